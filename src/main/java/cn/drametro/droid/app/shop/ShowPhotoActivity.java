/*
 * Shows either one remote image or a swipeable set of review photos. onCreate prefers saved state
 * over the intent. With a review list, it uses photo_show_layoutnew and a Flipper driven by
 * ImageAdapter, whose items are list indices starting at currentPos. With only a url, it shows a
 * single full-screen NetworkImageView. ImageAdapter reads the list through its activity field, so
 * infolst must be set before the adapter is used.
 */
package cn.drametro.droid.app.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.ReviewInfo;
import cn.drametro.droid.widget.Flipper;
import cn.drametro.droid.widget.FlipperAdapter;
import cn.drametro.droid.widget.NetworkImageView;

import java.io.Serializable;
import java.util.List;

public class ShowPhotoActivity extends Activity {
	private Flipper				flipperView;
	/**
	 * Set only from the intent or from saved state here, so the value saved is the position the
	 * screen opened at.
	 */
	private int					currentPos	= 0;
	private List<ReviewInfo>	infolst;
	private String				url;
	private ImageAdapter		adapter;

	/**
	 * Built with the application context and sized to fill its parent; used only when there is no
	 * review list.
	 */
	private View makeSingleView(String url) {
		Context context = getApplicationContext();

		NetworkImageView one = new NetworkImageView(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
			LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		one.setLayoutParams(lp);
		one.setScaleType(ImageView.ScaleType.FIT_CENTER);
		one.setAdjustViewBounds(false);
		one.setPadding(8, 8, 8, 8);
		one.setRemoteUrl(url);

		return one;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The cast needs the list object itself to be Serializable, or it throws
		// ClassCastException.
		outState.putSerializable("infolst", (Serializable) infolst);
		outState.putInt("currentPos", currentPos);
		outState.putString("url", url);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			infolst = (List<ReviewInfo>) savedInstanceState.getSerializable("infolst");
			currentPos = savedInstanceState.getInt("currentPos");
			url =  savedInstanceState.getString("url");
			
		}
		else {
			Intent intent = getIntent();
			currentPos = intent.getIntExtra("position", 0);
			infolst = (List<ReviewInfo>) intent.getSerializableExtra("infolst");
			url =  intent.getStringExtra("url");
			// finish() does not return, so onCreate goes on; when both values are null, neither
			// branch below sets a content view.
			if(infolst ==null&&url ==null){
				finish();
			}
		}
		
		
		if(infolst ==null){
			if(url!=null){
				View view = makeSingleView(url);
				setContentView(view);
			}
		}else{
		
	    setContentView(R.layout.photo_show_layoutnew);

		flipperView = (Flipper) this.findViewById(R.id.my_flipper);
		adapter = new ImageAdapter(this,this);
		flipperView.setAdapter(adapter);
		// Starts the flipper at the requested index; the position extra defaults to 0.
		flipperView.setCurrentItem(currentPos);
		findViewById(R.id.back_name).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ShowPhotoActivity.this.finish();
			}
		});
		}
	}

	class ImageAdapter implements FlipperAdapter<Integer> {
		private Context				context;
		final ShowPhotoActivity			activity;

		public ImageAdapter(ShowPhotoActivity activity,Context context) {
			this.activity = activity;
			this.context = context;
		}

		@Override
		public Integer getNextItem(Integer item) {
			int newItem = item + 1;
			// Indices stop at the ends. With three photos, item 2 gives 3, which is not below 3,
			// so null ends the forward swipe; getPreviousItem likewise gives null for item 0.
			return newItem >= activity.infolst.size() ? null : newItem;
		}

		@Override
		public Integer getPreviousItem(Integer item) {
			return item <= 0 ? null : item - 1;
		}

		@Override
		public void onTap(Integer item) {
		}

		@Override
		public void onMoving(Integer currentItem, Integer movingTo) {
		}

		@Override
		public void onMoved(Integer currentItem, Integer previousItem) {
		}

		@Override
		public View getView(Integer item, View convertView) {
			NetworkImageView one = null;

			// A null or negative index returns a null view.
			if (item != null && item >= 0) {
				// Reuses the recycled view only when it is a NetworkImageView; the placeholder
				// image is set only on a new view.
				one = (convertView instanceof NetworkImageView) ? (NetworkImageView) convertView
						: null;

				if (one == null) {
					one = new NetworkImageView(context);
					one.setImageResource(R.drawable.placeholder_empty);
					AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
							LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT);
					one.setLayoutParams(lp);
					one.setScaleType(ImageView.ScaleType.FIT_CENTER);
					one.setAdjustViewBounds(false);
					one.setPadding(8, 8, 8, 8);
				}
				ReviewInfo info = activity.infolst.get(item);
				// A null entry leaves whatever image the reused view already had.
				if(info!=null){
					String imgUrl = info.reviewdup.imgurlmiddle;
					one.setRemoteUrl(imgUrl);
				}
			

				one.setBackgroundResource(R.drawable.image_big);
				// Replaces the padding of 8 set above with 40 on the left and right and none at
				// the top and bottom.
				one.setPadding(40, 0, 40, 0);
			}

			return (one);
		}

		@Override
		public void recycleView(View v) {
		}

	}
}
