/*
 * Lets the logged-in user pick a friend to message and opens the matching conversation screen. The
 * friend list loads page by page: doQuery resets the PagingObj and calls queryMore, which sends an
 * HttpTask whose reply comes back to this activity's showResult. showResult parses FollowInfo
 * records, skips user ids already in all_user, and hands the new rows to pgObj. The search button
 * replaces the list with nickname matches through its own Qry callback. Tapping a row calls getID,
 * which asks the server for an existing thread with that user and opens either that thread or a
 * new-message screen.
 */
package cn.drametro.droid.app.message;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.data.db.ParamOfPrivateLetter;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class SendToFriend_Select_Activity extends BaseActivity implements PagingQry {
	/**
	 * Search box; its text is sent as nickName by search.
	 */
	private EditText text;
	private PagingObj pgObj;
	private ListView v;
	private Webuser user;
	/**
	 * User ids already turned into rows by showResult; it is only appended to, so an id returned
	 * on a later page is never shown twice.
	 */
	private List<Long> all_user = new ArrayList<Long>();
	/**
	 * Callback for the conversation lookup started in getID; q_search below plays the same role
	 * for search.
	 */
	private Qry q = null;// 接口
	public Qry q_search = null;// 接口

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.friends_mess_layout);
		((TextView) this.findViewById(R.id.tab_title)).setText("选择联系人");
		text = (EditText) this.findViewById(R.id.serch_friend);
		((Button) findViewById(R.id.back_name))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Result code 1 tells the caller the screen was left through the back button.
				setResult(1);
				finish();
			}
		});
		((Button) findViewById(R.id.submit_serch))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				search();
				Toast.makeText(SendToFriend_Select_Activity.this,
					"正在查询......", Toast.LENGTH_LONG).show();
			}
		});
		v = (ListView) this.findViewById(R.id.friend_list);
		pgObj = new PagingObj(this, this, v);
		// Caller-supplied user; it is forwarded to the next screen, and its userid is the one
		// search sends.
		user = (Webuser) this.getIntent().getSerializableExtra("user");
		v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The clicked row is read back from the adapter as the Friend_item that showResult
				// or search created.
				ZftListAdapter adapter = AdapterUtil.getZftlstadp(parent);// 获得相应的adaper
				Friend_item item = (Friend_item) adapter.getItem(position);// 获得表项
				if (item != null) {
					getID(item.info.user.userid, item.info.user.nickname);
				}
			}

		});
		// First page is requested as soon as the screen is built.
		doQuery();
	}

	@Override
	public void doQuery() {
		// Resetting first makes getPageToLoad start again from the first page for the queryMore
		// call that follows.
		if (pgObj != null) {
			pgObj.reset();
		}
		queryMore();
	}

	// 接口
	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	// 显示结果
	@Override
	public void showResult(JsonResp resp) {
		// A failed reply leaves the list as it was.
		if (!resp.success) {
			return;
		}
		List<FollowInfo> item = GsonUtil.create().fromJson(resp.data,
				new TypeToken<List<FollowInfo>>() {
				}.getType());
		List<ListAdapterItem> items = new ArrayList<ListAdapterItem>();
		AdapterUtil.getZftlstadp(v);
		for (FollowInfo i : item) {
			// Example: page one gives ids 5 and 7 and page two gives 7 and 9; only 9 becomes a new
			// row.
			if (!all_user.contains(i.user.userid)) {
				all_user.add(i.user.userid);// 调入集合，避免重复
				Friend_item p = new Friend_item(i);
				items.add(p);

			}
		}
		if (pgObj != null) {
			pgObj.showLoadedItems(items, resp.pg);
		}
	}

	// 加载更多
	@Override
	public void queryMore() {
		final String url = "http://app.example/mapi/zhanneixin_mobile/searchFirends_mobile";
		Map<String, Object> params = new HashMap<String, Object>();
		LoginResult result = MySettings.getLoginResult(this);
		// Without a stored login the login dialog is shown and no request is sent.
		if (result == null) {
			LoginUtil.showLoginDlg(this, this);
			return;
		}
		// The friend list is keyed by the logged-in userid, not by the user passed in the intent.
		params.put("userid", MySettings.getLoginResult(this).userid);
		if (pgObj != null)
			params.put("pg.current", pgObj.getPageToLoad());
		if (pgObj != null && pgObj.getPageToLoad() < 1) {
		}
		// HttpTask delivers the reply to this activity's showResult.
		new HttpTask(this, this).execute(new HttpReq("GET", url, params));

	}
	/**
	 * One list row wrapping a FollowInfo; it shows the small portrait and the nickname.
	 */
	class Friend_item implements ListAdapterItem {
		private FollowInfo info;

		public Friend_item(FollowInfo info) {
			this.info = info;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled row view is reused, and a new one is inflated only when none is given.
			if (view == null)
				view = View.inflate(SendToFriend_Select_Activity.this,
						R.layout.friend_item, null);
			((Head_NetworkImageView) view.findViewById(R.id.user_image))
					.setRemoteUrl(info.user.portraitUrlSmall2,info.user.sex);
			((TextView) view.findViewById(R.id.nick_name))
					.setText(info.user.nickname);
			return view;
		}
	}
	/**
	 * Looks up the conversation between the current user and the tapped friend, then opens the
	 * screen that fits.
	 */
	public void getID(final Long userid,final String name) {
		final String url = "http://app.example/mapi/zhanneixin_mobile/getZhanneixinReByTargetUser";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userid);
		q = new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {
				if (!resp.success) {
					return;
				}
				Intent intent = new Intent();
				ParamOfPrivateLetter item = GsonUtil.create().fromJson(
						resp.data, new TypeToken<ParamOfPrivateLetter>() {}.getType());
				// An existing thread is opened, with its zhanneixinId, only when both the id and
				// the count are nonzero; otherwise the new-message screen opens without an id.
				if (item.zhanneixinId != 0&&item.count!=0) {
					intent.setClass(SendToFriend_Select_Activity.this,
							Content_Mess_activity.class);
					intent.putExtra("zhanneixinId", item.zhanneixinId);
					intent.putExtra("user", user);
					intent.putExtra("nickname", name);
				} else {
					intent.setClass(SendToFriend_Select_Activity.this,
							Content_New_Mess_activity.class);
					intent.putExtra("user", user);
					intent.putExtra("nickname", name);
				}
				startActivity(intent);
			}

			// A one-shot lookup, so there is nothing to re-query.
			@Override
			public void doQuery() {

			}
		};
		new HttpTaskProgressBar(this, q).execute(new HttpReq("GET", url, params));
	}
	public void search() {
		final String url = "http://app.example/mapi/zhanneixin_mobile/searchFirendsByAjax_mobile";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("nickName", text.getText().toString());
		// Here the userid comes from the intent's user, while queryMore uses the login result.
		params.put("userId", user.userid);
		q_search = new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {
				if (!resp.success) {
					return;
				}
				List<FollowInfo> infos=	GsonUtil.create().fromJson(resp.data,
						new TypeToken<List<FollowInfo>>() {}.getType());
				List<ListAdapterItem> items = new ArrayList<ListAdapterItem>();
				// Search results are not checked against all_user, so each match becomes a row.
				for(FollowInfo i:infos){
					items.add(new Friend_item(i));
				}
				// The adapter is cleared first, so the matches replace the friend list instead of
				// adding to it.
				AdapterUtil.getZftlstadp(v).clearAll();
				if (pgObj != null) {
					pgObj.showLoadedItem(items, resp.pg);
				}

			}

			@Override
			public void doQuery() {

			}
		};
		new HttpTask(this, q_search)
				.execute(new HttpReq("GET", url, params));
	}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Below API level 14, the window type is set to TYPE_KEYGUARD once the window is attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            window.setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
        }
    }
}
