/*
 * Third registration screen: collects an account number, an identity code and a password entered
 * twice, checks them in a fixed order, then sends them with the username from the launching intent
 * to the phone registration endpoint. On success a dialog leads to an automatic login. A
 * successful login is saved through MySettings, a state request stores the server's message in the
 * "isShowPic" preferences, and MyinfoActivity is opened. The static Qry fields hold each in-flight
 * callback and are cleared when its result arrives. registmk, read from the "mark" extra, decides
 * whether leaving the screen exits the whole application or only closes this screen.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.DriveUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class RegistActivityThird extends BaseActivity
{
	private TextView network, banknetwork, mainTextView;
	private EditText pwd, newpwd;
	private EditText zfaccout, identification;
	private Button button;

	private static final int RESULTCODE = 3988;
	/**
	 * Static, so one value is shared by every instance and outlives the activity; onCreate
	 * overwrites it from the intent each time the screen is created.
	 */
	private static String username = null;
	private static String mp = null;
	private static String password = null;


	static Qry qry = null;

	public static List<Webuser> lst;
	public static boolean istrack = false;
	public static SharedPreferences bindPhonepre11;
	public static String isAndroid = "isandroid";
	public static String REGISTPHONE = "registphone";
	public static String TOKEN="token";
	public static SharedPreferences firstpre12;
	public static SharedPreferences firstpre13;
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		 super.onSaveInstanceState(outState);
		 // Only username goes into the bundle, under the same key that restoreState reads back.
		 outState.putString("username", username);
	}
	private void restoreState(Bundle states)
	{
		 if(states != null)
		 {
			 username = states.getString("username");
		 }
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registhird);
				
		MyApplication.getInstance().addActivity(this);
		bindPhonepre11 = getSharedPreferences(isAndroid,
				Activity.MODE_PRIVATE);
		// Must be read before the back button or onKeyDown can run, because both branch on it:
		// true calls MyApplication exit, false only finishes this screen.
		registmk = getIntent().getBooleanExtra("mark", false);
		// 返回按钮
		Button sub = (Button) findViewById(R.id.back_name);
		sub.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick (View v)
			{
				if (registmk)
					MyApplication.getInstance().exit();
				else
					finish();
			}

		});
		network = ((TextView) findViewById(R.id.network));// 网络服务使用协议
		// Taken from the launching intent; agree sends it as webname, and the success dialog
		// reuses it as the auto-login name.
		username = this.getIntent().getStringExtra("username");
		banknetwork = ((TextView) findViewById(R.id.banknetwork));// 银行指付通使用协议
		mainTextView = ((TextView) findViewById(R.id.remain));
		pwd = (EditText) findViewById(R.id.pwd);// 设置密码
		password = pwd.getText().toString();

		newpwd = (EditText) findViewById(R.id.newpwd);// 确认密码

		zfaccout = (EditText) findViewById(R.id.zfaccout);// 指付通账号
		identification = (EditText) findViewById(R.id.identification);// 身份识别码
		button = (Button) findViewById(R.id.read);// 同意按钮
		button.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick (View v)
			{
				// 判断是否输入信息
				String paword = pwd.getText().toString().trim();
				String newpassword = newpwd.getText().toString().trim();
				String accout = zfaccout.getText().toString().trim();
				String identifit = identification.getText().toString().trim();
				// Lengths come from the untrimmed text, while the emptiness checks use trimmed
				// values. Surrounding spaces therefore count toward the 14–17 and 11–18 ranges: a
				// 13-character account with one trailing space has length 14 and passes.
				int zlength = zfaccout.getText().length();
				int tlength = identification.getText().length();
				// Only the first failing check is shown, in this order: account empty, account
				// length, identity empty, identity length, password empty, confirmation empty,
				// mismatch, pattern. agree runs only when every check passes.
				if (accout.equals(""))
				{
					DlgUtil.alert("指付通账号不能为空", RegistActivityThird.this, true);

				}
				else if (zlength > 17 || zlength < 14)
				{// 指付通账号为14位到17位
					DlgUtil.alert("指付通账号输入错误，请重新输入", RegistActivityThird.this, true);
				} else if (identifit.equals(""))
				{
					DlgUtil.alert("身份识别码不能为空", RegistActivityThird.this, true);
				} else if (tlength > 18 || tlength < 11)
				{// 身份识别码为11位到18位
					DlgUtil.alert("身份识别码格式不正确", RegistActivityThird.this, true);
				} else if (paword.equals(""))
				{
					DlgUtil.alert("密码不能为空", RegistActivityThird.this, true);
				} else if (newpassword.equals(""))
				{
					DlgUtil.alert("确认密码不能为空", RegistActivityThird.this, true);
				} else
				{
					boolean isEqual = paword.equals(newpassword);
					if (isEqual == false)
					{
						DlgUtil.alert("两次输入的密码不一致", RegistActivityThird.this, true);
					} else
					{
						// matches() must cover the whole string, so only 6 to 16 letters, digits,
						// underscores or dots pass. For example "abc12" fails at 5 characters,
						// "abc 123" fails on the space, and "abc_123" passes.
						boolean isFlag = paword.matches("^[A-Za-z0-9_.]{6,16}");
						if (isFlag == false)
						{
							DlgUtil.alert(
									"密码只能由数字、字母、下划线和点组成，且为6位-16位之间",
									RegistActivityThird.this, true);

						} else
						{
							boolean isMark = newpassword
									.matches("^[A-Za-z0-9_.]{6,16}");
							if (isMark == false)
							{
								DlgUtil.alert(
										"新密码只能由数字、字母、下划线和点组成，且为6位-16位之间",
										RegistActivityThird.this, true);
							} else
							{
								agree();
							}

						}
					}
				}

			}
		});

		// Html.fromHtml renders the font tag, so the number appears in that color instead of as
		// raw markup.
		String source = "如遗忘指付通账号或身份识别码，请及时拨打客服热线：<font color='#f3235e'>4000000000</font>";
		mainTextView.setText(Html.fromHtml(source));

		SpannableString sp = new SpannableString("指付通网络服务使用协议");
		sp.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
				sp.length(),
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		SpannableString sp1 = new SpannableString("银行指付通使用协议");
		sp1.setSpan(new ForegroundColorSpan(0xff0000ff), 0,
				sp1.length(),
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		// Concatenating the SpannableString yields only its plain text, so the blue comes from the
		// HTML font tag and the underline from the u tag.
		network.setText(Html.fromHtml("<u><font color='#0000ff'>" + sp + "</font></u>"));
		network.setMovementMethod(LinkMovementMethod.getInstance());
		network.setOnClickListener(new View.OnClickListener()
		{
			public void onClick (View v)
			{

				Intent intent = new Intent(RegistActivityThird.this,
						NetWorkActivity.class);
				startActivity(intent);
			}
		});
		banknetwork.setText(Html.fromHtml("<u><font color='#0000ff'>" + sp1 + "</font></u>"));
		banknetwork.setMovementMethod(LinkMovementMethod.getInstance());
		banknetwork.setOnClickListener(new View.OnClickListener()
		{
			public void onClick (View v)
			{

				Intent intent = new Intent(RegistActivityThird.this,
						bankActivity.class);
				startActivity(intent);
			}
		});

	}

	private Qry query=null;

	/**
	 * Sends the trimmed password, account and identity code with username and type "new" as a GET
	 * through HttpTaskProgressBar. The response arrives in the anonymous Qry's showResult: success
	 * opens a dialog whose button triggers doLogin with the same username and the password field's
	 * text, and failure shows the server's msg.
	 */
	public void agree ()
	{
		String url = "http://api.example/mapi/phonereg/phoneReg";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("webname", username);
		params.put("pwd", pwd.getText().toString().trim());
		params.put("usercode", zfaccout.getText().toString().trim());
		params.put("sn", identification.getText().toString().trim());
		params.put("type", "new");

		query = new Qry()
		{

			@Override
			public void showResult (JsonResp resp)
			{
				if (resp.success)
				{
					AlertDialog dialog=new AlertDialog.Builder(RegistActivityThird.this)
					.setTitle("提示：")
					.setMessage("注册成功")
					.setNegativeButton("确定",new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String name=username;
							String pwd1=pwd.getText().toString();
							// This activity is passed as ctx so that doLogin can finish it once
							// the login succeeds.
							doLogin(RegistActivityThird.this, name, pwd1,qry);
						}

						

					}).create();
					dialog.show();
				} else
				{
					DlgUtil.alert(resp.msg, RegistActivityThird.this,
							true);

				}

			}

			@Override
			public boolean showSuggestMsg ()
			{
				return false;
			}

			@Override
			public void doQuery ()
			{

			}
		};
		new HttpTaskProgressBar(this, query).execute(new HttpReq("GET", url,
				params));
	}

	// 返回键：注册流程中退出应用，否则关闭本页
	public boolean onKeyDown (int keyCode, KeyEvent event)
	{

		// Back key: exits the whole application when registmk is set, otherwise finishes this
		// screen; in both cases the event is still handed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{

			if (registmk)
				MyApplication.getInstance().exit();
			else
				finish();
		}

		return super.onKeyDown(keyCode, event);

	}

	// 为了自动登录
private static Qry instanceQry = null;
	/**
	 * Sends the name and password as a GET with apptype "android" and the DriveUtil device id.
	 * instanceQry holds the callback until the response arrives and is nulled first thing in
	 * showResult. Only a successful response whose parsed status is 0 goes on to save the login
	 * result, request the state, open MyinfoActivity and finish ctx; any other outcome changes
	 * nothing on screen.
	 */
	private static void doLogin (final Activity ctx, String name, String pwd,Qry qryAfterDismiss)
	{
		
		String url = "http://api.example/mapi/login/login";

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("login_webname", name);
		params.put("login_pwd", pwd);
		params.put("apptype", "android");
		params.put("sid", new DriveUtil(ctx).getDriveID());
		instanceQry = new Qry()
		{

			@Override
			public boolean showSuggestMsg ()
			{
				return false;
			}
			
			@Override
			public void showResult (JsonResp resp)
			{
				instanceQry = null;
				if (resp.success)
				{
					LoginResult r = GsonUtil.create().fromJson(resp.data,
							LoginResult.class);
					if (r.status == 0)
					{
						MySettings.saveLoginResult(ctx, r);
						getstate(ctx, r.userid);

						Intent intent = new Intent(ctx,
								MyinfoActivity.class);
						// ctx is finished right after MyinfoActivity is started, so the
						// registration screen is no longer in the back stack.
						ctx.startActivityForResult(intent, 1);
						ctx.finish();// 勿忘finish
					}

				}

			}

			@Override
			public void doQuery ()
			{

			}
		};

		new HttpTaskProgressBar(ctx, instanceQry).execute(new HttpReq("GET",
				url, params));

	}

	// 为推送增加-zhanneixin 站内信
	public static void getstate (final Activity ctx, long id)
	{
		// Asks for the state of the given user id on this device's id; on success, resp.msg is
		// stored under "zhanneixin" in the "isShowPic" preferences, and a failure leaves the
		// stored value unchanged.
		String url = "http://api.example/mapi/android/getZhanneixin_Android_state";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", id);
		params.put("AndroidID", new DriveUtil(ctx).getDriveID());

		statusQuery = new Qry()
		{// 匿名内部类加载数据

			@Override
			public void showResult (JsonResp resp)
			{
				statusQuery = null;
				if (resp.success)
				{

					String state;
					state = resp.msg;
					// 保存站内信状态
					SharedPreferences preferences = ctx
							.getSharedPreferences("isShowPic",
									Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("zhanneixin", state);
					// commit writes synchronously and returns whether the write succeeded; that
					// return value is not checked here.
					editor.commit();
				}

			}

			@Override
			public void doQuery ()
			{

			}

			@Override
			public boolean showSuggestMsg ()
			{
				return true;
			}

		};
		new HttpTask(ctx, statusQuery).execute(new HttpReq("GET", url, params));
	}

	private static Qry statusQuery = null;
	public boolean registmk;
}
