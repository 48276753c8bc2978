/*
 * Settings screen that stores four toggles in the isShowPic preference file and keeps one of them
 * in step with the server. Each checkbox reads its stored value in onCreate and writes it back
 * through the shared editor on every change. The zhanneixin push toggle is stored as the string 0
 * or 1. When no value is stored yet, doQuery fetches the state from the server, and showResult
 * sets the box and stores the value. Changing that box also calls setState, which sends the new
 * state to the server.
 */
package cn.drametro.droid.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.DriveUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class PushActivity extends BaseActivity implements Qry {

	private CheckBox showPicBox;
	
	private boolean flag_btn = false ;
	
	private SharedPreferences preferences;
	/**
	 * A single editor is shared by every checkbox listener and by showResult, and each change is
	 * committed at once.
	 */
	private SharedPreferences.Editor editor;
	
	private CheckBox isSh ;
	
	public static final String push_Name = "push_namess";
	
	public static final String push_Update = "update";
	
	public static final String push_zhanneixin = "zhanneixin";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_setting);
		
		MyApplication.getInstance().addActivity(this);
		 
		preferences = getSharedPreferences("isShowPic", MODE_PRIVATE);
		 
		editor = preferences.edit();
		
		showPicBox = (CheckBox)findViewById(R.id.isShow_pic);
		
		// The isshow key is the one Other_shopListActivity reads to decide whether list items show
		// pictures; it defaults to unchecked.
		flag_btn = preferences.getBoolean("isshow", false);
		
		showPicBox.setChecked(flag_btn);
		
		showPicBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if(isChecked){

					editor.putBoolean("isshow", true);
					
					editor.commit();
					
				}else{
					editor.putBoolean("isshow", false);
					
					editor.commit();
				}
			}
		});
		
		//用于设置论坛私信是否 显示图片
		 isSh = (CheckBox)findViewById(R.id.isSh);
		 // Defaults to unchecked when the key is missing.
		 boolean is_sixin_imgShow = preferences.getBoolean("com.img.show", false);
		 if(is_sixin_imgShow){
			 isSh.setChecked(true);
		 }else{
			 isSh.setChecked(false);
		 }
		 
		 isSh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
 
				if(isChecked){
					editor.putBoolean("com.img.show", true);
					
					editor.commit();
				}else{
					editor.putBoolean("com.img.show", false);
					
					editor.commit();
				}
				
			}
		});
		TextView tv = (TextView) findViewById(R.id.tab_title);
		tv.setText(getTitle()); // 修改标题
		// 处理返回按钮
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						PushActivity.this.finish();

					}
				});
		
		final CheckBox box = (CheckBox) findViewById(R.id.update_checkBox);
		
		// Stored as an int: 1 means checked and 0 unchecked. The default of -1 means it was never
		// set, and in that case the checkbox keeps its state from the layout.
		int state = preferences.getInt(push_Update, -1);
		if(state==0){
			box.setChecked(false);
		}else if(state==1){
			box.setChecked(true);
		}
		
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked==true){
					editor.putInt(push_Update, 1);
				}else{
					editor.putInt(push_Update, 0);
				}
				editor.commit();
			}
		});
		
		box2 = (CheckBox) findViewById(R.id.zhanneixin_push_checkBox);
		
		// Stored as a string. Any value other than 0 or 1, including the -1 default, triggers a
		// server query instead of setting the box.
		String zhanneixin_state = preferences.getString(push_zhanneixin, "-1");
		if(zhanneixin_state.equals("0")){
			box2.setChecked(false);
		}else if(zhanneixin_state.equals("1")){
			box2.setChecked(true);			
		}
		else{
			// 发出 获取是否 开通推送的请求 
			doQuery();
		}
		
		box2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked==true){
					// The local value is written right after setState is called, without waiting
					// for the server reply.
					setState("1") ;
					editor.putString(push_zhanneixin, "1");
					editor.commit();
				}else{
					setState("0") ;
					editor.putString(push_zhanneixin, "0");
					editor.commit();
				}
				
			}
		});
		
	}
	
	  private CheckBox box2;
	@Override
	public void doQuery() {
		final String url = "http://sns.shopnet.example/mapi/android/getZhanneixin_Android_state" ;
		Map<String, Object> params = new HashMap<String, Object>();
		
		LoginResult lr = MySettings.getLoginResult(this);
		// Without a login nothing is requested, and the cancellations view is hidden.
		if (lr==null) { // 未登录, 
			findViewById(R.id.cancellations).setVisibility(View.GONE);
		}else{
			params.put("userid", lr.userid);
			// The device id from DriveUtil is sent under the AndroidID key.
			params.put("AndroidID", new DriveUtil(this).getDriveID());
			
			new HttpTaskProgressBar(this,this)
				.execute(new HttpReq("GET",url,params));
		}
	}


	@Override
	public boolean showSuggestMsg() {
		return true;
	}


	@Override
	public void showResult(JsonResp jsonResp) {
		if(jsonResp.success){
			// The state comes in jsonResp.msg: 1 checks the box and any other value unchecks it.
			// The raw string is then stored, so a stored 0 or 1 skips this query on the next
			// onCreate.
			String state = jsonResp.msg;
			if(state.equals("1")){
				box2.setChecked(true);
			}else{
				box2.setChecked(false);
			}
			editor.putString(push_zhanneixin, state);
			editor.commit();
		}
	}
	
	/**
	 * Holds the callback of the latest logged-in setState call; this is the value passed to the
	 * login dialog when no login exists.
	 */
	private Qry qry = null ;
	public void setState(String state){
		final String url = "http://sns.shopnet.example/mapi/iphone/getzhanneixin" ;
		Map<String, Object> params = new HashMap<String, Object>();
		LoginResult result = MySettings.getLoginResult(this);
		if(result==null){
			LoginUtil.showLoginDlg(this, qry);
		}else{
			params.put("userid", result.userid);
			// Here the device id goes under the IphoneID key, along with the state 0 or 1 from the
			// checkbox listener.
			params.put("IphoneID", new DriveUtil(this).getDriveID());
			params.put("state", state);
			qry = new Qry() {
				
				@Override
				public void showResult(JsonResp jsonResp) {
				}
				
				@Override
				public void doQuery() {
					
				}
				@Override
				public boolean showSuggestMsg() {
					return true;
				}
			};
			// The reply is ignored by the inline Qry.
			new HttpTaskProgressBar(this,qry).execute(new HttpReq("GET",url,params));
		}
	}
	
}
