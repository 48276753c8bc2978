/*
 * Shows one shop's review photos in a grid and opens the photo viewer on tap. onCreate takes the
 * shop id from the intent extra, or from saved state when the activity is recreated, then calls
 * doQuery. doQuery fetches the photo list through HttpTaskProgressBar. showResult parses the
 * response into lst and rebuilds the grid from GridItem wrappers. The tap handler sends the whole
 * lst plus the tapped position to ShowPhotoActivity, so lst must stay in the adapter's order.
 */
package cn.drametro.droid.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.data.db.Sns_review_dup;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.NetworkImageView;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class PhotosActivity extends BaseActivity implements Qry {
	private String shopid = null;
	/**
	 * Null until the first successful response. Both showResult and the tap handler use it.
	 */
	private List<ReviewInfo> lst;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that restoreState can bring back the shop id after recreation.
		outState.putString("shopid", shopid);
	}

	private void restoreState(Bundle states) {
		if (states != null) {
			shopid = states.getString("shopid");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopphotos_list);
		shopid = getIntent().getStringExtra("cn.drametro.extra.Shopid");
		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						PhotosActivity.this.finish();
					}
				});
		// Runs after the intent is read, so a saved shop id wins whenever savedInstanceState is
		// non-null.
		this.restoreState(savedInstanceState);
		 GridView gridView = (GridView) findViewById(R.id.photolist_gridview);  
		    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
		  
		        @Override  
		        public void onItemClick(AdapterView<?> parent, View view, int position,  
		                long id) {  
		        	Intent intent = new Intent(PhotosActivity.this, ShowPhotoActivity.class);
		        	// The position indexes the same lst that filled the grid.
		        	intent.putExtra("infolst", (Serializable)lst);
		        	intent.putExtra("position", position);
					startActivity(intent);
		        }  
		          
		    });  
		this.doQuery();
	}

	@Override
	public void doQuery() {
		String url = "http://api.shop.example/mapi/reviews/listPhotos";
		Map<String, Object> params = new HashMap<String, Object>();
		// The shop id is the only query parameter.
		params.put("shopid", shopid);
		new HttpTaskProgressBar(PhotosActivity.this, PhotosActivity.this).execute(new HttpReq("GET", url,
				params));
	}

	private void doTest() {
		lst = new ArrayList<ReviewInfo>();
		ReviewInfo dup = new ReviewInfo();
		dup.user = new Webuser();
		dup.reviewdup = new Sns_review_dup();
		dup.reviewdup.imgurlsmall = "http://192.168.1.17:9000/public/upload/2011/0828/599730.jpg";
		lst.add(dup);
		dup = new ReviewInfo();
		dup.user = new Webuser();
		dup.reviewdup = new Sns_review_dup();
		dup.reviewdup.imgurlsmall = "http://192.168.1.17:9000/public/upload/2011/0830/599730_20110830_00494980.jpg";
		lst.add(dup);
		 GridView gridView = (GridView) findViewById(R.id.photolist_gridview);
		 gridView.setAdapter(new ZftListAdapter(this.dataToItems(lst)));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// On failure, lst and the grid keep their previous contents.
		if (resp.success) {
			lst = GsonUtil.create().fromJson(
					resp.data, new TypeToken<List<ReviewInfo>>() {
					}.getType());
			GridView gridView = (GridView) findViewById(R.id.photolist_gridview);
			// Each response replaces the adapter outright. Nothing is appended.
			gridView.setAdapter(new ZftListAdapter(this.dataToItems(lst)));
		}
	}

	/**
	 * Builds one GridItem per ReviewInfo, keeping the list order, so grid positions match lst
	 * indexes.
	 */
	private List<ListAdapterItem> dataToItems(List<ReviewInfo> lst) {
		 List<ListAdapterItem> grids = new ArrayList<ListAdapterItem>();
		 for (ReviewInfo info : lst) {
			 grids.add(new GridItem(info));  
		 }
		 return grids;   
	}
	/**
	 * Grid cell bound to one review. As an inner class it uses the activity as the inflation
	 * context.
	 */
	class GridItem implements ListAdapterItem {

	 public ReviewInfo info;
		
		public GridItem(ReviewInfo info) {
			this.info = info;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			// Reuses a recycled cell when the grid offers one. Otherwise it inflates
			// shopphotos_grid.
			if(convertView!=null){
				view = convertView;
			} else{
				view = View.inflate(PhotosActivity.this, R.layout.shopphotos_grid, null);
			}
			NetworkImageView imgView = (NetworkImageView)view.findViewById(R.id.photos_img);
			imgView.setRemoteUrl(info.reviewdup.imgurlsmall);
			TextView user = (TextView)view.findViewById(R.id.photos_username);
			// The nickname is written only when the review has a user.
			if (info.user != null) {
				user.setText(info.user.nickname);
			}
			return view;
		}
	}
}
