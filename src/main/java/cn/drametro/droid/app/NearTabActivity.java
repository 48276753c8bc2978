/*
 * Tab container for nearby discounts, with four tabs that each host an activity through an Intent.
 * The header title follows the selected tab, and the titles of the new and hot tabs are read from
 * static fields of their activities. The header view is kept in a static field so other classes
 * can change it, and onDestroy clears it only if it still belongs to this instance.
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
import android.widget.TextView;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.shop.SearchPortActivity;
import cn.drametro.droid.app.shop.ZhekouListActivity;

public class NearTabActivity extends TabActivity {
	/**
	 * Static reference to this screen's title view, reachable from other classes while the screen
	 * is alive.
	 */
	public static TextView v;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_detail_tab_activity);
		// The back label comes from the caller and may be null if the caller sent none.
		String backname = getIntent().getStringExtra("back_name");// 获得返回文字
		MyApplication.getInstance().addActivity(this); // 加入自定义的容器，主要是用于销毁所有的activity
		v = ((TextView) this.findViewById(R.id.tab_title));
		v.setText("附近优惠");

		((Button) this.findViewById(R.id.back_name)).setText(backname);
		((Button) this.findViewById(R.id.back_name))
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						NearTabActivity.this.finish();
					}
				});

		TabHost tabHost = getTabHost();
		{
			Intent intent = new Intent(this, ZhekouListActivity.class);
			// Opens the discount list at the root category in nearby mode, passing the caller's
			// adrName along.
			intent.putExtra("cn.drametro.extra.LeixingId", "root");
			intent.putExtra("is_near", true);
			intent.putExtra("adrName", getIntent().getStringExtra("adrName"));
			tabHost.addTab(tabHost
					.newTabSpec("shop")
					.setIndicator("附近优惠",
							getResources().getDrawable(R.drawable.mbar_check_in))
					.setContent(intent));
		}

		{
			Intent intent = new Intent(this, SearchPortActivity.class);// 搜索优惠
			// The search tab is also put in nearby mode, through its "isNear" extra.
			intent.putExtra("isNear", true);
			tabHost.addTab(tabHost
					.newTabSpec("sousuo")
					.setIndicator("搜索优惠",
							getResources().getDrawable(R.drawable.mbar_search))
					.setContent(intent));

		}

		{
			Intent intent3 = new Intent(this, NewPreferentialActivity.class);// 最新优惠
			// The sort label chooses the order; the newest tab sorts by discount and the hottest
			// tab by consumption count.
			intent3.putExtra("sort", "按优惠降序");
			intent3.putExtra("title_name", "最新优惠");// 最新优惠
			tabHost.addTab(tabHost
					.newTabSpec("new")
					.setIndicator("最新优惠", getResources().getDrawable(R.drawable.mbar_new))
					.setContent(intent3));
		}
		{
			Intent intent4 = new Intent(this, NewPreferentialActivity2.class);// 最热优惠
			intent4.putExtra("sort", "按消费数降序");
			intent4.putExtra("title_name", "最热优惠");// 最热优惠
			tabHost.addTab(tabHost
					.newTabSpec("hot")
					.setIndicator("最热优惠", getResources().getDrawable(R.drawable.mbar_hot))
					.setContent(intent4));
		}

		tabHost.setOnTabChangedListener(new OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Tab ids must match those given to newTabSpec above; an unknown id leaves the
				// title as it is.
				if (tabId.equals("shop")) {
					((TextView) NearTabActivity.this.findViewById(R.id.tab_title))
							.setText("附近优惠");

				} else if (tabId.equals("sousuo")) {
					((TextView) NearTabActivity.this.findViewById(R.id.tab_title))
							.setText("搜索优惠");

				} else if (tabId.equals("new")) {

					((TextView) NearTabActivity.this.findViewById(R.id.tab_title))
							.setText(NewPreferentialActivity.title);

				} else if (tabId.equals("hot")) {
					((TextView) NearTabActivity.this.findViewById(R.id.tab_title))
							.setText(NewPreferentialActivity2.title);

				}

			}
		});

		// Opens on the nearby discount list tab.
		tabHost.setCurrentTab(0);

	}

	@Override
	protected void onDestroy() {
		// Clears the static view only if it belongs to this instance, so a newer instance's view
		// is not wiped.
		if (v != null && v.getContext() == this) {
			v = null;
		}
		super.onDestroy();
	}

}
