package mapi.util;

import android.util.Base64;

/**
 * 上传图片时把JPEG数据编码成Base64文本（每76个字符换行）。
 */
public class BASE64Encoder {
	public String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.DEFAULT);
	}
}
