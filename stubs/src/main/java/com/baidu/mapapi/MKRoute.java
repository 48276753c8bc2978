/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

/** One route: here the straight line from its start point to its end point. */
public class MKRoute {
	final GeoPoint start;
	final GeoPoint end;

	MKRoute(GeoPoint start, GeoPoint end) {
		this.start = start;
		this.end = end;
	}

	/** The line, with a blue dot where it starts (the user's place) and a red one where it ends. */
	void draw(Canvas canvas, MapView map) {
		Point a = map.toPixels(start), b = map.toPixels(end);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(6);
		paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
		canvas.drawLine(a.x, a.y, b.x, b.y, paint);
		canvas.drawCircle(a.x, a.y, 10, paint);
		paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
		canvas.drawCircle(b.x, b.y, 10, paint);
	}
}
