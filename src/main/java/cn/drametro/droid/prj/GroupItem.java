/*
 * Holds the state of one collapsible group header: a title, a collapsed flag, a group id and
 * counters. Both constructors start the counters at Count 1, Child 0 and ChildCount 1.
 */
package cn.drametro.droid.prj;

public class GroupItem {
	public String ItemTitle;
	public boolean IsClose;// 是否收缩
	public int Count;
	public int Child;
	public long GroupId;
	public int ChildCount;
	public GroupItem() {
		ItemTitle = new String();
		IsClose = false;
		Count = 1;
		Child = 0;
		GroupId = 0;
		ChildCount = 1;
	}
	public GroupItem(String itemtitle, boolean isClose,long groupid) {
		ItemTitle = itemtitle;
		IsClose = isClose;
		Count = 1;
		Child = 0;
		GroupId = groupid;
		ChildCount = 1;
	}
}
