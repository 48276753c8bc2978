/*
 * Keeps the login result, the login name and appuuid in the private "mysettings" preferences, and
 * rewrites server addresses from the mapi.host system property. A LoginResult is stored as JSON
 * plus a separate webname entry, so the two can be removed independently. getAppuuid derives an id
 * from device values rather than reading the stored appuuid.
 */
package cn.drametro.droid.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.drametro.droid.data.LoginResult;

import java.util.UUID;

/**
 * 将登录信息存到PREFS_NAME里。
 */
public class MySettings {
	public final static String HOST = "http://mapi-host.example/mapi";
	private static final String PREFS_NAME = "mysettings";
	public static final String IMGFOLDER = "/DrameTro/";

	/**
	 * 服务器设置：系统属性mapi.host（如"127.0.0.1:8080"）把代码给的所有服务器地址指向同一台服务器，
	 * 未设时用代码给的地址。address为URL时换掉其协议和主机，为主机名或IP时（推送的socket）换成设置的主机。
	 */
	public static String server(String address) {
		// With mapi.host unset, every address is returned unchanged.
		String host = System.getProperty("mapi.host");
		if (host == null || address == null) {
			return address;
		}
		return address.contains("://") ? address.replaceFirst("^\\w+://[^/]+", "http://" + host) : host.replaceFirst(":\\d+$", "");
	}

	private static SharedPreferences getMyPreferences(Context ctx) {
		return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void saveLoginResult(Context ctx, LoginResult lr) {
		SharedPreferences share = MySettings.getMyPreferences(ctx);
		SharedPreferences.Editor edt = share.edit();
		edt.putString("LoginResult", GsonUtil.create().toJson(lr));
		edt.putString("LoginResultWebname", lr.webname);
		// commit writes synchronously, so a following getLoginResult sees the new value.
		edt.commit();
	}

	public static void removeLoginResult(Context ctx) {
		SharedPreferences share = MySettings.getMyPreferences(ctx);
		SharedPreferences.Editor edt = share.edit();
		// Leaves "LoginResultWebname" in place; removeLoginName deletes that separately.
		edt.remove("LoginResult");
		edt.commit();
	}
	public static void removeLoginName(Context ctx) {
		SharedPreferences share = MySettings.getMyPreferences(ctx);
		SharedPreferences.Editor edt = share.edit();
		edt.remove("LoginResultWebname");
		edt.commit();
	}

	public static LoginResult getLoginResult(Context ctx) {
		LoginResult lr = null;
		SharedPreferences share = MySettings.getMyPreferences(ctx);
		try {
			// A missing key gives a null string, which Gson turns into a null result; malformed
			// JSON is caught and also yields null.
			String str = share.getString("LoginResult", null);
			lr = GsonUtil.create().fromJson(str, LoginResult.class);
		} catch (Exception ex) {
			Log.d("getLoginResult", "", ex);
		}
		return lr;
	}

	public static String getLoginResultWebname(Context ctx) {
		String lr = null;
		SharedPreferences share = MySettings.getMyPreferences(ctx);
		try {
			lr = share.getString("LoginResultWebname", null);
		} catch (Exception ex) {
			Log.d("getLoginResult", "", ex);
			// Returns "" only when reading fails; an absent key still returns null.
			lr = "";
		}
		return lr;
	}

	public static void updateNickname(Context ctx, String nickname) {
		LoginResult rslt = MySettings.getLoginResult(ctx);
		// Without a stored login this does nothing.
		if (rslt != null) {
			rslt.nickname = nickname;
			MySettings.saveLoginResult(ctx, rslt);
		}
	}

	public static void saveAppuuid(Context ctx, String appuuid) {
		SharedPreferences share = MySettings.getMyPreferences(ctx);
		SharedPreferences.Editor edt = share.edit();
		edt.putString("appuuid", appuuid);
		edt.commit();
	}

	@SuppressLint("NewApi")
	public static String getAppuuid(Context ctx) {
		if(ctx!=null){
			System.out.println("not null");
		}else{
			System.out.println("null");
		}
		final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		// Concatenating with "" turns a null id into "null", so missing values still give a stable
		// hash.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = "" + Settings.Secure.getString(
				ctx.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		// The ANDROID_ID hash forms the high 64 bits; the device id hash shifted left 32 bits is
		// OR-ed with the SIM serial hash for the low 64 bits.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

		return deviceUuid.toString();
	}
}
