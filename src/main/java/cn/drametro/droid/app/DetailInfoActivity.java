/*
 * Shows one merchant promotion: its introduction, rules, name, the merchant logo name and its date
 * range. The data normally comes in through the "info" ActiveInfo extra. doQuery can instead fetch
 * it by poscode, and showResult stores the reply in the same fields before initData draws them.
 * The findnothing and mainpanel views are switched so that at most one is visible. The shop button
 * runs a keyword search through hasShop and opens Other_shopListActivity when any shops are found.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
 * The activity is its own Qry, so it passes itself as the callback for the poscode request.
 */
public class DetailInfoActivity extends BaseActivity implements Qry {
	/**
	 * Set only by showResult. Once it is set, doQuery redraws from it instead of sending another
	 * request.
	 */
	private ActiveInfo info = null;
	/**
	 * When this equals "shop", dates are parsed as yyyyMMdd; otherwise they are parsed as
	 * yyyy.MM.dd. It is overwritten from the "from" extra, which callers must supply, because
	 * initData calls equals on it.
	 */
	private String from = "";
	private ShanghuInfo obj=null;
	private String poscode;
	private ActiveInfo activeInfo;
	private Button mendian;
	private String shopid;
	/**
	 * initData draws nothing unless this is non-null, and it also reads activeInfo.mrchntlogoname.
	 */
	private Gjsh_merchantactiveinfo merchanInfo;
	Qry qry=null;
	
	/**
	 * Only poscode is kept across recreation; the promotion itself is not saved.
	 */
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("poscode", poscode);
	}

	private void restoreState(Bundle states) {
		if (states == null)
			return;
		// Runs after the intent is read, so a saved poscode replaces the one from the intent.
		poscode = (String) states.getString("poscode");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.active_info2);
		MyScrollView v = (MyScrollView)findViewById(R.id.sv);
		mendian=(Button) findViewById(R.id.mendian);
		from =getIntent().getStringExtra("from");
		
		Button back_name = (Button) findViewById(R.id.back_name);
		back_name.setText("返回");
		back_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}

		});
		// 获取点击子项内容传过来的值
		poscode = getIntent().getStringExtra("cn.drametro.extra.Shopid");
		// poscode and shopid both come from the same Shopid extra.
		shopid =getIntent().getStringExtra("cn.drametro.extra.Shopid");
		activeInfo = (ActiveInfo) getIntent().getSerializableExtra("info");
		if(activeInfo!=null){
			merchanInfo = activeInfo.active;
		}
		getIntent().getSerializableExtra("merchantAll");
		restoreState(savedInstanceState);// 若Activity未退出，则不会判断状态
		// Hides both panels and then shows the main panel before initData fills it.
		showBlank();
		showMainpanel();
		initData();
	}
	private void initData(){
		// The whole body, including the button listeners, is skipped when no promotion data is
		// present.
		if(merchanInfo!=null){
		TextView activeinfo_intro=(TextView) findViewById(R.id.activeinfo_intro);
		activeinfo_intro.setText(merchanInfo.mrchantactiveintroduction);
		TextView activeinfo_rules=(TextView) findViewById(R.id.activeinfo_rules);
		activeinfo_rules.setText(merchanInfo.activerule);
		TextView activeinfo_zhuti=(TextView) findViewById(R.id.activeinfo_zhuti);
		activeinfo_zhuti.setText(merchanInfo.mrchantactivename);
		TextView tab_title=(TextView) findViewById(R.id.tab_title);
		ImageView image=(ImageView) findViewById(R.id.imageView1);
		tab_title.setText(activeInfo.mrchntlogoname);
		TextView activeinfo_time=(TextView) findViewById(R.id.activeinfo_time);
		// formatter parses the compact dates used when from is "shop", formatter2 parses dotted
		// dates, and formatter1 writes both kinds out as yyyy.MM.dd.
		SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy.MM.dd");
		SimpleDateFormat formatter =new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat formatter1=new SimpleDateFormat("yyyy.MM.dd");
		String ymd=null;
		String ymd2=null;
		Date sTime;
		Date eTime;
		try {
			if(from.equals("shop")){
			sTime = formatter.parse(merchanInfo.activestartdate);
			}else{
				sTime = formatter2.parse(merchanInfo.activestartdate);
			} 
			// The end date is optional; without it only the start date is shown.
			if(merchanInfo.activeenddate!=null){
				if(from.equals("shop")){
					eTime = formatter.parse(merchanInfo.activeenddate);
			}	
				else{
					eTime = formatter2.parse(merchanInfo.activeenddate);
				}
				
			ymd = formatter1.format(eTime);
			}
			ymd2 = formatter1.format(sTime);
		} catch (ParseException e1) {
			try {
				findViewById(R.id.LinearLayout05).setVisibility(View.GONE);
				findViewById(R.id.LinearLayout04).setVisibility(View.GONE);
			} catch (Exception e2) {
			}
			e1.printStackTrace();
		}
		// Gives "start - end" when an end date exists, and the start date alone otherwise.
		if(merchanInfo.activeenddate!=null){
			activeinfo_time.setText(ymd2+" - "+ymd);
		}else{
			activeinfo_time.setText(ymd2);
		}
		View activeinfo_400=findViewById(R.id.activeinfo_400);
		activeinfo_400.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			// ACTION_DIAL only opens the dialer with a fixed tel: number filled in; it does not
			// place the call.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
			startActivity(intent);
			}
		});
		mendian.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hasShop();
			}
		});
		showMainpanel();
		}
	}
	@Override
	public void doQuery() {
		// Reuses the fetched info when it exists. Otherwise it sends a GET with poscode and this
		// activity as the callback.
		if (info != null) {
			initData();
		} else {
			String url = "http://sns.example/mapi/active/findByPoscode";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("poscode", poscode);
			new HttpTaskProgressBar(this, this).execute(new HttpReq(
					"GET", url, params));

		}
	}

	protected void onResume() {
		super.onResume();
	}

	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		// A successful reply with no data shows the findnothing panel. Otherwise the result is
		// copied into activeInfo and merchanInfo first, because initData reads only those fields.
		if (resp.success) {
			info = GsonUtil.create().fromJson(resp.data, ActiveInfo.class);
			if (info == null) {
				showFindnothing();
			} else {
				activeInfo = info;
				merchanInfo = info.active;
				showMainpanel();
				initData();
			}
		}
	}

	private void showBlank() {
		this.findViewById(R.id.findnothing).setVisibility(View.GONE);
		this.findViewById(R.id.mainpanel).setVisibility(View.GONE);
	}

	private void showFindnothing() {
		this.findViewById(R.id.findnothing).setVisibility(View.VISIBLE);
		this.findViewById(R.id.mainpanel).setVisibility(View.GONE);
	}

	private void showMainpanel() {
		this.findViewById(R.id.findnothing).setVisibility(View.GONE);
		this.findViewById(R.id.mainpanel).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Searches the topn list using the merchant logo name as the "sp.kw" keyword. A non-empty
	 * result opens Other_shopListActivity; an empty one shows a toast saying the merchant has no
	 * related shops.
	 */
	public void hasShop() {
		String url = "http://sns.example/mapi/topn/list";
		Map<String, Object> params = new HashMap<String, Object>();
		qry=new Qry() {
			@Override
			public boolean showSuggestMsg() {
				return true;
			}
			@Override
			public void showResult(JsonResp resp) {
				if (resp.success) {
					List<ShanghuInfo> lst = GsonUtil.create().fromJson(resp.data,
							new TypeToken<List<ShanghuInfo>>() {
							}.getType());
					
					new ArrayList<ShanghuInfo>();
							if (lst.size()>0) {
								Intent intent=new Intent();
								intent.putExtra("shopName", activeInfo.mrchntlogoname);
								// shopid is sent empty, so the list screen gets only the merchant
								// name and the current title, which it uses as its back label.
								intent.putExtra("shopid", "");
								intent.putExtra("back_name", getTitle());
								intent.setClass(DetailInfoActivity.this, Other_shopListActivity.class);
								startActivity(intent);
							}
							else {
								Toast.makeText(DetailInfoActivity.this,
										"该商户没有相关店铺", Toast.LENGTH_SHORT)
										.show();
							}
						}
					}
			@Override
			public void doQuery() {
				
			}
		};
		String shopName = activeInfo.mrchntlogoname;
		params.put("sp.kw", shopName);
		new HttpTaskProgressBar(DetailInfoActivity.this, qry).execute(new HttpReq(
				"GET", url, params));

	}
}
