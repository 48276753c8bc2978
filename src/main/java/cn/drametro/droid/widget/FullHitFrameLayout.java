/*
 * Redirects touches on this layout to its first child by moving each event's coordinates inside
 * that child's rectangle before normal dispatch. A down event picks the child and keeps it in
 * target. Later up, cancel and move events reuse it while they stay within the layout's own size.
 * Each rewritten event is a pooled copy that is recycled after dispatch.
 */
package cn.drametro.droid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FullHitFrameLayout extends FrameLayout{

	/**
	 * Child chosen on the last down event; null when the layout had no children, and then events
	 * pass through with their own coordinates.
	 */
	private View target;
	
	public FullHitFrameLayout(Context context) {
		super(context);
	}

	public FullHitFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FullHitFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	// Clamps touch coordinates into the first child's bounds so touches anywhere in the layout hit it
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch(ev.getAction()){
		case MotionEvent.ACTION_DOWN:
			target = getChildCount()>0?getChildAt(0):null;
			if(target != null){
				MotionEvent event = MotionEvent.obtain(ev);
				
				float targetEventX = ev.getX();
				float targetEventY = ev.getY();

				if(ev.getX()<target.getLeft()){
					targetEventX = target.getLeft();
				}else if(ev.getX()>=target.getRight()){
					// getRight and getBottom lie just past the child's last pixel, so stepping
					// back 5 keeps the point inside; with left 20 and right 120, x 5 becomes 20
					// and x 150 becomes 115.
					targetEventX =target.getRight()-5;
				}
				
				if(ev.getY()<target.getTop()){
					targetEventY = target.getTop();
				}else if(ev.getY()>=target.getBottom()){
					targetEventY =target.getBottom()-5;
				}
				
				event.setLocation(targetEventX, targetEventY);
				
				boolean handled = super.dispatchTouchEvent(event);
				event.recycle();
				return handled;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_MOVE:
			// Points outside 0..width or 0..height skip clamping and reach the final dispatch with
			// raw coordinates.
			if(target!=null && !(ev.getX()<0) && !(ev.getX() > getWidth()) && !(ev.getY() < 0) && !(ev.getY()> getHeight())){
				MotionEvent event = MotionEvent.obtain(ev);
				
				float targetEventX = ev.getX();
				float targetEventY = ev.getY();

				if(ev.getX()<target.getLeft()){
					targetEventX = target.getLeft();
				}else if(ev.getX()>=target.getRight()){
					targetEventX =target.getRight()-5;
				}
				
				if(ev.getY()<target.getTop()){
					targetEventY = target.getTop();
				}else if(ev.getY()>=target.getBottom()){
					targetEventY =target.getBottom()-5;
				}
				event.setLocation(targetEventX, targetEventY);
				boolean handled = super.dispatchTouchEvent(event);
				event.recycle();
				return handled;
			}
		case MotionEvent.ACTION_POINTER_DOWN:
			break;
		case MotionEvent.ACTION_POINTER_UP:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
