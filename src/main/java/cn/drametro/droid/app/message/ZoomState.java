package cn.drametro.droid.app.message;

import java.util.Observable;

/**
 * ImageZoomView 的缩放/平移状态。pan 是显示在视图中心的图片位置，按图片宽高的比例算
 * (0.5 为图片中心)；zoom 为 1 时整张图片正好放进视图。setter 只标记改动，
 * 调用 notifyObservers() 后观察它的视图才重画。
 */
public class ZoomState extends Observable {
	private float panX = 0.5f;
	private float panY = 0.5f;
	private float zoom = 1f;

	public float getPanX() {
		return panX;
	}

	public void setPanX(float panX) {
		this.panX = panX;
		setChanged();
	}

	public float getPanY() {
		return panY;
	}

	public void setPanY(float panY) {
		this.panY = panY;
		setChanged();
	}

	public float getZoom() {
		return zoom;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
		setChanged();
	}
}
