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
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import cn.drametro.droid.app.HandlerphotoActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.widget.PhotoEditorView;

import java.io.ByteArrayOutputStream;

import mapi.util.BASE64Encoder;

/**
 * Base for screens with an editable photo (R.id.photoEditor): a tap offers camera or album
 * through HandlerphotoActivity, and the returned picture becomes the upload source.
 */
public class BaseTakephotoActivity extends BaseActivity {
	// Both routes use this request code; the result is recognised by RESULT_PHOTO.
	private static final int CAMERA_WITH_DATA = 3022;
	// HandlerphotoActivity's result code, with the saved file in the "path" extra.
	private static final int RESULT_PHOTO = 3515;
	public PhotoEditorView mPhoto;
	protected Bitmap showBitmap;

	/**
	 * Call after setContentView: the layout must hold a PhotoEditorView with id photoEditor.
	 */
	protected void initPhotoView() {
		mPhoto = (PhotoEditorView) findViewById(R.id.photoEditor);
		mPhoto.setEditorListener(new PhotoListener(mPhoto));
	}

	/**
	 * The full picture as base64 JPEG (quality 30); null when no photo is held.
	 */
	protected String getImgData() {
		if (showBitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		showBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return new BASE64Encoder().encode(baos.toByteArray());
	}

	/**
	 * The photo centre-cropped to 210x210 as JPEG bytes (quality 30), not base64; null when no
	 * photo is held.
	 */
	protected byte[] getImgDataFor_my() {
		if (showBitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Bitmap temp = ThumbnailUtils.extractThumbnail(showBitmap, 210, 210);
		temp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	class PhotoListener implements PhotoEditorView.EditorListener,
			DialogInterface.OnClickListener {

		private PhotoEditorView mEditor;

		public PhotoListener(PhotoEditorView photoEditer) {
			mEditor = photoEditer;
		}

		public Dialog createPhotoDialog() {
			Context themedContext = new ContextThemeWrapper(
					BaseTakephotoActivity.this, android.R.style.Theme_Light);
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
			dlgBuilder.setSingleChoiceItems(adapter, -1, this);
			return dlgBuilder.create();
		}

		/**
		 * Indexes follow the choice arrays; 2 (delete) is offered only when a photo is set.
		 */
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			switch (which) {
			case 0:
				pickPhoto("1");
				break;
			case 1:
				pickPhoto("2");
				break;
			case 2:
				mEditor.setPhotoBitmap(null);
				if (showBitmap != null) {
					showBitmap.recycle();
					showBitmap = null;
				}
				break;
			}
		}

		public void onRequest(int req) {
			if (!SDCardExists()) {
				Toast.makeText(BaseTakephotoActivity.this,
						"您手机里没有内存卡，无法上传照片", Toast.LENGTH_LONG).show();
				return;
			}
			if (req == REQUEST_PICK_PHOTO) {
				this.createPhotoDialog().show();
			}
		}

		public void onDeleted(SharedPreferences.Editor editor) {
		}
	}

	/** value "1" = 拍照, "2" = 相册; HandlerphotoActivity answers with RESULT_PHOTO and "path". */
	private void pickPhoto(String value) {
		try {
			Intent intent = new Intent(this, HandlerphotoActivity.class);
			intent.setAction(Intent.ACTION_PICK);
			intent.putExtra("value", value);
			intent.putExtra("boolean", true);
			startActivityForResult(intent, CAMERA_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(BaseTakephotoActivity.this, "手机上没有照片。",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The saved picture is decoded at full size and becomes the upload source. setPhotoBitmap
		// (not setImageBitmap) marks the photo as set, so "删除图片" is offered next time.
		if (resultCode == RESULT_PHOTO) {
			String path = data.getStringExtra("path");//获得path路径
			showBitmap = BitmapFactory.decodeFile(path);
			mPhoto.setPhotoBitmap(showBitmap);
		}
	}

	private boolean SDCardExists() {
		// Only MEDIA_MOUNTED counts, so read-only storage is rejected.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
}
