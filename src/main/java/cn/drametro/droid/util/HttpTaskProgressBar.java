/*
 * Sends one HTTP request off the UI thread while a progress dialog is shown, then passes the
 * JsonResp back to a Qry. The constructor shows the dialog at once, doInBackground adds login
 * fields to the parameters and issues a GET or POST, and onPostExecute closes the dialog, reacts
 * to the server's suggestAction and finally calls qry.showResult. The Activity, Qry and dialog are
 * held through weak references, so the task does not keep them reachable; once the Activity is
 * collected, the result is dropped.
 */
package cn.drametro.droid.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import cn.drametro.droid.data.HttpReq;

import java.lang.ref.WeakReference;

import mapi.util.JsonResp;
import mapi.util.UrlconnUtil;

/**
 * 用HTTP连接提交任务到服务器，带进度框
 */
public class HttpTaskProgressBar extends AsyncTask<HttpReq, Integer, JsonResp> {
	/**
	 * Only affects the alert raised for a suggestAction of "alert"; the plain failure alert always
	 * passes false.
	 */
	private boolean isRestart=false;
	private WeakReference<Activity> ctxRef;
	private WeakReference<Qry> qryRef;
	private WeakReference<ProgressDialog> progressDlgRef = null;
	private HttpReq args;

	public HttpTaskProgressBar(Activity ctx, Qry qry) {
		this.ctxRef = new WeakReference<Activity>(ctx);
		this.qryRef = new WeakReference<Qry>(qry);

		// The dialog appears as soon as the task is constructed, before execute() is called, so
		// construction needs a live Activity on the UI thread.
		ProgressDialog progressDlg = new ProgressDialog(ctx);
		progressDlg.setTitle("提示");
		progressDlg.setMessage("载入中...");
		progressDlg.show();
		this.progressDlgRef = new WeakReference<ProgressDialog>(progressDlg);
	}
	/**
	 * Same as the two-argument constructor, but also sets the restart flag passed on to
	 * DlgUtil.alert.
	 */
	public HttpTaskProgressBar(Activity ctx, Qry qry, boolean isRestart) {
		this.isRestart=isRestart;		
		this.ctxRef = new WeakReference<Activity>(ctx);
		this.qryRef = new WeakReference<Qry>(qry);

		ProgressDialog progressDlg = new ProgressDialog(ctx);
		progressDlg.setTitle("提示");
		progressDlg.setMessage("载入中...");
		progressDlg.show();
		this.progressDlgRef = new WeakReference<ProgressDialog>(progressDlg);
	}

	@Override
	protected JsonResp doInBackground(HttpReq... args) {
		JsonResp resp = null;
		Activity ctx = this.ctxRef.get();
		// If the Activity was collected, a failure response is returned without any network call.
		if (ctx == null) {
			resp = new JsonResp(false, "Activity ctx closed.");
		} else {
			// Only args[0] is sent; any further requests passed to execute are ignored.
			HttpReq req = args[0];
			this.args = req;
			// Token and client fields are added to req.params before encoding, so they become part
			// of the query or body.
			LoginUtil.putToken(ctx, req.params, req.isIphone);

			String method = req.method;
			String url = req.url;
			String paramStr = UrlconnUtil.encodeParam(req.params);
			// The method is compared case-sensitively, so "post" or "get" falls through to the
			// exception.
			if ("POST".equals(method)) {
				resp = UrlconnUtil.post(url, paramStr);
			} else if ("GET".equals(method)) {
				resp = UrlconnUtil.get(url, paramStr);
			} else {
				throw new IllegalArgumentException("仅支持POST,GET方法。");
			}
		}
		return resp;
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
	}

	@Override
	protected void onPostExecute(JsonResp resp) {
		Activity ctx = ctxRef.get();
		// With the Activity gone, neither the dialog nor the Qry is touched.
		if (ctx == null) {
			Log.d("HttpTaskProgressBar.onPostExecute", "ctxRef released.");
			return;
		}
		Qry qry = qryRef.get();

		Log.d("HttpTaskProgressBar.onPostExecute", "ctx.isFinishing()="
				+ ctx.isFinishing());
		if (!ctx.isFinishing()) {
			if (progressDlgRef != null) {
				ProgressDialog dlg = progressDlgRef.get();
				if (dlg != null && dlg.isShowing()) {
					try {
						dlg.dismiss();
					} catch (Exception ex) {
						Log.d("HttpTaskProgressBar.onPostExecute", "", ex);
					}
				}
			}

			// 本地处理异常和建议。
			boolean showSuggest = (qry == null) ? true : qry.showSuggestMsg();
			// A null Qry means messages are always handled here.
			if (showSuggest) {
				String msgStr = resp.getHumanReadableMsg();
				// 按suggestAction处理
				if (resp.suggestAction != null) {
					// Any non-null suggestAction takes precedence over success, so a failed
					// response with an unknown action shows nothing.
					if (resp.suggestAction.equals("openLoginDlg")) {
						LoginUtil.showLoginDlg(ctx, qry);
					} else if (resp.suggestAction.equals("toast")) {
						DlgUtil.toast(ctx, msgStr);
					} else if (resp.suggestAction.equals("alert")) {
						DlgUtil.alert(ctx, msgStr,ctxRef.get(),isRestart);
					}
				} else if (!resp.success) {
					DlgUtil.alert(ctx, msgStr,ctxRef.get(),false);
				}
			}

			// showResult runs after any message or login screen, whether or not the request
			// succeeded.
			if (qry != null) {
				qry.showResult(resp);							
			}
		}
	}	
}
