/*
 * Lists the logged-in user's cinema tickets page by page and lets an unused ticket be taken to
 * exchange. queryMore sends the login's webname, token and userid along with the page to load.
 * showResult parses a list of MovieRecord, wraps each record in a row item and passes the page to
 * PagingObj. Each row's button is enabled only when the ticket's status is "1".
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.Mine_cash_info;
import cn.drametro.droid.data.db.MovieRecord;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Movie_list_Activity extends BaseActivity implements PagingQry {
	private View v;
	/**
	 * Static rows of the last loaded page; each response replaces them and onDestroy clears them.
	 */
	public static List<ListAdapterItem> item;
	private static Mine_cash_info cashlist;
	private List<MovieRecord> listRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListView v=new ListView(this);
        setContentView(v);
        pagObj=new PagingObj(this,this,v);
        // Starts empty so listRecord holds a list before the first response; each response
        // replaces it.
        listRecord = new ArrayList<MovieRecord>();
        doQuery();
    }

	private PagingObj pagObj=null;

	/**
	 * Reloads from the first page by way of doQuery.
	 */
	public void refresh() {
		doQuery();
	}
	@Override
	protected void onDestroy() {
		item = null;
		super.onDestroy();
	}

	public void doQuery() {
		if(pagObj!=null){
			pagObj.reset();
		}
		queryMore();
	}

	public boolean showSuggestMsg() {

		return true;
	}

	public void showResult(JsonResp resp) {

		if (resp.success) {
			listRecord = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<MovieRecord>>() {
					}.getType());
			item = new ArrayList<ListAdapterItem>();
			if (listRecord != null && listRecord.size() > 0) {
				for (MovieRecord x : listRecord) {
					item.add(new MyItems(this, x));
				}
			}
			if(pagObj != null){
				pagObj.showLoadedItems(item, resp.pg);
			}
		}

	}

	public void queryMore(){
		// With no stored login, the request goes out with only the page number and no credentials.
		LoginResult r = MySettings.getLoginResult(this);
		String url="http://sns.service.example/mapi/cinemaTicket/searchCinemaByUserid";
		Map<String, Object> params = new HashMap<String, Object>();
		if(r != null){
			params.put("webname", r.webname);
			params.put("token", r.token);
			params.put("userid", r.userid);
		}
		if(pagObj != null){
			params.put("pg.current", pagObj.getPageToLoad());
		}
		// The loading indicator shows when there is no PagingObj or the page to load is 1 or more;
		// at page 0 it stays hidden.
		boolean showLoading = (pagObj == null || pagObj.getPageToLoad() >= 1);
		new HttpTask(this,this,showLoading).execute(new HttpReq("GET", url, params));
	}

	class MyItems implements ListAdapterItem {
		private Activity ctx=null;
		private MovieRecord record;

		public MyItems(Activity ctx,MovieRecord record) {
			this.ctx=ctx;
			this.record = record;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View row=null;

			// Reuses the recycled row when one is given. The text, button state and listener are
			// all reset below, so nothing from the earlier record remains.
			if (convertView != null) {
				row=convertView;
			} else {
				row=View.inflate(Movie_list_Activity.this,R.layout.money_ex_movie_list_items, null);
			}
			TextView ticketkey = (TextView)row.findViewById(R.id.ticketkey);
			TextView binddate = (TextView)row.findViewById(R.id.binddate);
			final Button status = (Button)row.findViewById(R.id.status);
			ticketkey.setText(record.ticketkey);
			binddate.setText(record.binddate);
			// Only status "1" enables the button with the exchange label; any other value, for
			// example "2", shows it disabled as used.
			if(record.status.equals("1")){
				status.setEnabled(true);
				status.setText("去兑换");
			}else{
				status.setEnabled(false);
				status.setText("已使用");
			}
			// Set on every getView call, so a recycled row's listener is replaced and record
			// always refers to this row's ticket.
			status.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// A tap starts two screens: the exchange screen for this ticket key with
					// request code 1, and then a browser view of a fixed web page.
					if(status.isEnabled()){
						Intent intent = new Intent(Movie_list_Activity.this,ExchangeCinema.class);
						intent.putExtra("ticket", record.ticketkey);
						startActivityForResult(intent,1);
						
						Intent i = new Intent("android.intent.action.VIEW", Uri.parse("http://www.gewara.com/"));
						startActivity(i);
					}
				}});

			return(row);
		}

	}

}
