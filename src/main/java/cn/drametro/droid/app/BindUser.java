/*
 * Lets the user keep exactly one website account bound to a phone number. onCreate reads the
 * extras, adds one radio button per Webuser, and tags each button with its Webuser. The check
 * listener copies the chosen Webuser into the user field, and the bind button's handler
 * bindonlyaccout reads it. If the server reports success, a dialog clears the stored login result
 * and opens LoginActivity. The back key is consumed, so leaving this screen goes through a
 * successful bind and re-login.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class BindUser extends BaseActivity {
	
	private View	 		view;
	private Qry 			query			= null;
	private TextView 		bindTextView;
	private RadioGroup 		group;
	public LoginResult	 res;
	private List<Webuser>  	webusers;
	private boolean 		flag1;
	private Button 			bindsub;
	private String 			mp;
	/**
	 * Raw list from the "lst" extra; only its first element is used, cast to the Webuser list.
	 */
	private ArrayList 		list;
	/**
	 * The Webuser tagged on the checked radio button. It stays null until the user picks one, and
	 * bindonlyaccout refuses to send while it is null.
	 */
	private Webuser  		user;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.binduser);
		MyApplication.getInstance().addActivity(this);
		group=(RadioGroup)findViewById(R.id.Phone_select_webname);
		Bundle b=getIntent().getExtras();
		if(b!=null){
		mp=b.getString("mp");
		// The extras must hold a non-empty "lst" whose element 0 is a List of Webuser, since
		// get(0) is called on it right away.
		list=b.getParcelableArrayList("lst");
		res=(LoginResult) b.getSerializable("user");
		webusers=(List<Webuser>) list.get(0);
		}
		 // webusers stays null when the activity was started without extras, and then no buttons
		 // are added.
		 if(webusers!=null){
			 if(webusers.size()>0){
				 for(int i=0;i<webusers.size();i++)
				 {       
					 RadioButton rb=new RadioButton(this);                  
					             rb.setText(webusers.get(i).webname);
					             // The tag is how rbOnCheckedChangeListener gets the Webuser back
					             // from the checked button.
					             rb.setTag(webusers.get(i));
					             group.addView(rb);
					             // Dividers go only between buttons, not after the last one: 3
					             // accounts give 3 buttons and 2 dividers.
					             if(i<webusers.size()-1){
					            	 View view=new View(this);
					            	 view.setBackgroundColor(getResources().getColor(R.color.hite));
					            	 // A full-width divider that is 1 pixel tall.
					            	 view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
					            	 group.addView(view);
					             }
				 }
			 }
         }
		 group.setOnCheckedChangeListener(new rbOnCheckedChangeListener());

		bindTextView=(TextView) findViewById(R.id.user);
		// The leading non-breaking spaces indent the text when Html.fromHtml renders it. The
		// message shows res.mp and says that only one website account may stay bound to this phone
		// number.
		String binduser="\r&nbsp;\r&nbsp;\r&nbsp;\r&nbsp;\r&nbsp;\r&nbsp;此网站账号绑定的手机号码为"+res.mp+"。为配合系统升级，每个手机号只可对应绑定一个网站账号，请选择此手机号码对应的一个网站账号，选定后其他网站账号将自动解除手机绑定。绑定后此手机号可作为用户名使用，并可及时了解指付通最新优惠活动。给您带来的不便，请谅解，谢谢！"+" ";
		bindTextView.setText(Html.fromHtml(binduser));
		bindsub=(Button)findViewById(R.id.bindsub);
	       bindsub.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {		
				bindonlyaccout();
			}
		});
	}
	class rbOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener{
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Dividers are plain Views and cannot be checked, so the checked id always belongs to
			// one of the added RadioButtons.
			int radioButtonId = group.getCheckedRadioButtonId();
			RadioButton 			radioPay = (RadioButton) BindUser.this.findViewById(radioButtonId);
			user = (Webuser) radioPay.getTag();
		}
		
	}
	
	/**
	 *屏蔽返回键
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Returning true for KEYCODE_BACK swallows the key, so the activity is not closed. All
	    // other keys go to the superclass.
	    boolean flag = false;
	    switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK ://表示按返回键
	            	flag=true;
	            	break;
	        default :
	            flag = super.onKeyDown(keyCode, event);
	    }
	    return flag;
	}
	public void onAttachedToWindow()    
	{  
	    // On releases older than Ice Cream Sandwich the window type is set to TYPE_KEYGUARD before
	    // the superclass attach call.
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	        this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);   
	    }
	    super.onAttachedToWindow();   
	}
	
	
	/**
	 * 绑定账号按钮
	 */
	public void bindonlyaccout()
	{
		String url = "http://sns.example/mapi/UserBind/setOnlyMPToOnlyWebuser";
		Map<String, Object> params = new HashMap<String, Object>();
		// Stops with an alert asking for at least one choice if no account is selected or the
		// selected one has no mp.
		if(user==null || user.mp==null){
			DlgUtil.alert("至少请选择一项", BindUser.this, true);
			return;
		}
		// The chosen account's mp and userid are sent as GET parameters.
		params.put("mp", user.mp);
		params.put("userid", user.userid);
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
			// Only success is handled here. The dialog shows the server's msg, and its OK button
			// logs the user out and starts LoginActivity.
			if(resp.success)
			{
				AlertDialog alertDialog= new AlertDialog.Builder(BindUser.this).setTitle("提示")
				.setMessage(resp.msg).setNegativeButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The saved login result is removed before LoginActivity starts,
								// so the login screen does not reuse the old session.
								MySettings.removeLoginResult(BindUser.this);
								Intent intent =new Intent(BindUser.this,LoginActivity.class);
								startActivity(intent);
							}
						}).create();
				alertDialog.show();
			}

		}
	};
	new HttpTaskProgressBar(BindUser.this, query).execute(new HttpReq(
					"GET", url, params));
	}
	
			
}
