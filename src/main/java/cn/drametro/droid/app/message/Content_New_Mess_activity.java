/*
 * Opens a conversation with no earlier messages and sends the first message in it. onCreate resets
 * the static items list, sets a ContentAdapter on the list right away and reads the recipient
 * nickname from the intent; no messages are fetched. Each message the user sends is appended
 * locally first and then posted by send, whose callback removes the entry if the server reports
 * failure. As in the existing-thread screen, the list, view, adapter and activity are static so
 * the static handler can append messages; onResume takes them back and onDestroy clears them only
 * while this instance owns them.
 */
package cn.drametro.droid.app.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.WrapperListAdapter;

import cn.drametro.droid.ZhanneixinActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.StartApp_Activity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.data.db.Sns_zhanneixin_review;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.data.db.ZhanneixinInfo;
import cn.drametro.droid.util.DlgUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.Qry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Content_New_Mess_activity extends ZhanneixinActivity{
	private ZhanneixinInfo info;
	private Qry q;
	private Webuser cuser;
	public SharedPreferences preferencess;
	private FollowInfo user;
	/**
	 * Replaced with a fresh list on every onCreate, so each new conversation starts empty.
	 */
	public static List<ZhanneixinInfo> items = new ArrayList<ZhanneixinInfo>();
	private static ListView lv;
	private EditText text;
	private static BaseAdapter adapter;
	private  boolean isShowbiaoqing = false;
	private boolean isFouse = false;
	private int page_courrent = 0;
	public static Activity activity;
	private Button send = null;
	private String name;
	private Long zhanneixinId;
	private int postion;
    /**
     * The message is added to items even while no view is attached; only the redraw is skipped, so
     * it appears once a screen takes the list back.
     */
    public static Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ZhanneixinInfo info = (ZhanneixinInfo)msg.getData().getSerializable("new_mes");
			items.add(info);
			if (adapter == null || lv == null) return;
			adapter.notifyDataSetInvalidated();
			lv.setSelection(Integer.MAX_VALUE);
		}
		
		
    };
    public Runnable run = new Runnable() {
		
		@Override
		public void run() {
			handler.sendMessage(new Message());
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_mess);
		preferencess = getSharedPreferences("message_bg",Context.MODE_PRIVATE);
		int bgid = preferencess.getInt("bg_id", -1);
		// activity is set before init(), so it already refers to this instance while init() runs.
		activity = this;
		init();
		cuser =(Webuser)getIntent().getSerializableExtra("user");
		info   = new ZhanneixinInfo();
		text = (EditText)findViewById(R.id.input);
		lv = (ListView)findViewById(R.id.list_v);
		// The adapter is set at once and no header is added, so list rows map one-to-one onto
		// items and the adapter is not wrapped.
		items = null;
		items = new ArrayList<ZhanneixinInfo>();
		adapter  =  new ContentAdapter(this, items,true);
		lv.setAdapter(adapter);
		if (bgid != -1) lv.setBackgroundResource(bgid);
		send = (Button)findViewById(R.id.send_toyou);
		postion = getIntent().getIntExtra("postion", -1);
		name  = getIntent().getStringExtra("nickname");
		// name must be non-null; names longer than five characters are cut to five plus "..".
		if (name.length() > 5) {
			String str  = name.substring(0,5)+"..";
			((TextView)findViewById(R.id.tab_title)).setText(str);
		}else {
			((TextView)findViewById(R.id.tab_title)).setText(name.trim());
		}
		findViewById(R.id.back_name).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Returns postion (default -1) as the result code, hides the soft keyboard and
				// closes.
				setResult(postion);
				InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0); 
				isShowbiaoqing = true;
				finish();
			}
		});
		findViewById(R.id.btn_xinqing).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(Content_New_Mess_activity.this, Select_mood_Activity.class);
				startActivityForResult(intent,11);

			}
		});
		keyboardInit();
		send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// There is no load to wait for, so only empty input is ignored; more than 300
				// characters triggers an alert instead of sending.
				if (text.getText().toString()!=null && !text.getText().toString().equals("")) {
					if (text.getText().toString().length() > 300) {
						DlgUtil.alert("私信内容不能超过300个", Content_New_Mess_activity.this,true);
					} else {
						ZhanneixinInfo temp = new ZhanneixinInfo();
						temp.lastUser = cuser;
						temp.zhanneixin_review =  new Sns_zhanneixin_review();
						String content = text.getText().toString();
						temp.zhanneixin_review.szr_content = content ;
						final Date now = new Date(System.currentTimeMillis());
						temp.period2now = "";
						// Marked downloaded so a tap on the local entry is handled like an
						// already-expanded image entry.
						temp.isDownload =  true;
						// Appended before send() so that send() finds it as the last item.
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
				if (StartApp_Activity.locationName != null) {
					text.append("我正在"+StartApp_Activity.locationName);
				}else {
					Toast.makeText(Content_New_Mess_activity.this, "正在定位中",Toast.LENGTH_SHORT).show();
				}
			}
		});
		findViewById(R.id.xiangce).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				doPickPhotoFromGallery(items,adapter,1);
			}
		});
		findViewById(R.id.xiangji).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				doTakePhoto(items,adapter,1);
			}
		});
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Without a header, position indexes infos directly; the unwrap covers the case
				// where the ListView still wraps the adapter.
				ListAdapter adp = (ListAdapter) parent.getAdapter();
				if (adp instanceof WrapperListAdapter) {
					WrapperListAdapter wadp = (WrapperListAdapter) adp;
					adp = (ContentAdapter) wadp.getWrappedAdapter();
				}
				ContentAdapter adapter = (ContentAdapter)adp;
				String urls = adapter.infos.get(position).zhanneixin_review.szr_imgUrl;
				if (adapter.infos.get(position).isDownload) {
					if (urls != null) {
						String [] url  = urls.split(",");
						Intent intent = new Intent();
						intent.setClass(Content_New_Mess_activity.this, Zhanneixin_PhotoActivity.class);
						intent.putExtra("urls", url);
						startActivity(intent);
					}
				}else {
					if (urls != null) {
						adapter.infos.get(position).isDownload = true;
						adapter.notifyDataSetInvalidated();
					}
				}
			}
		});
	}
	public void send() {
		// Posts the content, recipient nickname and type 0 with no thread id, so the server starts
		// a new conversation.
		String url = "http://sns.example/mapi/zhanneixin_mobile/addZhanneixin";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("content", text.getText().toString());
		text.setText("");
		params.put("to", name);
		params.put("type", 0);
		// The entry to remove on failure; it is null only if the list is empty, and then nothing
		// is removed.
		final ZhanneixinInfo sent = items.isEmpty() ? null : items.get(items.size() - 1);
		q = new Qry() {
			
			@Override
			public void showResult(JsonResp resp) {
				boolean success = resp.success;
				// A successful reply changes nothing; the local entry stays as it is.
				if (!success && sent != null) {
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result from request 11 that was not cancelled reloads the background; -1 (none
		// stored) is skipped and exceptions are swallowed.
		if (requestCode == 11 && resultCode != RESULT_CANCELED) {
			try {
			int bgid = preferencess.getInt("bg_id", -1);
			if (bgid != -1) lv.setBackgroundResource(bgid);
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A chat opened over this one took the shared list, view and adapter; they come back here
		activity = this;
		// The adapter is unwrapped here because no header was added, and its infos list becomes
		// the shared items again.
		lv = (ListView) findViewById(R.id.list_v);
		adapter = (BaseAdapter) lv.getAdapter();
		items = ((ContentAdapter) adapter).infos;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared fields only while this instance still owns them, so a newer screen
		// keeps its references.
		if (activity == this) {
			activity = null;
			lv = null;
			adapter = null;
		}
	}
}
