/*
 * Displays one remote image full screen and closes when the root view is tapped. The image URL
 * comes from the launching Intent, or from saved state when the activity is recreated.
 */
package cn.drametro.droid.app;

import android.os.Bundle;
import android.view.View;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.widget.NetworkImageView;

public class BigPhotoActivity extends BaseActivity {
	private String imgurl = null;
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imgurl", imgurl);
	}
	private void restoreState(Bundle states) {
		if (states == null)
			return;
		imgurl = states.getString("imgurl");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bigphoto);
		imgurl = getIntent().getStringExtra("cn.drametro.extra.Imgurl");
		// This runs after the Intent is read, so a URL kept across recreation replaces the Intent
		// value. On a first launch the bundle is null and the Intent value stays.
		restoreState(savedInstanceState);
		NetworkImageView imgView = (NetworkImageView) findViewById(R.id.bigphoto_img);
		imgView.setRemoteUrl(imgurl, true);
		View v = findViewById(R.id.bigphoto_root);
		v.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
}
