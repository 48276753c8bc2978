package cn.drametro.droid.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.MyApplication;
import cn.drametro.droid.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录后向导的最后一页：左右滑动的使用引导（wzzfb1…wzzfb3），btn_gonow进入首页。
 */
public class ZfbGuide extends BaseActivity {

	private static final int[] PAGES = { R.drawable.wzzfb1,
			R.drawable.wzzfb2, R.drawable.wzzfb3 };

	private ViewPager mPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zftguide);
		MyApplication.getInstance().addActivity(this);

		// 引导只出现一次：LoginActivity看到istag==1就直接进入MainActivity
		SharedPreferences pre = getSharedPreferences(MainActivity.isFirstOphone,
				MODE_PRIVATE);
		pre.edit().putInt("istag", 1).commit();

		List<View> listViews = new ArrayList<View>();
		for (int page : PAGES) {
			ImageView iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setImageResource(page);
			listViews.add(iv);
		}
		mPager = (ViewPager) findViewById(R.id.ScrollLayout);
		mPager.setAdapter(new MyPagerAdapter(listViews));
		mPager.setCurrentItem(0);

		Button btn = (Button) findViewById(R.id.btn_gonow);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goNow();
			}
		});
	}

	/**
	 * 进入首页（MainActivity在有网络时调用exit()关闭留在下面的向导各页）。
	 */
	private void goNow() {
		startActivity(new Intent(ZfbGuide.this, MainActivity.class));
		finish();
	}

	/**
	 * 与向导其他页一样屏蔽返回键，只能通过btn_gonow离开。
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
