/*
 * Shows a paged list of the user's code records fetched from the usercodeLst_mobile endpoint.
 * Records whose bank card text contains "尚未绑定" are left out. onCreate wraps the ListView in a
 * PagingObj and calls doQuery, which resets paging and falls through to queryMore. queryMore sends
 * a GET through HttpTask with the page to load. The JSON answer comes back in showResult, which
 * turns each kept record into a MyListItem and hands the page to PagingObj. Each MyListItem fills
 * a recycled or newly inflated row.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.UsercodeResult;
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

public class MyCodelstActivity extends BaseActivity implements PagingQry{
	public UsercodeResult unResult;
	private PagingObj pgTbl = null;
	/**
	 * Activity-wide buffer that every row's getView replaces with a fresh one when it joins a
	 * record's second-type list; it holds no state between rows.
	 */
	private StringBuffer sb;
	private TableRow currentRow = null;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zmoney2_new);
		ListView v = (ListView)findViewById(R.id.list);
		pgTbl = new PagingObj(this, this, v);
		getIntent().getStringExtra("back_name");
		((TextView)findViewById(R.id.tab_title)).setText(getTitle());
		((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyCodelstActivity.this.finish();
			}
		});
		doQuery();
	}

	@Override
	public void doQuery() {
		// A fresh query resets paging first, then goes through the same queryMore path that later
		// pages use.
		if (pgTbl!=null) pgTbl.reset();
		queryMore();
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	@Override
	public void showResult(JsonResp resp) {
		if (resp.success) {
			List<UsercodeResult> lst = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<UsercodeResult>>() {
					}.getType());
			// When the data does not deserialize to a list, nothing is passed to the pager and the
			// list is left as it was.
			if (lst == null)
				return;
			// MyListItem实现了ListAdapterItem接口，用于显示listview中的一项；未绑定银行卡的记录不显示
			List<ListAdapterItem> list = new ArrayList<ListAdapterItem>();
			for(UsercodeResult usercodeResult:lst){
				if(usercodeResult.bankcard_cn.contains("尚未绑定")){
				}else{
					list.add(new MyListItem(usercodeResult));
				}
			}
			if (pgTbl!=null) pgTbl.showLoadedItems(list, resp.pg);
		}
	}

	@Override
	public void queryMore() {
		final String url = "https://api.example/mapi/user/usercodeLst_mobile";
		Map<String, Object> params = new HashMap<String, Object>();
		if (pgTbl!=null) params.put("pg.current", pgTbl.getPageToLoad());
		// The progress dialog is shown unless a PagingObj exists and reports a page below 1; for
		// example, getPageToLoad() returning 0 suppresses it.
		boolean fShowDlg = pgTbl==null || pgTbl.getPageToLoad()>=1;

		(new HttpTask(this, this, fShowDlg)).execute(new HttpReq("GET", url, params));
	}
	
	class MyListItem implements ListAdapterItem {
		UsercodeResult obj;
		
		public MyListItem(UsercodeResult obj) {
			this.obj = obj;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// A recycled row is reused as is, so it must already have the fingers_item layout;
			// every field below is overwritten on each call.
			if (convertView != null) {
				v = convertView;
			} else {
				v = View.inflate(MyCodelstActivity.this, R.layout.fingers_item, null);
			}
			TextView cn1 = (TextView) v.findViewById(R.id.row_code_cn1);
			TextView bank = (TextView) v.findViewById(R.id.row_code_bank1);
			TextView sn = (TextView) v.findViewById(R.id.row_code_sn1);
			TextView sn1 = (TextView) v.findViewById(R.id.row_code_sn2);
			LinearLayout la = (LinearLayout) v.findViewById(R.id.bindidea);
			TextView fingerflag = (TextView) v.findViewById(R.id.row_code_fingerflag1);
			
			cn1.setText(obj.usercode);
			bank.setText(obj.bankcard_cn);
			sn.setText(obj.sn_type01);
			// A recycled row may still have bindidea hidden from an earlier record, so it is made
			// visible before the list check decides.
			la.setVisibility(View.VISIBLE);        
			// sn_type02_2 is joined with commas and no trailing comma, e.g. ["a","b","c"] gives
			// "a,b,c". A null or empty list hides the bindidea layout instead.
			if(obj.sn_type02_2 !=null && obj.sn_type02_2.size()>0 ){
				sb = new StringBuffer();
				for(int i=0;i<obj.sn_type02_2.size();i++){
					if(i==obj.sn_type02_2.size()-1){
					sb.append(obj.sn_type02_2.get(obj.sn_type02_2.size()-1));
					}else{
						sb.append(obj.sn_type02_2.get(i)+",");
					}
				}
				sn1.setText(sb);
			}else{
				la.setVisibility(View.GONE);
			}
			fingerflag.setText(obj.fingerflag);
			return v;
		}
		
	}
	
	static enum ReqCode {}

}
