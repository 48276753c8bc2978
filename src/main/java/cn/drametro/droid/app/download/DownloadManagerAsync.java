package cn.drametro.droid.app.download;

import android.os.AsyncTask;
import android.util.Log;

import cn.drametro.droid.util.MySettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载文件到指定路径，在UI线程报告进度(百分比)、完成或出错。
 */
public class DownloadManagerAsync {
	public interface OnDownloadCompleteListener {
		void onDownloadComplete(DownloadManagerAsync manager, Object result);
	}

	public interface OnDownloadUpdateListener {
		void onDownloadUpdate(DownloadManagerAsync manager, int pct);
	}

	public interface OnDownloadErrorListener {
		void onDownloadError(DownloadManagerAsync manager, Exception ex);
	}

	private OnDownloadCompleteListener completeListener;
	private OnDownloadUpdateListener updateListener;
	private OnDownloadErrorListener errorListener;

	public void setOnDownloadCompleteListener(OnDownloadCompleteListener l) {
		completeListener = l;
	}

	public void setOnDownloadUpdateListener(OnDownloadUpdateListener l) {
		updateListener = l;
	}

	public void setOnDownloadErrorListener(OnDownloadErrorListener l) {
		errorListener = l;
	}

	/**
	 * @param size 文件大小，服务器没有给出长度时用它计算百分比
	 */
	public void download(final String url, final String path, final int size) {
		new AsyncTask<Void, Integer, Object>() {
			private Exception error;

			@Override
			protected Object doInBackground(Void... args) {
				HttpURLConnection conn = null;
				InputStream in = null;
				OutputStream out = null;
				try {
					conn = (HttpURLConnection) new URL(MySettings.server(url)).openConnection();
					conn.setConnectTimeout(20 * 1000);
					conn.setReadTimeout(20 * 1000);
					int total = conn.getContentLength() > 0 ? conn.getContentLength() : size;
					File file = new File(path);
					file.getParentFile().mkdirs();
					in = conn.getInputStream();
					out = new FileOutputStream(file);
					byte[] buf = new byte[8192];
					long done = 0;
					int last = -1, n;
					while ((n = in.read(buf)) != -1) {
						out.write(buf, 0, n);
						done += n;
						int pct = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
						if (pct != last) {
							last = pct;
							publishProgress(pct);
						}
					}
					out.close();
					in.close();
					return path;
				} catch (Exception e) {
					Log.e("DownloadManagerAsync", "download " + url, e);
					error = e;
					return null;
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (Exception ignored) {
						}
					}
					if (in != null) {
						try {
							in.close();
						} catch (Exception ignored) {
						}
					}
					if (conn != null) {
						conn.disconnect();
					}
				}
			}

			@Override
			protected void onProgressUpdate(Integer... values) {
				if (updateListener != null) {
					updateListener.onDownloadUpdate(DownloadManagerAsync.this, values[0]);
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				if (error != null) {
					if (errorListener != null) {
						errorListener.onDownloadError(DownloadManagerAsync.this, error);
					}
				} else if (completeListener != null) {
					completeListener.onDownloadComplete(DownloadManagerAsync.this, result);
				}
			}
		}.execute();
	}
}
