/*
 * Lets a logged-in user bind a payment account by entering its account number and identity code,
 * with help text explaining where each value comes from. The submit handler checks both fields
 * locally and only then calls bindaccount. That method sends a GET request with the user id and
 * both values, and the Qry's showResult reacts to the server's message text. The back button and
 * the back key close the screen.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class BindAccount extends BaseActivity {
	private EditText bindaccount;
	private EditText bindming;
	private TextView bindTextView;
	private TextView binView;
	private Button bind_submit;
	private Qry myquery = null;
	private boolean flag1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bindaccount);
		MyApplication.getInstance().addActivity(this);
		bindTextView = (TextView) findViewById(R.id.bindaa);
		bindaccount = (EditText) findViewById(R.id.bindaccount);
		bindming = (EditText) findViewById(R.id.bindming);
		// The help text is HTML so that Html.fromHtml can colour the key phrases, and the leading
		// non-breaking-space entities indent the first line.
		String source = "\r&nbsp;"
				+ "\r&nbsp;\r&nbsp;\r&nbsp;"
				+ "b、通过直接登录网银或拨打电话银行开通的用户，可登录对应的银行网银或拨打电话银行，"
				+ "<font color='#f3235e'>查询协议编号</font>，协议编号即为“指付通账号”。 ";
		bindTextView.setText(Html.fromHtml(source));

		binView = (TextView) findViewById(R.id.bindcc);
		String source1 = "\r&nbsp;"
				+ "\r&nbsp;\r&nbsp;\r&nbsp;"
				+ "身份识别码：“身份识别码”是用户每次使用“ 指付通”进行支付时需要输入的一组数字号码，该号 "
				+ "码由用户在申请开通“指付通”业务时自行设定，一般为<font color='#f3235e'>带区号的家庭电话号码</font>或<font color='#f3235e'>本人手机号码</font>。";

		binView.setText(Html.fromHtml(source1));

		bind_submit = (Button) findViewById(R.id.bindsubmit);
		Button btn=(Button) findViewById(R.id.back_name);
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});

		bind_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				String accout = bindaccount.getText().toString().trim();
				String identifit = bindming.getText().toString().trim();

				// Lengths are taken from the untrimmed text while the empty checks use trimmed
				// text. Surrounding spaces therefore count toward the 14–17 account range and the
				// 11–18 identity-code range.
				int zlength = bindaccount.getText().length();
				int tlength = bindming.getText().length();

				// Checks run in order and stop at the first failure, so each tap shows at most one
				// alert.
				if (accout.equals("")) {
					DlgUtil.alert("指付通账号不能为空", BindAccount.this, true);


				} else if (zlength > 17 || zlength < 14) {
					DlgUtil.alert("请输入正确的指付通账号", BindAccount.this, true);

				} else if (identifit.equals("")) {
					DlgUtil.alert("身份识别码不能为空", BindAccount.this, true);


				} else if (tlength > 18 || tlength < 11) {
					DlgUtil.alert("请输入正确的身份识别码", BindAccount.this, true);

				} else {
					bindaccount();
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When flag1 is true, the whole application is closed through MyApplication rather
			// than only this screen.
			if (flag1) {
				MyApplication.getInstance().exit();
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public void bindaccount() {
		// Without a stored login result the request is still sent, just without a userid
		// parameter.
		LoginResult r = MySettings.getLoginResult(this);
		String url = "http://backend.example/mapi/UserBind/bindCodeForUserByOld";

		Map<String, Object> params = new HashMap<String, Object>();
		if (r != null) {
			params.put("userid", r.userid);
		}
		params.put("usercode", bindaccount.getText().toString().trim());
		params.put("sn", bindming.getText().toString().trim());

		myquery = new Qry() {

			@Override
			public void doQuery() {
			}

			@Override
			public boolean showSuggestMsg() {
				return false;
			}

			@Override
			public void showResult(JsonResp resp) {
				// Only successful responses are inspected, and outcomes are told apart by
				// substring matches on msg. The four failure texts each show a plain alert, and
				// the success text shows a dialog whose OK button only dismisses it. Any other
				// message shows nothing.
				if (resp.success) {
					if (resp.msg.contains("未找到与该指付通账号及身份识别码匹配的记录")) {
						DlgUtil.alert(resp.msg, BindAccount.this, true);
					} else if (resp.msg.contains("身份证号码不同的指付通账号不能绑定")) {
						DlgUtil.alert(resp.msg, BindAccount.this, true);
					} else if(resp.msg.contains("该账号已绑定过，无法再次绑定")){
						DlgUtil.alert(resp.msg, BindAccount.this, true);
					}else if (resp.msg.contains("绑定失败，请重试")) {
						DlgUtil.alert(resp.msg, BindAccount.this, true);
					}else if (resp.msg.contains("绑定成功")) {
						AlertDialog dialog = new AlertDialog.Builder(
								BindAccount.this).setTitle("提示：")
								.setMessage(resp.msg)
								.setNegativeButton("确定",new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
											}
										}).create();
						dialog.show();


					}
				}
			}
		};

		new HttpTaskProgressBar(this, myquery)
				.execute(new HttpReq[] { new HttpReq("GET", url,
						params) });
	}
}
