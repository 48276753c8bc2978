/*
 * Shows the bundled help page in the shared web layout, loading a local HTML asset into its
 * WebView, and turns the layout's back button into a labelled control that closes this screen.
 */
package cn.drametro.droid.app.more;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;

public class HelpActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_help_web);
		initWebview();

		final WebView webview = (WebView) findViewById(R.id.webview);
		
		
		webview.loadUrl("file:///android_asset/www/help.html");
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initWebview() {
		final WebView webview = (WebView) findViewById(R.id.webview);
	}


}
