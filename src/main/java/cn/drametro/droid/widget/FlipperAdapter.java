package cn.drametro.droid.widget;

import android.view.View;

/**
 * Items are found relative to the current one, and views can be reused through convertView.
 */
public interface FlipperAdapter {

	public Object getNextItem(Object current);
	
	public Object getPreviousItem(Object current);
	
	public void onMoving(Object currentItem, Object itemMoving);
	
	public void onMoved(Object current, Object itemMoved);
	
	public void onTap(Object current);
	
	public View getView(Object itemToShow, View convertView);
	
	public void recycleView(View convertView);
	
}
