/*
 * Lets a logged-in user view and edit their account across three swipeable pages: an expandable
 * list with profile, phone, head photo and password panels, a privacy page and an interests page.
 * On creation the pages are built, two full-screen wheel popups (birthday and region) are
 * prepared, and doQuery fetches the profile; showResult stores it in user and fills the privacy
 * and interest checkboxes. The list's child panels are built from user and from pending edit
 * fields (strnickname, straddress, strbirthdayHint, strsex, provinceStr, cityStr, areaStr), which
 * the popups and text watchers update and the save buttons send. After a popup confirms a value,
 * adapter.notifyDataSetInvalidated rebuilds the open panel so it shows the pending value. The flag
 * and flagcitypop fields record which popup is open, so Back closes that popup before leaving the
 * screen. Each save button sends its own request with a one-off Qry callback, and logout tells the
 * server before wiping the stored login keys.
 */
package cn.drametro.droid.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseTakephotoActivityMyInfo;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.adapter.AreasAdapter;
import cn.drametro.droid.adapter.CitysAdapter;
import cn.drametro.droid.adapter.DaysAdapter;
import cn.drametro.droid.adapter.MonthsAdapter;
import cn.drametro.droid.adapter.MyPagerAdapter;
import cn.drametro.droid.adapter.YearsAdapter;
import cn.drametro.droid.adapter.provincesAdapter;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.CheckBoxInfo;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.prj.GroupItem;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.DriveUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.util.StringUtil;
import cn.drametro.droid.wheel.ArrayWheelAdapter;
import cn.drametro.droid.wheel.OnWheelChangedListener;
import cn.drametro.droid.wheel.OnWheelScrollListener;
import cn.drametro.droid.wheel.WheelCity;
import cn.drametro.droid.wheel.WheelDate;
import cn.drametro.droid.wheel.WheelView;
import cn.drametro.droid.widget.PhotoEditorViewMyInfo;
import cn.drametro.droid.widget.ScrollForeverTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Qry itself so that doQuery and showResult handle the initial profile load; every save
 * action builds its own anonymous Qry instead.
 */
public class MyInfomationEdit2Activity extends BaseTakephotoActivityMyInfo implements Qry {
	/**
	 * Left margin in pixels that centres the cursor bitmap in the first of three equal tab slots;
	 * set by InitImageView before the page listener reads it.
	 */
	private int offset = 0;
	/**
	 * Index of the selected page, 0 to 2; read by the cursor animation and by task when picking
	 * the tab icons.
	 */
	private int currIndex = 0;
	private int bmpW;

	private ViewPager mPager;
	/**
	 * Page views in ViewPager order, so list index, page index and tab index all match.
	 */
	private List<View> listViews;
	private EditText nickname = null;
	private ImageView cursor;

	private TextView t1, t2, t3;
	private LinearLayout layoutsetinfo, layoutsetyisi, layoutsetpianhao;
	private ImageView iv_info, iv_yisi, iv_pianhao;
	/**
	 * Tab labels indexed by page; the selected one is drawn black and the others light grey.
	 */
	private List<TextView> lstTV;
	/**
	 * Profile from the last successful load; null until showResult runs, and getView builds no
	 * child panel while it is null. Leaving the screen sets it back to null.
	 */
	public Userinfo user;
	private ExpandableListView expandableListView;
	private List<GroupItem> itemList;
	/**
	 * Position of the expanded group, or -1 before any group has been opened.
	 */
	private int the_group_expand_position = -1;
	/**
	 * ChildCount of the open group, used by the scroll listener to tell whether the top row still
	 * belongs to that group.
	 */
	private int position_child_count = 0;
	private boolean isExpanding = false;
	private int last_position_child_count = 0;
	/**
	 * Single adapter shared by the list and by every popup or upload callback that calls
	 * notifyDataSetInvalidated to rebuild panels.
	 */
	private friend_class_adapter adapter;

	private TextView tv;

	private View v1, v2, v3;
	/**
	 * Result code handed back with backIntent whenever this screen closes without logging out.
	 */
	private final static int RESULT_CODE = 3930;

	private Button btn_editclose;
	private Button btnclosepop;
	/**
	 * Interest codes paired with checkbox ids on the third page, built once by getRbiList.
	 */
	private List<CheckBoxInfo> cbList;
	/**
	 * Preference handles kept statically; only the logout handler assigns them, one per stored
	 * login-related file.
	 */
	public static SharedPreferences speed,speed1,speed2,speed3,speed4,speed5,speed6,speed7,speed8;
	/**
	 * Name of the preference file that keeps the bound phone number under the key "mhone"; written
	 * after a successful bind and cleared at logout.
	 */
	public static String Ismphone="ismphone";
	/**
	 * Small portrait address produced by the last successful head photo upload.
	 */
	public static String portraitUrlSmall;
	/**
	 * Full-size portrait address; loaded from the profile, replaced after an upload and passed to
	 * the head photo view whenever that panel is rebuilt.
	 */
	private String HeadImgUrl;
	private String HeadImgUrl1;
	private String HeadImgUrl2;
	private PhotoEditorViewMyInfo btn_takeheadphoto;
	private View vHeadphoto;
	private View vMessage;
	private View vInfo;
	private View vPwd;
	private TextView btn_selectcity;
	private TextView tv_wname;
	private LinearLayout layout_fos;
	private TextView create_time;
	/**
	 * Result for the caller; carries the current sex and nickname extras.
	 */
	private Intent backIntent;
	private CountDownTimer timer;
	/**
	 * Number of interest boxes currently checked, kept by myCheckedChangeListener to enforce the
	 * limit of six.
	 */
	private int checkCount;
	/**
	 * Region text shown after the region popup confirms: province, optional city and area joined
	 * with no separator.
	 */
	private String diqu;
	private int FollowNum;
	private EditText et_uname, et_nickname, et_address;
	private AlertDialog dialog;
	/**
	 * True while the birthday popup is showing.
	 */
	boolean flag=false;
	/**
	 * True while the region popup is showing.
	 */
	boolean flagcitypop=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: InitImageView must set offset and bmpW before InitViewPager creates
		// MyOnPageChangeListener, whose fields are computed from them when it is constructed.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinfoedit);
		MyApplication.getInstance().addActivity(this);
		((Button) findViewById(R.id.btn_myinfoeditclose)).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						setResult(RESULT_CODE, backIntent);
						user=null;
						MyApplication.getInstance().exit();
						overridePendingTransition(R.anim.back_top_in,R.anim.back_top_out);
					}
				});
		((Button) findViewById(R.id.back_name)).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						setResult(RESULT_CODE, backIntent);
						user=null;
						MyApplication.getInstance().exit();
						overridePendingTransition(R.anim.back_top_in,R.anim.back_top_out);
					}
				});

		// Logout asks for confirmation, then tells the server and wipes the local login state.
		findViewById(R.id.btn_logout).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						AlertDialog dialog = new AlertDialog.Builder(MyInfomationEdit2Activity.this)
								.setMessage("确定要注销登录？")
								.setNegativeButton("取消", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,int which) { }
										})
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int which) {
										exitLogin(); // while the login is still there, so the server ends it
										// Clear every locally stored login related value
										MySettings.removeLoginResult(MyInfomationEdit2Activity.this);
										// Each preference file below belongs to another screen;
										// name_info is cleared entirely, while the others lose
										// only the single named key.
										speed=getSharedPreferences("name_info", MODE_PRIVATE);
										SharedPreferences.Editor editor=speed.edit();
										editor.clear().commit();
										speed1=getSharedPreferences(BindPhone.PHONE, MODE_PRIVATE);
										speed1.edit().remove("phone").commit();
										speed2=getSharedPreferences(InformationActivity.ISMP, MODE_PRIVATE);
										speed2.edit().remove("mp").commit();
										speed3=getSharedPreferences(LoginActivity.PASS, MODE_PRIVATE);
										speed3.edit().remove("passshare").commit();
										speed4=getSharedPreferences(MainActivity.isFirstOphone, MODE_PRIVATE);
										speed4.edit().remove("istag").commit();
										speed5=getSharedPreferences(BindPeople.ISSUBMIT, MODE_PRIVATE);
										speed5.edit().remove("issubmit").commit();
										speed6=getSharedPreferences(BindPeople.SUBMIT, MODE_PRIVATE);
										speed6.edit().remove("submit").commit();
										speed7=getSharedPreferences(BindPreference.PREISSUBMIT, MODE_PRIVATE);
										speed7.edit().remove("presubmit").commit();
										speed8=getSharedPreferences(Ismphone, MODE_PRIVATE);
										speed8.edit().remove("mhone").commit();
										// Logout skips setResult, so the caller gets no backIntent
										// on this path.
										MyApplication.getInstance().exit();
										MyInfomationEdit2Activity.this.finish();
										overridePendingTransition(R.anim.back_top_in,R.anim.back_top_out);
									}
								}).setTitle("提示").create();
											dialog.show();
								}
				});

		// Created before doQuery so that showResult can put the sex and nickname extras into it.
		backIntent=new Intent(MyInfomationEdit2Activity.this,MyinfoActivity.class);
		
		// cbList must exist before InitViewPager, because init calls setListenerToChechBox, which
		// walks it; checkCount starts at zero because every box begins unchecked.
		cbList = this.getRbiList();
		checkCount=0;

		InitImageView();
		InitTextView();
		InitViewPager();
		
		// Both popups are built before the profile arrives; their handlers read panel fields such
		// as tv_birthday and layout_fos only when clicked.
		initPopWindow();
		initPopWindowForCitys();
		doQuery();
		
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 
        // Only the first Back event acts: it closes the birthday popup if open, else the region
        // popup, else leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	if(flag){
        		new wheelOnCancleClick().onClick(null);
        	}else if(flagcitypop){
        		new wheelCityOnCancleClick().onClick(null);
        	}else{
	        	setResult(RESULT_CODE, backIntent);
				user=null;
				MyApplication.getInstance().exit();
				overridePendingTransition(R.anim.back_top_in,R.anim.back_top_out);
        	}
        }
        // Every Back event is reported as handled, repeats included, so the system never finishes
        // the activity on its own; other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
}

	
	private void InitTextView() {
		t1 = (TextView) findViewById(R.id.text1);
		t2 = (TextView) findViewById(R.id.text2);
		t3 = (TextView) findViewById(R.id.text3);
		// Page 0 is shown first, so its label starts black and the other two light grey.
		t1.setTextColor(Color.BLACK);
		t2.setTextColor(Color.LTGRAY);
		t3.setTextColor(Color.LTGRAY);
								
		
		iv_info = (ImageView) findViewById(R.id.iv_info);
		iv_yisi = (ImageView) findViewById(R.id.iv_yisi);
		iv_pianhao = (ImageView) findViewById(R.id.iv_pianhao);
		// Icons ending in _1 mark the selected tab; handler swaps the same three pairs when the
		// page changes.
		iv_info.setBackgroundResource(R.drawable.grsz_1);
		iv_yisi.setBackgroundResource(R.drawable.yssz);
		iv_pianhao.setBackgroundResource(R.drawable.phsz);
		
		
		layoutsetinfo = (LinearLayout) findViewById(R.id.layoutsetinfo);
		layoutsetyisi = (LinearLayout) findViewById(R.id.layoutsetyisi);
		layoutsetpianhao = (LinearLayout) findViewById(R.id.layoutsetpianhao);
		lstTV = new ArrayList<TextView>();
		lstTV.add(0, t1);
		lstTV.add(1, t2);
		lstTV.add(2, t3);
		
		// The index given to each listener is the page that tapping the tab selects.
		layoutsetinfo.setOnClickListener(new MyOnClickListener(0));
		layoutsetyisi.setOnClickListener(new MyOnClickListener(1));
		layoutsetpianhao.setOnClickListener(new MyOnClickListener(2));
	}

	
	private void InitViewPager() {
		mPager = (ViewPager) findViewById(R.id.vPager);
		listViews = new ArrayList<View>();
		LayoutInflater mInflater = getLayoutInflater();
		// Pages are inflated without a parent; init and the panel code later search inside v1, v2
		// and v3 for their widgets.
		v1 = mInflater.inflate(R.layout.lay1, null);
		v2 = mInflater.inflate(R.layout.lay2, null);
		v3 = mInflater.inflate(R.layout.lay3, null);
		
		listViews.add(v1);
		listViews.add(v2);
		listViews.add(v3);
		mPager.setAdapter(new MyPagerAdapter(listViews));
		mPager.setCurrentItem(0);
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// Called last because it looks up widgets inside the three pages just inflated.
		init();
		
	}
	
	
	public void init(){
		
		
		expandableListView = (ExpandableListView)v1.findViewById(R.id.setmyinfo_listview);
		itemList = new ArrayList<GroupItem>();
		// The order here fixes the group positions that getView switches on: 0 profile, 1 phone, 2
		// head photo, 3 password.
		itemList.add(new GroupItem("修改个人信息", false, 0));
		itemList.add(new GroupItem("手机短信管理", false, 1));
		itemList.add(new GroupItem("修改头像", false, 2));
		itemList.add(new GroupItem("修改密码", false, 3));
		
		adapter = new friend_class_adapter();
		expandableListView.setAdapter(adapter);
		expandableListView.setGroupIndicator(getResources().getDrawable(R.layout.arrowexpandablelistviewselecter));
		// The group arrow sits 40 to 10 pixels from the right screen edge; on a 480-pixel-wide
		// display that is x 440 to 470.
		int width = this.getWindowManager().getDefaultDisplay().getWidth();
		
		expandableListView.setIndicatorBounds(width - 40, width - 10);
		
		tv = (TextView)v1.findViewById(R.id.setmyinfo_list_textview);
		friend_count = (TextView)v1.findViewById(R.id.friend_count);
		
		
		
		// Overlay shown on top of the list while the open group's rows are scrolled to the top;
		// tapping it collapses that group.
		final LinearLayout linear = (LinearLayout)v1.findViewById(R.id.gone_linear);
		expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			public void onGroupExpand(int groupPosition) {
				// Only one group may be open at a time
				for (int i = 0; i < itemList.size(); i++) {
					if (i != groupPosition) {
						expandableListView.collapseGroup(i);
					}
				}
				the_group_expand_position = groupPosition;
				
				// Group 0 has no previous group, so its own ChildCount is used for
				// last_position_child_count.
				if (groupPosition-1 < 0) {
					last_position_child_count = itemList.get(groupPosition).ChildCount;
				}else{
					last_position_child_count = itemList.get(groupPosition-1).ChildCount;
				}
				position_child_count = itemList.get(groupPosition).ChildCount;
				isExpanding = true;
			}
		});
		expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			public void onGroupCollapse(int groupPosition) {
				// Any collapse hides the overlay and stops the scroll listener from showing it
				// again until another group expands.
				if(linear.getVisibility() == View.VISIBLE){
					linear.setVisibility(View.GONE);
				}
				isExpanding = false;
			}
		});
		expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			// Returning false lets the list expand or collapse the group itself.
			public boolean onGroupClick(ExpandableListView groupPosition, View parent, int position, long arg0) {
				return false;
			}
		});
		
		linear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				linear.setVisibility(View.GONE);
				expandableListView.collapseGroup(the_group_expand_position);
			}
		});
		
		expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
				
				// The overlay follows the top row only while a group is expanded: with group 1
				// open and a ChildCount of 1, first visible rows 1 and 2 show it, and row 3 hides
				// it.
				if (isExpanding) {
					if(nickname!=null) nickname.requestFocus();
					if (firstVisibleItem >= the_group_expand_position && firstVisibleItem <= (the_group_expand_position+position_child_count)) {
						linear.setVisibility(View.VISIBLE);
					}else {
						linear.setVisibility(View.GONE);
					}
				}
			}
		});
		
		
		
		Button btn_pianhaoSave = (Button) v3.findViewById(R.id.btn_pianhaoSave);
		btn_pianhaoSave.setOnClickListener(new OnClickListener() {
			private Qry instanceQry = null;
			public void onClick(View v) {
				LoginResult result = MySettings.getLoginResult(MyInfomationEdit2Activity.this);
				if(result!=null){
					// Saving interests requires a login; without one the login dialog is shown
					// instead.
					String url = "http://app.example/mapi/user/saveIntresting";
					Map<String, Object> params = new HashMap<String, Object>();
					
					// Codes of the checked boxes are concatenated with no separator; with boxes
					// 1002 and 3004 checked the value sent is "10023004".
					String intresting = new String("");
					int checkcount = 0;
					
					for(int i=0;i<cbList.size();i++){
						CheckBox cb = (CheckBox) v3.findViewById(cbList.get(i).checkBoxId);
						if(cb.isChecked()){
							intresting +=  cbList.get(i).strNum;
							checkcount++;
						}
					}
					// Saving nothing is refused with a toast before any request is made.
					if(checkcount==0){
						Toast.makeText(getApplicationContext(), "请选择您感兴趣的内容", Toast.LENGTH_SHORT).show();
						return;
					}
					// The local profile copy is updated before the request; on success the
					// callback re-checks every box from that copy.
					user.user.intresting = intresting;
					params.put("userid", result.userid);
					params.put("intresting", intresting);
					
					instanceQry = new Qry() {
						public void showResult(JsonResp resp) {
							if(resp.success){
								for(int i=0;i<cbList.size();i++){
									CheckBox cb = (CheckBox) v3.findViewById(cbList.get(i).checkBoxId);
									// Matching is a substring search in the concatenated codes,
									// which works because every code in getRbiList has four
									// digits.
									if(user.user.intresting.indexOf(cbList.get(i).strNum)>=0){
										cb.setChecked(true);
									}else{
										cb.setChecked(false);
									}
								}
							}
						}
						public void doQuery() {								
						}
						@Override
						public boolean showSuggestMsg() {						
							return true;
						}
					};
					
					new HttpTaskProgressBar(MyInfomationEdit2Activity.this, instanceQry).execute(new HttpReq("GET", url, params));
				}else{
					LoginUtil.showLoginDlg(MyInfomationEdit2Activity.this);
				}
			}
		});
		
		this.setListenerToChechBox();
		
		// These listeners replace the hint-setting ones that setListenerToChechBox has just put on
		// the same two boxes, because a CompoundButton keeps only one checked-change listener;
		// only the auto-comment box keeps myYSCheckedChangeListener.
		final CheckBox cbtime = (CheckBox)v2.findViewById(R.id.is_publish_time);
		final CheckBox cbamount = (CheckBox)v2.findViewById(R.id.is_publish_amount);
		final CheckBox box = (CheckBox)v2.findViewById(R.id.is_oauth_enabled);
		final TextView tv_example = (TextView)v2.findViewById(R.id.tv_example);
		cbtime.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				// The preview is rebuilt from both boxes on each change, so it always reflects the
				// pair together.
				tv_example.setText(Html.fromHtml(setExample(isChecked, cbamount.isChecked())));
			}
		});
		cbamount.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				tv_example.setText(Html.fromHtml(setExample(cbtime.isChecked(), isChecked)));
			}
		});
		Button btn_save_yinsi = (Button) v2.findViewById(R.id.btn_save_yinsi);
		btn_save_yinsi.setOnClickListener(new OnClickListener() {
			private Qry instanceQry = null;
			public void onClick(View v) {
				LoginResult result = MySettings.getLoginResult(MyInfomationEdit2Activity.this);
				if(result==null){
					LoginUtil.showLoginDlg(MyInfomationEdit2Activity.this);
				}else{
					// Each of the three privacy boxes is sent as "1" when checked and "0"
					// otherwise, re-read from the page at click time.
					String url = "http://app.example/mapi/user/saveAutoComment";
					Map<String, Object> params = new HashMap<String, Object>();
					CheckBox cb_time = (CheckBox) v2.findViewById(R.id.is_publish_time);
					CheckBox cb_amount = (CheckBox) v2.findViewById(R.id.is_publish_amount);
					CheckBox cb_auto = (CheckBox) v2.findViewById(R.id.is_oauth_enabled);
					
					if(cb_time.isChecked()){
						params.put("is_auto_time", "1");
					}else{
						params.put("is_auto_time", "0");
					}
					if(cb_amount.isChecked()){
						params.put("is_auto_amount", "1");
					}else{
						params.put("is_auto_amount", "0");
					}
					if(cb_auto.isChecked()){
						params.put("is_auto_comment", "1");
					}else{
						params.put("is_auto_comment", "0");
					}
					
					instanceQry = new Qry() {
						// Nothing on screen changes after saving privacy settings; the boxes
						// already show the saved state.
						public void showResult(JsonResp resp) {
						}
						public void doQuery() {								
						}
						@Override
						public boolean showSuggestMsg() {						
							return true;
						}
					};
					
					new HttpTaskProgressBar(MyInfomationEdit2Activity.this, instanceQry).execute(new HttpReq("GET", url, params));
				}
			}
		});
	}
	
	
	
	private void InitImageView() {
		// Places the cursor bitmap centred under the first tab.
		cursor = (ImageView) findViewById(R.id.cursor);
		bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.sliba).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;

		// Integer arithmetic: a 480-pixel-wide screen and a 60-pixel bitmap give (160 - 60) / 2 =
		// 50.
		offset = (screenW / 3 - bmpW) / 2;
		
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		cursor.setImageMatrix(matrix);
		
	}

	enum ReqCode {
		edit
	}

	private TextView friend_count;
	private EditText evnickname,evadd;
	private TextView evusername,ev_cert,ev_email,tv_birthday;
	private TextView status;
	private String strnickname,straddress,strbirthday,strbirthdayHint,provinceStr,cityStr,areaStr,strsex;
	@Override
	public void doQuery() {
		// Without a stored login the login dialog is shown with this activity as its Qry, and the
		// screen finishes at once.
		LoginResult result = MySettings.getLoginResult(this);
		
		if(result==null){
			LoginUtil.showLoginDlg(this, this);
			finish();
		}else{
			String url = "http://app.example/mapi/user/getInfoNocache";
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("userid", result.userid);
			// The progress-bar task delivers the response to showResult below.
			new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", url, params));
         }
	}

	@Override
	public void showResult(JsonResp resp) {
		// Failed responses change nothing, so user stays null and no child panel can be built.
		if(resp.success){
			user=null;
			// The response is parsed twice: user feeds the panels and pending fields, while r
			// supplies the checkbox values.
			user = GsonUtil.create().fromJson(resp.data, Userinfo.class);
			provinceStr= user.user.province;
			cityStr= user.user.city ;
			areaStr= user.user.area; 
			
			// The pending fields start from the stored values; the panels then show and send
			// whatever the user changes them to.
			strnickname=user.user.nickname;
			straddress=user.user.address;
			strbirthday=user.user.birthday;
			// strbirthdayHint holds the birthday as yyyyMMdd, either the stored one or a newly
			// picked one that has not been saved yet.
			strbirthdayHint=user.user.birthday;
			System.out.println("--------------------->"+user.user.sex);
			backIntent.putExtra("sex",user.user.sex);
			backIntent.putExtra("nickname",user.user.nickname);
			Userinfo r = GsonUtil.create().fromJson(resp.data, Userinfo.class);
			CheckBox publishtime=(CheckBox)v2.findViewById(R.id.is_publish_time);
			CheckBox publishamount=(CheckBox)v2.findViewById(R.id.is_publish_amount);
			CheckBox is_auto_comment=(CheckBox)v2.findViewById(R.id.is_oauth_enabled);
			TextView tv_example = (TextView)v2.findViewById(R.id.tv_example);
			HeadImgUrl=user.user.portraitUrl;
			// Server flags equal to 1 switch the time and amount parts of the preview on.
			tv_example.setText(Html.fromHtml(setYinsiExample(r.user.is_publish_time, r.user.is_publish_amount)));
			// Any non-zero flag counts as checked.
			if(r.user.is_publish_time==0){
				publishtime.setChecked(false);
			}else{
				publishtime.setChecked(true);
			}
			if(r.user.is_publish_amount==0){
				publishamount.setChecked(false);
			}else{
				publishamount.setChecked(true);
			}
			if(r.user.is_auto_comment==0){
				is_auto_comment.setChecked(false);
			}else{
				is_auto_comment.setChecked(true);
			}
			// setChecked fires the interest listener only when the state really changes, so
			// checkCount rises once for each interest loaded from the profile.
			for(int i=0;i<cbList.size();i++){
				CheckBox cb = (CheckBox) v3.findViewById(cbList.get(i).checkBoxId);
				if(r.user.intresting!=null && r.user.intresting.indexOf(cbList.get(i).strNum)>=0){
					cb.setChecked(true);
				}else{
					cb.setChecked(false);
				}
			}
		}
	}

	@Override
	public boolean showSuggestMsg() {
		return false;
	}
	
	
	
	public class MyOnPageChangeListener implements OnPageChangeListener {
		/**
		 * one is the distance between the starts of two tab slots: with offset 50 and bmpW 60, one
		 * is 160 and two is 320.
		 */
		int one = offset * 2 + bmpW;
		int two = one * 2;

		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		/**
		 * Animates the cursor from the old slot to the new one, then refreshes the tab icons and
		 * label colours.
		 */
		public void onPageSelected(int arg0) {
			Animation animation = null;
			switch (arg0) {
			case 0:
				if (currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
				}
				break;
			case 1:
				if (currIndex == 0) {
					animation = new TranslateAnimation(offset, one, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
				}
				break;
			case 2:
				if (currIndex == 0) {
					animation = new TranslateAnimation(offset, two, 0, 0);
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(one, two, 0, 0);
				}
				break;
			}
			// currIndex is updated before task is posted, so the message it sends carries the new
			// page.
			currIndex = arg0;
			animation.setFillAfter(true);
			animation.setDuration(300);
			cursor.startAnimation(animation);
			// task runs later on the main thread and passes currIndex to handler as arg1.
			handler.post(task);
			for (int i = 0; i < lstTV.size(); i++) {
				if (arg0 == i)
					lstTV.get(i).setTextColor(Color.BLACK);
				else
					lstTV.get(i).setTextColor(Color.LTGRAY);
			}
		}
	}


	public class MyOnClickListener implements OnClickListener {
		/**
		 * Page index selected when this tab is tapped.
		 */
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		public void onClick(View v) {
			mPager.setCurrentItem(index);
		}
	}
	private Handler handler = new Handler() {
		// arg1 is the selected page; each case marks that tab's icon as selected and resets the
		// other two.
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
			case 0:
				iv_info.setBackgroundResource(R.drawable.grsz_1);
				iv_yisi.setBackgroundResource(R.drawable.yssz);
				iv_pianhao.setBackgroundResource(R.drawable.phsz);
				break;
			case 1:
				iv_yisi.setBackgroundResource(R.drawable.yssz_1);
				iv_info.setBackgroundResource(R.drawable.grsz);
				iv_pianhao.setBackgroundResource(R.drawable.phsz);
				break;
			case 2:
				iv_pianhao.setBackgroundResource(R.drawable.phsz_1);
				iv_info.setBackgroundResource(R.drawable.grsz);
				iv_yisi.setBackgroundResource(R.drawable.yssz);
				break;
			}
		}
	};
	
	private Runnable task = new Runnable() {
		// Forwards the current page index to handler as a message.
		public void run() {
			Message msg = handler.obtainMessage();
			msg.arg1 = currIndex;
			handler.sendMessage(msg);
		}
	};


	
	/**
	 * Adapter over itemList in which each group's child is a whole form panel built by getView.
	 */
	@SuppressLint("NewApi") class friend_class_adapter extends BaseExpandableListAdapter {
		public friend_class_adapter() {
		}

		public int getGroupCount() {
			return itemList.size();
		}
		public void onGroupExpanded(int groupPosition) {
			// Flags the item with IsClose true on expand and false on collapse, keeping the
			// group's state on the item.
			itemList.get(groupPosition).IsClose = true;
			super.onGroupExpanded(groupPosition);
		}

		public void onGroupCollapsed(int groupPosition) {
			itemList.get(groupPosition).IsClose = false;
			super.onGroupCollapsed(groupPosition);
		}
		
		public int getChildrenCount(int groupPosition) {
			// The number of children comes from the item's Count field.
			int count = itemList.get(groupPosition).Count;
			return count;
		}

		public Object getGroup(int groupPosition) {
			GroupItem gi = itemList.get(groupPosition);
			return gi;
		}

		public Object getChild(int groupPosition, int childPosition) {
			// childPosition is ignored; every child of a group returns the same Child object.
			GroupItem gi = (GroupItem) getGroup(groupPosition);
			return gi.Child;
		}

		public long getGroupId(int groupPosition) {
			long l = itemList.get(groupPosition).GroupId;
			return itemList.get(groupPosition).GroupId;
		}

		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		/**
		 * Ids are declared stable: groups use GroupId and children all report 0.
		 */
		public boolean hasStableIds() {
			return true;
		}

		
		
		
		public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
			// Delegates to the four-argument overload, which reuses convertView.
			GroupItem gi = (GroupItem) getGroup(groupPosition);
			return getGroupView(convertView, groupPosition, gi, parent);
		}

		public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {
			// getView inflates a new panel on every call and ignores convertView, so the fields it
			// assigns, such as evnickname and tv_birthday, always point at the newest panel.
			return getView(convertView, groupPosition, parent);
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		
		// Builds the single child panel of a group: 0 profile, 1 phone, 2 head photo, 3 password
		public View getView(View convertView, int groupPosition,ViewGroup parent) {
			// Stays null while the profile has not loaded and for any position above 3.
			View view = null;
			if (user == null) {
				view = null;
			} else if (groupPosition == 0) {
				view = View.inflate(parent.getContext(), R.layout.childs0, null);
				
				TextView tv_notic_myinfo = (TextView) view.findViewById(R.id.tv_notic_myinfo);
				layout_fos = (LinearLayout) view.findViewById(R.id.lloo);
				// The notice text is passed through DateUtil.ToDBC before display.
				tv_notic_myinfo.setText(DateUtil.ToDBC("         您本次所填写的会员信息将作为您会员身份核实的重要依据，为确保您将来顺利的参加我们推出的各类市场优惠活动，请您如实填写并及时更新完善。"));
				
				
				
			    tv_wname= (TextView) view.findViewById(R.id.tv_webname);
				tv_wname.setText(user.user.webname);

				evusername = (TextView) view.findViewById(R.id.ev_username);
				try {
					// An mpstatus of "0" means no phone is bound and a blank is shown; a null
					// mpstatus or nested profile throws, and the catch shows blanks instead.
					if(user!=null && !user.user.mpstatus.equals("0")){
						evusername.setText(user.user.mp);
					}else{
						evusername.setText(" ");
					}
				} catch (NullPointerException e) {
					evusername.setText("  ");
				}
				
				ev_cert = (TextView) view.findViewById(R.id.ev_cert);
				// The certificate field keeps its layout text when no code is stored.
				if (user.user.certificatecode != null && !user.user.certificatecode.equals("")) {
					ev_cert.setText(user.user.certificatecode);
				}
				
				status = (TextView) view.findViewById(R.id.status);
				// is_mail_check of 1 shows the activated label; any other value shows the
				// not-activated label.
				if (user.is_mail_check == 1) {
					status.setText("已激活");
				} else {
					status.setText("未激活");
				}
				ev_email = (TextView) view.findViewById(R.id.ev_email);
				// A stored email is shown and made non-focusable; with no email the activation
				// label is cleared.
				if (user.user.email != null && !user.user.email.equals(""))
				{
					ev_email.setText(user.user.email);
					ev_email.setFocusable(false);
				}else{
					status.setText("");
					}
				evnickname = (EditText) view.findViewById(R.id.ev_nickname);
				// A nickname of "***" is shown as an empty field; a null or empty one leaves the
				// field untouched.
				if (strnickname != null && !strnickname.equals("")) {
					if(strnickname.equals("***")){
						evnickname.setText("");
					}else{
						evnickname.setText(strnickname);
					}
					
				}
				// Typed text goes into strnickname, so a rebuilt panel keeps the edit.
				evnickname.addTextChangedListener(new TextWatcher() {
					public void onTextChanged(CharSequence s, int start,int before, int count) {
						strnickname=s.toString();
					}
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}
					public void afterTextChanged(Editable s) {
					}
				});
				tv_birthday=(TextView) view.findViewById(R.id.ev_birthday);
				String s1 =strbirthdayHint;
				String birthday = user.user.birthday;
				// The birthday can only be picked while the stored one is still the default
				if(getValueOfBirthdayIsDefault(user.user.birthday)){
					// With no stored birthday the field is clickable and opens the date popup; if
					// a picked date is pending it is shown as yyyy-MM-dd and can still be changed.
					if(getValueOfBirthdayIsDefault(strbirthdayHint)){
						tv_birthday.setClickable(true);
						tv_birthday.setBackgroundResource(R.drawable.srksrk);
						tv_birthday.setText("");
						tv_birthday.setOnClickListener(clickListener);
					}else{
						SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
						SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
						Date date;
						try {
							date = format.parse(strbirthdayHint);
							tv_birthday.setText(format2.format(date));
							tv_birthday.setBackgroundResource(R.drawable.srksrk);
						} catch (Exception e) {
							e.printStackTrace();
						}
						tv_birthday.setTextColor(Color.BLACK);
						tv_birthday.setOnClickListener(clickListener);
					}
				}else{
					// A stored birthday is shown read-only; no click listener is attached, so the
					// date popup cannot open from here.
					SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
					SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
					Date date;
					try {
						date = format.parse(strbirthdayHint);
						tv_birthday.setText(format2.format(date));
					} catch (Exception e) {
						e.printStackTrace();
					}
							tv_birthday.setTextColor(Color.BLACK);
							tv_birthday.setBackgroundDrawable(null);
				}
				

				btn_selectcity = (TextView) view.findViewById(R.id.btn_selectcity);
				// Region text joins province, city and area with no separator, skipping any part
				// that is null or empty.
				String defCity = "";
				if (!DateUtil.isNullOrEmpty(provinceStr)) {
					defCity = provinceStr;
				}
				// Placeholder city levels are not shown in the region text
				if (!DateUtil.isNullOrEmpty(cityStr)&&
						!cityStr.equals("市辖区")&&
						!cityStr.equals("县")&&
						!cityStr.equals("省直辖行政单位")&&		
						!cityStr.equals("省直辖县级行政单位")&&
						!cityStr.equals("院辖市")&&		
						!cityStr.equals("省辖市")&&
						!cityStr.equals("省辖县")) {
					defCity += cityStr;
				}
				if (!DateUtil.isNullOrEmpty(areaStr)) {
					defCity += areaStr;
				}
				btn_selectcity.setText(defCity);
				// Opening the region popup takes focus from the nickname field and from the
				// current focus holder; getCurrentFocus may return null, and the empty catch
				// absorbs that.
				btn_selectcity.setOnClickListener(new OnClickListener() {
					public void onClick(final View arg0) {
						evnickname.clearFocus();
						evnickname.setFocusableInTouchMode(false);
						evnickname.setFocusable(false);
						try {
							 getCurrentFocus().setFocusable(false);
						} catch (Exception e) {
						}
						citypopupWindow.setAnimationStyle(R.style.PopupAnimation);
						citypopupWindow.showAtLocation(arg0, Gravity.NO_GRAVITY, 0, 0);
						citypopupWindow.setFocusable(true);
						citypopupWindow.update();
						// Set so that Back closes the popup instead of leaving the screen.
						flagcitypop=true;
					}
				});

				RadioGroup rbg_sex = (RadioGroup) view.findViewById(R.id.rbg_sex);
				rbg_sex.clearCheck();
					evadd = (EditText) view.findViewById(R.id.ev_address);
					evadd.setText(straddress);
					evadd.addTextChangedListener(new TextWatcher() {
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
							// Typed address goes into straddress, which the rebuilt panel shows
							// again.
							straddress=s.toString();
						}
						public void beforeTextChanged(CharSequence s, int start,
								int count, int after) {
						}
						public void afterTextChanged(Editable s) {
						}
					});
                    RadioButton rbboy=(RadioButton) view.findViewById(R.id.rb_boy);
					RadioButton rbgirl=(RadioButton) view.findViewById(R.id.rb_girl);
					rbg_sex.clearCheck();
					// A pending choice in strsex wins over the stored sex; null, blank or "1"
					// selects girl and anything else boy, so "0" selects boy.
					String sex = strsex != null ? strsex : user.user.sex;
					if(sex==null || sex.trim().length()==0 || sex.trim().equals("1")){
						rbgirl.setChecked(true);
					}else{
						rbboy.setChecked(true);
					}
					// Attached after the initial check so that showing the stored value does not
					// write strsex; only a user tap does.
					rbg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						public void onCheckedChanged(RadioGroup group, int checkedId) {
							if (checkedId == R.id.rb_boy) {
								strsex = "0";
							} else if (checkedId == R.id.rb_girl) {
								strsex = "1";
							}
						}
					});

				Button btn_savemyinfo= (Button) view.findViewById(R.id.btn_savemyinfo);
				btn_savemyinfo.setOnClickListener(new OnClickListener() {
					private Qry instanceQry = null;
					public void onClick(View v) {
						String url = "http://app.example/mapi/MyInfo_mobile/userSave";
						Map<String,Object> params = new HashMap<String, Object>();
						// Checks run in this order, and the first failure alerts and stops: empty
						// nickname, nickname over 20, the reserved nickname, no province, address
						// over 120, with lengths counted by StringUtil.length.
						if (DateUtil.isNullOrEmpty(evnickname.getText().toString().trim())) {
							DlgUtil.alert("请填写昵称", MyInfomationEdit2Activity.this, true);
						}else if (StringUtil.length(strnickname.trim()) > 20) {
							DlgUtil.alert("昵称输入超过20个字符，请重新输入", MyInfomationEdit2Activity.this, true);
						}else if (strnickname.equals("指付达人")) {
							DlgUtil.alert("昵称已经存在，请重新输入！", MyInfomationEdit2Activity.this, true);
						}else if(DateUtil.isNullOrEmpty(provinceStr)){
							DlgUtil.alert("所在省市不能为空", MyInfomationEdit2Activity.this, true);
						}
						
						else if(StringUtil.length(evadd.getText().toString().trim())>120){
							DlgUtil.alert("详细地址输入超过120个字符，请重新输入", MyInfomationEdit2Activity.this, true);
						}
						else{
						// The birthday is sent only when a real date is pending; the default
						// marker is never sent.
						if(!getValueOfBirthdayIsDefault(strbirthdayHint)){
							params.put("birthday", strbirthdayHint);
						}
						 // Sex is sent as the char '0' or '1', taken from the radio buttons at
						 // click time.
						 if(rbboy.isChecked()){
								params.put("sex", '0');
							}else{
								params.put("sex", '1');
							}
						params.put("nickname", evnickname.getText().toString().trim());
						params.put("userid", user.user.userid);
						params.put("province", provinceStr);
						params.put("city", cityStr);
						params.put("area", areaStr);
						params.put("address", evadd.getText().toString().trim());
						instanceQry = new Qry() {
							public void showResult(JsonResp resp) {        							
								// On success the local profile copy takes the saved address,
								// birthday and sex, and backIntent gets the new sex and nickname
								// extras.
								if (resp.success) {
									
									evusername.setText(user.user.mpstatus!=null && !user.user.mpstatus.equals("0") ? user.user.mp : " ");
									user.user.address=evadd.getText().toString().trim();
									evadd.setText(user.user.address);
									// Once saved, the birthday is shown without the input
									// background and is no longer clickable.
									if(!getValueOfBirthdayIsDefault(strbirthdayHint)){
										user.user.birthday = strbirthdayHint;
										tv_birthday.setTextColor(Color.BLACK);
										tv_birthday.setBackgroundDrawable(null);
										tv_birthday.setClickable(false);
										tv_birthday.setEnabled(true);
									}
                    				// Looked up through v1 rather than captured, so the buttons of
                    				// the panel currently shown are read.
                    				RadioButton rbgirl=(RadioButton) v1.findViewById(R.id.rb_girl);
									RadioButton rbboy=(RadioButton) v1.findViewById(R.id.rb_boy);
			           				 if(rbgirl.isChecked()){
			           					rbgirl.setChecked(true);
			           					user.user.sex="1";
			           					backIntent.putExtra("sex","1");
			           				 }else{
			           					user.user.sex="0";
			           					rbboy.setChecked(true);
			           					backIntent.putExtra("sex","0");
			           				 }
									
									backIntent.putExtra("nickname",user.user.nickname);
									// A successful response can still carry the save-failed
									// message, which is then shown as an alert.
									if(resp.msg.contains("保存失败")){
										DlgUtil.alert(resp.msg, MyInfomationEdit2Activity.this, true);
									}
								}
							}
							public void doQuery() {
							}

							@Override
							public boolean showSuggestMsg() {						
								return true;
							}
						};
						new HttpTaskProgressBar(MyInfomationEdit2Activity.this, instanceQry).execute(new HttpReq("GET", url,
								params));}
					}
				});
			}else if (groupPosition == 1)  {
				view = View.inflate(parent.getContext(), R.layout.childs1, null);
				vMessage = View.inflate(parent.getContext(), R.layout.childs1, null);
				
				TextView ev_phonenum_now = (TextView) view.findViewById(R.id.ev_phonenum_now);
				final EditText et_checkNum = (EditText) view.findViewById(R.id.et_checkNum);
				final EditText ev_phonenum_new = (EditText) view.findViewById(R.id.ev_phonenum_new);
				
				// Shows the bound number only when mpstatus is present and not "0"; otherwise a
				// not-set label.
				if(user!=null && user.user.mpstatus!=null && !user.user.mpstatus.equals("0")){
					ev_phonenum_now.setText(user.user.mp);
				}else{
					ev_phonenum_now.setText("未设置");
				}
				
				Button btn_sendCheckNum = (Button) view.findViewById(R.id.btn_sendCheckNum);
				Button btn_savenewphone = (Button) view.findViewById(R.id.btn_savenewphone);
				 
				btn_sendCheckNum.setOnClickListener(new OnClickListener() {
								private Qry instanceQry=null;
								public void onClick(View v) {
									// The new number must pass DateUtil.isMobileNO and differ from
									// the number currently shown.
									if(!DateUtil.isMobileNO(ev_phonenum_new.getText().toString())){
										DlgUtil.alert("手机号码格式不正确", MyInfomationEdit2Activity.this, true);
									}else if(ev_phonenum_now.getText().toString().trim().equals(ev_phonenum_new.getText().toString().trim())){
										DlgUtil.alert("该手机号码已设置", MyInfomationEdit2Activity.this, true);
									}else{
										
										// Clears any old code, since a new one is about to be
										// sent.
										et_checkNum.setText("");
										String url = "http://app.example/mapi/MyInfo_mobile/getNumber";
										Map<String,Object> params = new HashMap<String, Object>();
										params.put("phone_number", ev_phonenum_new.getText().toString().trim());
										instanceQry = new Qry() {
											public void showResult(JsonResp resp) {
												
												if(resp.success){
													// The daily-limit and already-exists messages arrive
													// as successes, and neither starts the countdown.
													if(resp.msg != null && !resp.msg.trim().contains("一天之内只能获取3次验证码！")){
														if(resp.msg != null && !resp.msg.trim().equals("该手机号码已经存在")){
															// Lock the send button for 30 seconds
												        	timer =   new CountDownTimer(30 * 1000, 1000) {    
											           	          public void onTick(long millisUntilFinished) {  
											           	       // Once the panel is no longer attached under v1 the
											           	       // button is not found; the timer keeps running but
											           	       // leaves the UI alone.
											           	       if (v1.findViewById(R.id.btn_sendCheckNum) == null) return;
											           	       ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setClickable(false);
															       ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setTextColor(Color.GRAY);
											           	       ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setText(millisUntilFinished /1000+"秒后重新获取");  
											           	       ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setBackgroundResource(R.drawable.btn_light_disable);   
												        
											           	          }    
											           	          public void onFinish() {      
												           	       if (v1.findViewById(R.id.btn_sendCheckNum) == null) return;
												           	       ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setClickable(true);
																       ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setText("点击获取验证码");
																       ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setTextColor(Color.BLACK); 
											           	        	   ((Button) v1.findViewById(R.id.btn_sendCheckNum)).setBackgroundResource(R.drawable.telmoblil);   

											           	          }    
											           	       }.start();   
														}
													}
													
												}
											}
											
											public void doQuery() {								
											}
											@Override
											public boolean showSuggestMsg() {						
												return true;
											}
										};
										
										new HttpTaskProgressBar(MyInfomationEdit2Activity.this, instanceQry).execute(new HttpReq("GET", url, params));
									}
								}
							});
				
				btn_savenewphone.setOnClickListener(new OnClickListener() {
					private Qry instanceQry=null;
					public void onClick(View v) {
						// Checks, in order, that a code is entered, that the number is valid and
						// that it differs from the current one; only then is the request sent.
						String checkNum = et_checkNum.getText().toString().trim();
						if (et_checkNum.getText().toString().trim().equals("")) {
							DlgUtil.alert("请填写收到的手机验证码", MyInfomationEdit2Activity.this, true);
						}else if(!DateUtil.isMobileNO(ev_phonenum_new.getText().toString())){
							DlgUtil.alert("手机号码格式不正确", MyInfomationEdit2Activity.this, true);
						}else if(ev_phonenum_now.getText().toString().trim().equals(ev_phonenum_new.getText().toString().trim())){
							DlgUtil.alert("该手机号码已设置", MyInfomationEdit2Activity.this, true);
						}else{
							String url = "http://app.example/mapi/MyInfo_mobile/update_phoneNumber";
							Map<String,Object> params = new HashMap<String, Object>();
							params.put("exNumber", ev_phonenum_new.getText().toString().trim());
							params.put("checkNumber", et_checkNum.getText().toString().trim());
							instanceQry = new Qry() {
								public void showResult(JsonResp resp) {
									
									if(resp.success){
										// The success dialog appears only when the message
										// contains the bind-success text; its OK button applies
										// the change locally.
										if(resp.msg.contains("绑定成功")){
											
											AlertDialog dialog = new AlertDialog.Builder(MyInfomationEdit2Activity.this)
					 														.setTitle("提示")
					 														.setMessage(resp.msg)
					 														.setNegativeButton("确定", new DialogInterface.OnClickListener() {
					 															public void onClick(DialogInterface dialog,int which) {	
					 																ev_phonenum_now.setText(ev_phonenum_new.getText());
					 																// The new number is copied to the profile, saved in
					 																// the Ismphone preferences under "mhone" and marked
					 																// bound with mpstatus "1", then both inputs are
					 																// cleared.
					 																user.user.mp= ev_phonenum_new.getText().toString();
			                                                                         SharedPreferences mphone=getSharedPreferences(Ismphone,Context.MODE_PRIVATE);
			                                                                         SharedPreferences.Editor mpeditor=mphone.edit();
			                                                                         mpeditor.putString("mhone",ev_phonenum_new.getText().toString());
			                                                                         mpeditor.commit();
					 																user.user.mpstatus="1";
					 																ev_phonenum_new.setText("");
					 																et_checkNum.setText("");
					 															}
					 														}).create();
					                                 		dialog.show();
										   }
										}
									}
								
								public void doQuery() {								
								}
								@Override
								public boolean showSuggestMsg() {						
									return true;
								}
							};
							
							new HttpTaskProgressBar(MyInfomationEdit2Activity.this, instanceQry).execute(new HttpReq("GET", url, params));
						}
						
						
					}
				});
			}else if (groupPosition == 2){
				view = View.inflate(parent.getContext(), R.layout.childs2, null);
				vHeadphoto = View.inflate(parent.getContext(), R.layout.childs2, null);
				LinearLayout ll_saveheadphoto = (LinearLayout) view.findViewById(R.id.ll_saveheadphoto);
				btn_takeheadphoto = (PhotoEditorViewMyInfo) view.findViewById(R.id.btn_takeheadphoto);
				// The view is set up with the user's sex and cleared before the remote portrait is
				// requested.
				initMyHeadPhotoView(btn_takeheadphoto, user.user.sex);
				btn_takeheadphoto.clear_img();
				btn_takeheadphoto.setRemoteUrl(HeadImgUrl, user.user.sex); // loaded off the UI thread
				// Tapping the surrounding row acts like tapping the photo view itself.
				ll_saveheadphoto.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						btn_takeheadphoto.onClick(btn_takeheadphoto);
					}
				});
			}else if (groupPosition == 3){
				view = View.inflate(parent.getContext(), R.layout.childs3, null);
				Button btn_save_pwd = (Button) view.findViewById(R.id.btn_save_pwd);
				
				// Shown as HTML so that the font tags colour parts of the notice.
				String noticStr="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;新密码为今后您登陆本网站时所使用的登陆密码。密码长度至少为6位，区分<font color='#f3235e'>字母大小写</font>，可以由<font color='#f3235e'>字母，数字，特殊字符</font>组成(特殊字符仅限于下划线和点)";
				
				TextView tv_notic_pwd =(TextView)view.findViewById(R.id.tv_notic_pwd);
				tv_notic_pwd.setText(Html.fromHtml(noticStr));
				final EditText et_old_pwd = (EditText) view.findViewById(R.id.et_old_pwd);
				final EditText et_new_pwd = (EditText) view.findViewById(R.id.et_new_pwd);
				final EditText et_confirm_pwd = (EditText) view.findViewById(R.id.et_confirm_pwd);
				btn_save_pwd.setOnClickListener(new OnClickListener() {
					private Qry instanceQry = null;
					public void onClick(View v) {
						// Checks run in order: each field filled, the new password valid, the
						// confirmation valid, then the two equal; the first failure alerts and
						// stops.
						if (et_old_pwd.getText().toString().trim().equals("")) {
							DlgUtil.alert("请输入原密码", MyInfomationEdit2Activity.this, true);
						 } else if (et_new_pwd.getText().toString().trim().equals("")) {
							DlgUtil.alert("请输入新密码！", MyInfomationEdit2Activity.this, true);
						 } else if (et_confirm_pwd.getText().toString().trim().equals("")) {
							DlgUtil.alert("请输入确认新密码！", MyInfomationEdit2Activity.this, true);
						 }
 else if (et_new_pwd
							.getText().toString().trim().length()<6 || !et_new_pwd
							.getText().toString().trim().matches("^[A-Za-z0-9_.]{6,18}") || et_new_pwd
							.getText().toString().trim().length() > 16 ) {
							DlgUtil.alert("新密码只能由数字，字母，下划线和点组成，且为6位~16位之间",
									MyInfomationEdit2Activity.this, true);
						 }else if (et_confirm_pwd
									.getText().toString().trim().length()<6 || !et_confirm_pwd
									.getText().toString().trim()
									.matches("^[A-Za-z0-9_.]{6,18}") || et_confirm_pwd
									.getText().toString().trim().length() > 16 ) {
									DlgUtil.alert("新密码只能由数字，字母，下划线和点组成，且为6位~16位之间",
											MyInfomationEdit2Activity.this, true);
						} else {
							 
									boolean isEqual = et_new_pwd.getText().toString().trim()
											.equals(et_confirm_pwd.getText().toString().trim());
									if (!isEqual) {
										DlgUtil.alert("密码不一致，请重新输入！",
												MyInfomationEdit2Activity.this, true);
									} else {
                                     if (et_new_pwd.getText().toString().trim().equals(et_confirm_pwd.getText().toString().trim())) {
										String url="http://app.example/mapi/MyInfo_mobile/update_pwd"; 
										Map<String, Object> params = new HashMap<String, Object>();
										params.put("OldPwd", et_old_pwd.getText().toString().trim());
										params.put("pwd", et_new_pwd.getText().toString().trim());
										instanceQry = new Qry() {
														public void showResult(JsonResp resp) {
														 // A successful password change changes nothing on
														 // screen.
														 if(resp.success){
														 }
													}
													
													public void doQuery() {								
													}
													@Override
													public boolean showSuggestMsg() {						
														return true;
													}
												};
												
												new HttpTaskProgressBar(MyInfomationEdit2Activity.this, instanceQry).execute(new HttpReq("GET", url, params));
											}else{
												Toast.makeText(MyInfomationEdit2Activity.this.getApplicationContext(),"密码不一致，请重新输入！",Toast.LENGTH_SHORT).show();
											}
									}
								
						}
					}
				});
			}
			return view;
		} 

		public View getGroupView(View convertView, int groupPosition,GroupItem gi, ViewGroup parent) {
			// Group rows reuse convertView, unlike the child panels.
			View view = null;
			if (convertView != null){
				view = convertView;
			}
			else
				view = View.inflate(parent.getContext(), R.layout.groups, null);
			TextView tv = (TextView) view.findViewById(R.id.group_name);
			tv.setText(gi.ItemTitle);
			return view;
		}
		
	}
	
	public void initPopWindow(){
		// Full-screen popup of three wheels for picking a birthday; its background alpha of 130
		// out of 255 leaves the screen behind partly visible.
		final View layout = LayoutInflater.from(this).inflate(R.layout.wheelpopup, null);
		layout.getBackground().setAlpha(130);
		layout.invalidate();
		popupWindow = new PopupWindow(layout,LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		final Button btn_canle = (Button) layout.findViewById(R.id.pickdatecancle);
		btn_canle.getPaint().setFakeBoldText(true);
		btn_canle.setOnClickListener(new OnClickListener(){	
			public void onClick(View arg0) {			
				tv_birthday.setHint("设置后不可修改");tv_birthday.setText("");	
				tv_birthday.setTextColor(Color.GRAY);
				// Cancelling throws away any pick by restoring the stored birthday into the
				// pending field.
				strbirthdayHint = user.user.birthday;
				popupWindow.dismiss();
				popupWindow.setFocusable(false);
				flag=false;
			}
		});
		// Start positions come from WheelDate's defaults.
		currentYearIndex = WheelDate.getDefaultYearIndex();
		currentMonthIndex = WheelDate.getDefaultMonthIndex();
		currentDayIndex = WheelDate.getDefaultDayIndex();
		final WheelDate wheeldate=new WheelDate();
		final WheelView years = (WheelView) layout.findViewById(R.id.years);
		years.setVisibleItems(3);
		years.setViewAdapter(new YearsAdapter(this, currentYearIndex));
		years.setCyclic(true);

		final WheelView months = (WheelView) layout.findViewById(R.id.months);
		months.setVisibleItems(5);
		months.setViewAdapter(new MonthsAdapter(this, currentMonthIndex));
		months.setCyclic(true);

		final WheelView days = (WheelView) layout.findViewById(R.id.days);
		days.setVisibleItems(5);
		// The day wheel is sized by WheelDate.getDaysInMonth for the current year and month, and
		// is rebuilt whenever either of those wheels stops.
		daysadapter = new DaysAdapter(this, currentDayIndex, WheelDate.getDaysInMonth(currentYearIndex,currentMonthIndex));
		days.setViewAdapter(daysadapter);
		days.setCyclic(true);
		days.setVisibleItems(5);
		
		years.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
			}
		});
		years.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				Log.i("onScrollingFinished", years.getCurrentItem()+"");
				// currentYearIndex stores item + 1900 here, while the day wheel below is sized
				// from the raw year item.
				currentYearIndex=years.getCurrentItem()+1900;
				
				 daysadapter = new DaysAdapter(MyInfomationEdit2Activity.this, currentDayIndex, WheelDate.getDaysInMonth(years.getCurrentItem(),months.getCurrentItem()));
				 days.setViewAdapter(daysadapter);
			}
		});
		months.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				Log.i("onScrollingFinished", months.getCurrentItem()+"");
				currentMonthIndex = months.getCurrentItem();
				daysadapter = new DaysAdapter(MyInfomationEdit2Activity.this, currentDayIndex, WheelDate.getDaysInMonth(years.getCurrentItem(),months.getCurrentItem()));
				 days.setViewAdapter(daysadapter);
			}
		});
		
		years.setCurrentItem(currentYearIndex);
		months.setCurrentItem(currentMonthIndex);
		days.setCurrentItem(currentDayIndex);
		final TextView view1 = (TextView) layout.findViewById(R.id.tv_current);
		Button pickdate_confirm = (Button) layout.findViewById(R.id.pickdateconfirm);
		pickdate_confirm.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				layout_fos.setFocusable(true); 
				// Wheel item 0 on the year wheel is 1900 and day item 0 is day 1; the month item
				// is passed to DateUtil unchanged.
				String resultDate = DateUtil.formatStringToYYYY_MM_dd(years.getCurrentItem()+1900, months.getCurrentItem(), days.getCurrentItem()+1);
				String sqlDate= DateUtil.formatStringToYYYYMMdd(years.getCurrentItem()+1900, months.getCurrentItem(), days.getCurrentItem()+1);
				popupWindow.dismiss();
				popupWindow.setFocusable(false);
				flag=false;
				// The yyyyMMdd form is what the profile save sends; rebuilding the panel below
				// shows it in the birthday field.
				strbirthdayHint=sqlDate;
				strbirthday=resultDate;
				btn_selectcity.setFocusable(true);
				tv_birthday.setSelected(true); 
				tv_birthday.setEnabled(true); 
				tv_birthday.setText(resultDate);
				tv_birthday.setHint(sqlDate);
				tv_birthday.setTextColor(Color.BLACK);
				tv_birthday.invalidate();
				adapter.notifyDataSetInvalidated();
			}
		});
	}
	OnClickListener clickListener=new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only the birthday field opens the date popup; other ids are ignored.
			switch (v.getId()) {
			case R.id.ev_birthday:
				popupWindow.setAnimationStyle(R.style.PopupAnimation);
				popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
				popupWindow.setFocusable(true);
				popupWindow.update();
				// Set so that Back closes the popup instead of leaving the screen.
				flag=true;
				break;

			default:
				break;
			}
		};
		
	};
	
	/**
	 * Both entry points call openMenu, which only closes the date popup if it is open.
	 */
	public void btn_showOnClicked(){
		openMenu();
	}
	
	public void btn_dismissOnClicked(){
		openMenu();
	}
	/**
	 * Shared by both popups' scroll listeners: true while any wheel is being dragged.
	 */
	private boolean scrolling=false;
	PopupWindow popupWindow;
	PopupWindow citypopupWindow;
	private WheelCity wheelcity;
	public void openMenu(){
		if(flag){
			popupWindow.dismiss();
			popupWindow.setFocusable(false);
			flag=false;
		}
	}
	
	private int currentProvinceIndex ;
	private int currentCityIndex ;
	private int currentAreaIndex ;
	public void initPopWindowForCitys(){
		// Full-screen popup with province, city and area wheels, all non-cyclic and filled from
		// one shared WheelCity.
		wheelcity = new WheelCity();
        final View layout = LayoutInflater.from(this).inflate(R.layout.wheelpopupforcity, null);
		layout.getBackground().setAlpha(130);
		layout.invalidate();
		citypopupWindow = new PopupWindow(layout,LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		Button btn_city_canle = (Button) layout.findViewById(R.id.pickcitycancle);
		btn_city_canle.getPaint().setFakeBoldText(true);
		btn_city_canle.setOnClickListener(new OnClickListener(){	
			public void onClick(View arg0) {			
				 citypopupWindow.dismiss();
				 citypopupWindow.setFocusable(false);
				 flagcitypop=false;
			}
		});
		// The wheels start at province index 8 with the first city and the first area.
		currentProvinceIndex = 8;
		currentCityIndex = 0;
		currentAreaIndex = 0;
		final WheelView provinces = (WheelView) layout.findViewById(R.id.provinces);
		provinces.setVisibleItems(3);
		provinces.setViewAdapter(new provincesAdapter(this, currentProvinceIndex,wheelcity));
		provinces.setCyclic(false);

		final WheelView citys = (WheelView) layout.findViewById(R.id.citys);
		citys.setVisibleItems(5);
		citys.setViewAdapter(new CitysAdapter(this, currentProvinceIndex,wheelcity));
		citys.setCyclic(false);

		final WheelView areas = (WheelView) layout.findViewById(R.id.areas);
		areas.setVisibleItems(5);
		areas.setViewAdapter(new AreasAdapter(this, currentProvinceIndex, currentAreaIndex,wheelcity));
		areas.setCyclic(false);
		
		provinces.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Changes only log, and only when they did not come from a drag.
				if (!scrolling) {
					Log.i("Change", newValue+"");
					
				}
			}
		});
		provinces.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}
			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				// A new province resets the city and area wheels
				currentProvinceIndex = wheel.getCurrentItem();
				currentCityIndex = 0;
				currentAreaIndex = 0;
				 // New adapters are built from the new indexes, and each child wheel is reset to
				 // its first entry.
				 citysadapter = new CitysAdapter(MyInfomationEdit2Activity.this,currentProvinceIndex, wheelcity);
				 citys.setViewAdapter(citysadapter);
				 citys.setCurrentItem(0);
				 areasadapter = new AreasAdapter(MyInfomationEdit2Activity.this,currentProvinceIndex, currentCityIndex, wheelcity);
				 areas.setViewAdapter(areasadapter);
				 areas.setCurrentItem(0);
			}
		});
		citys.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				scrolling = true;
			}

			public void onScrollingFinished(WheelView wheel) {
				scrolling = false;
				Log.i("onScrollingFinished", wheel.getCurrentItem()+"");
				// A new city resets the area wheel to its first entry for that city.
				currentCityIndex = wheel.getCurrentItem();
				currentAreaIndex = 0;
				 areasadapter = new AreasAdapter(MyInfomationEdit2Activity.this,currentProvinceIndex, currentCityIndex, wheelcity);
				 areas.setViewAdapter(areasadapter);
				 areas.setCurrentItem(0);
			}
		});
		
		provinces.setCurrentItem(currentProvinceIndex);
		citys.setCurrentItem(currentCityIndex);
		areas.setCurrentItem(currentAreaIndex);
		final TextView view1 = (TextView) layout.findViewById(R.id.tv_current);
		Button pickcity_confirm = (Button) layout.findViewById(R.id.pickcityconfirm);
		pickcity_confirm.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				layout_fos.setFocusable(true);
				// Names are read from the rendered item views; a wheel with no view at its current
				// item, such as a city with no areas, yields an empty string.
				provinceStr=((ScrollForeverTextView)provinces.getItemView(provinces.getCurrentItem()).findViewById(R.id.province_name)).getText().toString();
				if(areas.getItemView(areas.getCurrentItem())!=null){
					areaStr=((ScrollForeverTextView)areas.getItemView(areas.getCurrentItem()).findViewById(R.id.area_name)).getText().toString();
				}else{
					areaStr="";
				}
				if(citys.getItemView(citys.getCurrentItem())!=null){
					cityStr=((ScrollForeverTextView)citys.getItemView(citys.getCurrentItem()).findViewById(R.id.city_name)).getText().toString();
					// These four placeholder city names are left out of the shown text, but
					// cityStr keeps them and they are still sent on save.
					if(cityStr.equals("市辖区") || 
							cityStr.equals("县") || 
							cityStr.equals("省直辖行政单位")|| 
							cityStr.equals("省直辖县级行政单位")
							){
						 diqu=provinceStr+areaStr;
					}
					else{
						 diqu=provinceStr+cityStr+areaStr;
					 }
				}else{
					cityStr="";
					diqu=provinceStr+areaStr;
				}
				citypopupWindow.dismiss();
				citypopupWindow.setFocusable(false);
				flagcitypop=false;
				btn_selectcity.setFocusable(true);
				btn_selectcity.setSelected(true); 
				btn_selectcity.setEnabled(true); 
				btn_selectcity.setText(diqu);
				btn_selectcity.invalidate();
				// Rebuilds the open panel, whose region text is recomputed from the new province,
				// city and area.
				adapter.notifyDataSetInvalidated();
			}
		});
	}
	private AreasAdapter areasadapter;
	private CitysAdapter citysadapter;
	private DaysAdapter daysadapter;
	public void btn_showcitysOnClicked(){
		opencitysMenu();
	}
	
	public void btn_dismisscitysOnClicked(){
		opencitysMenu();
	}
	public void opencitysMenu(){
		// Closes the region popup only if it is showing, clearing flagcitypop.
		if(flagcitypop){
			citypopupWindow.dismiss();
			citypopupWindow.setFocusable(false);
			flagcitypop=false;
		}
	}
	private void updateDays(WheelView wheeldays, String[] days, int daysStatus) {
		
		// Puts a string adapter with text size 28 on the given day wheel.
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				this, days, daysStatus);

		adapter.setTextSize(28);
		wheeldays.setViewAdapter(adapter);
	}


	// Coming back from the photo picker uploads the new head photo
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for every result, whatever the request and result codes; the upload itself does
		// nothing when getImgDataFor_my returns null or empty.
		new BtnOnClickListener().onClick(null); 
	}
	
	class wheelOnCancleClick implements OnClickListener {
		/**
		 * Same as the date popup's cancel button; onKeyDown calls it with a null view.
		 */
		public void onClick(View v) {
			tv_birthday.setHint("设置后不可修改");tv_birthday.setText("");	
			tv_birthday.setTextColor(Color.GRAY);
			strbirthdayHint = user.user.birthday;
			popupWindow.dismiss();
			popupWindow.setFocusable(false);
			flag = false;
		}
	}
	
	
	
	class BtnOnClickListener implements View.OnClickListener {
		/**
		 * Uploads the photo data from getImgDataFor_my by POST, always tagged as jpg.
		 */
		public void onClick(View v) {			
			String ImgData = getImgDataFor_my();
			if (ImgData == null || ImgData.equals("")) {
			} else {
				String url = "http://app.example/mapi/user/postMyinfo";
				Map<String, Object> params = new HashMap<String, Object>();
				getImgDataFor_my();
				params.put("imgData", ImgData);

				params.put("imgExt", "jpg");

				Qry instanceQry = new Qry() {
					public void showResult(JsonResp resp) {
						if (resp.success) {
	        							
				    String URL="/sdcard/headphoto.png";
				    Bitmap bitmapNew = BitmapFactory.decodeFile(URL);
		        			
		        		JSONObject jsonObj;
						try {
							jsonObj = new JSONObject(resp.data); 
							
							// Addresses are built from the part of the base address before "/mapi"
							// plus "/public/" plus the returned path, so a path of "img/a.jpg"
							// ends in "/public/img/a.jpg".
							HeadImgUrl=("http://app.example/mapi".split("/mapi")[0]+"/public/"+jsonObj.getString("portraitUrl"));	
							HeadImgUrl1=("http://app.example/mapi".split("/mapi")[0]+"/public/"+jsonObj.getString("portraitUrlSmall"));
							HeadImgUrl2=("http://app.example/mapi".split("/mapi")[0]+"/public/"+jsonObj.getString("portraitUrlSmall"));
							portraitUrlSmall=HeadImgUrl1;
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Rebuilds the open panel so the head photo view is given the new
						// HeadImgUrl.
						adapter.notifyDataSetInvalidated();
						}

					}




					public void doQuery() {
					}


					@Override
					public boolean showSuggestMsg() {
						return true;
					}

				};

				new HttpTaskProgressBar(MyInfomationEdit2Activity.this,
						instanceQry).execute(new HttpReq("POST", url, params));
			}
		}
	}
	
	
	class wheelCityOnCancleClick implements OnClickListener {
		/**
		 * Closes the region popup; onKeyDown calls it with a null view.
		 */
		public void onClick(View v) {
			citypopupWindow.dismiss();
			citypopupWindow.setFocusable(false);
			flagcitypop = false;
		}
	}
	
	public void exitLogin(){
		// Reads the login before the caller removes it; with no stored login the request is still
		// sent, with empty parameters.
		LoginResult r = MySettings.getLoginResult(this);
		String url = "http://app.example/mapi/login/exitLogin";
		Map<String,Object> params = new HashMap<String, Object>();
		if(r!=null){
			params.put("userid", r.userid);
			// The device id from DriveUtil is sent as sid alongside the user id and token.
			DriveUtil dr = new DriveUtil(this);
			String driveId = dr.getDriveID();
			params.put("sid", driveId);
			LoginUtil.putToken(this, params, false); // now: the task runs after the login is cleared
		}
		Qry query = new Qry() {
			public void showResult(JsonResp resp) {
			}
			public void doQuery() {								
			}
			@Override
			public boolean showSuggestMsg() {						
				return true;
			}
		};
		// Sent without a progress bar, and the response is ignored.
		new HttpTask(this, query).execute(new HttpReq("GET", url, params));
		
	}
	
	
	class myYSCheckedChangeListener implements OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// Records the box state in its hint as "1" or "0".
			if(isChecked){
				buttonView.setHint("1");
			}else{
				buttonView.setHint("0");
			}
		}
	}
	
	// Allows at most six interests to be checked
	class myCheckedChangeListener implements OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			// A check that would take checkCount above six is undone at once and explained in a
			// dialog; unchecking lowers the count.
			if(isChecked){
				checkCount++;
				if(checkCount>6){
					buttonView.setChecked(false);
					checkCount--;
					new AlertDialog.Builder(MyInfomationEdit2Activity.this).setTitle("最多可以选择6项").setNegativeButton("好",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							return;
						}
					}).setPositiveButton("",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							finish();
						}
					}).show();
				}
			}else{
				checkCount--;
			}
		}
	}
	
	public List<CheckBoxInfo> getRbiList(){
		// Twenty-two interests in four groups of four-digit codes; the fixed code length is what
		// lets the save concatenate them and showResult find them with indexOf.
		List<CheckBoxInfo> lst = new ArrayList<CheckBoxInfo>();
		lst.add(new CheckBoxInfo("1001",R.id.cb_1001,false));
		lst.add(new CheckBoxInfo("1002",R.id.cb_1002,false));
		lst.add(new CheckBoxInfo("1003",R.id.cb_1003,false));
		lst.add(new CheckBoxInfo("1004",R.id.cb_1004,false));
		lst.add(new CheckBoxInfo("1005",R.id.cb_1005,false));
		lst.add(new CheckBoxInfo("1006",R.id.cb_1006,false));
		lst.add(new CheckBoxInfo("1007",R.id.cb_1007,false));
		lst.add(new CheckBoxInfo("1008",R.id.cb_1008,false));
		lst.add(new CheckBoxInfo("1009",R.id.cb_1009,false));
		lst.add(new CheckBoxInfo("1010",R.id.cb_1010,false));
		lst.add(new CheckBoxInfo("2001",R.id.cb_2001,false));
		lst.add(new CheckBoxInfo("2002",R.id.cb_2002,false));
		lst.add(new CheckBoxInfo("2003",R.id.cb_2003,false));
		lst.add(new CheckBoxInfo("2004",R.id.cb_2004,false));
		lst.add(new CheckBoxInfo("3001",R.id.cb_3001,false));
		lst.add(new CheckBoxInfo("3002",R.id.cb_3002,false));
		lst.add(new CheckBoxInfo("3003",R.id.cb_3003,false));
		lst.add(new CheckBoxInfo("3004",R.id.cb_3004,false));
		lst.add(new CheckBoxInfo("4001",R.id.cb_4001,false));
		lst.add(new CheckBoxInfo("4002",R.id.cb_4002,false));
		lst.add(new CheckBoxInfo("4003",R.id.cb_4003,false));
		lst.add(new CheckBoxInfo("4004",R.id.cb_4004,false));
		
		return lst;
	}
	
	public void setListenerToChechBox(){
		// Unchecks every interest box before attaching the limit listener, so checkCount's
		// starting value of zero matches the boxes.
		for(int i=0;i<cbList.size();i++){
			CheckBox cb = (CheckBox) v3.findViewById(cbList.get(i).checkBoxId);
			cb.setChecked(false);
			cb.setOnCheckedChangeListener(new myCheckedChangeListener());
		}
		
		CheckBox publishtime=(CheckBox)v2.findViewById(R.id.is_publish_time);
		CheckBox publishamount=(CheckBox)v2.findViewById(R.id.is_publish_amount);
		CheckBox is_auto_comment=(CheckBox)v2.findViewById(R.id.is_oauth_enabled);
		
		publishtime.setOnCheckedChangeListener(new myYSCheckedChangeListener());
		publishamount.setOnCheckedChangeListener(new myYSCheckedChangeListener());
		is_auto_comment.setOnCheckedChangeListener(new myYSCheckedChangeListener());
	}
	
	public String setYinsiExample(int is_publish_time,int is_publish_amount){
		// Builds the HTML privacy preview from the server's int flags, where 1 adds the
		// red-coloured time or amount; time 1 and amount 0 gives the subject, the time, then the
		// venue text.
		String temp = "我";
		String time = "于<font color='#f3235e'>2012年5月21日13点14分</font>";
		String amount = "<font color='#f3235e'>21.00元</font>";
		
		if(is_publish_time==1){
			temp += time;
		}
		temp += "在示例餐厅（示例分店）使用指付通消费";
		if(is_publish_amount==1){
			temp += amount;
		}
		return temp;
	}
	
	/**
	 * Same preview built from checkbox booleans, used while the user toggles the boxes.
	 */
	public String setExample(boolean is_publish_time,boolean is_publish_amount){
		String temp = "我";
		String time = "<font color='#f3235e'>于2011年8月15日10点27分</font>";
		String amount = "<font color='#f3235e'>58.00元</font>";
		
		if(is_publish_time){
			temp += time;
		}
		temp += "在<font color='#f3235e'>示例餐厅（示例分店）</font>使用指付通消费";
		if(is_publish_amount){
			temp += amount;
		}
		return temp;
	}
	
	
	private int currentYearIndex;
	private int currentMonthIndex;  
	private int currentDayIndex;  
	
	
	/**
	 * Null, empty and 19000101 all count as no birthday set; any other string counts as a real
	 * date.
	 */
	public boolean getValueOfBirthdayIsDefault(String birthday){
		boolean r = false;
		if(birthday==null || birthday.equals("") || birthday.equals("19000101")){
			r = true;
		}
		return r;
	}
    
}
