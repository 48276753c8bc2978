/*
 * Shows the user's favourite reviews as a paged list with a refresh button. doQuery resets the
 * PagingObj and, through queryMore, calls httpQuery. httpQuery sends the request only when the
 * stored login has a non-null user id; with no login it shows the login dialog, and with a null id
 * it does nothing. showResult turns the parsed ReviewInfo list into rows through
 * ReviewListItem.createForm_fav and hands them to the PagingObj. notifi removes one row by
 * position and redraws the list.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.prj.ReviewListItem;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class FavReviewAcitivity extends BaseActivity implements PagingQry{
	
	public ListView lstView;
	
	private PagingObj pgObj = null;
	
	/**
	 * Read from the intent extra and kept across recreation through onSaveInstanceState; a saved
	 * value replaces the intent value.
	 */
	private ReviewQryParam intentParam = null;
	
	
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        outState.putSerializable("intentParam", intentParam);
        
	}
	
	private void restoreState(Bundle states) {
		if(states!=null) {
			
			intentParam  = (ReviewQryParam) states.getSerializable("intentParam");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review_fav);
		this.lstView = (ListView) this.findViewById(R.id.list);
		pgObj = new PagingObj(this, this, lstView,true);
		
		intentParam = (ReviewQryParam) this.getIntent().getSerializableExtra("cn.drametro.extra.ReviewQryParam");
		
        restoreState(savedInstanceState);
        
        Log.d(getClass().getName(), "reviewactivity");
         
      
        // The refresh button reloads from the first page through doQuery.
        Button btn = (Button) this.findViewById(R.id.btn_refresh);
        
        btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				doQuery();
				
			}
		});
        
        
        this.doQuery();
	}
	
	public void doQuery(){
		if (pgObj != null) {
			pgObj.reset();
		} 
		
		queryMore();
	}

	@Override
	public void queryMore() {
		httpQuery();
	}
	
	public void httpQuery(){
     LoginResult lr = (LoginResult) MySettings.getLoginResult(this);
		
		if (lr == null) {
			LoginUtil.showLoginDlg(this, this);
		} else {
			// A login whose user id is null sends nothing and shows no dialog.
			if (lr.userid != null) {
				String url = "http://server.example/mapi/fav/listFav_mobile";
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("userid", lr.userid);
				params.put("type", "review");
				if (pgObj != null)
					params.put("pg.current", pgObj.getPageToLoad());
				boolean showProg = pgObj == null || pgObj.getPageToLoad() >= 1;
				new HttpTask(this, this, showProg).execute(new HttpReq("GET", url, params));
			}

		}
		
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		if(resp.success) {
			List<ReviewInfo> lst = GsonUtil.create().fromJson(resp.data,new TypeToken<List<ReviewInfo>>(){}.getType());
			List<ListAdapterItem> l2 = ReviewListItem.createForm_fav(this, lst, true);
			if(pgObj != null) pgObj.showLoadedItems(l2, resp.pg);
		}
	}
	
	/**
	 * Removes the row at the given adapter position, which must be valid for the adapter's current
	 * data list.
	 */
	public void notifi(int postion){
		ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
		adapter.dataLst.remove(postion);
		adapter.notifyDataSetInvalidated();
	}

}
