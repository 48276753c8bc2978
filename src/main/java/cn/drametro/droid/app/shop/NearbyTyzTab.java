/*
 * Hosts two tabs, both running NearbyTyzActivity and differing only in Sp_idtype ("zft" or "all"),
 * with the title and the latlng extra taken from the starting intent and passed on to each tab.
 */
package cn.drametro.droid.app.shop;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.app.R;

/**
 * 附近体验站商户Tab
 */
public class NearbyTyzTab extends TabActivity {
    private String title;
    private String latlng;

    /**
     * Keeps title and latlng so a recreated activity shows the same header and forwards the same
     * position.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("latlng", latlng);
    }

    private void restoreState(Bundle states) {
        if (states != null) {
            title = states.getString("title");
            latlng = states.getString("latlng");
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_detail_tab_activity);
        title = getIntent().getStringExtra("cn.drametro.extra.Title");
        latlng = getIntent().getStringExtra("cn.drametro.extra.Latlng");
        // Runs after the intent is read, so saved values win when a bundle exists; with a null
        // bundle the intent extras stay, while a bundle lacking a key sets that field to null.
        restoreState(savedInstanceState);
        TextView tvTitle = (TextView) findViewById(R.id.tab_title);
        tvTitle.setText(title);
        TabHost tabHost = getTabHost();
        // 指付通商户
        Intent intent = new Intent(this, NearbyTyzActivity.class);
        intent.putExtra("cn.drametro.extra.Sp_idtype", "zft");
        intent.putExtra("cn.drametro.extra.Latlng", latlng);

        TabHost.TabSpec spec = tabHost.newTabSpec("zft")
                .setIndicator("指付通商户").setContent(intent);
                
        tabHost.addTab(spec);
        // 所有商户
        Intent intent3 = new Intent(this, NearbyTyzActivity.class);
        intent3.putExtra("cn.drametro.extra.Sp_idtype", "all");
        intent3.putExtra("cn.drametro.extra.Latlng", latlng);
        spec = tabHost.newTabSpec("all").setIndicator("所有商户")
                .setContent(intent3);
        tabHost.addTab(spec);
        // The "zft" tab, added first, is shown on open.
        tabHost.setCurrentTab(0);
    }

}
