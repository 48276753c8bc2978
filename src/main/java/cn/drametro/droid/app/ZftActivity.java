/*
 * Shows a paged list of entries fetched from a remote endpoint and opens a detail screen when a
 * row is tapped. onCreate reads a persisted picture flag, builds a PagingObj bound to the list,
 * installs the click handler, then calls doQuery. doQuery resets paging and calls queryMore, which
 * sends a GET with the page number. showResult turns the JSON into one ZftItem per entry and gives
 * them to the PagingObj. The two toggle methods persist the flag, update rows already built, and
 * redraw the list.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ActiveInfo;
import cn.drametro.droid.data.db.ZftInfo;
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

public class ZftActivity extends BaseActivity implements PagingQry, Ihidden_title
{

	private ListView lstView;
	
	//分页加载对象
	private PagingObj pgObj = null;

	public ActiveInfo info = null;
	
	/**
	 * Holds the persisted flag. When it is true, rows are built with their image hidden. onCreate
	 * sets it, and only the two toggle methods change it afterwards.
	 */
	private boolean isShowPic=false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.zft_list);
		//找到XML中的listView
		lstView = (ListView) findViewById(R.id.list);
		//分页加载对象
		pgObj = new PagingObj(this, this, lstView);
		
		// The same file and mode the two toggle methods write.
		SharedPreferences sprefs = getSharedPreferences("isShowPic", MODE_PRIVATE);
	    // Defaults to false on first run, so images are shown until the user turns them off.
	    final boolean hasvisited = sprefs.getBoolean("isshow", false);		
		
		isShowPic=hasvisited;
		
		lstView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				ZftListAdapter adapter=AdapterUtil.getZftlstadp(parent);
				// showResult builds every row of this list as a ZftItem, which this cast relies
				// on.
				ZftItem item= (ZftItem) adapter.getItem(position);
				if(item!=null)
				{
					Intent intent=new Intent(ZftActivity.this,ZftInfoActivity.class);
					// The entry and its nested zft object go as two separate extras.
					// ZftInfoActivity reads both and puts the second back into info.zft.
					intent.putExtra("cn.drametro.extra.ZftInfo", item.info);
					intent.putExtra("cn.drametro.extra.ZftIp", item.info.zft);
					startActivity(intent);					
				}
				
			}
			
		});
		
		doQuery();

	}

	@Override
	public boolean showSuggestMsg()
	{
		
		return true;
	}
	
	
	@Override
	public void doQuery()
	{		
		// The reset runs before queryMore, so the page number sent comes from the reset paging
		// state.
		if (pgObj != null)
			pgObj.reset();	
		queryMore();
	}

	@Override
	public void queryMore()
	{
		String uri =	"http://api.example/mapi/zft/fetchLatest";
		Map<String, Object> params = new HashMap<String, Object>();		
		if (pgObj != null)
			params.put("pg.current", pgObj.getPageToLoad());
		// This is true when there is no paging object or the page to load is 1 or more. It is
		// passed as HttpTask's third argument.
		boolean loadding= (pgObj == null || pgObj.getPageToLoad() >= 1);
		new HttpTask(this, this, loadding).execute(new HttpReq("GET", uri, params));
		
	}

	@Override
	public void showResult(JsonResp resp) {
		
		
		if (resp.success)
		{
			// The TypeToken lets Gson build a List of ZftInfo. Each new row copies isShowPic as it
			// is now, so later toggles must update rows directly.
			List<ZftInfo> lst = GsonUtil.create().fromJson(resp.data, 
					new TypeToken<List<ZftInfo>>(){}.getType());		
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();			
			for (ZftInfo x : lst)
				l2.add(new ZftItem(this, x,isShowPic));		
			
			if (pgObj != null)
				pgObj.showLoadedItems(l2, resp.pg);
		}
		
	}

	/**
	 * Represents one list row. It keeps its own copy of the picture flag, which the toggle methods
	 * change in place.
	 */
	public class ZftItem implements ListAdapterItem{
		
		private Activity ctx = null;
		private ZftInfo info = null;
		private boolean isshow=false;

		public ZftItem(Activity ctx, ZftInfo info,boolean isshow){
			this.ctx = ctx;
			this.info = info;
			this.isshow=isshow;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View view = null;
			if (convertView != null)
				view = convertView;
			else
				view = View.inflate(parent.getContext(), R.layout.zft_item, null);		
			
			NetworkImageView img = (NetworkImageView)view.findViewById(R.id.zft_image);
			img.setVisibility(View.VISIBLE);
			
			// Visibility is set in both branches because convertView may be a recycled row that
			// still carries another row's visibility. isshow true hides the image.
			if(isshow)
				img.setVisibility(View.GONE);
			else
				img.setVisibility(View.VISIBLE);
			
			TextView tv = (TextView)view.findViewById(R.id.zft_desc);
			
			img.setRemoteUrl(info.zft.logo_img);
			
			// The name is rendered as HTML, so any markup in it is interpreted rather than shown.
			tv.setText(Html.fromHtml(info.zft.zftname));
			
			
			return view;
		}		
	}

	/**
	 * 关闭指付团列表的图片显示
	 */
	@Override
	public void setItemPicClose() {
		
		// The flag is persisted first, so the next onCreate also starts with images hidden.
		SharedPreferences 			sprefs=this.getSharedPreferences("isShowPic",
						  Context.MODE_PRIVATE);
		SharedPreferences.Editor   editor =   sprefs.edit(); 
		editor.putBoolean("isshow", true); 
		editor.commit();
		
		
		ZftListAdapter adapter=AdapterUtil.getZftlstadp(lstView);
		// Rows already built keep their own copy of the flag, so each one is updated here.
		// isShowPic covers rows built from later pages, and notifyDataSetChanged redraws the rows
		// on screen.
		for(int i=0;i<adapter.getCount();i++)
		{
			ZftItem item2 = (ZftItem) adapter.getItem(i);
			item2.isshow=true;
		}
		isShowPic=true;
		adapter.notifyDataSetChanged();
		
		
	}

	/**
	 * Takes the same steps as setItemPicClose with the flag false, so images show again now and
	 * after a restart.
	 */
	@Override
	public void setItemPicOpen() {
		
		SharedPreferences 			sprefs=this.getSharedPreferences("isShowPic",
						  Context.MODE_PRIVATE);
		SharedPreferences.Editor   editor =   sprefs.edit(); 
		editor.putBoolean("isshow", false); 
		editor.commit();		
		ZftListAdapter adapter=AdapterUtil.getZftlstadp(lstView);
	
		for(int i=0;i<adapter.getCount();i++)
		{
			ZftItem item2 = (ZftItem) adapter.getItem(i);
			item2.isshow=false;
		}
		
		isShowPic=false;
		adapter.notifyDataSetChanged();
	
		
	}
	
	
	
}
