/*
 * Background loader for Head_NetworkImageView. startImgLoad runs the task and shows a loading
 * placeholder, and doInBackground downloads through fetchImage. Back on the main thread, a decoded
 * bitmap goes into the view's cache through saveImgLoadResp, which redraws the view. A null result
 * shows the error image only if the view still points at this url. fetchImage accepts bodies up to
 * 200 KB and images of at most 400 pixels per side.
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

public class Head_ImgLoadTask extends AsyncTask<String, Integer, Bitmap>{
	/**
	 * Weak so a recycled or closed view is not kept alive by a slow download.
	 */
	private WeakReference<Head_NetworkImageView> weakView = null;
	private String imageName;
	
	private String url;
	private Head_ImgLoadTask(Head_NetworkImageView niView, String url, String imageName ){
		weakView = new WeakReference<Head_NetworkImageView>(niView);
		this.url = url;
		this.imageName = imageName;
	}
	
	public static void startImgLoad(Head_NetworkImageView niView, String url, String imageName){
		Head_ImgLoadTask task = new Head_ImgLoadTask(niView, url, imageName);
		task.execute();
		// The placeholder goes up now, and onPostExecute replaces it later on this same thread.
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
		// Failures are not cached through saveImgLoadResp; only the error image is shown, while
		// the view still holds this task's address.
		if(resp==null){
			Head_NetworkImageView niView = weakView.get();
			if(niView!=null && url.equals(niView.url)){
				niView.setErrorImage();
			}
		}else{
			Log.d("ImgLoadTask.onPostExecute", "...end,imageName="  + imageName);
			Head_NetworkImageView niView = weakView.get();
			// The bitmap is cached under this task's url even if the view has moved on; the
			// refresh inside saveImgLoadResp then draws whatever the view's current url maps to.
			if(niView!=null){
				niView.saveImgLoadResp(url, new ImgLoadResp(resp));
			}
		}
		
	}
	
	public Bitmap fetchImage(String urlstr) {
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
			// 200 * 1024 is 204800 bytes; a missing length reports -1 and is accepted.
			if(len > 200 * 1024){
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
			// The bounds-only decode checks the 400 pixel limit without allocating the bitmap.
			BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, options);
			if(options.outWidth>400||options.outHeight>400){
				Log.d("ImgLoadTask", "image is too big:[width,height]=[" + options.outWidth +
						"," + options.outHeight + "],max=[400,400]");
				return bitmap;
			}

			// A new stream over the buffered bytes is required since the bounds pass consumed the
			// first.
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
