package cn.drametro.droid.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.TheApplication;
import cn.drametro.droid.app.download.DownloadManagerAsync;
import cn.drametro.droid.app.message.Friend_message_Activity;
import cn.drametro.droid.app.more.MoreinfoActivity;
import cn.drametro.droid.app.msgpull.PullService;
import cn.drametro.droid.app.shop.NearbyPortActivity;
import cn.drametro.droid.app.shop.SearchPortActivity;
import cn.drametro.droid.app.shop.TopnTab;
import cn.drametro.droid.app.updateSomeThing.UpdateDialog;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.UpgradeInfo;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.util.AppUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class MainActivity extends BaseActivity implements
		DownloadManagerAsync.OnDownloadCompleteListener, DownloadManagerAsync.OnDownloadUpdateListener,
		DownloadManagerAsync.OnDownloadErrorListener {
	public TextView count;
	public static boolean bereward;
	public static boolean isbindphone;
	public static List<Webuser> lst;
	public static String message;
	private boolean isMark = false;
	private Qry instanceQry = null;
	private Qry q = null;
	private Qry query = null;
	/** 绑定信息标记 **/
	private static SharedPreferences pre;
	private static String mp;
	private static String bindcompleteinfo;
	private static String bindintresting;
	public static boolean presumit;
	private static String bindsyncsns;
	public static boolean isflag;
	public static boolean isOpen;
	public static boolean isHide;
	
	private static ZftListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);	
		isOpen = true;
		isHide = true;
		isflag = true;
		SharedPreferences firstOpenPrefs = this.getSharedPreferences(isFirstOphone, MODE_PRIVATE);
		SharedPreferences.Editor editor = firstOpenPrefs.edit();
		if (firstOpenPrefs.getInt("istag", -1) == -1||firstOpenPrefs.getInt("istag", -1) ==0) {
			editor.putInt("istag", 0);
			editor.commit();
		}
		
		setContentView(R.layout.main);
		setupGridView();
		
		message = getIntent().getStringExtra("message");
		pre = this.getSharedPreferences("istag", MODE_PRIVATE);


		GridView gridView = (GridView) findViewById(R.id.main_gridview);

		adapter = new ZftListAdapter(this.getItems());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new MyOnItemClickListener());

		View v = this.findViewById(R.id.main_phone400);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:4000000000"));
				startActivity(dialIntent);
			}
		});

		Button btn = (Button) findViewById(R.id.main_searchbox);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bndl = new Bundle();
				bndl.putString("source", "com.dianping.action.MAIN");
				startSearch(null, false, bndl, false);
			}
		});
		//初始化升级
		upgradeCheck();
		senVersion();
		boolean isconnect= AppUtil.isConnectInternet(this);
		if(isconnect == false){
			Toast.makeText(this, "网络异常，请重新连接您的网络。", Toast.LENGTH_SHORT).show();
		}else{
			//开启服务器交互信息
			startBroadCast();		
			UpdateDialog budle= new UpdateDialog(this, this);
			AlertDialog dialog = budle.create();
			if(budle.isTip()){
				dialog.show();
			}
			MyApplication.getInstance().exit();	
		}	
	}

	public static final String update_Action = "cn.drametro.droid.update.action";
	
	public void startBroadCast(){
		Intent intent=new Intent();
		intent.setAction(update_Action);
		sendBroadcast(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		TheApplication app = (TheApplication) getApplication();
		app.mBMapMan.getLocationManager().removeUpdates(
				StartApp_Activity.locationListening);
		app.mBMapMan.stop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		if (keyCode == KeyEvent.KEYCODE_BACK) { 		
			DlgUtil.exitDialog(this);
			MyApplication.getInstance().exit();			
		}
		return true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		if(!StartApp_Activity.available){
			StartApp_Activity.available = true;
		}
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration c1) {
		super.onConfigurationChanged(c1);
		boolean b1 = c1.orientation != Configuration.ORIENTATION_LANDSCAPE;
		boolean b2 = c1.orientation != Configuration.ORIENTATION_PORTRAIT;
		if (b1 && b2) {
			// 不做处理
		} else {
			this.setupGridView();
		}
	}

	private void setupGridView() {
		GridView grid = (GridView) this.findViewById(R.id.main_gridview);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int sh = dm.heightPixels;
		int gridHeight = 108;
		if (sh == 480) { // hvga
			gridHeight = 108;
		}
		else if (sh == 800) { // wvga
			gridHeight = 180;
		}
		else if (sh == 854) { // wvga ext
			gridHeight = 192;
		}
		else if (sh > 800) {
			gridHeight = (int) (180.0 * dm.density);
		}
		else if (sh > 480) {
			gridHeight = (int) (108.0 * dm.density);
		}
		else if (sh < 480) {
			gridHeight = (int) (96.0F * dm.density);
		}
		int vSpace = gridHeight / 3;
		grid.setVerticalSpacing(vSpace);
	}

	private List<ListAdapterItem> getItems() {
		List<ListAdapterItem> grids = new ArrayList<ListAdapterItem>();
		grids.add(new GridItem(R.drawable.home_button_local, PortName.附近));
		grids.add(new GridItem(R.drawable.home_button_search, PortName.搜索));
		grids
				.add(new GridItem(R.drawable.home_button_active,
						PortName.热门活动));
		grids.add(new GridItem(R.drawable.home_button_topx, PortName.排行榜));
		grids.add(new GridItem(R.drawable.home_button_review, PortName.点评));
		grids
				.add(new GridItem(R.drawable.home_button_favorite,
						PortName.私信));
		grids
				.add(new GridItem(R.drawable.share_icon_96, PortName.同步SNS));
		grids.add(new GridItem(R.drawable.home_button_me, PortName.个人中心));
		grids.add(new GridItem(R.drawable.home_button_more, PortName.更多));

		return grids;
	}

	class GridItem implements ListAdapterItem {
		public int imgId;
		public PortName name;

		public GridItem(int imgId, PortName name) {
			this.imgId = imgId;
			this.name = name;
		}

		public Object getItem(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			if (convertView != null) {
				view = convertView;
			} else {
				view = View.inflate(MainActivity.this, R.layout.main_grid, null);
			}
			count = (TextView) view.findViewById(R.id.count_main);
			count.setVisibility(View.GONE);
			if(this.name.equals(PortName.私信)){
				if(message == null || message.equals("0")){
					count.setVisibility(View.GONE);
				}else{
					count.setVisibility(View.VISIBLE);
					count.setText(message);
				}			
			}		
			
			ImageView imgView = (ImageView) view
					.findViewById(R.id.main_grid_img);
			TextView tv = (TextView) view.findViewById(R.id.main_grid_txt);
			
			imgView.setImageResource(this.imgId);
			tv.setText(this.name.toString());

			return view;
		}
	}

	class MyOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			ZftListAdapter adapter = (ZftListAdapter) parent.getAdapter();
			GridItem item = (GridItem) adapter.getItem(position);
			if (item.name == PortName.附近) {			
				isHide =false;
				isflag = true;
				startActivity(new Intent(MainActivity.this,
						NearbyPortActivity.class));
			} else if (item.name == PortName.搜索) {
				Intent intent = new Intent(MainActivity.this,SearchPortActivity.class);
				isHide=true;
				isflag = false;
				startActivity(intent);

			} else if (item.name == PortName.排行榜) {
				startActivity(new Intent(MainActivity.this, TopnTab.class));
			} else if (item.name == PortName.同步SNS) {
				LoginResult result = MySettings.getLoginResult(MainActivity.this);
				if(result!=null){
					Intent intent = new Intent();
					intent.setClass(MainActivity.this, SnsSettingActivity.class);
					intent.putExtra("sns_show", true);
					MainActivity.this.startActivity(intent);
				}else{
					LoginUtil.showLoginDlg(MainActivity.this);
				}
			} else if (item.name == PortName.点评) {
				LoginResult result = MySettings.getLoginResult(MainActivity.this);
				if(result!=null){
					startActivity(new Intent(MainActivity.this,
							ReviewPortActivity.class));
				}else{
					LoginUtil.showLoginDlg(MainActivity.this);
				}				
			} else if (item.name == PortName.寻找好友) {
				startActivity(new Intent(MainActivity.this,
						SearchfriendActivity.class));
			} else if (item.name == PortName.私信) {
				LoginResult lr = MySettings.getLoginResult(MainActivity.this);
				if(lr == null){
					LoginUtil.showLoginDlg(MainActivity.this);
				}else{
					Intent intent = new Intent(MainActivity.this,Friend_message_Activity.class);
					intent.putExtra("message", message);
					MainActivity.this.startActivityForResult(intent, 2);
				}
				
			} else if (item.name == PortName.热门活动) {
				startActivity(new Intent(MainActivity.this, ActiveTab.class));
			} else if (item.name == PortName.个人中心) {
				LoginResult result = MySettings.getLoginResult(MainActivity.this);
				if(result!=null){
					BindPhone(MainActivity.this, result);
				}else{
					LoginUtil.showLoginDlg(MainActivity.this);
				}
					
			} else if (item.name == PortName.更多) {
				startActivity(new Intent(MainActivity.this,
						MoreinfoActivity.class));
			}
		}

	}

	private void upgradeCheck() {
		String url = "http://sns.shopapp.example/mapi/upgrade/checkNew";// 后台地址
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("versionCode", AppUtil.getVersionCode(MainActivity.this));
		params.put("versionName", AppUtil.getVersionName(MainActivity.this));
		params.put("apptype", "android");

		instanceQry = new Qry() {

			@Override
			public void doQuery() {

			}

			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {
				if (resp.success) {
					info = GsonUtil.create().fromJson(resp.data,
							UpgradeInfo.class);
					if (info.needUpgrade) {
						appsize = (int) info.apkinfo.appSize;	
						isMark = true;
						//设置最新版本值
						SharedPreferences shp1 = MainActivity.this
								.getSharedPreferences(NEWTVERSION, MODE_PRIVATE);
						SharedPreferences.Editor editor1 = shp1.edit();
						editor1.putInt(CURRENTVERSION, 1);
						editor1.commit();
						AlertDialog dialog = new AlertDialog.Builder(
								MainActivity.this)
								.setTitle("提示：")
								.setMessage(info.upgradeTip)
								.setNegativeButton(
										"立即更新",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												initDown();
											}
										}).create();
						dialog
								.setOnCancelListener(new DialogInterface.OnCancelListener() {

									@Override
									public void onCancel(
											DialogInterface dialog) {
										MainActivity.this.finish();
										System.exit(0);
									}
								});
						dialog.show();
					} else {
						//设置最新版本值
						SharedPreferences shp1 = MainActivity.this
								.getSharedPreferences(NEWTVERSION, MODE_PRIVATE);
						SharedPreferences.Editor editor1 = shp1.edit();
						editor1.putInt(CURRENTVERSION, 0);
						editor1.commit();
					}
				}
			}
		};
		new HttpTask(this, instanceQry).execute(new HttpReq("GET", url, params));
	}

	public static final String CURRENTVERSION = "current";
	public static final String NEWTVERSION = "newvesion";

	public void senVersion() {
		String url = "http://sns.shopapp.example/mapi/upgrade/saveMobileId";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("version", AppUtil.getVersionCode(this));
		params.put("sid", AppUtil.getAppuuid(this));
		params.put("apptype", "android");
		q = new Qry() {

			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {

			}

			@Override
			public void doQuery() {
			}
		};
		new HttpTask(this, q).execute(new HttpReq("GET", url, params));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 2) {
			this.onCreate(null);
			if (data != null) {
				message = data.getStringExtra("unread");
				this.Friendmessage();
				adapter.notifyDataSetChanged();
			}
		}
	}

	// 私信未读数
	public void Friendmessage() {
		LoginResult r = MySettings.getLoginResult(this);
		String url = "http://sns.shopapp.example/mapi/zhanneixin_mobile/searchUnreadCountByUser";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", r.userid);
		query = new Qry() {
			@Override
			public void doQuery() {

			}

			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {

				if (!resp.success || resp.data == null) {
					String param = resp.msg;
					if (param.matches("\\d+")) {
						message = resp.msg;
						push_new();
					}
				}
			}
		};
		new HttpTask(this, query).execute(new HttpReq("GET", url, params));

	}
	
	public static void push_new(){
		if(PullService.mes_count > Integer.valueOf(message)){
			message =String.valueOf(Integer.valueOf(PullService.mes_count));
		}else{
			message = String.valueOf(Integer.valueOf(Integer.valueOf(message)
					+ PullService.mes_count));
		}
		PullService.mes_count = 0; // a notice's count is merged once
		handler.post(runnable);
	}
	
	static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			adapter.notifyDataSetChanged();
		}
	};

	static Runnable runnable = new Runnable() {
		@Override
		public void run() {
			handler.sendMessage(new Message());
		}
	};

	@Override
	public void onDownloadError(DownloadManagerAsync manager, Exception ex) {
		/** 下载异常 */
		dialog.hide();
		Toast.makeText(this, "网络异常，请重新连接您的网络。", Toast.LENGTH_SHORT).show();
	}

	public ProgressBar bar;
	public TextView t;

	@Override
	public void onDownloadUpdate(DownloadManagerAsync manager, int pct) {
		bar.setProgress(pct);
		t.setText(pct + "%");

		if (pct == 100) {
			Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "drametro.apk"));
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			MainActivity.this.startActivity(intent);
			System.exit(0);
		}
	}

	@Override
	public void onDownloadComplete(DownloadManagerAsync manager, Object result) {
	}

	public Dialog dialog;
	public UpgradeInfo info;
	public int appsize;
	public SharedPreferences preferences;
	public int version1;

	public void initDown() {
		View v = View.inflate(this, R.layout.download, null);
		dialog = new Dialog(this) {

			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				return false;
			}
			@Override
			public void cancel() {
				
			}
			
			@Override
			public void dismiss() {
				
			}
		};
		bar = (ProgressBar) v.findViewById(R.id.progressBar1);
		t = (TextView) v.findViewById(R.id.pcount);
		dialog.setContentView(v, new LinearLayout.LayoutParams(400, 200));
		dialog.show();
		DownloadManagerAsync manager = new DownloadManagerAsync();
		manager.setOnDownloadCompleteListener(this);
		manager.setOnDownloadUpdateListener(this);
		manager.setOnDownloadErrorListener(this);
		manager
				.download("http://www.shopapp.example/m/drametro.apk", Environment.getExternalStorageDirectory() + "/drametro.apk",
						appsize);
	}

	public static boolean issumit;
	public static boolean sumit;
	public static String isFirstOphone = "isFirstOphone";
    public static boolean ispassold;
	public static void BindPhone(Activity ctx, LoginResult r) {
		SharedPreferences preferencehh = ctx.getSharedPreferences("name_info", MODE_PRIVATE);
		bindcompleteinfo = preferencehh.getString("completeinfo", "-1");		
		issumit= ctx.getSharedPreferences(BindPeople.ISSUBMIT,MODE_PRIVATE).getBoolean("issubmit",false);
		bindintresting = preferencehh.getString("intresting", "-1");
		bindsyncsns = preferencehh.getString("syncsns", "-1");
		if(issumit){
			bindcompleteinfo="1";
		}
        sumit= ctx.getSharedPreferences(BindPeople.SUBMIT,MODE_PRIVATE).getBoolean("submit",false);
		if(sumit){
			bindcompleteinfo="1";
		}
        ispassold = preferencehh.getBoolean("isold", true);
		if (bindcompleteinfo != null && !bindcompleteinfo.equals("")) {			
			if (bindcompleteinfo.equals("0")) {// 表示需完善个人信息
				if(r.BeRewarded){
					Intent intent = new Intent(ctx, BindPeople.class);
					intent.putExtra("completeinfo", bindcompleteinfo);
					intent.putExtra("intresting", bindintresting);
					intent.putExtra("syncsns", bindsyncsns);	
					ctx.startActivity(intent);
				}else if (!r.MpisBind){				
					Intent intent = new Intent(ctx, BindPeople.class);
					intent.putExtra("completeinfo", bindcompleteinfo);
					intent.putExtra("intresting", bindintresting);
					intent.putExtra("syncsns", bindsyncsns);	
					ctx.startActivity(intent);
					
				} else if(mp == null || mp.equals("")){// 移动电话为null
					Intent intent = new Intent(ctx, BindPhone.class);
					intent.putExtra("completeinfo", bindcompleteinfo);
					intent.putExtra("intresting", bindintresting);
					intent.putExtra("syncsns", bindsyncsns);
					intent.putExtra("isold", ispassold);
					ctx.startActivity(intent);
				}else{
					Intent intent = new Intent(ctx, BindPhone.class);
					intent.putExtra("mp", mp);
					intent.putExtra("isold", ispassold);
					intent.putExtra("completeinfo", bindcompleteinfo);
					intent.putExtra("intresting", bindintresting);
					intent.putExtra("syncsns", bindsyncsns);			
					ctx.startActivity(intent);	
				}
			
			} else{
					bindintresting = preferencehh.getString("intresting","-1");
					presumit= ctx.getSharedPreferences(BindPreference.PREISSUBMIT,MODE_PRIVATE).getBoolean("presubmit",false);
					if(presumit){
						bindintresting="1";
					}
					if (bindintresting != null && !bindintresting.equals("")) {							
						if (bindintresting.equals("0")) { // 表示需完善个人偏好
							Intent intent = new Intent(ctx, BindPreference.class);
							intent.putExtra("syncsns", bindsyncsns);						
							ctx.startActivity(intent);
						} else{
							Intent intent = new Intent(ctx,	MyinfoActivity.class);	
								ctx.startActivity(intent);
						}	
				   }
			}	
		}
	}
	
	private Dialog buliDialog(Context context) {	
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage("您同步的新浪微博已失效，请重新同步！");
		builder.setPositiveButton("同步", new DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, SnsSettingActivity.class);
				intent.putExtra("sns_show", true);
				intent.putExtra("sina_available", false);
				MainActivity.this.startActivity(intent);
				
			}
		});
		builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		Dialog dia = builder.create();
		dia.setCanceledOnTouchOutside(false);
		return dia;
	}
	
	public enum PortName {
		附近, 搜索, 排行榜, 同步SNS, 点评, 寻找好友, 私信, 热门活动, 个人中心, 更多;
	}

}
