/*
 * Full-screen photo viewer. onCreate takes the photo list, start index and single URL from saved
 * state when present, otherwise from the intent. With a list it pages through it in a Flipper
 * whose ImageAdapter maps integer page ids to list indices; with only a URL it shows one image
 * built by makeSingleView. onSaveInstanceState writes the same three values back, so a recreated
 * activity rebuilds the same view.
 */
package cn.drametro.droid.app.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.ZftPhotos;
import cn.drametro.droid.widget.Flipper;
import cn.drametro.droid.widget.FlipperAdapter;
import cn.drametro.droid.widget.NetworkImageView;

import java.io.Serializable;
import java.util.List;

public class ZftShowPhotoActivity extends Activity {
		private String url;
		// 起始图片ID
		private int currentPos = 0;
		private List<ZftPhotos> lst;
		private ImageAdapter adapter;
		// 使用Flipper实现滑屏大图浏览效果
		private Flipper flipperView;

		private View makeSingleView(String imageUrl) {
			Context ctx = this.getApplicationContext();
			NetworkImageView image = new NetworkImageView(ctx);
			// -1 for both sizes is MATCH_PARENT, so the image fills the window and FIT_CENTER
			// scales it to fit without cropping.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
			image.setLayoutParams(lp);
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			image.setAdjustViewBounds(false);
			image.setPadding(8, 8, 8, 8);
			image.setRemoteUrl(imageUrl);
			return image;
		}

		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// The cast requires the list passed in to be Serializable; any other List would throw
			// ClassCastException here.
			outState.putSerializable("lst", (Serializable) lst);
			outState.putInt("currentPos", currentPos);
			outState.putString("url", url);
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (savedInstanceState != null) {
				lst = (List<ZftPhotos>) savedInstanceState
						.getSerializable("lst");
				currentPos = savedInstanceState.getInt("currentPos");
				url = savedInstanceState.getString("url");
			} else {
				Intent intent = getIntent();
				currentPos = intent.getIntExtra("position", 0);
				lst = (List<ZftPhotos>) intent.getSerializableExtra("lst");
				url = intent.getStringExtra("url");
				// With neither a list nor a URL, finish() is requested; onCreate still runs to the
				// end, but neither branch below sets a content view.
				if (lst == null && url == null) {
					finish();
				}
			}

			// 不是图片列表，就单独显示
			if (lst == null) {
				// Reached only without a list, so a URL given alongside a list is ignored.
				if (url != null) {
					View view = makeSingleView(url);
					setContentView(view);
				}
			} else {
				setContentView(R.layout.photo_show_layout);
				flipperView = (Flipper) findViewById(R.id.my_flipper);
				adapter = new ImageAdapter(this, this);
				flipperView.setAdapter(adapter);
				// Page ids are list indices, so the starting position must lie within lst.
				flipperView.setCurrentItem(currentPos); // 设置当前显示图片的id

				findViewById(R.id.back_name).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								finish();
							}
						});
			}
		}

		/**
		 * The Flipper asks this adapter for neighbouring page ids through getNextItem and
		 * getPreviousItem and for each page's view through getView.
		 */
		class ImageAdapter implements FlipperAdapter<Integer> {
			private Context context;

			public ImageAdapter(ZftShowPhotoActivity zftShowPhotoActivity,
					Context context) {
				this.activity = zftShowPhotoActivity;
				this.context = context;
			}

			final ZftShowPhotoActivity activity;

			@Override
			public View getView(Integer id, View view) {
				NetworkImageView image = null;

				// A null or negative id yields no view; a recycled view is reused only if it is
				// already a NetworkImageView.
				if (id != null && id >= 0) {
					if (view instanceof NetworkImageView) {
						image = (NetworkImageView) view;
					}
					if (image == null) {
						image = new NetworkImageView(context);
						image.setImageResource(R.drawable.placeholder_empty);
						AbsListView.LayoutParams lp = new AbsListView.LayoutParams(-1, -1);
						image.setLayoutParams(lp);
						image.setScaleType(ImageView.ScaleType.FIT_CENTER);
						image.setAdjustViewBounds(false);
						image.setPadding(8, 8, 8, 8);
					}
					ZftPhotos prop = activity.lst.get(id);
					if (prop != null) {
						image.setRemoteUrl(prop.imgurlmiddle);
					}
					// Set after creation, so the horizontal padding of 40 replaces the 8 given to
					// new views, and reused views get it too.
					image.setBackgroundResource(R.drawable.image_big);
					image.setPadding(40, 0, 40, 0);
				}

				return image;
			}

			@Override
			public void onTap(Integer arg0) {
			}

			@Override
			public void recycleView(View arg0) {
			}

			@Override
			public Integer getNextItem(Integer curPageId) {
				int nextId = curPageId.intValue() + 1;
				int size = activity.lst.size();
				// Returns null past the last photo: with 3 photos, page 2 gives next id 3, which
				// is not below 3, so paging stops.
				return nextId >= size ? null : nextId;
			}

			@Override
			public Integer getPreviousItem(Integer curPageId) {
				// Null at index 0 stops backward paging; page 2 gives 1.
				return curPageId.intValue() <= 0 ? null : curPageId - 1;
			}

			@Override
			public void onMoving(Integer from, Integer to) {
			}

			@Override
			public void onMoved(Integer from, Integer to) {
			}
		}
	}
