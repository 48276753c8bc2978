/*
 * A list row for one catalog node: it reuses or inflates a row, shows the node name, shows the
 * check image only when selected, and indents the row by its nesting level.
 */
package cn.drametro.droid.widget;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.CatalogNode;

public class FilterItem implements ListAdapterItem{
	
	public CatalogNode obj;
	/**
	 * getView reads this flag, so the list must be redrawn after it changes.
	 */
	public boolean selected = false;
	public int level = 0; 
	private Activity ctx;

	public FilterItem(Activity ctx, CatalogNode obj, int level){
		this.ctx = ctx;
		this.obj = obj;
		this.level = level;
	}

	@Override	
	public String toString() {
		return obj.name + "/" + obj.id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = null;
		if (convertView != null)
			itemView = convertView;
		else{
			itemView = View.inflate(parent.getContext(), R.layout.fltlst_item, null);
		}

		//item value
		TextView tv= (TextView) itemView.findViewById(R.id.fltlst_item_txt);
		tv.setText(obj.name);
		ImageView img = (ImageView)(itemView.findViewById(R.id.fltlst_item_img));
		img.setVisibility(selected ? View.VISIBLE : View.GONE);
		LinearLayout lay= (LinearLayout) itemView.findViewById(R.id.fltlst_item_layout);
		
		DisplayMetrics dm = new DisplayMetrics();
		ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);
		LinearLayout.LayoutParams innerLP = (LinearLayout.LayoutParams) lay.getLayoutParams();
		// The indent is 8 dp plus 30 dp per level, converted to pixels. For example, level 2 at
		// density 1.5 gives (8 + 60) * 1.5 = 102 pixels.
		innerLP.leftMargin = (int) ((8 + level * 30 )* dm.density);//dip to pixel
		
		return itemView;
	}

}
