/*
 * Shows the signed-in user's profile and serves as a hub that opens the other account screens.
 * onCreate wires each button to start an activity and then calls doQuery, which GETs the user's
 * info by the stored userid. The HTTP task calls back showResult, which parses a Userinfo and
 * fills the views through the two showInfo overloads. The two edit screens are started for a
 * result under REQUESTC0DE, and a result that carries data clears the portrait and queries again.
 * Logout sends a server-side exit request, then clears the stored login and several preference
 * entries, closes the push socket and tears down the registered activities.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.msgpull.Push_Message_Service;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.prj.ReviewListEnum;
import cn.drametro.droid.prj.StarUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.DriveUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.NetworkImageView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * Acts as its own Qry, so the progress-bar task started in doQuery reports back to showResult
 * here.
 */
public class MyinfoActivity extends BaseActivity implements Qry{
	private NetworkImageView img;

	private String url;
	private String name;
	private String sex;
	private long userid;
	/**
	 * Latest Userinfo set by showInfo(Userinfo); it stays null until the first successful query.
	 */
	public Userinfo user;
	public static Bitmap HeadBm;

	/**
	 * Request code for the follow list; its result extra "listviewsize" replaces the shown follow
	 * count.
	 */
	private final int REQUEST_CODE_MYFOLLOWACTIVITY = 100;

	enum ReqCode {
		edit,
	}
	/**
	 * Shared by both edit screens. onActivityResult also accepts 3930 as a result code, the value
	 * MyinfoEditActivity passes to setResult.
	 */
	private static final int REQUESTC0DE = 3930;
	/**
	 * Static copy of the follow count from the last server response, used as the fallback when the
	 * follow list returns no "listviewsize".
	 */
	private static int FollowNum;
	private boolean flag_btn = false;
	/**
	 * These static preference handles are assigned only inside the logout handler, each just
	 * before its entry is cleared.
	 */
	public static SharedPreferences spPr;
	public static SharedPreferences spPr1;
	public static SharedPreferences spPr2;
	public static SharedPreferences spPr3;
	public static SharedPreferences spPr4;
	public static SharedPreferences spPr5;
	public static SharedPreferences spPr6;
	public static SharedPreferences spPr7;
	public static SharedPreferences spPr8;
	public static SharedPreferences spPr9;
	public String mp = null;
	/**
	 * Holds the callback for the logout request started in exitLogin.
	 */
	private Qry  query = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinfo);

		MyApplication.getInstance().addActivity(this); //加入自定义的容器，主要是用于销毁所有的activity
        ((TextView)this.findViewById(R.id.tab_title)).setText(this.getTitle());
        ((Button)this.findViewById(R.id.back_name)).setText("返回");
        ((Button)this.findViewById(R.id.back_name)).setOnClickListener(new OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				MyinfoActivity.this.finish();
 			}
         });

        // Opens the full edit screen for a result, so a save there triggers a refresh here.
        Button btn = (Button) findViewById(R.id.btn_edit);
        btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(MyinfoActivity.this,
						MyInfomationEdit2Activity.class);
				i.putExtra("back_name",MyinfoActivity.this.getTitle());     //返回文字
				MyinfoActivity.this.startActivityForResult(i, REQUESTC0DE);
			}
		});

        // 点头像：简单修改昵称、性别和头像，返回后同编辑资料一样重新查询
        findViewById(R.id.myinfo_portrait).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MyinfoActivity.this.startActivityForResult(new Intent(MyinfoActivity.this, MyinfoEditActivity.class), REQUESTC0DE);
			}
		});

        findViewById(R.id.btn_myinfo_fav).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Favourites open as a plain activity, with no result handling.
				MyinfoActivity.this.startActivity(new Intent(MyinfoActivity.this, FavTab.class));				
			}
		});



        // Logout only proceeds on the dialog's confirm button; cancel does nothing.
        findViewById(R.id.btn_logout).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
	            /*退出登录提示框*/
	            AlertDialog dialog = new AlertDialog.Builder(MyinfoActivity.this)
	                .setMessage("确定要注销登录？")
	                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                    }
	                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
	                    @Override
	                    public void onClick(DialogInterface dialog, int which) {
							exitLogin();       //后台注销(先于清除登录，请求才带上用户)
	                    	// exitLogin builds its request params synchronously from the login
	                    	// result, so removing the login here cannot empty that request.
	                    	MySettings.removeLoginResult(MyinfoActivity.this);	
							// The whole "name_info" file is cleared, while each file after it
							// loses only one key.
							spPr = MyinfoActivity.this.getSharedPreferences("name_info",Context.MODE_PRIVATE);
							SharedPreferences.Editor editor=spPr.edit();
							editor.clear().commit();
							spPr1 = getSharedPreferences(BindPhone.PHONE, Context.MODE_PRIVATE);
							spPr1.edit().remove("phone").commit();
							spPr2 =  getSharedPreferences(
									InformationActivity.ISMP, Context.MODE_PRIVATE);
							spPr2.edit().remove("mp").commit();
							spPr3 = getSharedPreferences(LoginActivity.PASS,
									Context.MODE_PRIVATE);
							spPr3.edit().remove("passshare").commit();
							spPr4 = getSharedPreferences(
									MainActivity.isFirstOphone, Context.MODE_PRIVATE);
							spPr4.edit().remove("istag")
									.commit();
							spPr5 = getSharedPreferences(BindPeople.ISSUBMIT,
									Context.MODE_PRIVATE);
							spPr5.edit().remove("issubmit").commit();
							spPr6 = getSharedPreferences(BindPeople.SUBMIT,
									Context.MODE_PRIVATE);
							spPr6.edit().remove("submit").commit();
							spPr7 = getSharedPreferences(
									BindPreference.PREISSUBMIT, Context.MODE_PRIVATE);
							spPr7.edit().remove("presubmit").commit();
							spPr9=getSharedPreferences(MyInfomationEdit2Activity.Ismphone,
									Context.MODE_PRIVATE);
							spPr9.edit().remove("mhone").commit();
							DlgUtil.toast(getApplicationContext(),"注销成功");
							// Socket close failures are only printed, so the rest of the logout
							// still runs.
							try {
								if (null != Push_Message_Service.mSocket) {
									Push_Message_Service.mSocket.close();//关闭前台socket
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
							// Resetting the message count to "0" first lets push_new refresh the
							// badge as empty.
							MainActivity.message = "0";
							MainActivity.push_new();//更新消息推送
	                        MyApplication.getInstance().exit(); //销毁所有的activity		                        
	                        
	                    }
	                }).setTitle("提示").create();
	            dialog.show();

			}
		});

 		// Listing the user's own reviews needs a login; the param marks the list as the user's own
 		// with type my.
 		View v = this.findViewById(R.id.btn_myinfo_review);
 		v.setOnClickListener(new OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				Intent intent = new Intent(MyinfoActivity.this, ReviewOfMineTab.class);
 				ReviewQryParam param = new ReviewQryParam();
 				LoginResult r = MySettings.getLoginResult(MyinfoActivity.this);
 				// Without a login, the login dialog is shown instead and no list opens.
 				if (r == null) {
 					LoginUtil.showLoginDlg(MyinfoActivity.this);
 					return;
 				}
 				param.userid = r.userid;
 				param.isMy = true;
 				param.type = ReviewListEnum.my;
 				intent.putExtra("cn.drametro.extra.ReviewQryParam", param);
				intent.putExtra("back_name", MyinfoActivity.this.getTitle());     //返回文字
 				MyinfoActivity.this.startActivity(intent);
 			}
 		});

       // Opens the user's code list, passing this title as the back label.
       v = this.findViewById(R.id.btn_myinfo_usercode);
      v.setOnClickListener(new OnClickListener() {
           @Override
          public void onClick(View v) {
                      Intent intent = new Intent(MyinfoActivity.this, MyCodelstActivity.class);
                      intent.putExtra("back_name", MyinfoActivity.this.getTitle());     //返回文字
                      MyinfoActivity.this.startActivity(intent);
                 }
          });

      v = this.findViewById(R.id.btn_myinfo_follow);
      v.setOnClickListener(new OnClickListener() {
           @Override
          public void onClick(View v) {
                      Intent intent = new Intent(MyinfoActivity.this, MyFollowActivity.class);
                      LoginResult r = MySettings.getLoginResult(MyinfoActivity.this);
                      // Without a login the follow list still opens, with userid -1.
                      long userid = r == null ? -1 : r.userid;
                      intent.putExtra("back_name", MyinfoActivity.this.getTitle());     //返回文字
                      intent.putExtra("cn.drametro.extra.Userid", userid);
                      // Started for a result so that returning updates the follow count shown
                      // here.
                      MyinfoActivity.this.startActivityForResult (intent,REQUEST_CODE_MYFOLLOWACTIVITY);
                      
                 }
           });

      v = findViewById(R.id.btn_myinfo_fan);
 		v.setOnClickListener(new OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				Intent intent = new Intent(MyinfoActivity.this, MyFanActivity.class);
 				LoginResult r = MySettings.getLoginResult(MyinfoActivity.this);
 				// Same -1 fallback as the follow list, but no result is awaited.
 				long userid = r == null ? -1 : r.userid;
				intent.putExtra("back_name", MyinfoActivity.this.getTitle());     //返回文字
 				intent.putExtra("cn.drametro.extra.Userid", userid);
 				MyinfoActivity.this.startActivity(intent);
 			}
 		});

		v = this.findViewById(R.id.btn_myinfo_snssetting);
		v.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
	 			// Money_ex_Card_Activity opens only with a stored login; otherwise the login
	 			// dialog appears.
	 			LoginResult r = MySettings.getLoginResult(MyinfoActivity.this);
				if (r != null) {
					Intent intent = new Intent();
					intent.setClass(MyinfoActivity.this,
							Money_ex_Card_Activity.class);
					MyinfoActivity.this.startActivity(intent);
				} else {
					LoginUtil.showLoginDlg(MyinfoActivity.this);
				}

			}
		});

		// 我的收益
		findViewById(R.id.btn_zmoney).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MyinfoActivity.this, Income_SelectTab.class));
			}
		});

		// 我要兑换
		findViewById(R.id.exchange_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MyinfoActivity.this, Exchange_Activity.class));
			}
		});
        
		// 绑定账号
		v = this.findViewById(R.id.bind_account);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyinfoActivity.this,BindAccount.class);
				intent.putExtra("back_name", MyinfoActivity.this.getTitle());
				MyinfoActivity.this.startActivity(intent);
			}
		});
		
		// 搜索朋友
		v = this.findViewById(R.id.btn_myinfo_searchfriend);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyinfoActivity.this,SearchfriendActivity.class);
				intent.putExtra("back_name", MyinfoActivity.this.getTitle());
				MyinfoActivity.this.startActivity(intent);
			}
		});

		// First load; with no login, doQuery shows the login dialog instead of querying.
		doQuery();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Either code triggers a refresh, so a screen that returns 3930 as its result code is
		// handled whatever request code it was started with.
		if (requestCode == REQUESTC0DE || resultCode == REQUESTC0DE) {
			// A back press returns no data, so no refresh happens.
			if (data == null) {
				return;
			}
			Head_NetworkImageView head = (Head_NetworkImageView)findViewById(R.id.myinfo_portrait);
			// The portrait is cleared before the query so that a changed image is reloaded, not
			// left on screen.
			head.clear_img();
			doQuery();
		}
		if(requestCode == REQUEST_CODE_MYFOLLOWACTIVITY){
			// Falls back to the follow count from the last server response when the extra is
			// absent.
			int listviewsize = data.getIntExtra("listviewsize", FollowNum);
			((TextView)findViewById(R.id.myinfo_follownum)).setText(""+listviewsize);
		}
	}
	/**
	 * Tells the server to end the session; when no login is stored, the GET is still sent, with no
	 * parameters.
	 */
	public void exitLogin() {		
		LoginResult r = MySettings.getLoginResult(MyinfoActivity.this);
		final String url = "http://api.example/mapi/login/exitLogin";
		
		Map<String, Object> params = new HashMap<String, Object>();
		if(null!=r){
            params.put("userid",r.userid);
            params.put("sid", new DriveUtil(MyinfoActivity.this).getDriveID());			
            LoginUtil.putToken(this, params, false); // 现在带上token：任务运行前登录已被清除
		}
				
 		// The response is ignored: the local logout goes ahead whatever the server answers.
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
 				if (!resp.success) {
 					return;
 				}

 			}
 		};
 		
 		// A plain HttpTask runs without a progress bar, so the logout dialog flow is not blocked.
 		HttpTask task = new HttpTask(MyinfoActivity.this, query);
 		task.execute(new HttpReq("GET", url, params));
		
	}
	/**
	 * zmoney holds hundredths and is shown with two decimals; for example, 12345 becomes "123.45".
	 * The Webuser fields are filled before the user field is stored.
	 */
	private void showInfo(Userinfo x) {
		showInfo(x.user);
		this.user = x;
		long zhonmoney = x.zmoney;
		double dzhonmoney = (double)zhonmoney;
		DecimalFormat df = new DecimalFormat("0.00");
		String db = df.format(dzhonmoney / 100);
		((TextView)findViewById(R.id.myinfo_zmoney)).setText(db);

	}

	/**
	 * Does nothing for a null user, leaving earlier values on screen.
	 */
	private void showInfo(Webuser user) {
 		if (user == null || user.equals("")) {
 			return;
 		}
 		
 		// Nicknames over 14 characters are cut to 14 and followed by "..."; a 20-character name
 		// shows its first 14 plus "...". Shorter names are trimmed.
 		if(user.nickname.length()>14){
 			String str = user.nickname.substring(0,14)+"...";
 		((TextView)findViewById(R.id.myinfo_nickname)).setText(str);
 		}else{
 			((TextView)findViewById(R.id.myinfo_nickname)).setText(user.nickname.trim());
 		}

		((Head_NetworkImageView) findViewById(R.id.myinfo_portrait))
				.setRemoteUrl(user.portraitUrl, user.sex);
		
		
		StarUtil.initSex((ImageView)findViewById(R.id.myinfo_sex), user.sex);
		((TextView)findViewById(R.id.myinfo_webname)).setText(user.webname);		
		ImageView iv = (ImageView)findViewById(R.id.myinfo_grade);
		StarUtil.initUserGradeStar(iv, user.grade);
 		((TextView)findViewById(R.id.myinfo_rating)).setText(user.getRating());
		((TextView)findViewById(R.id.myinfo_reviewnum)).setText(""+user.reviewNum);
		((TextView)findViewById(R.id.myinfo_follownum)).setText(""+user.followNum);
		// Saved for onActivityResult's fallback when the follow list returns no count.
		FollowNum = user.followNum;
		((TextView)findViewById(R.id.myinfo_fannum)).setText(""+user.fanNum);
	}

	/**
	 * Passes this activity as the Qry both to the login dialog and to the task, so results come
	 * back through showResult.
	 */
	@Override
	public void doQuery() {
		LoginResult r = MySettings.getLoginResult(this);
		if (r == null) {
			LoginUtil.showLoginDlg(this, this);
			return;
		}

		final String url = "http://api.example/mapi/user/getInfoNocache";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", r.userid);
		HttpTaskProgressBar task = new HttpTaskProgressBar(this, this);
		task.execute(new HttpReq("GET", url, params));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// A failed response leaves every view unchanged.
		if (resp.success) {
			Userinfo r = GsonUtil.create().fromJson(resp.data, Userinfo.class);

			this.showInfo(r);
		}
	}
	/**
	 * Back tears down all registered activities, then still runs the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	     switch (keyCode) {
	     case KeyEvent.KEYCODE_BACK:
	  	   MyApplication.getInstance().exit(); //销毁所有的activity
	         break;
	      }
	     
	     return super.onKeyDown(keyCode, event);
	 }
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Before API 14, the window type is set to TYPE_KEYGUARD once the window is attached.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		}
	}
}
