/*
 * Shows a paged list of reviews for one shop, with the shop id and review type taken from the
 * launching intent. onCreate wires the back button and a link that opens ReviewDebitlogTab,
 * creates a PagingObj over the list view and starts the first query. doQuery sends a GET request
 * through HttpTask with this activity as the PagingQry callback. showResult parses the JSON data
 * into ReviewInfo objects, turns them into list items and hands them to the PagingObj, and
 * queryMore reruns doQuery for the next page.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.prj.ReviewListItem;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

//点评列表
public class ReviewInfo_select_Activity extends Activity implements PagingQry
{
	private ReviewQryParam reviewParam = null;
	private String shopid;
	private Integer typeID;
	private PagingObj pgObj;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review_newlist);
		String back_name = getIntent().getStringExtra("back_name");
		((TextView)findViewById(R.id.tab_title)).setText(back_name);
		((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				ReviewInfo_select_Activity.this.finish();
			}});
		
		
		
		TextView v = (TextView) findViewById(R.id.want_review);
		v.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent();
				intent.setClass(ReviewInfo_select_Activity.this, ReviewDebitlogTab.class);
				intent.putExtra("back_name", getTitle());
				startActivity(intent);
			}});
		// Defaults to 0 when the extra is missing, which selects the two-argument login dialog
		// path in doQuery.
		typeID = getIntent().getIntExtra("rev_type", 0);
		final ListView lstView = (ListView)findViewById(R.id.list);
		this.pgObj = new PagingObj(this, this, lstView, true);
		shopid = getIntent().getStringExtra("shopid");
		doQuery();
		if (reviewParam == null)
		{
			this.reviewParam = new ReviewQryParam();
			this.reviewParam.poscode =  this.shopid;
		}
	}
	
	@Override
	public void doQuery() 
	{
		LoginResult result = MySettings.getLoginResult(this);
		// With no saved login, type 0 opens the two-argument login dialog. Any other type falls
		// through to the single-argument dialog below; for example, typeID 2 with no login returns
		// at that early exit without sending a request.
		if(result == null && this.typeID == 0)	//未登录时弹出登录框
		{
			LoginUtil.showLoginDlg(this,this);
		}
		else
		{
		String url = "http://review-service.example/mapi/reviews/listByShopNew_mobile";
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("poscode", this.shopid);
		// Pages hold three reviews. pg.current is sent only once the paging object exists, and it
		// names the page PagingObj wants next.
		params.put("pg.pageSize", 3);
		LoginResult logres = MySettings.getLoginResult(this);
		if (logres == null)
		{
			LoginUtil.showLoginDlg(this);
			return;
		}
		params.put("whosFav", logres.userid);
		params.put("reviewType", this.typeID);
		if (this.pgObj != null)
			params.put("pg.current", this.pgObj.getPageToLoad());	
		// The flag is false only when a paging object exists and its next page is below 1.
		boolean z = (this.pgObj == null || this.pgObj.getPageToLoad() >= 1);
		HttpTask httpTask = new HttpTask(this, this, z);
		httpTask.execute(new HttpReq("GET", url, params));
		}
	}
	
	@Override
	public boolean showSuggestMsg()
	{
		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void showResult(JsonResp resp) 
	{
		if ( resp.success )
		{
			// 将data转换为点评列表
			java.lang.reflect.Type type = new TypeToken<List<ReviewInfo>>() {}.getType();
			// TypeToken captures the generic List<ReviewInfo> type so Gson builds ReviewInfo
			// elements rather than generic maps.
			List<ReviewInfo> lst = (List<ReviewInfo>)GsonUtil.create().fromJson( resp.data,  type );
			
			List<ListAdapterItem> l2 = ReviewListItem.createFrom(this, lst, this.reviewParam.type);
			// 显示
			if (this.pgObj != null)
				this.pgObj.showLoadedItems(l2, resp.pg);	
				
		}
	}
	

	@Override
	public void queryMore() {
		doQuery();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
			
		// Finishes on back, yet still passes the key on to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{

			finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
