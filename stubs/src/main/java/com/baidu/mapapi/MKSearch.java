/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Searches; answers on the main thread through the MKSearchListener given to init. Route
 * searches answer with the straight line between the two points.
 */
public class MKSearch {
	private BMapManager manager;
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.manager = manager;
		this.listener = listener;
		return true;
	}

	/** Finds the address of the point with Android's Geocoder, else names the coordinates. */
	public int reverseGeocode(final GeoPoint pt) {
		new Thread() {
			public void run() {
				final MKAddrInfo info = new MKAddrInfo();
				info.geoPt = pt;
				double lat = pt.getLatitudeE6() / 1e6, lng = pt.getLongitudeE6() / 1e6;
				try {
					List<Address> found = new Geocoder(manager.getContext(), Locale.CHINA)
							.getFromLocation(lat, lng, 1);
					if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
						info.strAddr = found.get(0).getAddressLine(0);
					}
				} catch (Exception e) {
					// no geocoder service: the coordinates stand for the address
				}
				if (info.strAddr == null) {
					info.strAddr = String.format(Locale.CHINA, "北纬%.4f 东经%.4f", lat, lng);
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						listener.onGetAddrResult(info, 0);
					}
				});
			}
		}.start();
		return 0;
	}

	/** Answers with one plan of one route: the straight line from start to end. */
	public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		if (!located(start) || !located(end)) {
			return -1;
		}
		final MKWalkingRouteResult result =
				new MKWalkingRouteResult(start, new MKRoutePlan(new MKRoute(start.pt, end.pt)));
		onMain(new Runnable() {
			public void run() {
				listener.onGetWalkingRouteResult(result, 0);
			}
		});
		return 0;
	}

	/** Answers with one plan of one route: the straight line from start to end. */
	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		if (!located(start) || !located(end)) {
			return -1;
		}
		final MKDrivingRouteResult result =
				new MKDrivingRouteResult(start, new MKRoutePlan(new MKRoute(start.pt, end.pt)));
		onMain(new Runnable() {
			public void run() {
				listener.onGetDrivingRouteResult(result, 0);
			}
		});
		return 0;
	}

	/** Answers with one plan: the straight line from start to end. */
	public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
		if (!located(start) || !located(end)) {
			return -1;
		}
		final MKTransitRouteResult result =
				new MKTransitRouteResult(start, new MKTransitRoutePlan(new MKRoute(start.pt, end.pt)));
		onMain(new Runnable() {
			public void run() {
				listener.onGetTransitRouteResult(result, 0);
			}
		});
		return 0;
	}

	/** Only nodes with a point can be routed: there is no service to look names up. */
	private static boolean located(MKPlanNode node) {
		return node != null && node.pt != null;
	}

	private static void onMain(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
