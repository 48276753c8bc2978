/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The map, inflated from XML. It draws no tiles, only a plain background and its overlays. */
public class MapView extends View {
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController();
	private boolean builtInZoomControls;
	private boolean drawOverlayWhenZooming;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getBackground() == null) {
			setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE0));
		}
	}

	public void setBuiltInZoomControls(boolean on) {
		builtInZoomControls = on;
	}

	public void setDrawOverlayWhenZooming(boolean on) {
		drawOverlayWhenZooming = on;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this);
		}
	}

	/** Where a point falls: the map's centre in the middle of the view, 256 * 2^zoom pixels to 360 degrees. */
	Point toPixels(GeoPoint pt) {
		GeoPoint c = controller.center == null ? pt : controller.center;
		double scale = 256 * Math.pow(2, controller.zoom) / 360e6;
		return new Point((int) (getWidth() / 2 + (pt.getLongitudeE6() - c.getLongitudeE6()) * scale),
				(int) (getHeight() / 2 - (pt.getLatitudeE6() - c.getLatitudeE6()) * scale));
	}
}
