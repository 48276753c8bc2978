/*
 * Callbacks that a flipping view uses to walk items in both directions, report moves and taps, and
 * build and recycle item views.
 */
package cn.drametro.droid.widget;

import android.view.View;

public interface FlipperAdapter<T> {

	public T getNextItem(T current);
	
	public T getPreviousItem(T current);
	
	public void onMoving(T currentItem, T itemMoving);
	
	public void onMoved(T current, T itemMoved);
	
	public void onTap(T current);
	
	public View getView(T itemToShow, View convertView);
	
	public void recycleView(View convertView);
	
}
