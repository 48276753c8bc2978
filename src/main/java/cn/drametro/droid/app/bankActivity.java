/*
 * Shows a local HTML page from the app's bundled assets in a WebView. The header button is
 * labelled and closes the screen when tapped.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import cn.drametro.droid.BaseActivity;

public class bankActivity extends BaseActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.bank);
		initWebview(); 
		WebView webView=((WebView) findViewById(R.id.webview));
		 webView.loadUrl("file:///android_asset/www/assment.html");

		 ((Button)findViewById(R.id.back_name)).setText("注册");
			((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener(){
				
				@Override
				public void onClick(View v)
				{
					bankActivity.this.finish();				
				}
			});
			
	}
	private void initWebview() {
		WebView webView = (WebView) this.findViewById(R.id.webview);
	}
	
}
