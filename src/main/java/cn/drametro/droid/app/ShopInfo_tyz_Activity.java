/*
 * Lists nearby entries from a remote endpoint, page by page, using the coordinates held in
 * ShopInfoActivity's static fields. doQuery resets the pager and calls queryMore, which sends a
 * GET through HttpTask. showResult parses the JSON reply into TyzInfo objects and wraps each in a
 * TyzItem row. It then hands the rows and the reply's paging data to PagingObj. A flag in the
 * "isShowPic" preferences hides row images, and the two toggle methods persist it, update every
 * loaded row and redraw the list.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.shop.ShopInfoActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.TyzInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.NetworkImageView;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class ShopInfo_tyz_Activity extends BaseActivity implements PagingQry, Ihidden_title {
	private ListView lstView;
	private PagingObj pgObj = null;
	/**
	 * Despite the name, true hides row images (GONE). It is read from preferences in onCreate and
	 * rewritten by both toggle methods.
	 */
	public boolean isShowPic=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tyz_list);
		lstView = (ListView) findViewById(R.id.shop_list);
		// The pager is built before doQuery runs, so the first request already carries a page
		// number.
		pgObj = new PagingObj(this,this,lstView);
		SharedPreferences sp = getSharedPreferences("isShowPic",MODE_PRIVATE);
		// The default is false, so images are shown until the user first closes them.
		isShowPic = sp.getBoolean("isshow",false);
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				ListAdapter adp = (ListAdapter)parent.getAdapter();
				TyzItem item = (TyzItem)adp.getItem(pos);
			}
		});
		doQuery();
	}

	@Override
	protected void onActivityResult(int reqCode, int resCode, Intent data) {
		super.onActivityResult(reqCode, resCode, data);
		if (resCode == Activity.RESULT_OK) {
			ReqCode.Quyu.ordinal();
		}
	}

	@Override
	public void doQuery() {
		if (pgObj != null) {
			// Resetting before queryMore makes a fresh query start a new listing instead of adding
			// pages to the old one.
			pgObj.reset();
		}
		queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://sns.company.example/mapi/tyz/fetchNearby";
		Map<String, Object> arg = new HashMap<String, Object>();
		// The static coordinate values are read at call time, so each page request sends whatever
		// they currently hold.
		arg.put("lat", ShopInfoActivity.lat);
		arg.put("lng", ShopInfoActivity.lng);
		if (pgObj != null)  arg.put("pg.current", pgObj.getPageToLoad());
		// The progress dialog shows when there is no pager or the page to load is at least 1; for
		// example, page 0 gives no dialog and page 1 gives one.
		boolean showDlg = (pgObj == null || pgObj.getPageToLoad() >= 1);
		HttpTask task = new HttpTask(this, this, showDlg);
		task.execute(new HttpReq("GET", url, arg));
	}
	
	@Override
	public boolean showSuggestMsg() {
		return true;
	}



	enum ReqCode {
		Quyu, Leibie
	}
	

	@Override
	public void showResult(JsonResp resp) {
		// Failed replies are ignored, so the rows already shown stay as they are.
		if (!resp.success) return;
		List<TyzInfo> lst;
		// The TypeToken keeps the element type, so Gson builds TyzInfo objects from the JSON array
		// instead of generic maps.
		lst = GsonUtil.create().fromJson(resp.data, new TypeToken<List<TyzInfo>>(){}.getType());
		List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
		for (TyzInfo x : lst) {
			l2.add(new TyzItem(this, x,isShowPic));
		}
		if (pgObj != null) pgObj.showLoadedItems(l2, resp.pg);
	}
	
	

	/**
	 * One list row backed by a TyzInfo. It reads the fields of data.tyz plus data.d2, and keeps
	 * its own copy of the image flag.
	 */
	public static class TyzItem implements ListAdapterItem {
		private Activity ctx = null;
		public TyzInfo data = null;
		private boolean isshow=false;
		public TyzItem(Activity ctx, TyzInfo data,boolean ishow) {
			this.ctx = ctx;
			this.data = data;
			this.isshow=ishow;
		}
		@Override
		public View getView(int position, View conView, ViewGroup parent) {
			// A recycled view is reused when one is given, so every child view must be set again
			// on each call.
			View view = (conView != null ? conView : View.inflate(parent.getContext(), R.layout.shop_tyz_item, null));
			NetworkImageView img = (NetworkImageView)view.findViewById(R.id.tyz_image);
			img.setVisibility(View.VISIBLE);
			if (isshow) {
				img.setVisibility(View.GONE);
			}else{
				img.setVisibility(View.VISIBLE);
			}
			TextView name = (TextView)view.findViewById(R.id.tyz_name);
			TextView addr = (TextView)view.findViewById(R.id.tyz_address);
			TextView buz = (TextView)view.findViewById(R.id.tyz_businesstime);
			TextView distance = (TextView)view.findViewById(R.id.tyz_distance);
			img.setRemoteUrl(data.tyz.tyz_logo);
			name.setText(data.tyz.tyzname);
			addr.setText(data.tyz.addressinfo);
			// Opening and closing times are joined with a dash; for example, "09:00" and "21:00"
			// give "09:00-21:00".
			buz.setText(data.tyz.tyzopentime+"-"+data.tyz.tyzclosetime);
			// Joining with an empty string turns d2 into text before it is set.
			distance.setText(""+data.d2);
			return view;
		}
	}
	
	@Override
	public void setItemPicClose() {
		SharedPreferences  sp= getSharedPreferences("isShowPic",MODE_PRIVATE);
		SharedPreferences.Editor aa=sp.edit();
		aa.putBoolean("isshow",true);
		// commit writes the flag at once, so the next onCreate reads the new value.
		aa.commit();
		ZftListAdapter adp = AdapterUtil.getZftlstadp(lstView);
		// Each row holds its own flag, so every loaded row is changed; the cast requires that the
		// adapter holds only TyzItem rows.
		for (int i = 0; i < adp.getCount(); ++i) {
			TyzItem item = (TyzItem)adp.getItem(i);
			item.isshow=true;
		}
		// Setting the activity flag as well makes rows from later pages start hidden too.
		isShowPic=true;
		// Notifying the adapter runs getView again, so the change shows on screen right away.
		adp.notifyDataSetChanged();
	}
	@Override
	public void setItemPicOpen() {
		SharedPreferences  sp= getSharedPreferences("isShowPic",MODE_PRIVATE);
		SharedPreferences.Editor aa=sp.edit();
		aa.putBoolean("isshow",false);
		aa.commit();
		ZftListAdapter adp = AdapterUtil.getZftlstadp(lstView);
		for (int i = 0; i < adp.getCount(); ++i) {
			TyzItem item = (TyzItem)adp.getItem(i);
			item.isshow=false;
		}
		isShowPic=false;
		adp.notifyDataSetChanged();
		
	}
	
}
