/*
 * Shows a two-tab screen where each tab hosts another activity through an Intent. A shared header
 * title follows the selected tab, and a back button closes the screen.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

public class ActiveTab extends TabActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_detail_tab_activity);
		TabHost th = getTabHost();
		Intent i = new Intent(this,Active2Activity.class);
		TabHost.TabSpec ts = th.newTabSpec("active")
				.setIndicator("热门活动", getResources().getDrawable(R.drawable.bar_active))
				.setContent(i);
		th.addTab(ts);
		i = new Intent(this,ZftActivity.class);
		ts = th.newTabSpec("zft")
				.setIndicator("指付团", getResources().getDrawable(R.drawable.bar_tungou))
				.setContent(i);
		th.addTab(ts);
		
		((TextView)findViewById(R.id.tab_title)).setText("热门活动");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
				
			}
			
		});
		th.setOnTabChangedListener(new TabHost.OnTabChangeListener(){

			@Override
			public void onTabChanged(String tabId) {
				// The tab ids given to newTabSpec drive this check. Any id other than "active"
				// shows the second tab's label, so a third tab would need its own branch to get
				// the right title.
				if (tabId.equals("active")) {
					((TextView) findViewById(R.id.tab_title)).setText("热门活动");
				} else {
					((TextView) findViewById(R.id.tab_title)).setText("指付团");
				}
				
			}
			
		});
		th.setCurrentTab(0);
	}
}
