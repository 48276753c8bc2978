/*
 * Hosts two tabs, each a SearchListActivity, and opens on the first. Both tabs get the same
 * district and category ids, but the Sp_idtype extra differs: "zft" on one, "all" on the other.
 * The ids come from the intent and are replaced by saved state when the activity is recreated. The
 * header TextView is published through the static v so other code can change the title while this
 * activity lives.
 */
package cn.drametro.droid.app.shop;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.app.R;

public class SearchListTab extends TabActivity {
	private String quyuId;
	private String leixingId;
	/**
	 * Static, so it holds a view of whichever instance set it last. onDestroy releases it.
	 */
	public static TextView v = null;
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("quyuId", quyuId);
		outState.putString("leixingId", leixingId);		
	}
	
	private void restoreState(Bundle states) {
		if (states != null) {
			quyuId = states.getString("quyuId");
			leixingId = states.getString("leixingId");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_detail_tab_activity);
		//隐藏列表界面默认的标题栏
		findViewById(R.id.title_layout).setVisibility(View.GONE);
		// 列表界面获取的商圈
		quyuId = getIntent().getStringExtra("cn.drametro.extra.QuyuId");
		leixingId = getIntent().getStringExtra("cn.drametro.extra.LeixingId");
		// Runs after the intent is read, so saved ids override the extras on recreation.
		this.restoreState(savedInstanceState);
		
		v = (TextView) findViewById(R.id.tab_title);
		v.setText("搜索");
		final TabHost tabHost = getTabHost();
		
		Intent intent = new Intent(this, SearchListActivity.class);
		intent.putExtra("cn.drametro.extra.QuyuId", quyuId);
		intent.putExtra("cn.drametro.extra.LeixingId", leixingId);
		intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
		// Passes this activity's title as the back label to the child list.
		intent.putExtra("back_name", getTitle());
		TabHost.TabSpec spec = tabHost.newTabSpec("zft").setIndicator("指付通商户")
		.setContent(intent);
		tabHost.addTab(spec);
		
		Intent intent5 = new Intent(this, SearchListActivity.class);
		intent5.putExtra("cn.drametro.extra.QuyuId", quyuId);
		intent5.putExtra("cn.drametro.extra.LeixingId", leixingId);
		intent5.putExtra("cn.drametro.extra.Sp_idtype", "all");
		intent5.putExtra("back_name", getTitle());
		TabHost.TabSpec spec5 = tabHost.newTabSpec("all").setIndicator("所有商户").setContent(intent5);
		tabHost.addTab(spec5);
		
		// Tab 0 is the "zft" tab added first.
		tabHost.setCurrentTab(0);
	}

	@Override
	protected void onDestroy() {
		// Clears v only if it still points to this instance's title view, so a newer instance's
		// view is not dropped.
		if (v == findViewById(R.id.tab_title)) {
			v = null;
		}
		super.onDestroy();
	}
}
