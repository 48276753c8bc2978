/*
 * Keeps a second push connection, on port 8987, for private messages once a user is logged in, and
 * routes each message to whichever message screen is in front, plus a notification. onCreate loads
 * the "isShowPic" preferences and starts runnable, which polls every 15 s for a stored login
 * result before starting runnable2 to connect; runnable2 then starts the reader run. When the
 * reader ends through end of stream, timeout or any exception it calls startPointListner, so the
 * whole chain, login wait included, starts over. Notifications are passed to handler, which runs
 * them on the looper of the thread that created the service.
 */
package cn.drametro.droid.app.msgpull;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.About_Activity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.app.message.Content_Mess_activity;
import cn.drametro.droid.app.message.Content_New_Mess_activity;
import cn.drametro.droid.app.message.Friend_message_Activity;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Friend_mess_item;
import cn.drametro.droid.data.db.Notification_info;
import cn.drametro.droid.data.db.ZhanneixinInfo;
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

public class Push_Message_Service extends Service {
	private final String DEBUG_TAG = "Activity01";
	private static final int SERVERPORT = 8987;
	private static final String SERVERIP = "203.0.113.10";
	public static boolean isRunning = false;
	private boolean keepRun = true;
	private int notiId = 0;
	/**
	 * Public and static, so the current connection is visible outside this instance; runnable2
	 * closes it before opening a new one.
	 */
	public static Socket mSocket = null;
	private BufferedReader mBufferedReader = null;
	private PrintWriter mPrintWriter = null;
	private String mStrMSG = "";
	private Thread mThread = null;
	private MainActivity act;
	public static int mes_count;
	/**
	 * Preferences file "isShowPic"; its "zhanneixin" key, default "-1", decides whether messages
	 * ring and notify while MainActivity is closed.
	 */
	public SharedPreferences preferences;
	
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.d("Push_Message_Service.onStart22", "------------ok22");
		
	}

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = getSharedPreferences("isShowPic", Context.MODE_PRIVATE);
		// 开启后台监听服务功能开始
		startPointListner();
		Log.d("Push_Message_Service.onCreate22", "------------ok22");
	}

	public void showNotification(Notification_info no_info) {

	}

	private Intent getIntent(Intent intent, Notification_info info) {
		if (info.getType() == 1) {
			intent.setClass(this, About_Activity.class);
		} else if (info.getType() == 2) {
			intent.setClass(this, MainActivity.class);
		}
		return intent;
	}

	/**
	 * Starts the default notification sound looping on the notification stream and returns the
	 * player, or releases it and returns null when that stream's volume is 0; the caller must
	 * release the returned player.
	 */
	private MediaPlayer ring() throws Exception, IOException {
		Uri alert = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		MediaPlayer mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setDataSource(this, alert);
		final AudioManager audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
			mMediaPlayer.setLooping(true);
			mMediaPlayer.prepare();
			mMediaPlayer.start();
		} else {
			mMediaPlayer.release();
			return null;
		}
		return mMediaPlayer;
	}

	private boolean Has_net = true;// 是否連網

	public void startPointListner() {
		Thread t = new Thread(runnable);// 開啟新執行緒
		t.start();// 開始
	}

	/**
	 * Builds the message notification from the Notification_info stored under "message"; the fixed
	 * id 3 makes each new message replace the previous one, the ongoing flag keeps it from being
	 * swiped away, and tapping opens StartApp_Activity.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Notification_info info = (Notification_info) msg.getData().getSerializable("message");
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager mNotificationManager = (NotificationManager) Push_Message_Service.this.getSystemService(ns);
			Notification notification = new Notification();
			int icon = R.drawable.icon;
			CharSequence tickerText = "指付通客户端";
			long when = System.currentTimeMillis();
			notification.icon = icon;
			notification.tickerText = tickerText;
			notification.when = when;
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			int notificationRef = 3;//用来区别不同notification
			Intent intent = new Intent(Push_Message_Service.this, StartApp_Activity.class);//就是点击该notification要开的activity
			PendingIntent pi = PendingIntent.getActivity(Push_Message_Service.this, 0, intent, 0);
			notification.setLatestEventInfo(Push_Message_Service.this, "私信消息",info.getMsg(), pi);
			mNotificationManager.notify(notificationRef, notification);
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Waits for a login because the reader answers "online" with the logged-in user id; checks
	 * every 15000 ms (15 s) and hands off to runnable2 once a result exists.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			LoginResult loginResult;
			while (true) {
				loginResult = MySettings.getLoginResult(Push_Message_Service.this);
				if (loginResult != null) {
					Thread t = new Thread(runnable2);// 開啟新執行緒
					t.start();// 開始
					break;
				}
				try {
					Thread.sleep(15000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

		}
	};

	Runnable runnable2 = new Runnable() {
		@Override
		public void run() {
			while (true) {
				try {
					if (mSocket != null) {
						mSocket.close();
					}
					mSocket = new Socket(MySettings.server(SERVERIP), SERVERPORT);
					mSocket.setKeepAlive(true);
					// If no line arrives within 120000 ms, readLine throws, the reader ends and
					// the whole chain restarts, so the server has to send something, such as its
					// "online" probe, at least that often.
					mSocket.setSoTimeout(120000);//设置超时时间2分钟
					mBufferedReader = new BufferedReader(
							new InputStreamReader(mSocket.getInputStream(),
									"UTF-8"));
					mPrintWriter = new PrintWriter(new BufferedWriter(
							new OutputStreamWriter(mSocket.getOutputStream(),
									"UTF-8")), true);
					Has_net = true;
				} catch (UnknownHostException e1) {
					e1.printStackTrace();
					continue;
				} catch (ConnectException e) {
					System.out.println("链接错误");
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
				Thread t = new Thread(run);
				t.start();
				break;
			}
		}
	};
	
	/**
	 * Set when the sender already has an entry in the friend list; reset after each message.
	 */
	private boolean isFind = false;//是否在好友列表查找到该用户
	public boolean isopen=true;
	Runnable run = new Runnable() {
		@Override
		public void run() {
			try {
				while (true) {
					Log.d("socket is start---->", "start------------2");
					// Read again for every line so the "online" reply uses the current user id.
					LoginResult loginResult = MySettings.getLoginResult(Push_Message_Service.this);
					mStrMSG = mBufferedReader.readLine();
					if (mStrMSG == null) {
						break;
					}
					// Read per message, so a change to the "zhanneixin" setting takes effect on
					// the next line.
					String ispush = preferences.getString("zhanneixin", "-1");
					Log.d("ispush", "--->" + ispush);
					Log.d("Socket-->has new message222","有消息------->2" + mStrMSG);
					if (mStrMSG != null && mStrMSG.equals("online")) {// 回复服务器的在线查询
						mPrintWriter.println(loginResult.userid);
						continue;
					}
					// Lines have the form count@_1828json: "5@_1828{...}" gives data[0] "5",
					// stored in mes_count and MainActivity.message, and data[1] the ZhanneixinInfo
					// JSON; a line without the separator has no data[1], so the access throws and
					// the connection restarts.
					String data[] = mStrMSG.split("@_1828");
					ZhanneixinInfo no_info = (ZhanneixinInfo) GsonUtil.create()
							.fromJson(data[1],new TypeToken<ZhanneixinInfo>() {}.getType());
					if (mStrMSG != null) {
						Notification_info notification_info = new Notification_info( no_info.zhanneixin_review.szr_content, 2, "私信");
						
						System.out.println("xxx-->" + data[0]);
						Push_Message_Service.mes_count = Integer.valueOf(data[0]);
						ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
						// Class name of the top activity of the front task, used below to pick
						// which screen gets the message.
						ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
						if (notification_info.getMsg().equals("")) {
						} 
						else {
							// Updates MainActivity's counter and plays the sound when MainActivity
							// is open or the setting is "1".
							if (MainActivity.isOpen||ispush.equals("1")) {
								MainActivity.message = data[0];
								MainActivity.push_new();
								MediaPlayer mMediaPlayer = ring();
								if (mMediaPlayer != null) {
									// The looping that ring turns on is switched off, so the sound
									// plays once and the player releases itself on completion.
									mMediaPlayer.setLooping(false);
									mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										@Override
										public void onCompletion(MediaPlayer mp) {
											mp.release();
										}
									});
									mMediaPlayer.start();
								}
							}
							if (cn.getClassName().equals("cn.drametro.droid.app.message.Friend_message_Activity")) 
							{
								// Polls every second until the friend list is loaded, blocking the
								// reader meanwhile.
								while (Friend_message_Activity.lst == null) {
									Thread.currentThread();
									Thread.sleep(1000);
								}
								for (ZhanneixinInfo info : Friend_message_Activity.lst.zhanneixinInfos) {
									// Matches the first destination user's id against the sender;
									// a match gets the new text, one more unread, the new image
									// URL only if there is one, and a list refresh.
									if (!info.destUser.get(0).userid.equals(no_info.lastUser.userid)) {
										continue;
									} 
									else {
										info.zhanneixin_review.szr_content = no_info.zhanneixin_review.szr_content;
										info.unread += 1;
										if(no_info.zhanneixin_review.szr_imgUrl!=null){
											info.zhanneixin_review.szr_imgUrl = no_info.zhanneixin_review.szr_imgUrl;
										}
										Friend_message_Activity.push_new();
										isFind = true;
										break;
									}
								}
								// Unknown sender: a new entry with one unread is appended to lst
								// but inserted at the top of item, then the list is refreshed.
								if (!isFind) {
									ZhanneixinInfo i = new ZhanneixinInfo();
									i.destUser.add(no_info.lastUser);
									i.zhanneixin_review = no_info.zhanneixin_review;
									i.zhanneixin = no_info.zhanneixin;
									i.period2now = no_info.period2now;
									i.unread = 1;
									Friend_message_Activity.lst.zhanneixinInfos.add(i);
									Friend_message_Activity.item.add(0,new Friend_mess_item(i,Friend_message_Activity.activity));
									Friend_message_Activity.push_new();
								}
							}
							// Only the open conversation with the sender, matched by the
							// "nickname" extra of the activity's intent, gets the message through
							// its handler.
							if (cn.getClassName().equals("cn.drametro.droid.app.message.Content_Mess_activity")
									&& no_info.lastUser.nickname.equals(Content_Mess_activity.activity.getIntent().getStringExtra("nickname")))
							{							
								Message mes=new Message();
								Bundle data2=new Bundle();
								ZhanneixinInfo i = new ZhanneixinInfo();
								i.lastUser = no_info.lastUser;
								i.zhanneixin_review = no_info.zhanneixin_review;
								i.zhanneixin = no_info.zhanneixin;
								i.img_size=no_info.img_size;
								data2.putSerializable("new_mes",i);
								mes.setData(data2);
								Content_Mess_activity.handler.sendMessage(mes);
								// When the message has both an image URL and non-blank text, a
								// second message is sent, built from a clone whose review has its
								// image URL set to null.
								if(i.zhanneixin_review.szr_imgUrl!=null&&!i.zhanneixin_review.szr_content.trim().equals("")){
									Message mess=new Message();
									Bundle datas=new Bundle();
									ZhanneixinInfo zi = new ZhanneixinInfo();
									ZhanneixinInfo is=(ZhanneixinInfo) no_info.clone();
									zi.lastUser = is.lastUser;
									zi.zhanneixin_review = is.zhanneixin_review;
									zi.zhanneixin = is.zhanneixin;
									zi.zhanneixin_review.szr_imgUrl=null;
									datas.putSerializable("new_mes", zi);
									// Waits, checking once a second, until the conversation's
									// items exist before sending.
									while(Content_Mess_activity.items==null)
									{
										Thread.currentThread();
										Thread.sleep(1000);
									}
									mess.setData(datas);
									Content_Mess_activity.handler.sendMessage(mess);
								}
								
							}
							
							// Same delivery for the new-conversation screen, again matched by the
							// "nickname" extra and waiting for its items.
							if (cn.getClassName().equals("cn.drametro.droid.app.message.Content_New_Mess_activity")
									&& no_info.lastUser.nickname.equals(Content_New_Mess_activity.activity.getIntent().getStringExtra("nickname")))
							{							
								Message mes=new Message();
								Bundle data2=new Bundle();
								ZhanneixinInfo i = new ZhanneixinInfo();
								i.lastUser = no_info.lastUser;
								i.zhanneixin_review = no_info.zhanneixin_review;
								i.zhanneixin = no_info.zhanneixin;
								i.img_size=no_info.img_size;
								data2.putSerializable("new_mes",i);
								while(Content_New_Mess_activity.items==null)
								{
									Thread.currentThread();
									Thread.sleep(1000);
								}
								mes.setData(data2);
								Content_New_Mess_activity.handler.sendMessage(mes);
							}
							isFind = false;							
						}
						// A notification is posted when the app is in the background, or when
						// MainActivity is not open and the setting is "1"; with MainActivity open
						// in the foreground none is shown.
						if (BaseActivity.is_background)// 判断activity是否在后台
						{
							Message me=new Message();
							Bundle data1=new Bundle();
							data1.putSerializable("message", notification_info);
							me.setData(data1);
							handler.sendMessage(me);//发送消息加入队列
						}
						else if(!MainActivity.isOpen && ispush.equals("1")){
							Message me=new Message();
							Bundle data1=new Bundle();
							data1.putSerializable("message", notification_info);
							me.setData(data1);
							handler.sendMessage(me);//发送消息加入队列
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.d("socket---error", "连接错误,服务器已关闭！");// 服务器已关闭
			// Restarts from runnable, so the login check and connect run again after any
			// disconnect or error.
			startPointListner();
		}
	};

	/**
	 * True only when Wi-Fi is enabled and reports a non-zero IP address.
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
		// False without a connectivity service or an active network; otherwise the active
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
