package cn.drametro.droid.app;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影票兑换流程：Exchang_money_movie和ExchangeCinema的bind_two进入，
 * 左右滑动查看兑换步骤（bind_step1…bind_step6）。
 */
public class Exchange_cinema extends BaseActivity {

	private static final int[] STEPS = { R.layout.bind_step1,
			R.layout.bind_step2, R.layout.bind_step3, R.layout.bind_step4,
			R.layout.bind_step5, R.layout.bind_step6 };

	private ViewPager mPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchangecinema);
		((TextView) findViewById(R.id.tab_title)).setText("兑换流程");
		((Button) findViewById(R.id.back_name)).setText("返回");
		((Button) findViewById(R.id.back_name))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		List<View> listViews = new ArrayList<View>();
		LayoutInflater mInflater = getLayoutInflater();
		for (int step : STEPS) {
			listViews.add(mInflater.inflate(step, null));
		}
		mPager = (ViewPager) findViewById(R.id.bind_Pager);
		mPager.setAdapter(new MyPagerAdapter(listViews));
		mPager.setCurrentItem(0);
	}
}
