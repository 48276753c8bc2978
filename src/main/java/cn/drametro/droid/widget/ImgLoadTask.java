/*
 * Loads one remote image for a NetworkImageView on a background thread. startImgLoad runs the task
 * and puts up a loading placeholder. fetchImage downloads the body, refusing more than 80 KB or
 * images over 400 pixels on a side. onPostExecute runs on the main thread and either caches the
 * bitmap through saveImgLoadResp or shows the error image if the view still holds this url.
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

public class ImgLoadTask extends AsyncTask<String, Integer, Bitmap>{
	/**
	 * Weakly held so a view that is gone is not retained; its result is then discarded.
	 */
	private WeakReference<NetworkImageView> weakView = null;
	private String imageName;
	
	private String url;
	private ImgLoadTask(NetworkImageView niView, String url, String imageName ){
		weakView = new WeakReference<NetworkImageView>(niView);
		this.url = url;
		this.imageName = imageName;
	}
	
	public static void startImgLoad(NetworkImageView niView, String url, String imageName){
		ImgLoadTask task = new ImgLoadTask(niView, url, imageName);
		task.execute();

		// Set after execute but still before the result, since onPostExecute is posted to this
		// main thread.
		niView.setImageResource(R.drawable.placeholder_loading);
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		Log.d("ImgLoadTask.doInBackground", "start---,imageName=" + imageName);
		new ReentrantLock();
		return fetchImage(url); 
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
	}

	@Override
	protected void onPostExecute(Bitmap resp) {
		// Only successful bitmaps go to saveImgLoadResp; a failure shows the error image
		// while the view still holds this task's address.
		if(resp==null){
			NetworkImageView niView = weakView.get();
			if(niView != null && url.equals(niView.url))
			niView.setErrorImage();
		}else{
			Log.d("ImgLoadTask.onPostExecute", "...end,imageName="  + imageName);
			NetworkImageView niView = weakView.get();
			// Cached under the task's url even if the view now holds another, so a later refresh
			// for that url finds it ready.
			if(niView != null)
			niView.saveImgLoadResp(url, new ImgLoadResp(resp));
		}
		
	}
	
	private Bitmap fetchImage(String urlstr) {
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		InputStream is = null;
		ByteArrayOutputStream out = null;
		try {
			Log.d("img_url:", urlstr);
			URL url = new URL(MySettings.server(urlstr));
			connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(20000);
			connection.connect();
			int len = connection.getContentLength();
			// Limit of 81920 bytes; an absent length header gives -1 and is let through.
			if(len > 80 * 1024){
				Log.d("ImgLoadTask", "image is too large:" + len/1024 + "k,max=80k");
				return bitmap;
			}
			
			is = connection.getInputStream();
			out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int read=0;
			while ((read=is.read(buf))>=0) {
				out.write(buf, 0, read);
			}
			is.close();
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Decoding bounds only yields outWidth and outHeight cheaply; 640 by 480 fails the 400
			// check, 200 by 200 passes.
			BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, options);
			if(options.outWidth>400||options.outHeight>400){
				Log.d("ImgLoadTask", "image is too big:[width,height]=[" + options.outWidth +
						"," + options.outHeight + "],max=[400,400]");
				return bitmap;
			}

			// The buffered bytes are rewrapped because the bounds pass used up the first stream;
			// non-image data returns null.
			bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
			
		}catch (Exception ex) {
			Log.d("ImgLoadTask", "[Error] URL: " + urlstr, ex);
		}finally{
			if(connection!=null){
				connection.disconnect();
			}
			Log.d("ImgLoadTask", "...end,fetchImage");
		}
		return bitmap;
	}
}
