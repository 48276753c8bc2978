/*
 * Keeps a long-lived TCP connection on port 8985 and turns each JSON line received into a
 * status-bar notification. onCreate starts a connect thread (runnable) that retries until a socket
 * opens and then hands off to a reader thread (run). When the reader hits end of stream or any
 * exception it calls startPointListner again, so connecting and reading alternate for the life of
 * the service. The two threads share the socket, reader and writer fields.
 */
package cn.drametro.droid.app.msgpull;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.util.Log;

import cn.drametro.droid.app.About_Activity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.Notification_info;
import cn.drametro.droid.util.AppUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.MySettings;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;

@SuppressLint("NewApi")
public class PullService extends Service {
	private final String DEBUG_TAG = "Activity01";
	private static final int SERVERPORT = 8985;
	private static final String SERVERIP = "203.0.113.10";
	public static boolean isRunning = false;
	private boolean keepRun = true;
	private int notiId = 0;
	private Socket mSocket;
	private BufferedReader mBufferedReader = null;
	private PrintWriter mPrintWriter = null;
	private String mStrMSG = "";
	private Thread mThread = null;
	/**
	 * Unread count parsed from the latest notification text in showNotification; public and
	 * static, so it can be read without this instance.
	 */
	public static int mes_count;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private MainActivity act;
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.d("PullService.onStart", "------------ok");

	}

	@Override
	public void onCreate() {
		super.onCreate();
		startPointListner();//开始监听
		Log.d("PullService.onCreate", "------------ok");
	}

	/**
	 * Each call gets a new id, which is also the PendingIntent request code, so earlier
	 * notifications and their extras are not replaced.
	 */
	public void showNotification(Notification_info info) {
		NotificationManager notiMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		++notiId;

		Notification noti = new Notification();
		noti.icon = R.drawable.icon;
		noti.tickerText = info.getTitle();
		noti.defaults = Notification.DEFAULT_SOUND;
		// Cleared when tapped, and the sound plays only on the first alert for this id.
		noti.flags = Notification.FLAG_AUTO_CANCEL
				| Notification.FLAG_ONLY_ALERT_ONCE;

		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent = getIntent(intent, info);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		intent.putExtra("cn.drametro.extra.MPack", info);
		// Takes the text between the first "(" and the first ")" as the count, e.g. "You have (3)
		// new" gives "3", mes_count 3 and a MainActivity refresh; without both brackets substring
		// throws, non-numeric text throws in valueOf, and either way the notification is still
		// posted.
		try {
			String Str = info.getMsg().substring(
					info.getMsg().indexOf("(") + 1,
					info.getMsg().indexOf(")"));
			intent.putExtra("message", Str);
			PullService.mes_count=Integer.valueOf(Str);
			MainActivity.push_new();
		} catch (Exception o) {
		}
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notiId, intent, 0);
		noti.setLatestEventInfo(this, noti.tickerText, info.getMsg(),pendingIntent);
		notiMgr.notify(this.getPackageName(), notiId, noti);
	}

	/**
	 * Type 1 opens About_Activity and type 2 MainActivity; any other type leaves a bare
	 * MAIN/LAUNCHER intent with no class set.
	 */
	private Intent getIntent(Intent intent, Notification_info info) {
		if (info.getType() == 1) {
			intent.setClass(this, About_Activity.class);
		} else if (info.getType() == 2) {
			intent.setClass(this, MainActivity.class);
		}
		return intent;
	}

	private boolean Has_net = true;// 是否連網

	/**
	 * Each call starts a new connect thread; the reader thread calls this again after its loop
	 * ends.
	 */
	public void startPointListner() {
		Thread t = new Thread(runnable);// 開啟新執行緒
		t.start();// 開始
	}

	private boolean isRestart = true;
	Runnable runnable = new Runnable() {
				@Override
				public void run() {
					while (true) {
						try {
							// Closes the previous connection first, so a restart does not keep the
							// old socket open next to the new one.
							if (mSocket != null) {
								mSocket.close();
							}
							mSocket = new Socket(MySettings.server(SERVERIP), SERVERPORT);
							mSocket.setKeepAlive(true);
							mBufferedReader = new BufferedReader(
									new InputStreamReader(
											mSocket.getInputStream(), "UTF-8"));
							// Auto-flush is on, so each println reaches the server immediately.
							mPrintWriter = new PrintWriter(
									new BufferedWriter(
											new OutputStreamWriter(
													mSocket.getOutputStream(),
													"UTF-8")), true);
							Has_net = true;
						} catch (UnknownHostException e1) {
							e1.printStackTrace();
							continue;
						} catch (ConnectException e) {//服务器没开启多次尝试
							try {
								Thread.currentThread();
								Thread.sleep(10000);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}
							continue;
						} catch (IOException e1) {
							e1.printStackTrace();
							continue;
						}
						// The reader starts only after a successful connect, and this thread then
						// ends.
						Thread t = new Thread(run);
						t.start();
						break;
					}
				}
			};

	Runnable run = new Runnable() {
		@Override
		public void run() {
			try{
			while (true) {
				Log.d("socket is start---->", MySettings.getAppuuid(PullService.this));
				mStrMSG = mBufferedReader.readLine();
				// A null line means the server closed the stream; leaving the loop reaches
				// startPointListner below and reconnects.
				if (mStrMSG == null) {
					break;
				}
				if (mStrMSG != null) {
					Log.d("Socket-->has new message", "有消息------->"+ mStrMSG);
					if (mStrMSG != null && mStrMSG.equals("online")){// 回复服务器的在线查询
						mPrintWriter.println(MySettings.getAppuuid(PullService.this)+","+AppUtil.getVersionCode(PullService.this));
						continue;
					}
					Notification_info no_info;
					// Lines that are not valid JSON for Notification_info, or that lack a msg, are
					// logged and skipped without dropping the connection.
					try {
						no_info = (Notification_info) GsonUtil.create().fromJson(mStrMSG,new TypeToken<Notification_info>() {}.getType());
					} catch (RuntimeException e) {
						Log.w(DEBUG_TAG, "无法解析消息: " + mStrMSG, e);
						continue;
					}
					if (no_info == null || no_info.getMsg() == null) {
						Log.w(DEBUG_TAG, "消息缺少内容: " + mStrMSG);
						continue;
					}
					if (mStrMSG != null) {
						// An empty msg is neither shown nor acknowledged.
						if(mStrMSG!=null&&!no_info.getMsg().equals("")){// 显示通知并确认收到
							showNotification(no_info);
							mPrintWriter.println("收到消息");
						}
					}
				}
			}
			}catch(Exception e){
				Log.e(DEBUG_TAG, "socket read failed", e);
			}
			// Reached both on end of stream and on any exception, so the service reconnects in
			// either case.
			startPointListner();
		}
	};

	/**
	 * True only when Wi-Fi is enabled and the connection info reports a non-zero IP address;
	 * missing connection info counts as 0.
	 */
	public static boolean isWiFiActive(Context inContext) {
		WifiManager wfm = null;
		wfm = (WifiManager) inContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wfm.getConnectionInfo();
		int ip = 0;
		if (info == null) {
			ip = 0;
		} else {
			ip = info.getIpAddress();
		}
		if (wfm.isWifiEnabled() && ip != 0) {
			System.out.println("**** WIFI is on");
			return true;
		} else {
			System.out.println("**** WIFI is off");
			return false;
		}
	}

	// 判断网络状态是否正常
	public static boolean isNetworkAvailable(Context context) {
		// False when there is no connectivity service or no active network; otherwise the active
		// network's isAvailable decides.
		ConnectivityManager mgrConn = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgrConn == null) {
			System.out.println("**** newwork is off");
			return false;
		} else { // 是否存在网络
			NetworkInfo info = mgrConn.getActiveNetworkInfo();
			if (info == null) {
				System.out.println("**** newwork is off");
				return false;
			} else { // 网络是否可连接
				if (info.isAvailable()) {
					System.out.println("**** newwork is on");
					return true;
				} else {
					System.out.println("**** newwork is off");
					return false;
				}
			}
		}
	}

}
