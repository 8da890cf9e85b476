/*
 * Listener notified after a deletion on the server removes a task from the cached list.
 */
package com.briverex.data;

public interface ITaskChange {
	void onDataChange();
}
