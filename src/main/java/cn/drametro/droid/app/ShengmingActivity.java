/*
 * Shows one of two server-hosted HTML pages in a WebView, with a matching title. The page is
 * picked by the "name" extra, and the back button closes the screen.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.util.MySettings;

public class ShengmingActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shengming_web);
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		String name=getIntent().getStringExtra("name");
		WebView web=(WebView)findViewById(R.id.webview);
		// Only the exact value "fuze" selects the first page; any other string falls through to
		// the second title and page.
		if(name.equals("fuze")){
			((TextView)findViewById(R.id.tab_title)).setText("免责声明");
			web.loadUrl(MySettings.server("http://www.company.example/mobile_shengming.html"));
		}else{
			((TextView)findViewById(R.id.tab_title)).setText("服务条款");
			web.loadUrl(MySettings.server("http://www.company.example/mobile_user_info.html"));
		}
		
		
		
	}
}
