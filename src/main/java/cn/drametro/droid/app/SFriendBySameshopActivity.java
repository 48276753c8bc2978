/*
 * Lists users page by page from one of two endpoints, chosen by the title passed in the "title"
 * extra. onCreate applies that title, builds the pager and back button, and runs the first query.
 * queryMore checks the title on every call, so every page comes from the same endpoint. showResult
 * wraps each FollowInfo in a FollowItem for the PagingObj.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.prj.FollowItem;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class SFriendBySameshopActivity extends BaseActivity implements
		PagingQry {

	private PagingObj pgObj = null;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.sfriend_list);

		ListView lstView = (ListView) findViewById(R.id.list);
		pgObj = new PagingObj(this, this, lstView);

		String title = getIntent().getStringExtra("title");
		// The title must be set here, because the header text and the endpoint choice in queryMore
		// both read getTitle.
		setTitle(title);

		FollowItem.setFollowListAction(this);
		
		((TextView) findViewById(R.id.tab_title)).setText(getTitle());
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		doQuery();

	}


	public void doQuery() {
		if (pgObj != null)
			pgObj.reset();
		queryMore();
	}

	@Override
	public void queryMore() {

		String url = "http://social.example/mapi/friends/listBySameshop";

		// An exact match with this title switches to listPowerUser; any other title keeps
		// listBySameshop.
		if(getTitle().equals("样例钱包消费达人")){
			url = "http://social.example/mapi/friends/listPowerUser";
		}		
		Map<String, Object> qs = new HashMap<String, Object>();
		if (pgObj != null)
			qs.put("pg.current", pgObj.getPageToLoad());

		// The message is enabled unless the pager's next page is 0.
		boolean showSuggestMsg = (pgObj == null || pgObj.getPageToLoad() >= 1);

		new HttpTask(this, this, showSuggestMsg).execute(new HttpReq("GET", url,
				qs));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	public void showResult(JsonResp resp) {
		if (resp.success) {
			List<FollowInfo> lst = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<FollowInfo>>() {
					}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
			// One FollowItem per FollowInfo, in server order.
			for (FollowInfo x : lst) {

				l2.add(new FollowItem(this, x));
			}
			if (pgObj != null)
				pgObj.showLoadedItems(l2, resp.pg);
		}
	}

}
