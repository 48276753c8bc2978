/*
 * BaseAdapter over a list of ListAdapterItem objects, where each item builds its own row view;
 * addAll and clearAll change the list and notify attached list views.
 */
package cn.drametro.droid.widget;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZftListAdapter extends BaseAdapter {
    public List<ListAdapterItem> dataLst = new ArrayList<ListAdapterItem>();

    public ZftListAdapter() {
    }

    public ZftListAdapter(List<ListAdapterItem> itemLst) {
        // The given list is kept, not copied, so addAll and clearAll also change the caller's
        // list.
        dataLst = itemLst;
    }

    @Override
    public int getCount() {
        return dataLst.size();
    }

    @Override
    public ListAdapterItem getItem(int position) {
        // Positions past the end give null instead of an exception.
        return position >= dataLst.size() ? null : dataLst.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it moves with the item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListAdapterItem dataItem = getItem(position);
        // Row building, including any reuse of convertView, is left to the item.
        View itemView = dataItem.getView(position, convertView, parent);

        if (itemView != null) {
            Log.d("ZftListAdapter.getView", "NOT null,p=" + position + ",view=" + itemView.hashCode());
        } else {
            Log.d("ZftListAdapter.getView", "null,p=" + position);
        }

        return itemView;
    }

    public void addAll(List<ListAdapterItem> lst) {
        dataLst.addAll(lst);
        super.notifyDataSetChanged();
    }

    public void clearAll() {
        dataLst.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

}
