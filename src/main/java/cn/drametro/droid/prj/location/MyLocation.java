/*
 * Creates the Baidu map manager on the shared application object, starts it, and binds an MKSearch
 * to it whose results go to a SearchListener for the activity; search stays null until start runs.
 */
package cn.drametro.droid.prj.location;

import android.app.Activity;
import android.widget.TextView;

import cn.drametro.droid.TheApplication;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKSearch;

public class MyLocation {
	private TheApplication app = null;

	private Activity act;

	private TextView v;
	
	public MKSearch search;
	
	public MyLocation(Activity act){
		this.act = act;
	}
	
	public void start()
	{

		
		app = (TheApplication)act.getApplication();
		// Replaces any manager already stored on the application, without checking for one.
		app.mBMapMan = new BMapManager(act.getApplication());

		app.mBMapMan.init(app.mStrKey, new TheApplication.MyGeneralListener());

		search = new MKSearch();
		
		app.mBMapMan.start();
		
		search.init(app.mBMapMan, new SearchListener(act));
	}
	
}
