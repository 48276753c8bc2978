/*
 * Shows the user's cash exchange records as a paged list. onCreate builds a bare ListView and a
 * PagingObj that drives it, then doQuery resets paging and queryMore requests the page PagingObj
 * says to load. showResult wraps each returned record in a MyItems row and hands the rows to
 * PagingObj along with the response's paging data.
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

public class Money_list_Activity extends BaseActivity implements PagingQry{
	   private 	PagingObj pagObj = null;
	   private View v;
	   private static Mine_cash_info cashlist;
	   /**
	    * Rows of the most recently loaded page. The field is static, so every instance of the
	    * activity shares it.
	    */
	   public static List<ListAdapterItem> item;
	   @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ListView v = new ListView(this);
			setContentView(v);
			pagObj = new PagingObj(this, this, v);
			doQuery();

		}

		@Override
		protected void onDestroy() {
			// Cleared only when the first row was built by this activity, so destroying one
			// instance does not drop rows that another instance created.
			if (item != null && !item.isEmpty() && item.get(0) instanceof MyItems
					&& ((MyItems) item.get(0)).ctx == this) {
				item = null;
			}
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

		@SuppressWarnings("unchecked")
		public void showResult(JsonResp resp) {
			  if (resp.success) {
		    	  cashlist = GsonUtil.create().fromJson(resp.data,
		                        new TypeToken<Mine_cash_info>() {
							}.getType()); 
		    	  
		    	  item  = new ArrayList<ListAdapterItem>();
		    	  // A null result or an empty cashlist still passes an empty list to PagingObj.
		    	  if (cashlist != null && cashlist.cashlist.size() > 0) {
		    		    for (Mine_cash x : cashlist.cashlist) {
		    		    	item.add(new MyItems(this,x));
		    		    	
		    		    }}
		    	  if (pagObj != null)
							pagObj.showLoadedItems(item, resp.pg);
		    }
			
		}

		public void queryMore() {
		String url = "http://sns.example/mapi/exchange/queryMineCashExchange";
		 Map<String, Object> params = new HashMap<String, Object>();
		 if (pagObj != null)
				params.put("pg.current", pagObj.getPageToLoad());
	     // Dialog messages are shown when there is no PagingObj or the page to load is 1 or
	     // higher; a page number below 1 suppresses them.
	     boolean showDlgMsg = pagObj == null || pagObj.getPageToLoad() >= 1;
	     new HttpTask(this, this, showDlgMsg).execute(new HttpReq("GET", url, params));
		 
	}
		class MyItems implements ListAdapterItem{
			private Activity ctx = null;
			private Mine_cash cash;
			
			/**
			 * Each row keeps the activity it was created for, which onDestroy compares against.
			 */
			public MyItems(Activity ctx, Mine_cash cash) {
				this.ctx = ctx;
				this.cash  = cash;
				
			}
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row;
		        

		        if (convertView != null) {
		            row = convertView;

		        } else {
		            row = View.inflate(Money_list_Activity.this, R.layout.money_list_items, null);

		        }
		        TextView times = (TextView) row.findViewById(R.id.exchang_time1);
		        TextView exchang_number = (TextView) row.findViewById(R.id.exchang_number1);
		        TextView  miss_number = (TextView) row.findViewById(R.id.miss_munber1);
            // The amount is stored in hundredths: 250 is shown as fmtMoney(2.5). The same value
            // fills two fields, one of them with a trailing suffix.
            miss_number.setText(FmtUtil.fmtMoney(cash.mineCash.amount  * 1.0 / 100)+"枚，");
		        times.setText(FmtUtil.dateToString(cash.mineCash.createDate, "yyyy年MM月dd日 HH时mm分"));
		        exchang_number.setText(FmtUtil.fmtMoney(cash.mineCash.amount  * 1.0 / 100));
				return row;
			}
			
		}
}
