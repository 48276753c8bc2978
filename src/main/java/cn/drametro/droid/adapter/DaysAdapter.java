/*
 * Supplies a day wheel whose labels come from one row of WheelDate.days4, chosen by
 * theDaysInMonth. All three overrides read that same row, and the row at CurrentDayIndex is drawn
 * in a different colour.
 */
package cn.drametro.droid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.wheel.AbstractWheelTextAdapterDays;
import cn.drametro.droid.wheel.WheelDate;

public class DaysAdapter extends AbstractWheelTextAdapterDays {
	private WheelDate wheeldate = new WheelDate();
	private int CurrentDayIndex;
	private int theDaysInMonth;

	/**
	 * Leaves theDaysInMonth at 0, so an adapter built only through this constructor reads
	 * days4[0].
	 */
	protected DaysAdapter(Context context, int currentdayindex) {
		super(context, R.layout.days_layout, 0);
		CurrentDayIndex = currentdayindex;
	}

	public DaysAdapter(Context context, int currentdayindex, int thedaysinmonth) {
		this(context, currentdayindex);

		theDaysInMonth = thedaysinmonth;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view = super.getItem(index, cachedView, parent);
		TextView tv = (TextView) view.findViewById(R.id.days_name);
		tv.setText(wheeldate.days4[theDaysInMonth][index]);
		// Opaque ARGB colours: blue for the current day and black for the others. Both branches
		// set a colour, so a reused view drops an earlier highlight.
		if (index == CurrentDayIndex)
			tv.setTextColor(0xff0000ff);
		else
			tv.setTextColor(0xff000000);
		return view;
	}

	@Override
	public int getItemsCount() {
		return wheeldate.days4[theDaysInMonth].length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return wheeldate.days4[theDaysInMonth][index];
	}

}
