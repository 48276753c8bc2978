/*
 * Builds a two-tab container for the user's favourites. The shop tab runs FavListActivity and the
 * review tab runs FavReviewAcitivity, and each gets a type extra. The review tab also gets a
 * ReviewQryParam marked as forward, link and own. The title text follows the selected tab, and the
 * back button finishes the whole container.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.prj.ReviewListEnum;

public class FavTab extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_detail_tab_activity);
		
		 MyApplication.getInstance().addActivity(this);
		
		TextView title = (TextView)findViewById(R.id.tab_title);
		
		Button btn = (Button) findViewById(R.id.back_name);
		
		btn.setText("指付通");
		
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		title.setText("我的收藏  - 商户");
		
		TabHost tabHost = getTabHost();

		Intent intent = new Intent(this,FavListActivity.class);
		
		 
		
		intent.putExtra("cn.drametro.extra.Favtype", "shop");
		
		

		// The tab change listener compares the selected tab against this "shop" tag.
		TabHost.TabSpec spec = tabHost.newTabSpec("shop");

		spec.setIndicator("我的收藏 - 商户 ", getResources()
				.getDrawable(R.drawable.bar_saveshanghu));
		
		spec.setContent(intent);

		tabHost.addTab(spec);
		
		
		Intent intent2 = new Intent(this,FavReviewAcitivity.class);
		
		 
		
		intent2.putExtra("cn.drametro.extra.Favtype", "review");
		
		ReviewQryParam param = new ReviewQryParam();
		
		param.isForward = true;
		intent2.putExtra("isForard", "true");
		
		intent2.putExtra("cn.drametro.extra.ReviewQryParam", param);
		
		// These fields are set after the parameter object has already been put into the intent.
		param.type = ReviewListEnum.link;
		param.isLink = true;
		param.isMy = true;

		spec = tabHost.newTabSpec("review");

		spec.setIndicator("我的收藏 - 点评", getResources()
				.getDrawable(R.drawable.wdp_sh));
		
		spec.setContent(intent2);

		tabHost.addTab(spec);
		
		
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			
			@Override
			public void onTabChanged(String tabId) {
				// Any tab other than shop shows the review title.
				if(tabId.equals("shop")){
					TextView title = (TextView)findViewById(R.id.tab_title);
					title.setText("我的收藏 - 商户");
				}else {
					TextView title = (TextView)findViewById(R.id.tab_title);
					title.setText("我的收藏 - 点评");
				}
				
			}
		});
		
		

		// Starts on the first tab added, which is the shop list.
		tabHost.setCurrentTab(0);

	}
}
