/*
 * Runs a third-party OAuth login inside a WebView for the site passed in the intent. onCreate
 * reads the site, sets up the WebView and calls doQuery, which asks the server for the provider's
 * authorization URL; showResult then loads that URL with cookies cleared. As each page starts
 * loading, OAuthWebViewClient watches for a redirect to the callback host, takes the
 * oauth_verifier (or code) parameter from it and sends it with the site to the saveAuth endpoint.
 * On a successful reply the activity returns RESULT_OK and finishes. OAuthWebChromeClient shows
 * load progress on a mask text view and swaps it for the WebView at 100%.
 */
package cn.drametro.droid.app;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.data.HttpReq;
import cn.drametro.droid.util.HttpTaskProgressBar;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.util.Qry;

import java.util.HashMap;
import java.util.Map;

import mapi.util.JsonResp;

public class OAuthConnectActivity extends BaseActivity implements Qry {
	
	/**
	 * Site identifier sent with both server requests; it comes from the intent extra or, after
	 * recreation, from the saved state.
	 */
	private String website;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("website", website);
		
		
	}

	private void restoreState(Bundle states) {
		if (states != null) {
			website=states.getString("website");
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		setContentView(R.layout.oauth_web);
		
		website=getIntent().getStringExtra("cn.drametro.extra.Website");
		
		// Runs after the intent read, so a non-null saved bundle replaces the intent value with
		// the stored one, which is null if the key is absent.
		restoreState(savedInstanceState);
		
		initWebview();
		doQuery();
		
	}
	
	private void initWebview() {
		WebView webView = (WebView) findViewById(R.id.webview);
		// Removes all stored cookies, so the provider page opens with no earlier session.
		CookieSyncManager.createInstance(getApplicationContext());
		
		// 清除历史Cookie
		CookieManager.getInstance().removeAllCookie();

		webView.setWebViewClient(new OAuthWebViewClient());
		webView.setWebChromeClient(new OAuthWebChromeClient());	
		WebSettings websetting = webView.getSettings();
		websetting.setBuiltInZoomControls(false);
		websetting.setSaveFormData(false);
		websetting.setSavePassword(false);
		// JavaScript is on for the provider's login page, while zoom and the saving of form data
		// and passwords are off.
		websetting.setJavaScriptEnabled(true);
		websetting.setSupportZoom(false);
		websetting.setUseWideViewPort(true);

	}
	
	private void loadWebView(String url) {
		// Cookies are cleared again right before each load, not only at setup.
		CookieSyncManager.createInstance(getApplicationContext());
		
		// 清除历史Cookie
		CookieManager.getInstance().removeAllCookie();
		
		
		WebView webView = (WebView) findViewById(R.id.webview);
		// The URL from the server is passed through MySettings.server before it is loaded.
		webView.loadUrl(MySettings.server(url));

	}
	
	private TextView getMask() {
		return (TextView) findViewById(R.id.mask);
	}
	
	private WebView getWebView() {
		return (WebView) findViewById(R.id.webview);
	}
	
	private class OAuthWebChromeClient extends WebChromeClient {

		@Override
		public void onCloseWindow(WebView window) {
			finish();
			
			super.onCloseWindow(window);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			
			super.onProgressChanged(view, newProgress);
			
			// Example: at 40 the mask reads 载入中 40%; at 100 or more the mask is hidden and the
			// WebView is shown.
			TextView maskView=getMask();
			String progressText="载入中 " + newProgress + "%";
			maskView.setText(progressText);
			if ( newProgress >= 100 ) {						
				maskView.setVisibility(View.GONE);
				getWebView().setVisibility(View.VISIBLE);
			}
			
		}

		
	}
	
	private class OAuthWebViewClient extends WebViewClient {

		/**
		 * Callback for the saveAuth request; a new one is built on every page start on the
		 * callback host.
		 */
		private Qry instanceQry=null;
		
		@Override
		public void onPageFinished(WebView view, String url) {
			
			super.onPageFinished(view, url);
						
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
			
			Log.d("OAuthConnectActivity", "onPageStarted?,url=" + url);
			
			// This substring check runs on the whole URL, so the mask also replaces the WebView
			// when the callback host appears anywhere in it, such as in a query parameter.
			if ( url.indexOf("shopnet.example") >= 0 ) {
				getMask().setVisibility(View.VISIBLE);
				getWebView().setVisibility(View.GONE);
			}
			else {
				getMask().setVisibility(View.GONE);
				getWebView().setVisibility(View.VISIBLE);
			}
			Uri uri=Uri.parse(url);
			// Uri.getHost returns null for URLs without an authority, hence the null check before
			// the host is matched.
			if ( uri.getHost() != null && uri.getHost().indexOf("shopnet.example") >= 0 ) {
				String oauth_verifier=uri.getQueryParameter("oauth_verifier");
				// Falls back to the code parameter. A redirect ending in ?code=abc sends abc; if
				// neither parameter is present, null is sent.
				if ( oauth_verifier == null )
					oauth_verifier=uri.getQueryParameter("code");
				
				Log.d("OAuthConnectActivity", "onPageStarted? oauth_verifier=" + oauth_verifier);
				
				WebView webView = getWebView();
				if ( webView != null )
					webView.setVisibility(View.GONE);
				
				// get oauth_verifier and save OAuth
				final String saveurl = "http://sns.shopnet.example/mapi/oauth/saveAuth";
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("website", website);
				params.put("oauth_verifier", oauth_verifier);
				
				instanceQry = new Qry() {

					@Override
					public void doQuery() {

					}

					@Override
					public boolean showSuggestMsg() {						
						return true;
					}

					@Override
					public void showResult(JsonResp jsonResp) {
						// Only a successful reply ends the activity with RESULT_OK; otherwise it
						// stays open.
						if ( jsonResp.success ) {
							
							
							setResult(RESULT_OK);
							
							finish();
						}
						
					}
					
				};
				new HttpTaskProgressBar(OAuthConnectActivity.this, instanceQry).execute(new HttpReq("GET", saveurl, params));
				
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
			return super.shouldOverrideUrlLoading(view, url);
		}
		
		
	}

	@Override
	public void doQuery() {
		// Asks the server for the provider's authorization URL, with this activity as the Qry
		// whose showResult handles the reply.
		final String url = "http://sns.shopnet.example/mapi/oauth/getAuthurl";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("website", website);
		params.put("callbackUrl", "http://www.shopnet.example");  // 仅仅是为了监听客户端的URL跳转
		new HttpTaskProgressBar(this, this).execute(new HttpReq("GET", url, params));
		
	}

	@Override
	public boolean showSuggestMsg() {
		return true;
	}



	@Override
	public void showResult(JsonResp jsonResp) {
		if ( jsonResp.success) {
			// On success jsonResp.data holds the authorization URL; a failed reply loads nothing.
			String url=jsonResp.data;
			
			loadWebView(url);
		}
	}
}
