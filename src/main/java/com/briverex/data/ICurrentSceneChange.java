/*
 * Listener told when the current scene or the scene info changes.
 */
package com.briverex.data;

public interface ICurrentSceneChange {
	void onDataChange();
}
