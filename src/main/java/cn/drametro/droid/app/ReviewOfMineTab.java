/*
 * Shows the user's own reviews in three tabs, each embedding ReviewActivity with a differently
 * configured ReviewQryParam plus string and boolean extras. The header title TextView is also
 * stored in the static field v, which onDestroy clears. A tab-change listener retitles the header,
 * and the back button finishes the activity.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.prj.ReviewListEnum;

public class ReviewOfMineTab  extends TabActivity
{
	/**
	 * Static reference to a screen's title view; it outlives the activity unless onDestroy clears
	 * it.
	 */
	public static  TextView v;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView (R.layout.review_list_new);
		String back_name = getIntent().getStringExtra("back_name");
		// Each new instance overwrites the field, so it refers to the most recently created
		// screen's title.
		ReviewOfMineTab.v = (TextView)findViewById(R.id.tab_title);
		ReviewOfMineTab.v.setText("我的点评");
			
		//初始化返回按钮
		Button back_b = (Button) findViewById(R.id.back_name);
		back_b.setText("返回");
		back_b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReviewOfMineTab.this.finish();
			}
		});
		
		View v = findViewById(R.id.want_review);
		
		v.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent();
				intent.setClass(ReviewOfMineTab.this, ReviewDebitlogTab.class);
				startActivity(intent);
			}
		});
		
		
		final TabHost tabHost = getTabHost(); 
		
		TabHost.TabSpec spec;
		
		//我的点评
		Intent intent = new Intent(this, ReviewActivity.class);
		// All three tabs share the same fixed userid and isMy. "review" and "footprint" both use
		// the my list type and differ in isFootprint ("False" versus "true") and excludeForward,
		// while "forward" sets isForward with the link type.
		ReviewQryParam param = new ReviewQryParam(); 
		intent.putExtra("value", "0");
		intent.putExtra("boolean", false);			
		param.isMy = true;
		param.userid = 12542L;
		param.type = ReviewListEnum.my;
		param.isFootprint = "False";
		param.isLink = false;
		param.readAllFollow = false;
		param.excludeForward = false;
		intent.putExtra("cn.drametro.extra.ReviewQryParam", param);
		intent.putExtra("back_name", back_name);
		// The review tab marks isForard as "false" and the forward tab marks it "true"; the
		// footprint tab omits it.
		intent.putExtra("isForard", "false");
		spec = tabHost.newTabSpec("review").setIndicator("我的点评",
				getResources().getDrawable(R.drawable.mydp))
				.setContent(intent);
		tabHost.addTab(spec);
	
		//我的足迹
		Intent intent6 = new Intent(this, ReviewActivity.class);
		ReviewQryParam para = new ReviewQryParam();
		para.isMy = true;
		intent6.putExtra("value", "0");
		intent6.putExtra("boolean", false);	
		para.userid = 12542L;
		para.type = ReviewListEnum.my;
		para.isFootprint = "true";
		para.excludeForward = true;
		para.readAllFollow = false;
		intent6.putExtra("cn.drametro.extra.ReviewQryParam", para);
		intent6.putExtra("back_name", back_name);
		
		spec = tabHost.newTabSpec("footprint").setIndicator("我的足迹",
				getResources().getDrawable(R.drawable.my_zj))
				.setContent(intent6);
		tabHost.addTab(spec);
		
		//我的转发
		Intent intent11 = new Intent(this, ReviewActivity.class);
		ReviewQryParam param_forward = new ReviewQryParam();
		param_forward.isMy = true;
		param_forward.userid = 12542L;
		intent11.putExtra("value", "0");
		intent11.putExtra("boolean", false);	
		param_forward.isForward = true;
		param_forward.type = ReviewListEnum.link;

		intent11.putExtra("cn.drametro.extra.ReviewQryParam", param_forward);
		intent11.putExtra("isForard", "true");
		// Only the forward tab carries is_my_for.
		intent11.putExtra("is_my_for", true);
		intent11.putExtra("back_name", back_name);
		
		spec = tabHost.newTabSpec("forward").setIndicator("我的转发",
				getResources().getDrawable(R.drawable.bar_myforwordreview))
				.setContent(intent11);
		tabHost.addTab(spec);
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
		{

			@Override
			public void onTabChanged(String tabId) 
			{
				if(tabId.equals("review")){
					((TextView)findViewById(R.id.tab_title)).setText("我的点评");
				}
				else if (tabId.equals("footprint")) {
					((TextView)findViewById(R.id.tab_title)).setText("我的足迹");
				}
				else if (tabId.equals("forward")) {
					((TextView)findViewById(R.id.tab_title)).setText("我的转发");
				}
				else if (tabId.equals("link")) {
					((TextView)findViewById(R.id.tab_title)).setText("我的关联");
				}
			}});
		
		tabHost.setCurrentTab(0);
		}

	@Override
	protected void onDestroy()
	{
		// Clears the static field only when it still holds this activity's view, so a newer
		// instance's title is left in place.
		if (ReviewOfMineTab.v != null && ReviewOfMineTab.v.getContext() == this) {
			ReviewOfMineTab.v = null;
		}
		super.onDestroy();
	}
}
