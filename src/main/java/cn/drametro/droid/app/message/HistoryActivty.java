/*
 * Shows one conversation's message history, identified by the "zhanneixinid" extra, one page per
 * request. The first page is shown in response order; each pull-to-refresh requests the next page
 * index and puts those messages above the rows already shown. A row uses the me_item layout when
 * its lastUser is the signed-in user and you_item otherwise. Messages whose content is blank after
 * trimming are dropped, and the server's isEnd flag stops further requests.
 */
package cn.drametro.droid.app.message;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.message.MyListView.OnRefreshListener;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ZhanneixinInfo;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class HistoryActivty extends BaseActivity implements Qry {
	/**
	 * -1 when the intent lacks the extra.
	 */
	private Long zhanneixinId = null;
	private boolean isend = false;
	private MyListView v = null;
	/**
	 * Page index sent as pg.current; starts at 0 and is incremented only after a successful
	 * response.
	 */
	private int current = 0;
	private boolean isfirst = true;
	/**
	 * Rows accumulated across all pages loaded so far.
	 */
	public List<ListAdapterItem> l = new ArrayList<ListAdapterItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.history_layout);
		v = (MyListView) findViewById(R.id.list_v);
		zhanneixinId = getIntent().getLongExtra("zhanneixinid", -1);
		findViewById(R.id.back_name).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		doQuery();

		v.setonRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Once the server reported the last page, a pull only ends the refresh and shows a
				// toast.
				if (!isend) {
					doQuery();
				} else {
					v.onRefreshComplete();
					Toast.makeText(HistoryActivty.this, "没有更多记录", Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	@Override
	public void doQuery() {
		String url = "http://sns.demo.example/mapi/zhanneixin_mobile/getZhanneixinReByCondition_mobile";
		Map<String, Object> params = new HashMap<String, Object>();
		// userid
		params.put("userid", MySettings.getLoginResult(this).userid);
		params.put("zhanneixinId", zhanneixinId);
		params.put("type", 0);
		params.put("pg.current", current);
		new HttpTask(this, this).execute(new HttpReq[] { new HttpReq("GET", url, params) });

	}

	class HistoryItem implements ListAdapterItem {
		public ZhanneixinInfo info;

		public HistoryItem(ZhanneixinInfo info) {
			this.info = info;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			boolean type;
			// The row is the sender's own when lastUser's id equals the logged-in user's id.
			if (info.lastUser.userid.equals(MySettings.getLoginResult(HistoryActivty.this).userid)) {
				type = true;// 发送方
			} else {
				type = false;
			}
			View v;
			if (type) {
				v = View.inflate(HistoryActivty.this, R.layout.me_item, null);
				TextView time = (TextView) v.findViewById(R.id.me_send_time);
				time.setText(info.period2now);
				TextView content = (TextView) v.findViewById(R.id.me_say);
				content.setText(info.zhanneixin_review.szr_content);
			} else {
				v = View.inflate(HistoryActivty.this, R.layout.you_item, null);
				// 设置对方时间
				TextView time = (TextView) v.findViewById(R.id.you_send_time);
				time.setText(info.period2now);
				// 设置对方消息
				TextView content = (TextView) v.findViewById(R.id.you_say);
				content.setText(info.zhanneixin_review.szr_content);
			}

			return v;
		}

	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		if (resp.success) {
			List<ZhanneixinInfo> items = GsonUtil.create().fromJson(resp.data, new TypeToken<List<ZhanneixinInfo>>() {
			}.getType());
			// Later pages are walked from last to first and each item is inserted at index 0,
			// which keeps the page's order above the existing rows. For example, with l=[C,D] and
			// page [A,B]: B gives [B,C,D], then A gives [A,B,C,D].
			if (isfirst) {
				for (ZhanneixinInfo zhanneixinInfo : items) {
					if (!zhanneixinInfo.zhanneixin_review.szr_content.trim().equals("")) {
						l.add(new HistoryItem(zhanneixinInfo));
					}
				}
			} else {
				for (int i = items.size(); i > 0; i--) {
					if (!items.get(i - 1).zhanneixin_review.szr_content.trim().equals("")) {
						l.add(0, new HistoryItem(items.get(i - 1)));
					}
				}
			}
			isfirst = false;
			// A new adapter over the whole accumulated list is set after every page.
			v.setAdapter(new ZftListAdapter(l));
			v.onRefreshComplete();
			current++;
			isend = resp.pg.isEnd;
		} else {
			// On failure only the refresh ends; current is unchanged, so the next pull asks for
			// the same page again.
			v.onRefreshComplete();
		}

	}

}
