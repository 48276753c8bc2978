/*
 * List row for one merchant; getView fills the shop_item layout from a ShanghuInfo record.
 * Constructor flags choose which text goes into the consumption and distance fields, whether the
 * business-district text is hidden and whether the logo view is shown. A badge image reflects the
 * type of the first active entry. The short constructor leaves sortby null and isTop and isMark
 * false.
 */
package cn.drametro.droid.data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.NetworkImageView;

public class ShopListItem implements ListAdapterItem {
	
	private Activity ctx = null;
	
	public boolean isNearby = true;
	
	private String sortby = null;
	
	public boolean isShowPic = false;
	
	public NetworkImageView imgView = null;
	
	private boolean isTop = false;  //true = 商圈热搜	false = 消费指数	
	
	private ImageView imageView = null;
	
	private boolean isMark = false; //true=标记
	
	
	public ShanghuInfo data;
	
	public ShopListItem(Activity ctx, ShanghuInfo data, 
			String sortby, boolean isShowPic, boolean isTop, boolean isMark) {
		this.ctx = ctx;
		this.data = data;
		this.sortby = sortby;
		this.isShowPic = isShowPic;
		this.isTop = isTop;
		this.isMark = isMark;
	}
	
	public ShopListItem(Activity ctx, ShanghuInfo data, boolean isShowPic) {
		this.ctx = ctx;
		this.data = data;
		this.isShowPic = isShowPic;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// A recycled view is reused, so the badge and logo visibility below are set again on every
		// call rather than carried over from an earlier row.
		if (convertView != null) {
			view = convertView;
		} else {
			view = View.inflate(parent.getContext(),
					R.layout.shop_item, null);
		}
		
		imageView = (ImageView) view.findViewById(R.id.shopitem_huodong);
		// Hidden by default; shown only when the first active entry has a type, with codes 01, 03
		// and 02 mapped to activetype01, activetype02 and activetype03 in that order.
		imageView.setVisibility(View.GONE);

		if(data.activeList !=null && data.activeList.get(0).active.activetype!=null){
			imageView.setVisibility(View.VISIBLE);
			if(data.activeList.get(0).active.activetype.equals("01")){
				imageView.setImageResource(R.drawable.activetype01);
			}else if(data.activeList.get(0).active.activetype.equals("03")){
				imageView.setImageResource(R.drawable.activetype02);
			}else if(data.activeList.get(0).active.activetype.equals("02")){
				imageView.setImageResource(R.drawable.activetype03);
			}
		}
		
		imgView = (NetworkImageView) view
				.findViewById(R.id.shopitem_img);
		// The logo view is hidden when isShowPic is true and shown otherwise.
		if (isShowPic) {
			imgView.setVisibility(View.GONE);
		} else {
			imgView.setVisibility(View.VISIBLE);
		}

		// No URL is set when the logo is null.
		if (data.doc.mrchntlogo != null) {
			imgView.setRemoteUrl(data.doc.mrchntlogo);
		}

		TextView tv = (TextView) view
			.findViewById(R.id.shopitem_name);

		tv.setText(data.doc.shopname);
		
		tv = (TextView) view.findViewById(R.id.shopitem_xiaofei);
		
		// isTop picks newxiaofei over xiaofeitese for the consumption field.
		if (isTop) {
			tv.setText(data.doc.newxiaofei);
		} else {
			tv.setText(data.doc.xiaofeitese);
		}

		tv = (TextView) view
			.findViewById(R.id.shopitem_shangquan);
		if (isMark) {
			tv.setVisibility(View.GONE);
		} else {
			tv.setText(data.doc.shangquan);			
		}

		tv = (TextView) view.findViewById(R.id.shopitem_leixing);
		tv.setText(data.doc.leixing);

		tv = (TextView) view
			.findViewById(R.id.shopitem_distance);
		
		// Sorting by inputdate shows the time since entry; any other sortby, including null, shows
		// d2.
		if ("inputdate".equals(sortby)) {
			tv.setText(data.date2now);
		} else {
			tv.setText(data.d2);
		}

		return view;
	}
}
