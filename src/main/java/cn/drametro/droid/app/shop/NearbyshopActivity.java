/*
 * Shows a paged list of shops around a GPS point, leaving out the shop the caller came from, and
 * opens a shop page when a row is tapped. onCreate reads the intent extras, builds a PagingObj
 * around the list view and loads the first page. doQuery resets paging and calls queryMore, which
 * sends a GET through HttpTask; showResult then filters and wraps the returned JsonResp data and
 * hands it to the PagingObj. The picture switch lives in the "isShowPic" preferences under
 * "isshow": it is read at creation and rewritten by setItemPicClose and setItemPicOpen.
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

public class NearbyshopActivity extends HeaderPanel
		implements PagingQry, Ihidden_title {
	private ListView lstView;
	/**
	 * Set up in onCreate. queryMore adds the page, location and search parameters only when this
	 * is non-null.
	 */
	protected PagingObj pgObj = null;
	/**
	 * Collects every item added by showResult across all pages. doQuery's reset does not clear it.
	 */
	private List<ListAdapterItem> allItems = new ArrayList<ListAdapterItem>();
	/**
	 * Shop id from the "shopid" extra. showResult drops any result with this id.
	 */
	private String localShopid;
	/**
	 * Header title from the "title_name" extra, applied in showResult after each successful load.
	 */
	private String leixingID;
	/**
	 * The "gps" extra, sent as the sp.pt parameter.
	 */
	private String location_adr;
	/**
	 * Mirrors the "isshow" preference and is passed to each new ShopListItem, so pages loaded
	 * later follow the current switch.
	 */
	private boolean isShowPic = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopnearby_list);
		super.initPanel(savedInstanceState);
	getIntent().getStringExtra("back_name");
	localShopid = getIntent().getStringExtra("shopid");
		lstView = (ListView) findViewById(R.id.shop_list);
		// Must exist before doQuery runs, otherwise queryMore skips the paging and location
		// parameters.
		pgObj = new PagingObj(this, this, lstView);
		leixingID = getIntent().getStringExtra("title_name");
		// Fallback title used when the caller sent no "title_name".
		if(leixingID == null){
		   leixingID="周边更多商户";
		}
		 ((Button) findViewById(R.id.back_name)).setText("返回");
		 ((Button) findViewById(R.id.back_name))
		 .setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
		
		 finish();
		 }
		 });
		//判断是否显示图片
		SharedPreferences upPreferences = getSharedPreferences("isShowPic", MODE_PRIVATE);
		// Defaults to false when the preference was never written.
		isShowPic = upPreferences.getBoolean("isshow", false);
		location_adr = getIntent().getStringExtra("gps");
		 lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
					ShopListItem item = (ShopListItem) adp.getItem(position);
					if (item != null) {
						Class<?> nextAct = ShopInfoSimpleActivity.class;
						// Shops whose idtype is "zft" open the full ShopInfoActivity. All other
						// shops open ShopInfoSimpleActivity.
						if ("zft".equals(item.data.doc.idtype)) {
							nextAct = ShopInfoActivity.class;
						}
						Intent intent = new Intent(NearbyshopActivity.this, nextAct);
						intent.putExtra("cn.drametro.extra.Shopid",
								item.data.doc.shopid);
						intent.putExtra("cn.drametro.extra.Shopname",
								item.data.doc.shopname);
						// The activetype comes from the first entry of the shop's activeList.
						intent.putExtra("cn.drametro.extra.activetype",
								item.data.activeList.get(0).active.activetype);
						intent.putExtra("back_name", NearbyshopActivity.this.getTitle());
						startActivity(intent);
					}
				}
		});	
		// Loads the first page. It runs last so the listener and the picture flag are already in
		// place.
		doQuery();

	}

	@Override
	protected void refresh() {
		doQuery();
	}

	@Override
	public void doQuery() {
		if (pgObj != null) {
			// Paging starts over, because reset runs before queryMore reads getPageToLoad.
			pgObj.reset();
		}
			queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://api.shop.example/mapi/shanghu/list";
		Map<String, Object> params = new HashMap<String, Object>();
		if (pgObj != null) {
			// HeaderPanel fills in the shared Nearby search parameters first. The lines below then
			// override some of them.
			super.addSearchParam(params, ActType.Nearby);		
			System.out.println(this);
			params.put("pg.current", pgObj.getPageToLoad());
			// Removing and re-adding sp.pt makes this screen's gps extra replace any location that
			// addSearchParam set.
			params.remove("sp.pt");
			params.put("sp.pt", location_adr);
			params.put("apptype", "iphone");
		}
		// The loading indicator shows unless a PagingObj exists and its page to load is below 1.
		boolean showLoading = pgObj == null || pgObj.getPageToLoad() >= 1;
		new HttpTask(this, this, showLoading).execute(new HttpReq("GET", url,
				params));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		if (resp.success) {
			List<ShanghuInfo> lst = GsonUtil
					.create()
					.fromJson(resp.data,
							new TypeToken<List<ShanghuInfo>>() {
							}.getType());
			List<ListAdapterItem> items = new ArrayList<ListAdapterItem>();
			for (ShanghuInfo x : lst) {
				// Skips the caller's own shop, whether it appears as the plain id or with a "zft"
				// prefix. For example, localShopid " 42 " skips both "42" and "zft42".
				if (x.doc.shopid.equals(localShopid.trim()) || x.doc.shopid .equals("zft"+localShopid.trim())) {
					continue;
				}
				ShopListItem item = new ShopListItem(this, x,isShowPic);
				items.add(item);
				allItems.add(item);
			}
			TextView et = (TextView) findViewById(R.id.tab_title);
 		    et.setText(leixingID);
			if (pgObj != null) {
				// Only this page's items go to the PagingObj, together with the paging info in
				// resp.pg.
				pgObj.showLoadedItems(items, resp.pg);
			}

		}

	}

	@Override
	public void setItemPicClose() {
		SharedPreferences upPreferences = getSharedPreferences("isShowPic", MODE_PRIVATE);
		SharedPreferences.Editor editor= upPreferences.edit();  
		// Stores true, sets every item already in the adapter and the field to match, then redraws
		// the list.
		editor.putBoolean("isshow", true);
		editor.commit();
		ZftListAdapter adapter = AdapterUtil
				.getZftlstadp(lstView);
		for (int i = 0; i < adapter.getCount(); i++) {
			ShopListItem item = (ShopListItem) adapter.getItem(i);
			item.isShowPic = true;
		}
		isShowPic = true;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setItemPicOpen() {
		SharedPreferences upPreferences = getSharedPreferences("isShowPic", MODE_PRIVATE);
		SharedPreferences.Editor editor= upPreferences.edit();  
		// Same flow as setItemPicClose, but stores false and sets every item to false.
		editor.putBoolean("isshow", false);
		editor.commit();
		ZftListAdapter adapter = AdapterUtil
				.getZftlstadp(lstView);
		for (int i = 0; i < adapter.getCount(); i++) {
			ShopListItem item = (ShopListItem) adapter.getItem(i);
			item.isShowPic = false;
		}
		isShowPic = false;
		adapter.notifyDataSetChanged();
	}
}
