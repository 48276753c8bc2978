/*
 * Shows a tab screen with two tabs, "zft" and "all", each running NearbyListActivity. Both tabs
 * receive the same type id and differ only in the idtype extra. The type id comes from the
 * launching intent and is replaced by the saved value when the screen is recreated. A static field
 * exposes the header title view while this screen is alive.
 */
package cn.drametro.droid.app.shop;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.app.R;

public class NearbyListTab extends TabActivity {
    public String leixingId;

    /**
     * Static, so it outlives the activity, and onDestroy clears it.
     */
    public static TextView v = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("leixingId", leixingId);
    }

    private void restoreState(Bundle states) {
        if(states != null) {
            leixingId = states.getString("leixingId");
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_detail_tab_activity);

        leixingId = getIntent().getStringExtra("cn.drametro.extra.LeixingId");
        // Runs after the intent read, so a non-null saved bundle's value replaces the intent's
        // value.
        restoreState(savedInstanceState);

        v = (TextView)findViewById(R.id.tab_title);
        v.setText("附近");
        TabHost tabHost = getTabHost();

        Intent intent = new Intent(this, NearbyListActivity.class);
        intent.putExtra("cn.drametro.extra.LeixingId", leixingId);
        intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
        TabHost.TabSpec tabSpec = tabHost.newTabSpec("zft").setIndicator("指付通商户").setContent(intent);
        tabHost.addTab(tabSpec);

        intent = new Intent(this, NearbyListActivity.class);
        intent.putExtra("cn.drametro.extra.LeixingId", leixingId);
        intent.putExtra("cn.drametro.extra.Sp_idtype", "all");
        tabSpec = tabHost.newTabSpec("all").setIndicator("所有商户").setContent(intent);
        tabHost.addTab(tabSpec);
        // Tab 0 is the "zft" tab.
        tabHost.setCurrentTab(0);
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if it still points at this instance's view, so a newer instance's
        // view is not dropped.
        if (v == findViewById(R.id.tab_title)) {
            v = null;
        }
        super.onDestroy();
    }
}
