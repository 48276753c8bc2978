/*
 * Collects a phone number, checks its format locally and asks the server to send a verification
 * code to it before moving on to RegistActivitySecond. onCreate wires up the views and starts a
 * 30-second countdown, and each tick stores the seconds left in the field time. The verify button
 * runs the local checks and then doQuery, which sends a GET request with the number as mp.
 * showResult, the Qry callback, shows the server message as an error on failure. On success it
 * opens the second step, passing the phone number and the seconds left, once the user confirms the
 * dialog.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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

public class RegistActivityFirst extends BaseActivity implements Qry{
	private EditText phoneEditText;
	private Button button;
	/**
	 * Seconds left on the countdown, rewritten on every tick and passed to the next screen as the
	 * extra time; it stays null until the first tick arrives.
	 */
	private Long time;
	private String phone;
	private Mycount mc;
	private ImageView imageView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.regisfirst);	
				MyApplication.getInstance().addActivity(this);
				//进入该activity 进行计时
				mc=new Mycount(30*1000,1*1000);
				mc.start();
				imageView=(ImageView)findViewById(R.id.phoneimage);
				// The clear icon and the verify button both read phoneEditText, which is looked up
				// only further down; this works because their listeners run on a click, after
				// onCreate has already assigned it.
				imageView.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						phoneEditText.setText("");
					}	
				});
				
				//返回按钮
				Button back_button=(Button)findViewById(R.id.back_name);
				back_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				button =(Button)findViewById(R.id.verification);
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imageView.setVisibility(View.GONE);
						String myphone=phoneEditText.getText().toString().trim();
						if(myphone.equals("")){
							DlgUtil.alert("请输入正确11位手机号码", cn.drametro.droid.app.RegistActivityFirst.this, true);
						}else{
							
						// Checks run in order: empty field, failed isMobileNO, more than 11
						// characters, then fewer than 11 or an 11-digit string whose first digit
						// is not 1; each raises an alert, and only input passing all of them
						// reaches doQuery. For example, 23456789012 has the right length but
						// matches the pattern and gets the 手机号码错误 alert.
						if(!DateUtil.isMobileNO(myphone)){
							DlgUtil.alert("手机号码格式不正确", RegistActivityFirst.this, true);
						}else if(phoneEditText.getText().length()>11){
							//11位手机号码判断
							DlgUtil.alert("请输入正确11位手机号码", cn.drametro.droid.app.RegistActivityFirst.this, true);
						}else if(phoneEditText.getText().length()<11 || (phoneEditText.getText().toString().matches("^[023456789]\\d{10}$"))){
							//手机号码错误判断
							DlgUtil.alert("手机号码错误", cn.drametro.droid.app.RegistActivityFirst.this, true);
						}
						else{
							doQuery();
						}
						}
					}
				});
				//手机号码输入框
				phoneEditText=(EditText)findViewById(R.id.myphone);
				phoneEditText.addTextChangedListener(new TextWatcher(){
					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {
						if(phoneEditText.getText().length()>0){
							imageView.setVisibility(View.VISIBLE);
						}else{
							imageView.setVisibility(View.GONE);
						}
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
							int after) {
					}
					@Override
					public void afterTextChanged(Editable s) {
					}
				});
	}
	@Override
	public void doQuery() {
		String url ="https://sns.app.example/mapi/phonereg/addPhoneCode";
		Map<String, Object> params = new HashMap<String, Object>();
		// The trimmed text is sent as mp, the same key RegistActivitySecond uses when it asks for
		// a code again.
		params.put("mp", phoneEditText.getText().toString().trim());
		new HttpTaskProgressBar(RegistActivityFirst.this, this).execute(new HttpReq("GET", url, params));
	}

	@Override
	public boolean showSuggestMsg() {
		return false;
	}

	@Override
	public void showResult(JsonResp resp) {
		if(resp.success){
			AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示：")
					.setMessage(resp.msg).setNegativeButton("确定",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
								Intent intent=new Intent(RegistActivityFirst.this,RegistActivitySecond.class);
								// The field is read again here, untrimmed, when the user confirms,
								// so whatever it holds at that moment is what the next screen
								// receives.
								phone=phoneEditText.getText().toString();
								intent.putExtra("phone", phone);
								intent.putExtra("time", time);
								startActivityForResult(intent, 1);
						}
					}).create();
			dialog.show();
			
		}else{
			DlgUtil.alert(resp.msg, this, true);
		}
		
	}
	//内部类
	class Mycount extends CountDownTimer{
		public Mycount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
		}
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the fraction: a tick with 12,400 ms left stores 12.
			time=millisUntilFinished/1000;
		}
	}
	
}
