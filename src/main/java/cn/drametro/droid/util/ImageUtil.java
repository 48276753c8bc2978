package cn.drametro.droid.util;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Saves pictures as PNG files on the SD card.
 */
public class ImageUtil {

	/**
	 * A file name from the current time plus a random number, e.g. "20240131093005_4711.png", so
	 * several saves in the same second do not share a file.
	 */
	public static String getRandomName() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdf.format(new Date()) + "_" + new Random().nextInt(10000) + ".png";
	}

	/**
	 * Writes the bitmap as PNG to dir/name and returns the file's path. The folder must exist.
	 */
	public static String saveImgToLocal(Bitmap bitmap, String dir, String name)
			throws IOException {
		File f = new File(dir, name);
		OutputStream out = new FileOutputStream(f);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} finally {
			out.close();
		}
		return f.getPath();
	}

	/**
	 * The file's size in bytes (0 when it does not exist).
	 */
	public static long getSize(String path) {
		return new File(path).length();
	}

	/**
	 * Saves under a random name in the app's image folder on the SD card. Returns the path, or
	 * null when the file cannot be written.
	 */
	public static String saveToLocal(Bitmap bitmap) {
		File dir = GetSDSize.setSdCardImgPath(Environment.getExternalStorageDirectory());
		try {
			return saveImgToLocal(bitmap, dir.getPath(), getRandomName());
		} catch (IOException e) {
			Log.e("ImageUtil", "saveToLocal", e);
			return null;
		}
	}
}
