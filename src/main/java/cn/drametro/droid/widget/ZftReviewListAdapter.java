/*
 * Adapter that gives forwarded review items their own row type, so a recycled view passed back to
 * getView matches the item's layout kind.
 */
package cn.drametro.droid.widget;

import cn.drametro.droid.prj.ReviewListItem;

import java.util.List;

public class ZftReviewListAdapter extends ZftListAdapter {
    public ZftReviewListAdapter() {
    }

    public ZftReviewListAdapter(List<ListAdapterItem> itemLst) {
        dataLst = itemLst;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is only for a ReviewListItem whose data.isForword() is true; other items and null
        // past the end get 0.
        ListAdapterItem rvw = super.getItem(position);

        if (rvw instanceof ReviewListItem) {
            ReviewListItem dataItem = (ReviewListItem) rvw;
            if (dataItem.data.isForword()) {
                return 1;// 转发=1
            }
        }

        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
