/*
 * Lets a user set a profile photo through a PhotoEditorViewMyInfo, as a base class for other
 * activities. initMyHeadPhotoView attaches a PhotoListener to the view. When the view sends
 * request 1 and external storage is mounted, the listener shows a dialog offering capture, gallery
 * or delete. Capture and gallery both start HandlerphotoActivity, and a result code of 3515 brings
 * back a "path" extra that is decoded into showBitmap and displayed. Subclasses then read
 * showBitmap as Base64 JPEG text through getImgData or getImgDataFor_my.
 */
package cn.drametro.droid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import cn.drametro.droid.app.HandlerphotoActivity;
import cn.drametro.droid.widget.PhotoEditorViewMyInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import mapi.util.BASE64Encoder;

public class BaseTakephotoActivityMyInfo extends BaseActivity{
	/**
	 * Request codes passed to startActivityForResult.
	 */
	private static final int PHOTO_PICKED_WITH_DATA = 3021;
	private static final int CAMERA_WITH_DATA = 3022;
	public PhotoEditorViewMyInfo mPhoto;
	protected Bitmap tmpBitmap;
	/**
	 * Absolute path of the camera output file set by doTakePhoto(); gallery picking and photo
	 * deletion reset it to null.
	 */
	private String strImgPath;
	/**
	 * The bitmap currently shown, shared by onActivityResult, parseThumbnail, deletion and the
	 * encoders; null means no photo.
	 */
	protected Bitmap showBitmap;
	private String url=null;
	private String Sex=null;

	
	public void initMyHeadPhotoView(PhotoEditorViewMyInfo pev, String sex){
		mPhoto = pev;
		Sex =sex;
		mPhoto.setEditorListener(new PhotoListener(mPhoto));
	}

	/**
	 * Encodes at the bitmap's full dimensions, using JPEG quality 30, and returns null when no
	 * photo is set.
	 */
	protected String getImgData() {
		if (showBitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		showBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		byte[] bytes = baos.toByteArray();
		BASE64Encoder base64 = new BASE64Encoder();
		String docImgData = base64.encode(bytes);
		return docImgData;
	}
	
	/**
	 * Like getImgData, but extractThumbnail first scales and centre-crops to 210x210, so an
	 * 800x600 photo loses its side edges before encoding.
	 */
	protected String getImgDataFor_my() {
		if (showBitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Bitmap temp = ThumbnailUtils.extractThumbnail(showBitmap, 210, 210); 
		temp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		byte[] bytes = baos.toByteArray();
		BASE64Encoder base64 = new BASE64Encoder();
		String docImgData = base64.encode(bytes);
		return docImgData;
	}
	
	class PhotoListener implements PhotoEditorViewMyInfo.EditorListener,
			DialogInterface.OnClickListener {

		private PhotoEditorViewMyInfo mEditor;
		

		public PhotoListener(PhotoEditorViewMyInfo photoEditer) {
			mEditor = photoEditer;
		}

		/**
		 * With a photo set there are three items whose positions 0, 1 and 2 match the cases in
		 * onClick; without one there are only two, so case 2 cannot be chosen.
		 */
		public Dialog createPhotoDialog() {
			Context themedContext = new ContextThemeWrapper(
					BaseTakephotoActivityMyInfo.this, android.R.style.Theme_Light);
			AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(
					themedContext);
			String[] choice = null;
			if (mEditor.hasSetPhoto()) {
				choice = new String[] { "重新拍照", "手机相册", "删除图片" };
				dlgBuilder.setTitle("更改图片");
			} else {
				choice = new String[] { "手机拍照", "手机相册" };
				dlgBuilder.setTitle("选择图片");
			}
			final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					themedContext, android.R.layout.simple_list_item_1, choice);
			// Passing -1 leaves no item preselected, and this listener receives the tap.
			dlgBuilder.setSingleChoiceItems(adapter, -1, this);
			return dlgBuilder.create();
		}

		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			String sex = null;
			switch (which) {
			case 0:
				doTakePhoto(sex);
				break;
			case 1:
				doPickPhotoFromGallery(sex);
				break;
			case 2:
				// Clearing the view, the path and the bitmap together makes getImgData return null
				// afterwards; recycle frees the pixel memory before the reference is dropped.
				mEditor.setPhotoBitmap(null);
				strImgPath = null;
				if (showBitmap != null) {
					showBitmap.recycle();
					showBitmap = null;
				}
				break;
			}
		}

		/**
		 * The storage check runs before anything else, so with no mounted card only the toast
		 * appears, whatever req is.
		 */
		public void onRequest(int req) {
			if (!SDCardExists()) {
				Toast.makeText(BaseTakephotoActivityMyInfo.this,
						"您手机里没有内存卡，无法上传照片", Toast.LENGTH_LONG).show();
				return;
			}
			if (req == 1) {
				this.createPhotoDialog().show();
			}
		}

		public void onDeleted(SharedPreferences.Editor editor) {
		}
	}
	
	/**
	 * Timestamp pattern yyyyMMddHHmmss gives a 14-digit name plus ".jpg" under DCIM/Camera;
	 * EXTRA_OUTPUT tells the camera to write the full image to that file.
	 */
	protected void doTakePhoto() {
		try {
			// Launch camera to take photo
			strImgPath = Environment.getExternalStorageDirectory().toString()
					+ "/DCIM/Camera/";
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			Date date = new Date();
			String filename = String.valueOf(sdf.format(date)) + ".jpg";
			File dir = new File(strImgPath);
			if (!dir.exists()) {
				dir.mkdirs(); // 创建文件夹
			}
			File dirfile = new File(strImgPath, filename);

			// From here strImgPath holds the full file path rather than the directory.
			strImgPath = strImgPath + filename;// 该照片的绝对路径
			Uri u = Uri.fromFile(dirfile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
			intent.putExtra("android.intent.extra.videoQuality", 1);
			startActivityForResult(intent, CAMERA_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(BaseTakephotoActivityMyInfo.this, "手机上没有照片。",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Starts the in-app HandlerphotoActivity with "value" set to "1"; its result arrives in
	 * onActivityResult.
	 */
	protected void doTakePhoto(String sex) {
		try {
			Intent intent = new Intent(this, HandlerphotoActivity.class);
			intent.setAction(Intent.ACTION_PICK);
			intent.putExtra("value", "1");//标识 拍照
			intent.putExtra("boolean", true);
			startActivityForResult(intent, CAMERA_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(BaseTakephotoActivityMyInfo.this, "手机上没有照片。",
					Toast.LENGTH_LONG).show();
		}
	}

	protected void doPickPhotoFromGallery() {
		try {
			strImgPath = null;
			final Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			final Intent chooser = Intent.createChooser(intent, "Select Picture");
			startActivityForResult(chooser, PHOTO_PICKED_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(BaseTakephotoActivityMyInfo.this, "手机上没有照片。",
					Toast.LENGTH_LONG).show();
		}
	}
	protected void doPickPhotoFromGallery(String sex) {
		try {
			Intent intent = new Intent(this, HandlerphotoActivity.class);
			intent.setAction(Intent.ACTION_PICK);
			// Same launch as the camera variant except "value" is "2".
			intent.putExtra("value", "2");//标识 相册
			intent.putExtra("boolean", true);
			startActivityForResult(intent, CAMERA_WITH_DATA);
			
		} catch (ActivityNotFoundException e) {
			Toast.makeText(BaseTakephotoActivityMyInfo.this, "手机上没有照片。",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The first decode fills only outWidth and outHeight; the scale is the longer side divided by
	 * 200, so 1600x1200 gives 8 and decodes to 200x150. Images under 200 px give 0, which is
	 * raised to 1. The result also replaces showBitmap, and any exception is logged and yields
	 * null.
	 */
	private Bitmap parseThumbnail(String strImgPath){
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(strImgPath, options); 
			final int MAX_IMAGE_SIZE = 200;
			int imageScale = Math.max(options.outWidth, options.outHeight) / MAX_IMAGE_SIZE;
			if (imageScale <= 0) {
				imageScale = 1;
			}
			options.inSampleSize = imageScale;
			options.inJustDecodeBounds = false;
			showBitmap = BitmapFactory.decodeFile(strImgPath, options);
			return showBitmap;
		}catch (Exception e){
			Log.e("BaseTakephotoActivity", "", e);
		}
		return null;
	}

	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked here, not requestCode; the full-size file at the returned
		// path becomes showBitmap and is shown in mPhoto.
		if (resultCode == 3515) {
			url = data.getStringExtra("path");//获得path路径
			showBitmap = BitmapFactory.decodeFile(url);
			mPhoto.setImageBitmap(showBitmap);
		}
		if (resultCode == RESULT_OK &&
				(requestCode == CAMERA_WITH_DATA || requestCode == PHOTO_PICKED_WITH_DATA)
				&& strImgPath != null) {
			strImgPath.equals("");
		}
	}

	/**
	 * Counts storage as present only in the mounted state, so read-only media fails the check.
	 */
	private boolean SDCardExists() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
}
