/*
 * Offers a grid of seven background drawables. Tapping one stores its drawable id under "bg_id" in
 * the private "message_bg" preferences, returns the same id as the result code, and closes the
 * screen.
 */
package cn.drametro.droid.app.message;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.widget.ListAdapterItem;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.ArrayList;
import java.util.List;

public class Select_mood_Activity extends BaseActivity {

	/**
	 * Rebuilt by getItem and used as the grid's adapter data.
	 */
	public List<ListAdapterItem> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mood);
		findViewById(R.id.back_name).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		GridView V = (GridView) findViewById(R.id.gridView1);
		V.setAdapter(new ZftListAdapter(getItem()));

		V.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				
				SharedPreferences preferencess = getSharedPreferences("message_bg", MODE_PRIVATE);
				SharedPreferences.Editor editor = preferencess.edit();
				ZftListAdapter adapt = AdapterUtil.getZftlstadp(arg0);
				// The cast holds because getItem fills the adapter only with moodItem instances.
				moodItem itm = (moodItem) adapt.getItem(arg2);
				// The drawable resource id itself serves as the activity result code.
				setResult(itm.id);
				editor.putInt("bg_id", itm.id);
				// commit writes the preference synchronously before finish runs.
				editor.commit();
				finish();

			}
		});

	}

	public List<ListAdapterItem> getItem() {
		items = new ArrayList<ListAdapterItem>();
		items.add(new moodItem(R.drawable.aa));
		items.add(new moodItem(R.drawable.bb));
		items.add(new moodItem(R.drawable.cc));
		items.add(new moodItem(R.drawable.dd));
		items.add(new moodItem(R.drawable.ee));
		items.add(new moodItem(R.drawable.ff));
		items.add(new moodItem(R.drawable.sixinphoto));
		return items;
	}

	/**
	 * Holds one drawable resource id. getView reuses convertView when the grid passes one and
	 * inflates bg_bg only otherwise.
	 */
	class moodItem implements ListAdapterItem {
		public int id;

		public moodItem(int id) {
			this.id = id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			if (convertView != null) {
				v = convertView;
			} else {
				v = View.inflate(Select_mood_Activity.this, R.layout.bg_bg, null);
			}
			ImageView iv = (ImageView) v.findViewById(R.id.bg_item);
			iv.setImageResource(id);
			return v;
		}

	}

}
