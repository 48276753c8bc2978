/*
 * Builds an alert dialog showing an update log read from a file, and records in shared preferences
 * the app version code last seen. isTip decides whether to show the log and stores the current
 * version code. isCreatePic makes the same decision without writing anything. Both compare the
 * stored code with AppUtil.getVersionCode, where 0 means nothing is stored yet.
 */
package cn.drametro.droid.app.updateSomeThing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.util.AppUtil;

import java.io.IOException;

import mapi.util.FileUtil;

public class UpdateDialog extends AlertDialog.Builder {
	private TextView log;
	private Button btn;
	private Activity act;
	public AlertDialog.Builder ab ;
	
	
	private String update_version = "version_txt";// 数据名称
	private String versionID = "versionID";// 版本ID

	/**
	 * The log is read once here; if reading fails, getLog returns null and the dialog gets a null
	 * message. The single button only closes the dialog.
	 */
	public  UpdateDialog(Context context,Activity act) {
		super(context);
		this.act = act;
		setTitle("公测版本，更新内容：");
		setIcon(android.R.drawable.stat_notify_error);
		setMessage(getLog(act));
		setNegativeButton("确定",new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
	}

	/**
	 * Returns null when FileUtil throws IOException; the stack trace is printed and the exception
	 * is not rethrown.
	 */
	public static String getLog(Activity act){
		String temp = null;
		try {
			temp = FileUtil.readUpdate_log(act);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return temp;
	}
	
	/**
	 * Returns true on first run (stored 0) and when the stored code differs from the current one,
	 * writing the current code in both cases; it returns false only when they match. For example,
	 * stored 12 and current 13 gives true and stores 13, so the next call gives false.
	 */
	public boolean isTip(){
		boolean needTip = true;// 是否显示
		
		int version = AppUtil.getVersionCode(act);// 获取version版本码
		SharedPreferences preferences = act.getSharedPreferences(update_version,
				Context.MODE_WORLD_READABLE);
		int getVersion = preferences.getInt(versionID, 0);
		if (getVersion == 0) {// 说明是第一次使用,j就提示 升级内容
			SharedPreferences.Editor edit = act.getSharedPreferences(update_version,
					Context.MODE_WORLD_WRITEABLE).edit();
			edit.putInt(versionID, version);
			edit.commit();
		} else if (getVersion == version) {// 说明已经使用，并已经升级查看
			needTip = false;
		} else {// 说明：app升级了
			SharedPreferences.Editor edit = act.getSharedPreferences(update_version,
					Context.MODE_WORLD_WRITEABLE).edit();
			edit.putInt(versionID, version);
			edit.commit();
		}
		return needTip;
	}
	
	/**
	 * Same three cases as isTip but read-only, so it keeps returning true until isTip has stored
	 * the current code.
	 */
	public boolean isCreatePic(){
		boolean needTip = true;// 是否显示
		
		int version = AppUtil.getVersionCode(act);// 获取version版本码
		SharedPreferences preferences = act.getSharedPreferences(update_version,
				Context.MODE_WORLD_READABLE);
		int getVersion = preferences.getInt(versionID, 0);
		if (getVersion == 0) {// 说明是第一次使用,j就提示 升级内容
			needTip = true;
		} else if (getVersion == version) {// 说明已经使用，并已经升级查看
			needTip = false;
		} else {// 说明：app升级了
			needTip = true;
		}
		return needTip;
	}
}
