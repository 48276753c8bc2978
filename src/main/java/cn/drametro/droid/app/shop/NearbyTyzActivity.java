/*
 * Feeds the experience-station merchant tab by replacing queryMore with a GET to a fixed
 * merchant-list endpoint, run through HttpTask with this activity passed as both arguments.
 */
package cn.drametro.droid.app.shop;

import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.HttpTask;

import java.util.HashMap;
import java.util.Map;

public class NearbyTyzActivity extends NearbyListActivity {

    @Override
    public void queryMore() {
        final String url = "http://sns.merchant-service.example/mapi/shanghu/list";

        Map<String, Object> params = new HashMap<String, Object>();
        addSearchParam(params, HeaderPanel.ActType.Tyz);
        System.out.println(this);
        // The page number is sent only once pgObj exists; the progress dialog shows on the first
        // load or whenever the page to load is at least 1.
        if (pgObj != null) {
            params.put("pg.current", pgObj.getPageToLoad());
        }
        boolean showDlg = (pgObj == null || pgObj.getPageToLoad() >= 1);
        new HttpTask(this, this, showDlg).execute(new HttpReq("GET", url,
                params, true));
    }
}
