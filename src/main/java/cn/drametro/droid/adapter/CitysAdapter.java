/*
 * Supplies the second wheel of the picker: the cities of the province at CurrentProvincePosition
 * in wheelcity.lstProvince, with each city's Title as the row text. Each method checks that the
 * province's lisCity is non-null and non-empty, and otherwise reports zero rows and empty text.
 * The province is fixed by the constructor.
 */
package cn.drametro.droid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.drametro.droid.app.R;
import cn.drametro.droid.wheel.AbstractWheelTextAdapterDays;
import cn.drametro.droid.wheel.WheelCity;
import cn.drametro.droid.widget.ScrollForeverTextView;

public class CitysAdapter extends AbstractWheelTextAdapterDays {
	private int CurrentProvincePosition;
	private WheelCity wheelcity;

	public CitysAdapter(Context context, int currentprovinceindex,
			WheelCity wheelcity) {

		super(context, R.layout.city_city_layout, 0);
		CurrentProvincePosition = currentprovinceindex;
		this.wheelcity = wheelcity;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view = super.getItem(index, cachedView, parent);
		ScrollForeverTextView tv = (ScrollForeverTextView) view
				.findViewById(R.id.city_name);
		// CurrentProvincePosition must be a valid index into lstProvince, because the guard starts
		// by reading that entry. index must be below getItemsCount.
		if (wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.size() > 0)
			tv.setText(wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
					.get(index).Title);
		else {
			// Clears any text that a view passed back as cachedView may still carry.
			tv.setText("");
		}
		return view;
	}

	@Override
	public int getItemsCount() {
		int count = 0;
		if (wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.size() > 0)
			count = wheelcity.lstProvince
					.get(CurrentProvincePosition).lisCity.size();
		return count;
	}

	@Override
	protected CharSequence getItemText(int index) {
		String text = "";
		if (wheelcity.lstProvince.get(CurrentProvincePosition).lisCity != null
				&& wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
						.size() > 0)
			text = wheelcity.lstProvince.get(CurrentProvincePosition).lisCity
					.get(index).Title;
		return text;
	}

}
