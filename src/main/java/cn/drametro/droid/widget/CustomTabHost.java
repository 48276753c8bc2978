/*
 * A TabHost whose tabs are mirrored by radio buttons in the group with id tab_group inside the
 * host. Each added tab gets a button that copies its indicator's title and icon. Checking a button
 * selects the tab at the same index, and selecting a tab checks the matching button, so tabs and
 * buttons must stay in the same order.
 */
package cn.drametro.droid.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import cn.drametro.droid.app.R;

public class CustomTabHost extends TabHost implements CompoundButton.OnCheckedChangeListener {
	
	private RadioGroup group ;
	private LayoutInflater inflater; 
	public CustomTabHost(Context context) {
		this(context, null);
	}
	
	public CustomTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		this.inflater = inflater; 
	}
	
	@Override
	public void addTab(TabSpec tabSpec) {
		// The group must already be in the inflated layout before the first addTab, or the addView
		// call below fails on null.
		if(group==null) //only do once, reduce findViewById
			group = (RadioGroup) findViewById(R.id.tab_group);
		RadioButton rButton = (RadioButton) inflater.inflate(
				R.layout.custom_tab_button, group, false);
		
		group.addView(rButton);
		
		super.addTab(tabSpec);
		
		// The tab just added is the widget's last child, and its indicator must contain views with
		// the platform title and icon ids.
		TabWidget hTab=getTabWidget();
		int count=getTabWidget().getChildCount();
		View vTab=hTab.getChildAt(count-1);
		TextView tv=(TextView)vTab.findViewById(android.R.id.title);
		ImageView iv=(ImageView)vTab.findViewById(android.R.id.icon);
		
		CharSequence cs=tv.getText();
		rButton.setText(cs);
		if(iv.getDrawable()!=null){
			rButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
			Drawable drawable=iv.getDrawable();
			rButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
		}
		
		rButton.setOnCheckedChangeListener(this);
	}

	public void onCheckedChanged(CompoundButton btn, boolean status) {
		if (status) {
			for (int i = 0; i < group.getChildCount();++i) {
				View rButton = group.getChildAt(i);
				if (btn==rButton) {
					// The button index equals the tab index only because each button is added
					// together with its tab.
					this.setCurrentTab(i);
					break;
				}
			}
		}
	}
	
	
	
	@Override
	public void setCurrentTab(int tag) {
		super.setCurrentTab(tag);
		// The first call only looks up the group and checks no button. Later calls check the
		// button, which calls back here for the same tab; that stops because the button is already
		// checked.
		if(group==null)
			group = (RadioGroup) findViewById(R.id.tab_group);
		else if(group.getChildAt(tag)!=null)
			((RadioButton)group.getChildAt(tag)).setChecked(true);
		
	}
	
	/**
	 * Only the radio button is hidden; the tab can still be selected through setCurrentTab.
	 */
	public void setTabVisibility(int tag,boolean isVisibility){
		View vTab=group.getChildAt(tag);
		if(!isVisibility)
			vTab.setVisibility(View.GONE);
		else
			vTab.setVisibility(View.VISIBLE);
	}
}
