/*
 * One callback shape for every asynchronous result; what the result object means depends on the
 * call that produced it.
 */
package com.briverex.data;

public interface IResultCallback {
	void onResult(Object result,String param1,String param2);
}
