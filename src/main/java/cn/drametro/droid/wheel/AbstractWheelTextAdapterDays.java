package cn.drametro.droid.wheel;

import android.content.Context;

/**
 * Base of the day, city and area wheel adapters: a text adapter over an item layout, as
 * AbstractWheelTextAdapter.
 */
public abstract class AbstractWheelTextAdapterDays extends AbstractWheelTextAdapter {

	protected AbstractWheelTextAdapterDays(Context context, int itemResource, int itemTextResource) {
		super(context, itemResource, itemTextResource);
	}
}
