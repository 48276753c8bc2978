/*
 * Supplies year labels to a wheel picker: each row reuses the base adapter's inflated view, takes
 * its text from the WheelDate years array, and is coloured blue at the given current index and
 * black elsewhere.
 */
package cn.drametro.droid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.wheel.AbstractWheelTextAdapter;
import cn.drametro.droid.wheel.WheelDate;

public class YearsAdapter extends AbstractWheelTextAdapter {
	private WheelDate wheeldate;
	private int CurrentYearIndex;
	/**
	 * currentyearindex is only compared with row positions in getItem, so a value outside the
	 * array's range leaves every row black.
	 */
	public YearsAdapter(Context context,int currentyearindex) {
		super(context, R.layout.country_layout, 0);
		wheeldate=new WheelDate();
		CurrentYearIndex=currentyearindex;
		
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view =super.getItem(index, cachedView, parent);
		TextView tv = (TextView) view.findViewById(R.id.country_name);
		// index must lie in 0..years.length-1, the range that getItemsCount reports to the wheel.
		tv.setText(wheeldate.years[index]);
		// Both branches set a colour because super.getItem may hand back a cached view, and a row
		// once painted blue would otherwise keep that colour.
		if (index == CurrentYearIndex) {
			tv.setTextColor(Color.BLUE);
		} else
			tv.setTextColor(Color.BLACK);
		return view;
	}

	@Override
	public int getItemsCount() {
		return wheeldate.years.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return wheeldate.years[index];
	}

}
