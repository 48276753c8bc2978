/*
 * Builds one list row for an ActiveInfo. It reuses the recycled view or inflates active_item3,
 * then sets the logo image URL, the activity name and the bracketed shop name. The isshow flag
 * hides the logo image when true and shows it otherwise.
 */
package cn.drametro.droid.prj;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.ActiveInfo;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.NetworkImageView;

public class ActiveListItem implements ListAdapterItem {
	private Activity ctx = null;
	public ActiveInfo info = null;
	public boolean isshow = false;
	public ActiveListItem(Activity ctx, ActiveInfo info,boolean isshow) {
		this.ctx = ctx;
		this.info = info;
		this.isshow = isshow;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		// A recycled row keeps its previous content, so every field below is rewritten on each
		// call to keep an earlier item's data from showing.
		if (convertView != null) {
			view = convertView;
		} else {
			view = View.inflate(parent.getContext(), R.layout.active_item3, null);
		}
		
		NetworkImageView img = (NetworkImageView) view.findViewById(R.id.active_image);  
		img.setVisibility(View.VISIBLE);
		if(isshow){
			img.setVisibility(View.GONE);
		}else{
			img.setVisibility(View.VISIBLE);
		}
		TextView nickname = (TextView) view.findViewById(R.id.active_desc);
		TextView active_shopname = (TextView) view
				.findViewById(R.id.active_shopname);
		
		img.setRemoteUrl(info.mrchntlogo);
		nickname.setText(info.active.mrchantactivename);
		// The shop name is wrapped in full-width brackets, so a name X displays as 【X】.
		active_shopname.setText("【" + info.mrchntlogoname + "】");

		return view;
	}
}
