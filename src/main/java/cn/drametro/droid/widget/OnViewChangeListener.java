/*
 * Callback interface reporting a view change as one int argument.
 */
package cn.drametro.droid.widget;

public interface OnViewChangeListener {
	
	void OnViewChange(int view);

}
