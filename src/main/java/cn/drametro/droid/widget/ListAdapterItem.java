/*
 * Lets each list entry build its own row view for an adapter.
 */
package cn.drametro.droid.widget;

import android.view.View;
import android.view.ViewGroup;

public interface ListAdapterItem {
	View getView(int position, View convertView, ViewGroup parent);
}
