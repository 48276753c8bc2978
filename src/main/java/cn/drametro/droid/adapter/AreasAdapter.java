/*
 * Supplies the third wheel of a province, city and area picker. It shows the areas of one city,
 * found by walking wheelcity.lstProvince to CurrentProvincePosition, then its lisCity to
 * CurrentCityPosition, then that city's lstArea. getItemsCount, getItem and getItemText run the
 * same four-part guard, so a null or empty city list or area list gives zero rows and empty text
 * instead of an exception. Both positions are set only by the constructor, so one adapter shows
 * one fixed city for its whole life.
 */
package cn.drametro.droid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.drametro.droid.app.R;
import cn.drametro.droid.wheel.AbstractWheelTextAdapterDays;
import cn.drametro.droid.wheel.WheelCity;
import cn.drametro.droid.widget.ScrollForeverTextView;

public class AreasAdapter extends AbstractWheelTextAdapterDays {
	private int CurrentProvincePosition;
	private int CurrentCityPosition;
	private WheelCity wheelcity;

	public AreasAdapter(Context context, int currentprovinceindex,
			int currentcityindex, WheelCity wheelcity) {

		super(context, R.layout.city_area_layout, 0);
		CurrentProvincePosition = currentprovinceindex;
		CurrentCityPosition = currentcityindex;
		this.wheelcity = wheelcity;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view = super.getItem(index, cachedView, parent);
		ScrollForeverTextView tv = (ScrollForeverTextView) view
				.findViewById(R.id.area_name);
		// Cleared first so that a view handed back through cachedView shows no leftover name when
		// the guard below fails.
		tv.setText("");
		// The guard checks only that the city list is non-empty, so CurrentCityPosition must still
		// be a valid index into it, and index must be below getItemsCount.
		if (wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.size() > 0
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.get(CurrentCityPosition).lstArea != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.get(CurrentCityPosition).lstArea.size() > 0) {
			tv.setText(((WheelCity.Area) wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
					.get(CurrentCityPosition).lstArea.get(index)).Title);
		}
		return view;
	}

	@Override
	public int getItemsCount() {

		int count = 0;
		if (wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.size() > 0
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.get(CurrentCityPosition).lstArea != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.get(CurrentCityPosition).lstArea.size() > 0) {
			count = wheelcity.lstProvince
					.get(CurrentProvincePosition).lisCity
					.get(CurrentCityPosition).lstArea.size();
		}
		return count;
	}

	@Override
	protected CharSequence getItemText(int index) {
		String text = "";
		if (wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.size() > 0
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.get(CurrentCityPosition).lstArea != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.get(CurrentCityPosition).lstArea.size() > 0) {
			text = ((WheelCity.Area) wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
					.get(CurrentCityPosition).lstArea.get(index)).Title;
		}
		return text;
	}

}
