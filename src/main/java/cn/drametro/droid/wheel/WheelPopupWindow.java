/*
 * A PopupWindow subclass in which every declared method forwards straight to the same PopupWindow
 * method, adding no state or behaviour of its own. The content view, width and height given to the
 * constructor go directly to PopupWindow, so all sizing, focus and dismissal rules are
 * PopupWindow's.
 */
package cn.drametro.droid.wheel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

public class WheelPopupWindow extends PopupWindow 
{
    /**
     * Focus, background and outside-touch settings keep PopupWindow's defaults until the setters
     * below change them.
     */
    public WheelPopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	@Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Gravity is applied within the parent's window, and x and y are offsets from that gravity
        // position.
        super.showAtLocation(parent, gravity, x, y);
    }

	/**
	 * A change of focusability applies the next time the popup is shown or updated.
	 */
	public void setFocusable(boolean focusable) {
		super.setFocusable(focusable);
    }

	/**
	 * Closing the popup triggers any listener set through setOnDismissListener.
	 */
	public void dismiss() {
		super.dismiss();
	}

	public int getAnimationStyle() {
		return super.getAnimationStyle();
	}

	public Drawable getBackground() {
		return super.getBackground();
	}

	public View getContentView() {
		return super.getContentView();
	}

	public int getHeight() {
		return super.getHeight();
	}

	public int getInputMethodMode() {
		return super.getInputMethodMode();
	}

	/**
	 * Returns the height available above or below the anchor, reduced by the vertical offset.
	 */
	public int getMaxAvailableHeight(View anchor, int yOffset) {
		return super.getMaxAvailableHeight(anchor, yOffset);
	}

	public int getMaxAvailableHeight(View anchor) {
		return super.getMaxAvailableHeight(anchor);
	}

	public int getSoftInputMode() {
		return super.getSoftInputMode();
	}

	public int getWidth() {
		return super.getWidth();
	}

	public boolean isAboveAnchor() {
		return super.isAboveAnchor();
	}

	public boolean isClippingEnabled() {
		return super.isClippingEnabled();
	}

	public boolean isFocusable() {
		return super.isFocusable();
	}

	public boolean isOutsideTouchable() {
		return super.isOutsideTouchable();
	}

	public boolean isShowing() {
		return super.isShowing();
	}

	public boolean isTouchable() {
		return super.isTouchable();
	}

	public void setBackgroundDrawable(Drawable background) {
		super.setBackgroundDrawable(background);
	}

	public void setClippingEnabled(boolean enabled) {
		super.setClippingEnabled(enabled);
	}

	public void setContentView(View contentView) {
		super.setContentView(contentView);
	}

	public void setHeight(int height) {
		super.setHeight(height);
	}

	public void setIgnoreCheekPress() {
		super.setIgnoreCheekPress();
	}

	public void setInputMethodMode(int mode) {
		super.setInputMethodMode(mode);
	}

	/**
	 * The listener runs after the popup is closed, including closes caused by touches outside it.
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		super.setOnDismissListener(onDismissListener);
	}

	public void setOutsideTouchable(boolean touchable) {
		super.setOutsideTouchable(touchable);
	}

	public void setSoftInputMode(int mode) {
		super.setSoftInputMode(mode);
	}

	public void setTouchable(boolean touchable) {
		super.setTouchable(touchable);
	}

	public void setTouchInterceptor(View.OnTouchListener l) {
		super.setTouchInterceptor(l);
	}

	public void setWidth(int width) {
		super.setWidth(width);
	}

	public void setWindowLayoutMode(int widthSpec, int heightSpec) {
		super.setWindowLayoutMode(widthSpec, heightSpec);
	}

	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
	}

	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
	}

	/**
	 * Applies changed flags such as focusability or touchability to a popup that is already
	 * showing.
	 */
	public void update() {
		super.update();
	}

	/**
	 * Passing force as true applies the new position and size even when they match the current
	 * ones.
	 */
	public void update(int x, int y, int width, int height, boolean force) {
		super.update(x, y, width, height, force);
	}

	public void update(int x, int y, int width, int height) {
		super.update(x, y, width, height);
	}

	/**
	 * Keeps the current position and changes only the width and height.
	 */
	public void update(int width, int height) {
		super.update(width, height);
	}

	/**
	 * Repositions the showing popup relative to a new anchor, as with showAsDropDown.
	 */
	public void update(View anchor, int xoff, int yoff, int width, int height) {
		super.update(anchor, xoff, yoff, width, height);
	}

	public void update(View anchor, int width, int height) {
		super.update(anchor, width, height);
	}
}
