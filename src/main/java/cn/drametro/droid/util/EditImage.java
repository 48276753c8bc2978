package cn.drametro.droid.util;

import android.content.Context;
import android.graphics.Bitmap;

import cn.drametro.droid.widget.CropImageView;

/**
 * The editing session for one picture in a CropImageView.
 */
public class EditImage {
	/**
	 * True while the picture is being reset to the original; the view draws no highlight boxes
	 * meanwhile.
	 */
	public boolean mSaving;
	private Context mContext;
	private CropImageView mImageView;
	// 原图
	private Bitmap mBitmap;

	public EditImage(Context context, CropImageView imageView, Bitmap bitmap) {
		mContext = context;
		mImageView = imageView;
		mBitmap = bitmap;
	}
}
