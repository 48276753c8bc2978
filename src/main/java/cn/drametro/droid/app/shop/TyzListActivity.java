/*
 * Lists TyzInfo records near a point, fetched page by page from the fetchNearby endpoint. The
 * point comes from the "lat" and "lng" extras or, when either is zero, from MyLocationListening.
 * doQuery resets paging and queryMore sends the GET, whose reply reaches showResult, which wraps
 * each record in a TyzItem and passes the page to PagingObj. Tapping a row opens NearbyTyzTab for
 * that record's coordinates. The picture flag lives in the shared "isShowPic" preferences and is
 * copied into every row on toggle.
 */
package cn.drametro.droid.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.TyzInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.prj.location.MyLocationListening;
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

public class TyzListActivity extends BaseActivity implements PagingQry,
		Ihidden_title {

	private PagingObj pgObj = null;
	/**
	 * Copied into each new TyzItem; true means the row's image is hidden.
	 */
	public boolean isShowPic = false;

	enum ReqCode {
		Quyu, Leibie
	}

	private ListView lstView;
	private Double lat;
	private Double lng;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopnearby_tyz_list);
		lstView = (ListView) findViewById(R.id.shop_list);
		pgObj = new PagingObj(this, this, lstView);

		String backname = getIntent().getStringExtra("back_name");
		SharedPreferences share = getSharedPreferences(
				"isShowPic", MODE_PRIVATE);
		isShowPic = share.getBoolean("isshow", false);
		((Button) findViewById(R.id.back_name)).setText(backname);

		// getDoubleExtra returns 0 when the extra is missing, which queryMore treats as no point
		// given.
		lat = getIntent().getDoubleExtra("lat", 0);
		lng = getIntent().getDoubleExtra("lng", 0);

		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ListAdapter adp = (ListAdapter) parent.getAdapter();
				// The cast assumes every row is a TyzItem. The coordinates are joined as text, so
				// lat 31.2 and lng 121.5 give "31.2,121.5".
				TyzItem item = (TyzItem) adp.getItem(position);
				// 该体验站附近的商户
				Intent intent = new Intent(TyzListActivity.this, NearbyTyzTab.class);
				intent.putExtra("cn.drametro.extra.Title", item.data.tyz.tyzname);
				intent.putExtra("cn.drametro.extra.Latlng", item.data.lat + "," + item.data.lng);
				startActivity(intent);
			}
		});

		doQuery();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			ReqCode.Quyu.ordinal();
		}
	}

	@Override
	public void doQuery() {
		if (pgObj != null)
			pgObj.reset();
		queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://api.shop.example/mapi/tyz/fetchNearby";
		Map<String, Object> params = new HashMap<String, Object>();
		// Both must be nonzero to be used; lat 31.2 with lng 0 sends the device location for both,
		// so the pair never mixes sources.
		if (lat != 0 && lng != 0) {
			params.put("lat", lat);
			params.put("lng", lng);
		} else {
			params.put("lat", MyLocationListening.lat);
			params.put("lng", MyLocationListening.lng);
		}

		if (pgObj != null) {
			params.put("pg.current", pgObj.getPageToLoad());
		}
		// True unless a PagingObj exists and its page to load is below 1.
		boolean active = (pgObj == null || pgObj.getPageToLoad() >= 1);
		new HttpTask(this, this, active).execute(new HttpReq("GET", url, params));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// Failed replies are ignored. On success the title bar is set to the activity title on
		// every page, not only the first.
		if (resp.success) {
			List<TyzInfo> lst = GsonUtil.create().fromJson(
					resp.data, new TypeToken<List<TyzInfo>>() {
					}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();

			for (TyzInfo x : lst) {
				l2.add(new TyzItem(this,x, isShowPic));
			}
			((TextView) findViewById(R.id.tab_title)).setText(getTitle());
			if (pgObj != null)
				pgObj.showLoadedItems(l2, resp.pg);
		}
	}

	@Override
	public void setItemPicClose() {
		// Writes true, which hides images in every loaded row; the loop assumes each row is a
		// TyzItem.
		SharedPreferences share = getSharedPreferences("isShowPic", MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putBoolean("isshow", true);
		editor.commit();

		ZftListAdapter adp = AdapterUtil.getZftlstadp(lstView);
		for (int i = 0; i < adp.getCount(); i++) {
			TyzItem item2 = (TyzItem) adp.getItem(i);
			item2.isshow = true;
		}
		isShowPic = true;
		adp.notifyDataSetChanged();
	}

	@Override
	public void setItemPicOpen() {
		// Writes false, which shows the images again.
		SharedPreferences share = getSharedPreferences("isShowPic", MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putBoolean("isshow", false);
		editor.commit();

		ZftListAdapter adp = AdapterUtil.getZftlstadp(lstView);
		for (int i = 0; i < adp.getCount(); i++) {
			TyzItem item2 = (TyzItem) adp.getItem(i);
			item2.isshow = false;
		}
		isShowPic = false;
		adp.notifyDataSetChanged();
	}

	/**
	 * One list row for a TyzInfo record; isshow is set at construction and rewritten by the
	 * toggles before the adapter refreshes.
	 */
	public static class TyzItem implements ListAdapterItem {
		private Activity ctx = null;
		public TyzInfo data = null;
		private boolean isshow = false;

		public TyzItem(Activity ctx,TyzInfo data, boolean ishow) {
			this.ctx = ctx;
			this.data = data;
			this.isshow = ishow;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			// A recycled row is reused when given, so every field below is written on each call to
			// replace the previous record's values.
			if (convertView != null) {
				view = convertView;
			} else {
				view = View.inflate(parent.getContext(), R.layout.shop_tyz_item,null);
			}

			NetworkImageView img = (NetworkImageView) view.findViewById(R.id.tyz_image);
			img.setVisibility(View.VISIBLE);
			// isshow true hides the image; the remote URL is still set below either way.
			if(isshow){
				img.setVisibility(View.GONE);
			}else {
				img.setVisibility(View.VISIBLE);
			}
			TextView name = (TextView) view.findViewById(R.id.tyz_name);
			TextView addr = (TextView) view.findViewById(R.id.tyz_address);
			TextView buz = (TextView) view.findViewById(R.id.tyz_businesstime);
			TextView distance = (TextView) view.findViewById(R.id.tyz_distance);
			img.setRemoteUrl(data.tyz.tyz_logo);
			name.setText(data.tyz.tyzname);
			addr.setText(data.tyz.addressinfo);
			buz.setText(data.tyz.tyzopentime+"-"+ data.tyz.tyzclosetime);
			distance.setText("" +data.d2);
			return view;
		}
	}
}
