/*
 * Runs one HTTP request off the UI thread and passes the JsonResp back to a Qry callback, updating
 * the Activity's loading bar along the way. The constructor shows a loading item unless the task
 * is silent. doInBackground adds the login token and picks POST, GET or the GET2 variant.
 * onPostExecute may then show a login dialog or an error view with a retry button before calling
 * showResult. If the Activity has been released, all UI work is skipped.
 */
package cn.drametro.droid.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.HttpReq;

import java.lang.ref.WeakReference;

import mapi.util.JsonResp;
import mapi.util.UrlconnUtil;

/**
 * (Remote HttpTask)
 */
@SuppressLint("NewApi")
public class HttpTask extends AsyncTask<HttpReq, Integer, JsonResp> {
	/**
	 * Weak references let the Activity and its query be collected while the request is still
	 * running.
	 */
	private WeakReference<Activity> ctxRef;
	private WeakReference<Qry> qryRef;

	private boolean isSilent = false; // 是否在后台静默跑, 仅支持查询

	public String msgStr = null;

	private HttpReq args;

	/**
	 * @param ctx
	 * @param qry
	 * @param isSilent
	 *            是否在后台处理，true=不显示loading提示信息, 仅支持查询
	 */
	public HttpTask(Activity ctx, Qry qry, boolean isSilent) {
		this.ctxRef = new WeakReference<Activity>(ctx);
		this.qryRef = new WeakReference<Qry>(qry);
		this.isSilent = isSilent;
		if (!isSilent) {
			resetLoadingItem();
		}
	}

	public HttpTask(Activity ctx, Qry qry) {
		this(ctx, qry, false);
	}

	/**
	 * Replaces the contents of the loadingbarRoot container with a new loading item. It does
	 * nothing if the Activity is gone or the layout has no such container.
	 */
	private void resetLoadingItem() {
		Activity ctx = ctxRef.get();
		if (ctx == null) {
			return;
		}

		LinearLayout bar = (LinearLayout) ctx.findViewById(R.id.loadingbarRoot);
		if (bar != null) {
			bar.removeAllViews();
			View loading = View.inflate(ctx, R.layout.loading_item, null);
			bar.addView(loading);
		}
	}

	@Override
	protected JsonResp doInBackground(HttpReq... args) {
		Activity ctx = ctxRef.get();
		if (ctx == null) {
			Log.d("HttpTask.doInBackground", "ctx is null.");
			JsonResp resp = new JsonResp(false, "Activity ctx closed.");
			return resp;
		}
		JsonResp resp = null;
		// 仅处理第一个请求
		HttpReq req = args[0];

		// Only the first request is used and stored; any further requests passed to execute are
		// ignored.
		this.args = req;

		//处理token
		LoginUtil.putToken(ctx, req.params, req.isIphone);

		String method = req.method;
		String url = req.url;
		String paramStr = UrlconnUtil.encodeParam(req.params);
		if ("POST".equals(method)) {
			resp = UrlconnUtil.post(url, paramStr);
		} else if ("GET".equals(method)) {
			resp = UrlconnUtil.get(url, paramStr);
		} else if ("GET2".equals(method)) {
			resp = UrlconnUtil.get3(url, paramStr);
		} else {
			// Any other method string ends the background work with an exception instead of a
			// response.
			throw new IllegalArgumentException("仅支持POST,GET方法");
		}
		return resp;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {

	}

	@Override
	protected void onPostExecute(JsonResp resp) {
		Activity ctx = ctxRef.get();
		if (ctx == null) {
			Log.d("HttpTask.onPostExecute", "ctxRef released.");
			return;
		}
		Qry qry = qryRef.get();

		Log.d("HttpTask.onPostExecute", "ctx.isFinishing()=" + ctx.isFinishing());
		if (!ctx.isFinishing()) {
			// 处理建议操作.
			LinearLayout bar = (LinearLayout) ctx.findViewById(R.id.loadingbarRoot);

			// When there is no query, the suggestion handling always runs. An empty page (rowCount
			// 0) replaces the message text.
			boolean showSuggest = qry == null ? true : qry.showSuggestMsg();
			if (showSuggest) {
				msgStr = resp.getHumanReadableMsg();
				if (resp != null && resp.pg != null && resp.pg.rowCount == 0) {
					msgStr = "没有找到符合条件的数据 !    ";
				}

				Log.d("HttpTask", "[建议信息]" + resp.msg);
				boolean b1 = resp.suggestAction != null && resp.suggestAction.trim().length() > 0;
				// openLoginDlg opens the login dialog. Any other suggestion, or a failed response,
				// swaps the loading bar for an error view whose retry button reloads and runs the
				// query again, using queryMore for paging queries.
				if (b1 && resp.suggestAction.equals("openLoginDlg")) {
					LoginUtil.showLoginDlg(ctx, qry);
				} else if (b1 || !resp.success) {
					if (bar != null) {
						bar.removeAllViews();
						View err = View.inflate(ctx, R.layout.loading_error, null);
						TextView tv = (TextView) err.findViewById(android.R.id.text1);
						tv.setText(msgStr);
						Button btn = (Button) err.findViewById(R.id.btn_retry);
						btn.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								resetLoadingItem();
								if (qry instanceof PagingQry) {
									((PagingQry) qry).queryMore();
								} else if (qry != null) {
									qry.doQuery();
								}
							}
						});
						bar.addView(err);
					}
				}
			}

			// showResult runs for success and failure alike, as long as the Activity is not
			// finishing.
			if (qry != null) {
				qry.showResult(resp);
			}
		}
	}

}
