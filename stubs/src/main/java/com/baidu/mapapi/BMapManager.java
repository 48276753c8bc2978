/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

import android.content.Context;

/** Map engine: init with a key, start and stop; hands out the location manager. */
public class BMapManager {
	private final Context context;
	private MKLocationManager locationManager;

	public BMapManager(Context context) {
		this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
	}

	public boolean init(String strKey, MKGeneralListener listener) {
		locationManager = new MKLocationManager(context);
		return true;
	}

	public boolean start() {
		return locationManager != null;
	}

	public boolean stop() {
		if (locationManager != null) {
			locationManager.removeAll();
		}
		return true;
	}

	public MKLocationManager getLocationManager() {
		return locationManager;
	}

	Context getContext() {
		return context;
	}
}
