/*
 * Holds one load result: a bitmap, and success set when that bitmap is non-null.
 */
package cn.drametro.droid.widget;

import android.graphics.Bitmap;

public class ImgLoadResp{
	public Bitmap bitmap;
	public boolean success = false;
	
	public ImgLoadResp() {
		
	}
	
	public ImgLoadResp(Bitmap bitmap){
		this.bitmap = bitmap;
		this.success = bitmap!=null;
	}
}
