/*
 * A broadcast receiver whose onReceive is empty, so any intent it receives has no effect.
 */
package cn.drametro.droid.prj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Start_in_main_BroadCast extends BroadcastReceiver 
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
	}

}
