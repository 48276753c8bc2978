/*
 * Callback pair for switching an item's picture open or closed.
 */
package cn.drametro.droid.prj;

public interface Ihidden_title {
	public void setItemPicOpen();
	public void setItemPicClose();
}
