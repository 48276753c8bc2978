/*
 * Lists the users followed by the user whose id is given in the "cn.drametro.extra.Userid" extra,
 * paging results from the followLst endpoint through PagingObj and HttpTask. The request and
 * response flow is the same as in the fan list. A static ListViewSize holds the row count: it is
 * set from each response's pg.rowCount and lowered when a returned result names a position while
 * the list belongs to the logged-in user. finish always hands the count back to the caller under
 * "listviewsize".
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.FollowInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.FollowItem;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class MyFollowActivity extends BaseActivity implements PagingQry{
	private ListView lstView;
	/**
	 * myuserid comes from the login result and is compared with userid to decide whether this is
	 * the viewer's own list.
	 */
	private long userid,myuserid;
	/**
	 * Static, so every instance shares it; the most recent response or removal sets its value.
	 */
	public static int ListViewSize = 0;
	private List<ListAdapterItem> l2;
	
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

		userid = getIntent().getLongExtra("cn.drametro.extra.Userid", -1);
		// This reads the login result on each create, so a logged-in user is expected.
		myuserid = MySettings.getLoginResult(this).userid;
		Log.d("uu",String.valueOf(userid));
		Log.d("uu",String.valueOf(myuserid));
		
		restoreState(savedInstanceState);
		
		FollowItem.setFollowListAction(this);
		
		((TextView)findViewById(R.id.tab_title)).setText(getTitle());
		((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		doQuery();
	}
	
	private PagingObj pgObj = null;
	
	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void doQuery() {
		if (pgObj!=null) pgObj.reset();
		this.queryMore();
	}

	@Override
	public void queryMore() {
		final String url = "https://api.example/mapi/user/followLst";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userid);
		if (pgObj!=null) params.put("pg.current", pgObj.getPageToLoad());
		boolean fShowDlg = (pgObj==null) || (pgObj.getPageToLoad()>=1);
		(new HttpTask(this, this, fShowDlg)).execute(new HttpReq("GET", url, params));
	}

	@Override
	public void showResult(JsonResp resp) {
		if (resp.success) {
			List<FollowInfo> lst = GsonUtil.create().fromJson(
					resp.data, new TypeToken<List<FollowInfo>>(){}.getType());
			// A null list becomes empty so the page info in resp.pg still reaches the pager.
			if (lst == null) lst = new ArrayList<FollowInfo>();
			l2 = new ArrayList<ListAdapterItem>();
		
			for (FollowInfo x : lst) l2.add(new FollowItem(this, x));
			// Takes the count from pg.rowCount, not from the size of l2, converting it through a
			// string; for example, a rowCount of 25 gives 25.
			ListViewSize = Integer.valueOf(String.valueOf(resp.pg.rowCount));
			if (pgObj!=null) pgObj.showLoadedItems(l2, resp.pg);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("uu",String.valueOf(userid));
		Log.d("uu",String.valueOf(myuserid));
		// A resultCode of 0 is Activity.RESULT_CANCELED; the "postion" extra marks which row to
		// drop, and -1 means there is none.
		if(resultCode ==  0){
			Log.d("uu","i,m here");
			if(data != null && data.getIntExtra("postion", -1) != -1){
				Log.d("uu","i,m here again");
				// 只有查看自己的关注列表时才从列表中移除该项
				if(userid==myuserid){
					Log.d("uu", "我的好友-1");
					ZftListAdapter adapter = AdapterUtil.getZftlstadp(lstView);
					ListViewSize--;		
					// Removes the row at the returned position directly from the adapter's data
					// and then invalidates the list, so the row disappears without a new query.
					adapter.dataLst.remove(data.getIntExtra("postion", -1));
					adapter.notifyDataSetInvalidated();
				}else{
					Log.d("uu", "不是我的好友不-1");
				}

			}
		}
	}

	@Override
	public void finish() {
		Intent intent = new Intent();
		intent.putExtra("listviewsize", ListViewSize);
		setResult(RESULT_OK, intent);
		super.finish();
	}
	
}
