/*
 * Shows a map with a route from the user's last known position to a shop whose coordinates, name
 * and route type arrive as intent extras. onCreate starts the shared BMapManager, adds a
 * my-location overlay, and initialises an MKSearch whose three route callbacks swap the overlays
 * for the first plan found and set isFind. A background thread calls SearchButtonProcess once a
 * second until isFind is set, either by a route result or by onDestroy. The start point is the
 * static fix kept by MyLocationListening, and the type extra picks driving, transit or walking.
 */
package cn.drametro.droid.prj.location;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.TheApplication;
import cn.drametro.droid.app.R;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.baidu.mapapi.RouteOverlay;
import com.baidu.mapapi.TransitOverlay;

public class MyMapActivity extends MapActivity{

	private MapView mapV;

	private MKSearch search;
	
	private LocationListener listener;
	
	private MyLocationOverlay overlay;
	
	/**
	 * Shop position in degrees, read from the intent with 0 as the default; SearchButtonProcess
	 * uses it as the end point.
	 */
	public double lat;
	
	public double lng;
	
	/**
	 * Set by any successful route callback or by onDestroy; once true the polling thread leaves
	 * its loop.
	 */
	private boolean isFind = false;
	
	/**
	 * "car" selects driving, "bus" selects transit, any other value selects walking.
	 */
	public String type;
	
	private String adr;
	
	private String name;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		
		// These keys match the extras put by Select_map_Dialog.
		lng = this.getIntent().getDoubleExtra("shop_lng", 0);
		lat = this.getIntent().getDoubleExtra("shop_lat", 0);
		System.out.println("lng:" + lng + "lat:" + lat);
		type = this.getIntent().getStringExtra("type");
		adr = this.getIntent().getStringExtra("adr");
		name = this.getIntent().getStringExtra("shopname");
		
		this.setContentView(R.layout.map_info);
		
		TextView title = (TextView)findViewById(R.id.tab_title);
		title.setText(name);
		
		Button back = (Button)findViewById(R.id.back_name);
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				MyMapActivity.this.finish();
			}
		});
		
		TheApplication app = (TheApplication)this.getApplication();

		// Reuses a manager already created, such as by MyLocation.start, and only creates and
		// inits one when none exists.
		if (app.mBMapMan == null) {
			app.mBMapMan = new BMapManager(this);
			app.mBMapMan.init(app.mStrKey,
					new TheApplication.MyGeneralListener());
		}
		app.mBMapMan.start();
		
		/**
		 * 使用地图sdk前需先初始化BMapManager.
		 * BMapManager是全局的，可为多个MapView共用，它需要地图模块创建前创建，
		 * 并在地图地图模块销毁后销毁，只要还有地图模块在使用，BMapManager就不应该销毁
		 */

		mapV = (MapView) findViewById(R.id.bmapView);
		
		// Binds this activity to the started manager before the map view is configured.
		super.initMapActivity(app.mBMapMan);
		mapV.setBuiltInZoomControls(true);
		// 设置在缩放动画过程中也显示overlay
		mapV.setDrawOverlayWhenZooming(true);

		overlay = new MyLocationOverlay(this, mapV);
		mapV.getOverlays().add(overlay);
		
		mapV.getController().setZoom(15);
		// The map centres on the last fix stored by MyLocationListening, converted to
		// microdegrees, once there is one.
		if (MyLocationListening.lat != null) {
			mapV.getController().animateTo(new GeoPoint((int)(MyLocationListening.lat*1e6), (int)(MyLocationListening.lng*1e6)));
		}
				
		search = new MKSearch();
		// Only the walking, driving and transit callbacks act; address, bus line, POI and
		// suggestion results are ignored.
		search.init(app.mBMapMan, new MKSearchListener() {

			@Override
			public void onGetAddrResult(MKAddrInfo arg0, int arg1) {

			}

			@Override
			public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {

			}


			@Override
			public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {

			}

			@Override
			public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {

			}

			@Override
			public void onGetWalkingRouteResult(MKWalkingRouteResult res,
					int error) {
				// 步行路线结果回调
				Log.d("myMapActivity_onGetWalkingRouteResult", "map_find");
				
				// A nonzero error or null result leaves isFind false, so the polling thread sends
				// the same search again a second later.
				if (error != 0 || res == null) {
					return;
				}
				isFind = true;
				RouteOverlay routeOverlay = new RouteOverlay(MyMapActivity.this, mapV);
				// 此处仅展示一个方案作为示例
				routeOverlay.setData(res.getPlan(0).getRoute(0));
				// Clearing also drops the my-location overlay, so only the route is drawn.
				mapV.getOverlays().clear();
				mapV.getOverlays().add(routeOverlay);
				mapV.invalidate();//刷新地图
				
				// Recentres on the route's start, which is the user's last fix.
				mapV.getController().animateTo(res.getStart().pt);
			}

			@Override
			public void onGetDrivingRouteResult(MKDrivingRouteResult res,
					int error) {
				Log.d("myMapActivity_onGetDrivingRouteResult", "map_find");
				
				if (error != 0 || res == null) {
					return;
				}
				// Same handling as the walking result, with the first driving route drawn.
				isFind = true;
				RouteOverlay routeOverlay = new RouteOverlay(MyMapActivity.this, mapV);
				// 此处仅展示一个方案作为示例
				routeOverlay.setData(res.getPlan(0).getRoute(0));
				mapV.getOverlays().clear();
				mapV.getOverlays().add(routeOverlay);
				mapV.invalidate();
				
				mapV.getController().animateTo(res.getStart().pt);
			}

			@Override
			public void onGetTransitRouteResult(MKTransitRouteResult res,
					int error) {
				Log.d("myMapActivity_onGetTransitRouteResult", "map_find");
				
				if (error != 0 || res == null) {
					return;
				}
				isFind = true;
				// Transit draws the whole first plan with a TransitOverlay rather than a single
				// route.
				TransitOverlay routeOverlay = new TransitOverlay(MyMapActivity.this, mapV);
				// 此处仅展示一个方案作为示例
				routeOverlay.setData(res.getPlan(0));
				mapV.getOverlays().clear();
				mapV.getOverlays().add(routeOverlay);
				mapV.invalidate();
				
				mapV.getController().animateTo(res.getStart().pt);
			}
		});
		
				
		 // Recentres the map on every fix; unlike MyLocationListening it stores nothing.
		 listener = new LocationListener(){  
	        	//当坐标改变时触发此函数
	        @Override  
	        public void onLocationChanged(Location location) {  
	            // Degrees are scaled to microdegrees and truncated, e.g. 31.2304 gives 31230400.
	            GeoPoint pt = new GeoPoint((int)(location.getLatitude()*1e6), (int)(location.getLongitude()*1e6));
	            //移动地图到定位点
	            mapV.getController().animateTo(pt);
	        }  	        	
        };  
		
		Thread t =  new Thread(new Runnable(){  
		    @Override  
		    public void run() {  
		       // The sleep comes before each search, so the first request goes out about a second
		       // after onCreate.
		       while(true){  
		    	   if(isFind == false){
		    		   try {
		    			   Thread.sleep(1*1000);
		    		   } catch (InterruptedException e) {
		    			   e.printStackTrace();
		    		   }
		    		   // Runs on this worker thread, not on the UI thread.
		    		   SearchButtonProcess();
		    	   } else{
		    		   break;
		    	   }
		       }
		    }  
		});
		
		t.start();
		
	}
	
	
	/**
	 * 发起搜索
	 */
	public void SearchButtonProcess() {
		// 对起点终点的name进行赋值，也可以直接对坐标赋值，赋值坐标则将根据坐标进行搜索
		MKPlanNode enNode = new MKPlanNode();
		// The shop is the end node, built from the activity fields, e.g. lng 121.47 gives
		// 121470000.
		enNode.pt = new GeoPoint((int)(lat*1e6),(int)(lng*1e6));
		

		//得到自己的地址，将他转成一个point;
		MKPlanNode stNode = new MKPlanNode();
		// These locals shadow the shop fields. The start point is the last fix from
		// MyLocationListening; without one yet the search waits for the next round.
		if (MyLocationListening.lat == null || MyLocationListening.lng == null) {
			return;
		}
		double lng = MyLocationListening.lng;
		double lat = MyLocationListening.lat;
		stNode.pt = new GeoPoint((int)(lat*1e6),(int)(lng*1e6));
		
		// Driving and walking take a city for each end; transit takes one city for the whole trip.
		if(type.equals("car"))//查找驾车路线
			search.drivingSearch("上海", stNode, "上海", enNode);
		else if(type.equals("bus")){//查找公交
			search.transitSearch("上海", stNode, enNode);
		}else//查找步行路线
		{
			search.walkingSearch("上海", stNode, "上海", enNode);
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		TheApplication app = (TheApplication) this.getApplication();
		// Location updates are registered on each resume and removed on each pause.
		app.mBMapMan.getLocationManager()
		.requestLocationUpdates(listener); 
		overlay.enableMyLocation();
		// Restarts the manager on each resume; onDestroy stops it.
		app.mBMapMan.start();
	}

	@Override
	protected void onPause() {
		TheApplication app = (TheApplication) this.getApplication();
		app.mBMapMan.getLocationManager()
		.removeUpdates(listener);
		// Stops the overlay's own positioning while the activity is paused.
		overlay.disableMyLocation();
		super.onPause();
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Tells the MapActivity base that no route is displayed.
		return false;
	}
	
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    	// Ends the polling loop; a thread already sleeping still makes at most one more search
    	// before it sees the flag.
    	isFind = true;
    	TheApplication app = (TheApplication)this.getApplication();
		app.mBMapMan.getLocationManager()
		.removeUpdates(listener);
		overlay.disableMyLocation();
        // Stops the application-wide manager; the next onCreate starts it again.
        app.mBMapMan.stop();
    }

}
