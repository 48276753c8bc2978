/*
 * Snapshot of a platform Location's latitude, longitude, accuracy, provider and time, which
 * toString renders as JSON through GsonUtil; the empty constructor leaves every field at its
 * default.
 */
package cn.drametro.droid.data;

import android.location.Location;

import cn.drametro.droid.util.GsonUtil;

public class GpsLoc {
	/*
	 * 纬度
	 */
	public double lat;
	/*
	 * 经度
	 */
	public double lng;
	/*
	 * 精度(半径,米数)
	 */
	public float accuracy;
	/*
	 * 定位来源
	 */
	public String provider;
	
	/*
	 * Gps定位时间，unix时间戳
	 */
	public long time;
	
	public GpsLoc() {
		
	}
	
	public GpsLoc(Location loc) {
		lat = loc.getLatitude();
		lng = loc.getLongitude();
		accuracy = loc.getAccuracy();
		provider = loc.getProvider();
		time = loc.getTime();
	}
	
	@Override
	public String toString() {
		return GsonUtil.create().toJson(this);
	}
}
