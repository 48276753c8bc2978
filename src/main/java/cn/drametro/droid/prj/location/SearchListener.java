package cn.drametro.droid.prj.location;

import android.app.Activity;
import android.util.Log;

import cn.drametro.droid.app.StartApp_Activity;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

/**
 * 反向地理编码的结果：当前位置的地址存到StartApp_Activity.locationName。
 */
public class SearchListener implements MKSearchListener {
	public SearchListener(Activity act) {
	}

	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		if (error != 0 || res == null) {
			Log.d("SearchListener", "reverseGeocode error=" + error);
			return;
		}
		StartApp_Activity.locationName = res.strAddr;
	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult res, int error) {
	}

	@Override
	public void onGetPoiResult(MKPoiResult res, int type, int error) {
	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult res, int error) {
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
	}
}
