/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It renders no map and runs no route service.
 */
package com.baidu.mapapi;

import android.content.Context;

/** Marks the device's position on the map; here it only keeps whether it is switched on. */
public class MyLocationOverlay extends Overlay {
	private final MapView mapView;
	private boolean enabled;

	public MyLocationOverlay(Context context, MapView mapView) {
		this.mapView = mapView;
	}

	public boolean enableMyLocation() {
		enabled = true;
		return true;
	}

	public void disableMyLocation() {
		enabled = false;
	}
}
