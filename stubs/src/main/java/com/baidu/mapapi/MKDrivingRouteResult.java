/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

/** Result of a driving search: its start node and its plans. */
public class MKDrivingRouteResult {
	private final MKPlanNode start;
	private final MKRoutePlan[] plans;

	MKDrivingRouteResult(MKPlanNode start, MKRoutePlan... plans) {
		this.start = start;
		this.plans = plans;
	}

	public MKPlanNode getStart() {
		return start;
	}

	public MKRoutePlan getPlan(int index) {
		return plans[index];
	}
}
