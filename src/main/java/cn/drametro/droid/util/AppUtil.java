/*
 * Reads basic facts about the installed app and the device through Android system services:
 * version code and name, the telephony device id, Wi-Fi state and whether an active network is
 * available. Each method is static and takes the caller's Context, and most of them swallow lookup
 * failures and return a fixed fallback instead.
 */
package cn.drametro.droid.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class AppUtil {

	/**
	 * Holds the last device id read by getAppuuid; every call overwrites it, so it does not act as
	 * a cache.
	 */
	private static String appuuid = null;

	public static int getVersionCode(Context ctx) {
		int versionCode = 0;
		try {
			PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), 0);
			versionCode = pinfo.versionCode;
		} catch (Exception e) {
		}
		// Stays 0 when the package lookup throws.
		return versionCode;
	}

	/**
	 * return current version name
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getVersionName(Context ctx) {
		String versionName = "100";
		try {
			PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), 0);
			versionName = pinfo.versionName;
		} catch (Exception e) {
		}
		// Falls back to the string "100" when the lookup throws.
		return versionName;
	}

	/**
	 * 获取应用uuid
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getAppuuid(Context ctx) {
		// 取得当前设备的IMEI号码
		// 手机
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(ctx.TELEPHONY_SERVICE);
		// TelephonyManager是用来管理手机通讯功能的系统服务
		appuuid = tm.getDeviceId();
		return appuuid;
	}
	
	/**
	 * 判断当前手机是否开启wifi
	 * @return
	 */
	public static boolean isWifiEnabled(Context ctx){
		boolean isWiFiActive = true; 
		try{
			//WiFi是否开启  
			WifiManager wifiManager = (WifiManager)ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);  
			isWiFiActive = wifiManager.isWifiEnabled();
		}catch(Exception ex){
			
		}
		// Reports true when the Wi-Fi service lookup throws.
		return isWiFiActive;
	}
	
	/**
	 * 判断是否连接网络
	 * @param ctx
	 * @return
	 */
	public static boolean isConnectInternet(Context ctx){
		ConnectivityManager conManager = (ConnectivityManager)ctx.getSystemService(ctx.CONNECTIVITY_SERVICE);  
		
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		
		if (networkInfo != null) {
			return networkInfo.isAvailable();
		}
		// A null network info means there is no active network, so it counts as not connected.
		return false;
	}

}
