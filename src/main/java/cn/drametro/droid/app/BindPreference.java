/*
 * Lets a signed-in user choose up to six interest categories from a set of checkboxes and saves
 * the choice. On creation it builds the table of category codes and checkbox ids and requests the
 * user's profile, with the activity itself as the Qry callback. It then resets every box and
 * attaches the listener that maintains checkCount. When the profile arrives, showResult ticks each
 * box whose code occurs in the stored interest string. Saving joins the ticked codes and sends
 * them with the userid; on success a dialog writes a flag to the PREISSUBMIT preferences and opens
 * ZfbGuide with syncsns.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.CheckBoxMessage;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class BindPreference extends Activity implements Qry {

	/**
	 * Pairs each category code with its checkbox id; built once in onCreate and walked by index
	 * when restoring, saving and attaching listeners.
	 */
	private List<CheckBoxMessage> cbList;
	/**
	 * Number of boxes currently ticked; only myCheckedChangeListener changes it, and it is checked
	 * against the limit of six.
	 */
	private int checkCount;
	public static SharedPreferences spPrencen;
	public static SharedPreferences spPrencen1;
	public static SharedPreferences spPrencen2;
	public static SharedPreferences spPrencen3;
	public static SharedPreferences spPrencen4;
	public static SharedPreferences spPrencen5;
	public static SharedPreferences spPrencen6;
	public static SharedPreferences spPrencen7;
	public static SharedPreferences sPre1;
	/**
	 * Preferences file for the save flag, stored under the key "presubmit".
	 */
	public static String PREISSUBMIT="preissubmit";
	private String syncsns = null;
	/**
	 * Set by showResult and null until that response succeeds; the save handler checks this before
	 * updating it.
	 */
	public Userinfo user;
	public static boolean ismark;
	private boolean isflag1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bindpreferenerce);
		MyApplication.getInstance().addActivity(this);
		cbList = getRbiList();
		checkCount = 0;
		sPre1=getSharedPreferences(MainActivity.isFirstOphone, MODE_PRIVATE);
		
		Button btn_bind_save = (Button) findViewById(R.id.bind_save);

		syncsns = getIntent().getStringExtra("syncsns");
		btn_bind_save.setOnClickListener(new View.OnClickListener() {
			private Qry instanceQry = null;

			@Override
			public void onClick(View v) {
				// The login is read again on every click, so a signed-out user gets the login
				// dialog instead of a request.
				LoginResult result = MySettings.getLoginResult(BindPreference.this);
				if (result != null) {
					String url = "http://sns.app.example/mapi/user/saveIntresting";
					Map<String, Object> params = new HashMap<String, Object>();
					String intresting = new String("");
					int checkcount=0;
					// Codes are joined without a separator, e.g. ticking 1002 and 3001 gives
					// "10023001"; checkcount makes an empty selection stop before anything is
					// sent.
					for (int i = 0; i < cbList.size(); i++) {
						CheckBox cb = (CheckBox) findViewById(cbList.get(i).checkBoxId);
						if (cb.isChecked()) {
							intresting = intresting + cbList.get(i).strNum;
							checkcount++;
						}
					}
					if(checkcount==0){
						DlgUtil.alert("请选择您感兴趣的内容", BindPreference.this, true);
						return;
					}
					// Keeps the loaded profile in step with the new selection; skipped when no
					// profile has been loaded.
					if (user != null) {
						user.user.intresting = intresting;
					}
					params.put("userid", result.userid);
					params.put("intresting", intresting);
					instanceQry = new Qry() {

						@Override
						public void showResult(JsonResp resp) {
							if (resp.success) {
								AlertDialog dialog=new AlertDialog.Builder(BindPreference.this)
										 .setTitle("提示")
							             .setMessage(resp.msg)
							             .setNegativeButton("确定", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												// The flag is static and set only when the user
												// confirms a successful save; the same value is then
												// written to preferences.
												ismark=true;
												SharedPreferences issubmit=getSharedPreferences(PREISSUBMIT, MODE_PRIVATE);
												SharedPreferences.Editor editor=issubmit.edit();
												editor.putBoolean("presubmit", ismark);
												editor.commit();
												Intent intent=new Intent(BindPreference.this, ZfbGuide.class);
												intent.putExtra("syncsns",syncsns);
												startActivity(intent);
											}
										}).create();
					           		dialog.show();
											}
											}

						@Override
						public boolean showSuggestMsg() {
							return false;
						}

						@Override
						public void doQuery() {

						}
										
									
								};
								
		        		
								// Failed responses are not handled in this callback, since its
								// showResult acts only on success.
								new HttpTaskProgressBar(BindPreference.this, instanceQry).execute(new HttpReq("GET", url, params));
							
				       } else {
							LoginUtil.showLoginDlg(BindPreference.this);

						}
				  
			}
		});
		// setListenerToChechBox unticks every box before attaching listeners, so it must run
		// before the profile result is applied; boxes ticked later by showResult then go through
		// the listener and are counted.
		doQuery();
		setListenerToChechBox();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// 屏蔽返回键
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns 22 entries, all flagged false: 1001–1010, 2001–2004, 3001–3004 and 4001–4004; their
	 * order fixes the order of codes in the saved string.
	 */
	public List<CheckBoxMessage> getRbiList() {
		List<CheckBoxMessage> lst = new ArrayList<CheckBoxMessage>();
		lst.add(new CheckBoxMessage("1001", R.id.bind_1001, false));
		lst.add(new CheckBoxMessage("1002", R.id.bind_1002, false));
		lst.add(new CheckBoxMessage("1003", R.id.bind_1003, false));
		lst.add(new CheckBoxMessage("1004", R.id.bind_1004, false));
		lst.add(new CheckBoxMessage("1005", R.id.bind_1005, false));

		lst.add(new CheckBoxMessage("1006", R.id.bind_1006, false));
		lst.add(new CheckBoxMessage("1007", R.id.bind_1007, false));
		lst.add(new CheckBoxMessage("1008", R.id.bind_1008, false));
		lst.add(new CheckBoxMessage("1009", R.id.bind_1009, false));
		lst.add(new CheckBoxMessage("1010", R.id.bind_1010, false));
		lst.add(new CheckBoxMessage("2001", R.id.bind_2001, false));

		lst.add(new CheckBoxMessage("2002", R.id.bind_2002, false));
		lst.add(new CheckBoxMessage("2003", R.id.bind_2003, false));
		lst.add(new CheckBoxMessage("2004", R.id.bind_2004, false));
		lst.add(new CheckBoxMessage("3001", R.id.bind_3001, false));
		lst.add(new CheckBoxMessage("3002", R.id.bind_3002, false));
		lst.add(new CheckBoxMessage("3003", R.id.bind_3003, false));
		lst.add(new CheckBoxMessage("3004", R.id.bind_3004, false));

		lst.add(new CheckBoxMessage("4001", R.id.bind_4001, false));
		lst.add(new CheckBoxMessage("4002", R.id.bind_4002, false));
		lst.add(new CheckBoxMessage("4003", R.id.bind_4003, false));
		lst.add(new CheckBoxMessage("4004", R.id.bind_4004, false));
		return lst;
	}

	@Override
	public void doQuery() {
		// Without a stored login, the login dialog is shown and this activity finishes; otherwise
		// the uncached profile is fetched and handed to showResult.
		LoginResult result = MySettings.getLoginResult(this);
		if (result == null) {
			LoginUtil.showLoginDlg(this, this);
			finish();
		} else {
			String url = "http://sns.app.example/mapi/user/getInfoNocache";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("userid", result.userid);
			new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", url,
					params));
		}
	}

	@Override
	public void showResult(JsonResp resp) {
		// A failed response leaves every box as it is.
		if (resp.success) {
			user = GsonUtil.create().fromJson(resp.data, Userinfo.class);
			for (int i = 0; i < cbList.size(); i++) {
				CheckBox cb = (CheckBox) findViewById(cbList.get(i).checkBoxId);
				// A code counts as chosen when it occurs anywhere in the stored string, so
				// "10023001" ticks 1002 and 3001 and clears the rest; a null string clears every
				// box.
				if (user.user.intresting != null
						&& user.user.intresting.indexOf(cbList.get(i).strNum) >= 0) {
					cb.setChecked(true);
				} else {
					cb.setChecked(false);
				}
			}
		}
	}

	@Override
	public boolean showSuggestMsg() {
		return false;
	}

	public void setListenerToChechBox() {
		for (int i = 0; i < cbList.size(); i++) {
			final CheckBox cb = (CheckBox) findViewById(cbList.get(i).checkBoxId);
			// This runs before the listener is attached, so it never changes checkCount.
			cb.setChecked(false);
			cb.setOnCheckedChangeListener(new myCheckedChangeListener());
		}
	}

	class myCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Example: with six ticked, a seventh tick raises checkCount to 7; unticking that box
			// fires this listener with false and brings the count back to 6 before the dialog
			// opens.
			if (isChecked == true) {
				checkCount++;
				if (checkCount > 6) {
					// 取消勾选会再次回调此监听，由其减少计数
					buttonView.setChecked(false);
					new AlertDialog.Builder(BindPreference.this)
							.setTitle("最多只能选择6项，请重新选择！")
							.setNegativeButton("好", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							})
							.setPositiveButton("", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							}).show();
				}
			} else {
				// Every untick decrements, including those made by showResult and by the limit
				// check above.
				checkCount--;

			}
		}
	}
}
