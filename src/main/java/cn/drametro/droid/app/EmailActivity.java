/*
 * Collects an email address and sends it to the server's mail endpoint with a GET request after
 * local checks. The back button and the back key both finish the activity.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class EmailActivity extends BaseActivity {
	private Qry query = null;
	private CountDownTimer timer;
	private boolean ismark;
	private Button button;
	private EditText email;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.email);
		MyApplication.getInstance().addActivity(this);
		Button btn = (Button) findViewById(R.id.back_name);
		email=(EditText) findViewById(R.id.email);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		button = (Button) findViewById(R.id.sendemail);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String	sendmail = email.getText().toString().trim();
				// The checks run in order: empty, then longer than 60 by StringUtil.length, then
				// DateUtil.emailFormat. The first one that fails shows an alert and nothing is
				// sent.
				if(sendmail.equals("")){
				    DlgUtil.alert("邮箱不能为空！", EmailActivity.this, true);
				}else if (StringUtil.length(email.getText().toString().trim()) > 60) {
					DlgUtil.alert("邮箱输入超过60个字符，请重新输入", EmailActivity.this, true);
				} else if (!DateUtil.emailFormat(sendmail)) {
					DlgUtil.alert("邮箱格式错误！", EmailActivity.this, true);
				}else{
			     sendmail();	
			}
		}
	});
	
		}

	public void sendmail() {
		String url = "http://sns.example/mapi/Find_password/sendMail";
		Map<String, Object> params = new HashMap<String, Object>();
		// The address is read again from the field and trimmed when the request is built.
		params.put("mail", email.getText().toString().trim());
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
				// Neither outcome is acted on here, and the activity stays open after the reply.
				if (resp.success) {
				} else { 
				}
			}
		};
		new HttpTaskProgressBar(EmailActivity.this, query).execute(new HttpReq(
				"GET", url, params));

	}
	/**
	 *返回键关闭当前界面
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK ://表示按返回键
	        	// The activity is finished directly, and the key event is still passed on to the
	        	// superclass.
	        	this.finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}
}
