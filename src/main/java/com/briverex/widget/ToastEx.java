/*
 * Shows a toast centred on the screen, either from a string resource id or from given text.
 */
package com.briverex.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastEx {
	public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
	public static final int LENGTH_LONG = Toast.LENGTH_LONG;

	public static void ShowCenter(Context ctx, int ids, int duration) {
		Toast newToast = Toast.makeText(ctx, ids, duration);
		// Centres the toast, overriding the default position.
		newToast.setGravity(Gravity.CENTER, 0, 0);
		newToast.show();
	}

	public static void ShowCenter(Context ctx, CharSequence txt, int duration) {
		Toast newToast = Toast.makeText(ctx, txt, duration);
		newToast.setGravity(Gravity.CENTER, 0, 0);
		newToast.show();
	}
}
