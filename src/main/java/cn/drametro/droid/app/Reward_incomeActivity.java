package cn.drametro.droid.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.data.db.Sns_reward;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Shows one reward passed in the "cn.drametro.extra.ReviewInfo" extra; a missing extra throws
 * on the first field read.
 */
public class Reward_incomeActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reward_info);
		((TextView) findViewById(R.id.tab_title)).setText("奖励收益");
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});
		Sns_reward info = (Sns_reward) getIntent().getSerializableExtra(
				"cn.drametro.extra.ReviewInfo");
		TextView sr_name = (TextView) findViewById(R.id.sr_name);
		TextView sr_reward = (TextView) findViewById(R.id.sr_reward);
		TextView sr_time = (TextView) findViewById(R.id.sr_time);
		// Each field is optional; a null field leaves that view with its layout text.
		if (info.sr_name != null)
			sr_name.setText(info.sr_name);
		if (info.sr_reward != null) {
			// sr_reward is divided by 100 and printed with two decimals: 12345 gives "123.45". The
			// "0.00" pattern keeps one integer digit, so 50 gives "0.50".
			DecimalFormat d = new DecimalFormat("0.00");
			String money = d.format(info.sr_reward.doubleValue() / 100);
			sr_reward.setText(money + "枚");
		}
		if (info.sr_time != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
			String time = dateFormat.format(info.sr_time);
			sr_time.setText(time);
		}
	}
}
