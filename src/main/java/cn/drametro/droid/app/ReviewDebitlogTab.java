/*
 * Builds a three-tab screen whose tabs each embed ReviewDebitlogActivity, told which list to show
 * by the Showtype extra: "noreviewed", "reviewed" or "all". A header back button finishes the
 * activity, and a tab-change listener keeps the header title in step with the selected tab's
 * label.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * Covers the deprecated TabActivity base class and the Resources.getDrawable(int) calls used for
 * the tab icons.
 */
@SuppressWarnings("deprecation")
//未点评列表
public class ReviewDebitlogTab extends TabActivity 
{

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		TabHost tabHost ;  
		setContentView (R.layout.shop_detail_tab_activity);
		CharSequence back_name = getTitle();
		((TextView)findViewById(R.id.tab_title)).setText(back_name);
		((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				ReviewDebitlogTab.this.finish();
			}});
		
		((TextView)findViewById(R.id.tab_title)).setText("未点评列表");
		
		tabHost = getTabHost(); 
		
		TabHost.TabSpec spec;
		Intent intent = new Intent(this, ReviewDebitlogActivity.class);
		// The Showtype value equals the tab's tag, which is also the id the listener below matches
		// to pick a title.
		intent.putExtra("cn.drametro.extra.Showtype", "noreviewed");
	
		spec = tabHost.newTabSpec("noreviewed").setIndicator("未点评列表",getResources().getDrawable(R.drawable.wdp)).setContent(intent);
		tabHost.addTab(spec);
		
		Intent intent2 = new Intent(this, ReviewDebitlogActivity.class);
		intent2.putExtra("cn.drametro.extra.Showtype", "reviewed");
	
		spec = tabHost.newTabSpec("reviewed").setIndicator("已点评列表",getResources().getDrawable(R.drawable.ydp)).setContent(intent2);
		tabHost.addTab(spec);
		
		Intent intent4 = new Intent(this, ReviewDebitlogActivity.class);
		intent4.putExtra("cn.drametro.extra.Showtype", "all");
	
		spec = tabHost.newTabSpec("all").setIndicator("全部列表",getResources().getDrawable(R.drawable.dplist)).setContent(intent4);
		tabHost.addTab(spec);
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
		{
			@Override
				public void onTabChanged(String tabId) 
				{
					// Tags are matched exactly; a tag outside the three added here leaves the
					// title unchanged.
					if(tabId.equals("noreviewed")){
						((TextView)findViewById(R.id.tab_title)).setText("未点评列表");
					}
					else if (tabId.equals("reviewed")) {
						((TextView)findViewById(R.id.tab_title)).setText("已点评列表");					}
					else if (tabId.equals("all")) {
						((TextView)findViewById(R.id.tab_title)).setText("全部列表");
					}
				}});
				tabHost.setCurrentTab(0);
	}
		
}
