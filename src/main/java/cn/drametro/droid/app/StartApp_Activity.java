package cn.drametro.droid.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.TheApplication;
import cn.drametro.droid.app.updateSomeThing.UpdateDialog;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.prj.location.MyLocation;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.prj.location.google.TowerLocatingManager;
import cn.drametro.droid.util.AppUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

@SuppressLint("NewApi")
public class StartApp_Activity extends Activity {

	public static TowerLocatingManager googleLocation;
	public static MyLocationListening locationListening;// 定位监听

	public static String locationName;
	private MyLocation location;

	/*
	 * 未读数查询是否成功
	 */
	public static Boolean available = true;

	/*
	 * 未读站内信数量
	 */
	public String message;

	private String MyAction = "cn.drametro.droid.app.start";

	/*
	 * 延迟后发送消息，触发跳转
	 */

	Runnable run = new Runnable() {
		@Override
		public void run() {
			handler.sendMessage(new Message());
		}
	};
	/*
	 * 跳转到主界面
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Intent intent = new Intent();
			intent.putExtra("message", message);
			intent.putExtra("available", available);
			intent.setClass(StartApp_Activity.this, MainActivity.class);
			startActivity(intent);
			MyApplication.getInstance().addActivity(StartApp_Activity.this);
		}

	};

	/*
	 * 未读数查询的回调
	 */
	private Qry query = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_app_main);
		// 启动定位
		location = new MyLocation(StartApp_Activity.this);
		location.start();

		// 判断是否登录
		LoginResult r = MySettings.getLoginResult(this);
		if (r == null) {
			Toast.makeText(this, "您还没有登录", Toast.LENGTH_LONG).show();
			handler.postDelayed(run, 5000);
		} else {
			Friendmessage();
		}
		// 是否添加快捷方式
		boolean flag1 = hasShortCut(this);
		UpdateDialog d = new UpdateDialog(this, this);
		if (!flag1 && d.isCreatePic()) {
			addShortCut();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 判断是否网络异常
		boolean isconnect = AppUtil.isConnectInternet(this);
		if (!isconnect) {
			Toast.makeText(this, "网络异常，请重新连接您的网络。", Toast.LENGTH_SHORT).show();
		} else {
			startLocation();
		}

	}

	// 开启定位
	public void startLocation() {
		locationListening = new MyLocationListening(location.search);
		TheApplication app = (TheApplication) getApplication();
		app.mBMapMan.getLocationManager().requestLocationUpdates(
				locationListening);
		Toast.makeText(StartApp_Activity.this, "开启定位", Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * 添加快捷图标
	 */
	public void addShortCut() {
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, this.getResources()
				.getString(R.string.app_name));
		Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(this,
				R.drawable.icon);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
		shortcut.putExtra("duplicate", false);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClass(this, StartApp_Activity.class);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		sendBroadcast(shortcut);
	}

	/**
	 * 是否已经创建快捷图标
	 * 
	 * @return 已创建则为 true
	 */
	public boolean IfaddShortCut() {
		boolean isInstallShortcut = false;
		final ContentResolver cr = getContentResolver();
		final String AUTHORITY = "com.android.launcher2.settings";
		final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
				+ "/favorites?notify=true");
		Cursor c = cr.query(CONTENT_URI, new String[] { "title", "iconResource" },
				"title=?", new String[] { this.getResources().getString(
						R.string.app_name) }, null);
		if (c != null && c.getCount() > 0) {
			isInstallShortcut = true;
		}
		return isInstallShortcut;
	}

	public static boolean hasShortCut(Context context) {
		String url = "content://com.android.launcher2.settings/favorites?notify=true";
		if (getSystemVersion() < 8) {
			url = "content://com.android.launcher.settings/favorites?notify=true";
		} else {
			url = "content://com.android.launcher2.settings/favorites?notify=true";
		}
		boolean result = false;
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(Uri.parse(url), null, "title=?",
				new String[] { context.getString(R.string.app_name) }, null);
		if (cursor != null && cursor.moveToFirst()) {
			cursor.close();
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	private static int getSystemVersion() {
		return Build.VERSION.SDK_INT;
	}

	/*
	 * 查询未读站内信数量
	 */
	public void Friendmessage() {
		LoginResult r = MySettings.getLoginResult(this);
		String url = "http://sns.example/mapi/zhanneixin_mobile/searchUnreadCountByUser_startApp";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", r.userid);
		query = new Qry() {
			@Override
			public void doQuery() {
			}

			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {
				available = resp.success;
				if (!resp.success) {
					message = "0";
					handler.postDelayed(run, 5000);
				} else {
					if (resp.msg.matches("\\d+")) {
						message = resp.msg;
						handler.postDelayed(run, 5000);
					} else {
						message = "0";
						handler.postDelayed(run, 5000);

					}
				}
			}
		};
		new HttpTask(this, query).execute(new HttpReq("GET",
				url, params));
	}

	// 监听back键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean d;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			d = true;
			break;
		default:
			d = super.onKeyDown(keyCode, event);
			break;
		}
		return d;
	}
	
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
	}

}
