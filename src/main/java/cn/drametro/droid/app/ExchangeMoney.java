/*
 * Hosts the balance conversion screen and its history list as two tabs under one title bar. Each
 * tab runs its own activity from an Intent, and a tab-change listener keeps the title in step with
 * the selected tab id.
 */
package cn.drametro.droid.app;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

public class ExchangeMoney extends TabActivity
{

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shop_detail_tab_activity);

		((TextView) findViewById(R.id.tab_title)).setText("指付币兑换消费");
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						ExchangeMoney.this.finish();
					}
				});

		TabHost tabHost = getTabHost();

		Intent intent = null;
		TabHost.TabSpec spec = null;

		intent = new Intent(this, Exchang_money_Activity.class);
		spec = tabHost
				.newTabSpec("money")
				.setIndicator("指付币兑换消费", getResources().getDrawable(R.drawable.bar_exchange))
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent(this, Money_list_Activity.class);
		spec = tabHost
				.newTabSpec("record")
				.setIndicator("指付币兑换消费记录",
						getResources().getDrawable(R.drawable.bar_exchengelist))
				.setContent(intent);
		tabHost.addTab(spec);
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
		{
			@Override
			public void onTabChanged(String tabId)
			{
				// Any id other than "money" shows the history title, and with these two tabs that
				// id can only be "record".
				if (tabId.equals("money"))
					((TextView) findViewById(R.id.tab_title)).setText("指付币兑换消费");
				else
					((TextView) findViewById(R.id.tab_title))
							.setText("指付币兑换消费记录");
			}
		});
		// Opens on the conversion tab. Its title is set directly above, because the listener only
		// rewrites the title on later switches.
		tabHost.setCurrentTab(0);
	}

}
