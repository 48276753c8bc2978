/*
 * Shows which SNS sites the user has linked and lets them link or unlink each one. On create it
 * reads stored profile flags from the "name_info" preferences and may show a reward prompt. It
 * then wires one row per site and asks the server for the linked list, and showResult ticks each
 * returned site through checkBox. Tapping an unticked row starts OAuthConnectActivity, and a
 * successful result ticks that row; tapping a ticked row asks for confirmation, and cancelTask
 * sends a cancel request whose callback unticks it. The shared field website holds the last tapped
 * site, which both onActivityResult and the cancel dialog read.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class SnsSettingActivity extends BaseActivity implements Qry
{
	/**
	 * Decides whether the back button opens MyinfoActivity after calling the application's exit.
	 */
	private boolean flag_btn = false;
	/**
	 * Set to true by checkBox whenever the sina box is ticked.
	 */
	private boolean flag_show;
	/**
	 * Key of the row tapped last; onActivityResult and the cancel dialog act on this site, not on
	 * the row that opened them.
	 */
	private String website;
	private String syncSNS;
	private String completeinfo;
	private String intresting;
	/**
	 * When false, checkBox forces the sina box off even if the server lists sina; a successful
	 * sina OAuth sets it back to true.
	 */
	private boolean sina_available = true;
	/**
	 * Holds the callback of the most recent cancel request.
	 */
	private Qry instanceQry = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sns_setting);
		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		
		boolean sns_show = getIntent().getBooleanExtra("sns_show", false);
		sina_available = getIntent().getBooleanExtra("sina_available", true);
		//读取本地同步SNS微博和完善资料、兴趣爱好的保存值
		SharedPreferences preferences = getSharedPreferences("name_info", MODE_PRIVATE);
		// A missing key reads as "-1", which matches neither "0" nor "1", so no prompt is shown.
		syncSNS = preferences.getString("syncsns", "-1");
		completeinfo = preferences.getString("completeinfo", "-1");
		intresting = preferences.getString("intresting", "-1");
		
		if(flag_show == false) {
			System.out.println("flag_show======="+flag_show) ;
			// Launching with sns_show true skips the reward prompt entirely.
			if(sns_show==false && completeinfo!=null && !completeinfo.equals("") && intresting!=null && !intresting.equals("") && syncSNS!=null && !syncSNS.equals("")) {
				// Example: all three "0" gives the full message; completeinfo and intresting "1"
				// with syncsns "0" gives the shorter one; any other mix shows nothing.
				if(completeinfo.equals("0") &&intresting.equals("0")&&syncSNS.equals("0")) {
					DlgUtil.alert("您已完善个人资料获得10枚指付币，同步任一指付通官方SNS平台还可获赠5枚指付币！", this, true);
				} else if(completeinfo.equals("1") &&intresting.equals("1")&&syncSNS.equals("0")) {
					DlgUtil.alert("同步任一指付通官方SNS平台还可获赠5枚指付币！", this, true);
				}
			}
		}
		
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The application's exit is called first, and only then, if flag_btn is set, is
				// MyinfoActivity started.
				MyApplication.getInstance().exit();
				if (flag_btn) {
					startActivity(new Intent(SnsSettingActivity.this, MyinfoActivity.class));
				}
			}
		});
		// Registers this screen with the application instance.
		MyApplication.getInstance().addActivity(this);

		LinearLayout btn = (LinearLayout) findViewById(R.id.btn_sns_sina);
		btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CheckBox cbx = (CheckBox) findViewById(R.id.cbox_sns_sina);
				website = "sina";
				// The box state stands for the link state: ticked offers unlinking, unticked
				// starts OAuth, whose result returns to onActivityResult under ReqCode.OAuth.
				if (cbx.isChecked())
					showSnsCancelDialog("新浪微博");
				else
				{
					Intent intent = new Intent(SnsSettingActivity.this, OAuthConnectActivity.class);
					intent.putExtra("cn.drametro.extra.Website", website);
					startActivityForResult(intent, ReqCode.OAuth.ordinal());
				}
			}
		});

		LinearLayout btn1 = (LinearLayout) findViewById(R.id.btn_sns_qq);
		btn1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CheckBox cbx = (CheckBox) findViewById(R.id.cbox_sns_qq);
				website = "qq";
				if (cbx.isChecked())
					showSnsCancelDialog("腾讯微博");
				else
				{
					Intent intent = new Intent(SnsSettingActivity.this, OAuthConnectActivity.class);
					intent.putExtra("cn.drametro.extra.Website", website);
					startActivityForResult(intent, ReqCode.OAuth.ordinal());
				}
			}
		});

		LinearLayout btn2 = (LinearLayout) findViewById(R.id.btn_sns_kaixin);
		btn2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CheckBox cbx = (CheckBox) findViewById(R.id.cbox_sns_kaixin);
				website = "kaixin";
				if (cbx.isChecked())
					showSnsCancelDialog("开心网");
				else
				{
					Intent intent = new Intent(SnsSettingActivity.this, OAuthConnectActivity.class);
					intent.putExtra("cn.drametro.extra.Website", website);
					startActivityForResult(intent, ReqCode.OAuth.ordinal());
				}
			}
		});

		LinearLayout btn3 = (LinearLayout) findViewById(R.id.btn_sns_douban);
		btn3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CheckBox cbx = (CheckBox) findViewById(R.id.cbox_sns_douban);
				website = "douban";
				if (cbx.isChecked())
					showSnsCancelDialog("豆瓣网");
				else
				{
					Intent intent = new Intent(SnsSettingActivity.this, OAuthConnectActivity.class);
					intent.putExtra("cn.drametro.extra.Website", website);
					startActivityForResult(intent, ReqCode.OAuth.ordinal());
				}
			}
		});
		
		// 人人网授权
		LinearLayout btn4 = (LinearLayout) findViewById(R.id.btn_sns_renren);
		btn4.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CheckBox cbx = (CheckBox) findViewById(R.id.cbox_sns_renren);
				website = "renren";
				if (cbx.isChecked())
					showSnsCancelDialog("人人网");
				else
				{
					Intent intent = new Intent(SnsSettingActivity.this, OAuthConnectActivity.class);
					intent.putExtra("cn.drametro.extra.Website", website);
					startActivityForResult(intent, ReqCode.OAuth.ordinal());
				}
			}
		});
		// The linked list arrives asynchronously in showResult, after all rows are wired.
		doQuery();
	}

	/**
	 * The ordinal serves as the request code, so OAuth is 0.
	 */
	private enum ReqCode
	{
		OAuth
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			// At this point website still names the row that started OAuth, so that row gets
			// ticked.
			if (requestCode == ReqCode.OAuth.ordinal())
			{
				if(website.equals("sina")){
					sina_available = true;
				}
				checkBox(website, true);
			}
		}
	}
	
	public void doQuery()
	{
		String url = "http://sns.example/mapi/oauth/list";
		Map<String, Object> params = new HashMap<String, Object>();
		// This activity is its own Qry, so the response reaches showResult below.
		new HttpTaskProgressBar(this, this).execute(new HttpReq(
				"GET", url, params));
	}

	@Override
	public boolean showSuggestMsg()
	{
		return true;
	}

	@SuppressWarnings("unchecked")
	public void showResult(JsonResp resp)
	{
		// On a failed response every box keeps its current state.
		if (resp.success)
		{
			// The data is parsed as a list of site keys; keys that checkBox does not know are
			// ignored.
			List<String> lst = (List<String>) GsonUtil.create().fromJson(
					resp.data, new TypeToken<List<String>>()
					{
					}.getType());
			for (String site : lst)
			{
				checkBox(site, true);
			}
		}
	}

	/**
	 * @param website 网站
	 * @param checked 是否已绑定
	 */
	private void checkBox(String website, boolean checked)
	{
		// For sina the box is set first and then forced off if sina_available is false, yet
		// flag_show is still set whenever checked is true.
		if (website.equals("sina"))
		{
			((CheckBox) findViewById(R.id.cbox_sns_sina)).setChecked(checked);
			if(sina_available == false) {
				((CheckBox) findViewById(R.id.cbox_sns_sina)).setChecked(false);
			}
			if(checked) {
				System.out.println("checked========"+checked) ;
				flag_show = true;
			}
		}
		else if (website.equals("qq"))
			((CheckBox) findViewById(R.id.cbox_sns_qq)).setChecked(checked);
		else if (website.equals("kaixin"))
			((CheckBox) findViewById(R.id.cbox_sns_kaixin)).setChecked(checked);
		else if (website.equals("douban"))
			((CheckBox) findViewById(R.id.cbox_sns_douban)).setChecked(checked);
		else if (website.equals("renren"))
			((CheckBox) findViewById(R.id.cbox_sns_renren)).setChecked(checked);
	}
	

	public void showSnsCancelDialog(String siteName)
	{
		AlertDialog.Builder bldr = new AlertDialog.Builder(this);
		bldr.setTitle("提示");
		bldr.setMessage("取消同步到" + siteName +"?");
		bldr.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Passes the field website as it stands when OK is pressed, not the siteName shown
				// in the message.
				cancelTask(website);
			}
		});
		bldr.setNegativeButton("取消", null).show();
	}

	/**
	 * The parameter shadows the field, and the callback below captures the parameter, so a later
	 * tap on another row cannot change which box is cleared.
	 */
	private void cancelTask(String website)
	{
		String url = "http://sns.example/mapi/oauth/cancel";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("website", website);

		// A separate callback keeps the cancel response away from showResult, which would tick
		// boxes; its doQuery does nothing.
		instanceQry = new Qry()
		{
			@Override
			public void doQuery()
			{ }

			@Override
			public boolean showSuggestMsg()
			{
				return true;
			}

			@Override
			public void showResult(JsonResp resp)
			{
				if (resp.success)
				{
					checkBox(website, false);
				}
			}
		};
		new HttpTaskProgressBar(this, instanceQry).execute(new HttpReq(
				"GET", url, params));
	}
	
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        // Back calls the application's exit and still falls through to super, so default back
        // handling also runs.
        switch(keyCode){
	        case KeyEvent.KEYCODE_BACK:
	        	MyApplication.getInstance().exit();
	    		break;
        }  
        return super.onKeyDown(keyCode, event);  
    }

}
