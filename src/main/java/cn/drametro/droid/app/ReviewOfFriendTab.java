/*
 * Shows friends' reviews in two tabs, each embedding ReviewActivity with its own ReviewQryParam
 * passed as an extra. The starting tab comes from the TabIndex extra, is overridden by a saved
 * tabIndex when the activity is recreated, and is selected at the end of initTab. Without a saved
 * login, only a single placeholder tab pointing at BlankActivity is shown.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.util.MySettings;

public class ReviewOfFriendTab extends TabActivity
{ 
	/**
	 * Index of the tab to select; it is written to the saved state and read back by restoreState.
	 */
	private int tabIndex = 0;
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		outState.putInt("tabIndex", tabIndex);
		}
	
	
	private void restoreState(Bundle states) 
	{
		if (states != null )
		{
			tabIndex = states.getInt("tabIndex", 0);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView (R.layout.review_list_new);
		
		tabIndex	= getIntent().getIntExtra("cn.drametro.extra.TabIndex", 0);
		// Runs after the intent read so that a saved index wins over the extra; a null bundle
		// keeps the extra's value.
		restoreState(savedInstanceState);
		
		TextView tv = (TextView)findViewById(R.id.tab_title);
		tv.setText("好友点评");
		
		initTab();
	} 
	
	private void initTab()
	{
		final TabHost tabHost = getTabHost(); 
		
		// Removes any existing tabs so that calling initTab again rebuilds the set rather than
		// appending to it.
		tabHost.clearAllTabs();
		
		TabHost.TabSpec spec;
		
		String back_name = getIntent().getStringExtra("back_name");
		Button back_b = (Button) findViewById(R.id.back_name);
		back_b = (Button) findViewById(R.id.back_name);
		back_b.setText("返回");
		back_b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReviewOfFriendTab.this.finish();
			}
		});
		
		//点评
		View v = findViewById(R.id.want_review);
		v.setOnClickListener(new View.OnClickListener()
		{ 
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent();
				intent.setClass(ReviewOfFriendTab.this, ReviewDebitlogTab.class);
				startActivity(intent);
			}
		});
		
		LoginResult lr = MySettings.getLoginResult(this);
		//未登录
		if(lr == null)
		{
			Intent intent = new Intent(this, BlankActivity.class);
			spec = tabHost.newTabSpec("blank").setIndicator("登录后方能查询").setContent(intent);
			tabHost.addTab(spec);
			// Returns before the listener and setCurrentTab, so this placeholder stays the only
			// tab.
			return;
		}
		
		long l; 
		if (lr == null)
			l = Long.MAX_VALUE;
		else
			l =lr.userid; 
		// Both tabs query for the logged-in user's id with readAllFollow set. They differ in
		// isFootprint ("friFalse" versus "true"), and only the first sets isMy while only the
		// second sets isLink to false.
		Intent intent = new Intent(this, ReviewActivity.class);
		ReviewQryParam param = new ReviewQryParam();
		param.userid = l;
		param.isMy = true;
		param.readAllFollow = true;
		param.isFootprint = "friFalse";
		intent.putExtra("cn.drametro.extra.ReviewQryParam", param);
		intent.putExtra("back_name", back_name);
		spec = tabHost.newTabSpec("my").setIndicator("好友点评",getResources().getDrawable(R.drawable.friendlist)).setContent(intent);
		tabHost.addTab(spec);
		
		//好友足迹
		Intent intent3 = new Intent(this, ReviewActivity.class);
		ReviewQryParam para = new ReviewQryParam();
		para.userid = l; 
		intent3.putExtra("back_name", back_name);
		para.isLink = false;
		para.isFootprint = "true";
		para.readAllFollow = true;
		intent3.putExtra("cn.drametro.extra.ReviewQryParam", para);
		spec = tabHost.newTabSpec("link").setIndicator("好友足迹",getResources().getDrawable(R.drawable.friend_zj)).setContent(intent3);
		tabHost.addTab(spec);
		
	tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
	{
		@Override
		public void onTabChanged(String tabId) {
			// Any tag other than "my" shows the footprint title.
			if (tabId.equals("my")) {
				((TextView)findViewById(R.id.tab_title)).setText("好友点评");
			}
			else {
				((TextView)findViewById(R.id.tab_title)).setText("好友足迹");
			
			}
		}});
	tabHost.setCurrentTab(tabIndex);
	}

}
