/*
 * Shows two tabs that both host ReviewActivity with different ReviewQryParam objects: the first
 * uses a default param plus "allReviews" true, the second sets isFootprint to "true". The
 * "back_name" extra from the launching intent is passed on to both tabs. The header title follows
 * the selected tab, the back button finishes this screen, and the want_review view opens
 * ReviewDebitlogTab.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import cn.drametro.droid.data.ReviewQryParam;

public class LookTabActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.review_list_new);

		((TextView) findViewById(R.id.tab_title)).setText("所有点评");
		// Only forwarded to the tab intents; the back button's own label is fixed just below.
		String back_name  = this.getIntent().getStringExtra("back_name");
		((Button)this.findViewById(R.id.back_name)).setText("返回");
		((Button)this.findViewById(R.id.back_name)).setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				LookTabActivity.this.finish();
			}
		});
		View more = this.findViewById(R.id.want_review);
		more.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(LookTabActivity.this,
						ReviewDebitlogTab.class);
				LookTabActivity.this.startActivity(intent);
			}
		});
		
		TabHost tabHost = getTabHost();

		// 所有点评item 1
		ReviewQryParam param = new ReviewQryParam();
		// The tag "all_review" is what the tab-change listener compares against to choose the
		// title.
		TabSpec tabSpec = tabHost.newTabSpec("all_review").setIndicator("所有点评",
				getResources().getDrawable(R.drawable.dp));
		
		Intent intent1 = new Intent();
		intent1.putExtra("back_name", back_name);
		
		intent1.setClass(this, ReviewActivity.class);
		intent1.putExtra("cn.drametro.extra.ReviewQryParam", param);
		intent1.putExtra("allReviews", true);
		tabSpec.setContent(intent1);
		tabHost.addTab(tabSpec);

		// 所有足迹item 2
		ReviewQryParam paramFootprint = new ReviewQryParam();
		paramFootprint.isFootprint = "true";
		tabSpec = tabHost.newTabSpec("all_foot").setIndicator("所有足迹",
				getResources().getDrawable(R.drawable.zj));
		
		Intent intent2 = new Intent();
		intent2.putExtra("back_name", back_name);
		intent2.setClass(this, ReviewActivity.class);
		intent2.putExtra("cn.drametro.extra.ReviewQryParam", paramFootprint);
		tabSpec.setContent(intent2);
		tabHost.addTab(tabSpec);

		tabHost.setOnTabChangedListener(new OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				// Any tab other than "all_review" gets the footprint title.
				if(tabId.equals("all_review")) {
					((TextView) findViewById(R.id.tab_title)).setText("所有点评");
				} else {
					((TextView) findViewById(R.id.tab_title)).setText("所有足迹");
				}
			}
		});
		tabHost.setCurrentTab(0);

	}
}
