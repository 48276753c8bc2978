/*
 * Fetches one remote image in the background for a PhotoEditorView and reports the outcome on the
 * main thread. startImgLoad starts the task and shows a loading drawable. fetchImage refuses
 * bodies above 80 KB and images wider or taller than 400 pixels. onPostExecute then either sets
 * the error image or hands the bitmap to saveImgLoadResp, keyed by the requested url.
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

public class HeadImgInEditInfoLoadTaskMyInfo extends AsyncTask<String, Integer, Bitmap>{
	/**
	 * A weak reference lets the view be collected while the download runs; a collected view simply
	 * receives nothing.
	 */
	private WeakReference<PhotoEditorView> weakView = null;
	private String imageName;
	
	private String url;
	private HeadImgInEditInfoLoadTaskMyInfo(PhotoEditorView niView, String url, String imageName ){
		weakView = new WeakReference<PhotoEditorView>(niView);
		this.url = url;
		this.imageName = imageName;
	}
	
	/**
	 * The placeholder is set after execute, yet onPostExecute is queued to this main thread and
	 * can only run afterwards.
	 */
	public static void startImgLoad(PhotoEditorView niView, String url, String imageName){
		HeadImgInEditInfoLoadTaskMyInfo task = new HeadImgInEditInfoLoadTaskMyInfo(niView, url, imageName);
		task.execute();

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
		if(resp==null){
			PhotoEditorView niView = weakView.get();
			if(niView != null)
			niView.setErrorImage();
		}else{
			Log.d("ImgLoadTask.onPostExecute", "...end,imageName="  + imageName);
			PhotoEditorView niView = weakView.get();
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
			// 80 * 1024 is 81920 bytes; an unknown length comes back as -1 and is allowed.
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
			// Only the dimensions are decoded here, so oversized images are refused before any
			// pixel memory is used; 500 by 300 fails, 300 by 300 passes.
			BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, options);
			if(options.outWidth>400||options.outHeight>400){
				Log.d("ImgLoadTask", "image is too big:[width,height]=[" + options.outWidth +
						"," + options.outHeight + "],max=[400,400]");
				return bitmap;
			}

			// The first stream was read to its end, so the same bytes are wrapped again;
			// undecodable data yields null.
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
