/*
 * Shows the details of one income record passed as a serialized CommentIncomeInfo in the
 * "cn.drametro.extra.ReviewInfo" extra. It displays the shop brand, the time, the zmoney earned,
 * link and consume counts, the trade amount, the review text and an optional image. Everything is
 * filled once in onCreate with no network request. Tapping to_shop opens ShopInfoActivity with the
 * shop's poscode and the activetype field. shopid and activetype are written to the saved instance
 * state.
 */
package cn.drametro.droid.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.shop.ShopInfoActivity;
import cn.drametro.droid.data.db.CommentIncomeInfo;
import cn.drametro.droid.widget.NetworkImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyZmoneyLinksActivity extends BaseActivity {
	private String shopid = null;
	private String activetype = null;
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("shopid", this.shopid);
		outState.putString("activetype", this.activetype);
	}

	private void restoreState(Bundle states) {
		if (states!=null) {
			this.shopid = states.getString("shopid");
			this.activetype = states.getString("activetype");
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.income_log);
		getIntent().getStringExtra("back_name");
		((TextView)findViewById(R.id.tab_title)).setText(getTitle());
		((Button)findViewById(R.id.back_name)).setText("返回");
		((Button)findViewById(R.id.back_name)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MyZmoneyLinksActivity.this.finish();
			}
		});
		TextView income_adr = (TextView) findViewById(R.id.income_adr);
		TextView income_date = (TextView) findViewById(R.id.income_date);
		TextView income_money = (TextView) findViewById(R.id.income_money);
		TextView association_count = (TextView) findViewById(R.id.association_count);
		TextView trading_count = (TextView) findViewById(R.id.trading_count);
		TextView trading_money = (TextView) findViewById(R.id.trading_money);
		TextView review_content = (TextView) findViewById(R.id.review_content);
		// The extra must be present; nearly every line below dereferences info and its reviewdup
		// and shanghuxinxi parts.
		final CommentIncomeInfo info = (CommentIncomeInfo) getIntent().getSerializableExtra("cn.drametro.extra.ReviewInfo");
		
		if(info.shanghuxinxi.pinpai!=null){
			income_adr.setText(info.shanghuxinxi.pinpai);
		}
		if (info.reviewdup.happentime != null) {
			Date date = null;
			new SimpleDateFormat("yyyyMMdd");
			// The output pattern is year, month and day with Chinese markers, then 24-hour time,
			// and it ends with a trailing space.
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
			try {
				date = info.reviewdup.happentime;
			} catch (Exception e) {
				e.printStackTrace();
			}
			income_date.setText(sdf2.format(date));
		}
		if (info.zmoney != null) {
			// zmoney is stored in hundredths. For example, 1234 is shown as "12.34枚".
			DecimalFormat df= new DecimalFormat("0.00");
			String dd=df.format(Double.valueOf(String.valueOf(info.zmoney))/100);
			income_money.setText(dd+"枚");	
		}
		association_count.setText(String.valueOf(info.reviewdup.linkTimes));
		trading_count.setText(String.valueOf(info.reviewdup.consumeTimes));
		DecimalFormat df= new DecimalFormat("0.00");
		// amount is also in hundredths and is shown with a yuan sign, e.g. 1999 becomes "￥19.99";
		// unlike zmoney, it is formatted without a null check.
		String dd=df.format(Double.valueOf(String.valueOf(info.amount))/100);
		trading_money.setText("￥"+dd);
		
		if (info.reviewdup.content != null) {
			review_content.setText(info.reviewdup.content);
			
		}
		((View)findViewById(R.id.to_shop)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyZmoneyLinksActivity.this, ShopInfoActivity.class);
				intent.putExtra("cn.drametro.extra.Shopid", info.shanghuxinxi.poscode);
				intent.putExtra("cn.drametro.extra.activetype", activetype);
				startActivity(intent);
			}
		});
		TextView shopName = (TextView) findViewById(R.id.shopName);
		// The shop name is set without a null check, while income_adr above is set only when
		// pinpai is non-null.
		shopName.setText(info.shanghuxinxi.pinpai);
		NetworkImageView img = (NetworkImageView) findViewById(R.id.review_item_img);
		// The image and View_tese both start hidden and are shown together only when a small image
		// URL exists.
		img.setVisibility(View.GONE);
		
		findViewById(R.id.View_tese).setVisibility(View.GONE);
		
		if (info.reviewdup.imgurlsmall != null) {
			img.setVisibility(View.VISIBLE);
			findViewById(R.id.View_tese).setVisibility(View.VISIBLE);
			img.setRemoteUrl(info.reviewdup.imgurlsmall);
		}
	}
	
}
