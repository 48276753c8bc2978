/*
 * Lets a user reset a password by SMS code: the send button checks the phone field and asks the
 * server to text a code, then the submit button checks the code and two password fields and sends
 * them with the phone number. sendcodeagain and update each build a Qry callback and run it
 * through HttpTaskProgressBar as a GET request, and the JsonResp reaches showResult. A successful
 * send starts a 30-second countdown that locks the send button and, when it ends, installs
 * myonClickListener. The flag field, set from the success dialog, decides whether leaving closes
 * the app and opens LoginActivity or just finishes.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class MessageActivity extends BaseActivity{
	private EditText mphoneText,veifedit;
	private EditText findpassword,findnewpassword;
	private Button button, findsubmit;
	/**
	 * Kept so onDestroy can cancel the countdown; each successful send replaces it.
	 */
	private CountDownTimer timer;
	/**
	 * flag turns true only when the user confirms the success dialog of a password change.
	 */
	private boolean flag,tag;
	/**
	 * Callbacks from the last sendcodeagain and update calls.
	 */
	private Qry myquery = null;
	private Qry query = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		MyApplication.getInstance().addActivity(this);
		mphoneText = (EditText) findViewById(R.id.registphone);
		veifedit=(EditText) findViewById(R.id.veifedit);
		findpassword=(EditText) findViewById(R.id.find_password);
		findnewpassword=(EditText) findViewById(R.id.find_newpassword);
		Button btn = (Button) findViewById(R.id.back_name);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// After a completed change, back exits through MyApplication and opens login;
				// before that it only closes this screen.
				if (flag) {
					MyApplication.getInstance().exit();
					Intent intent = new Intent(MessageActivity.this,
							LoginActivity.class);
					startActivity(intent);
				} else {
					finish();
				}
			}
		});
		button = (Button) findViewById(R.id.sendphone);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order: empty after trim, raw length over 11, then
				// DateUtil.isMobileNO; only input that passes all three is sent.
				String phone = mphoneText.getText().toString().trim();
				if (phone.equals("")) {
					DlgUtil.alert("请输入手机号码", MessageActivity.this, true);
				}else if(mphoneText.getText().toString().length() > 11){
					DlgUtil.alert("请输入正确的11位手机号码", MessageActivity.this, true);
				}else if(!DateUtil.isMobileNO(phone)){
					DlgUtil.alert("手机号码输入错误，请确认后重新输入", MessageActivity.this, true);
				}else{
					sendcodeagain();
				}
			}
		});
		findsubmit=(Button) findViewById(R.id.find_submit);
		findsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//提交
				String ver=veifedit.getText().toString().trim();
				String findpass=findpassword.getText().toString().trim();
				String findnewpass=findnewpassword.getText().toString().trim();
				if(mphoneText.getText().toString().trim().equals("")){
					DlgUtil.alert("请输入手机号码", MessageActivity.this, true);
				}else if(ver.equals("")){
					DlgUtil.alert("请输入短信验证码", MessageActivity.this, true);
				}else if(veifedit.getText().toString().length()!=6){
					DlgUtil.alert("验证码错误", MessageActivity.this, true);
				}else if(findpass.equals("")){
					DlgUtil.alert("新密码未填写", MessageActivity.this, true);
				}else if(findnewpass.equals("")){
					DlgUtil.alert("确认新密码未填写", MessageActivity.this, true);
				}else if(findpassword.getText().toString().length()<6||findpassword.getText().toString().length()>16){
					DlgUtil.alert("新密码不得少于6位,大于16位", MessageActivity.this, true);
				}else{
					// The pattern accepts 6 to 18 letters, digits, underscores or dots; the length
					// check above already caps the first password at 16, and the equality test
					// below holds the confirmation to the same.
					boolean isFlag = findpass.matches("^[A-Za-z0-9_.]{6,18}");
	            	if(!isFlag){
	            		DlgUtil.alert("密码是6-16位，可包含数字、字母、下划线、点", MessageActivity.this, true);
	            	}else{
	            		boolean isMark = findnewpass.matches("^[A-Za-z0-9_.]{6,18}");
	            		if(!isMark){
	            			DlgUtil.alert("密码是6-16位，可包含数字、字母、下划线、点", MessageActivity.this, true);
	            		}else{
	            			boolean isEqual = findpass.equals(findnewpass);
	            			if(!isEqual){
	            				DlgUtil.alert("密码不一致，请重新输入", MessageActivity.this, true);
	            			}else{
	            				update();
	            			}
	            		}
	            	}
				}
			}
		});
	}

	public  void sendcodeagain(){
		String url = "http://host.example/mapi/Find_password/sendMessage";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mp", mphoneText.getText().toString().trim());
		// doQuery is empty; only showResult reacts to the reply.
		myquery = new Qry() {
			public void doQuery() {
			}

			public boolean showSuggestMsg() {
				return true;
			}

			public void showResult(JsonResp resp) {
				// A failed send starts no countdown, so the button stays usable.
				if (resp.success) {
						// Runs 30000 ms, ticking every 1000 ms.
						timer = new CountDownTimer(30000, 1000) {
							public void onTick(long millisUntilFinished) {
								// Integer division of the remaining milliseconds gives whole
								// seconds, e.g. 12500 shows 12.
								button.setText(millisUntilFinished / 1000
										+ "秒后重新获取");
								button.setClickable(false);
								button.setTextColor(0xFFFFFFFF);
							}
							public void onFinish() {
								button.setClickable(true);
								button.setText("点击发送");
								button.setTextColor(0xFF000000);
								// From now on resends go through myonClickListener's checks, not
								// the ones set in onCreate.
								button.setOnClickListener(new myonClickListener());
							}
						}.start();
				}
			}
		};
		new HttpTaskProgressBar(this,myquery).execute(new HttpReq("GET", url,
				params));
	}
	public void update(){
		String url="http://host.example/mapi/Find_password/updatePWD";
		Map<String, Object> params=new HashMap<String, Object>();
		// The phone, code as exNumber and first password as pwd go as GET parameters.
		params.put("mp", mphoneText.getText().toString().trim());
		params.put("exNumber", veifedit.getText().toString().trim());
		params.put("pwd", findpassword.getText().toString().trim());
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
					// Only the four known messages produce a dialog; any other message, or a
					// failed response, shows nothing.
					if(resp.success){
						if(resp.msg.contains("验证码输入错误,请确认后再次尝试！")){
							DlgUtil.alert(resp.msg, MessageActivity.this, true);
						}else if(resp.msg.trim().contains("该手机号码，未发送过短信，请点击发送，获取验证码！")){
							DlgUtil.alert(resp.msg, MessageActivity.this, true);
						}else if(resp.msg.trim().contains("手机号码不存在！")){
							DlgUtil.alert(resp.msg, MessageActivity.this, true);
						}else if(resp.msg.contains("修改成功！")){
							AlertDialog dialog=new AlertDialog.Builder(MessageActivity.this)
							.setTitle("提示：").setMessage(resp.msg)
							.setNegativeButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Setting flag here makes a later return to this screen leave
									// through the exit path.
									flag=true;
									Intent intent=new Intent(MessageActivity.this,LoginActivity.class);
									startActivity(intent);
								}
								
							}).create();
							dialog.show();
						}
					}
				}
				
			};
			new HttpTaskProgressBar(this,query).execute(new HttpReq("GET", url,params));
		}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (flag) {
				MyApplication.getInstance().exit();
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				finish();
			}
		}
		// Every key, back included after the branch above, still goes to the superclass handler.
		return super.onKeyDown(keyCode, event);
	}
	class myonClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			String phone1 = mphoneText.getText().toString().trim();
		if (phone1.equals("")) {
			DlgUtil.alert("请输入手机号码", MessageActivity.this, true);
		}else if(!DateUtil.isMobileNO(phone1)){
			DlgUtil.alert("手机号码输入错误，请确认后重新输入", MessageActivity.this, true);
		}else if(mphoneText.getText().toString().length() > 11){
			DlgUtil.alert("请输入正确的11位手机号码", MessageActivity.this, true);
		}else if(mphoneText.getText().toString().length() >= 11){
			// Sends only when the text does not match, so a number starting with 1 is accepted:
			// 13800000000 is sent, 23800000000 is rejected.
			if(!mphoneText.getText().toString().matches("^[023456789]\\d{10}$")){
				sendcodeagain();
			}else{
				DlgUtil.alert("手机号码输入错误，请确认后重新输入", MessageActivity.this, true);
			}
		}else{
			// Numbers shorter than 11 characters end here.
			DlgUtil.alert("手机号码输入错误，请确认后重新输入", MessageActivity.this, true);
		}
		}
		
	}
	

	@Override
	protected void onDestroy() {
		// Cancelled so ticks stop updating the button once the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
