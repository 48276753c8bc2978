/*
 * Wraps a Context in order to read the telephony device id.
 */
package cn.drametro.droid.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class DriveUtil {

	private Context ctx;

	public DriveUtil(Activity ctx) {
		this.ctx = ctx;
	}

	public DriveUtil(Context ctx) {
		this.ctx = ctx;
	}
	public String getDriveID(){
		TelephonyManager tm = (TelephonyManager) ctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenating with "" turns a null id into the string "null".
		String tmDevice =  "" + tm.getDeviceId();
		return tmDevice;
	}

}
