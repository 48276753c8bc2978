/*
 * Shows the user's favourite shops as a paged list and opens a shop's detail screen when a row is
 * tapped. doQuery resets the PagingObj, and queryMore either requests the favourites for the
 * stored login or shows the login dialog. showResult wraps each returned ShanghuInfo in a
 * ShopListItem that carries the current picture setting. When the detail screen returns a
 * position, that row is removed from the adapter. The picture setting is kept in SharedPreferences
 * and applied both to new rows and, through the Ihidden_title callbacks, to rows already shown.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.shop.ShopInfoActivity;
import cn.drametro.droid.app.shop.ShopInfoSimpleActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ShopListItem;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.Ihidden_title;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class FavListActivity extends BaseActivity implements PagingQry,Ihidden_title{
	private PagingObj pgObj = null;
	
	/**
	 * Holds the last parsed page of shops and is replaced on each successful response.
	 */
	private List<ShanghuInfo> lst;

	private ListView lstView;
	
	/**
	 * Read from the isShowPic preferences file at creation and changed by the two picture
	 * callbacks; every new ShopListItem is built with it.
	 */
	private boolean isShowPic = false;
	
	/**
	 * Kept across recreation. It is set from the intent extra and, when a saved state exists,
	 * replaced by the saved value.
	 */
	private String favtype = null;
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("favtype", favtype);
	}
	
	private void restoreState(Bundle states) {
		if(states!=null) {
			favtype  = states.getString("favtype");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav_list);
		// The intent value is read first so that restoreState can overwrite it with the saved one
		// when the activity is recreated.
		favtype = this.getIntent().getStringExtra("cn.drametro.extra.Favtype");
		restoreState(savedInstanceState);
		this.lstView = (ListView) this.findViewById(R.id.list);
		pgObj = new PagingObj(this, this, lstView);
		
		
		SharedPreferences preferences = this.getSharedPreferences("isShowPic", Context.MODE_PRIVATE);
		
		this.isShowPic = preferences.getBoolean("isshow",false);
		
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
	            ShopListItem item = (ShopListItem) adp.getItem(position);
	            if(item != null) {
	            	// A row whose idtype is zft opens the full shop screen; any other idtype, null
	            	// included, opens the simple one. Putting the literal first means a null
	            	// idtype does not throw.
	            	Class<? extends Activity> nextAct = ShopInfoSimpleActivity.class;
	            	if("zft".equals(item.data.doc.idtype)) {
	            		nextAct = ShopInfoActivity.class;
	            	}
	            	Intent intent = new Intent(FavListActivity.this, nextAct);
	            	intent.putExtra("cn.drametro.extra.Shopid", item.data.doc.shopid);
	            	// The row position is sent along, and onActivityResult reads the same key back
	            	// to remove the row.
	            	intent.putExtra("postion", position);
	            	intent.putExtra("cn.drametro.extra.Shopname", item.data.doc.shopname);
	            	// Only the type of the first active entry is sent; with no active list the
	            	// extra is null.
	            	intent.putExtra("cn.drametro.extra.activetype", item.data.activeList == null ? null : item.data.activeList.get(0).active.activetype);
	            	intent.putExtra("back_name", FavListActivity.this.getTitle());
					
					// onActivityResult does not check request code 1, so any result carrying a
					// position removes a row.
					startActivityForResult(intent,1);
	            }
			}
		});
		refresh();
	}
	
	
	protected void refresh() {
		
		doQuery();
		
	}
	
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			if (data != null) {
				// -1 is the default when the extra is missing and means no row is removed. Any
				// other value must be a valid index into the adapter's current list.
				int temp = data.getIntExtra("postion", -1);
				if (temp != -1) {
					ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
					adapter.dataLst.remove(temp);
					adapter.notifyDataSetInvalidated();
				}
			}
			
		}
	
	public void doQuery() {
		if (pgObj != null) {
			pgObj.reset();
		} 
		
		queryMore();
	}
	
	@Override
	public boolean showSuggestMsg() {
		return true;
	}
	
	public void showResult(JsonResp resp){
		if(resp.success) {
			lst = GsonUtil.create().fromJson(resp.data,new TypeToken<List<ShanghuInfo>>(){}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
			// When the data parses to null, the PagingObj is not updated at all, which differs
			// from an empty list.
			if(lst != null) {
				for (ShanghuInfo x : lst) {
					ShopListItem item = new ShopListItem(this, x, isShowPic);
					l2.add(item);
				}
				
				if(pgObj != null) pgObj.showLoadedItems(l2, resp.pg);
			}
		}
	}

	@Override
	public void queryMore() {
		LoginResult lr = (LoginResult) MySettings.getLoginResult(this);
		String url = "http://server.example/mapi/fav/listFav";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("type", "shop");
		// Without a stored login no request is made, and the login dialog is shown instead.
		if (lr == null) {
			LoginUtil.showLoginDlg(this, this);
		} else {
			params.put("userid", lr.userid);
			if (pgObj != null)
				params.put("pg.current", pgObj.getPageToLoad());
			// The progress indicator is shown when there is no PagingObj or when the page to load
			// is 1 or higher.
			boolean showProg = pgObj == null || pgObj.getPageToLoad() >= 1;
			new HttpTask(this, this, showProg).execute(new HttpReq("GET", url, params));
		}
	}


	/**
	 * Stores true in the preference, sets every loaded row to true and redraws. Later pages pick
	 * up the value through the field.
	 */
	@Override
	public void setItemPicClose() {
		SharedPreferences preferences = this.getSharedPreferences("isShowPic", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isshow", true);
		editor.commit();
		
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for(int i=0;i<adapter.getCount();i++){
			ShopListItem item = (ShopListItem)adapter.getItem(i);
			item.isShowPic = true;
		}
		
		this.isShowPic = true;
		adapter.notifyDataSetChanged();
	}


	/**
	 * Does the reverse of setItemPicClose by storing and applying false.
	 */
	@Override
	public void setItemPicOpen() {
		SharedPreferences preferences = this.getSharedPreferences("isShowPic", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("isshow", false);
		editor.commit();
		
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		for(int i=0;i<adapter.getCount();i++){
			ShopListItem item = (ShopListItem)adapter.getItem(i);
			item.isShowPic = false;
		}
		this.isShowPic = false;
		adapter.notifyDataSetChanged();
	}
	
	
}
