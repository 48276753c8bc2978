/*
 * Records each non-null location fix in static lat and lng, which MyMapActivity reads, and asks
 * the given MKSearch to reverse-geocode it.
 */
package cn.drametro.droid.prj.location;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKSearch;

public class MyLocationListening implements LocationListener {

	private MKSearch s;
	
	public MyLocationListening(MKSearch search){
		s = search;
	}
	
	/**
	 * Both stay null until the first fix arrives.
	 */
	public static Double lat;
	
	public static Double lng;
	
	@Override
	public void onLocationChanged(Location loc) {
		if (loc != null) {
			lat = loc.getLatitude();
			lng = loc.getLongitude();
			s.reverseGeocode(
					new GeoPoint((int)(loc.getLatitude()*1e6), (int)(loc.getLongitude()*1e6)));
		}
	}
}
