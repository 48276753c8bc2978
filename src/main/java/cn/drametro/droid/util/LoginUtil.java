/*
 * Opens the login screen and fills outgoing request parameters with client type, device id and,
 * when a login is stored, the token and webname. HttpTaskProgressBar calls putToken before every
 * request.
 */
package cn.drametro.droid.util;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;

import cn.drametro.droid.app.BindPhone;
import cn.drametro.droid.app.LoginActivity;
import cn.drametro.droid.app.MyInfomationEdit2Activity;
import cn.drametro.droid.data.LoginResult;

import java.util.Map;

/**
 * 登录相关的全局代码。
 */
public class LoginUtil {

	public static void showLoginDlg(Activity ctx) {
		showLoginDlg(ctx, null);
	}

	public static void showLoginDlg(final Activity ctx, final Qry qry) {
		final Intent intent = new Intent(ctx, LoginActivity.class);
		// Request code 1; the result arrives in the calling Activity's onActivityResult.
		ctx.startActivityForResult(intent, 1);
	}
	
	/**
	 * Static, so it keeps the last phone value read from preferences between calls.
	 */
	private static String mhone;
	public static void putToken(Activity ctx, Map<String, Object> params,
			boolean isIphone) {
		// A null map leaves nothing to fill and the method returns without effect.
		if (params != null) {
			if (isIphone) {
				params.put("apptype", "iphone");
			} else {
				params.put("apptype", "android");
			}
			params.put("appuuid", AppUtil.getAppuuid(ctx));
			LoginResult r = MySettings.getLoginResult(ctx);
			if (r != null) {
				ctx.getSharedPreferences(BindPhone.PHONE, Context.MODE_PRIVATE);
				// The default "1" marks a missing entry; "1" or an empty string keeps the stored
				// webname.
				mhone = ctx.getSharedPreferences(MyInfomationEdit2Activity.Ismphone, Context.MODE_PRIVATE).getString("mhone", "1");
				// 修改资料时保存的手机号码优先作为webname
				if(mhone!=null&&!mhone.equals("")&&!mhone.equals("1")){
					// Changes only the loaded LoginResult copy; nothing is written back to
					// preferences.
					r.webname=mhone;
					params.put("token", r.token);
					params.put("webname", r.webname);
				}else{
					params.put("token", r.token);
					params.put("webname", r.webname);
				}
				
			}
		}
	}

}
