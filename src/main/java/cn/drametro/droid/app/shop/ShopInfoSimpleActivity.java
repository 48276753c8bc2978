/*
 * Shows a short shop profile. onCreate takes the shop id from saved state when the activity is
 * recreated, or else from the intent, and at once sends a GET for the shop's details with withTyz
 * set. showResult parses the JSON data into ShanghuInfo and fills the title and the name, hours,
 * address and phone views, and showTyz then shows or hides the tyz block. The options menu's
 * reload entry repeats the same request.
 */
package cn.drametro.droid.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.data.db.TyzInfo;
import cn.drametro.droid.prj.OptionsMenuEnum;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class ShopInfoSimpleActivity extends BaseActivity implements Qry {

    /**
     * Kept across recreation through onSaveInstanceState, so a rotated screen queries the same
     * shop.
     */
    private String shopid = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("shopid", shopid);
    }

    private void restoreState(Bundle states) {
        if (states != null) {
            shopid = states.getString("shopid");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_info_simple);
        shopid = getIntent().getStringExtra("cn.drametro.extra.Shopid");
        // Runs after the intent is read, so a saved value wins. A saved bundle that lacks the key
        // sets shopid to null.
        restoreState(savedInstanceState);
        doQuery();
    }

    /** create options menu */
    public boolean onCreateOptionsMenu(Menu menu) {
        OptionsMenuEnum.fav.ordinal();
        addHomeAndReload(menu);

        return super.onCreateOptionsMenu(menu);
    }

    /** handle menu selection */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item ids are compared with enum ordinals, so the menu entries must be added with those
        // ordinals as their ids.
        int id = item.getItemId();

        if (id == OptionsMenuEnum.home.ordinal()) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities
            // above it; finish() ends this one as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        else if (id == OptionsMenuEnum.reload.ordinal()) {
            if (this instanceof Qry) {
                doQuery();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void doQuery() {
        String url = "http://api.shop.example/mapi/shanghu/getDetail";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("shopid", shopid);
        params.put("withTyz", true);
        // The activity passes itself twice, as the context and as the Qry; the request always
        // carries the current shopid.
        new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", url,
                params));
    }

    public boolean showSuggestMsg() {
        return true;
    }

    public void showResult(JsonResp resp) {
        // A failed response, or data that parses to null, leaves the views untouched.
        if (resp.success) {
            ShanghuInfo obj = GsonUtil.create().fromJson(resp.data,
                    ShanghuInfo.class);
            if (obj != null) {

                setTitle(obj.doc.shopname);

                TextView tv = (TextView) findViewById(R.id.shopinfo_name);
                tv.setText(obj.doc.shopname);

                tv = (TextView) findViewById(R.id.shopinfo_businesstime);
                tv.setText(obj.doc.shijian);

                tv = (TextView) findViewById(R.id.shopinfo_address);
                tv.setText(obj.doc.jutidizhi);

                tv = (TextView) findViewById(R.id.shopinfo_phone);
                tv.setText(obj.doc.dianhua);

                showTyz(obj.tyzInfo);

            }
        }
    }

    private void showTyz(TyzInfo tyz) {
        ViewGroup layout = (ViewGroup) findViewById(R.id.shopinfo_tyzlayout);
        // Visibility is set on the parent, so the frame around the tyz layout hides and shows
        // along with it.
        if (tyz == null) {
            ((View) layout.getParent()).setVisibility(View.GONE);
        }
        else {
            ((View) layout.getParent()).setVisibility(View.VISIBLE);

            // Clearing first keeps a reload from stacking a second tyz row.
            layout.removeAllViews();
            layout.addView(new TyzListActivity.TyzItem(this, tyz, false).getView(0, null,
                    layout));

        }
    }

}
