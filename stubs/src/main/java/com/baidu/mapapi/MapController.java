/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It renders no map and runs no route service.
 */
package com.baidu.mapapi;

/** Holds the zoom level and the centre the map is moved to. */
public class MapController {
	private int zoom;
	private GeoPoint center;

	MapController() {
	}

	public int setZoom(int zoomLevel) {
		zoom = zoomLevel;
		return zoom;
	}

	public void animateTo(GeoPoint point) {
		center = point;
	}
}
