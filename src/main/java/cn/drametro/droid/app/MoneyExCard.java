/*
 * Shows a screen with two tabs, one for exchanging a personal identification code and one for the
 * exchange records, each hosting its own activity, and retitles the header to match the selected
 * tab.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

public class MoneyExCard extends TabActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_detail_tab_activity);
		
		TextView tabTitle = (TextView) findViewById(R.id.tab_title);
		tabTitle.setText("兑换个性身份识别码");
		Button back = (Button) findViewById(R.id.back_name);
		back.setText("返回");
		// Back only finishes this screen; the tab activities are owned by this host.
		back.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
		TabHost tabHost = getTabHost();
		// Each tab's content is a separate activity started from an Intent.
		Intent intent = new Intent(this, Money_ex_Card_Activity.class);
		TabHost.TabSpec spec = tabHost.newTabSpec("card")
				.setIndicator("兑换个性身份识别码", getResources().getDrawable(R.drawable.bar_exchange))
				.setContent(intent);
		tabHost.addTab(spec);

		Intent intent1 = new Intent(this, MovieCard_list_Activity.class);
		spec = tabHost.newTabSpec("cardlist")
				.setIndicator("兑换记录", getResources().getDrawable(R.drawable.bar_exchengelist))
				.setContent(intent1);
		tabHost.addTab(spec);
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener(){
			public void onTabChanged(String tab) {
				// Titles are keyed on the tab tag: "card" gets the exchange title and any other
				// tag gets the records title.
				if(tab.equals("card")){
					
					TextView tabTitle = (TextView) findViewById(R.id.tab_title);
					tabTitle.setText("兑换个性身份识别码");
				}else{
					
					TextView tabTitle = (TextView) findViewById(R.id.tab_title);
					tabTitle.setText("兑换记录");
				}
				
			}});

		// Opens on the exchange tab, matching the title set above.
		tabHost.setCurrentTab(0);
		
	
	}
	

}
