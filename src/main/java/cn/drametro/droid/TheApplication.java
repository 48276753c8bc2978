package cn.drametro.droid;

import android.app.Application;
import android.util.Log;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

/**
 * 程序的Application：持有地图管理器和地图的key（系统属性mapi.mapkey）。
 */
public class TheApplication extends Application {
	public BMapManager mBMapMan = null;

	public String mStrKey = System.getProperty("mapi.mapkey", "");

	/** 地图引擎的网络和授权事件 */
	public static class MyGeneralListener implements MKGeneralListener {
		@Override
		public void onGetNetworkState(int iError) {
			Log.d("MyGeneralListener", "onGetNetworkState error=" + iError);
		}

		@Override
		public void onGetPermissionState(int iError) {
			Log.d("MyGeneralListener", "onGetPermissionState error=" + iError);
		}
	}
}
