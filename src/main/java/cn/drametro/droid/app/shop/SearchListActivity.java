/*
 * Shows a paged shop list that is either a keyword search or a general listing. Row taps and the
 * picture switch work the same way as in the nearby list. onCreate builds the PagingObj, reads the
 * "isshow" preference and calls refresh, which goes through doQuery to queryMore. queryMore picks
 * the endpoint from the search query and builds parameters from the shared static flags
 * MainActivity.isflag and MainActivity.isHide; this screen can set isHide from its "Hide" extra.
 * showResult turns each ShanghuInfo into a non-nearby ShopListItem and passes the page to the
 * PagingObj.
 */
package cn.drametro.droid.app.shop;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.MyApplication;
import cn.drametro.droid.app.MainActivity;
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

public class SearchListActivity extends HeaderPanel implements PagingQry,
		Ihidden_title {

	private ListView lstView;
	/**
	 * Read from the "Hide" extra. When true it is copied into MainActivity.isHide on every
	 * queryMore.
	 */
	public boolean Hide;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopsearch_list);
		// Registers this screen in MyApplication's activity list.
		MyApplication.getInstance().addActivity(this);
		super.initPanel(savedInstanceState);
		getIntent().getStringExtra("back_name");
		Hide = getIntent().getBooleanExtra("Hide", false);
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SearchListActivity.this.finish();
					}
				});
		this.lstView = (ListView) findViewById(R.id.shop_list);
		// Assigns the pgObj field declared further down. refresh below relies on it being set.
		pgObj = new PagingObj(this, this, lstView);
		// 判断文件是否显示图片
		SharedPreferences upPreferences = getSharedPreferences("isShowPic",
				MODE_PRIVATE);
		isShowPic = upPreferences.getBoolean("isshow", false);
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
				ShopListItem item = (ShopListItem) adp.getItem(position);
				if (item != null) {
					Class<?> nextAct = ShopInfoSimpleActivity.class;
					if ("zft".equals(item.data.doc.idtype)) {
						nextAct = ShopInfoActivity.class;
					}
					Intent intent = new Intent(SearchListActivity.this, nextAct);
					intent.putExtra("cn.drametro.extra.Shopid",
							item.data.doc.shopid);
					intent.putExtra("cn.drametro.extra.Shopname",
							item.data.doc.shopname);
					intent.putExtra("cn.drametro.extra.activetype",
							item.data.activeList.get(0).active.activetype);
					intent.putExtra("back_name", SearchListActivity.this.getTitle());
					startActivity(intent);
				}
			}
		});

		// Loads the first page through doQuery.
		this.refresh();
	}

	@Override
	protected void refresh() {
		this.doQuery();
	}

	/**
	 * Null before onCreate. queryMore adds pg.current only once this is set.
	 */
	private PagingObj pgObj = null;
	private boolean isShowPic;

	@Override
	public void doQuery() {
		if (pgObj != null) {
			pgObj.reset();
		}
		queryMore();
	}

	@Override
	public void queryMore() {
		String url;
		final String action = this.getIntent().getAction();
		// queryStr is a HeaderPanel field. It is taken from SearchManager.QUERY only for
		// ACTION_SEARCH intents; otherwise it keeps its current value.
		if (Intent.ACTION_SEARCH.equals(action)) {
			this.queryStr = this.getIntent().getStringExtra(SearchManager.QUERY);
		}
		// A non-null query selects the search endpoint. Null falls back to the plain shop list.
		if (this.queryStr != null) {
			url = "http://api.shop.example/mapi/shanghu/searchShop";
		} else {
			url = "http://api.shop.example/mapi/shanghu/list";
		}

		Map<String, Object> params = new HashMap<String, Object>();
		// This can only switch isHide on, never off, so once set it stays true for later queries.
		if (Hide) {
			MainActivity.isHide = Hide;
		}
		if(MainActivity.isflag){
			params.put("sp.zkou", "true");
		}
		// With isHide set, the Search parameters are used. Otherwise the Nearby parameters are
		// used and sp.zkou is forced to "true". So sp.zkou is sent whenever isflag is set or
		// isHide is not.
		if(MainActivity.isHide){
		   super.addSearchParam(params,ActType.Search);		
		}else{
		    super.addSearchParam(params,ActType.Nearby);
		    params.put("sp.zkou", "true");
		}
		if (pgObj != null) {
			params.put("pg.current", pgObj.getPageToLoad());
		}
		// Same rule as the nearby list: the loading indicator hides only when a PagingObj's page
		// to load is below 1.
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
				ShopListItem item = new ShopListItem(this, x, isShowPic);
				// Marks rows as search results rather than nearby entries.
				item.isNearby = false;
				items.add(item);
			}
			TextView et = (TextView) findViewById(R.id.tab_title);
			// The header always gets this fixed title after a successful load.
			et.setText("商户列表");
			if (pgObj != null) {
				pgObj.showLoadedItems(items, resp.pg);
			}

		}

	}

	@Override
	public void setItemPicClose() {
		SharedPreferences upPreferences = getSharedPreferences("isShowPic",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = upPreferences.edit();
		// Stores true, sets every adapter item and the field to match, then redraws the list.
		editor.putBoolean("isshow", true);
		editor.commit();
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i = 0; i < adapter.getCount(); i++) {
			ShopListItem item = (ShopListItem) adapter.getItem(i);
			item.isShowPic = true;
		}
		isShowPic = true;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setItemPicOpen() {
		SharedPreferences upPreferences = getSharedPreferences("isShowPic",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = upPreferences.edit();
		// Mirror of setItemPicClose, writing false everywhere.
		editor.putBoolean("isshow", false);
		editor.commit();
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i = 0; i < adapter.getCount(); i++) {
			ShopListItem item = (ShopListItem) adapter.getItem(i);
			item.isShowPic = false;
		}
		isShowPic = false;
		adapter.notifyDataSetChanged();
	}
}
