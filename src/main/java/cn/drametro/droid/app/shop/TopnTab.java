/*
 * Tab host with two tabs, each running TopnListActivity with a different "type" extra: "1" under
 * the reviewnum tag and "2" under inputdate. It exposes its title view through the static field v
 * so the list screens can reset the text after each load, and clears that field when destroyed.
 */
package cn.drametro.droid.app.shop;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.app.R;

public class TopnTab  extends TabActivity{
	
	/**
	 * Set in onCreate and null while no tab screen holds it, so readers check it first.
	 */
	public static TextView v ;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.shop_detail_tab_activity);
		v = (TextView) findViewById(R.id.tab_title);
		v.setText("排行榜");
		
		TabHost tabHost = this.getTabHost();
		
		Button back = (Button) findViewById(R.id.back_name);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		Intent intent;  //Reusable Intent for each tab 

		intent = new Intent(this, TopnListActivity.class);
		 intent.putExtra("type", "1");
		 intent.putExtra("boolean", true);
		TabHost.TabSpec tabSpec =tabHost.newTabSpec("reviewnum").setIndicator("人气商户",
                this.getResources().getDrawable(R.drawable.bar_shanghureview)).
                setContent(intent);
		tabHost.addTab(tabSpec);

		Intent intent3 = new Intent(this, TopnListActivity.class);
			 intent3.putExtra("type", "2");
			 intent3.putExtra("boolean", true);
			 tabSpec = tabHost.newTabSpec("inputdate").setIndicator("新增商户",
		                this.getResources().getDrawable(R.drawable.bar_newshanghu)).
		                setContent(intent3);
		tabHost.addTab(tabSpec);
		// The first tab, type "1", is shown first and therefore queries first.
		tabHost.setCurrentTab(0);
	}	
	
	@Override
	protected void onDestroy() {
		// Cleared only if the view belongs to this instance, so destroying an older tab screen
		// does not drop the title view of a newer one.
		if (v != null && v.getContext() == this) {
			v = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		}
	}

}
