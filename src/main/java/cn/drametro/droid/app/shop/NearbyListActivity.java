/*
 * Shows a paged list of nearby shops. doQuery resets paging and calls queryMore, which sends a GET
 * request with search and page parameters. showResult turns the returned JSON array into
 * ShopListItem rows and hands each page to pgObj. Tapping a row opens a shop detail screen. A
 * picture-display flag is kept in shared preferences, read once at creation and rewritten by the
 * two picture toggles, which also update the rows already loaded.
 */
package cn.drametro.droid.app.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.ShopListItem;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class NearbyListActivity extends HeaderPanel implements PagingQry,Ihidden_title{
    /**
     * Created in onCreate before the first query; queryMore and showResult skip paging work while
     * it is null.
     */
    protected PagingObj pgObj = null;
    /**
     * Grows with every loaded page and is not cleared when doQuery resets paging.
     */
    private List<ListAdapterItem> loadedItems = new ArrayList<ListAdapterItem>();
    private String leixingID;
    private ListView lstView;
    /**
     * Copied into every ShopListItem that showResult builds, so pages loaded later match the
     * current toggle.
     */
    private boolean isShowPic = false;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, which looks up views in this layout.
        setContentView(R.layout.shopnearby_list);
        MyApplication.getInstance().addActivity(this);
        super.initPanel(savedInstanceState);


        String back_name = getIntent().getStringExtra("back_name");
        lstView = (ListView)findViewById(R.id.shop_list);
        // Built before doQuery runs so the first request carries search and page parameters.
        pgObj = new PagingObj(this, this, lstView);
        leixingID = getIntent().getStringExtra("title_name");
        if(leixingID == null) {
            // Used when the launching intent has no "title_name" extra.
            leixingID = "周边商户";
        }

        ((Button)findViewById(R.id.back_name)).setText("返回");
        ((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SharedPreferences sp = getSharedPreferences("isShowPic", MODE_PRIVATE);
        // Defaults to false when the preference has never been written.
        isShowPic=sp.getBoolean("isshow", false);
        lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
                ShopListItem sp = (ShopListItem)adp.getItem(position);
                if(sp!=null) {
                    Class nextAct = ShopInfoSimpleActivity.class;
                    // Shops whose id type is exactly "zft" open the full detail screen, and all
                    // others open the simple one.
                    if("zft".equals(sp.data.doc.idtype)) {
                        nextAct = ShopInfoActivity.class;
                    }
                    Intent intent = new Intent(NearbyListActivity.this, nextAct);
                    intent.putExtra("cn.drametro.extra.Shopid", sp.data.doc.shopid);
                    intent.putExtra("cn.drametro.extra.Shopname", sp.data.doc.shopname);
                    // Takes the active type from the first entry of the shop's activity list.
                    intent.putExtra("cn.drametro.extra.activetype", sp.data.activeList.get(0).active.activetype);
                    intent.putExtra("back_name", getTitle());
                    startActivity(intent);
                }
            }
        });
        doQuery();
    }

    @Override
    protected void refresh() {
        doQuery();
    }

    @Override
    public void doQuery() {
        if(pgObj!=null) {
            pgObj.reset();
        }
        // A reset followed by queryMore reloads the list from the page pgObj now reports.
        queryMore();
    }

    @Override
    public void queryMore() {
        String url = "http://shop-api.example/mapi/shanghu/list";
        Map<String, Object> params = new HashMap<String, Object>();
        if(pgObj!=null) {
            // Without pgObj the request is sent with no parameters at all.
            super.addSearchParam(params, ActType.Nearby);
            params.put("pg.current", pgObj.getPageToLoad());
        }
        // The progress indicator is hidden only when pgObj exists and the page to load is below 1,
        // for example page 0.
        boolean showProgress = (pgObj == null || pgObj.getPageToLoad()>=1);
        (new HttpTask(this, this, showProgress)).execute(new HttpReq(
                "GET", url, params));
    }

    @Override
    public boolean showSuggestMsg() {
       return true;
    }

    @Override
    public void showResult(JsonResp resp) {
        // A failed response changes nothing, leaving the list and title as they were.
        if (resp.success) {
            // resp.data is parsed as a JSON array of ShanghuInfo records.
            List<ShanghuInfo> lst = GsonUtil.create().fromJson(resp.data,
                    new TypeToken<List<ShanghuInfo>>() {}.getType());
            List<ListAdapterItem> pageItems = new ArrayList<ListAdapterItem>();
            for (ShanghuInfo x : lst) {
                ShopListItem item = new ShopListItem(this, x, isShowPic);
                pageItems.add(item);
                loadedItems.add(item);
            }
            ((TextView)findViewById(R.id.tab_title)).setText("附近商户");
            if(pgObj!=null) {
                // Only this page's items are passed along, together with the paging info from the
                // response.
                pgObj.showLoadedItems(pageItems,resp.pg);
            }
        }
    }

    @Override
    public void setItemPicClose(){
        SharedPreferences sp= getSharedPreferences("isShowPic", MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        // Stored under the same file and key that onCreate reads, so the choice is kept across
        // launches.
        editor.putBoolean("isshow", true);
        editor.commit();
        ZftListAdapter sa = AdapterUtil.getZftlstadp(lstView);
        // Updates only the rows the adapter holds now, and the isShowPic field below covers rows
        // loaded later.
        for(int i=0; i< sa.getCount(); i++) {
            ShopListItem item = (ShopListItem)sa.getItem(i);
            item.isShowPic=true;
        }
        isShowPic = true;
        // Redraws the visible rows so the changed flag takes effect.
        sa.notifyDataSetChanged();
    }

    @Override
    public void setItemPicOpen(){
        SharedPreferences sp= getSharedPreferences("isShowPic", MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        // Writes false, so rows loaded after this point are built with pictures flag off.
        editor.putBoolean("isshow", false);
        editor.commit();
        ZftListAdapter sa = AdapterUtil.getZftlstadp(lstView);
        for(int i=0; i< sa.getCount(); i++) {
            ShopListItem item = (ShopListItem)sa.getItem(i);
            item.isShowPic=false;
        }
        isShowPic = false;
        sa.notifyDataSetChanged();
    }
}
