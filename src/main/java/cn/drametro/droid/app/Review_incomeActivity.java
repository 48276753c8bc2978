/*
 * Shows the income summary of one review above a paged table of the links made to it. The
 * ReviewInfo comes from the intent extra, or from the saved bundle after recreation. Its reviewdup
 * fields fill four summary texts and its id keys the link query. doQuery clears the data rows,
 * resets the PagingTbl and calls queryMore, which sends a GET through HttpTask with this activity
 * as a constructor argument. showResult appends one table row per LinkInfo and then passes the
 * no-data flag and resp.pg to the PagingTbl, which was built with this activity as its PagingQry.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.data.db.LinkInfo;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.data.db.Sns_debitlog;
import cn.drametro.droid.prj.PagingTbl;
import cn.drametro.droid.util.DateUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.HttpTask;
import cn.drametro.droid.util.PagingQry;
import cn.drametro.droid.widget.BtmScrollView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;

public class Review_incomeActivity extends Activity implements PagingQry {

	enum ReqCode {
	}

	private PagingTbl pgTbl = null;

	private TableRow currentRow = null;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saving reviewInfo lets restoreState bring it back when the activity is recreated without
		// its original intent.
		outState.putSerializable("reviewInfo", reviewInfo);
	}

	private ReviewInfo reviewInfo = null;

	private void restoreState(Bundle states) {
		if (states != null) {
			// When a saved bundle exists, its value replaces whatever the intent extra supplied.
			reviewInfo = (ReviewInfo) states.getSerializable("reviewInfo");
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_zmoneylinks_list);

		reviewInfo = (ReviewInfo) getIntent().getSerializableExtra(
				"cn.drametro.extra.ReviewInfo");

		// Runs after the intent read so saved state wins. From this point reviewInfo and its
		// reviewdup are read without null checks, so one of the two sources must provide them.
		restoreState(savedInstanceState);

		BtmScrollView bsv = (BtmScrollView) findViewById(R.id.thescrollview);
		// The PagingTbl must exist before doQuery, because reset and getPageToLoad are only called
		// when it is non-null.
		pgTbl = new PagingTbl(this, this, bsv);

		showReviewInfo();
		TextView tv = (TextView) findViewById(R.id.income_money);
		// The zmoney value is shown as-is after a ￥ sign, with no scaling or formatting.
		tv.setText("￥" + reviewInfo.reviewdup.zmoney);
		tv = (TextView) findViewById(R.id.guanlian_count);
		tv.setText(reviewInfo.reviewdup.linkTimes + "");
		tv = (TextView) findViewById(R.id.jiaoyi_count);
		tv.setText(reviewInfo.reviewdup.consumeTimes + "");
		tv = (TextView) findViewById(R.id.jiaoyi_money);
		tv.setText(reviewInfo.reviewdup.consumeMoney + "");
		doQuery();

	}

	// 清空表格
	private void clearTable() {
		// Row 0 is the title row. Removing index 1 count-1 times deletes every data row. For
		// example, with count 4 there are three removals at index 1, which leave only the header.
		TableLayout tbl = (TableLayout) findViewById(R.id.tablelayout);
		int count = tbl.getChildCount();
		// 跳过title的tablerow
		for (int i = 1; i < count; i++) {
			tbl.removeViewAt(1);
		}
	}

	private void showReviewInfo() {

		LinearLayout layout = (LinearLayout) findViewById(R.id.zmoneylinks_review);

	}

	public void doQuery() {
		clearTable();

		// Clearing and resetting before queryMore makes the request start again from the pager's
		// first page rather than continue the old sequence.
		if (pgTbl != null)
			pgTbl.reset();
		queryMore();
	}

	@Override
	public void queryMore() {
		String url = "http://social.example/mapi/reviewlink/listByReviewid";
		Map<String, Object> qs = new HashMap<String, Object>();
		qs.put("reviewid", reviewInfo.reviewdup.id);
		// The page number is sent only when a pager exists; without one, no pg.current parameter
		// goes out.
		if (pgTbl != null)
			qs.put("pg.current", pgTbl.getPageToLoad());

		// True when there is no pager or the page to load is 1 or more, so a page number of 0
		// turns the message off. The flag is handed to HttpTask.
		boolean showSuggestMsg = (pgTbl == null || pgTbl.getPageToLoad() >= 1);
		new HttpTask(this, this, showSuggestMsg).execute(new HttpReq("GET", url,
				qs));
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}

	public void showResult(JsonResp resp) {
		// A response that is not successful, or a list that parses to null, leaves the table and
		// the pager untouched.
		if (resp.success) {
			List<LinkInfo> lst = GsonUtil.create().fromJson(resp.data,
					new TypeToken<List<LinkInfo>>() {
					}.getType());
			if (lst != null) {
				TableLayout tbl = (TableLayout) findViewById(R.id.tablelayout);
				// An empty result with no rows loaded hides the whole table, header included.
				if (lst.size() == 0 && tbl.getChildCount() <= 1) {
					tbl.setVisibility(View.GONE);
				} else {
					tbl.setVisibility(View.VISIBLE);
				}
				// Starting at -1 makes the first row index 0. Even rows get the first colour and
				// odd rows the second. Because index is local, the alternation restarts with each
				// loaded page.
				int index = -1;
				for (LinkInfo obj : lst) {
					index++;

					TableRow row = (TableRow) View.inflate(this,
							R.layout.my_zmoneylinks_tablerow, null);
					if (index % 2 == 0)
						row.setBackgroundColor(0xFFFFF3CD);
					else
						row.setBackgroundColor(0xFFFFFBDD);

					TextView user = (TextView) row.findViewById(R.id.row3_user);
					TextView linkTime = (TextView) row.findViewById(R.id.row3_linktime);
					TextView consumeTime = (TextView) row.findViewById(R.id.row3_consumetime);
					TextView zmoney = (TextView) row.findViewById(R.id.row3_zmoney);

					user.setText(obj.user.nickname);
					linkTime.setText(DateUtil.dateshowFmt(obj.link.happentime) + "");

					Sns_debitlog d = obj.debitlog;
					// The consume time and the amount fill in only when a debit log exists;
					// otherwise both cells are set to empty text. The amount shown is link.zmoney,
					// not a debit-log field.
					if (d != null) {
						String showStr_dateTime = DateUtil
								.dateshowFmt(DateUtil.debit2date(d.systemdate,
										d.systime));
						consumeTime.setText(showStr_dateTime);
						zmoney.setText(obj.link.zmoney + "");
					} else {
						consumeTime.setText("");
						zmoney.setText("");
					}
					tbl.addView(row, new TableLayout.LayoutParams());
				}

				if (pgTbl != null) {
					// A table holding only its header counts as no data, even after a successful
					// response.
					boolean noData = tbl.getChildCount() <= 1;
					pgTbl.showState(noData, resp.pg);
				}

			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

}
