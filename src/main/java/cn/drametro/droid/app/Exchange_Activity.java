/*
 * Shows a menu screen whose four entries each open a separate exchange screen: MoneyExMovie,
 * MoneyExCard, ExchangeMovie and ExchangeMoney. The back button only finishes this activity. The
 * screens opened here are started without finishing the menu, so returning from them comes back to
 * it.
 */
package cn.drametro.droid.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Exchange_Activity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_exchange);
		TextView titleView = (TextView) findViewById(R.id.tab_title);
		titleView.setText("我要兑换");
		
		Button btn = (Button) findViewById(R.id.back_name);
		btn.setText("指付通");
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	
		// Each of these ids, and Point_chanage below, must exist in select_exchange; otherwise
		// findViewById returns null and setting the listener throws.
		View view1 = findViewById(R.id.exchanage_movie);
		view1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(Exchange_Activity.this, MoneyExMovie.class);
				startActivity(intent);
				
			}
		});
		
		
		View view2 = findViewById(R.id.exchanage_card);
		view2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(Exchange_Activity.this, MoneyExCard.class);
				startActivity(intent);
			}
		});
		
		
		
		View view3 = findViewById(R.id.exchanage_movie1);
		view3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Exchange_Activity.this,ExchangeMovie.class);
				// Of the four entries, only the ExchangeMovie one passes this screen's title as
				// back_name.
				intent.putExtra("back_name", Exchange_Activity.this.getTitle());
				startActivity(intent);
				
			}
		});
		
		findViewById(R.id.Point_chanage).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Exchange_Activity.this, ExchangeMoney.class));
			}
		});
		
		
		
	}
}
