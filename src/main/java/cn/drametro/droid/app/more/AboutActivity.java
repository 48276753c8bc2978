/*
 * Shows the bundled about page: onCreate applies the shared web layout and loads a local HTML file
 * from the app's assets into that layout's WebView.
 */
package cn.drametro.droid.app.more;

import android.os.Bundle;
import android.webkit.WebView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;

public class AboutActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_help_web);
		initWebview();

		final WebView webview = (WebView) findViewById(R.id.webview);
		
		
		webview.loadUrl("file:///android_asset/www/about.html");
	}

	private void initWebview() {
		final WebView webview = (WebView) findViewById(R.id.webview);
	}


}
