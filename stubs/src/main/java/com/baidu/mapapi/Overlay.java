/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

import android.graphics.Canvas;

/** Something laid on a MapView, drawn over it in its place. */
public abstract class Overlay {
	void draw(Canvas canvas, MapView map) {
	}
}
