/*
 * Second registration step: shows the phone number handed over by the first screen and checks the
 * code the user types against the server. A 30-second CountDownTimer keeps the resend button
 * disabled with a live seconds label; when it ends, it re-enables the button and attaches
 * myonClickListener. That listener asks for a new code through sendcodeagain and starts a fresh
 * timer in the shared field timer. sendcode sends the phone and code to checkCode and, after the
 * user confirms success, opens RegistActivityThird. The phone and time fields are written to the
 * saved state and read back in onCreate, and onDestroy cancels the current timer.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

//*****************输入验证密码界面*******************/
public class RegistActivitySecond extends BaseActivity{

	private TextView phoneTextView;
	private EditText testText;
	/**
	 * Phone number from the intent extra phone, replaced by the saved value when the activity is
	 * recreated; both requests send it as mp.
	 */
	private String telephone=null;
	private Button reviewverification,catchverification;
	private CountDownTimer timer;
	private ImageView imageView1;
	private CharSequence temp;
	private long time;
	/**
	 * Each request builds a new anonymous Qry and stores it here, so each field holds only the
	 * most recent one.
	 */
	private Qry query=null,myquery=null;
	public static final int RESULTCODE=3993;
	//***********保存状态**********/
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("phone", telephone);
		outState.putLong("time", time);
	}
	//**********恢复状态************/
	private void restoreState(Bundle states){
		// On a first launch the Bundle is null, and the intent values read earlier in onCreate are
		// kept.
		if(states != null){
			telephone=states.getString("phone");
			time=states.getLong("time");
		}
	}
	//*****************初始化********************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registsecond);
		MyApplication.getInstance().addActivity(this);
		imageView1=(ImageView)findViewById(R.id.phoneimage1);
		imageView1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				testText.setText("");
			}
		});
		//返回按钮
		Button button=(Button)findViewById(R.id.back_name);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//重新获取验证码按钮
		reviewverification=(Button)findViewById(R.id.reviewverification);
		catchverification=(Button)findViewById(R.id.catchverification);
		
		//进入该activity读秒
		timer = new CountDownTimer(30*1000,1*1000){
			@Override
			public void onTick(long millisUntilFinished) {
				// The label shows whole seconds left, e.g. 29,400 ms remaining gives (29s);
				// clickable state and background are reset on every tick.
				reviewverification.setText("重新获取验证码("+millisUntilFinished/1000+"s)");
				reviewverification.setClickable(false);
				reviewverification.setBackgroundResource(R.drawable.btn_light_disable);
			}
			@Override
			public void onFinish() {
				reviewverification.setClickable(true);
				reviewverification.setBackgroundResource(R.drawable.btn_rect);
				reviewverification.setText("重新获取验证码");
				reviewverification.setTextColor(Color.WHITE);
				// Each time a timer ends, a new listener instance is created and replaces the one
				// set before.
				reviewverification.setOnClickListener(new myonClickListener());
			}
		}.start();
		//电话texview
		phoneTextView=(TextView)findViewById(R.id.mphone);
		// The intent extras are read before restoreState is called, so saved values, when present,
		// override them.
		telephone=this.getIntent().getStringExtra("phone");
		time=this.getIntent().getLongExtra("time", 0);
		phoneTextView.setText(telephone);
		
		//恢复
		restoreState(savedInstanceState);
		//验证码输入框
		testText=(EditText)findViewById(R.id.test);
		testText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(testText.getText().length()>0){
					imageView1.setVisibility(View.VISIBLE);
				}else{
					imageView1.setVisibility(View.GONE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		catchverification.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				imageView1.setVisibility(View.GONE);
				String mytest=testText.getText().toString().trim();
				// Only a code that is empty after trimming is rejected here; any other text goes
				// to the server to be checked.
				if(mytest.equals("")){
					DlgUtil.alert("请输入正确验证码", cn.drametro.droid.app.RegistActivitySecond.this, true);
				}else{
					sendcode();
				}
			}
		});
	}
	//获取验证码按钮
	class myonClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			imageView1.setVisibility(View.GONE);
			// The countdown restarts right after the request is sent, whatever the server later
			// answers.
			sendcodeagain();
			// Assigning the field replaces the reference to the finished timer, so onDestroy
			// cancels this new one.
			timer = new CountDownTimer(30*1000,1*1000){
				@Override
				public void onTick(long millisUntilFinished) {
					reviewverification.setText("重新获取验证码("+millisUntilFinished/1000+"s)");
					reviewverification.setClickable(false);
					reviewverification.setBackgroundResource(R.drawable.btn_light_disable);
				}
				@Override
				public void onFinish() {
					reviewverification.setClickable(true);
					reviewverification.setBackgroundResource(R.drawable.btn_rect);
					reviewverification.setText("重新获取验证码");
					reviewverification.setTextColor(Color.WHITE);
					reviewverification.setOnClickListener(new myonClickListener());
				}
			}.start();
		}
	}
		
		//发送验证码并跳转
		public void sendcode(){
			String url="https://sns.app.example/mapi/phonereg/checkCode";
			Map<String, Object> params=new HashMap<String, Object>();
			params.put("mp", telephone);
			params.put("code", testText.getText().toString().trim());
			query=new Qry(){
				@Override
				public void doQuery() {
				}
	
				@Override
				public boolean showSuggestMsg() {
					return false;
				}
				@Override
				public void showResult(JsonResp resp) {
						// On success the fixed text 提交成功 is shown instead of the server message,
						// and the next screen opens only after the user taps the confirm button.
						if(resp.success){
							AlertDialog dialog = new AlertDialog.Builder(RegistActivitySecond.this).setTitle("提示：")
										.setMessage("提交成功").setNegativeButton("确定",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									Intent intent = new Intent(RegistActivitySecond.this,
													RegistActivityThird.class);
										intent.putExtra("username", telephone);
										// username carries the checked phone number; mark is
										// always true when sent from this screen.
										intent.putExtra("mark", true);
										RegistActivitySecond.this.startActivityForResult(intent, 1);
					
								}
							}).create();
					         dialog.show();
					} else {
							DlgUtil.alert(resp.msg, RegistActivitySecond.this, true);
						}
	
					}
			};
			new HttpTaskProgressBar(RegistActivitySecond.this, query).execute(new HttpReq("GET", url, params));
		}
		//再次获取验证
		public void sendcodeagain(){
			String url ="https://sns.app.example/mapi/phonereg/addPhoneCode";
			Map<String, Object> params=new HashMap<String, Object>();
			params.put("mp", telephone);
			myquery=new Qry(){

				@Override
				public void doQuery() {
				}

				@Override
				public boolean showSuggestMsg() {
					return false;
				}
				@Override
				public void showResult(JsonResp resp) {
					// Both outcomes show resp.msg in the same kind of alert, so the user sees the
					// server's own wording either way.
					if(resp.success){
						DlgUtil.alert(resp.msg,RegistActivitySecond.this, true);
					}else{
						DlgUtil.alert(resp.msg,RegistActivitySecond.this, true);
					}
	
				}

			};
			new HttpTaskProgressBar(RegistActivitySecond.this, myquery).execute(new HttpReq("GET", url, params));
		}

	@Override
	protected void onDestroy() {
		// Cancelling stops pending ticks from updating reviewverification after the activity is
		// gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
