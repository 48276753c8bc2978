/*
 * When a broadcast arrives, checks whether any service is already running in the app's own process
 * and, only if none is, starts both PullService and Push_Message_Service so each opens its socket
 * listener.
 */
package cn.drametro.droid.app.msgpull;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;
import java.util.List;

public class BootReceiver extends BroadcastReceiver implements Serializable {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("BootReceiver.onReceive", "--------------------on boot");
		Intent service = new Intent(context, PullService.class);
		Intent push_service = new Intent(context, Push_Message_Service.class);
        ActivityManager myManager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services returned are checked.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(30);
        for(ActivityManager.RunningServiceInfo info:runningService){
            // A match on the process name means some service of this app is live, so nothing is
            // started; which service it is does not matter.
            if(info.process.equals(context.getPackageName())){
            	Log.d("当前启动的Service-->",info.process);
            	return;
            }
        }
        Log.d("Service以关闭--->正在重新启动", "");
		context.startService(service);
		Log.d("启动推送消息后台","is start");
		context.startService(push_service);
	}
}
