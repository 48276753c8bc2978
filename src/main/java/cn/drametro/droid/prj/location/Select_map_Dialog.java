/*
 * Offers walking, transit and driving buttons for reaching a shop and opens MyMapActivity with the
 * chosen route type. The constructors store the shop's longitude, latitude and, in the themed one,
 * its name, and each button copies these into the intent as extras. The dialog closes itself after
 * launching the map and also closes on a touch outside it.
 */
package cn.drametro.droid.prj.location;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import cn.drametro.droid.app.R;

public class Select_map_Dialog extends Dialog{

	private ImageButton walk;
	private ImageButton bus;
	private ImageButton car;
	/**
	 * Filled from the constructor parameter lnt.
	 */
	private double lng;
	private double lat;
	private String name;
	private Context ctx;
	
	
	/**
	 * Leaves name null, so the map screen receives a null shopname and shows an empty title.
	 */
	public Select_map_Dialog(Context context, double lnt, double lat) {
		super(context);
		ctx = context;
		this.lat = lat;
		this.lng = lnt;
		
	}

	public Select_map_Dialog(Context context, int theme,String name, double lnt, double lat) {
		super(context, theme);
		ctx = context;
		this.name = name;
		this.lat = lat;
		this.lng = lnt;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_map_into);
		
		// A touch outside the dialog cancels it, so no map opens.
		this.setCanceledOnTouchOutside(true);
		walk = (ImageButton) findViewById(R.id.walk_road);
		bus = (ImageButton) findViewById(R.id.bus_road);
		car = (ImageButton) findViewById(R.id.car_road);
		
		walk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The three handlers differ only in the type extra: "walk", "bus" or "car", which
				// MyMapActivity reads to pick the search.
				Intent into = new Intent();
				into.setClass(ctx, MyMapActivity.class);
				into.putExtra("type", "walk");
				into.putExtra("shop_lng", lng);
				into.putExtra("shop_lat", lat);
				into.putExtra("shopname", name);
				// ctx starts the activity, so it must be able to launch one; the dialog is
				// dismissed only after the launch call returns.
				ctx.startActivity(into);
				Select_map_Dialog.this.dismiss();
			}
		});
		
		bus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent into = new Intent();
				into.setClass(ctx, MyMapActivity.class);
				into.putExtra("type", "bus");
				into.putExtra("shop_lng", lng);
				into.putExtra("shop_lat", lat);
				into.putExtra("shopname", name);
				ctx.startActivity(into);
				Select_map_Dialog.this.dismiss();
			}
		});
		
		car.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent into = new Intent();
				into.setClass(ctx, MyMapActivity.class);
				into.putExtra("type", "car");
				into.putExtra("shop_lng", lng);
				into.putExtra("shop_lat", lat);
				into.putExtra("shopname", name);
				ctx.startActivity(into);
				Select_map_Dialog.this.dismiss();
			}
		});
	}
	
}
