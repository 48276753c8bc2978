/*
 * Loads the signed-in user's reviews from a paged service and appends each one as a table row
 * showing the shop, link count, consume count and zmoney, with a button that opens
 * Review_incomeActivity for that review. onCreate binds a PagingTbl to the scroll view and calls
 * doQuery. doQuery clears the rows and resets paging, then calls queryMore. queryMore sends an
 * HTTP GET through HttpTask, passing this activity as the query handler. showResult then appends
 * the decoded rows and hands the empty state and the response paging info to the PagingTbl. The
 * first child of the table is a header that every clear must keep.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.prj.PagingTbl;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.BtmScrollView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

/**
 * 我的指付币/点评收益
 *
 */
public class MyZmoneylstActivity extends BaseActivity implements PagingQry{
	private PagingTbl pgTbl = null;
	private TableRow currentRow=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_zmoneylst);
		
		BtmScrollView bsv=(BtmScrollView)findViewById(R.id.thescrollview);
		// The activity is passed twice: once as the context and once as the PagingQry that the
		// pager calls back into for more pages.
		pgTbl=new PagingTbl(this, this, bsv);

		doQuery();
	}
	
	/*
	 * clear table, preserving only the table headers
	 */
	private void clearTable() {
		TableLayout tbl = (TableLayout)findViewById(R.id.tablelayout);
		// The count is read once before the loop, and index 1 is removed each time because later
		// rows shift down. For a header plus 3 rows, count is 4, so the loop runs 3 times and
		// leaves only the header.
		int count = tbl.getChildCount();
		for(int i=1;i<count;i++) { //always keep first child (the header)
			tbl.removeViewAt(1);
		}
	}

	/*
	 * from UI (onCreate etc) to initiate query
	 */
	@Override
	public void doQuery() {
		// Rows are cleared before the pager is reset, so a fresh query starts from an empty table
		// and page.
		clearTable();
		if(pgTbl != null)
			pgTbl.reset();
		queryMore();
	}

	/*
	 * this inner call is assumed to be async
	 */
	@Override
	public void queryMore() {
		String url = "http://service.example/mapi/reviews/list";
		Map<String,Object> params = new HashMap<String,Object>();
		LoginResult r = MySettings.getLoginResult(this);
		// With no login result, a null userid is still put into the request parameters.
		Long userid = (r==null)? null : r.userid;
		params.put("userid", userid);
		params.put("excludeForward", true); //exclude forwarded reviews
		if(pgTbl!=null)
			params.put("pg.current", pgTbl.getPageToLoad());

		// The loading dialog is shown unless a pager exists and its page to load is below 1. For
		// example, page 0 gives false.
		boolean showDlg = (pgTbl==null) || (pgTbl.getPageToLoad()>=1);

		HttpTask task =
				new HttpTask(this, this, showDlg);
		task.execute(new HttpReq("GET", url, params));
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
		// If resp.data decodes to null, the method returns before pgTbl.showState, so the paging
		// state is left unchanged.
		List<ReviewInfo> lst = gson.fromJson(resp.data, new TypeToken<List<ReviewInfo>>(){}.getType());
		if(lst==null)
			return;

		TableLayout tbl = (TableLayout)findViewById(R.id.tablelayout);
		// Starting at -1 makes the first row index 0, so row colours alternate starting from the
		// even colour. The index restarts on every response, so the pattern restarts with each
		// appended page.
		int index=-1;
		for(final ReviewInfo obj: lst) {
			index++;

			TableRow row = (TableRow) View.inflate(this, R.layout.my_zmoneylst_tablerow, null);
			if(index%2==0)
				row.setBackgroundColor(0xfffff3cd);
			else
				row.setBackgroundColor(0xfffffbdd);

			TextView shop      = (TextView)row.findViewById(R.id.row2_shop);
			TextView linkNum   = (TextView)row.findViewById(R.id.row2_linkNum);
			TextView consumeNum= (TextView)row.findViewById(R.id.row2_consumeNum);
			TextView zmoney    = (TextView)row.findViewById(R.id.row2_zmoney);
			Button detailBtn   = (Button)row.findViewById(R.id.btn_detail);

			shop.setText(obj.reviewdup.sha_pinpai);
			// String concatenation turns these values into text before they reach setText.
			linkNum.setText(""+obj.reviewdup.linkTimes);
			consumeNum.setText(""+obj.reviewdup.consumeTimes);
			zmoney.setText(obj.reviewdup.zmoney+"");

			//click detail button
			final long reviewid = obj.reviewdup.id;
			detailBtn.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MyZmoneylstActivity.this, Review_incomeActivity.class);
					// The whole ReviewInfo goes into the extra, so it must be of a type that
					// Intent.putExtra accepts.
					intent.putExtra("cn.drametro.extra.ReviewInfo", obj);
					startActivity(intent);
				}
			});//end: row.onClick

			tbl.addView(row, new TableLayout.LayoutParams());
		}

		if(pgTbl!=null) {
			// A child count of 1 or less means only the header is left, so no rows exist across
			// all loaded pages.
			boolean showEmpty = (tbl.getChildCount()<=1);
			pgTbl.showState(showEmpty, resp.pg);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	//////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////// utility classes /////////////////////////////////////////
	enum ReqCode { }

}// end class MyZmoneylstActivity
