package cn.drametro.droid.util;

import android.content.Context;
import android.graphics.Bitmap;

import cn.drametro.droid.widget.CropImageView;

/**
 * Frame helper for one picture in a CropImageView; it only keeps the picture and its view (the
 * 像框 effect itself is ImageSpecific code 7).
 */
public class ImageFrameAdder {
	private Context mContext;
	private CropImageView mImageView;
	// 原图
	private Bitmap mBitmap;

	public ImageFrameAdder(Context context, CropImageView imageView, Bitmap bitmap) {
		mContext = context;
		mImageView = imageView;
		mBitmap = bitmap;
	}
}
