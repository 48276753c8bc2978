/*
 * Edit screen for nickname, sex and portrait. On create it fetches the current info to prefill the
 * fields. Save posts the nickname (cut to 9 characters), a sex flag and an optional base64 image.
 * On success it updates the stored nickname, returns result code 3930 with path, nickname and sex
 * extras, and finishes; MyinfoActivity takes that code as a signal to refresh.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.drametro.droid.BaseTakephotoActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.BASE64Encoder;
import mapi.util.JsonResp;

public class MyinfoEditActivity extends BaseTakephotoActivity implements Qry {
	private String nickname = null;
	private RadioGroup rg = null;
	private String s;
	/**
	 * Must match MyinfoActivity's REQUESTC0DE, since that screen refreshes when it sees this as a
	 * result code.
	 */
	private static final int RESULT_CODE = 3930; //个人信息返回码
	private String filepath;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinfo_edit);
		super.initPhotoView();
		rg = (RadioGroup)findViewById(R.id.myinfo_sexgroup);	
		// Passed back as the "path" extra whenever the photo view shows an image.
		filepath = Environment.getExternalStorageDirectory() + "/headphoto.png";		
		((TextView)this.findViewById(R.id.tab_title)).setText("个人资料修改");
		((Button)this.findViewById(R.id.back_name)).setText("返回");
        ((Button)this.findViewById(R.id.back_name)).setOnClickListener(new OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				MyinfoEditActivity.this.finish();
 			}
         });

       
	 	Button btn = (Button) findViewById(R.id.btn_save);
	 	btn.setOnClickListener(new OnClickListener() {
           // Holds the callback for the save request.
           private  Qry instanceQry = null; 
		 	public void onClick(View v) {
		       nickname = ((TextView)findViewById(R.id.myinfo_nickname)).getText().toString();	       
		       // Names longer than 9 characters are cut; a 12-character entry sends only its first
		       // 9.
		       if(nickname.length()>9){		    	   
		    	  nickname = nickname.substring(0,9);
		       }
		       
			 	final String url = "http://api.example/mapi/user/postMyinfo";
		 		Map<String, Object> params = new HashMap<String, Object>();
		 		// Comes from the photo base class; null means no image was chosen, so imgData is
		 		// sent as null.
		 		byte []b = getImgDataFor_my();
		 		params.put("imgData", b == null ? null : new BASE64Encoder().encode(b));
		 		params.put("imgExt", "jpg");
		 		params.put("nickname", nickname);
		 		// Sent as a boolean taken from the male radio button alone.
		 		params.put("isMale",((RadioButton)findViewById(R.id.myinfo_male)).isChecked());

		 		instanceQry = new Qry() {
		 			@Override
		 			public void doQuery() {
		 			}
		 			
		 			@Override
					public boolean showSuggestMsg() {
						return true;
					}
		 			@Override
		 			public void showResult(JsonResp resp) {
		 				if (!resp.success) {
		 					return;
		 				}
		 				// The stored nickname is updated only after the server reports success.
		 				MySettings.updateNickname(MyinfoEditActivity.this, nickname);
		 				Intent intent = new Intent(MyinfoEditActivity.this, MyinfoActivity.class);        
        				/*传值到到个人信息界面填充人物头像和昵称*/
        		        if (MyinfoEditActivity.this.mPhoto.getDrawable() == null) {
        		        	intent.putExtra("path", "null");
        		        } else {
        		            intent.putExtra("path",filepath);
        		        }
        		        intent.putExtra("nickname",nickname);
        		        // Sends the visible label of the checked radio button, not a code.
        		        intent.putExtra("sex",((RadioButton)MyinfoEditActivity.this.findViewById(rg.getCheckedRadioButtonId())).getText().toString());
        		        MyinfoEditActivity.this.setResult(RESULT_CODE,intent);		       		       
        		        MyinfoEditActivity.this.finish();		       
		 				
		 			}
		 		};
		 		
		 		HttpTaskProgressBar task = new HttpTaskProgressBar(MyinfoEditActivity.this, instanceQry);
		 		task.execute(new HttpReq("POST", url, params));
		 				 				 		
		 		
		 	}
	 	});
                       
        doQuery();
    }
	
    private void showInfo(Userinfo x) {
        showInfo(x.user);
    }
    private void showInfo(Webuser user) {
    	//填充昵称
    	((TextView)findViewById(R.id.myinfo_nickname)).setText(user.nickname);    
    	((TextView)findViewById(R.id.myinfo_nickname)).setSelected(false);
    	s = user.sex;
    	String s1 = user.portraitUrlSmall2;  		
		// Only a sex of "0" after trimming selects male; null, "1" or any other value selects
		// female.
		boolean isMale = s != null && s.trim().equals("0");//0M,1F
		if(isMale){
			((RadioButton)findViewById(R.id.myinfo_male)).setChecked(true);
		}else{
			((RadioButton)findViewById(R.id.myinfo_female)).setChecked(true);			
		}
    }
 
	@Override
	public boolean showSuggestMsg() {
		return true;
	}    

	/**
	 * Same fetch as the profile screen; the result prefills the form through showResult.
	 */
	@Override
	public void doQuery() {
		LoginResult r = MySettings.getLoginResult(this);
		if (r == null) {
			LoginUtil.showLoginDlg(this, this);
			return;
		}

		final String url = "http://api.example/mapi/user/getInfoNocache";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", r.userid);
		HttpTaskProgressBar task = new HttpTaskProgressBar(this, this);
		task.execute(new HttpReq("GET", url, params));

	}
	@Override
	public void showResult(JsonResp resp) {
		// On failure the form keeps whatever it already held.
		if (resp.success) {
			Userinfo r = GsonUtil.create().fromJson(resp.data, Userinfo.class);
 
			this.showInfo(r);
		}
		
	}
}
