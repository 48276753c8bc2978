/*
 * Feeds province titles from a WheelCity into a wheel picker; the row count, the row text and the
 * item text all read the same lstProvince list, so they agree as long as that list is not changed
 * between the wheel's calls.
 */
package cn.drametro.droid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.drametro.droid.app.R;
import cn.drametro.droid.wheel.AbstractWheelTextAdapter;
import cn.drametro.droid.wheel.WheelCity;
import cn.drametro.droid.widget.ScrollForeverTextView;

public class provincesAdapter extends AbstractWheelTextAdapter {
	private WheelCity wheelcity;
	private int CurrentProvinceIndex;
	public provincesAdapter(Context context,int currentProvinceIndex,WheelCity wheelcity) {
		super(context, R.layout.city_province_layout, 0);
		CurrentProvinceIndex=currentProvinceIndex;
		// The WheelCity reference is kept as passed, so the rows follow whatever list the caller's
		// object holds.
		this.wheelcity=wheelcity;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view =super.getItem(index, cachedView, parent);
		// The cast requires province_name in city_province_layout to be a ScrollForeverTextView.
		ScrollForeverTextView tv = (ScrollForeverTextView) view.findViewById(R.id.province_name);
		tv.setText(wheelcity.lstProvince.get(index).Title);
		return view;
	}

	@Override
	public int getItemsCount() {
		return wheelcity.lstProvince.size();
	}

	@Override
	protected CharSequence getItemText(int index) {
		return wheelcity.lstProvince.get(index).Title;
	}

}
