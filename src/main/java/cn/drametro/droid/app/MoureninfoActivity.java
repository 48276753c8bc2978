/*
 * Shows another member's profile, loaded from the server by the user id passed in the intent, and
 * lets the viewer follow or unfollow, send a private message, or browse that member's reviews,
 * follows and fans. onCreate reads the id, with a saved instance state taking priority over the
 * intent extra. It then wires the buttons, builds the viewer's own Webuser from the stored login
 * and requests the profile. showResult fills the views and records the follow state in isClick.
 * The follow button and the send-message button each run their own Qry request, and both exit
 * paths hand the id, follow state and list position back to the caller.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.message.Content_Mess_activity;
import cn.drametro.droid.app.message.Content_New_Mess_activity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.data.db.ParamOfPrivateLetter;
import cn.drametro.droid.data.db.Sns_userfollow;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.prj.BtnUtil;
import cn.drametro.droid.prj.StarUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.Head_NetworkImageView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 会员详情
 *
 */
public class MoureninfoActivity extends BaseActivity implements Qry{

	@Override
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// Keeps the viewed id across recreation so restoreState can bring it back.
		outState.putLong("userid", userid);
	}
	
	private void restoreState(Bundle states){
		if(states != null){
			// Falls back to -1, the value that makes doQuery and the follow button do nothing.
			userid = states.getLong("userid", -1);
		}
	}
	
	private long userid = -1;
	private Button btn;
	private String name;
	private Qry q = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before restoreState, so a saved state, when present, replaces the intent value.
		userid = getIntent().getLongExtra("cn.drametro.extra.Userid", -1);
		restoreState(savedInstanceState);
		setContentView(R.layout.moureninfo);
		// Position of this member in the caller's list; it is handed back on exit only when the
		// member is left unfollowed.
		postion=getIntent().getIntExtra("postion", -1);
		((TextView)findViewById(R.id.tab_title)).setText(this.getTitle());
 
		((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("cn.drametro.extra.Userid", userid); // 好友页据此处理取消关注
				// An unfollowed member returns the real position with false, and a followed one
				// returns -1 with true. The result code is 0 in both branches.
				if(!isClick){
					intent.putExtra("postion", postion);
					intent.putExtra("boolean", false);
					setResult(0, intent);
				}else
				{
					intent.putExtra("boolean", true);
					intent.putExtra("postion", -1);
					setResult(0, intent);
				}
				finish();
			}
		});
		// btn is the follow Button field; the LinearLayout named btn below is a local that shadows
		// it only inside onCreate.
		btn=(Button) findViewById(R.id.btn_follow);
		// tv holds the fan count view, which both showInfo and the follow toggle write to.
		tv=(TextView) findViewById(R.id.myinfo_fannum);
		btn.setOnClickListener(new ChangeListener());
		LinearLayout btn = (LinearLayout)this.findViewById(R.id.btn_myinfo_review);
		 
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent= new Intent(MoureninfoActivity.this,ReviewActivity.class);
				// Opens the review list restricted to this member through a ReviewQryParam that
				// carries userid.
				intent.putExtra("value", "1");
				intent.putExtra("boolean", true);
				intent.putExtra("nickname", name);
				ReviewQryParam param = new ReviewQryParam();
				param.userid = userid;
				intent.putExtra("cn.drametro.extra.ReviewQryParam", param);
				intent.putExtra("back_name", "点评与分享");
				intent.putExtra("friend_link", true);
				startActivity(intent);
			}
		});
		LinearLayout btn1 = (LinearLayout)this.findViewById(R.id.btn_myinfo_follow);
		  
		btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MoureninfoActivity.this,MyFollowActivity.class);
				intent.putExtra("cn.drametro.extra.Userid", userid);
				intent.putExtra("back_name", MoureninfoActivity.this.getTitle());
				startActivity(intent);
			}
		});
		LinearLayout btn2 = (LinearLayout)this.findViewById(R.id.btn_myinfo_fan);
		 
		btn2.setOnClickListener(new View.OnClickListener(){
			 
			@Override
			public void onClick(View view) {
				 Intent intent = new Intent(MoureninfoActivity.this,MyFanActivity.class);
				MySettings.getLoginResult(MoureninfoActivity.this);
				intent.putExtra("cn.drametro.extra.Userid", userid);
				intent.putExtra("back_name", MoureninfoActivity.this.getTitle());
				startActivity(intent);
			 }
		});
		// Must run before any send-message tap, because getID passes webuser to the message
		// screens. With no login result it shows the login dialog instead, and webuser stays null.
		getMyWebuserInfo();
		// Starts the profile request with this activity as its own Qry, so the response lands in
		// showResult.
		doQuery();
	}
	
	/**
	 * Member last shown by showInfo; the send-message click reads its id and nickname when tapped.
	 */
	private Webuser touser;
	
	/**
	 * Asks the server for an existing private-letter thread with the given user, then opens either
	 * the new-message screen or that thread. Each call replaces q with a new Qry.
	 */
	public void getID(Long userid,final String name){

		String url = "http://sns.service.example/mapi/zhanneixin_mobile/getZhanneixinReByTargetUser";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userid);
		q = new Qry(){
			@Override
			public boolean showSuggestMsg() {
				
				return true;
			}
			@Override
			public void showResult(JsonResp resp) {
				if(resp.success){
					Intent intent = new Intent();
					ParamOfPrivateLetter item = GsonUtil.create().fromJson(resp.data, new TypeToken<ParamOfPrivateLetter>(){}.getType());
					
					// A zero thread id or a zero count both mean there is no conversation. For
					// example, id 42 with count 0 still opens the new-message screen rather than
					// thread 42.
					if(item.zhanneixinId == 0 || item.count == 0){
						intent.setClass(MoureninfoActivity.this, Content_New_Mess_activity.class);
						intent.putExtra("user", webuser);
						intent.putExtra("nickname", name);
					}else{
						intent.setClass(MoureninfoActivity.this, Content_Mess_activity.class);
						intent.putExtra("zhanneixinId", item.zhanneixinId);
						intent.putExtra("user", webuser);
						intent.putExtra("nickname", name);
					}
					startActivity(intent);
				}
			}
			@Override
			public void doQuery() {
			}
		};
		new HttpTaskProgressBar(this, q
			).execute(new HttpReq("GET",url,params));
	}
	/**
	 * The viewer's own user, built by getMyWebuserInfo; it is null until a login result exists.
	 */
	private Webuser webuser;
	
	/**
	 * 获取用户自己的user
	 */
	public void getMyWebuserInfo(){
		
		LoginResult result = MySettings.getLoginResult(this);
		if(result == null){
			LoginUtil.showLoginDlg(this, this);
		}else{
			Webuser webuser1 = null;
			// LoginActivity.user is a static that may be null. The portrait fields are filled only
			// when it is set; otherwise webuser carries just the four login fields.
			if(LoginActivity.user != null){
				webuser1 = LoginActivity.user.user;
			}
			webuser = new Webuser();
			webuser.nickname = result.nickname;
			webuser.token = result.token;
			webuser.userid = result.userid;
			webuser.webname = result.webname;
			if(webuser1 != null){
				// A null or empty portrait falls back to the static small portrait from
				// MyInfomationEdit2Activity. portraitUrlSmall gets the same fallback below, while
				// portraitUrlSmall2 is copied as it is.
				if(webuser1.portraitUrl == null || webuser1.portraitUrl.equals("")){
					webuser.portraitUrl = MyInfomationEdit2Activity.portraitUrlSmall;
				}else{
					webuser.portraitUrl = webuser1.portraitUrl;
				}
				
				webuser.portraitUrlSmall2 = webuser1.portraitUrlSmall2;
				
				if(webuser1.portraitUrlSmall != null && !webuser1.portraitUrlSmall.equals("")){
					webuser.portraitUrlSmall = webuser1.portraitUrlSmall;
				}else{
					
					webuser.portraitUrlSmall = MyInfomationEdit2Activity.portraitUrlSmall;
				}
			}
		}
	}
	
	/**收藏和取消点击事件。<br/>
	 *true表示：收藏，false表示：取消收藏
	 */
	public boolean isClick=false;

	
	enum ReqCode{
		edit;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			ReqCode.edit.ordinal();
		}
	}
	
	private void showInfo(Userinfo info){
		showInfo(info.user);
	}
	
	private void showInfo(Webuser user){
		if(user == null || user.equals(""))
			return;
		
		// Nicknames over 14 characters are cut to the first 14 plus "...", so a 20-character name
		// shows 14 characters and the dots. Shorter names are trimmed instead.
		if(user.nickname.length()>14){
			String str=user.nickname.substring(0, 14)+"...";
			((TextView) findViewById(R.id.myinfo_nickname)).setText(str);
		}else{
			((TextView) findViewById(R.id.myinfo_nickname)).setText(user.nickname.trim());
		}
		((Head_NetworkImageView) findViewById(R.id.myinfo_portrait)).setRemoteUrl(user.portraitUrl, user.sex);
		StarUtil.initSex((ImageView) findViewById(R.id.myinfo_sex2), user.sex);
		ImageView iv = (ImageView) findViewById(R.id.moureninfo_grade);
		StarUtil.initUserGradeStar(iv, user.grade);
		
		((TextView)findViewById(R.id.myinfo_rating)).setText(user.getRating());
		
		((TextView)findViewById(R.id.myinfo_reviewnum)).setText(""+user.reviewNum);
		((TextView)findViewById(R.id.myinfo_follownum)).setText(""+user.followNum);
		// The fan count goes into tv so that the follow toggle can later adjust the same view.
		tv.setText(""+user.fanNum);
		touser = user;
		
		// The send-message listener is attached only after a profile has been shown, so a tap
		// cannot reach getID while touser is still null.
		LinearLayout btn = (LinearLayout)this.findViewById(R.id.btn_sendmessage);
		 
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getID(touser.userid,touser.nickname);
			}
		});
	}
	
	/**
	 * Skips the request when the id is negative, for example -1 when neither the intent nor a
	 * saved state supplied one.
	 */
	public void doQuery() {
		if(userid >= 0){
			String url = "http://sns.service.example/mapi/user/getInfoNocache";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("userid", userid);
			
			new HttpTaskProgressBar(this, this
				).execute(new HttpReq("GET",url,params));
			
			
		}
	}

	public boolean showSuggestMsg() {
		
		return true;
	}

	public void showResult(JsonResp resp) {
		if(resp.success){
			Userinfo r = GsonUtil.create().fromJson(resp.data, Userinfo.class);
			showInfo(r);
			// Sets the follow button from the server's isFollowed and mirrors that value in
			// isClick, which the follow toggle and both exit paths read.
			BtnUtil.changeFollowBtn(btn, r.isFollowed);
			isClick=r.isFollowed;
		}
	}
	/***
	 * 当前被查看着的粉丝数
	 */
	public int fannum=0;
	/***
	 * 位置
	 */
	private int postion;
	private TextView tv;
	/**
	 * 返回位置指定
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
 		// Sends the same result as the back button, with the list position only when the member is
 		// left unfollowed.
 		if(keyCode == KeyEvent.KEYCODE_BACK){  
        	Intent intent = new Intent();
        	intent.putExtra("cn.drametro.extra.Userid", userid);
        	if(!isClick){
        		intent.putExtra("postion", postion);
        		intent.putExtra("boolean", false);
        		setResult(0, intent);
        	}else {
        		intent.putExtra("postion", -1);
        		intent.putExtra("boolean", true);
        		setResult(0, intent);
			}
        	finish();
	     }
		return super.onKeyDown(keyCode, event);
	}
	/**点击事件
	 */
	class ChangeListener implements View.OnClickListener{
		/**
		 * Replaced by a new Qry on every click.
		 */
		private Qry instanceQry = null;
		
		public void onClick(View view) {
			
			// No request is sent without a known member id.
			if(userid == -1)
				return;
			String url = "http://sns.service.example/mapi/user/followChange";
			Map<String, Object> params = new HashMap<String, Object>();
			boolean isClick=MoureninfoActivity.this.isClick;
			// The request carries only the id and no desired state; the enabled flag in the
			// response decides the new follow state.
			params.put("userid", userid);
			instanceQry = new Qry(){
				
				public void doQuery() {
					
				}
				
				public boolean showSuggestMsg() {
					return true;
				}

				public void showResult(JsonResp resp) {
					
					if(resp.success){
						Sns_userfollow obj = GsonUtil.create().fromJson(resp.data, Sns_userfollow.class);
						Button btn = (Button) findViewById(R.id.btn_follow);
						 
						// A null body leaves the button and isClick unchanged. Otherwise enabled
						// becomes the follow state, and BtnUtil updates the button and the fan
						// count in tv.
						if(obj != null){
							MoureninfoActivity.this.isClick = obj.enabled;
						BtnUtil.changeFollowBtnAndNum(btn,tv,obj.enabled,MoureninfoActivity.this); 
						}
					}
				}
				
			};
			
			new HttpTaskProgressBar(MoureninfoActivity.this, instanceQry
				).execute(new HttpReq("GET",url,params));
		}	
		
	}
}
