/*
 * Shows a two-tab screen for exchanging coins for movie tickets and viewing the exchange records,
 * each tab hosting its own activity, and keeps the header title matched to the selected tab.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

public class MoneyExMovie extends TabActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_detail_tab_activity);
		
		TextView tabTitle = (TextView) findViewById(R.id.tab_title);
		tabTitle.setText("指付币兑换电影票");
		Button back = (Button) findViewById(R.id.back_name);
		back.setText("返回");
		// Back only finishes this screen, with the hosted tab activities.
		back.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
		TabHost tabHost = getTabHost();
		// Each tab's content is a separate activity launched from an Intent.
		Intent intent = new Intent(this, Exchang_money_movie.class);
		TabHost.TabSpec spec = tabHost.newTabSpec("movie")
				.setIndicator("指付币兑换电影票", getResources().getDrawable(R.drawable.bar_exchange))
				.setContent(intent);
		tabHost.addTab(spec);

		Intent intent1 = new Intent(this, Movie_list_Activity.class);
		spec = tabHost.newTabSpec("movielist")
				.setIndicator("兑换记录", getResources().getDrawable(R.drawable.bar_exchengelist))
				.setContent(intent1);
		tabHost.addTab(spec);
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener(){
			public void onTabChanged(String tab) {
				// The tag "movie" restores the exchange title; any other tag shows the records
				// title.
				if(tab.equals("movie")){
					
					TextView tabTitle = (TextView) findViewById(R.id.tab_title);
					tabTitle.setText("指付币兑换电影票");
				}else{
					
					TextView tabTitle = (TextView) findViewById(R.id.tab_title);
					tabTitle.setText("兑换记录");
				}
				
			}});

		// Opens on the exchange tab, matching the initial title.
		tabHost.setCurrentTab(0);
		
	
	}
	

}
