package cn.drametro.droid;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 保存打开过的界面，exit()时全部关闭。
 */
public class MyApplication {
	private static MyApplication instance;

	private List<Activity> activityList = new LinkedList<Activity>();

	public static synchronized MyApplication getInstance() {
		if (instance == null) {
			instance = new MyApplication();
		}
		return instance;
	}

	/** 添加到销毁所有界面的容器中 */
	public synchronized void addActivity(Activity activity) {
		if (!activityList.contains(activity)) {
			activityList.add(activity);
		}
	}

	/** 关闭所有添加过的界面 */
	public synchronized void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
