/*
 * Lists the fans of the user whose id arrives in the "cn.drametro.extra.Userid" extra, paging
 * results from the fanLst endpoint. The id is saved with the instance state so a recreated
 * activity queries the same user. onCreate builds a PagingObj over the list and calls doQuery,
 * which resets paging and calls queryMore. queryMore sends a GET through HttpTask, and the answer
 * comes back in showResult, which wraps each FollowInfo in a FanItem for the pager. Tapping a row
 * opens MoureninfoActivity with the row position and that fan's user id.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.Head_NetworkImageView;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class MyFanActivity extends BaseActivity implements PagingQry{
	private ListView lstView;
	/**
	 * Holds -1 when neither the intent extra nor saved state provides a value; it is sent to the
	 * server as is.
	 */
	private long userid;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("userid", userid);
	}
	
	private void restoreState(Bundle states) {
		if (states!=null) {
			userid = states.getLong("userid", -1);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.my_follow_list);
		this.lstView = (ListView)findViewById(R.id.list);
		this.pgObj = new PagingObj(this, this, this.lstView);

		// restoreState runs after the intent is read, so a saved value overrides the extra when
		// the activity is recreated.
		userid = getIntent().getLongExtra("cn.drametro.extra.Userid", -1);

		restoreState(savedInstanceState);
		
		this.lstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Items are read back from the ZftListAdapter behind the list, and the cast
				// expects every item there to be a FanItem.
				ZftListAdapter adp = AdapterUtil.getZftlstadp(parent);
				FanItem item = (FanItem)adp.getItem(position);
				if (item!=null) {
					Intent intent = new Intent(MyFanActivity.this, MoureninfoActivity.class);
					// The key is spelled "postion" here, and any code that reads it must use the
					// same spelling.
					intent.putExtra("postion", position);
					intent.putExtra("cn.drametro.extra.Userid", item.info.user.userid);
					startActivity(intent);
				}
			}
		});
		
		((TextView)findViewById(R.id.tab_title)).setText(getTitle());
		((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MyFanActivity.this.finish();
			}
		});
		
		doQuery();
	}

	/**
	 * pgObj is assigned in onCreate before doQuery runs; the null checks cover any call that comes
	 * before that.
	 */
	private PagingObj pgObj = null;
	
	@Override
	public void doQuery() {
		if (pgObj!=null) pgObj.reset();
		this.queryMore();
	}

	@Override
	public void queryMore() {
		final String url = "https://api.example/mapi/user/fanLst";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userid);
		if (pgObj!=null) params.put("pg.current", pgObj.getPageToLoad());
		// The dialog is shown unless a pager exists and reports a page below 1; for example, page
		// 0 loads without the dialog.
		boolean fShowDlg = pgObj==null || pgObj.getPageToLoad()>=1;

		(new HttpTask(this, this, fShowDlg)).execute(new HttpReq("GET", url, params));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		ListView lstView=(ListView)findViewById(R.id.list);
		// A null response swaps in an empty adapter, which clears the list without touching paging
		// state.
		if (resp==null) {
			lstView.setAdapter(new ZftListAdapter());
			return;
		}
		
		if (resp.success) {
			List<FollowInfo> lst = GsonUtil.create().fromJson(
					resp.data, new TypeToken<List<FollowInfo>>(){}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
			// A null list still reaches showLoadedItems as an empty item list, together with
			// resp.pg.
			if (lst!=null) for (FollowInfo x : lst) l2.add(new FanItem(this, x));
			
			if (pgObj!=null) pgObj.showLoadedItems(l2, resp.pg);
		}
	}
	
	class FanItem implements ListAdapterItem {
		private FollowInfo info = null;
		private Activity ctx = null;

		public FanItem(Activity ctx, FollowInfo info) {
			this.ctx = ctx;
			this.info = info;
		}

		@Override
		public View getView(int position, View converView, ViewGroup parent) {
			View v;
			// Recycled rows are reused and only the portrait and nickname are rewritten; the log
			// lines show whether a row was recycled or inflated.
			if (converView != null) {
				v = converView;
				Log.d("FanItem", "converView NOT null.");
			} else {
				v = View.inflate(parent.getContext(), R.layout.my_follow_item, null);
				Log.d("FanItem", "converView null,view=" + v.hashCode());
			}
			
			final Head_NetworkImageView img = (Head_NetworkImageView)v.findViewById(R.id.follow_portrait);
			TextView nickname = (TextView)v.findViewById(R.id.follow_nickname);
			// The user's sex is passed along with the small portrait URL.
			img.setRemoteUrl(info.user.portraitUrlSmall, info.user.sex);
			nickname.setText(info.user.nickname);
			return v;
		}
	}
}
