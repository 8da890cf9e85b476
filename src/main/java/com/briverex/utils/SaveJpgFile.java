package com.briverex.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves camera captures as JPEG files on the external storage.
 */
public class SaveJpgFile {

	private static final String FOLDER = "SmartHome";

	/**
	 * Writes bitmap to SmartHome/<name>.jpg on the external storage and returns the file's path.
	 */
	public static String saveBitmap(Bitmap bitmap, String name) throws IOException {
		if (bitmap == null) {
			throw new IOException("no picture to save");
		}
		File dir = new File(Environment.getExternalStorageDirectory(), FOLDER);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		File file = new File(dir, name + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		try {
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
				throw new IOException("cannot encode " + file);
			}
		} finally {
			out.close();
		}
		return file.getPath();
	}
}
