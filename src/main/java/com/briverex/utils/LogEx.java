package com.briverex.utils;

import android.util.Log;

/**
 * The app's log calls, over android.util.Log.
 */
public class LogEx {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
