/*
 * Supplies a month wheel from WheelDate.months, with one row per entry; the row at
 * CurrentMonthIndex is drawn in blue and the rest in black.
 */
package cn.drametro.droid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.wheel.AbstractWheelTextAdapter;
import cn.drametro.droid.wheel.WheelDate;

public class MonthsAdapter extends AbstractWheelTextAdapter {
	private WheelDate wheeldate = new WheelDate();
	private int CurrentMonthIndex;

	public MonthsAdapter(Context context, int currentmonthindex) {

		super(context, R.layout.months_layout, 0);
		CurrentMonthIndex = currentmonthindex;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view = super.getItem(index, cachedView, parent);
		TextView tv = (TextView) view.findViewById(R.id.months_name);
		tv.setText(wheeldate.months[index]);
		// Both branches set a colour, so a view passed back as cachedView never keeps the
		// highlight of another month.
		if (index == CurrentMonthIndex)
			tv.setTextColor(0xff0000ff);
		else
			tv.setTextColor(0xff000000);
		return view;
	}

	@Override
	public int getItemsCount() {
		return wheeldate.months.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return wheeldate.months[index];
	}

}
