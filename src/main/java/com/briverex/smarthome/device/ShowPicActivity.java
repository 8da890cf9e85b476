/*
 * Downloads a picture from the URL in the "URI" extra and shows it on a title-less screen. A
 * worker thread decodes the stream into a Bitmap and posts either the picture or a failure to
 * mHandler. mHandler is created with the activity, so it runs on the main thread, and it is the
 * only place where the ImageView or a toast is touched.
 */
package com.briverex.smarthome.device;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.briverex.smarthome.R;
import com.briverex.utils.LogEx;
import com.briverex.widget.ToastEx;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows the security box's picture found at the "URI" extra.
 */
public class ShowPicActivity extends Activity {

	private final int MSG_SHOW_PICTURE = 0;
	private final int MSG_LOAD_FAIL = 1;

	private ImageView mPicture;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SHOW_PICTURE:
				mPicture.setImageBitmap((Bitmap) msg.obj);
				break;
			case MSG_LOAD_FAIL:
				ToastEx.ShowCenter(ShowPicActivity.this, R.string.load_data_fail, Toast.LENGTH_LONG);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; Android refuses it once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_showpic);
		mPicture = (ImageView) findViewById(R.id.picture);

		final String uri = getIntent().getStringExtra("URI");
		// Loaded off the UI thread; the picture reaches the view through mHandler.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(uri).openStream();
					try {
						// decodeStream returns null when the bytes are not an image, which ends in
						// the same failure toast as an IOException.
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						// The stream is closed in finally, so the connection is released even when
						// decoding throws.
						in.close();
					}
				} catch (IOException e) {
					LogEx.e("ShowPicActivity", "cannot load " + uri + ": " + e.getMessage());
				}
				if (bitmap != null) {
					mHandler.sendMessage(mHandler.obtainMessage(MSG_SHOW_PICTURE, bitmap));
				} else {
					mHandler.sendEmptyMessage(MSG_LOAD_FAIL);
				}
			}
		}).start();
	}
}
