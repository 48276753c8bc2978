/*
 * Shows the about screen: a back button, two statement entries, a dialer entry, a website link,
 * the version name and an update check. The check runs doQuery, then HttpTaskProgressBar, then
 * showResult, which parses an UpgradeInfo and shows dialogs. Choosing download in the follow-up
 * dialog sets isMark, after which the back key finishes and ends the process; without it the back
 * key opens DlgUtil's exit dialog. An int in the "newvesion" preferences decides whether the
 * new-version marker image is shown when the screen opens.
 */
package cn.drametro.droid.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.UpgradeInfo;
import cn.drametro.droid.util.AppUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class About_Activity extends BaseActivity implements Qry {
	/**
	 * Kept in a field so the nested dialog listeners can still read needUpdate after showResult
	 * returns.
	 */
	private UpgradeInfo info;
	private boolean isMark;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_me);
		((TextView)findViewById(R.id.tab_title)).setText(getTitle());
		((Button)findViewById(R.id.back_name)).setText("指付通");
		((Button)findViewById(R.id.back_name)).setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						finish();
					}
				}
				);
		
		
		
		SharedPreferences pf=this.getSharedPreferences("newvesion", MODE_PRIVATE);
		// A missing key yields the default 0, which hides ImageView06; any other value shows it.
		int version=pf.getInt("current", 0);
		if(version == 0){
			((ImageView)findViewById(R.id.ImageView06)).setVisibility(View.GONE);
		}else{
			((ImageView)findViewById(R.id.ImageView06)).setVisibility(View.VISIBLE);
		}
		
		View v = findViewById(R.id.shengming);
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			        Intent intent = new Intent();
			        // Both statement entries open ShengmingActivity and differ only in the "name"
			        // extra, "fuze" here and "fuwu" below.
			        intent.putExtra("name", "fuze");
			        intent.setClass(About_Activity.this, ShengmingActivity.class);
			        startActivity(intent);
			}
		});
		
		v = findViewById(R.id.service_phone);
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				Intent dialIntent =new Intent( Intent.ACTION_DIAL,Uri.parse("tel:" +"4000000000"));
                startActivity(dialIntent);
			}
		});
		
		v = findViewById(R.id.webset_link);
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url = "http://www.app.example/index.jsp";
				Intent intent = new Intent();
		        intent.setAction(Intent.ACTION_VIEW);
		        Uri content_url = Uri.parse(url);   
		        intent.setData(content_url);
		        startActivity(intent);
			}
		});
		
		v = findViewById(R.id.about_fuwu);
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
			        intent.putExtra("name", "fuwu");
			        intent.setClass(About_Activity.this, ShengmingActivity.class);
			        startActivity(intent);
			}
		});
		
		v = findViewById(R.id.check_update);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				doQuery();				
			}
			
			
		});
		
		
		
		TextView text = (TextView)findViewById(R.id.version_number);
		text.setText(String.valueOf(AppUtil.getVersionName(this)));
		
	}
    public boolean showSuggestMsg(){
		return true;
	}
	@Override
	public void doQuery() {
		// Current versionCode and versionName go out as GET parameters; because this activity is
		// the Qry, the reply arrives in showResult.
		String url = "http://sns.app.example/mapi/upgrade/checkNew";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("versionCode", AppUtil.getVersionCode(About_Activity.this));
		params.put("versionName", AppUtil.getVersionName(About_Activity.this));
		new HttpTaskProgressBar(this, this).execute(new HttpReq[] {
				new HttpReq("GET", url, params),
		});		
	}

	@Override
	public void showResult(JsonResp resp) {
		// A response with success false shows nothing.
		if (resp.success) {
			info = GsonUtil.create().fromJson(resp.data, UpgradeInfo.class);
			if (info.needUpgrade == true)
			{
				// "立即更新" sits on the negative button and "取消更新" on the positive one; opening the
				// download page hides the marker image, cancelling shows it.
				AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示：")
						.setMessage(info.upgradeTip)
						.setNegativeButton("立即更新",new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Uri u = Uri.parse("http://www.app.example/m/android.jsp");
								Intent it = new Intent(Intent.ACTION_VIEW, u);
								startActivity(it);
								((ImageView)findViewById(R.id.ImageView06)).setVisibility(View.GONE);
							}
						})
						.setPositiveButton("取消更新", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								((ImageView)findViewById(R.id.ImageView06)).setVisibility(View.VISIBLE);
								// When needUpdate is also true, cancelling brings up a second
								// dialog with the same tip and a single download button.
								if(info.needUpdate){
									AlertDialog dialog1 = new AlertDialog.Builder(About_Activity.this).setTitle("提示：")
									.setMessage(info.upgradeTip)
									.setNegativeButton("下载更新", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											
											// Makes the next back press finish and call
											// System.exit instead of showing the exit dialog.
											isMark = true;
											Uri u = Uri.parse("http://www.app.example/m/android.jsp");
											Intent it = new Intent(Intent.ACTION_VIEW, u);
											startActivity(it);
										}
									}
									).create();
									
									dialog1.show();
								}
							}
						}).create();
				
				dialog.show();
			}
			else
			{
				// No upgrade needed: a one-button dialog reports the current version as the
				// latest.
				AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示：")
						.setMessage("当前版本为最新版本!")
						.setNegativeButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
				dialog.show();
			}
		}		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			if(isMark){
				finish();
				System.exit(0);
			}else{
				DlgUtil.exitDialog(this);
			}
		}
		// true is returned for every key code, so each key press is consumed here, not only back.
		return true;
	}
	

}
