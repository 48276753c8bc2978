/*
 * Shows a paged list of nearby discount activities fetched from a search endpoint, and lets the
 * user re-run the location lookup. Each query resets paging through PagingObj and sends a GET
 * through HttpTask. showResult wraps each returned ActiveShopInfo in an ActiveListItem2 and hands
 * the rows back to PagingObj. A refresh tap starts a location request and a one-second poll on the
 * handler that watches StartApp_Activity.locationName; once a name appears, the poll stops, the
 * label updates and the list is queried again. A shared-preferences flag holds the picture setting
 * for rows; it is read at creation and rewritten by the two picture toggles.
 */
package cn.drametro.droid.app.shop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.TheApplication;
import cn.drametro.droid.app.NearTabActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ActiveShopInfo;
import cn.drametro.droid.prj.ActiveListItem2;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.prj.location.MyLocation;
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

public class ZhekouListActivity extends HeaderPanel
implements PagingQry, Ihidden_title {
	
	private ListView lstView;
	private PagingObj pgObj = null;
	
	private MyLocation location;
	private MyLocationListening locationListening;
	private Thread showAdr = null;
	private Runnable poll;
	private Handler handler;
	/**
	 * Number of one-second poll ticks since the last refresh tap; 0 means idle or already located,
	 * and the refresh button reacts only at 0 or above 20.
	 */
	private int writeTime = 0;
	private TextView tv;
	
	
	/**
	 * Picture flag copied into every new row; it is loaded from the isShowPic preferences and kept
	 * in step with them by the two toggle methods.
	 */
	private boolean  isshow = false;
	
	public static String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopnearby_zhekou_list);
		super.initPanel(savedInstanceState);

		boolean is_near = getIntent().getBooleanExtra("is_near", false);
		// Inside the nearby tab this activity's own title bar is hidden; otherwise it shows the
		// activity title and a back button that just finishes.
		if(!is_near){
			
			((TextView)findViewById(R.id.tab_title)).setText(getTitle());
			((Button)findViewById(R.id.back_name)).setText("返回");
			((Button)findViewById(R.id.back_name)).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					});
		}else {
			//是附近界面
			findViewById(R.id.title_layout).setVisibility(View.GONE);
		}
		
		
		getIntent().getStringExtra("cn.drametro.extra.LeixingId");

		lstView = (ListView) findViewById(R.id.shop_list);

		pgObj = new PagingObj(this, this, lstView);
		
		tv = (TextView)findViewById(R.id.positionText);
		tv.setText(getIntent().getStringExtra("adrName"));
		
		// The spinner is shown only while a location request is pending.
		findViewById(R.id.positionProgress).setVisibility(View.GONE);
		
		isshow = 	getSharedPreferences("isShowPic", Context.MODE_PRIVATE)
		.getBoolean("isshow", false);
		
		
		View v = findViewById(R.id.positionRefresh);
		v.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Taps are ignored while a poll is running, unless it has ticked more than 20
				// times; for example, after 21 ticks (about 21 seconds) without a result, a new
				// tap starts over.
				if(writeTime>20 || writeTime == 0){
					
					findViewById(R.id.positionProgress).setVisibility(View.VISIBLE);
					
					location =new MyLocation(ZhekouListActivity.this);
					location.start();
					
					// The listener is kept in a field so onDestroy can unregister it, or the
					// handler can pass it to StartApp_Activity once located.
					locationListening=new MyLocationListening(location.search);
					TheApplication app = (TheApplication)ZhekouListActivity.this.getApplication();
					app.mBMapMan.getLocationManager().requestLocationUpdates(locationListening);
					
					tv.setText("正在定位中。。。");
					
					writeTime = 0;
					// Clearing the shared name makes the poll and the handler wait for a fresh
					// result instead of reusing the previous one.
					StartApp_Activity.locationName = null;
					
					// The first tick happens here on the UI thread. Later ticks come from
					// handler.postDelayed, not from a separate thread.
					poll.run();
				}
			}
		});
		
		// Runs on the UI thread for every poll tick; once the shared location name is set, it
		// shows the name, hides the spinner, hands the listener over to StartApp_Activity and
		// reloads the list for the new position.
		handler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				if(StartApp_Activity.locationName!=null){
					tv.setText(StartApp_Activity.locationName);
					
					findViewById(R.id.positionProgress).setVisibility(View.GONE);
					
					StartApp_Activity.locationListening = locationListening;
					ZhekouListActivity.this.doQuery();
				}else{
					tv.setText("正在定位中。。。");
				}
				super.handleMessage(msg);
			}
		};
		
		showAdr = new Thread(poll = new Runnable() {
			@Override
			public void run() {
				
				
				// The next tick is scheduled before reporting, so the chain repeats each second
				// until the name arrives and the callback is removed below.
				handler.postDelayed(this, 1000);
				handler.sendMessage(new android.os.Message());
				writeTime++;
				
				if(StartApp_Activity.locationName!=null){
					writeTime = 0;
					Log.d("Location_Listening", "定位完成，移除定位监听");
					handler.removeCallbacks(this);
				}
			}
		});
		
		
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ZftListAdapter adp = AdapterUtil
					.getZftlstadp(parent);
				ActiveListItem2 item = (ActiveListItem2)adp.getItem(position);
				
				// A null item is ignored; otherwise the row's shop code and activity type go to
				// the shop detail screen.
				if (item != null) {
					
					Intent intent = new Intent(ZhekouListActivity.this,ShopInfoActivity.class);
					intent.putExtra("cn.drametro.extra.Shopid", item.data.poscode);
					intent.putExtra("cn.drametro.extra.activetype", item.data.activeInfo.active.activetype);
					startActivity(intent);
				}
			}
		});
		
		Log.d(this.getClass().getName(), "shanghulist");
		doQuery();
	}

	@Override
	protected void onDestroy() {
		// Dropping pending callbacks and messages stops the poll chain, so it cannot touch the
		// views of a destroyed activity.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		// Location updates are removed here only while this activity still owns the listener; once
		// the listener has been handed to StartApp_Activity, it stays registered.
		if (locationListening != null && StartApp_Activity.locationListening != locationListening) {
			TheApplication app = (TheApplication)getApplication();
			app.mBMapMan.getLocationManager().removeUpdates(locationListening);
		}
		super.onDestroy();
	}

	@Override
	protected void refresh() {
		doQuery();
	}

	@Override
	public void doQuery() {
		// Restarts paging from the first page, then loads it through queryMore.
		if (pgObj != null) {
			pgObj.reset();
		}
		queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://sns.shop.example/mapi/active/search";
		Map<String, Object> params = new HashMap<String, Object>();
		// Common search parameters for the nearby type come from HeaderPanel; the discount filter
		// and the page number are added on top.
		super.addSearchParam(params,HeaderPanel.ActType.Nearby);
		params.put("sp.zkou", "true");

		if (pgObj != null) {
			params.put("pg.current", pgObj.getPageToLoad());
		}
		// A progress indicator is requested only when PagingObj reports a page to load of at least
		// 1.
		boolean showProgress = (pgObj != null && pgObj.getPageToLoad() >= 1);
		
		new HttpTask(this, this, showProgress)
			.execute(new HttpReq("GET", url, params));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	private List<ListAdapterItem> loadedItems = new ArrayList<ListAdapterItem>();

	@Override
	public void showResult(JsonResp resp) {
		// On failure nothing changes. On success the JSON data becomes a list of ActiveShopInfo;
		// each entry is wrapped with the current picture flag and added both to this page's list
		// and to loadedItems, which accumulates rows across pages. Only the new page's rows and
		// the paging info go to PagingObj.
		if (resp.success) {
			List<ActiveShopInfo> lst= GsonUtil
				.create().fromJson(resp.data, new TypeToken<List<ActiveShopInfo>>() {}.getType());
			
			List<ListAdapterItem> newItems = new ArrayList<ListAdapterItem>();
			// A null list is treated as an empty page, so PagingObj still receives the paging
			// info.
			if (lst != null) {
				for (ActiveShopInfo x : lst) {
					ActiveListItem2 item =  new ActiveListItem2(this, x, isshow);
					newItems.add(item);
					loadedItems.add(item);
				}
			}
			
			if (NearTabActivity.v != null) {
				NearTabActivity.v.setText("附近优惠");
			}
			
			if (pgObj != null) {
				pgObj.showLoadedItems(newItems, resp.pg);
			}
		}
	}

	@Override
	public void setItemPicClose() {

		// Stores true under isshow and sets it on every row already in the adapter and in the
		// field, so later pages match; then the list is redrawn.
		SharedPreferences prefs = getSharedPreferences("isShowPic" ,Context.MODE_PRIVATE);
		SharedPreferences.Editor edi = prefs.edit();
		edi.putBoolean("isshow", true);
		edi.commit();
		
		
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i=0;i< adapter.getCount();i++) {
			ActiveListItem2 item = (ActiveListItem2)adapter.getItem(i);
			item.isshow=true;
		}

		isshow = true;
		adapter.notifyDataSetChanged();
		
	}

	@Override
	public void setItemPicOpen() {
		
		
		// Mirror of setItemPicClose that stores and applies false instead.
		SharedPreferences prefs = getSharedPreferences("isShowPic" ,Context.MODE_PRIVATE);
		SharedPreferences.Editor edi = prefs.edit();
		edi.putBoolean("isshow", false);
		edi.commit();
		
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for (int i=0;i< adapter.getCount();i++) {
			ActiveListItem2 item = (ActiveListItem2)adapter.getItem(i);
			item.isshow=false;
		}
		isshow = false;
		adapter.notifyDataSetChanged();
		
	}
}
