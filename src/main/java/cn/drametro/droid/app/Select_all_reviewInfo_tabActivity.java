/*
 * Tabbed screen that shows reviews for one shop. Three tabs all host ReviewInfo_select_Activity
 * with the same "shopid" from the launching intent. They differ only in label, back_name and the
 * rev_type extra (0, 1 and 3). The "type" extra chooses which tab opens first.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class Select_all_reviewInfo_tabActivity extends TabActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.shop_detail_tab_activity);
		// The title bar in the shared tab layout is hidden for this screen.
		findViewById(R.id.title_layout).setVisibility(View.GONE);
		
		// shopid is passed to every tab as given, without a null check.
		String shop_id = this.getIntent().getStringExtra("shopid");
		String type = this.getIntent().getStringExtra("type");
		
		TabHost tabHost = this.getTabHost();
		
		Intent intent = new Intent();
		intent.putExtra("shopid",shop_id);
		intent.putExtra("back_name", "有谁来过");
		intent.setClass(this,ReviewInfo_select_Activity.class);
		intent.putExtra("rev_type",0);
		// TabHost tells tabs apart by these tags, so each tab needs a distinct one.
		TabSpec tspec = tabHost.newTabSpec(("who come here")).setIndicator("有谁来过").setContent(intent);
		tabHost.addTab(tspec);
		
		Intent intent5 = new Intent();
		intent5.putExtra("shopid", shop_id);
		intent5.setClass(this,ReviewInfo_select_Activity.class);
		intent5.putExtra("back_name", "好友点评");
		intent5.putExtra("rev_type",1);
		TabSpec tspec5 = tabHost.newTabSpec("who come here2").setIndicator("好友点评").setContent(intent5);
		tabHost.addTab(tspec5);
		
		Intent intent10 = new Intent();
		intent10.putExtra("shopid", shop_id);
		intent10.setClass(this,ReviewInfo_select_Activity.class);
		intent10.putExtra("back_name", "所有点评");
		intent10.putExtra("rev_type", 3);
		TabSpec tspec10 = tabHost.newTabSpec("who come here3").setIndicator("所有点评").setContent(intent10);
		tabHost.addTab(tspec10);
		
		// The null check comes first, so a missing type is handled. Index 2 is the third tab added
		// (rev_type 3); anything other than "AllReview" opens the first tab.
		if (type!=null&&type.equals("AllReview")){
			tabHost.setCurrentTab(2);
		}else{
			tabHost.setCurrentTab(0);
		}
	}
}
