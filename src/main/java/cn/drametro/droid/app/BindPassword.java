/*
 * Lets the user set a new login password, validating it locally and sending it along with the
 * stored old password when one exists, then moves on through a setup sequence. The completeinfo,
 * intresting and syncsns values from the launching Intent decide the next screen. The same routing
 * runs from the skip button and from the OK button of the success dialog. The back key is
 * swallowed, so the screen can only be left through those two routes.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class BindPassword extends Activity {
	private Button bind_passubmit;

	private EditText bindnewpass;

	private EditText bindsubmitpassword;
	/**
	 * These three Intent extras are passed on to the next screen, and completeinfo and intresting
	 * choose which screen that is.
	 */
	private String completeinfo = null;
	private String intresting = null;
	private String syncsns = null;
	private Qry query = null;
	private boolean flag1;
	private Button bind_pas;
	public static SharedPreferences spPrence;
	public static SharedPreferences spPrence1;
	public static SharedPreferences spPrence2;
	public String password;
	public SharedPreferences spSharedPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bindpass);
		MyApplication.getInstance().addActivity(this);

		bind_passubmit = (Button) findViewById(R.id.bind_passubmit);
		bind_pas = (Button) findViewById(R.id.bind_pas);
		bindnewpass = (EditText) findViewById(R.id.bindnewpass);
		bindsubmitpassword = (EditText) findViewById(R.id.bindsubmitpassword);
		completeinfo = getIntent().getStringExtra("completeinfo");
		intresting = getIntent().getStringExtra("intresting");
		syncsns = getIntent().getStringExtra("syncsns");
		// "11" marks that no old password is stored
		password = getSharedPreferences(LoginActivity.PASS, MODE_PRIVATE).getString("passshare", "11");

		bind_passubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String bindnew = bindnewpass.getText().toString().trim();
				String bindsubmitpass = bindsubmitpassword.getText().toString()
						.trim();
				if (bindnew.equals("")) {
					DlgUtil.alert("请输入新密码", BindPassword.this, true);
				} else if (bindsubmitpass.equals("")) {
					DlgUtil.alert("请输入确认密码", BindPassword.this, true);
				} else if (bindnewpass.getText().toString().length() <= 16
						&& bindnewpass.getText().toString().length() >= 6) {
					boolean isFlag = bindnew
							.matches("^[A-Za-z0-9_.]{6,18}");
					if (!isFlag) {
						DlgUtil.alert("新密码只能由数字、字母、下划线和点组成，且为6位-16位之间",
								BindPassword.this, true);
					} else {
						// The confirmation is compared on trimmed text, so trailing spaces in
						// either field do not cause a mismatch.
						boolean isEqual = bindnew.equals(bindsubmitpass);
						if (!isEqual) {
							DlgUtil.alert("两次输入的密码不一致", BindPassword.this, true);
						} else {

							bindpass();
						}
					}
				} else {
					DlgUtil.alert("新密码不得少于6位,大于16位", BindPassword.this, true);
				}
			}
		});

		bind_pas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If completeinfo is "0", BindPeople opens with all three extras. Otherwise, an
				// intresting of "0" opens BindPreference with all three extras, and any other
				// non-empty intresting opens ZfbGuide with syncsns only. If either needed value is
				// null or empty, nothing happens and the screen stays open.
				if (completeinfo != null && !completeinfo.equals("")) {
					if (completeinfo.equals("0")) {
						Intent intent = new Intent(BindPassword.this,
								BindPeople.class);
						intent.putExtra("completeinfo",
								completeinfo);
						intent.putExtra("intresting", intresting);
						intent.putExtra("syncsns", syncsns);
						startActivity(intent);
						finish();
					} else {
						if (intresting != null && !intresting.equals("")) {
							if (intresting.equals("0")) {
								Intent intent = new Intent(BindPassword.this,
										BindPreference.class);
								intent.putExtra("completeinfo",
										completeinfo);
								intent.putExtra("intresting",
										intresting);
								intent.putExtra("syncsns", syncsns);
								startActivity(intent);
								finish();
							} else {
								Intent intent = new Intent(BindPassword.this,
										ZfbGuide.class);
								intent.putExtra("syncsns", syncsns);
								startActivity(intent);
								finish();
							}

						}
					}
				}

			}
		});

	}

	public void bindpass() {
		String url = "http://backend.example/mapi/MyInfo_mobile/update_pwd";
		Map<String, Object> params = new HashMap<String, Object>();
		// The sentinel and empty values are filtered out, so OldPwd is sent only when a real old
		// password was saved in the LoginActivity.PASS preferences.
		if (password != null && !password.equals("")&&!password.equals("11")) {
			params.put("OldPwd", password);
		}
		params.put("pwd", bindnewpass.getText().toString().trim());
		query = new Qry() {

			@Override
			public void doQuery() {
			}

			@Override
			public boolean showSuggestMsg() {
				return false;
			}

			@Override
			public void showResult(JsonResp resp) {
				// Only successful responses are handled. A message containing the
				// wrong-old-password text gets a plain alert, the success text gets a dialog, and
				// any other message is also shown as a plain alert.
				if (resp.success) {
					if (resp.msg.contains("原密码错误！")) {
						DlgUtil.alert(resp.msg, BindPassword.this, true);
					}else if(resp.msg.contains("修改成功")){
						AlertDialog dialog = new AlertDialog.Builder(
								BindPassword.this).setTitle("提示：")
								.setMessage(resp.msg)
								.setNegativeButton("确定",new DialogInterface.OnClickListener() {
									@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
										// This repeats the skip-button routing, so the user
										// advances only after acknowledging success, and the two
										// copies must be kept in step.
										if (completeinfo != null && !completeinfo.equals("")) {
											if (completeinfo.equals("0")) {
												Intent intent = new Intent(BindPassword.this,
														BindPeople.class);
												intent.putExtra("completeinfo",
														completeinfo);
												intent.putExtra("intresting", intresting);
												intent.putExtra("syncsns", syncsns);
												startActivity(intent);
												finish();
											} else {
												if (intresting != null && !intresting.equals("")) {
													if (intresting.equals("0")) {
														Intent intent = new Intent(BindPassword.this,
																BindPreference.class);
														intent.putExtra("completeinfo",
																completeinfo);
														intent.putExtra("intresting",
																intresting);
														intent.putExtra("syncsns", syncsns);
														startActivity(intent);
														finish();
													} else {
														Intent intent = new Intent(BindPassword.this,
																ZfbGuide.class);
														intent.putExtra("syncsns", syncsns);
														startActivity(intent);
														finish();
													}

												}
											}
										}
										
									}
								}).create();
						dialog.show();
					} else {
						DlgUtil.alert(resp.msg, (BindPassword.this), true);
					}

				}
			}

		};

		// The request goes out through HttpTaskProgressBar with this Qry, and its response is
		// handled in showResult above.
		new HttpTaskProgressBar(BindPassword.this, query)
				.execute(new HttpReq[] { new HttpReq("GET", url,
						params) });
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// the back key is swallowed on this screen
			return true;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
