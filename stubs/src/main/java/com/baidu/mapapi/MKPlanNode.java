/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

/** Start or end of a route search: a point, or a name. */
public class MKPlanNode {
	public String name;
	public GeoPoint pt;
}
