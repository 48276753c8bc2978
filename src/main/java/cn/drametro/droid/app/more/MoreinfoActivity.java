/*
 * Builds the "more" settings screen, where onCreate attaches an action to each row: most open
 * another screen, and several first check the stored login through MySettings and show the shared
 * login dialog when there is none. The login/logout button's label is chosen from the stored login
 * when the screen is created. Logout is confirmed in a dialog, then runs exitLogin, removes the
 * stored login, clears per-user preference files, closes the push socket and resets MainActivity's
 * message count, before opening LoginActivity and finishing. The back key also calls the
 * application's exit.
 */
package cn.drametro.droid.app.more;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.About_Activity;
import cn.drametro.droid.app.BindPeople;
import cn.drametro.droid.app.BindPhone;
import cn.drametro.droid.app.BindPreference;
import cn.drametro.droid.app.FavTab;
import cn.drametro.droid.app.InformationActivity;
import cn.drametro.droid.app.LoginActivity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.MyInfomationEdit2Activity;
import cn.drametro.droid.app.Other_iderActivity;
import cn.drametro.droid.app.PushActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.SearchfriendActivity;
import cn.drametro.droid.app.SnsSettingActivity;
import cn.drametro.droid.app.msgpull.Push_Message_Service;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.DriveUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 个人信息
 * 
 */
public class MoreinfoActivity extends BaseActivity {

	enum ReqCode {
		edit
	}

	/**
	 * Holds the Qry callback last built by exitLogin; HttpTask reports the server reply to it.
	 */
	private Qry query = null;

	/**
	 * Login snapshot read once in onCreate to pick the button label. The click handlers read
	 * MySettings again instead of using this field, and nothing here refreshes it when the login
	 * state changes.
	 */
	public LoginResult result;

	/**是否显示图片**/
	public static final String isShowPic="isShowPic";
	/**
	 * Key inside the isShowPic preferences file, read in onCreate with false as the default.
	 */
	public static final String IsShow="isshow";
	/**
	 * Static handles assigned only in the logout handler, one for each preferences file it clears.
	 * They are null until the first logout in the process and are shared by every instance of this
	 * class.
	 */
	public static SharedPreferences spPrn;
	public static SharedPreferences spPrn1;
	public static SharedPreferences spPrn2;
	public static SharedPreferences spPrn3;
	public static SharedPreferences spPrn4;
	public static SharedPreferences spPrn5;
	public static SharedPreferences spPrn6;
	public static SharedPreferences spPrn7;
	public static SharedPreferences spPrn8;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// R.layout.more must contain every view id looked up below; a missing one makes
		// findViewById return null and the following setOnClickListener throw.
		setContentView(R.layout.more);

		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		((Button) findViewById(R.id.back_name)).setText("指付通");
		((Button) findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		SharedPreferences sp=getSharedPreferences(isShowPic, MODE_PRIVATE);
		// getBoolean returns false both when the flag was stored as false and when it was never
		// written.
		boolean isfirst=sp.getBoolean(IsShow, false);//第一次进    false
		// 我的收藏界面
		findViewById(R.id.more_my_fav).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The login is read at click time, so a login completed after this screen opened
				// is still seen; with none stored, the shared login dialog opens instead of the
				// favourites screen.
				LoginResult result = MySettings.getLoginResult(MoreinfoActivity.this);
				if (result != null) {
					Intent intent = new Intent(MoreinfoActivity.this, FavTab.class);

					startActivity(intent);
				} else {

					LoginUtil.showLoginDlg(MoreinfoActivity.this);
				}
			}

		});

		// 分享给朋友
		View v = findViewById(R.id.to_friend);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri smsUri = Uri.parse("tel:10086");
				Intent intent = new Intent(Intent.ACTION_VIEW, smsUri);
				intent.putExtra("sms_body", "我正在用指付通手机客户端，查商户优惠、看最真实的点评，逛街吃饭方便快捷，你也试试吧：http://www.appsite.example/m/android.jsp");
				// On an Intent, setType clears any data URI set before, so the tel URI is dropped
				// and the intent keeps only ACTION_VIEW, the SMS MIME type and the sms_body text.
				intent.setType("vnd.android-dir/mms-sms");
				startActivity(intent);
			}
		});
		// 去好评
		v = findViewById(R.id.to_market);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is built on every click but shown only when startActivity throws, for
				// example when no installed app handles the market URI; its single button just
				// dismisses it.
				final AlertDialog dialog = new AlertDialog.Builder(MoreinfoActivity.this).setMessage("请检查您的手机中是否安装了Google_Play市场？").setTitle("提示").setNegativeButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
				try {
					Uri uri = Uri.parse("market://details?id=cn.drametro.droid.app");
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(it);
				} catch (Exception e) {
					dialog.show();

				}
			}
		});
		// SNS 设置
		v = findViewById(R.id.SNS_About);
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Reads the login state again on each click, like the other handlers.
				if (MySettings.getLoginResult(MoreinfoActivity.this) != null) {
					Intent intent = new Intent();
					intent.setClass(MoreinfoActivity.this, SnsSettingActivity.class);
					// The sns_show extra is set to true for SnsSettingActivity.
					intent.putExtra("sns_show", true);
					startActivity(intent);
				} else {
					LoginUtil.showLoginDlg(MoreinfoActivity.this);
				}
			}
		});

		// 查找朋友
		v = findViewById(R.id.btn_info_searchfriend);
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				LoginResult result = MySettings.getLoginResult(MoreinfoActivity.this);
				if (result != null) {
					Intent intent = new Intent(MoreinfoActivity.this, SearchfriendActivity.class);
					// This screen's title goes to the next screen under the back_name extra; the
					// third-party, push and about rows do the same.
					intent.putExtra("back_name", MoreinfoActivity.this.getTitle());
					startActivity(intent);
				} else {
					LoginUtil.showLoginDlg(MoreinfoActivity.this);
				}
			}
		});

		// 第三方用户
		v = findViewById(R.id.btn_other_ider);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginResult result = MySettings.getLoginResult(MoreinfoActivity.this);
				if (result != null) {
					Intent intent = new Intent();
					intent.setClass(MoreinfoActivity.this, Other_iderActivity.class);
					intent.putExtra("back_name", MoreinfoActivity.this.getTitle());
					startActivity(intent);
				} else {
					LoginUtil.showLoginDlg(MoreinfoActivity.this);
				}
			}
		});

		/** 系统消息 **/
		v = findViewById(R.id.push_istrue);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Unlike the favourites, SNS, search and third-party rows, this row opens
				// PushActivity without a login check.
				Intent intent = new Intent();
				intent.setClass(MoreinfoActivity.this, PushActivity.class);
				intent.putExtra("back_name", MoreinfoActivity.this.getTitle());
				startActivity(intent);
			}
		});
		// 注销按钮
		final Button text = (Button) findViewById(R.id.denglu);
		// The label is set once here; later only the logout path changes it.
		result = MySettings.getLoginResult(MoreinfoActivity.this);

		if (result == null) {
			text.setText("登录");
		} else {
			text.setText("注销");
		}

		text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The confirmation dialog is built on every click, but it is shown only when a
				// login is stored (see the check below); otherwise the login dialog opens.
				final AlertDialog dialog = new AlertDialog.Builder(MoreinfoActivity.this).setMessage("确定要注销登录？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}

				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Logout order matters. The server is told first, while the login is still
						// stored, so exitLogin carries the user; then the stored login is removed
						// and each per-user preference is wiped. commit() writes synchronously, so
						// everything is cleared before LoginActivity starts.
						exitLogin();
						MySettings.removeLoginResult(MoreinfoActivity.this);
					// Every preferences file except this one loses only a single key; name_info is
					// cleared completely. Each getSharedPreferences call also reassigns one of the
					// static handles.
					spPrn = getSharedPreferences("name_info", MODE_PRIVATE);
					SharedPreferences.Editor edit=spPrn.edit();
					edit.clear().commit();
					spPrn1 = getSharedPreferences(BindPhone.PHONE, MODE_PRIVATE);
					spPrn1.edit().remove("phone").commit();
					spPrn2 = getSharedPreferences(InformationActivity.ISMP, MODE_PRIVATE);
					spPrn2.edit().remove("mp").commit();
					spPrn3 = getSharedPreferences(LoginActivity.PASS, MODE_PRIVATE);
					spPrn3.edit().remove("passshare").commit();
					spPrn4 = getSharedPreferences(MainActivity.isFirstOphone, MODE_PRIVATE);
					spPrn4.edit().remove("istag").commit();
					spPrn5 = getSharedPreferences(BindPeople.ISSUBMIT, MODE_PRIVATE);
					spPrn5.edit().remove("issubmit").commit();
					spPrn6 = getSharedPreferences(BindPeople.SUBMIT, MODE_PRIVATE);
					spPrn6.edit().remove("submit").commit();
					spPrn7 = getSharedPreferences(BindPreference.PREISSUBMIT, MODE_PRIVATE);
					spPrn7.edit().remove("presubmit").commit();
					spPrn8 = getSharedPreferences(MyInfomationEdit2Activity.Ismphone, MODE_PRIVATE);
					spPrn8.edit().remove("mhone").commit();
					// Closing the socket stops the push service's connection. An IOException is
					// only printed, so logout still completes.
					try {
						// 断开消息 socket
						if (Push_Message_Service.mSocket != null) {
							Push_Message_Service.mSocket.close();
						}

					} catch (IOException e) {
						e.printStackTrace();
					}
					// Sets MainActivity's shared message count to "0" before calling push_new.
					MainActivity.message = "0";
					MainActivity.push_new();
					DlgUtil.toast(getApplicationContext(), "注销成功");

					text.setText("登录");
					Intent intent = new Intent(MoreinfoActivity.this, LoginActivity.class);
					startActivity(intent);
					
					// Finishing removes this screen, so going back from LoginActivity does not
					// return to a screen that still shows the old login state.
					finish();
					}
				}).setTitle("提示").create();

				if (MySettings.getLoginResult(MoreinfoActivity.this) == null) {
					LoginUtil.showLoginDlg(MoreinfoActivity.this);

				} else {

					dialog.show();

				}

			}
		});
		// 关于APP
		v = findViewById(R.id.more_about);
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens About_Activity from the app package, not the AboutActivity in this
				// package.
				Intent intent = new Intent(MoreinfoActivity.this, About_Activity.class);
				intent.putExtra("back_name", MoreinfoActivity.this.getTitle());
				startActivity(intent);
			}
		});
		// 帮助指南
		v = findViewById(R.id.more_help);
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(MoreinfoActivity.this, HelpActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Cancels the notification named by the update_id and update_tag extras. The id defaults to 0,
	 * and only an id above 0 triggers a cancel, so an intent without update_id cancels nothing.
	 * For example, update_id 3 with its tag cancels that tagged notification.
	 */
	public void closeNotification() {
		int id = getIntent().getIntExtra("update_id", 0);
		String update_tag = getIntent().getStringExtra("update_tag");
		if (id > 0) {
			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			manager.cancel(update_tag, id);
		}
	}

	/**
	 * On the back key, the application's exit runs first and the event is still passed to the
	 * superclass, so the default back handling follows.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == event.KEYCODE_BACK) {
			MyApplication.getInstance().exit();
		}
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Sends the logout request. Parameters come from the stored login: the userid, the sid from
	 * DriveUtil and the token added by LoginUtil.putToken. With no stored login, the same URL is
	 * requested with empty parameters.
	 */
	public void exitLogin() {
	    	LoginResult r= MySettings.getLoginResult(this);
	    	 String url="http://sns.appsite.example/mapi/login/exitLogin";
	    	Map<String, Object> params = new HashMap<String, Object>();
	    	String sid="";
	    	 if (r != null) { 
	    		 params.put("userid", r.userid);
	    		 DriveUtil du=new DriveUtil(this);
	    		 sid=du.getDriveID();
	    		 params.put("sid", sid);
	    		 // token and webname now: the login is removed before the task runs
	    		 LoginUtil.putToken(this, params, false);
	    	 }
	    	 // doQuery is empty and showResult returns on failure and does nothing on success, so
	    	 // the reply changes no state here; showSuggestMsg returning true is left to HttpTask
	    	 // to use.
	    	 query = new Qry() {
					@Override
					public void doQuery() {}
					@Override
					public boolean showSuggestMsg() {
						return true;
					}
					@Override
					public void showResult(JsonResp resp) {
						if (!resp.success) {
							return;
						}
					};
				};  
				HttpTask task = new HttpTask(this, query);
				// Issues a GET to the logout URL with the parameters built above; the reply goes
				// to the query callback.
				task.execute(new HttpReq("GET", url, params));
	    }
	 
	 
}
