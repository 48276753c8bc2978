package cn.drametro.droid.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 所有服务器应答和本地保存的对象都经过这里的Gson；日期为"yyyy-MM-dd HH:mm:ss"。
 */
public class GsonUtil {
	public static Gson create() {
		return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	}
}
