/*
 * Recovers the app's ZftListAdapter from a ListView or AdapterView. A WrapperListAdapter, such as
 * the one ListView installs when headers or footers are added, is unwrapped before the cast.
 */
package cn.drametro.droid.prj;

import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import cn.drametro.droid.widget.ZftListAdapter;

public class AdapterUtil {
	public static ZftListAdapter getZftlstadp(AdapterView<?> parent) {
		ListAdapter la = (ListAdapter) parent.getAdapter();
		return getZftAdp(la);
	}
	public static ZftListAdapter getZftlstadp(ListView lv) {
		return getZftAdp(lv.getAdapter());
	}
	private static ZftListAdapter getZftAdp(ListAdapter adp) {
		if (adp instanceof WrapperListAdapter) {
			WrapperListAdapter wadp =  (WrapperListAdapter) adp;
			adp = (ZftListAdapter) wadp.getWrappedAdapter();
		}
		// An adapter that is still not a ZftListAdapter after unwrapping makes this cast throw
		// ClassCastException, while a null adapter passes through as null.
		return (ZftListAdapter) adp;
	}
}
