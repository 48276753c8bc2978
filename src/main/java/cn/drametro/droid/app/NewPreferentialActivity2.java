/*
 * Lists discounted shops from the active search service, page by page, using the "sort" extra, and
 * opens a shop's discount tab on a tap. onCreate loads the saved picture flag and calls doQuery,
 * which resets PagingObj and calls queryMore. queryMore builds the GET parameters, adding a
 * distance and the device position for one sort label, and HttpTask returns the JSON to
 * showResult, which turns each entry into an ActiveListItem2 for PagingObj. The two picture
 * toggles save the flag, apply it to every loaded row and keep it for rows loaded later.
 */
package cn.drametro.droid.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.shop.ShopInfoActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ActiveShopInfo;
import cn.drametro.droid.prj.ActiveListItem2;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.prj.location.MyLocationListening;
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

public class NewPreferentialActivity2 extends BaseActivity implements
		PagingQry, Ihidden_title {
	/**
	 * Paging helper tied to this activity and its list; it gives queryMore the page number and
	 * takes each loaded page in showResult.
	 */
	private PagingObj pgObj = null;

	private String title_name;

	/**
	 * Every row built by showResult is added here, across all pages loaded.
	 */
	private List<ListAdapterItem> accumulatedItems = new ArrayList<ListAdapterItem>();
	private ListView lstView = null;

	/**
	 * Static, so its value is shared by every instance and is overwritten on each successful load.
	 */
	public static String title;
	
	private String sort = null;

	/**
	 * Copy of the stored "isshow" preference, given to each row when it is built.
	 */
	private boolean isShowPic= false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be non-null, since queryMore calls equals on it.
		sort=this.getIntent().getStringExtra("sort");
	
		// 准备界面
		setContentView(R.layout.active_list);
		lstView = (ListView) this.findViewById(R.id.list);
		pgObj = new PagingObj(this, this, lstView);
		title_name = getIntent().getStringExtra("title_name");
		
		
		SharedPreferences picsp = getSharedPreferences("isShowPic",
				Context.MODE_PRIVATE);
		boolean isshow = picsp.getBoolean("isshow", false);
		isShowPic=isshow;

		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
				// A null row launches nothing; for a real row, item.data.activeInfo.active must be
				// non-null for the extras below.
				ActiveListItem2 item = (ActiveListItem2) adp.getItem(position);
				if (item != null) {
					Intent intent = new Intent(NewPreferentialActivity2.this,
							ShopInfoActivity.class);

					intent.putExtra("cn.drametro.extra.Shopid",item.data.poscode);
					intent.putExtra("cn.drametro.extra.Shopname",
							item.data.shopname);
					intent.putExtra("cn.drametro.extra.ShowWhichTab",
							"zhekouTab");// 指定显示哪一个tab页面
					intent.putExtra("cn.drametro.extra.activetype", item.data.activeInfo.active.activetype);
					intent.putExtra("back_name", getTitle());

					NewPreferentialActivity2.this.startActivity(intent);
				}

			}
		});
		Log.d(getClass().getName(), "shanghulist");
		doQuery();
	}

	protected void refresh() {
		doQuery();
	}

	@Override
	public void doQuery() {
		if (pgObj != null) {
			pgObj.reset();// 先去初始化为第一页
		}
		queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://sns.shop-service.example/mapi/active/search";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sp.sort", sort);
		params.put("sp.zkou", "true");
		// 把需要请求的参数都加上去
		if (sort.equals("按消费数降序")) {
			// sp.d is sent as the number 2000.
			params.put("sp.d", 2000);
            params.put("sp.lx", "全部频道");
			// The point string joins latitude and longitude with a comma, e.g. 30.5 and 114.3 give
			// "30.5,114.3", taken from MyLocationListening's static fields at call time.
			params.put("sp.pt",MyLocationListening.lat+","+MyLocationListening.lng );
		}
		

		
		if (pgObj != null) {
			params.put("pg.current", pgObj.getPageToLoad());// PAGE信息
		}
		boolean showProgress = false;
		// Progress is shown only when pgObj exists and its page to load is 1 or more; for example,
		// page 0 loads without it.
		if (pgObj != null && pgObj.getPageToLoad() >= 1) {
			showProgress = true;
		}
		new HttpTask(this, this, showProgress)
				.execute(new HttpReq("GET", url, params));

		
	}

	@Override
	public boolean showSuggestMsg() {  
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// Unsuccessful responses are dropped: the list and the header stay unchanged.
		if (resp.success) {
			// resp.data must be a JSON array of ActiveShopInfo; a null result still sends an empty
			// page on to PagingObj.
			List<ActiveShopInfo> lst = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<ActiveShopInfo>>() {
					}.getType());

			List<ListAdapterItem> newItems = new ArrayList<ListAdapterItem>();

			if (lst != null) {// 如果传进内容不为空则把内容显示有一栏上
				for (ActiveShopInfo x : lst) {// 得到单个数据的内容

					ActiveListItem2 listItem = new ActiveListItem2(this, x,
							isShowPic);

					newItems.add(listItem);

					accumulatedItems.add(listItem);

				}
			}
			// NearTabActivity.v is a static view shared with that screen, so this sets the header
			// there after any successful load, even an empty one.
			NearTabActivity.v.setText(title_name);
			title=title_name;

			if (pgObj != null) {
				pgObj.showLoadedItems(newItems, resp.pg);// 显示一页数据
			}
		}

	}

	@Override
	public void setItemPicClose() {
		
		SharedPreferences sp = getSharedPreferences("isShowPic",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("isshow", true);
		// commit blocks until the preference is written, so the flag is stored before the rows
		// change.
		editor.commit();
		
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);

		// Every row in the adapter is updated, not just the latest page; a row that is not an
		// ActiveListItem2 would make the cast throw.
		for (int i = 0; i < adapter.getCount(); i++) {
			ActiveListItem2 listItem = (ActiveListItem2) adapter.getItem(i);
			listItem.isshow=true;
		}
		
		// Stored in the field too, because showResult passes it to rows built later.
		isShowPic=true;
		adapter.notifyDataSetChanged();
		
	}

	@Override
	public void setItemPicOpen() {
		
		SharedPreferences sp = getSharedPreferences("isShowPic",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("isshow", false);
		// Opposite of setItemPicClose: false goes to the preference, each row and the field.
		editor.commit();
		
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);

		for (int i = 0; i < adapter.getCount(); i++) {
			ActiveListItem2 listItem = (ActiveListItem2) adapter.getItem(i);
			listItem.isshow=false;
		}
		
		isShowPic=false;
		adapter.notifyDataSetChanged();
		
	}

}
