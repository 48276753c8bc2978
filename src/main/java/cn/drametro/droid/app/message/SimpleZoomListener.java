package cn.drametro.droid.app.message;

import android.view.MotionEvent;
import android.view.View;

/**
 * ImageZoomView 的触摸处理：单指拖动平移图片，双指捏合缩放；改动写进 ZoomState 并通知重画。
 */
public class SimpleZoomListener implements View.OnTouchListener {
	private final ImageZoomView view;
	private ZoomState state;
	private float lastX;
	private float lastY;
	private float lastDist;// 上一次双指间距，0 表示还没量

	public SimpleZoomListener(ImageZoomView view) {
		this.view = view;
	}

	public void setZoomState(ZoomState state) {
		this.state = state;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastDist = 0;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// 剩下的手指从它现在的位置接着拖
			int rest = ev.getActionIndex() == 0 ? 1 : 0;
			lastX = ev.getX(rest);
			lastY = ev.getY(rest);
			lastDist = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (ev.getPointerCount() > 1) {
				float dist = (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
				if (lastDist > 0 && dist > 0) {
					state.setZoom(state.getZoom() * dist / lastDist);
					state.notifyObservers();
				}
				lastDist = dist;
			} else {
				// 拖动多少像素，图片就跟着移动多少
				state.setPanX(state.getPanX() - (ev.getX() - lastX) / view.drawnWidth());
				state.setPanY(state.getPanY() - (ev.getY() - lastY) / view.drawnHeight());
				state.notifyObservers();
				lastX = ev.getX();
				lastY = ev.getY();
			}
			break;
		}
		return true;
	}
}
