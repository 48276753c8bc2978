/*
 * Builds one list row for an ActiveShopInfo from layout active_item2: a logo image, an
 * activity-type badge, the shop name, the activity name and a distance string. The badge is hidden
 * unless the activity type is non-null, and its drawable is chosen from the type code. The two
 * image lookups are also stored in the public img and huodongImg fields, so those fields refer to
 * the most recently bound row.
 */
package cn.drametro.droid.prj;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.ActiveShopInfo;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.NetworkImageView;

public class ActiveListItem2 implements ListAdapterItem {
	private Activity ctx = null;
	public ActiveShopInfo data = null;
	public boolean isshow = false;
	public ImageView huodongImg;
	public NetworkImageView img;
	public ActiveListItem2(Activity ctx, ActiveShopInfo data,boolean isshow) {
		this.ctx = ctx;
		this.data = data;
		this.isshow = isshow;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView != null) {
			view = convertView;
		} else {
			view = View.inflate(parent.getContext(), R.layout.active_item2, null);
		}
		
		img = (NetworkImageView) view.findViewById(R.id.active_image); 
		huodongImg = (ImageView)view.findViewById(R.id.huodongImage);
		// The badge is hidden first so that a recycled row whose earlier item had a badge does not
		// keep it when this item's type is null.
		huodongImg.setVisibility(View.GONE);
		if(data.activeInfo.active.activetype!=null){
			huodongImg.setVisibility(View.VISIBLE);
			// Code 01 maps to activetype01, 03 to activetype02 and 02 to activetype03. Any other
			// non-null code leaves the badge visible with whatever image the view already held.
			if(data.activeInfo.active.activetype.equals("01")){
				huodongImg.setImageResource(R.drawable.activetype01);
			}else if(data.activeInfo.active.activetype.equals("03")){
				huodongImg.setImageResource(R.drawable.activetype02);
			}else if(data.activeInfo.active.activetype.equals("02")){
				huodongImg.setImageResource(R.drawable.activetype03);
			}
		}
		if(isshow){
			img.setVisibility(View.GONE);
		}else{
			img.setVisibility(View.VISIBLE);
		}
		TextView shopname = (TextView) view
				.findViewById(R.id.active_shopname);
		TextView desc = (TextView) view.findViewById(R.id.active_desc);
		TextView distance = (TextView) view
				.findViewById(R.id.active_distance);
		
		img.setRemoteUrl(data.activeInfo.mrchntlogo);
		shopname.setText(data.shopname);
		desc.setText(data.activeInfo.active.mrchantactivename);
		distance.setText(data.d2);

		return view;
	}
}
