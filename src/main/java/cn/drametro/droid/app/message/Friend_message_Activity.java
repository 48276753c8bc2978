/*
 * Shows the signed-in user's private-message conversations, loaded from the server and turned into
 * list rows. After each successful load the unread counts are summed into the static message, and
 * the back button hands that total to the caller as "unread" with result code 2. The write button
 * opens SendToFriend_Select_Activity with the current user. That user comes from the first
 * conversation or, when there are no contacts, from a separate user-info request. Public static
 * fields and push_new let other code read the latest data and redraw the rows of the most recent
 * instance.
 */
package cn.drametro.droid.app.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.message.MyListView.OnRefreshListener;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Friend_mess_item;
import cn.drametro.droid.data.db.Userinfo;
import cn.drametro.droid.data.db.ZhanneixinInfo;
import cn.drametro.droid.data.db.ZhanneixinInfoInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Friend_message_Activity extends BaseActivity implements PagingQry {
	/**
	 * Unread total as a string: starts as the "message" intent extra, is replaced by the sum after
	 * each successful load, and is returned as the "unread" extra on back.
	 */
	public static String message;
	private PagingObj pgObj;
	/**
	 * Points at the most recently created instance, assigned in StartOrResult.
	 */
	public static Activity activity;
	private Qry q_getUser = null;
	/**
	 * Last parsed server response; stays null until the first successful load, so the write button
	 * does nothing before then.
	 */
	public static ZhanneixinInfoInfo lst;
	public static List<ListAdapterItem> item;
	/**
	 * Static so the static handler can reach the list; it always holds the list of the latest
	 * instance.
	 */
	private static MyListView v = null;
	/**
	 * True until an instance is created, false from onCreate until finish sets it back.
	 */
	public static boolean isClose = true;
	/**
	 * Maps each bracketed emoticon token to a drawable id; LinkedHashMap keeps the insertion
	 * order.
	 */
	public static Map<String, Integer> headImages = new LinkedHashMap<String, Integer>();

	/**
	 * Runs on every StartOrResult; re-putting an existing key only replaces its value, so the
	 * shared map does not grow and its order stays that of the first fill.
	 */
	public void init() {
		headImages.put("[挤眼]", R.drawable.zy_thumb);
		headImages.put("[亲亲]", R.drawable.qq_thumb);
		headImages.put("[怒骂]", R.drawable.nm_thumb);
		headImages.put("[太开心]", R.drawable.mb_thumb);
		headImages.put("[懒得理你]", R.drawable.ldln_thumb);
		headImages.put("[打哈气]", R.drawable.k_thumb);
		headImages.put("[生病]", R.drawable.sb_thumb);
		headImages.put("[书呆子]", R.drawable.sdz_thumb);
		headImages.put("[失望]", R.drawable.sw_thumb);
		headImages.put("[可怜]", R.drawable.kl_thumb);
		headImages.put("[猪]", R.drawable.tootha_org);
		headImages.put("[吐]", R.drawable.t_thumb);
		headImages.put("[委屈]", R.drawable.wq_thumb);
		headImages.put("[思考]", R.drawable.sk_thumb);
		headImages.put("[哈哈]", R.drawable.laugh);
		headImages.put("[嘘]", R.drawable.x_thumb);
		headImages.put("[右哼哼]", R.drawable.yhh_thumb);
		headImages.put("[左哼哼]", R.drawable.zhh_thumb);
		headImages.put("[疑问]", R.drawable.yw_thumb);
		headImages.put("[阴险]", R.drawable.yx_thumb);
		headImages.put("[顶]", R.drawable.d_thumb);
		headImages.put("[钱]", R.drawable.money_thumb);
		headImages.put("[悲伤]", R.drawable.bs_thumb);
		headImages.put("[鄙视]", R.drawable.bs2_thumb);
		headImages.put("[拜拜]", R.drawable.bb_thumb);
		headImages.put("[吃惊]", R.drawable.cj_thumb);
		headImages.put("[闭嘴]", R.drawable.bz_thumb);
		headImages.put("[衰]", R.drawable.cry);
		headImages.put("[愤怒]", R.drawable.fn_thumb);
		headImages.put("[感冒]", R.drawable.gm_thumb);
		headImages.put("[酷]", R.drawable.cool_thumb);
		headImages.put("[来]", R.drawable.come_thumb);
		headImages.put("[good]", R.drawable.good_thumb);
		headImages.put("[haha]", R.drawable.ha_thumb);
		headImages.put("[不要]", R.drawable.no_thumb);
		headImages.put("[ok]", R.drawable.ok_thumb);
		headImages.put("[拳头]", R.drawable.o_thumb);
		headImages.put("[弱]", R.drawable.sad_thumb);
		headImages.put("[握手]", R.drawable.ws_thumb);
		headImages.put("[赞]", R.drawable.z2_thumb);
		headImages.put("[耶]", R.drawable.ye_thumb);
		headImages.put("[最差]", R.drawable.bad_thumb);
		headImages.put("[可爱]", R.drawable.tza_thumb);
		headImages.put("[嘻嘻]", R.drawable.tootha_thumb);
		headImages.put("[汗]", R.drawable.sweata_thumb);
		headImages.put("[呵呵]", R.drawable.smilea_thumb);
		headImages.put("[困]", R.drawable.sleepya_thumb);
		headImages.put("[睡觉]", R.drawable.sleepa_thumb);
		headImages.put("[害羞]", R.drawable.shamea_thumb);
		headImages.put("[泪]", R.drawable.sada_thumb);
		headImages.put("[爱你]", R.drawable.lovea_thumb);
		headImages.put("[挖鼻屎]", R.drawable.kbsa_thumb);
		headImages.put("[花心]", R.drawable.hsa_thumb);
		headImages.put("[偷笑]", R.drawable.heia_thumb);
		headImages.put("[心]", R.drawable.hearta_thumb);
		headImages.put("[哼]", R.drawable.hatea_thumb);
		headImages.put("[鼓掌]", R.drawable.gza_thumb);
		headImages.put("[晕]", R.drawable.dizzya_thumb);
		headImages.put("[馋嘴]", R.drawable.cza_thumb);
		headImages.put("[抓狂]", R.drawable.crazya_thumb);
		headImages.put("[抱抱]", R.drawable.bba_thumb);
		headImages.put("[怒]", R.drawable.angrya_thumb);
		headImages.put("[右抱抱]", R.drawable.right_thumb);
		headImages.put("[左抱抱]", R.drawable.left_thumb);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All setup lives in StartOrResult; isClose is cleared only after it returns.
		StartOrResult();
		isClose = false;
	}

	/**
	 * A Handler built with no Looper argument binds to the looper of the thread that first loads
	 * this class. handleMessage invalidates the adapter of v so every visible row redraws, which
	 * relies on v already having an adapter from a load.
	 */
	static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ZftListAdapter adapter = AdapterUtil.getZftlstadp(v);
			adapter.notifyDataSetInvalidated();
		}
	};

	static Runnable runnable = new Runnable() {

		@Override
		public void run() {
			// Sends an empty message, so the invalidation runs in handleMessage on the handler's
			// thread rather than on the caller's.
			handler.sendMessage(new Message());
		}
	};

	/**
	 * setContentView must come before any findViewById. message is read from the intent before the
	 * back listener can return it, and the refresh listener simply reruns doQuery.
	 */
	public void StartOrResult() {
		setContentView(R.layout.mess_friend);
		init();
		activity = this;
		v = (MyListView) findViewById(R.id.friend_list);
		v.setDivider(null);
		message = getIntent().getStringExtra("message");
		((Button) findViewById(R.id.back_name)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("unread", message);
				// Result code 2 carries the current unread total back to the caller.
				setResult(2, intent);
				finish();
			}
		});
		findViewById(R.id.write_message).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Friend_message_Activity.this, SendToFriend_Select_Activity.class);
				// With zero contacts there is no conversation to take the current user from, so
				// getUser fetches it first. Otherwise the first conversation's currentUser is
				// used, which assumes a non-zero linkmanCount comes with a non-empty list.
				if (lst != null && lst.linkmanCount == 0) {
					getUser(intent);
				} else if (lst != null) {
					intent.putExtra("user", lst.zhanneixinInfos.get(0).currentUser);
					// Request code 1; when the started screen returns, onActivityResult decides
					// whether to reload.
					startActivityForResult(intent, 1);
				}
			}
		});
		doQuery();
		v.setonRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				doQuery();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			// Reloads the conversations only when the result is anything other than RESULT_OK.
			doQuery();
		}
	}

	@Override
	public void doQuery() {
		// Resets paging when a pager is present, then delegates the actual request to queryMore.
		if (pgObj != null) {
			pgObj.reset();
		}
		queryMore();

	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// Each success replaces lst and item entirely. For example, conversations with unread
		// counts 2, 0 and 5 produce three rows and message "7".
		if (resp.success) {
			lst = GsonUtil.create().fromJson(resp.data, new TypeToken<ZhanneixinInfoInfo>() {
			}.getType());
			item = new ArrayList<ListAdapterItem>();
			if (lst.linkmanCount != 0) {

				long temp = 0;
				for (ZhanneixinInfo listAdapterItem : lst.zhanneixinInfos) {
					temp += listAdapterItem.unread;// 计算未读信息
					item.add(new Friend_mess_item(listAdapterItem, this));

				}
				message = String.valueOf(temp);
				findViewById(R.id.no_message).setVisibility(View.GONE);
				v.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.tab_title)).setText("私信");
				// A fresh adapter is set on every load instead of updating the old one.
				v.setAdapter(new ZftListAdapter(item));
				v.onRefreshComplete();
			}else{
				// With no contacts, the placeholder view is shown and the list is hidden.
				findViewById(R.id.no_message).setVisibility(View.VISIBLE);
				v.setVisibility(View.GONE);
			}

		}

	}

	@Override
	public void queryMore() {
		String url = "http://sns.demo.example/mapi/zhanneixin_mobile/getzhanneixinByType";
		Map<String, Object> params = new HashMap<String, Object>();
		// Without a stored login result, the login dialog is shown and no request is sent.
		if ((MySettings.getLoginResult(this)) == null) {
			LoginUtil.showLoginDlg(this, this);
		} else {
			// userid
			params.put("userid", MySettings.getLoginResult(this).userid);

			// Passing this as the Qry routes the response back to showResult.
			new HttpTask(this, this).execute(new HttpReq[] { new HttpReq("GET", url, params) });
		}
	}

	/**
	 * Fetches the current user's info, puts its user into the given intent as "user", and then
	 * starts it with request code 1. The response goes to the anonymous Qry kept in q_getUser,
	 * whose doQuery does nothing.
	 */
	public void getUser(final Intent intent) {

		LoginResult result = MySettings.getLoginResult(this);
		if (result == null) {
			LoginUtil.showLoginDlg(this, this);
		} else {
			String url = "http://sns.demo.example/mapi/user/getInfoNocache";
			Map<String, Object> params = new HashMap<String, Object>();
			// userid
			params.put("userid", result.userid);

			q_getUser = new Qry() {

				@Override
				public boolean showSuggestMsg() {
					return true;
				}

				@Override
				public void showResult(JsonResp resp) {
					if (resp.success) {

						Userinfo r = GsonUtil.create().fromJson(resp.data, Userinfo.class);
						intent.putExtra("user", r.user);
						startActivityForResult(intent, 1);
					}

				}

				@Override
				public void doQuery() {
				}
			};

			// The progress-bar variant of the HTTP task runs this request.
			new HttpTaskProgressBar(this, q_getUser).execute(new HttpReq[] { new HttpReq("GET", url, params) });

		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Only on API levels below 14 is the window type changed to the keyguard type.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Window window = getWindow();
			window.setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		}
	}

	public static void push_new() {

		// Static entry point: posts the runnable, which leads to the handler invalidating the
		// current list.
		handler.post(runnable);
	}

	@Override
	public void finish() {

		// isClose is set before super.finish, so it is already true while the finish proceeds.
		isClose = true;
		super.finish();
	}
}
