/*
 * Lists users from the listPowerUser endpoint, page by page through a PagingObj bound to the
 * ListView. Unlike the sibling screens, onCreate sets neither a header title nor a back button
 * before running the first query. Results parse as Userinfo, not FollowInfo, and each one is
 * wrapped in a FollowItem built from that type.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.widget.ListView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.Userinfo;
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

public class SFriendByTalentActivity extends BaseActivity implements PagingQry {

	private PagingObj pgObj = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sfriend_list);

		ListView lstView = (ListView) findViewById(R.id.list);
		pgObj = new PagingObj(this, this, lstView);

		FollowItem.setFollowListAction(this);

		doQuery();

	}

	public void doQuery() {

		// Resetting the pager before queryMore starts the listing from its first page.
		if (pgObj != null)
			pgObj.reset();
		queryMore();
	}

	@Override
	public void queryMore() {

		String url = "http://social.example/mapi/friends/listPowerUser";
		Map<String, Object> qs = new HashMap<String, Object>();
		if (pgObj != null)
			qs.put("pg.current", pgObj.getPageToLoad());

		// The message is off only when page 0 is next to load.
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
			List<Userinfo> lst = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<Userinfo>>() {
					}.getType());
			List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
			for (Userinfo x : lst) {

				// The FollowItem constructor used here takes a Userinfo, which matches the element
				// type this endpoint is parsed into.
				l2.add(new FollowItem(this, x));
			}
			if (pgObj != null)
				pgObj.showLoadedItems(l2, resp.pg);
		}
	}

}
