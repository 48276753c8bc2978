package cn.drametro.droid.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.shop.FilterHuodongActivity;
import cn.drametro.droid.app.shop.FilterQuyuActivity;
import cn.drametro.droid.app.shop.NearbyPortActivity;
import cn.drametro.droid.app.shop.SearchPortActivity;
import cn.drametro.droid.app.shop.ShopInfoActivity;
import cn.drametro.droid.app.shop.ZftShowPhotoActivity;
import cn.drametro.droid.app.shop.ZhekouListActivity;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.widget.ZftListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Deals: hot activities, an offer's detail, group deals and the offers near the user. */
@RunWith(RobolectricTestRunner.class)
public class DealsTest extends AppTest {

	@After
	public void unlocated() {
		MyLocationListening.lat = null;
		MyLocationListening.lng = null;
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Intent next(Activity from, Class<?> to) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), i.getComponent().getClassName());
		return i;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The rows of a list (or grid) once its data arrived; each row as the texts of the given views. */
	private static List<String> rows(Activity a, int list, int... ids) {
		AbsListView lv = a.findViewById(list);
		waitFor(() -> lv.getAdapter() != null && AdapterUtil.getZftlstadp(lv) != null
				&& AdapterUtil.getZftlstadp(lv).getCount() > 0);
		ZftListAdapter adp = AdapterUtil.getZftlstadp(lv);
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < adp.getCount(); i++) {
			View row = adp.getView(i, null, lv);
			StringBuilder s = new StringBuilder();
			for (int id : ids) s.append(s.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
			out.add(s.toString());
		}
		return out;
	}

	private static void tap(Activity a, int list, int i) {
		AbsListView lv = a.findViewById(list);
		lv.performItemClick(AdapterUtil.getZftlstadp(lv).getView(i, null, lv), i, i);
	}

	/** A picker's choice (the row at position) handed back to the screen that opened it. */
	private static void pick(Activity screen, int button, Class<? extends Activity> picker, int position) {
		screen.findViewById(button).performClick();
		Intent ask = shadowOf(screen).peekNextStartedActivityForResult().intent;
		Activity p = open(picker, next(screen, picker));
		shadowOf((ListView) p.findViewById(R.id.fltlst_dlg_listview)).performItemClick(position);
		shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, shadowOf(p).getResultIntent());
	}

	/** The intent a tab of a TabActivity starts (Robolectric keeps the tabs' contents unstarted). */
	private static Intent tab(TabActivity host, String tag) {
		return shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	@Test
	public void hotActivitiesFilterByKindAndAreaAndOpenTheDetailAndTheBrandsShops() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.main_gridview);
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2); // 热门活动
		ActiveTab tabs = open(ActiveTab.class, next(main, ActiveTab.class));
		tabs.getTabHost().setCurrentTab(1);
		assertNotEquals("热门活动", text(tabs, R.id.tab_title)); // the deals' own title
		tabs.getTabHost().setCurrentTab(0);
		assertEquals("热门活动", text(tabs, R.id.tab_title));

		Active2Activity hot = open(Active2Activity.class, tab(tabs, "active"));
		assertEquals(10, rows(hot, R.id.list).size()); // a page of the 26 offers
		pick(hot, R.id.btn_filter3, FilterHuodongActivity.class, 3); // 赠品
		assertEquals("赠品", text(hot, R.id.btn_filter3));
		waitFor(() -> AdapterUtil.getZftlstadp((ListView) hot.findViewById(R.id.list)).getCount() == 6);
		assertEquals(Arrays.asList("洗车送香水 【徐家汇洗车行】", "订套系送相册 【恋上婚纱摄影】", "满额送礼 【第一八佰伴】",
				"购票送爆米花 【国泰电影院】", "生日送长寿面 【小肥羊火锅】", "点菜送凉菜 【川味小厨】"),
				rows(hot, R.id.list, R.id.active_desc, R.id.active_shopname));
		pick(hot, R.id.btn_filter1area, FilterQuyuActivity.class, 1); // 黄浦区
		waitFor(() -> AdapterUtil.getZftlstadp((ListView) hot.findViewById(R.id.list)).getCount() == 1);
		assertEquals(Arrays.asList("点菜送凉菜"), rows(hot, R.id.list, R.id.active_desc));

		tap(hot, R.id.list, 0);
		DetailInfoActivity detail = open(DetailInfoActivity.class, next(hot, DetailInfoActivity.class));
		assertEquals("川味小厨", text(detail, R.id.tab_title));
		assertEquals("点菜送凉菜", text(detail, R.id.activeinfo_zhuti));
		assertEquals("消费满100元送凉菜一份。", text(detail, R.id.activeinfo_intro));
		assertEquals("堂食有效", text(detail, R.id.activeinfo_rules));
		assertEquals("2013.05.01 - 2013.12.31", text(detail, R.id.activeinfo_time));
		detail.findViewById(R.id.mendian).performClick();
		waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		Intent brand = next(detail, Other_shopListActivity.class);
		assertEquals("川味小厨", brand.getStringExtra("shopName"));
		Other_shopListActivity shops = open(Other_shopListActivity.class, brand);
		assertEquals(Arrays.asList("川味小厨"), rows(shops, R.id.list, R.id.shopitem_name));

		server.data().getAsJsonArray("shops").remove(1); // the brand's only shop closes
		detail.findViewById(R.id.mendian).performClick();
		waitFor(() -> ShadowToast.showedToast("该商户没有相关店铺"));
	}

	@Test
	public void anOfferFromAShopPageShowsItsRulesAndOneHandedNoneIsFetched() {
		ShanghuInfo_Activity_Object page = open(ShanghuInfo_Activity_Object.class,
				new Intent().putExtra("cn.drametro.extra.Shopid", "109"));
		ViewGroup offers = page.findViewById(R.id.youhui_layout);
		waitFor(() -> offers.getChildCount() == 1);
		offers.findViewById(R.id.youhui_huodong).performClick();
		ActiveInfoActivity detail = open(ActiveInfoActivity.class, next(page, ActiveInfoActivity.class));
		assertEquals("活动详情", text(detail, R.id.tab_title));
		assertEquals("午场半价", text(detail, R.id.activeinfo_zhuti));
		assertEquals("需提前预订", text(detail, R.id.activeinfo_rules));
		assertEquals("2013.05.01 - 2013.12.31", text(detail, R.id.activeinfo_time));
		detail.findViewById(R.id.activeinfo_400).performClick();
		assertEquals("tel:4000000000", shadowOf(detail).getNextStartedActivity().getDataString());

		ActiveInfoActivity fetched = open(ActiveInfoActivity.class,
				new Intent().putExtra("cn.drametro.extra.Shopid", "102").putExtra("from", "shop"));
		waitFor(() -> "消费送积分".equals(text(fetched, R.id.activeinfo_zhuti))); // the shop's newest offer
		assertEquals("每消费10元送1积分。", text(fetched, R.id.activeinfo_intro));
		ActiveInfoActivity none = open(ActiveInfoActivity.class,
				new Intent().putExtra("cn.drametro.extra.Shopid", "999").putExtra("from", "shop"));
		waitFor(() -> none.findViewById(R.id.findnothing).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, none.findViewById(R.id.mainpanel).getVisibility());
	}

	@Test
	public void groupDealsShowPricesTimeLeftThePhotosOrNone() {
		ZftActivity deals = open(ZftActivity.class, new Intent());
		assertEquals(Arrays.asList("双人下午茶", "欢唱包厢3小时", "炸酱面双人套餐"), rows(deals, R.id.list, R.id.zft_desc));

		tap(deals, R.id.list, 0);
		ZftInfoActivity info = open(ZftInfoActivity.class, next(deals, ZftInfoActivity.class));
		assertEquals("双人下午茶", text(info, R.id.activeinfo_zhuti));
		assertEquals("79 41 6.6折 120", text(info, R.id.zftinfo_tuangoujiage) + " " + text(info, R.id.zftinfo_reduce)
				+ " " + text(info, R.id.zftinfo_zhekou) + " " + text(info, R.id.zftinfo_shichangjiage));
		assertTrue(Integer.parseInt(text(info, R.id.zftinfo_xday)) > 1000);
		assertEquals("14点至17点使用", text(info, R.id.zftinfo_rules));
		assertEquals("2013.06.15--2030.12.31", text(info, R.id.zftinfo_time));
		info.findViewById(R.id.linearLayout_goto_shop).performClick();
		assertEquals("111", next(info, ShanghuInfo_Activity_Object.class).getStringExtra("cn.drametro.extra.Shopid"));
		info.findViewById(R.id.zftinfo_400).performClick();
		assertEquals("tel:4000000000", shadowOf(info).getNextStartedActivity().getDataString());

		info.findViewById(R.id.zft_image).performClick();
		open(ZftPhotoActivity.class, next(info, ZftPhotoActivity.class));
		waitFor(() -> ShadowToast.showedToast("暂无图集"));

		tap(deals, R.id.list, 2);
		ZftInfoActivity noodles = open(ZftInfoActivity.class, next(deals, ZftInfoActivity.class));
		noodles.findViewById(R.id.zft_image).performClick();
		ZftPhotoActivity photos = open(ZftPhotoActivity.class, next(noodles, ZftPhotoActivity.class));
		assertEquals(Arrays.asList("团购图集", "团购图集"), rows(photos, R.id.photolist_gridview1, R.id.photos_username));
		GridView grid = photos.findViewById(R.id.photolist_gridview1);
		ImageView photo = grid.getAdapter().getView(0, null, grid).findViewById(R.id.photos_img);
		waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 240); // served by the stand-in
		tap(photos, R.id.photolist_gridview1, 1);
		ActivityController<ZftShowPhotoActivity> shown = Robolectric.buildActivity(ZftShowPhotoActivity.class,
				next(photos, ZftShowPhotoActivity.class)).setup();
		ZftShowPhotoActivity big = shown.recreate().get(); // turned: the photos stay
		assertTrue(big.findViewById(R.id.my_flipper) != null);
		big.findViewById(R.id.back_name).performClick();
		assertTrue(big.isFinishing());
	}

	@Test
	public void aPhotoCellTurnedBackToAKeptPhotoKeepsItWhenItsFailedLoadEnds() {
		com.google.gson.JsonArray stored = server.data().getAsJsonArray("photos");
		for (int i = stored.size() - 1; i >= 0; i--)
			if ("zft1b.png".equals(stored.get(i).getAsJsonObject().get("name").getAsString())) stored.remove(i); // gone
		ZftActivity deals = open(ZftActivity.class, new Intent());
		rows(deals, R.id.list, R.id.zft_desc);
		tap(deals, R.id.list, 2);
		ZftInfoActivity noodles = open(ZftInfoActivity.class, next(deals, ZftInfoActivity.class));
		noodles.findViewById(R.id.zft_image).performClick();
		ZftPhotoActivity photos = open(ZftPhotoActivity.class, next(noodles, ZftPhotoActivity.class));
		rows(photos, R.id.photolist_gridview1, R.id.photos_username);
		GridView grid = photos.findViewById(R.id.photolist_gridview1);
		View cell = grid.getAdapter().getView(0, null, grid);
		ImageView photo = cell.findViewById(R.id.photos_img);
		waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 240);
		grid.getAdapter().getView(1, cell, grid); // the cell turns to the gone photo, whose load will fail
		grid.getAdapter().getView(0, cell, grid); // and back: the kept photo shows at once
		ImageView other = grid.getAdapter().getView(1, null, grid).findViewById(R.id.photos_img);
		waitFor(() -> shadowOf(other.getDrawable()).getCreatedFromResId() == R.drawable.placeholder_error); // loads end in turn
		assertEquals(240, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void offersNearMeByDistanceNewestAndHottest() {
		MyLocationListening.lat = 31.2304; // 人民广场
		MyLocationListening.lng = 121.4737;
		StartApp_Activity.locationName = "人民广场";
		NearbyPortActivity port = open(NearbyPortActivity.class, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		port.findViewById(R.id.nearbyyouhui).performClick();
		NearTabActivity tabs = open(NearTabActivity.class, next(port, NearTabActivity.class));
		assertEquals("附近优惠", text(tabs, R.id.tab_title));
		assertEquals("附近", text(tabs, R.id.back_name));

		ZhekouListActivity zhekou = open(ZhekouListActivity.class, tab(tabs, "shop"));
		assertEquals("人民广场", text(zhekou, R.id.positionText));
		assertEquals(View.GONE, zhekou.findViewById(R.id.title_layout).getVisibility());
		assertEquals(Arrays.asList("人民广场体验站 53米", "老北京炸酱面馆 117米"),
				rows(zhekou, R.id.shop_list, R.id.active_shopname, R.id.active_distance).subList(0, 2));
		tap(zhekou, R.id.shop_list, 1);
		assertEquals("101", next(zhekou, ShopInfoActivity.class).getStringExtra("cn.drametro.extra.Shopid"));

		// its own locate bar: a new fix, its place, the list again
		StartApp_Activity.locationName = null;
		zhekou.findViewById(R.id.positionRefresh).performClick();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2304);
		fix.setLongitude(121.4737);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) zhekou.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		waitFor(() -> "北纬31.2304 东经121.4737".equals(text(zhekou, R.id.positionText)));

		SearchPortActivity search = open(SearchPortActivity.class, tab(tabs, "sousuo"));
		assertEquals(View.GONE, search.findViewById(R.id.title_layout).getVisibility());

		NewPreferentialActivity newest = open(NewPreferentialActivity.class, tab(tabs, "new"));
		assertEquals("徐家汇体验站 体验送积分", rows(newest, R.id.list, R.id.active_shopname, R.id.active_desc).get(0));
		assertEquals("最新优惠", text(tabs, R.id.tab_title));
		NewPreferentialActivity2 hottest = open(NewPreferentialActivity2.class, tab(tabs, "hot"));
		assertEquals(Arrays.asList("老北京炸酱面馆", "川味小厨", "川味小厨", "江南茶社"),
				rows(hottest, R.id.list, R.id.active_shopname).subList(0, 4));
		tap(hottest, R.id.list, 3);
		Intent shop = next(hottest, ShopInfoActivity.class);
		assertEquals("103", shop.getStringExtra("cn.drametro.extra.Shopid"));
		assertEquals("zhekouTab", shop.getStringExtra("cn.drametro.extra.ShowWhichTab"));
	}
}
