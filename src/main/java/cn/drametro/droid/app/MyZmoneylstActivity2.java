/*
 * Shows the logged-in user's comment income entries in a paged ListView and, after each page
 * arrives, fetches and shows the remaining balance. onCreate wraps the list in a PagingObj, sets
 * up the row click and back button, and starts doQuery. doQuery resets the pager and calls
 * queryMore, which only sends the GET when a login result exists and otherwise shows the login
 * dialog. showResult wraps each CommentIncomeInfo in a Myitem for pg.showLoadedItems and then
 * calls getRemainZmoney. That second GET uses its own anonymous Qry to write the balance into
 * bind_remain. Clicking a row opens MyZmoneyLinksActivity with that row's CommentIncomeInfo.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.CommentIncomeInfo;
import cn.drametro.droid.data.db.Sns_funds;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.FmtUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.LoginUtil;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 点评收益列表
 * 分页
 */
public class MyZmoneylstActivity2 extends BaseActivity implements PagingQry{

	private PagingObj pg;
	private ListView v;
	/**
	 * Holds the most recent balance callback; each getRemainZmoney call replaces it.
	 */
	private Qry instanceQry=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_zmoney2);

		v = (ListView)this.findViewById(R.id.list);
		pg = new PagingObj(this,this,v);
		v.setSelector(R.drawable.income_list_pressed);
		v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,	int position, long id) {
				Intent intent = new Intent(MyZmoneylstActivity2.this, MyZmoneyLinksActivity.class);
				// The current screen title is handed on as back_name for the next screen.
				intent.putExtra("back_name", MyZmoneylstActivity2.this.getTitle());
				Adapter adapter = parent.getAdapter();
				CommentIncomeInfo info = null;

				// The item is looked up only when the list's adapter is a wrapper. Otherwise info
				// stays null and a null extra is still sent.
				if(adapter instanceof WrapperListAdapter) {
					WrapperListAdapter wrapper = (WrapperListAdapter)adapter;
					ListAdapter ad = wrapper.getWrappedAdapter();
					ZftListAdapter myitem = (ZftListAdapter)ad; //we do know that the real view is of ZftListAdapter type
					ListAdapterItem listItem = myitem.getItem(position);
					// The cast holds because showResult only ever adds Myitem objects to the
					// loaded list.
					Myitem item = (Myitem)listItem;
					// A null item ends the click without starting the next activity.
					if(item==null)
						return;

					info = item.obj; //get obj
				}
				intent.putExtra("cn.drametro.extra.ReviewInfo", info);
				startActivity(intent);
			}
		});//end-onItemClickListener

		//set title
		String back_name=getIntent().getStringExtra("back_name");
		TextView tvTitle = (TextView)this.findViewById(R.id.tab_title);
		tvTitle.setText("点评收益");
		((Button)this.findViewById(R.id.back_name)).setText("返回");
		((Button)this.findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyZmoneylstActivity2.this.finish();
			}
		});
		doQuery();
	}

	@Override
	public void doQuery() {
		if(pg!=null)
			pg.reset();
		queryMore();
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		if(!resp.success)
			return;
		Gson gson = GsonUtil.create();
		List<CommentIncomeInfo> lst = gson.fromJson(resp.data, new TypeToken<List<CommentIncomeInfo>>(){}.getType());
		List<ListAdapterItem> list = new ArrayList<ListAdapterItem>();
		// A null decode still passes an empty list to the pager, so the paging state is updated
		// anyway.
		if(lst!=null){
			for(CommentIncomeInfo info: lst)
				list.add(new Myitem(info));
		}

		if(pg!=null)
			pg.showLoadedItems(list, resp.pg);

		// The balance is fetched again after every page result, not only the first.
		getRemainZmoney();
	}

	@Override
	public void queryMore() {
		LoginResult r = MySettings.getLoginResult(this);
		// Without a login result, only the login dialog is shown and no list request is sent.
		if(r==null) { //not login-ed
			LoginUtil.showLoginDlg(this, this);
			return;
		}
		else {
			String url = "http://service.example/mapi/reviews/getCommentIncomeList";
			Map<String,Object> params = new HashMap<String,Object>();

			Long userid = (r==null)? null : r.userid;

			if(pg!=null)
				params.put("pg.current", pg.getPageToLoad());

			// The dialog is suppressed only when a pager exists and its page to load is below 1.
			boolean showDlg = (pg==null) || (pg.getPageToLoad()>=1);

			HttpTask task =
					new HttpTask(this, this, showDlg);
			task.execute(new HttpReq("GET", url, params));
		}
	}


	/**
	 *获取剩余指付币，
	 */
	private void getRemainZmoney() {
		String url = "http://service.example/mapi/user/getBalance";
		Map<String,Object> params = new HashMap<String,Object>();

		instanceQry = new Qry(){
			// Only showResult does work here; the other two methods satisfy the Qry interface.
			public void doQuery() {}
			public boolean showSuggestMsg() {
				return true;
			}
			public void showResult(JsonResp resp) {
				if(!resp.success) {
					return;
				}
				Gson gson = GsonUtil.create();
				Sns_funds sf = gson.fromJson(resp.data, Sns_funds.class);
				TextView tv=(TextView)findViewById(R.id.bind_remain);
				// Multiplying by 1.0 makes the division floating-point, so a balance of 12345
				// becomes 123.45 before fmtMoney instead of 123.
				tv.setText(FmtUtil.fmtMoney(1.0*sf.sf_balance/100));
			}
		};

		// This request always shows the loading dialog, whatever page the list is on.
		HttpTask task = new HttpTask(this, instanceQry,true);
		task.execute(new HttpReq("GET", url, params));
	}

	/*
	 * inner class to build LV
	 */
	class Myitem implements ListAdapterItem {
		private CommentIncomeInfo obj;

		public Myitem(CommentIncomeInfo obj) {
			this.obj = obj;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// When the list passes back an existing row view, that view is refilled rather than
			// inflated again.
			if(convertView==null)
				v = (View)View.inflate(MyZmoneylstActivity2.this, R.layout.income_info, null);
			else
				v = convertView;

			TextView shopName = (TextView)v.findViewById(R.id.income_shop_name_);
			TextView shop_Money = (TextView)v.findViewById(R.id.income_money);
			//填充
			shopName.setText(obj.reviewdup.sha_pinpai);

			// A zmoney of exactly 0 gets fixed text. Other values are divided by 100, so 1234
			// shows as "12.34".
			if(obj.reviewdup.zmoney==0){
				shop_Money.setText("指付币收益：0.00 枚指付币");
			}else{
				int j = obj.reviewdup.zmoney;
				// Widening to double keeps the fraction in y/100, so 5 formats as "0.05".
				double y = j;
				DecimalFormat df = new DecimalFormat("0.00");
				String z = df.format(y/100);
				shop_Money.setText("指付币收益："+z+"枚指付币");

			}

			return v;
		}
	}

}
