/*
 * Lists the user's cash exchange records in a paged ListView. doQuery resets the PagingObj and
 * calls queryMore, which sends the page to load. showResult parses the response into
 * Mine_cash_info, wraps each Mine_cash as a row item, and passes the page to PagingObj together
 * with the server's paging data.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.Mine_cash;
import cn.drametro.droid.data.db.Mine_cash_info;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.FmtUtil;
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

public class MovieCard_list_Activity extends BaseActivity implements PagingQry {
	private View v;

	/**
	 * Static rows of the last loaded page; each response replaces them and onDestroy clears them.
	 */
	public static List<ListAdapterItem> item;

	private static Mine_cash_info cashlist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView v = new ListView(this);

		setContentView(v);

		// Built before doQuery so that the first request already carries a page number.
		pagObj = new PagingObj(this, this, v);
		doQuery();

	}

	private PagingObj pagObj = null;

	@Override
	protected void onDestroy() {
		item = null;
		super.onDestroy();
	}

	public void doQuery() {
		if (pagObj != null) {
			pagObj.reset();
		}
		queryMore();
	}

	public boolean showSuggestMsg() {

		return true;
	}

	public void showResult(JsonResp resp) {
		
		if (resp.success) {
			cashlist = GsonUtil.create().fromJson(resp.data,
					new TypeToken<Mine_cash_info>() {
					}.getType());
			item = new ArrayList<ListAdapterItem>();

			// A missing or empty list still reaches showLoadedItems, as an empty item list.
			if (cashlist != null && cashlist.cashlist.size() > 0) {
				for (Mine_cash x : cashlist.cashlist) {

					item.add(new MyItems(this, x));
				}
			}
			if (pagObj != null) {
				pagObj.showLoadedItems(item, resp.pg);
			}
		}

	}

	public void queryMore() {
		String url = "http://sns.service.example/mapi/exchange/searchGoodInfo";
		Map<String, Object> params = new HashMap<String, Object>();
		 

		if (pagObj != null) {
			params.put("pg.current", pagObj.getPageToLoad());
		}
		// The loading indicator shows when there is no PagingObj or the page to load is 1 or more;
		// at page 0 it stays hidden.
		boolean showLoading = (pagObj == null || pagObj.getPageToLoad() >= 1);
		new HttpTask(this, this, showLoading).execute(new HttpReq("GET", url,
				params));

	}

	class MyItems implements ListAdapterItem {
		private Activity ctx = null;
		private Mine_cash cash;

		public MyItems(Activity ctx, Mine_cash cash) {
			this.ctx = ctx;
			this.cash = cash;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = null;

			// Reuses the recycled row when one is given. All four fields are set on every call, so
			// no values from the earlier record remain.
			if (convertView != null) {
				row = convertView;
			} else {
				row = View.inflate(MovieCard_list_Activity.this,
						R.layout.money_ex_card_list_items, null);
			}
			TextView account = (TextView) row.findViewById(R.id.money_ex_card_account);
			TextView code = (TextView) row.findViewById(R.id.money_ex_card_code);
			TextView count = (TextView) row.findViewById(R.id.money_ex_card_count);
			TextView date = (TextView) row.findViewById(R.id.money_ex_card_date);
			account.setText(cash.mineCash.usercode);
			code.setText(cash.mineCash.txSeqno);
			// amount is divided by 100 before formatting, so a stored 1250 is formatted as 12.5.
			count.setText(FmtUtil.fmtMoney(cash.mineCash.amount * 1.0 / 100));
			date.setText(FmtUtil.dateToString(cash.mineCash.createDate, "yyyy年MM月dd日 HH时mm分"));
			return row;
		}

	}

}
