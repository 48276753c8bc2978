/*
 * Contact screen: tapping the phone text opens the dialer prefilled with a fixed number, and the
 * back button only finishes this activity.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;

public class TelephoneActivity extends BaseActivity
{
	private TextView maketakephone;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telephone);
		MyApplication.getInstance().addActivity(this);
		maketakephone = (TextView) findViewById(R.id.takephone);
		maketakephone.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The DIAL action opens the dialer without placing the call, so the user still
				// confirms it.
				Intent dialIntent = new Intent("android.intent.action.DIAL",
						Uri.parse("tel:4000000000"));
				startActivity(dialIntent);
			}
		});
		Button btn = (Button) findViewById(R.id.back_name);
		btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Unlike the SNS screen, back here just finishes this activity without calling the
				// application's exit.
				TelephoneActivity.this.finish();
			}
		});
	}

}
