/*
 * Shows one ranking of merchants, chosen by the "type" extra, as a paged list. onCreate hides the
 * filter and title panels, reads the shared picture flag, wires row clicks and starts the first
 * query. doQuery resets paging, then queryMore sends a GET carrying type and page number through
 * HttpTask, whose reply comes back to showResult. showResult wraps each ShanghuInfo record in a
 * ShopListItem and hands the page to PagingObj. The picture toggles save the flag and rewrite
 * every loaded row, and update() posts an adapter refresh through the static handler.
 */
package cn.drametro.droid.app.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.drametro.droid.BaseActivity;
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

//排行榜列表：handler 和 runnable 用于在主线程刷新列表
public class TopnListActivity extends BaseActivity implements PagingQry,
		Ihidden_title {

	/**
	 * Created in onCreate; every query path checks it for null, so a query without it sends no
	 * page number.
	 */
	private PagingObj pgObj = null;

	private String sortby = null;
	private boolean isShowPic = false;
	private String type = null;
	private String merchantType = null;

	/**
	 * Static, so it is shared by all instances and refreshes whichever adapter the picture toggles
	 * last stored in the static adapter field.
	 */
	static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			adapter.notifyDataSetChanged();
		}
	};

	/**
	 * Posted by update(); it only queues an empty message, so the refresh runs when the handler
	 * processes that message.
	 */
	static Runnable runnable = new Runnable() {
		@Override
		public void run() {
			handler.sendMessage(new Message());
		}
	};

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("sortby", sortby);
	}

	private void restoreState(Bundle states) {
		if (states != null) {
			sortby = states.getString("sortby");
		}
	}

	private ListView lstView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopsearch_list);
		findViewById(R.id.filter_panel).setVisibility(View.GONE);
		findViewById(R.id.title_layout).setVisibility(View.GONE);
		sortby = getIntent().getStringExtra("cn.drametro.extra.Sortby");
		type = getIntent().getStringExtra("type");

		// Runs after the intent extras are read, so after a restart the saved sortby replaces the
		// one from the intent.
		restoreState(savedInstanceState);
		lstView = (ListView) findViewById(R.id.shop_list);
		pgObj = new PagingObj(this, this, lstView);

		// TyzListActivity uses the same preference file and key, so a picture toggle in either
		// screen applies to the other on its next load.
		SharedPreferences share = getSharedPreferences("isShowPic",
				MODE_PRIVATE);
		isShowPic = share.getBoolean("isshow", false);

		// 列表项点击后，进入商户详细信息界面
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
				ShopListItem item = (ShopListItem) adp.getItem(position);

				if (item != null) {
					// "zft".equals keeps a null idtype on the simple detail screen; only an idtype
					// of exactly "zft" opens ShopInfoActivity. The row's shop id, name and this
					// screen's title go along as extras.
					Class nextAct = ShopInfoSimpleActivity.class;
					if ("zft".equals(item.data.doc.idtype)) {
						nextAct = ShopInfoActivity.class;
					}
					Intent intent = new Intent(TopnListActivity.this, nextAct);
					intent.putExtra("cn.drametro.extra.Shopid", item.data.doc.shopid);
					intent.putExtra("cn.drametro.extra.Shopname", item.data.doc.shopname);
					intent.putExtra("back_name", getTitle());
					startActivity(intent);
				}
			}
		});
		refresh();
	}

	protected void refresh() {
		doQuery();
	}

	@Override
	public void doQuery() {
		if (pgObj != null)
			pgObj.reset();
		queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://api.shop.example/mapi/shanghutopten/getMerchantTopTenByConditionSolr";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("type", type);
		if (pgObj != null) {
			params.put("pg.current", pgObj.getPageToLoad());
		}

		// True when there is no PagingObj or the page to load is 1 or more; a page of 0 makes it
		// false.
		boolean active = (pgObj == null || pgObj.getPageToLoad() >= 1);
		new HttpTask(this, this, active).execute(new HttpReq("GET", url, params));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// An unsuccessful reply is ignored, leaving the rows already shown unchanged.
		if (resp.success) {
			List<ShanghuInfo> lst = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<ShanghuInfo>>() {
					}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
			for (ShanghuInfo x : lst) {
				// Every row is built with "reviewnum" whatever the type, and isNearby is cleared
				// after construction.
				ShopListItem item = new ShopListItem(this, x, "reviewnum",
						isShowPic, true, true);
				item.isNearby = false;
				l2.add(item);
			}
			// The hosting tab screen's title is reset only while a TopnTab has set its static
			// view.
			if (TopnTab.v != null){
				TopnTab.v.setText("排行榜");
			}
			if (pgObj != null) {
				pgObj.showLoadedItems(l2, resp.pg);
			}
		}
	}

	@Override
	public void setItemPicClose() {
		// Writes true under "isshow", the value onCreate reads back as isShowPic.
		SharedPreferences share = getSharedPreferences("isShowPic",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putBoolean("isshow", true);
		editor.commit();

		// Stored in the static field so a later update() refreshes this adapter; the loop casts
		// every row to ShopListItem, so a row of another type would throw ClassCastException.
		adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i = 0; i < adapter.getCount(); i++) {
			ShopListItem item2 = (ShopListItem) adapter.getItem(i);
			item2.isShowPic = true;
		}
		isShowPic = true;
		adapter.notifyDataSetChanged();

	}

	@Override
	public void setItemPicOpen() {
		SharedPreferences share = getSharedPreferences("isShowPic",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putBoolean("isshow", false);
		editor.commit();

		adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i = 0; i < adapter.getCount(); i++) {
			ShopListItem item2 = (ShopListItem) adapter.getItem(i);
			item2.isShowPic = false;
		}
		isShowPic = false;
		adapter.notifyDataSetChanged();

	}

	private static ZftListAdapter adapter = null;

	public void update() {
		handler.post(runnable);
	}

}
