/*
 * Runs after login or registration: the user can skip ahead or bind an older account by username
 * and password. Each button leads to a GET sent through HttpTaskProgressBar with the stored
 * login's userid, and an anonymous Qry's showResult picks the next screen or alert. Skipping opens
 * ZfbGuide when the server reports both iscompleteinfo and isintresting as "1", and
 * InformationActivity otherwise. Binding runs local checks first, then maps known server messages
 * to alerts or to a forced return to LoginActivity. The Back key is swallowed, and on Android
 * versions before 4.0 the window type is changed when the window is attached.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.UserLoginstep;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class NewUserActivity extends Activity{
	
	private Button button;
	
	private Button bandding;
	
	private EditText oldname;
	private EditText oldpassword;
	
	private boolean isold;
	
	public String message;
	
	private Qry jumpquery = null;
	
	private Qry bangquery = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newuser);
		// Adds this screen to MyApplication's activity list.
		MyApplication.getInstance().addActivity(this);
		oldname=(EditText) findViewById(R.id.old_name);
		oldpassword=(EditText) findViewById(R.id.old_password);
		// Defaults to true when the launching intent carries no isold extra.
		isold=getIntent().getBooleanExtra("isold",true);//由登录界面和注册界面传来 是否是旧用户的状态值
		button=(Button) findViewById(R.id.jump);
		button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NewUserActivity.this.jump();
				
			}
		});
		bandding=(Button) findViewById(R.id.bangding);
		bandding.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Both inputs are trimmed first, so a field holding only spaces counts as empty.
				String old_name=oldname.getText().toString().trim();
				String old_password=oldpassword.getText().toString().trim();
				//绑定之前先验证用户名和密码是否正常
				if(old_name.equals("")){
					DlgUtil.alert("用户名不能为空", NewUserActivity.this, true);
				}else if(old_password.equals("")){
					DlgUtil.alert("密码不能为空", NewUserActivity.this, true);
				}else if(oldpassword.getText().length() < 6 || oldpassword.getText().length() > 16){
					DlgUtil.alert("密码格式错误", NewUserActivity.this, true);
				}else{
					// matches needs the whole trimmed password to fit: only letters, digits,
					// underscore and dot, 6 to 18 of them, on top of the 6-16 check above.
					boolean isMark = old_password.matches("^[A-Za-z0-9_.]{6,18}");
			        if(!isMark){
			        	DlgUtil.alert("密码是6-16位，可包含数字、字母、下划线、点", NewUserActivity.this, true); 
			        }else{
			        	//绑定新用户
			        	NewUserActivity.this.bangding();
			        }
				}
				
				
				
			}
		});
		
	}
	//跳过绑定用户和验证用户
	public void jump(){
		// With no stored login, ret is null and the request goes out without a userid.
		LoginResult ret = MySettings.getLoginResult(this);
  		String url = "http://sns.shop-service.example/mapi/login/newUserLonginNext";
  		Map<String, Object> params = new HashMap<String, Object>();
  		if (ret != null) {
  			params.put("userid", ret.userid);
  		}
  		jumpquery = new Qry() {
			
			@Override
			public void showResult(JsonResp resp) {
				// An unsuccessful response does nothing, leaving the user on this screen.
				if (resp.success) {
					UserLoginstep usrlogin = GsonUtil.create().fromJson(resp.data, UserLoginstep.class);
					
					//判断俩值是否都为1
					if(usrlogin.iscompleteinfo.equals("1") && usrlogin.isintresting.equals("1")){
						Intent intent=new Intent(NewUserActivity.this,ZfbGuide.class);
						intent.putExtra("completeinfo",usrlogin.iscompleteinfo);
						intent.putExtra("intresting",usrlogin.isintresting);
						intent.putExtra("syncsns",usrlogin.issyncsns);
						NewUserActivity.this.startActivity(intent);
					} else {
						Intent intent=new Intent(NewUserActivity.this,InformationActivity.class);
						intent.putExtra("completeinfo",usrlogin.iscompleteinfo);
						intent.putExtra("intresting",usrlogin.isintresting);
						intent.putExtra("syncsns",usrlogin.issyncsns);
						//传值过去为了让新建和旧用户进入下个界面时候出现的界面显示不一样
						intent.putExtra("isold",isold);
						NewUserActivity.this.startActivity(intent);
					}
				}
			}
			
			@Override
			public boolean showSuggestMsg() {
				// Returning false is passed to HttpTaskProgressBar through this Qry; only the
				// request sent below uses jumpquery.
				return false;
			}
			
			// Left empty because jump sends its request directly instead of going through doQuery.
			@Override
			public void doQuery() {
				
			}
		};
  		new HttpTaskProgressBar(this, jumpquery).execute(new HttpReq("GET",url,params));
  		
	}
	//绑定新用户
	public void bangding(){
		LoginResult ret = MySettings.getLoginResult(this);
  		String url = "http://sns.shop-service.example/mapi/login/combinationUser";
  		Map<String, Object> params = new HashMap<String, Object>();
  		// Without a stored login, none of the three parameters are sent, including the typed
  		// credentials.
  		if(ret != null) {
  			params.put("userid", ret.userid);
  			params.put("login_webname", oldname.getText().toString().trim());
  			params.put("login_pwd", oldpassword.getText().toString().trim());
  		}
  		bangquery = new Qry() {
			
			@Override
			public void showResult(JsonResp resp) {
				if(resp.success){
					// Messages are matched by substring; the already-bound text opens a dialog
					// whose OK button clears the stored login and opens LoginActivity.
					if(resp.msg.contains("此账号已与原账号信息绑定，请用原用户名及密码登录！")){
						AlertDialog dialog = new AlertDialog.Builder(NewUserActivity.this)
						.setTitle("提示")
						.setMessage(resp.msg)
						.setNegativeButton("确定",new DialogInterface.OnClickListener(){ 
							@Override
							public void onClick(DialogInterface dialog, int which) {
								MySettings.removeLoginResult(NewUserActivity.this);
								Intent intent=new Intent(NewUserActivity.this,LoginActivity.class);
        						NewUserActivity.this.startActivity(intent);
							}
						}).create();
						dialog.show();
					}
					// This chain is separate from the check above, so a message matching one of
					// the earlier texts and one of these would show two dialogs.
					if (resp.msg.contains("此身份证号与原注册身份证号码不一致，无法绑定！")){
						DlgUtil.alert(resp.msg , NewUserActivity.this, true);
						
					}else if (resp.msg.contains("用户名或密码错误")) {
						DlgUtil.alert(resp.msg , NewUserActivity.this, true);
					}else if (resp.msg.contains("无法绑定")) {
						DlgUtil.alert(resp.msg , NewUserActivity.this, true);
					}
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
  		new HttpTaskProgressBar(this, bangquery, true).execute(new HttpReq("GET",url,params));
  		
	}
	//屏蔽返回键
  	@Override
  	public boolean onKeyDown(int keyCode, KeyEvent event) {
  	   // Returning true consumes Back, so this screen cannot be left that way; every other key
  	   // goes to the default handling.
  	   switch (keyCode) {
  	   case KeyEvent.KEYCODE_BACK:
  	        return true;
  	   }
  	   return super.onKeyDown(keyCode, event);
  	}
  	
  	//屏蔽Home键
  	@Override
  	public void onAttachedToWindow() {
  	   // Applies only below API 14 (Ice Cream Sandwich); newer versions keep the window type
  	   // unchanged.
  	   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
  	      this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
  	   }
  	   super.onAttachedToWindow();
  	}
}
