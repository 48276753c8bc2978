/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It renders no map and runs no route service.
 */
package com.baidu.mapapi;

/** One route: here the straight line from its start point to its end point. */
public class MKRoute {
	final GeoPoint start;
	final GeoPoint end;

	MKRoute(GeoPoint start, GeoPoint end) {
		this.start = start;
		this.end = end;
	}
}
