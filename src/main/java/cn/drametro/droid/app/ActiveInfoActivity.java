/*
 * Shows the details of one offer. The shop id extra is read as poscode; if the intent's ActiveInfo
 * carries an active entry, initData fills the screen at once, otherwise doQuery fetches
 * findByPoscode and showResult fills the screen or shows the nothing-found panel. poscode is saved
 * into the instance-state bundle and read back on recreation. hasShop looks up shops by the
 * merchant logo name and opens Other_shopListActivity when any are found.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.ActiveInfo;
import cn.drametro.droid.data.db.Gjsh_merchantactiveinfo;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.Qry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.MyScrollView;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 优惠活动详情
 */
public class ActiveInfoActivity extends BaseActivity implements Qry {

	private ActiveInfo info = null;
	private String from = "";
	private ShanghuInfo obj = null;
	Qry qry = null;
	private ActiveInfo activeInfo;
	private Gjsh_merchantactiveinfo merchanInfo;
	private Boolean is;
	private String poscode;
	private String shopid;
	
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that restoreState can put poscode back when the activity is recreated.
		outState.putString("poscode", poscode);
	}

	private void restoreState(Bundle states) {
		if (states != null) {
			poscode = states.getString("poscode");
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.active_info);
		final MyScrollView view = (MyScrollView) findViewById(R.id.sv);

		from = this.getIntent().getStringExtra("from");
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		 
		// The same extra feeds both fields; only poscode can later be replaced from saved state.
		poscode = getIntent().getStringExtra("cn.drametro.extra.Shopid");
		shopid = getIntent().getStringExtra("cn.drametro.extra.Shopid");
		activeInfo = (ActiveInfo)getIntent().getSerializableExtra("cn.drametro.extra.ActiveInfo");
		if(activeInfo != null){
			merchanInfo = activeInfo.active;
		}
		
		getIntent().getSerializableExtra("merchantAll");
		
		// Runs after the extras are read, so a saved poscode takes precedence over the intent's
		// value.
		restoreState(savedInstanceState);
			
		// showBlank hides both panels, then showMainpanel shows the main one. initData fills it
		// when the intent carried an ActiveInfo with an active entry; else doQuery fetches the
		// offer by poscode.
		showBlank();
		showMainpanel();
		// An intent with an active entry skips the network; without one the offer is fetched by
		// poscode.
		if (merchanInfo == null)
			doQuery();
		else
			initData();

	}


	private void initData() {
		
		if(merchanInfo != null){
		
		TextView tv = (TextView)findViewById(R.id.activeinfo_intro);
		tv.setText(merchanInfo.mrchantactiveintroduction);
		
		TextView tv1 = (TextView)findViewById(R.id.activeinfo_rules);
		tv1.setText(merchanInfo.activerule);
	
		TextView tv2 = (TextView)findViewById(R.id.activeinfo_zhuti);
		tv2.setText(merchanInfo.mrchantactivename);
		
		((TextView) findViewById(R.id.tab_title)).setText("活动详情");
		
		
		TextView tv3 = (TextView)findViewById(R.id.activeinfo_time);
		// 活动开始到结束时间
		String start = null;
		String stop = null;
		SimpleDateFormat f2 = new SimpleDateFormat("yyyy.MM.dd");
		SimpleDateFormat f3 = new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
		try {
			
			Date t = null;
			if (from.equals("shop")) {
				t = f3.parse(merchanInfo.activestartdate);
			} else {
				t = f2.parse(merchanInfo.activestartdate);
			}
			// The end date is optional; when it is null, stop stays null and only the start date
			// is shown.
			if(merchanInfo.activeenddate != null){
	
			Date t1 = null;
			if (from.equals("shop")) {
				t1 = f3.parse(merchanInfo.activeenddate);
			} else {
				t1 = f2.parse(merchanInfo.activeenddate);
			}
			stop = f.format(t1);
			}
			start = f.format(t);

		} catch (ParseException e) {
			try{
				// A parse failure hides these two layout rows; the inner catch ignores the case
				// where either view is absent.
				findViewById(R.id.LinearLayout05).setVisibility(View.GONE);
				findViewById(R.id.LinearLayout04).setVisibility(View.GONE);
			}catch (Exception e1) {
			}
			
			e.printStackTrace();
		}
		
		if(merchanInfo.activeenddate != null){
			tv3.setText(start+" - "+stop);
			}else{
				tv3.setText(start);
			}
		View v = findViewById(R.id.activeinfo_400);
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent dialIntent =new Intent( Intent.ACTION_DIAL,Uri.parse("tel:" +"4000000000"));
		        startActivity(dialIntent);
			}
		});
		// Shown again after filling, for callers that reach initData without switching panels
		// first.
		showMainpanel();
		}
	}

	@Override
	public void doQuery() {
		// info is set only by showResult, so after one fetched result a later doQuery reuses it
		// without a request.
		if (info != null) 
		{
			initData();
		} 
		else 
		{
			String url = "http://sns.app.example/mapi/active/findByPoscode";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("poscode", poscode);
			new HttpTaskProgressBar(this, this).execute(new HttpReq[] {new HttpReq("GET", url, params),});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

	}
    public boolean showSuggestMsg(){
		return true;
	}
	@Override
	public void showResult(JsonResp resp) {
		if (resp.success) {
			info = GsonUtil.create().fromJson(resp.data, ActiveInfo.class);
			// A successful response whose data parses to null shows the nothing-found panel.
			if (info == null) {
				showFindnothing();
			} else {
				// Both fields are replaced so that initData and hasShop work on the fetched offer.
				activeInfo = info;
				merchanInfo = info.active;
				showMainpanel();
				initData();
			}
		}
	}

	private void showBlank() {
		findViewById(R.id.findnothing).setVisibility(View.GONE);
		findViewById(R.id.mainpanel).setVisibility(View.GONE);
	}

	private void showFindnothing() {
		findViewById(R.id.findnothing).setVisibility(View.VISIBLE);
		findViewById(R.id.mainpanel).setVisibility(View.GONE);
	}

	private void showMainpanel() {
		findViewById(R.id.findnothing).setVisibility(View.GONE);
		findViewById(R.id.mainpanel).setVisibility(View.VISIBLE);
	}


	public void hasShop() {
		String url = "http://sns.app.example/mapi/topn/list";
		Map<String, Object> params = new HashMap<String, Object>();
		// A separate Qry handles the topn/list reply, so it does not go through this activity's
		// own showResult.
		qry = new Qry() {

			@Override
			public boolean showSuggestMsg() {
				return true;
			}

			@Override
			public void showResult(JsonResp resp) {
				if(resp.success){
					List<ShanghuInfo> lst =GsonUtil.create().fromJson(resp.data, new TypeToken<List<ShanghuInfo>>(){}.getType()); 
					List<ListAdapterItem> l2 = new ArrayList<ListAdapterItem>();
					// Any shop found opens the shop list with the logo name, an empty shopid and
					// this title as back_name; none found shows a short toast.
					if(lst.size()>0){
						
						Intent intent = new Intent();
						intent.putExtra("shopName", activeInfo.mrchntlogoname);
						intent.putExtra("shopid", ""); 
					    intent.putExtra("back_name", getTitle());
						intent.setClass(ActiveInfoActivity.this, Other_shopListActivity.class);
						startActivity(intent);
					}else{
						Toast.makeText(ActiveInfoActivity.this, "该商户没有相关店铺", Toast.LENGTH_SHORT).show();
						}
				}  
				
			}

			@Override
			public void doQuery() {
			}
			
		};
		// activeInfo must already be set, either from the intent or from showResult, before
		// hasShop is called.
		String name = activeInfo.mrchntlogoname;
		params.put("sp.kw", name);
		new HttpTaskProgressBar(this, qry).execute(new HttpReq[] {
				new HttpReq("GET", url, params),
		});		
	}
}
