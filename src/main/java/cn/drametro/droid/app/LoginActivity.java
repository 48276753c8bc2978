/*
 * Runs the sign-in screen and, after a successful sign-in, chains three network requests that
 * decide which screen opens next. The login button checks both fields, then doLogin sends the
 * credentials with the device ID. On success the result is saved through MySettings and mirrored
 * into the "name_info" preferences. BindUser then fetches the user profile, and BindPhone either
 * looks up accounts sharing the same mobile number or routes straight to an onboarding,
 * phone-binding, guide or main screen. Static fields carry query callbacks, the profile and
 * preference handles between these static methods, so the chain depends on that order.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.DriveUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class LoginActivity extends BaseActivity {

	private EditText nameEdit;
	private EditText pwdEdit;
	private Button regist;
	private ImageView image;
	private ImageView image1;
	private TextView findpassword;
	/**
	 * Name of the private preferences file that receives the step flags, binding flags and bound
	 * mobile number after each accepted login.
	 */
	public static final String NAME = "name_info";
	public static SharedPreferences firstpre1;
	/**
	 * Accounts returned by the same-number lookup in BindPhone; replaced by each lookup response.
	 */
	public static List<Webuser> lst;
	/**
	 * Opened in onCreate and written by doLogin's callback, so it must be set before any login
	 * response arrives.
	 */
	public static SharedPreferences bindPreferences;
	public static String ISAP = "isap";
    public static String PASS= "pass";
    /**
     * firstpre, firstpre1, firstpre2 and firstpre3 all open the same MainActivity.isFirstOphone
     * file from different BindPhone branches; an "istag" value of 1 there means the guide has
     * already been shown.
     */
    public static SharedPreferences firstpre;
    public static SharedPreferences firstpre2;
    public static SharedPreferences firstpre3;
    public static Userinfo user;
    /**
     * These hold the callbacks of the requests in flight; onDestroy sets all four to null.
     */
    private static Qry instanceQry = null;
    private static Qry q = null;
    public static Qry phoneqry = null;
    private static Qry myquery = null;
    /**
     * Copy of step.issyncsns from the last accepted login that carried a step block.
     */
    public static String syc;
    private Button button;
    /**
     * mp, mpphone and beRewarded are filled from the fetched profile in BindUser just before
     * BindPhone runs.
     */
    public static String mp;
    public static boolean beRewarded;
	public static boolean mpphone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login1);

		nameEdit = (EditText) findViewById(android.R.id.text1);
		pwdEdit = (EditText) findViewById(android.R.id.text2);
		bindPreferences = getSharedPreferences(NAME, MODE_PRIVATE);
		final CheckBox Cbxianshi = (CheckBox) findViewById(R.id.Cbxianshi);
		// Registers this screen with the application object, whose exit() is called by both the
		// back button and the back key.
		MyApplication.getInstance().addActivity(this);
		image = (ImageView) findViewById(R.id.image);
		image1 = (ImageView) findViewById(R.id.image1);
		findpassword = (TextView) findViewById(R.id.findpassword);

		findpassword.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(LoginActivity.this,
						FindPasswordActivity.class);
				startActivity(intent);
			}
		});
		Cbxianshi.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The length is read first so that the cursor can be put back at the end of the
				// text after the transformation is swapped.
				int pos = pwdEdit.getText().length();
				// Checked shows the password as plain text; unchecked masks it again.
				if (isChecked) {
					pwdEdit.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
					pwdEdit.setSelection(pos);
				} else {
					pwdEdit.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
					pwdEdit.setSelection(pos);
				}
			}
		});
		Button button2 = (Button) findViewById(R.id.back_name);
		button2.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyApplication.getInstance().exit();
			}
		});

		regist = (Button) findViewById(R.id.regist);
		regist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this,
						RegistActivityFirst.class);
				// Started for a result with request code 1.
				startActivityForResult(intent, 1);
			}
		});

		// 点击事件的内容（删除EditText中的文本）
		image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				nameEdit.setText("");
			}
		});
		// 点击事件的内容（删除EditText中的文本）
		image1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pwdEdit.setText("");
			}
		});
		// 消息登陆框中的内容改变事件
		nameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The clear icon is visible only while the field holds at least one character.
				if (nameEdit.getText().length() > 0) {
					image.setVisibility(View.VISIBLE);
				} else {
					image.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// 消息密码输入框中的内容改变事件
		pwdEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (pwdEdit.getText().length() > 0) {
					image1.setVisibility(View.VISIBLE);
				} else {
					image1.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// 消息登陆按钮事件
		button = (Button) findViewById(R.id.login);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both clear icons are hidden on every tap, whatever the outcome of validation.
				image.setVisibility(View.GONE);
				image1.setVisibility(View.GONE);
				String webname = nameEdit.getText().toString().trim();
				String password = pwdEdit.getText().toString().trim();
				// Validation uses trimmed text, so a name of only spaces counts as empty and shows
				// an alert instead of sending a request.
				if (webname.equals("")) {
					DlgUtil.alert("请输入用户名", LoginActivity.this, true);
				} else if (password.equals("")) {
					DlgUtil.alert("请输入密码", LoginActivity.this, true);
				} else {
					// The values actually sent are untrimmed, so " bob " goes to the server with
					// its spaces.
					String name = nameEdit.getText().toString();
					String pwd = pwdEdit.getText().toString();
					
					 // The password is committed under key "passshare" in the "pass" preferences
					 // before the request is sent, so it is stored even when the login then fails.
					 SharedPreferences passshare = getSharedPreferences(PASS, MODE_PRIVATE);
				     Editor passeditor =  passshare.edit();
				     passeditor.putString("passshare", pwd);
				     passeditor.commit(); 
					
					doLogin(LoginActivity.this, name, pwd);

				}

			}

		});

	}

	@Override
	protected void onDestroy() {
		ProgressDialog progressDlg=new ProgressDialog(this);
			progressDlg.dismiss();
		instanceQry = null;
		q = null;
		myquery = null;
		phoneqry = null;
		super.onDestroy();
	}

	/**
	 * Sends the name, the password, apptype "android" and the device ID as "sid" in a GET request
	 * run by HttpTaskProgressBar. The callback acts only when resp.success is true; a failed
	 * response leaves the user on this screen with no further step.
	 */
	private static void doLogin(final Activity ctx, String name, final String pwd) {
		final String url = "http://api.example/mapi/login/login";

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("login_webname", name);
		params.put("login_pwd", pwd);
		params.put("apptype", "android");
		DriveUtil du = new DriveUtil(ctx);
		params.put("sid", du.getDriveID());

		instanceQry = new Qry() {
			// Captured copy of ctx used for saving the result; the rest of the callback uses ctx
			// directly.
			final Activity qryCtx = ctx;

			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void doQuery() {
			}

			@Override
			public void showResult(JsonResp resp) {
				if (resp.success) {

					LoginResult r = GsonUtil.create().fromJson(resp.data,
							LoginResult.class);
					// Set for every successful response, before the status is checked, so a
					// rejected login still updates this flag.
					StartApp_Activity.available = r.syncWeibo;
					// Status 0 means the login was accepted; any other status shows the server's
					// message in an alert.
					if (r.status == 0) {
						// Must run before BindUser, which reads this saved result back through
						// MySettings.getLoginResult.
						MySettings.saveLoginResult(qryCtx, r);

						Editor bindeditor = bindPreferences.edit();
						// When the response has no step block, nothing is written and the
						// "name_info" file keeps whatever an earlier login stored.
						if (r.step != null) {
							bindeditor.putString("completeinfo",
									r.step.iscompleteinfo);
							bindeditor.putString("intresting", r.step.isintresting);
							bindeditor.putString("syncsns", r.step.issyncsns);
							syc = r.step.issyncsns;
							bindeditor.putBoolean("isold", r.isOld);
							bindeditor.putBoolean("ismpbind", r.MpisBind);
							bindeditor.putBoolean("isBeRewarded", r.BeRewarded);
							bindeditor.putString("bindmp", r.mp);
							bindeditor.commit();
						}
						BindUser(ctx, r.userid);

					} else {

						DlgUtil.alert(r.message, ctx, true);
					}
				}

			}

		};
		HttpTaskProgressBar task = new HttpTaskProgressBar(ctx, instanceQry);
		HttpReq req = new HttpReq("GET", url, params);
		task.execute(new HttpReq[] { req });
	}

	/**
	 * Requests a state value for the user ID and device ID, and on success stores resp.msg under
	 * "zhanneixin" in the "isShowPic" preferences. A failed response leaves the previously stored
	 * value in place.
	 */
	public static void getstate(final Activity ctx, long userId) {
		final String url = "http://api.example/mapi/android/getZhanneixin_Android_state";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userId);
		DriveUtil du = new DriveUtil(ctx);
		params.put("AndroidID", du.getDriveID());
		q = new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void doQuery() {

			}

			@Override
			public void showResult(JsonResp resp) {
				if (resp.success) {
					String state = resp.msg;
					SharedPreferences preferences = ctx.getSharedPreferences(
							"isShowPic", MODE_PRIVATE);
					Editor editor = preferences.edit();
					editor.putString("zhanneixin", state);
					editor.commit();
				}
			}
		};
		new HttpTask(ctx, q).execute(new HttpReq[] { new HttpReq("GET", url,
				params) });
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The app-wide exit runs first, and the key event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MyApplication.getInstance().exit();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Chooses the screen that follows login. With a non-empty number it first asks the server for
	 * accounts sharing that number; with null or empty it applies the same routing directly. More
	 * than one account opens BindUser; a new user opens NewUserActivity; an old user with a
	 * missing step block or any step flag "0" opens InformationActivity; otherwise an unrewarded
	 * user without a bound phone opens BindPhone, and the rest see ZfbGuide once, then
	 * MainActivity.
	 */
	public static void BindPhone(final Activity ctx, final String mp , final LoginResult r) {
		if (mp != null&&!mp.equals("")) {
			String url = "http://api.example/mapi/UserBind/listBySameMp";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("mp", mp);
			phoneqry = new Qry() {
				@Override
				public boolean showSuggestMsg() {
					return true;
				}

				@Override
				public void doQuery() {
				}

				@Override
				public void showResult(JsonResp resp) {
					// getstate is requested on every lookup response, whether or not it succeeded.
					getstate(ctx, r.userid);
					Type tp = new TypeToken<List<Webuser>>() {
					}.getType();
					lst = GsonUtil.create().fromJson(resp.data, tp);
					// Example: two accounts on the same number open the account list; zero or one
					// account falls through to the routing below.
					if (lst != null && lst.size() > 1) {
						Intent intent = new Intent(ctx, BindUser.class);
						Bundle bundle = new Bundle();
						// The whole lst is added as one element, so the receiving screen gets a
						// list whose single item is the account list.
						ArrayList list = new ArrayList();
						list.add(lst);
						bundle.putParcelableArrayList("lst", list);
						bundle.putString("mp", mp);
						bundle.putSerializable("user",r);
						intent.putExtras(bundle);
						ctx.startActivity(intent);
						ctx.finish();
					} else {
						if (r.isOld) {
							// A missing step block counts as incomplete; the step extras are
							// attached only when the block exists.
							if (r.step == null || r.step.iscompleteinfo.equals("0")
									|| r.step.isintresting.equals("0")
									|| r.step.issyncsns.equals("0")) {
								Intent intent = new Intent(ctx,
										InformationActivity.class);
								if(r.step !=null){
								intent.putExtra("completeinfo",
										r.step.iscompleteinfo);
								intent.putExtra("intresting",
										r.step.isintresting);
								intent.putExtra("syncsns", r.step.issyncsns);
								}
								ctx.startActivity(intent);
								ctx.finish();
							} else {
								// This is the only branch that does not finish ctx, so the login
								// screen stays below the phone-binding screen.
								if (!r.BeRewarded) {
									if (!r.MpisBind) {
										Intent intent = new Intent(ctx,
												BindPhone.class);
										intent.putExtra("completeinfo",
												r.step.iscompleteinfo);
										intent.putExtra("intresting",
												r.step.isintresting);
										intent.putExtra("syncsns",
												r.step.issyncsns);
										ctx.startActivity(intent);
									} else {
										firstpre1 = ctx
												.getSharedPreferences(
														MainActivity.isFirstOphone,
														MODE_PRIVATE);
										int first1 = firstpre1
												.getInt("istag", -1);
										// getInt defaults to -1, so on the first pass the guide
										// opens and "istag" is set to 1; every later pass goes to
										// MainActivity.
										if (first1 != 1) {
											Intent intent = new Intent(ctx,
													ZfbGuide.class);
											intent.putExtra("syncsns",
													r.step.issyncsns);
											firstpre1
													.edit()
													.putInt("istag", 1)
													.commit();
											ctx.startActivity(intent);
											ctx.finish();
										} else {

											Intent intent = new Intent(ctx,
													MainActivity.class);
											ctx.startActivity(intent);
											ctx.finish();
										}
									}
								} else {
									firstpre3 = ctx
											.getSharedPreferences(
													MainActivity.isFirstOphone,
													MODE_PRIVATE);
									int first3 = firstpre3.getInt("istag",
											-1);
									if (first3 != 1) {
										Intent intent = new Intent(ctx,
												ZfbGuide.class);
										intent.putExtra("syncsns",
												r.step.issyncsns);
										firstpre3
												.edit()
												.putInt("istag", 1)
												.commit();
										ctx.startActivity(intent);
										ctx.finish();
									} else {
										Intent intent = new Intent(ctx,
												MainActivity.class);
										ctx.startActivity(intent);
										ctx.finish();
									}

								}
							}
						} else {
							Intent intent = new Intent(ctx,
									NewUserActivity.class);
							intent.putExtra("isold", r.isOld);
							ctx.startActivity(intent);
							ctx.finish();
						}

					}
				}
			};
			HttpTaskProgressBar task = new HttpTaskProgressBar(ctx, phoneqry);
			HttpReq req = new HttpReq("GET", url, params);
			task.execute(new HttpReq[] { req });
		} else {
			// Same routing as the lookup's fallback branch, used when there is no number to look
			// up.
			if (r.isOld) {
				if (r.step == null || r.step.iscompleteinfo.equals("0")
						|| r.step.isintresting.equals("0")
						|| r.step.issyncsns.equals("0")) {
					Intent intent = new Intent(ctx, InformationActivity.class);
					if (r.step != null) {
					intent.putExtra("completeinfo", r.step.iscompleteinfo);
					intent.putExtra("intresting", r.step.isintresting);
					intent.putExtra("syncsns", r.step.issyncsns);
					}
					ctx.startActivity(intent);
					ctx.finish();
				} else {
					if (!r.BeRewarded) {
						if (!r.MpisBind) {
							Intent intent = new Intent(ctx, BindPhone.class);
							intent.putExtra("completeinfo",
									r.step.iscompleteinfo);
							intent.putExtra("intresting", r.step.isintresting);
							intent.putExtra("syncsns", r.step.issyncsns);
							ctx.startActivity(intent);
						} else {
							firstpre = ctx.getSharedPreferences(
									MainActivity.isFirstOphone,
									MODE_PRIVATE);
							int first1 = firstpre.getInt("istag", -1);
							if (first1 != 1) {
								Intent intent = new Intent(ctx,
										ZfbGuide.class);
								intent.putExtra("syncsns",
										r.step.issyncsns);
								firstpre.edit().putInt("istag", 1)
										.commit();
								ctx.startActivity(intent);
								ctx.finish();
							} else {
								Intent intent = new Intent(ctx,
										MainActivity.class);
								ctx.startActivity(intent);
								ctx.finish();

							}
						}
					} else {
						firstpre2 = ctx
								.getSharedPreferences(
										MainActivity.isFirstOphone,
										MODE_PRIVATE);
						int first2 = firstpre2.getInt("istag", -1);
						if (first2 != 1) {
							Intent intent = new Intent(ctx,
									ZfbGuide.class);
							intent.putExtra("syncsns",
									r.step.issyncsns);
							firstpre2.edit().putInt("istag", 1)
									.commit();
							ctx.startActivity(intent);
							ctx.finish();
						} else {
							Intent intent = new Intent(ctx,
									MainActivity.class);
							ctx.startActivity(intent);
							ctx.finish();
						}
					}
				}
			} else {
				Intent intent = new Intent(ctx, NewUserActivity.class);
				intent.putExtra("isold", r.isOld);
				ctx.startActivity(intent);
				ctx.finish();
			}

		}
	}
	/**
	 * The request's userid comes from the saved login result, not from the userid argument. On
	 * success the profile is parsed into user, its number and flags are copied into the static
	 * fields, and BindPhone is called with the saved result, whose own flags drive the routing. A
	 * failed response ends the chain.
	 */
	public static void BindUser(final Activity ctx,  long userid) {
		final LoginResult r = MySettings.getLoginResult(ctx);
		String url = "http://api.example/mapi/user/getInfoNocache";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", r.userid);
		myquery = new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void doQuery() {
			}

			@Override
			public void showResult(JsonResp resp) {
				if (resp.success) {
				 user = GsonUtil.create().fromJson(resp.data, Userinfo.class);
				 mp = user.user.mp;
				 mpphone = user.MpisBind;
				 beRewarded = user.BeRewarded;
				 BindPhone(ctx, mp, r);
				}
			}
		};
		HttpTaskProgressBar task = new HttpTaskProgressBar(ctx, myquery);
		HttpReq req = new HttpReq("GET", url, params);
		task.execute(new HttpReq[] { req });
	}
}
