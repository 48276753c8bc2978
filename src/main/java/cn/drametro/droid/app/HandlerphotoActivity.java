/*
 * Lets the user take or pick a photo, apply one of fourteen grid options to it, and return the
 * result to the caller. onCreate reads which source to use and opens the camera or gallery through
 * info. onActivityResult decodes the returned image into a downscaled mBitmap and builds the
 * editing helpers. Tapping an option restores the original and applies the effect to mTmpBmp on a
 * worker thread, whose message to mHandler closes the progress dialog and redraws. Submit saves
 * either mTmpBmp or the original and hands the path and type back with result code 3515.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseTakephotoActivity;
import cn.drametro.droid.util.EditImage;
import cn.drametro.droid.util.ImageFrameAdder;
import cn.drametro.droid.util.ImageSpecific;
import cn.drametro.droid.util.ImageUtil;
import cn.drametro.droid.widget.CropImageView;
import cn.drametro.droid.widget.ReverseAnimation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HandlerphotoActivity extends Activity {

	// 拍照
	private static final int CAMERA_WITH_DATA = 0;
	// 裁剪
	public static final int PHOTOZOOM = 2;
	public static final int NONE = 0;
	public static final int PHOTORESOULT = 3;
	public static final String IMAGE_UNSPECIFIED = "image/*";

	private static final int PHOTO_PICKED_WITH_DATA = 3021;

	/**
	 * This result code is returned to the caller alongside the saved image path; declining to
	 * reselect a picture returns 404 instead.
	 */
	private static final int RESULT_CODE = 3515;
	// 照片存放sd路径
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory() + "/DCIM/Camera");
	// 图片
	private CropImageView mImageView;
	// 编辑
	private EditImage mEditImage;
	// 边框
	private ImageFrameAdder mImageFrame;
	// 图片特效
	private ImageSpecific mImageSpecific;

	// 返回编辑焦点
	private ReverseAnimation mReverseAnim;
	// handler 消息
	private Handler mHandler;
	private ProgressDialog mProgress;
	// 图片空间
	private CropImageView nImageView;
	// 功能按钮
	private GridView gridView;
	// 当前选择
	private int specFlag = -1;
	// 临时拍照保存地址
	File mCurrentPhotoFile;

	// 从哪儿来
	private int type;
	// 是否己经选择了图片过来
	private boolean flag_btn = false;
	/**
	 * This is the image source asked for by the caller: "1" opens the camera, "2" opens the
	 * gallery, and the default "0" opens neither.
	 */
	private String value = "0";
	// 效果图
	private Bitmap mTmpBmp;
	/**
	 * mBitmap holds the downscaled image as loaded. mTmpBmp holds the current effect result and is
	 * reset to mBitmap before each new effect.
	 */
	private Bitmap mBitmap;
	/**
	 * This is the full path of the image being edited. It is set when a camera file is named or a
	 * gallery image is resolved, and it is saved in onSaveInstanceState.
	 */
	private String photoName = "";
	// 状态
	private int mState;

	private final int STATE_CROP = 1;
	private final int STATE_NONE = 4;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Intent intent1 = getIntent();
		type = intent1.getIntExtra("type", 0);
		// The source value is read only when the "boolean" extra is true; otherwise info receives
		// "0" and nothing is opened. getExtras must not be null here.
		flag_btn = intent1.getExtras().getBoolean("boolean");
		if (flag_btn) {
			value = intent1.getStringExtra("value").toString();
		}
		info(value);
		// Restores the camera output path after recreation, because the camera result is read from
		// photoName rather than from the returned intent.
		if (icicle != null && icicle.getString("photoName") != null) {
			photoName = icicle.getString("photoName");
		}
		// The handler is created on the main thread, so handleMessage runs there. The effect
		// worker sends any message to it to close the progress dialog and show mTmpBmp.
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				closeProgress();
				reset();
			}
		};
		setContentView(R.layout.diary_edit);
		// 获得屏幕分辨率大小
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		mImageView = (CropImageView) findViewById(R.id.img_pic_photo);
		gridView = (GridView) findViewById(R.id.gridView);
		// Each column is one fifth of the screen width, and the grid is sized to hold every icon
		// in one row. For example, 14 icons on a 1080 px screen give 216 px columns and a grid
		// 14*1080/5 = 3024 px wide.
		gridView.setNumColumns(menuImages.length);
		gridView.setColumnWidth(dm.widthPixels / 5);
		LinearLayout.LayoutParams liner = (LinearLayout.LayoutParams) gridView
				.getLayoutParams();
		liner.width = menuImages.length * dm.widthPixels / 5;
		gridView.setLayoutParams(liner);
		ItemView itview = new ItemView(this);
		gridView.setAdapter(itview);

		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});
		((Button) findViewById(R.id.submit))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// mEditImage is created only after an image has loaded, so null means
						// there is nothing to send. A null mTmpBmp means no effect has been
						// applied, so the user confirms before the original is sent.
						if (mEditImage == null) {
							iserr();
						} else {
							if (mTmpBmp == null) {
								AlertDialog dialog = new AlertDialog.Builder(
										HandlerphotoActivity.this)
										.setTitle("提示")
										.setMessage("您还没有对图片进行处理，确定要发送么?")
										.setNegativeButton(
												"取消",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {

													}
												})
										.setPositiveButton(
												"确定",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
														send_OK(false);
													}
												}).create();
								dialog.show();
							} else {
								send_OK(true);
							}
						}
					}
				});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				// Grid positions map to the effect codes passed to ImageSpecific. Positions 3, 4
				// and 5 become 4, 5 and 3, and every other listed position keeps its own number.
				switch (position) {
				case 0:
					specFlag = 0;
					break;
				case 1:
					specFlag = 1;
					break;
				case 2:
					specFlag = 2;
					break;
				case 3:
					specFlag = 4;
					break;
				case 4:
					specFlag = 5;
					break;
				case 5:
					specFlag = 3;
					break;
				case 6:
					specFlag = 6;
					break;
				case 7:
					specFlag = 7;
					break;
				case 8:
					specFlag = 8;
					break;
				case 9:
					specFlag = 9;
					break;
				case 10:
					specFlag = 10;
					break;
				case 11:
					specFlag = 11;
					break;
				case 12:
					specFlag = 12;
					break;
				case 13:
					specFlag = 13;
					break;
				default:
					break;
				}

				// With no loaded image there is nothing to apply the effect to, so the reselect
				// prompt is shown instead.
				if (mEditImage == null) {
					iserr();
				} else {
					imageSpecific(specFlag);
				}

			}
		});
	}

	// 发送

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("photoName", photoName);
	}

	/**
	 * When is_make_pic is true the effect result is saved, otherwise the unedited image is saved.
	 * Its local path and the caller's type are returned with RESULT_CODE and the activity closes.
	 * With no image loaded, only a toast is shown.
	 */
	public void send_OK(boolean is_make_pic) {
		if (is_make_pic) {
			String path = ImageUtil.saveToLocal(mTmpBmp);
			Intent intent = new Intent(this, BaseTakephotoActivity.class);
			intent.putExtra("path", path);
			intent.putExtra("type", type);
			setResult(RESULT_CODE, intent);
			finish();
		} else {
			if (mBitmap == null) {
				Toast.makeText(this, "您还没有选择图片", Toast.LENGTH_LONG).show();
				return;
			} else {
				String path = ImageUtil.saveToLocal(mBitmap);
				Intent intent = new Intent(this, BaseTakephotoActivity.class);
				intent.putExtra("path", path);
				intent.putExtra("type", type);
				setResult(RESULT_CODE, intent);
				finish();
			}
		}
	}

	// 错误
	public void iserr() {
		// Offers to reopen the same camera or gallery source; cancelling finishes with result code
		// 404.
		AlertDialog alertDialog = new AlertDialog.Builder(this)
				.setTitle("提示").setMessage("您还没有选择图片，是否从新选择?")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						setResult(404);
						finish();
					}
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						info(value);
					}
				}).create();
		alertDialog.show();
	}

	// 选择图片
	private void info(String value2) {
		// The camera writes to a timestamped file under DCIM/Camera that is passed as
		// EXTRA_OUTPUT. Without mounted external storage, only a toast is shown.
		if (value2.equals("1")) {
			if (Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED)) {
				PHOTO_DIR.mkdir();
				mCurrentPhotoFile = new File(PHOTO_DIR, getPhotoFileName());// 用当前时间给取得的图片命名
				final Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				Uri.fromFile(mCurrentPhotoFile);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
						.fromFile(mCurrentPhotoFile));
				startActivityForResult(intent, CAMERA_WITH_DATA);
			} else {
				Toast.makeText(this, "没有sd卡", Toast.LENGTH_LONG).show();
			}
		} else if (value2.equals("2")) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			startActivityForResult(intent, PHOTOZOOM);
		}
	}

	/**
	 * Formats the current time as IMG_ plus date and time with a .jpg suffix. It stores the full
	 * path in photoName and returns just the file name.
	 */
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		photoName = PHOTO_DIR + "/" + dateFormat.format(date) + ".jpg";
		return dateFormat.format(date) + ".jpg";
	}

	/**
	 * Called on the main thread from mHandler to display the latest effect result.
	 */
	private void reset() {
		mImageView.setImageBitmap(mTmpBmp);
		mImageView.invalidate();
	}

	/**
	 * Drops the previous effect so the next one starts from the unedited mBitmap, and clears the
	 * image view's highlight views.
	 */
	private void resetToOriginal() {
		mTmpBmp = mBitmap;
		mImageView.setImageBitmap(mBitmap);
		mEditImage.mSaving = true;
		mImageView.mHighlightViews.clear();
	}

	/**
	 * The dialog is not cancelable, so it stays until the worker's message reaches mHandler and
	 * closeProgress dismisses it.
	 */
	private void showProgress() {
		mProgress = ProgressDialog.show(this, null, getResources().getString(
				R.string.handling));
		mProgress.show();
		mProgress.setCancelable(false);
	}

	private void closeProgress() {
		if (mProgress != null) {
			mProgress.dismiss();
			mProgress = null;
		}
	}

	/**
	 * Each call starts again from the original image, so effects do not stack. The effect runs off
	 * the main thread after an 800 ms pause, and the handler message triggers the redraw.
	 */
	private void imageSpecific(final int flag) {
		prepare(STATE_NONE, 2, true);
		showProgress();
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(800); // 处理需要时间，所以要加载该提示
					mTmpBmp = mImageSpecific.imageSpecific(mTmpBmp, flag);
					mHandler.sendEmptyMessage(0);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Restores the original and clears the editor's mSaving flag that resetToOriginal had set. It
	 * then drops any reverse animation, hides the highlight view if asked, and records both states
	 * before redrawing.
	 */
	private void prepare(int state, int imageViewState, boolean hideHighlight) {
		resetToOriginal();
		mEditImage.mSaving = false;
		if (mReverseAnim != null) {
			mReverseAnim = null;
		}
		if (hideHighlight) {
			mImageView.hideHighlightView();
		}
		mState = state;
		mImageView.setState(imageViewState);
		mImageView.invalidate();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 0 is Activity.RESULT_CANCELED, so a cancelled camera or picker leaves the
		// screen as it was.
		if (resultCode == 0) {
			return;
		} else {
			switch (requestCode) {
			// The camera's output path was fixed in advance, so the image is decoded from
			// photoName and the editing helpers are built around it.
			case CAMERA_WITH_DATA:
				parseThumbnail(photoName);
				mImageView.setImageBitmap(mBitmap);
				mImageView.setImageBitmapResetBase(mBitmap, true);
				mEditImage = new EditImage(this, mImageView, mBitmap);
				mImageFrame = new ImageFrameAdder(this, mImageView, mBitmap);
				mImageView.setEditImage(mEditImage);
				mImageSpecific = new ImageSpecific(this);
				break;
			}

			if (data != null) {
				switch (requestCode) {
				case PHOTOZOOM:
					Uri originalUri = data.getData(); // 获得图片的uri
					// A URI with an authority is resolved to a file path through the media store's
					// DATA column; one without an authority is used as a plain path. A null
					// cursor, a missing column or an empty result shows a toast and finishes.
					if (!TextUtils.isEmpty(originalUri.getAuthority())) {
						String[] proj = { MediaStore.Images.Media.DATA };
						// 查询媒体库中图片的文件路径
						Cursor cursor = managedQuery(originalUri, proj, null,
								null, null);
						if (null == cursor) {
							Toast.makeText(this, "没有图片", Toast.LENGTH_SHORT).show();
							finish();
							return;
						}
						int column_index = cursor
								.getColumnIndex(MediaStore.Images.Media.DATA);
						// 将光标移至开头 ，这个很重要，不小心很容易引起越界
						if (column_index < 0 || !cursor.moveToFirst()) {
							Toast.makeText(this, "没有图片", Toast.LENGTH_SHORT).show();
							finish();
							return;
						}
						// 最后根据索引值获取图片路径
						String path = cursor.getString(column_index);
						photoName = path;
						parseThumbnail(photoName);
						showImg();
					} else {
						String path = originalUri.getPath();
						photoName = path;
						parseThumbnail(photoName);
						showImg();
					}
					break;
				}
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	// 显示图片
	public void showImg() {
		mImageView.setImageBitmap(mBitmap);
		mImageView.setImageBitmapResetBase(mBitmap, true);
		mEditImage = new EditImage(this, mImageView, mBitmap);
		mImageFrame = new ImageFrameAdder(this, mImageView, mBitmap);
		mImageView.setEditImage(mEditImage);
		mImageSpecific = new ImageSpecific(this);
	}

	// 图片解析
	private Bitmap parseThumbnail(String photoName) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(photoName, options);

			int scale = Math
					.max(options.outWidth, options.outHeight) / 200;
			if (scale <= 0) {
				scale = 1;
			}
			options.inSampleSize = scale;
			options.inJustDecodeBounds = false;
			mBitmap = BitmapFactory.decodeFile(photoName, options);
			return mBitmap;

		} catch (Exception e) {
			Log.e("BaseTakephotoActivity", "", e);
		}
		return null;
	}

	// 特效
	class ItemView extends BaseAdapter {

		private Context context;
		public int position;

		public ItemView(Context context) {
			this.context = context;
		}

		/**
		 * There is one cell per entry of menuImages, each showing that icon and the label at the
		 * same index in menuStrs.
		 */
		public int getCount() {
			// 显示的数量
			return menuImages.length;
		}

		/**
		 * getItem and getItemId return the position itself and store it in the position field,
		 * which getPosition reads back.
		 */
		public Object getItem(int position) {
			this.position = position;
			return this.position;
		}

		public long getItemId(int position) {
			this.position = position;
			return this.position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			this.position = position;

			View view;
			// 初始化图片
			view = LayoutInflater.from(context).inflate(R.layout.item, null);
			ImageView itemIcon = (ImageView) view.findViewById(R.id.imagItem);
			itemIcon.setBackgroundResource(menuImages[position]);
			itemIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			itemIcon.setPadding(8, 8, 8, 8);
			TextView itemText = (TextView) view.findViewById(R.id.textItem);
			itemText.setText(menuStrs[position]);
			return view;
		}

		public int getPosition() {
			return (int) getItemId(position);
		}
	}

	/**
	 * menuImages and menuStrs are indexed together by grid position, so both need the same length
	 * for getView.
	 */
	private int[] menuImages = new int[] { R.drawable.iphoneicon_001,
			R.drawable.iphoneicon_002, R.drawable.iphoneicon_003,
			R.drawable.iphoneicon_004, R.drawable.iphoneicon_005,
			R.drawable.iphoneicon_006, R.drawable.iphoneicon_007,
			R.drawable.iphoneicon_008, R.drawable.iphoneicon_009,
			R.drawable.iphoneicon_010, R.drawable.iphoneicon_011,
			R.drawable.iphoneicon_012, R.drawable.iphoneicon_001,
			R.drawable.iphoneicon_001, };
	private String[] menuStrs = new String[] { "原图", "黑白", "怀旧", "底片", "浮雕",
			"模糊", "锐化", "像框", "光照", "霓虹", "光影", "黑花纹", "圆角", "倒影" };

}
