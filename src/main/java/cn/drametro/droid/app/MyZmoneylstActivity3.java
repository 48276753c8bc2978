/*
 * Shows the logged-in user's reward entries in a paged ListView, using the same layout, pager and
 * balance lookup pattern as the comment income list. onCreate wires up a PagingObj, the row click,
 * the title and back button, then calls doQuery. doQuery resets paging and calls queryMore, which
 * sends a GET to the rewards endpoint. showResult wraps each Sns_reward in a Myitem for
 * pg.showLoadedItems, then calls getRemainZmoney. That second GET writes the balance into
 * bind_remain through its own anonymous Qry. Clicking a row opens Reward_incomeActivity with that
 * row's Sns_reward.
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
import cn.drametro.droid.data.db.Sns_funds;
import cn.drametro.droid.data.db.Sns_reward;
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

public class MyZmoneylstActivity3  extends BaseActivity implements PagingQry{
	/*与MyZmoneylstActivity2的区别在于：
	 * 本Activity列出了奖励返指付币*/
	private PagingObj pg;
	private ListView v;
	private Qry instanceQry=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_zmoney2);

		v = (ListView)this.findViewById(R.id.list);
		// The activity serves as both the context and the PagingQry that the pager calls back
		// into.
		pg = new PagingObj(this,this,v);
		v.setSelector(R.drawable.income_list_pressed);
		v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,	int position, long id) {
				// No back_name extra is added for this target.
				Intent intent = new Intent(MyZmoneylstActivity3.this, Reward_incomeActivity.class);
				Adapter adapter = parent.getAdapter();
				Sns_reward info = null;

				// Only a wrapped adapter yields an item. Otherwise info stays null and the null
				// extra is still sent.
				if(adapter instanceof WrapperListAdapter) {
					WrapperListAdapter wrapper = (WrapperListAdapter)adapter;
					ListAdapter ad = wrapper.getWrappedAdapter();
					ZftListAdapter myitem = (ZftListAdapter)ad; //we do know that the real view is of ZftListAdapter type
					ListAdapterItem listItem = myitem.getItem(position);
					Myitem item = (Myitem)listItem;
					if(item==null)
						return;

					info = item.obj; //get obj
				}
				// The extra key says ReviewInfo but holds an Sns_reward, so the receiving screen
				// must read it under this same key.
				intent.putExtra("cn.drametro.extra.ReviewInfo", info);
				startActivity(intent);
			}
		});//end-onItemClickListener

		//set title
		String back_name=getIntent().getStringExtra("back_name");
		TextView tvTitle = (TextView)this.findViewById(R.id.tab_title);
		// The title comes from the activity's own title rather than a fixed string.
		tvTitle.setText(getTitle());
		((Button)this.findViewById(R.id.back_name)).setText("返回");
		((Button)this.findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyZmoneylstActivity3.this.finish();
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
		List<Sns_reward> lst = gson.fromJson(resp.data, new TypeToken<List<Sns_reward>>(){}.getType());
		List<ListAdapterItem> list = new ArrayList<ListAdapterItem>();
		// A null decode still hands an empty list to the pager, so the paging state still updates.
		if(lst!=null){
			for(Sns_reward info: lst)
				list.add(new Myitem(info));
		}

		if(pg!=null)
			pg.showLoadedItems(list, resp.pg);

		// The balance is fetched again after every page result.
		getRemainZmoney();
	}

	@Override
	public void queryMore() {
		String url = "http://service.example/mapi/user/queryRewards";
		Map<String,Object> params = new HashMap<String,Object>();
		LoginResult r = MySettings.getLoginResult(this);

		Long userid = (r==null)? null : r.userid;

		// With no login result, the login dialog is shown and the request below is still built and
		// sent.
		if(r==null) { //not login-ed
			LoginUtil.showLoginDlg(this);
		}

		if(pg!=null)
			params.put("pg.current", pg.getPageToLoad());

		// The dialog is suppressed only when a pager exists and its page to load is below 1.
		boolean showDlg = (pg==null) || (pg.getPageToLoad()>=1);

		HttpTask task =
				new HttpTask(this, this, showDlg);
		task.execute(new HttpReq("GET", url, params));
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
				// Multiplying by 1.0 forces floating-point division, so a balance of 250 becomes
				// 2.5 before fmtMoney.
				tv.setText(FmtUtil.fmtMoney(1.0*sf.sf_balance/100));
			}
		};

		// This request always shows the loading dialog.
		HttpTask task = new HttpTask(this, instanceQry,true);
		task.execute(new HttpReq("GET", url, params));
	}

	/*
	 * inner class to build LV
	 */
	class Myitem implements ListAdapterItem {
		private Sns_reward obj;

		public Myitem(Sns_reward obj) {
			this.obj = obj;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// A recycled row view is refilled instead of inflated again.
			if(convertView==null)
				v = (View)View.inflate(MyZmoneylstActivity3.this, R.layout.income_info, null);
			else
				v = convertView;

			TextView shopName = (TextView)v.findViewById(R.id.income_shop_name_);
			TextView shop_Money = (TextView)v.findViewById(R.id.income_money);
			//填充
			if(obj.sr_name.length()>12){
				String a = obj.sr_name.substring(0, 12);
				shopName.setText(a+"...");
			}else{
				shopName.setText(obj.sr_name);
			}
			// The "0.00" pattern keeps a leading digit, so 50 formats as "0.50" while 1234 gives
			// "12.34".
			DecimalFormat df = new DecimalFormat("0.00");
			// sr_reward is in hundredths. Holding it as a double makes the division keep the
			// fraction, so 7 gives "0.07" rather than 0.
			double zmoney_ = obj.sr_reward;
			String s = df.format(zmoney_/100);
			shop_Money.setText("奖励指付币："+s+" 枚指付币");
			return v;
		}
	}

}
