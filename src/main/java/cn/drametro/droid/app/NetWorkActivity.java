/*
 * Shows a bundled HTML page in a WebView, relabels the header's back_name button and makes it
 * close the screen.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;

import cn.drametro.droid.BaseActivity;

/**
 * 浏览器
 */
public class NetWorkActivity extends BaseActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 准备界面
		setContentView(R.layout.network);
		// 设置界面
		initWebview();
		WebView v = (WebView) findViewById(R.id.webview);
		// The page is read from the APK's assets/www folder through the file URL scheme, not
		// fetched from a server.
		v.loadUrl( "file:///android_asset/www/network.html");
		((Button)this.findViewById(R.id.back_name)).setText("注册");
		((Button)this.findViewById(R.id.back_name)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing pops this screen, so the user returns to whichever screen launched it.
				finish();
				
			}
		});
		
	}

	private void initWebview() {
		WebView v = (WebView) findViewById(R.id.webview);
	}
	

	
}
