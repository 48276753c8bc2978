/*
 * Shows an existing private-message thread and lets the user reply. onCreate reads the thread id,
 * nickname and user from the intent, adds a header row to the list and calls doQuery. The response
 * arrives in showResult, which parses the thread, splits mixed text-and-image entries, installs a
 * ContentAdapter and sets islook. A reply is first appended to items as a local entry and then
 * posted by send, whose callback either stores the server-assigned review id on that entry or
 * removes it. The list, view, adapter and activity are static so the static handler can append
 * messages; onResume takes them back and onDestroy clears them only while this instance still owns
 * them.
 */
package cn.drametro.droid.app.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.WrapperListAdapter;

import cn.drametro.droid.ZhanneixinActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.Sns_zhanneixin_review;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.data.db.ZhanneixinInfo;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Content_Mess_activity extends ZhanneixinActivity implements Qry{
	private Qry q;
	private Webuser user;
	public SharedPreferences preferencess;
	/**
	 * Shared by the handler, the send callbacks and the click listeners; it is replaced when
	 * showResult parses a response or onResume takes the list back from the adapter.
	 */
	public static List<ZhanneixinInfo> items;
	private static ListView lv;
	private EditText text;
	private static BaseAdapter adapter;
	private  boolean isShowbiaoqing = false;
	private GridView gv = null;
	private boolean isFouse = false;
	private Button btn = null;
	private int page_courrent = 0;
	public static Activity activity;
	private Button send = null;
	private boolean is_end = false;
	private Long id;
	private boolean islook = false;
	private String name;
	private Long unread;
	private boolean is_img_show;
	private Long zhanneixinId;
	private int postion;
    /**
     * Expects a ZhanneixinInfo in the message bundle under "new_mes"; it returns before touching
     * items while the view or adapter has been cleared by onDestroy.
     */
    public static Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (lv == null || adapter == null) return;
			ZhanneixinInfo info = (ZhanneixinInfo)msg.getData().getSerializable("new_mes");
			items.add(info);
			adapter.notifyDataSetInvalidated();
			// An index past the end makes the ListView clamp to its last row, which scrolls to the
			// newest message.
			lv.setSelection(Integer.MAX_VALUE);
		}
		
		
    };
	private final static int  RESULT_CODE = 3913;
	/**
	 * Preference key in "isShowPic"; its value is handed to ContentAdapter when the thread loads.
	 */
	public final static String sixin_img_show = "com.img.show";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_mess);
		preferencess = getSharedPreferences("message_bg",Context.MODE_PRIVATE);
		// -1 means no background has been stored, so the layout default is kept.
		int bgid = preferencess.getInt("bg_id", -1);
		init();
		text = (EditText)findViewById(R.id.input);
		lv = (ListView)findViewById(R.id.list_v);
		if (bgid != -1) lv.setBackgroundResource(bgid);
		activity = this;
		// The header goes in before showResult calls setAdapter, because older Android versions
		// require headers to be added first; it also shifts every row down by one and wraps the
		// adapter.
		View send_header = View.inflate(this, R.layout.top_layout, null);
		lv.addHeaderView(send_header);
		send = (Button)findViewById(R.id.send_toyou);
		// postion defaults to -1 and is returned as the result code when the user goes back.
		postion = getIntent().getIntExtra("postion", -1);
		id = getIntent().getLongExtra("zhanneixinId", 0);
		name  = getIntent().getStringExtra("nickname");
		user = (Webuser)getIntent().getSerializableExtra("user");
		unread = getIntent().getLongExtra("unread", 0);
		is_img_show = getSharedPreferences("isShowPic",Context.MODE_PRIVATE).getBoolean(sixin_img_show, false);
		send.setTextColor(Color.argb(255, 148, 141, 141));
		// name must be non-null; longer names are cut, e.g. "abcdefg" becomes "abcde..".
		if (name.length() > 5) {
			String str  = name.substring(0,5)+"..";
			((TextView)findViewById(R.id.tab_title)).setText(str);
		}else {
			((TextView)findViewById(R.id.tab_title)).setText(name.trim());
		}
		findViewById(R.id.back_name).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(Content_Mess_activity.this, Friend_message_Activity.class);
				// The row position is used as the result code, so the caller can tell which
				// conversation was closed.
				setResult(postion,intent);
				finish();
			}
		});
		
		findViewById(R.id.btn_xinqing).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(Content_Mess_activity.this, Select_mood_Activity.class);
				startActivityForResult(intent,11);
			}
		});
		keyboardInit();
		// Starts the thread fetch; the list stays without an adapter until showResult runs.
		doQuery();
		text.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			// The send button is gray while the input is empty and dark once it holds text.
			@Override
			public void afterTextChanged(Editable s) {
				if (text.getText().toString().equals("")) {
					send.setTextColor(Color.argb(255, 148, 141, 141));
				} else {
					send.setTextColor(Color.argb(255, 11, 10, 10));
				}
			}
		});
		send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Sending is ignored until islook is set by the first load, because send() reads
				// the thread ids from items.get(0); empty input is also ignored and more than 300
				// characters triggers an alert.
				if (islook && text.getText().toString()!=null && !text.getText().toString().equals("")) {
					if (text.getText().toString().length() > 300) {
						DlgUtil.alert("私信内容不能超过300个", Content_Mess_activity.this,true);
					} else {
						// A local placeholder shows the message at once, before the server
						// confirms it.
						ZhanneixinInfo temp = new ZhanneixinInfo();
						temp.currentUser = new Webuser();
						temp.zhanneixin_review =  new Sns_zhanneixin_review();
						String content = text.getText().toString();
						temp.zhanneixin_review.szr_content = content ;
						temp.lastUser = user;
						final Date now = new Date(System.currentTimeMillis());
						temp.period2now = "";
						// The entry must be appended before send() runs, since send() treats the
						// last item as the message being posted.
						items.add(temp);
						adapter.notifyDataSetInvalidated();
						lv.setSelection(Integer.MAX_VALUE);
						send();
					}
				}
			}
		});
		findViewById(R.id.dizhi).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Location text is appended only once a location name is known; otherwise a toast
				// is shown.
				if (StartApp_Activity.locationName != null) {
					text.append("我在"+StartApp_Activity.locationName);
				}else {
					Toast.makeText(Content_Mess_activity.this, "正在定位中",Toast.LENGTH_SHORT).show();
				}
			}
		});
		findViewById(R.id.xiangce).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				doPickPhotoFromGallery(items,adapter,2);
			}
		});
		findViewById(R.id.xiangji).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				doTakePhoto(items,adapter,2);
			}
		});
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Row 0 is the header added in onCreate.
				if (position == 0) {
					// The header row opens the message history
					Intent intent = new Intent(Content_Mess_activity.this, HistoryActivty.class);
					intent.putExtra("zhanneixinid", Content_Mess_activity.this.id);
					startActivity(intent);
				}else {
					// With a header the ListView wraps the adapter, so it is unwrapped to reach
					// ContentAdapter.
					ListAdapter adp = (ListAdapter) parent.getAdapter();
					if (adp instanceof WrapperListAdapter) {
						WrapperListAdapter wadp = (WrapperListAdapter) adp;
						adp = (ContentAdapter) wadp.getWrappedAdapter();
					}
					ContentAdapter adapter = (ContentAdapter)adp;
					// position - 1 converts the ListView row to an index in infos, skipping the
					// header.
					String urls = adapter.infos.get(position - 1).zhanneixin_review.szr_imgUrl;
					// The first tap on an entry with images marks it downloaded and redraws; a
					// later tap opens the viewer with the comma-split URLs, e.g. "a.jpg,b.jpg"
					// gives two URLs.
					if (adapter.infos.get(position - 1).isDownload) {
						if (urls != null) {
							String [] url  = urls.split(",");
							Intent intent = new Intent();
							intent.setClass(Content_Mess_activity.this, Zhanneixin_PhotoActivity.class);
							intent.putExtra("urls", url);
							startActivity(intent);
						}
					}else {
						if (urls != null) {
							adapter.infos.get(position - 1).isDownload = true;
							adapter.notifyDataSetInvalidated();
						}
					}
				}
				
			}

		});
	}
	/**
	 * Posts the input text to the existing thread; it needs at least one loaded item whose
	 * zhanneixin and zhanneixin_review are set, since the thread and review ids come from
	 * items.get(0).
	 */
	public void send() {
		String url = "http://sns.example/mapi/zhanneixin_mobile/addZhanneixinRe";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("content", text.getText().toString());
		params.put("to", name);
		// The text is read into params before the input is cleared.
		text.setText("");
		params.put("zhanneixinId", items.get(0).zhanneixin.sz_id);
		params.put("reviewId", items.get(0).zhanneixin_review.szr_id);
		// The entry is captured by reference, so messages appended later do not change which entry
		// the callback updates or removes.
		final ZhanneixinInfo sent = items.get(items.size()-1);
		q = new Qry() {
			
			@Override
			public void showResult(JsonResp resp) {
				if(resp.success){
					// On success resp.msg must hold a decimal number, which becomes the review id
					// of the local entry.
					sent.zhanneixin_review.szr_id = Long.valueOf(resp.msg);
				} else {
					// On failure the optimistic entry is withdrawn and the list is redrawn if an
					// adapter is still attached.
					items.remove(sent);
					if (adapter != null) adapter.notifyDataSetInvalidated();
				}
			}
			
			@Override
			public boolean showSuggestMsg() {
				return true;
			}
			
			@Override
			public void doQuery() {
				
			}
		};
		new HttpTask(this, q).execute(new HttpReq("GET", url ,params));
	}
	
	
	@Override
	public void doQuery() {
		String url = "http://sns.example/mapi/zhanneixin_mobile/getZhanneixinReByCondition_mobile";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", MySettings.getLoginResult(this).userid);
		params.put("zhanneixinId",id);
		params.put("type",0);
		params.put("pg.current", 0);
		new HttpTask(this, this).execute(new HttpReq("GET", url ,params));
		
	}
	@Override
	protected void onResume() {
		// Before the first load no adapter is set, so nothing is taken back and the static fields
		// keep their current values.
		super.onResume();
		// A chat opened over this one took the shared list, view and adapter; they come back here
		activity = this;
		lv = (ListView) findViewById(R.id.list_v);
		if (lv.getAdapter() instanceof WrapperListAdapter) {
			adapter = (BaseAdapter) ((WrapperListAdapter) lv.getAdapter()).getWrappedAdapter();
			items = ((ContentAdapter) adapter).infos;
		}
	}
	@Override
	protected void onDestroy() {
		// Fields are cleared only while this instance owns them, so destroying an older screen
		// leaves a newer one's references intact.
		super.onDestroy();
		if (activity == this) {
			activity = null;
			lv = null;
			adapter = null;
		}
	}
	public Runnable run = new Runnable() {
		
		@Override
		public void run() {
			handler.sendMessage(new Message());
		}
	};
	@Override
	public boolean showSuggestMsg() {
		return true;
	}
	@Override
	public void showResult(JsonResp resp) {
		// A null lv means the screen was destroyed before the response arrived, so the result is
		// dropped.
		if (resp.success && lv != null) {
			// The first successful response builds the list; any later successful response
			// delivered here closes the activity.
			if (!islook) {
				items = GsonUtil.create().fromJson(resp.data,
						new TypeToken<List<ZhanneixinInfo>>() {
						}.getType());
				List<ZhanneixinInfo> infos2 = new ArrayList<ZhanneixinInfo>(); 
				// A message with both text and images is split into a text entry followed by an image entry
				for (int i = 0; i < items.size(); i++) {
					// Example: [A (text and images), B] becomes [A without images, copy of A with
					// images, B]; i++ skips the inserted copy, and szr_content must be non-null.
					if (items.get(i).zhanneixin_review.szr_imgUrl!= null && !items.get(i).zhanneixin_review.szr_content.trim().equals("")) {
						ZhanneixinInfo in = items.get(i);
						ZhanneixinInfo info = null;
						try {
							info = (ZhanneixinInfo)in.clone();
						} catch (CloneNotSupportedException e) {
							e.printStackTrace();
						}
						in.zhanneixin_review.szr_imgUrl = null;
						System.out.println(info.zhanneixin_review.szr_imgUrl+"    "+in.zhanneixin_review.szr_imgUrl);
						items.add(i + 1, info);
						i++;
					}
				}
				// The adapter holds the same list object as items, so later adds through items
				// show up after a notify.
				adapter = new ContentAdapter(this, items,is_img_show);
				lv.setAdapter(adapter);
				lv.setSelection(Integer.MAX_VALUE);
				islook = true;
			} else {
				finish();
			}
			
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The stored background is read again after a returned activity, and any exception from
		// applying it is swallowed.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_CANCELED || resultCode != RESULT_OK) {
			try {
			int bgid = preferencess.getInt("bg_id", -1);
			lv.setBackgroundResource(bgid);
			} catch (Exception e) {
			}
		}
	}
}
