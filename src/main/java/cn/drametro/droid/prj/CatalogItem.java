/*
 * Wraps a CatalogNode as a list entry. toString renders it as name slash id, for example
 * "Books/7", and getView returns null, so no row view is built here.
 */
package cn.drametro.droid.prj;

import android.view.View;
import android.view.ViewGroup;

import cn.drametro.droid.data.CatalogNode;
import cn.drametro.droid.widget.ListAdapterItem;

public class CatalogItem implements ListAdapterItem {
	public CatalogItem(CatalogNode obj) {
		this.obj = obj;
	}
	public CatalogNode obj;

	public String toString() {
		String s = "";
		s += obj.name + "/" + obj.id;
		return s;
	}
	public View getView(int pos, View convertView, ViewGroup parent) {
		return null;
	}
}
