/*
 * A ScrollView that, on every scroll change, compares its first child's height with the visible
 * bottom edge and notifies an optional listener once the remaining gap is 30 pixels or less.
 */
package cn.drametro.droid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

public class BtmScrollView extends ScrollView {

	private OnBtmListener listener = null;
	public BtmScrollView(Context context) {
		this(context, null);
	}

	public BtmScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BtmScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (this.getChildCount() > 0) {  
        	  View child = this.getChildAt(0);  
        	  int innerHeight = (this.getScrollY() + this.getHeight() - this.getPaddingBottom() - this.getPaddingTop()); 
        	  int outHeight = child.getHeight();
        	  int diff = outHeight - innerHeight; 
		        // The listener fires on every scroll event inside this range, so it can be called
		        // many times. For example, child height 1000, scrollY 700, height 300 and no
		        // padding give diff 0.
		        if (diff <= 30) { 
		        	Log.d("BtmScrollView.onScrollChanged", "reach bottom");
		        	if (this.listener != null)
		        		this.listener.reachBottom();
		        }
        }
    }

	public void setOnBtmListener(OnBtmListener listener) {
		this.listener = listener;
	}

	public static class OnBtmListener {
		public void reachBottom() {
			
		}
	}
}
