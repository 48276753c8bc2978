/*
 * Shows an image downloaded from the "urls" extra in a zoomable view and can save it to the device
 * gallery. onCreate wires the buttons, builds the save popup and starts GetImgServer. That task
 * downloads and decodes every URL into list on a background thread, then on the UI thread shows
 * the entry at postion and creates the ZoomState shared by ImageZoomView and SimpleZoomListener.
 * The popup's save button writes the same bitmap to external storage and into MediaStore.
 */
package cn.drametro.droid.app.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;
import android.widget.ZoomControls;

import cn.drametro.droid.app.R;
import cn.drametro.droid.util.GetSDSize;
import cn.drametro.droid.util.ImageUtil;
import cn.drametro.droid.util.MySettings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Zhanneixin_PhotoActivity extends Activity {

	/**
	 * Shared by the view and the touch listener, and created only after images load, so it is null
	 * until then.
	 */
	private ZoomState mZoomState;
	private ImageZoomView mZoomView;
	private SimpleZoomListener mZoomListener;
	private Bitmap image;
	private ProgressDialog dialog;
	/**
	 * Decoded bitmaps in URL order; decodeStream returns null for data it cannot decode, and that
	 * null is still added.
	 */
	private List<Bitmap> list = new ArrayList<Bitmap>();
	/**
	 * Index of the image shown and saved; this class never changes it from 0, so the first URL's
	 * image is used.
	 */
	private int postion = 0;
	private String urls[];
	private ZoomControls zoomCtrl;
	PopupWindow popupWindow;
	private static final Uri STORAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	private static final String IMAGE_MIME_TYPE = "image/png";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_layout);
		View btn_idea = (View) findViewById(R.id.svaeBtn);
		btn_idea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Zhanneixin_PhotoActivity.this.openMenu();
			}
		});
		initPop();
		findViewById(R.id.returnBtn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Zhanneixin_PhotoActivity.this.finish();
					}
				});
		// If the extra is missing, urls is null; getBitmaps then throws inside its try, the error
		// is caught, and nothing is shown.
		urls = (String[]) this.getIntent().getStringArrayExtra("urls");
		mZoomView = (ImageZoomView) this.findViewById(R.id.pic);
		GetImgServer imgServer = new GetImgServer();
		imgServer.execute();
	}

	private void resetZoomState() {
		// Pan 0.5 on both axes centres the image, and zoom 1.0 shows it unscaled; notifyObservers
		// makes the view redraw with these values.
		mZoomState.setPanX(0.5f);
		mZoomState.setPanY(0.5f);

		list.get(postion).getWidth();
		int vWidth = mZoomView.getWidth();
		Log.e("iw:", vWidth + "");
		mZoomState.setZoom(1.0f);
		mZoomState.notifyObservers();
	}

	/**
	 * The drawable must be a BitmapDrawable, or the cast throws ClassCastException.
	 */
	public Bitmap drawableToBitmap(Drawable drawable) {
		BitmapDrawable bd = (BitmapDrawable) drawable;
		Bitmap bm = bd.getBitmap();
		return bm;
	}

	// ---------------------获取批参图片，拼成list返回------------------------
	private List<Bitmap> getBitmaps(String[] imgurls) {
		try {
			// Each URL is resolved through MySettings.server, downloaded, decoded and appended to
			// list, so the result is the shared list, not a new one.
			for (int i = 0; i < imgurls.length; i++) {
				HttpURLConnection conn = null;
				InputStream is = null;
				try {
					java.net.URL url = new java.net.URL(MySettings.server(imgurls[i]));
					// 获得连接
					conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					is = conn.getInputStream(); // 获得图像的数据流
					Bitmap bm = BitmapFactory.decodeStream(is); // 解码图片
					list.add(bm);
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public void initPop() {
		// 加载弹出框的布局
		View layout = LayoutInflater.from(this)
				.inflate(R.layout.popsave, null);
		// Alpha 130 out of 255 makes the popup background partly see-through.
		layout.getBackground().setAlpha(130);
		layout.invalidate();
		// 创建弹出框
		popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		// 实例化按钮
		Button btn_place = (Button) layout.findViewById(R.id.btn_place);
		Button btn_cancle = (Button) layout.findViewById(R.id.btn_cancle);

		btn_place.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Zhanneixin_PhotoActivity.this.closeMenu();
				dialog = new ProgressDialog(Zhanneixin_PhotoActivity.this);
				dialog.setTitle("保存图片");
				dialog.setMessage("正在保存");
				dialog.show();
				// Saving is tried only when external storage is mounted; otherwise a toast reports
				// it.
				if (Environment.getExternalStorageState().equals(
						android.os.Environment.MEDIA_MOUNTED)) {
					try {
						File sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
						String ImgName = ImageUtil.getRandomName(); // 随机文件名

						sdDir = GetSDSize.setSdCardImgPath(sdDir);

						// 保存图片到SD卡
						String save_url = ImageUtil.saveImgToLocal(
								list.get(postion), sdDir.getPath(), ImgName);

						ContentValues values = new ContentValues(6);
						values.put(MediaStore.Images.ImageColumns.TITLE,
								new Date().toString());
						// Display name is the URL's last path segment, e.g. "a/b/c.jpg" gives
						// "c.jpg".
						values.put(
								MediaStore.Images.ImageColumns.DISPLAY_NAME,
								urls[postion].substring(
										urls[postion].lastIndexOf("/") + 1,
										urls[postion].length()));
						values.put(
								MediaStore.Images.ImageColumns.DATE_TAKEN,
								System.currentTimeMillis());
						values.put(
								MediaStore.Images.ImageColumns.MIME_TYPE,
								IMAGE_MIME_TYPE);

						values.put(MediaStore.Images.ImageColumns.SIZE,
								ImageUtil.getSize(save_url));

						// 图库不再收文件路径(_data)：图片写进图库给的地址
						OutputStream out = getContentResolver().openOutputStream(
								getContentResolver().insert(STORAGE_URI, values));
						list.get(postion).compress(Bitmap.CompressFormat.PNG, 100, out);
						out.close();
						Toast.makeText(Zhanneixin_PhotoActivity.this, "保存成功！",
								Toast.LENGTH_SHORT).show();

						finish();
					} catch (Exception e) {
						Toast.makeText(
								Zhanneixin_PhotoActivity.this,
								"SD卡未识别或未加载，请确认SD卡已插入，并重启手机！",
								Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(Zhanneixin_PhotoActivity.this,
							"SD卡未加载！", Toast.LENGTH_LONG).show();
				}
				// Whatever the outcome, the progress dialog is dismissed and the activity closes.
				dialog.dismiss();
				finish();
			}
		});
		btn_place.setOnTouchListener(new btnOnTouchListener());
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Zhanneixin_PhotoActivity.this.closeMenu();
			}
		});
		btn_cancle.setOnTouchListener(new CanelBtnOnTouchListener());
	}

	// 弹出保存菜单
	public void openMenu() {
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		popupWindow.showAtLocation((View) findViewById(R.id.svaeBtn), Gravity.NO_GRAVITY,
				0, 0);
		// Focus is enabled after showing, and update applies the change to the popup already on
		// screen.
		popupWindow.setFocusable(true);
		popupWindow.update();
	}

	public void closeMenu() {
		popupWindow.dismiss();
		popupWindow.setFocusable(false);
	}

	/**
	 * Swaps the cancel button's background on press and release; returning false lets the click
	 * listener still fire.
	 */
	class CanelBtnOnTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent event) {
			int iAction = event.getAction();
			if (iAction == MotionEvent.ACTION_DOWN) {
				((Button) arg0).setBackgroundResource(R.drawable.buttona2);
			} else if (iAction == MotionEvent.ACTION_UP) {
				((Button) arg0).setBackgroundResource(R.drawable.buttona1);
			}
			return false;
		}
	}

	/**
	 * Same as the cancel listener, but it also flips the text colour between white and black.
	 */
	class btnOnTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent event) {
			int iAction = event.getAction();
			if (iAction == MotionEvent.ACTION_DOWN) {
				((Button) arg0).setTextColor(Color.WHITE);
				((Button) arg0).setBackgroundResource(R.drawable.buttona2);
			} else if (iAction == MotionEvent.ACTION_UP) {
				((Button) arg0).setTextColor(Color.BLACK);
				((Button) arg0).setBackgroundResource(R.drawable.buttona3);
			}
			return false;
		}
	}
	
	// 后台加载图片
	class GetImgServer extends AsyncTask<Object, Object, Object> {
		ProgressDialog pdDialog = new ProgressDialog(Zhanneixin_PhotoActivity.this);

		@Override
		protected void onPreExecute() {
			// 显示加载进度框
			super.onPreExecute();
			pdDialog.setMessage("正在加载...");
			pdDialog.show();
		}

		@Override
		protected Object doInBackground(Object... params) {
			// Runs off the UI thread and only fills list; onPostExecute reads it after this
			// returns.
			getBitmaps(urls);
			System.out.println("------------------>" + urls);
			return null;
		}

		// 加载完成后显示图片
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			System.out.println(list.size());
			// With no decoded images, the view is left empty and only the dialog is dismissed.
			if (list != null && list.size() != 0) {
				mZoomView.setImage(list.get(postion));

				// The view and the listener share one ZoomState, so pinch and drag gestures change
				// what the view draws.
				mZoomState = new ZoomState();
				mZoomView.setZoomState(mZoomState);

				mZoomListener = new SimpleZoomListener(mZoomView);
				mZoomListener.setZoomState(mZoomState);
				mZoomView.setOnTouchListener(mZoomListener);

				// Must run after mZoomState is created, since it writes to it.
				resetZoomState();
			}
			pdDialog.dismiss();

		}
	}
}
