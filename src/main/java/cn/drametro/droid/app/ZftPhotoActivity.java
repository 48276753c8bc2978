/*
 * Shows a grid of images for one entry, whose nested object arrives as an intent extra. onCreate
 * reads that object, wires the back button, sets the grid's click handler and calls doQuery.
 * doQuery requests the image list for the entry's zftid. showResult parses the list, drops nulls,
 * then either shows a toast or fills the grid with one GridItem per photo. A tap opens
 * ZftShowPhotoActivity with the whole list and the tapped index.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.shop.ZftShowPhotoActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.Gjsh_zft_info;
import cn.drametro.droid.data.db.ZftPhotos;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.NetworkImageView;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 团购图集界面
 */


public class ZftPhotoActivity extends BaseActivity implements Qry
{
	
	/**
	 * Kept as a field so the grid click can pass the whole list along with the tapped index.
	 */
	private List<ZftPhotos> lst;
	private Gjsh_zft_info zft;
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);	
		outState.putSerializable("id", zft.zftid);
	}
	private void restoreState(Bundle states)
	{
		if (states == null)
			return;
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zftphotos_list);
		zft=(Gjsh_zft_info) getIntent().getSerializableExtra("cn.drametro.extra.ZftIp");
	((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v)
			{
			ZftPhotoActivity.this.finish();				
			}
		});
		
		
	
		restoreState(savedInstanceState);
		GridView grid = (GridView)findViewById(R.id.photolist_gridview1);

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
						
				Intent intent=new Intent(ZftPhotoActivity.this,ZftShowPhotoActivity.class);
				// The position indexes lst directly. This holds because showResult removes nulls
				// from lst before building exactly one grid item per entry.
				intent.putExtra("lst",(Serializable)lst);
			    intent.putExtra("position", position);
				startActivity(intent);
				
			}
						
		});
		
		doQuery();
	}
	
	/**
	 * 获取网络数据
	 */
	@Override
	public void doQuery()
	{
		String uri = "http://api.example/mapi/zft/getImages";
		Map<String, Object> params = new HashMap<String, Object>();
		
		// Uses zft from the intent extra read in onCreate, so doQuery must run after that read.
		params.put("id", zft.zftid);
		
		 new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", uri, params));
			
	}
	
	@Override
	public boolean showSuggestMsg()
	{
	
		return true;
	}

	/**
	 * 请求返回数据
	 */
	@Override
	public void showResult(JsonResp resp) {
		if (resp.success)
		{
			lst = GsonUtil.create().fromJson(resp.data, 
					new TypeToken<List<ZftPhotos>>(){}.getType());	
			// Drops null entries from the JSON, so the emptiness check and the grid indices count
			// only real photos.
			lst.removeAll(Collections.singleton(null));
			// When nothing is left, no adapter is set and the grid stays empty behind the toast.
			if (lst.size()<=0)
				Toast.makeText(this, "暂无图集", Toast.LENGTH_SHORT).show();
			else{
					GridView gridView1 = (GridView)findViewById(R.id.photolist_gridview1);
		
			gridView1.setAdapter(new ZftListAdapter(dataToItems(lst)));
				}
		}
		
		
	}
	
	/*显示图片*/
	private List<ListAdapterItem> dataToItems(List<ZftPhotos> lst)
	{	
		List<ListAdapterItem> grids = new ArrayList<ListAdapterItem>();
		for (ZftPhotos photo : lst)
		{
			if (photo != null)
				grids.add(new GridItem(photo));
		}
		return grids;
	}

	class GridItem implements ListAdapterItem
	{
		
	
		public ZftPhotos photo;
	
		public GridItem(ZftPhotos photo){
			this.photo = photo;
			
		}
		
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
		View view=null;
			
		// A recycled cell is reused when one is given. The image URL and caption are set on every
		// call, so no content from another cell remains.
		if(convertView!=null)
			view=convertView;
		else{
			view = View.inflate(ZftPhotoActivity.this, R.layout.zftphotos_grid, null);
			
		}
			NetworkImageView  imgView= (NetworkImageView) view.findViewById(R.id.photos_img);
		
			imgView.setRemoteUrl(photo.imgurlmiddle);
		
			((TextView) view.findViewById(R.id.photos_username)).setText("团购图集");
		
			
			
			return view;
		}
	}
	
	
}
