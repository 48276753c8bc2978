/*
 * Lists other shops whose names match the current shop, page by page, and opens a shop's details
 * on tap. onCreate takes the shop name from the intent and cuts it at the first '(' for use as the
 * title and the search keyword. It then builds the PagingObj over the list and starts the first
 * query. queryMore sends the keyword and page number to the topn list endpoint. showResult parses
 * the reply into ShanghuInfo entries, drops the entry whose shop id is the current one and hands
 * the rest to the PagingObj. The picture setting is read from the same preference that
 * PushActivity writes.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.shop.ShopInfoActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.ShopListItem;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Other_shopListActivity extends BaseActivity implements PagingQry {
	
	private String shopid;
	
	private String ShopName;
	
	private PagingObj pgObj;
	
	private boolean isShowPic;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopzmoney2);
		final ListView listView = (ListView) findViewById(R.id.list);
		
		

		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
			}	
		});
		
		ShopName =getIntent().getStringExtra("shopName");
		if(ShopName ==null){
			ShopName ="";
		}
		// Keeps only the text before the first '(', so ABC(East) becomes ABC. A missing name was
		// turned into an empty string just above, so indexOf always has a string to search.
		int stop = ShopName.indexOf("(");
		
		if(stop!=-1){
			ShopName = ShopName.substring(0,stop);
		}

		TextView tv = (TextView) findViewById(R.id.tab_title);
		tv.setText(ShopName); // 修改标题
		
		
		shopid = getIntent().getStringExtra("shopid");
		
		// Created before the click listener and the first doQuery, both of which read it.
		pgObj=new PagingObj(this, this, listView);
		
		
    	SharedPreferences sp=getSharedPreferences("isShowPic", MODE_PRIVATE); 
		
		// Defaults to false when the preference was never set.
		isShowPic=sp.getBoolean("isshow", false);
				
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
				ShopListItem item = (ShopListItem) adp.getItem(position);

				if (item != null) {
					Intent intent = new Intent(Other_shopListActivity.this,
							ShopInfoActivity.class);
					// Opens ShopInfoActivity on the discount tab, passing the active type of the
					// first entry in the item's activeList.
					intent.putExtra("cn.drametro.extra.LeixingId",item.data.doc.leixing);
					intent.putExtra("cn.drametro.extra.Shopid", item.data.doc.shopid);
					intent.putExtra("cn.drametro.extra.Shopname", item.data.doc.shopname);
					intent.putExtra("cn.drametro.extra.ShowWhichTab","zhekouTab");
					intent.putExtra("cn.drametro.extra.activetype",item.data.activeList.get(0).active.activetype);
					startActivity(intent);
				}
			}
		});
		doQuery();
	}


	@Override
	public void doQuery() {
		// Resets the pager before fetching through queryMore, so a new query starts over instead
		// of adding pages.
		if(pgObj!=null)
			pgObj.reset();
		
		queryMore();
	}


	@Override
	public boolean showSuggestMsg() {
		return true;
	}


	@Override
	public void showResult(JsonResp jsonResp) {
		if (jsonResp.success) {
			
			Gson gson = GsonUtil.create();
		
			List<ShanghuInfo> shanghuList = gson.fromJson(jsonResp.data,
					new TypeToken<List<ShanghuInfo>>() {
						
					}.getType());	
			
			List<ListAdapterItem> listItems = new ArrayList<ListAdapterItem>();
			if (shanghuList.size() > 0) {
											
				for (ShanghuInfo x : shanghuList) {
					// Leaves out the current shop by comparing shop ids. When shopid is null,
					// equals returns false and every entry is kept.
					if(!x.doc.shopid.equals(shopid))
				    	listItems.add(new ShopListItem(this, x,isShowPic));
					}
			}
			
			// Passes the filtered items, together with the paging info from the reply, to the
			// PagingObj.
			if(pgObj!=null)
				pgObj.showLoadedItems(listItems, jsonResp.pg);
		}
		
	}

	@Override
	public void queryMore() {
		final String url = "http://sns.shopnet.example/mapi/topn/list";
		Map<String, Object> params = new HashMap<String, Object>();
		String name = "";
		if(ShopName.indexOf("(")>-1){
			name = ShopName.substring(0,ShopName.indexOf("("));
		}else{
			name = ShopName;
		}
		params.put("sp.kw", name);

		if(pgObj!=null)
			params.put("pg.current", pgObj.getPageToLoad());
		boolean loadMore=(pgObj!=null&&pgObj.getPageToLoad()>=1);
		HttpTask task = new HttpTask(this, this, loadMore);
		task.execute(new HttpReq("GET", url, params));
		
	}

}
