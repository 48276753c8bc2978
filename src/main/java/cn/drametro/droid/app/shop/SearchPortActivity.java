/*
 * Shows a search entry screen with area shortcuts in a header, a search button and ten category
 * tiles, and each tile opens SearchListActivity. onCreate loads the top-level category nodes from
 * the bundled catalog into list first. Every tile listener reads its category id from a fixed
 * index of that list. The area shortcuts in initHeaderView pass a fixed area id instead. Each
 * screen opened from here also gets this screen's title as back_name.
 */
package cn.drametro.droid.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.drametro.droid.BaseActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.Catalog;
import cn.drametro.droid.data.CatalogNode;
import cn.drametro.droid.prj.CatalogItem;
import cn.drametro.droid.util.AssetJsonUtil;
import cn.drametro.droid.widget.ListAdapterItem;

import java.util.ArrayList;
import java.util.List;

public class SearchPortActivity extends BaseActivity {
	
	/**
	 * Replaced in onCreate by getItems(). Tile index n maps to the n-th top-level catalog node, so
	 * the catalog order decides which category each tile opens.
	 */
	private List<ListAdapterItem> list = new ArrayList<ListAdapterItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopsearch_port);
		// This must run before any listener below is built. The sport and live-service listeners
		// read list.get(6) and list.get(9) while they are constructed, so a catalog with fewer
		// than ten top-level nodes fails here in onCreate rather than on a click.
		list = getItems();
		
		// Callers that set isNear to true get the screen without its title bar; the extra defaults
		// to false.
		boolean isnear = getIntent().getBooleanExtra("isNear", false);
		if (isnear) {
			findViewById(R.id.title_layout).setVisibility(View.GONE);
		}

		((TextView) findViewById(R.id.tab_title)).setText(this.getTitle());
		((Button) findViewById(R.id.back_name)).setText("指付通");
		((Button) findViewById(R.id.back_name)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Wires the area shortcuts in the header before the category tiles.
		initHeaderView();

		Button btn = (Button) findViewById(R.id.main_searchbox);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the platform search UI with no initial query and passes this bundle as app
                // search data; the final false keeps it a local search rather than a global one.
                Bundle bndl = new Bundle();
                bndl.putString("source", "com.dianping.action.MAIN");
                startSearch(null, false, bndl, false);
            }
        });

		View v = findViewById(R.id.delicaciesLinearLayout1);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				// The category id is the single character at index 3 of the item's text, e.g.
				// "abcd/ef" gives "d". Text shorter than four characters throws
				// StringIndexOutOfBoundsException on click.
				intent.putExtra("cn.drametro.extra.LeixingId",list.get(0).toString().substring(3, 4));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);
			}
		});

		v = findViewById(R.id.enjoytimeLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				String str = list.get(1).toString();
				// This tile takes everything after the first slash instead, e.g. "ab/12" gives
				// "12". With no slash, indexOf returns -1, so the whole string is used.
				intent.putExtra("cn.drametro.extra.LeixingId", str.substring(str.indexOf("/") + 1));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);
			}
		});

		v = findViewById(R.id.shoppingLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId",list.get(2).toString().substring(3, 4));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);
			}
		});

		v = findViewById(R.id.beautifulLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId",list.get(3).toString().substring(3, 4));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);
			}
		});

		v = findViewById(R.id.marryLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId",list.get(4).toString().substring(3, 4));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);
			}
		});

		v = findViewById(R.id.childrenLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId", list.get(5).toString().substring(3, 4));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);

			}
		});

		v = findViewById(R.id.sportlayout);
		v.setOnClickListener(new OnClickListener() {
			// str is read once when the listener is created, not on each click, unlike the tiles
			// that use the substring(3, 4) rule at click time.
			String str = list.get(6).toString();
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId", str.substring(str.indexOf("/") + 1));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);

			}
		});

		v = findViewById(R.id.hotalLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId",list.get(7).toString().substring(3, 4));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);

			}
		});

		v = findViewById(R.id.carLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId",list.get(8).toString().substring(3, 4));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);

			}
		});

		v = findViewById(R.id.liveserviceLayout);
		v.setOnClickListener(new OnClickListener() {
			String str = list.get(9).toString();
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, SearchListActivity.class);
				intent.putExtra("cn.drametro.extra.LeixingId", str.substring(str.indexOf("/") + 1));
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				startActivity(intent);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Opens the result list filtered by area rather than by category; Hide is set only on this
	 * path.
	 */
	private void startTabWithQuyu(String quyuId) {
		Intent intent = new Intent(this, SearchListActivity.class);
		intent.putExtra("Hide", true);
		intent.putExtra("cn.drametro.extra.QuyuId", quyuId);
		intent.putExtra("back_name",SearchPortActivity.this.getTitle());
		startActivity(intent);
	}

	private void initHeaderView() {
		View v = findViewById(R.id.huaihailu);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startTabWithQuyu("3_1");
			}
		});

		v = findViewById(R.id.renminLinearLayout);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startTabWithQuyu("1_91");
			}
		});

		v = findViewById(R.id.lujiazui);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startTabWithQuyu("15_39");
			}
		});

		v = findViewById(R.id.more);
		v.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchPortActivity.this, ArealistActivity.class);
				intent.putExtra("back_name",SearchPortActivity.this.getTitle());
				// FLAG_ACTIVITY_NO_HISTORY finishes the area list as soon as the user leaves it,
				// so Back from a later screen skips past it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivity(intent);
			}
		});
	}

	/**
	 * Builds one CatalogItem per direct child of the category catalog's root, in catalog order.
	 * Deeper levels are not included, and a root with no children gives an empty list.
	 */
	private List<ListAdapterItem> getItems() {
		Catalog quyuCatalog = AssetJsonUtil.getLeibieCatalog(this);
		List<ListAdapterItem> data = new ArrayList<ListAdapterItem>();
		List<CatalogNode> root = quyuCatalog.getRoot().children;
		for (CatalogNode x : root) {
			CatalogItem e = new CatalogItem(x);
			data.add(e);
		}

		return data;
	}
}
