/*
 * Downloads one image for a Sixin_NetworkImageView on a background thread and hands the result
 * back on the main thread. startImgLoad creates and runs the task and shows a loading placeholder,
 * doInBackground fetches and decodes the bytes through MySettings.server, and onPostExecute stores
 * a successful bitmap in the view's cache or shows the error image. Storing the bitmap makes the
 * view redraw. The view is held weakly, so a finished download never keeps a discarded view alive.
 */
package cn.drametro.droid.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import cn.drametro.droid.app.R;
import cn.drametro.droid.util.MySettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.locks.ReentrantLock;

public class Sixin_ImgLoadTask extends AsyncTask<String, Integer, Bitmap> {
	/**
	 * Upper bound in bytes (1 MiB) on the Content-Length an image may declare.
	 */
	private static final int MAX_IMGSIZE = 1024 * 1024;// 1M


	private WeakReference<Sixin_NetworkImageView> weakView = null;
	private String imageName = null;
	private String url = null;

	private Sixin_ImgLoadTask(Sixin_NetworkImageView aView, String url,
			String imageName) {
		this.weakView = new WeakReference<Sixin_NetworkImageView>(aView);
		this.url = url;
		this.imageName = imageName;
	}

	public static void startImgLoad(Sixin_NetworkImageView aView, String url,
			String imageName) {
		// execute() takes no arguments because the URL and name travel in fields; the placeholder
		// set right after still comes before the result, since onPostExecute runs later on the
		// main thread.
		Sixin_ImgLoadTask itask = new Sixin_ImgLoadTask(aView, url, imageName);
		itask.execute();
		aView.setImageResource(R.drawable.placeholder_loading);
	}

	protected Bitmap doInBackground(String... url) {
		Log.d("ImgLoadTask.doInBackground", "start---,imageName=" + imageName);
		new ReentrantLock();
		// Uses the url field rather than the varargs, which are always empty because startImgLoad
		// calls execute() with none.
		return fetchImage(this.url);
	}

	protected void onProgressUpdate(Integer... values) {
	}

	protected void onPostExecute(Bitmap resp) {
		// A failure is not cached, so the next refresh for this URL starts a new download.
		// The error image goes only to a view that still holds this task's address.
		if (resp == null) {
			Sixin_NetworkImageView view = this.weakView.get();
			if (view != null && url.equals(view.url)) {
				System.out.println("cuowu");
				view.setErrorImage();
			}
		} else {
			Log.d("ImgLoadTask.onPostExecute", "...end,imageName=" + imageName);
			Sixin_NetworkImageView mgr = this.weakView.get();
			if (mgr != null) {
				// Stored under the URL this task fetched, even if the view now shows another URL;
				// the view's refresh then displays whatever its current URL maps to.
				mgr.saveImgLoadResp(this.url, new ImgLoadResp(resp));
			}
		}
	}

	private Bitmap fetchImage(String urlstr) {
		Bitmap bm = null;
		HttpURLConnection c = null;
		try {
			URL url = new URL(MySettings.server(urlstr));
			c = (HttpURLConnection) url.openConnection();
			c.setDoInput(true);
			c.setConnectTimeout(10 * 1000);
			c.setReadTimeout(20 * 1000);
			c.connect();

			int len = c.getContentLength();
			// getContentLength returns -1 when the length is unknown, so only a declared size
			// above the limit is rejected; the null result then becomes the error image.
			if (len > MAX_IMGSIZE) {
				Log.d("ImgLoadTask",
						"image is too large:" + len / 1024 + "k,max=80k");
				return bm;
			}

			InputStream is = c.getInputStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int count = -1;
			while ((count = is.read(buf)) >= 0) {
				baos.write(buf, 0, count);
			}

			is.close();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(new ByteArrayInputStream(baos
					.toByteArray()), null, opt);
			bm = BitmapFactory.decodeStream(new ByteArrayInputStream(baos
					.toByteArray()));
		} catch (Exception ex) {
			Log.d("ImgLoadTask", "[Error] URL: " + urlstr, ex);
		} finally {
			if (c != null) {
				c.disconnect();
			}
			Log.d("ImgLoadTask", "...end,fetchImage");
		}
		return bm;
	}
}
