/*
 * Static helpers that write bytes or UTF-8 text to files and read asset files into bytes or
 * strings. Every byte reader goes through read, which drains a stream into memory. Each method
 * that opens a stream closes it in finally.
 */
package mapi.util;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class FileUtil {
	public static void write(File f, byte[] data) throws IOException {
		OutputStream out = new BufferedOutputStream(new FileOutputStream(f));
		try {
			out.write(data);
			out.flush();
		} finally {
			out.close();
		}
	}

	public static void write(File f, String data) throws IOException {
		// The file is replaced, and the text is encoded as UTF-8 rather than the platform default.
		Writer out = new OutputStreamWriter(new FileOutputStream(f), "utf-8");
		try {
			out.write(data);
			out.flush();
		} finally {
			out.close();
		}
	}

	public static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int count = -1;
		// Loops until read returns -1, so the whole stream is held in memory; the stream is left
		// open for the caller.
		while ((count = in.read(buf)) >= 0) {
			baos.write(buf, 0, count);
		}
		return baos.toByteArray();
	}

	public static String readAssets(Activity ctx, String fileName)
			throws IOException {
		InputStream in = ctx.getAssets().open(fileName);
		try {
			byte[] barr = read(in);
			return new String(barr, "utf-8");
		} finally {
			in.close();
		}
	}

	public static String readUpdate_log(Activity ctx) throws IOException {
		InputStream in = ctx.getAssets().open("update_log.txt");
		try {
			return getLineString(in);
		} finally {
			in.close();
		}
	}

	private static String getLineString(InputStream is) {
		StringBuffer sb = new StringBuffer();
		String enter = "\n";
		BufferedReader read = new BufferedReader(new InputStreamReader(is));
		try {
			String temp;
			// readLine drops each line terminator and a newline is appended, so "a\r\nb" becomes
			// "a\nb\n".
			while ((temp = read.readLine()) != null)
				sb.append(temp + enter);
		} catch (IOException e) {
			// An IOException mid-read is only printed, and the lines read so far are returned.
			e.printStackTrace();
		}
		return sb.toString();
	}

	public static byte[] readAssetsBytes(Context ctx, String fileName)
			throws IOException {
		InputStream in = ctx.getAssets().open(fileName);
		try {
			byte[] barr = read(in);
			return barr;
		} finally {
			in.close();
		}
	}
}
