package cn.drametro.droid.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.WrapperListAdapter;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.DebitlogResult;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.PagingObj;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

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
 * Lists debit log entries filtered by showtype. Tapping an unreviewed entry opens
 * MyReviewActivity, and a non-negative result code then drops a row from the list.
 */
public class ReviewDebitlogActivity extends BaseActivity implements PagingQry 
{
	private ZftListAdapter zadap;
	private PagingObj pgTbl = null;
	private String showtype = null;	//未点评, 已点评, 全部的值分别为 noreviewed, reviewed, all
	private ListView listView = null;
	private TableRow currentRow = null;
	
	/**
	 * The ordinal is used as the request code, so MyReview is sent as 0. Reordering the constants
	 * changes that code.
	 */
	enum ReqCode{
		MyReview,
		}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		outState.putString("showtype", showtype);
		}
	
	private void restoreState(Bundle states) 
	{
		if (states != null )
		{
			showtype = states.getString("showtype");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		setContentView(listView);
		showtype = getIntent().getStringExtra("cn.drametro.extra.Showtype");
		
		// Runs after the intent extra is read, so after recreation the saved showtype wins over
		// the extra.
		restoreState(savedInstanceState);
		
		//不添加头部
		pgTbl = new PagingObj(this, this, listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				Adapter a = parent.getAdapter();
				reviewItem item = null;
				if (a instanceof WrapperListAdapter) 
				{
					WrapperListAdapter adap = (WrapperListAdapter) a;
					ListAdapter ladap = adap.getWrappedAdapter();
					zadap = (ZftListAdapter)ladap;
					// No header view is added, so the click position is also the index in the
					// wrapped adapter.
					item = (reviewItem)zadap.getItem(position);

					if (item == null)
						return;
				}
				
				if(item.deb.isReviewed)
				{
					Toast.makeText(ReviewDebitlogActivity.this, "已点评", Toast.LENGTH_LONG).show();
				}
				else
				{
					Intent intent = new Intent(ReviewDebitlogActivity.this, MyReviewActivity.class);
					intent.putExtra("cn.drametro.extra.DebitlogResult", item.deb);
					intent.putExtra("value", "1");
					intent.putExtra("boolean", true);
					// The key is spelled "postion". onActivityResult treats a non-negative result
					// code as the row index to remove.
					intent.putExtra("postion", position);
					intent.putExtra("back_name", getTitle());
					startActivityForResult(intent, ReqCode.MyReview.ordinal());
					}
				}
			});
	
		doQuery();
		}
	
	
	@Override
	public void doQuery() 
	{
		// Resetting paging first makes a fresh query start again from the first page.
		if( pgTbl!=null) 
		{
			pgTbl.reset();
			}
		queryMore();
		}
	
	
	@Override
	public void queryMore() 
	{
		String url = "http://review-service.example/mapi/user/debitlogLst";
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("showtype", showtype);
		if (pgTbl != null) {
			params.put("pg.current", pgTbl.getPageToLoad());	
			}
		// True when there is no paging object or the page to load is 1 or higher. It is passed to
		// HttpTask as its third argument.
		boolean z = (pgTbl == null || pgTbl.getPageToLoad() >= 1);
		HttpTask httpTask = new HttpTask(this, this, z);
		httpTask.execute(new HttpReq("GET", url, params));
		}
	
	
	public boolean showSuggestMsg() 
	{
		return true;
		}
	
	@SuppressWarnings("unchecked")
	@Override
	public void showResult(JsonResp resp) 
	{
		// A failed response or a null list leaves the current rows untouched.
		if (resp.success) 
		{
			java.lang.reflect.Type type = new TypeToken<List<DebitlogResult>>() {}.getType();
			List<DebitlogResult> lst = (List<DebitlogResult>)GsonUtil.create().fromJson( resp.data,  type );
			if (lst != null) 
			{
				List<ListAdapterItem> list = new ArrayList<ListAdapterItem>();
				for (DebitlogResult deb : lst)
					list.add( new reviewItem(deb));
				
				if (pgTbl != null) 
					pgTbl.showLoadedItems(list, resp.pg);	
				}
			}
		}
	
	
	  /**
	   * One list row backed by a single DebitlogResult.
	   */
	  class reviewItem implements ListAdapterItem 
	    {
			private DebitlogResult deb;
			public reviewItem( DebitlogResult deb) 
			{
				this.deb = deb ;
			}
			@Override
			public View getView(int position, View convertView, ViewGroup parent) 
			{
				View v = (convertView != null) ? convertView
						: View.inflate(ReviewDebitlogActivity.this,
								R.layout.comment_item, null);
				
				View vv = v.findViewById(R.id.jiantou);
				// Recycled views keep their old visibility and colour, so both are reset on every
				// bind.
				vv.setVisibility(View.VISIBLE);
				
				TextView pinpai = (TextView)v.findViewById(R.id.row_debit_pinpai);
				pinpai.setTextColor(Color.argb(255, 000, 000, 000));
				// Reviewed rows stay black and hide the arrow. Unreviewed rows are orange (255,
				// 153, 51) and keep the arrow.
				if(deb.isReviewed)
				{
					pinpai.setTextColor(Color.argb(255, 000, 000, 000));
					pinpai.setText(deb.pinpai + deb.shop);
					vv.setVisibility(View.GONE);
				}
				else
				{
					
					pinpai.setTextColor(Color.argb(255, 255, 153, 51));
					pinpai.setText(deb.pinpai + deb.shop);
					}
				
				TextView datetime = (TextView)v.findViewById(R.id.row_debit_datetime);
				TextView data_zmoney = (TextView)v.findViewById(R.id.row_debit_zmoney);
				// The amount is divided by 100 before formatting, e.g. 12345 becomes 123.45 and is
				// then followed by 元.
				data_zmoney.setText(DateUtil.FormatMoney(deb.debitlog.amount/100.0)+"元");
				
				
				// systemdate arrives as yyyyMMdd and is shown as yyyy-MM-dd.
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
				SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
				Date temp = null;
				String data =null;
				try
				{ 
					temp = format.parse(deb.debitlog.systemdate);
					data = format2.format(temp);
				} 
				catch (ParseException e)
				{
					e.printStackTrace();
					}
				datetime.setText(data + " "+DateUtil.fmtDebitlogSystime(deb.debitlog.systime));
				return v;
				}
	    }
	
	  @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data)
	  {
		  super.onActivityResult(requestCode, resultCode, data);
		 // Negative codes such as RESULT_OK (-1) leave the list as it is. A code of 0 or more sent
		 // with data by a posted review is the index into dataLst; RESULT_CANCELED (0) comes without.
		 if (resultCode>=0 && data != null)
		 {
			ZftListAdapter adapter = AdapterUtil.getZftlstadp(listView);
			adapter.dataLst.remove(resultCode);
			adapter.notifyDataSetInvalidated();
		 	}
	  	}
}
