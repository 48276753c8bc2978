/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

/** A point in microdegrees. */
public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}
}
