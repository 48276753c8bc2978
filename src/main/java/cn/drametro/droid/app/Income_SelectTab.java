/*
 * Builds a two-tab screen. The first tab hosts MyZmoneylstActivity2 and the second hosts
 * MyZmoneylstActivity3; each is started with this activity's title under "back_name". The first
 * tab is selected when the screen opens.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * 收益标签
 * */
public class Income_SelectTab extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review_list_shouyi);
		Intent intent;
		// 定义tabhost
		TabHost tabhost = getTabHost();
		// 定义tab对象

		TabHost.TabSpec spec1 = tabhost.newTabSpec("all_review").setIndicator("点评收益",
				getResources().getDrawable(R.drawable.bar_shouyilist));
		// 为第一个tab指定activity

		intent = new Intent();
		// Each tab runs its own activity inside the TabHost, identified by the tag all_review or
		// all_foot.
		intent.setClass(this, MyZmoneylstActivity2.class);
		intent.putExtra("back_name", getTitle());
		spec1.setContent(intent);
		tabhost.addTab(spec1);

		TabHost.TabSpec spec2 = tabhost.newTabSpec("all_foot").setIndicator("奖励收益",
				getResources().getDrawable(R.drawable.bar_record));
		// A new Intent is built for this tab so the first tab's content intent is left unchanged.
		intent = new Intent();
		// 为第二个tab指定activity
		intent.setClass(this, MyZmoneylstActivity3.class);
		intent.putExtra("back_name", getTitle());
		spec2.setContent(intent);
		tabhost.addTab(spec2);

		// 设置默认为第一个tab

		tabhost.setCurrentTab(0);

	}
}
