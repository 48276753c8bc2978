/*
 * Binds a mobile number to the account in two GET requests run by HttpTaskProgressBar: one asks
 * for an SMS code and one submits the number with that code. A successful code request starts a
 * 30-second countdown on the request button. A successful bind opens a dialog. Its confirm button
 * stores the number in the PHONE preferences and chooses the next activity from the extras this
 * activity was started with. The back key is swallowed, and any running countdown is cancelled in
 * onDestroy.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class BindPhone extends Activity{
	
	/**
	 * Replaced on every successful code request; kept in a field so onDestroy can cancel the
	 * latest one.
	 */
	private CountDownTimer timer;
	private EditText bindphone;
	private EditText verificantphone;
	private Button bind;
	private Button bind_submit;
	public SharedPreferences spSharedPreferences;
	public static String PHONE="phone";
	/**
	 * completeinfo and intresting decide the next activity; these three extras are also forwarded
	 * to it unchanged.
	 */
	private String completeinfo=null;
	private String intresting=null;
	private String syncsns=null;
	private boolean pass;
	private String mp=null;
	private boolean flag1;
	private Qry myquery=null;
	private Qry query=null;
	
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.bindphone);
		MyApplication.getInstance().addActivity(this);
		bindphone=(EditText) findViewById(R.id.bindphone);
		completeinfo=getIntent().getStringExtra("completeinfo");
		intresting=getIntent().getStringExtra("intresting");
		syncsns=getIntent().getStringExtra("syncsns");
		mp=getIntent().getStringExtra("mp");
		// True when the "isold" extra is absent, which routes to BindPeople rather than
		// BindPassword.
		pass=getIntent().getBooleanExtra("isold", true);
		bind=(Button) findViewById(R.id.bind);
		
		bind_submit=(Button) findViewById(R.id.bind_submit);
		verificantphone=(EditText) findViewById(R.id.verificantphone);
		bind.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String phone=bindphone.getText().toString();
				// The text is not trimmed here, so this test catches only an empty field or one
				// single space; the later length test counts any surrounding spaces.
				if(phone.equals("")||phone.equals(" ")){
			       DlgUtil.alert("请输入11位手机号码",BindPhone.this, true);
				}else if(!DateUtil.isMobileNO(phone)){
					 DlgUtil.alert("请输入11位手机号码",BindPhone.this, true);
				}else if(bindphone.getText().toString().length()!=11){
					 DlgUtil.alert("请输入11位手机号码",BindPhone.this, true);
				}else{
					bindphone();
				}
			}
		});
	
	
		bind_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both values are trimmed here, and the checks run in order, so the first failing
				// one chooses the alert; the code is looked at only after the number passes.
				String ver=verificantphone.getText().toString().trim();
				String phone=bindphone.getText().toString().trim();
			    if(phone.equals("")){
				  DlgUtil.alert("请输入正确的11位手机号码",BindPhone.this, true);
			    }else if(!DateUtil.isMobileNO(phone)){
			       DlgUtil.alert("请输入11位手机号码",BindPhone.this, true);
			    }else if(!DateUtil.isMobileNO(phone)){
				   DlgUtil.alert("手机号码格式不正确",BindPhone.this, true);
			    }else if(bindphone.getText().length()>11){
				   DlgUtil.alert("请输入正确的11位手机号码",BindPhone.this, true);
                }else if(ver.equals("")){
		           DlgUtil.alert("请输入正确验证码",BindPhone.this, true);
			    }else{
		            bindsubmit(); 
	            }
			}
		});
	
}
/**
 * Asks the server to send a code to the trimmed number; the response arrives through
 * myquery.showResult.
 */
public void bindphone(){
	String url="http://sns.app.example/mapi/MyInfo_mobile/getNumber";
	Map<String, Object> params=new HashMap<String, Object>();
	params.put("phone_number",bindphone.getText().toString().trim());
	myquery=new Qry() {
		
		@Override
		public void showResult(JsonResp resp) {
			// Only successful responses are handled, and the daily-limit and already-registered
			// messages leave the button as it is.
			if(resp.success){
				if(resp.msg.trim().equals("一天之内只能获取3次验证码！")){
				
				}else if(resp.msg.trim().equals("该手机号码已经存在")){
					
				}else{
					// 倒计时结束前不能重新获取验证码
					timer=new CountDownTimer(30000, 1000) {

						@Override
						public void onTick(long millisUntilFinished) {
							bind.setText(millisUntilFinished / 1000 +"秒后重新获取"); 
							bind.setClickable(false);
							bind.setTextColor(Color.BLACK);
						}						
						@Override
						public void onFinish() {
							bind.setClickable(true);
					        bind.setText("点击获取短信验证码");
					        bind.setTextColor(Color.BLACK);
					        // Once the countdown ends, myonClickListener replaces the original
					        // listener and repeats the number checks before asking for another
					        // code.
					        bind.setOnClickListener(new myonClickListener());
							}
					   }.start();
			   }
		    }
		}
		@Override
		public boolean showSuggestMsg() {
			return true;
		}
		
		@Override
		public void doQuery() {
			
		}
	};
	new HttpTaskProgressBar(this, myquery).execute(new HttpReq("GET", url, params));
}

/**
 * Sends the trimmed number as exNumber and the trimmed code as checkNumber.
 */
public void bindsubmit(){
	String url="http://sns.app.example/mapi/MyInfo_mobile/update_phoneNumber";
	Map<String, Object> params=new HashMap<String, Object>();
	params.put("exNumber", bindphone.getText().toString().trim());
	params.put("checkNumber",verificantphone.getText().toString().trim());
	query=new Qry() {
		
		@Override
		public void showResult(JsonResp resp) {
			if(resp.success){
				// Matching uses contains, so the message only needs to include these texts; the
				// three error texts are shown as alerts, and a success message matching none of
				// the four shows nothing.
				if(resp.msg.contains("一年内只可以换三次！")){
					DlgUtil.alert(resp.msg,BindPhone.this, true);
				}else if(resp.msg.trim().contains("验证码错误")){
					DlgUtil.alert(resp.msg,BindPhone.this, true);
				}else if(resp.msg.trim().contains("不存在的手机用户")){
					DlgUtil.alert(resp.msg,BindPhone.this, true);
				}else if(resp.msg.trim().contains("绑定成功")){
					 AlertDialog dialog=new AlertDialog.Builder(BindPhone.this)
					 .setTitle("提示：")
         		    .setMessage(resp.msg)
         		   .setNegativeButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							flag1=true;
							
							// commit() writes synchronously, so the number is stored before the
							// next activity starts; the field text is stored untrimmed.
							SharedPreferences phonePreferences=getSharedPreferences(PHONE, MODE_PRIVATE);
							SharedPreferences.Editor editor=phonePreferences.edit();
							editor.putString("phone", bindphone.getText().toString());
							editor.commit();
							//消息跳转
							if(completeinfo==null||completeinfo.equals("")){
								
							}else if(completeinfo.equals("0")){
								if(pass==false){
									Intent intent=new Intent(BindPhone.this, BindPassword.class);
									intent.putExtra("completeinfo", completeinfo);
									intent.putExtra("intresting", intresting);
									intent.putExtra("syncsns", syncsns);
									startActivity(intent);
								}else{
									Intent intent=new Intent(BindPhone.this, BindPeople.class);
									intent.putExtra("completeinfo", completeinfo);
									intent.putExtra("intresting", intresting);
									intent.putExtra("syncsns", syncsns);
									startActivity(intent);
								}
								}else{//初始跳转
									if(intresting==null||intresting.equals("")){
										
									}else if(intresting.equals("0")){
										//跳转到兴趣页面
										Intent intent=new Intent(BindPhone.this, BindPreference.class);
										intent.putExtra("syncsns", syncsns);
										startActivity(intent);
									}else{
										//跳转到引导页面
										Intent intent=new Intent(BindPhone.this, ZfbGuide.class);
										intent.putExtra("syncsns", syncsns);
										startActivity(intent);
									}
								}
							}
						})
						.create();
		     
				       dialog.show();
				     
				}
			}else{
				// Any non-success response is shown as an alert with the server message.
				DlgUtil.alert(resp.msg,BindPhone.this, true);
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
	new HttpTaskProgressBar(this, query).execute(new HttpReq("GET", url, params));
}
@Override
protected void onDestroy() {
	// Stops onTick and onFinish from touching the button once the activity is gone; timer stays
	// null if no code request ever succeeded.
	if(timer!=null){
		timer.cancel();
	}
	super.onDestroy();
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	switch (keyCode) {
	// Returning true consumes the press before the default handler, which would otherwise finish
	// the activity.
	case KeyEvent.KEYCODE_BACK:
		// 屏蔽返回键
		return true;
	}
 return super.onKeyDown(keyCode, event);
}
/**
 * Folds the four checks of the first listener into one condition with one message.
 */
class myonClickListener implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		String phone=bindphone.getText().toString();
		if(phone.equals("")||phone.equals(" ")||!DateUtil.isMobileNO(phone)||phone.length()!=11){
			DlgUtil.alert("请输入11位手机号码",BindPhone.this, true);
		}else{
			bindphone();
		}
	} 
}
}
