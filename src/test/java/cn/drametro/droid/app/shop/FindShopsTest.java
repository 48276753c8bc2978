/*
 * Drives the shop-finding screens under Robolectric: the nearby category home, the nearby and
 * search lists with their distance, category, area and sort filters, the area tree, the rankings
 * tabs, the experience-station lists and the picture toggle, plus direct calls to the shanghu list
 * endpoint. Each test opens a screen with open, follows the Intent it started with next, and reads
 * list rows through rows and names once the list's asynchronous page has reached its
 * ZftListAdapter. The @Before method sets the static location in MyLocationListening and two
 * static MainActivity flags, and @After clears only the location, so every test begins from the
 * same shared static state. ShopPageTest imports open, next and click.
 */
package cn.drametro.droid.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.MoreActivitySelectActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.data.db.ShanghuInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.OptionsMenuEnum;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.widget.ZftListAdapter;

import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;
import mapi.util.UrlconnUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Finding shops: the nearby lists with their filter bar, run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FindShopsTest extends AppTest {

	/** The user stands on 人民广场 and came by the home tile 搜索 (MainActivity's flags). */
	@Before
	public void located() {
		// A fixed point makes every distance text asserted later, such as 117米 for the first food
		// shop, follow from the shop coordinates on the server side; a test that needs no location
		// sets lat back to null itself.
		MyLocationListening.lat = 31.2304;
		MyLocationListening.lng = 121.4737;
		// Both flags are static and unlocated does not restore them, so a test that changes them,
		// as nearbyHomeWaitsForTheFixThenOpensACategory does, relies on this method setting them
		// again before the next test.
		MainActivity.isHide = true;
		MainActivity.isflag = false;
	}

	/**
	 * Clearing the static coordinates keeps any later test or class from inheriting this point;
	 * lng is cleared as well, even where a test only nulled lat.
	 */
	@After
	public void unlocated() {
		MyLocationListening.lat = null;
		MyLocationListening.lng = null;
	}

	/**
	 * setup() takes the activity through create, start, post-create, resume and visible, so the
	 * returned screen has its layout inflated and any loading begun in onCreate or onResume
	 * already under way.
	 */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent next(Activity from, Class<?> to) {
		// getNextStartedActivity removes the Intent it returns from the recorded queue, so two
		// calls in a row read two different starts; the class name compared is that of the
		// explicit component the screen set.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), i.getComponent().getClassName());
		return i;
	}

	static void click(Activity a, int id) {
		// performClick runs the click listener at once and returns, so anything the listener loads
		// in the background still needs waitFor or the main looper before it shows.
		a.findViewById(id).performClick();
	}

	static TextView text(View row, int id) {
		return (TextView) row.findViewById(id);
	}

	/** The row views of a paged list once its page arrived, or the one "nothing found" row. */
	static List<View> rows(Activity a) {
		ListView lv = a.findViewById(R.id.shop_list);
		// A page counts as arrived when the ZftListAdapter has rows, or when the last row of the
		// ListView's own adapter, which can differ from the ZftListAdapter, is a plain TextView,
		// the shape the empty-result row takes.
		waitFor(() -> AdapterUtil.getZftlstadp(lv).getCount() > 0 || lastRow(lv) instanceof TextView);
		ZftListAdapter adp = AdapterUtil.getZftlstadp(lv);
		List<View> out = new ArrayList<View>();
		// Passing null as convertView makes the adapter build a fresh row for each position, so
		// the returned views reflect the adapter's data at the moment of the call and are not the
		// views attached to the list.
		for (int i = 0; i < adp.getCount(); i++) out.add(adp.getView(i, null, lv));
		// Only reached when the ZftListAdapter is still empty after the wait, so the single entry
		// is the TextView that satisfied the second half of the wait condition.
		if (out.isEmpty()) out.add(lastRow(lv));
		return out;
	}

	/**
	 * Returns null for an empty adapter; instanceof on null is false, so the wait in rows simply
	 * keeps going until a page or the empty row appears.
	 */
	private static View lastRow(ListView lv) {
		ListAdapter adp = lv.getAdapter();
		return adp.getCount() == 0 ? null : adp.getView(adp.getCount() - 1, null, lv);
	}

	/** The shop names the list shows (or the "nothing found" text). */
	static List<String> names(Activity a) {
		List<String> out = new ArrayList<String>();
		for (View row : rows(a)) {
			// Shop rows hold a shopitem_name TextView; the empty-result row has none, so
			// findViewById yields null and the row itself is read as the TextView instead.
			TextView name = text(row, R.id.shopitem_name);
			out.add((name == null ? (TextView) row : name).getText().toString());
		}
		return out;
	}

	@Test
	public void nearbyHomeWaitsForTheFixThenOpensACategory() {
		// With no latitude and the flags of the 附近 tile, the port screen shows its locating text
		// and a category tap must not start any screen yet.
		MyLocationListening.lat = null;
		MainActivity.isHide = false; // the home tile 附近
		MainActivity.isflag = true;
		NearbyPortActivity port = open(NearbyPortActivity.class, new Intent());
		TextView where = port.findViewById(R.id.positionText);
		assertEquals("正在定位中。。。", where.getText().toString());
		click(port, R.id.delicaciesLinearLayout);
		// The early category tap answers with a ProgressDialog carrying the same locating text
		// rather than with a started activity.
		assertEquals("正在定位中。。。", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		assertNull(shadowOf(port).getNextStartedActivity());

		// idleFor advances the paused main looper's clock by 21 seconds and runs every task due in
		// that span, so delayed work posted during the first lookup has run before the refresh
		// click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21)); // refresh waits out a pending lookup
		click(port, R.id.positionRefresh); // a fix from the map stand-in, then its place
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2304);
		fix.setLongitude(121.4737);
		fix.setTime(System.currentTimeMillis());
		// simulateLocation hands the location to the listeners the screen registered with the
		// shadowed LocationManager, the path a real GPS update would take.
		shadowOf((LocationManager) port.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// The place line is built from the location as given: latitude 31.2304 after 北纬 and
		// longitude 121.4737 after 东经.
		waitFor(() -> "北纬31.2304 东经121.4737".equals(where.getText().toString()));
		click(port, R.id.positionRefresh); // 刷新 once the place is shown: the next place
		// Only the latitude changes, to 31.2398, so the new text proves the second refresh reads
		// the new location instead of keeping the first.
		fix.setLatitude(31.2398);
		shadowOf((LocationManager) port.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		waitFor(() -> "北纬31.2398 东经121.4737".equals(where.getText().toString()));
		click(port, R.id.delicaciesLinearLayout);
		// Each tile maps to a fixed LeixingId string: food gives "1" with title 美食, and live
		// services below give "10".
		Intent food = next(port, NearbyListActivity.class);
		assertEquals("1", food.getStringExtra("cn.drametro.extra.LeixingId"));
		assertEquals("美食", food.getStringExtra("title_name"));
		click(port, R.id.liveserviceLayout);
		assertEquals("10", next(port, NearbyListActivity.class).getStringExtra("cn.drametro.extra.LeixingId"));
		click(port, R.id.tyzinfo_lay);
		assertEquals("附近", next(port, TyzListActivity.class).getStringExtra("back_name"));

		// 更多分类: the category tree, each kind opening the shop list
		click(port, R.id.moreLinearLayout);
		// The Intent the port started is run as a real activity here, the pattern used to follow a
		// navigation one screen further.
		MoreActivitySelectActivity kinds = open(MoreActivitySelectActivity.class, next(port, MoreActivitySelectActivity.class));
		assertEquals("更多分类", ((TextView) kinds.findViewById(R.id.tab_title)).getText().toString());
		ExpandableListView tree = kinds.findViewById(R.id.thelist);
		// Expanding group 0 first puts its children into the flat list that getFlatListPosition
		// indexes; the third child of that group then opens the search list with LeixingId 1_2.
		tree.expandGroup(0);
		shadowOf(tree).performItemClick(tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 2)));
		assertEquals("1_2", next(kinds, SearchListActivity.class).getStringExtra("cn.drametro.extra.LeixingId"));
	}

	@Test
	public void nearbyListNarrowsByDistanceCategoryAndSorts() {
		NearbyListActivity list = open(NearbyListActivity.class, new Intent()
				.putExtra("cn.drametro.extra.LeixingId", "1").putExtra("cn.drametro.extra.Sp_idtype", "zft"));
		// At the default 2000米 limit seven food shops show, the nearest (117米) first; only the 全城
		// choice below brings in an eighth, 巴蜀人家.
		assertEquals(Arrays.asList("老北京炸酱面馆", "川味小厨", "德兴面馆", "江南茶社", "小肥羊火锅", "外婆家", "上海老饭店"),
				names(list));
		assertEquals("附近商户", ((TextView) list.findViewById(R.id.tab_title)).getText().toString());
		View first = rows(list).get(0);
		assertEquals("117米", text(first, R.id.shopitem_distance).getText().toString());
		assertEquals("人民广场", text(first, R.id.shopitem_shangquan).getText().toString());
		assertEquals("2000米", ((TextView) list.findViewById(R.id.btn_filter1)).getText().toString());

		click(list, R.id.btn_filter1);
		// Each dialog choice reloads the list; at 500米 only 老北京炸酱面馆, 117 m away, stays.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 500米
		assertEquals(Arrays.asList("老北京炸酱面馆"), names(list));
		click(list, R.id.btn_filter1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4); // 全城
		assertEquals(8, names(list).size());
		list.findViewById(R.id.btn_more).performClick();
		// Sorting by most reviews keeps all eight shops of the 全城 list and puts 上海老饭店 first and
		// 老北京炸酱面馆 next to last.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 点评最多
		assertEquals(Arrays.asList("上海老饭店", "外婆家", "川味小厨", "江南茶社", "小肥羊火锅", "德兴面馆", "老北京炸酱面馆", "巴蜀人家"),
				names(list));

		// the category picker: 美食's path and its kinds; 川菜 narrows the list
		click(list, R.id.btn_filter2);
		// peekNextStartedActivityForResult reads the picker request without removing it; its
		// SelectedId is the list's current category, "1".
		Intent pick = shadowOf(list).peekNextStartedActivityForResult().intent;
		assertEquals("1", pick.getStringExtra("cn.drametro.extra.SelectedId"));
		FilterLeibieActivity picker = open(FilterLeibieActivity.class, pick);
		ListView kinds = picker.findViewById(R.id.fltlst_dlg_listview);
		// Position 1 of the picker holds 美食, so the tap at position 3 lands two rows below it, on
		// 川菜.
		assertEquals("美食", text(kinds.getAdapter().getView(1, null, kinds), R.id.fltlst_item_txt).getText().toString());
		shadowOf(kinds).performItemClick(3); // 川菜
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// The picker's result does not reach the list by itself: the result intent the picker set
		// is handed to receiveResult, which calls the list's onActivityResult with the request
		// that started the picker.
		shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals("川菜", ((TextView) list.findViewById(R.id.btn_filter2)).getText().toString());
		// 川菜 narrows the list to two shops and the filter button takes the chosen kind's name.
		assertEquals(Arrays.asList("川味小厨", "巴蜀人家"), names(list));

		ListView lv = list.findViewById(R.id.shop_list);
		shadowOf(lv).performItemClick(0);
		Intent shop = next(list, ShopInfoActivity.class);
		assertEquals("102", shop.getStringExtra("cn.drametro.extra.Shopid"));
		// A tap on the first row, 川味小厨, opens ShopInfoActivity with that shop's id 102 and
		// activetype 03.
		assertEquals("03", shop.getStringExtra("cn.drametro.extra.activetype"));

		// the shops around a shop (from its page), the shop itself left out
		NearbyshopActivity around = open(NearbyshopActivity.class, new Intent()
				.putExtra("gps", "31.2312,121.4745").putExtra("shopid", "101"));
		// The extras carry shop 101's coordinates as one "lat,lng" string and its id; only the
		// first two names are checked through subList.
		assertEquals(Arrays.asList("人民广场体验站", "洁丽干洗"), names(around).subList(0, 2));
		assertEquals("周边更多商户", ((TextView) around.findViewById(R.id.tab_title)).getText().toString());
	}

	@Test
	public void searchByTileAreaAndNameWithNothingFound() throws Exception {
		SearchPortActivity port = open(SearchPortActivity.class, new Intent());
		assertEquals("搜索", ((TextView) port.findViewById(R.id.tab_title)).getText().toString());
		click(port, R.id.delicaciesLinearLayout1);
		// The search port's tiles map to LeixingId strings too: food "1", leisure "2".
		assertEquals("1", next(port, SearchListActivity.class).getStringExtra("cn.drametro.extra.LeixingId"));
		click(port, R.id.enjoytimeLinearLayout);
		assertEquals("2", next(port, SearchListActivity.class).getStringExtra("cn.drametro.extra.LeixingId"));
		click(port, R.id.huaihailu);
		SearchListActivity area = open(SearchListActivity.class, next(port, SearchListActivity.class));
		// The 淮海路 link opens the list limited to that area, four shops, with the area shown on its
		// filter button.
		assertEquals(Arrays.asList("小肥羊火锅", "恋上婚纱摄影", "淮海路体验站", "国泰电影院"), names(area));
		assertEquals("淮海路", ((TextView) area.findViewById(R.id.btn_filter1area)).getText().toString());
		assertEquals("商户列表", ((TextView) area.findViewById(R.id.tab_title)).getText().toString());
		click(area, R.id.btn_filter1area);
		Intent pick = shadowOf(area).peekNextStartedActivityForResult().intent;
		FilterQuyuActivity picker = open(FilterQuyuActivity.class, pick);
		shadowOf((ListView) picker.findViewById(R.id.fltlst_dlg_listview)).performItemClick(1); // 卢湾区, 淮海路's district
		shadowOf(area).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		// Widening from 淮海路 to its district adds 江南茶社 at the front while keeping the four shops in
		// their order.
		assertEquals(Arrays.asList("江南茶社", "小肥羊火锅", "恋上婚纱摄影", "淮海路体验站", "国泰电影院"), names(area));

		// the system search box hands its query to the shop list
		Intent search = new Intent(Intent.ACTION_SEARCH);
		// The manifest's default_searchable meta-data names SearchListActivity, which is what
		// routes the system search box's queries to this list.
		assertEquals(".shop.SearchListActivity", port.getPackageManager().getApplicationInfo(port.getPackageName(),
				PackageManager.GET_META_DATA).metaData.getString("android.app.default_searchable"));
		// The same Intent object is reused; putExtra replaces the QUERY value, so each open sees
		// only its own query. "面" matches the two names containing it.
		assertEquals(Arrays.asList("老北京炸酱面馆", "德兴面馆"),
				names(open(SearchListActivity.class, search.putExtra(SearchManager.QUERY, "面"))));
		// A query with no match yields the single empty-result row, whose text names returns in
		// place of shop names.
		assertEquals(Arrays.asList("没有找到符合条件的数据"),
				names(open(SearchListActivity.class, search.putExtra(SearchManager.QUERY, "烤鸭"))));
	}

	@Test
	public void areaListOpensAllShopsPageByPageAndOneArea() {
		SearchPortActivity port = open(SearchPortActivity.class, new Intent());
		click(port, R.id.more);
		ArealistActivity areas = open(ArealistActivity.class, next(port, ArealistActivity.class));
		ExpandableListView tree = areas.findViewById(R.id.thelist);
		assertEquals("黄浦区", ((TextView) tree.getExpandableListAdapter().getGroupView(0, false, null, tree)
				.findViewById(R.id.arealist_name)).getText().toString());
		tree.expandGroup(4);
		shadowOf(tree).performItemClick(tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(4, 1)));
		// Group 4, child 1 opens the search list filtered by QuyuId 15_39.
		assertEquals("15_39", next(areas, SearchListActivity.class).getStringExtra("cn.drametro.extra.QuyuId"));

		// the header: every zft shop, nearest first, ten to a page
		tree.getAdapter().getView(0, null, tree).performClick();
		// Position 0 of the tree's flat adapter is the header view, which opens the list of every
		// zft shop.
		SearchListActivity all = open(SearchListActivity.class, next(areas, SearchListActivity.class));
		List<String> first = names(all);
		assertEquals(10, first.size());
		assertEquals("老北京炸酱面馆", first.get(0));
		ListView lv = all.findViewById(R.id.shop_list);
		// The touch is sent before the scroll, as in a real drag.
		shadowOf(lv).getOnTouchListener().onTouch(lv, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// With first visible row 5, six visible and eleven in all, 5 + 6 = 11 reaches the last
		// item, the ten shop rows plus the footer, and asks for the next page.
		shadowOf(lv).getOnScrollListener().onScroll(lv, 5, 6, 11);
		waitFor(() -> AdapterUtil.getZftlstadp(lv).getCount() > 10);
		assertEquals("恋上婚纱摄影", names(all).get(10)); // the 11th nearest of the 21
		// With 21 shops at ten a page the pages hold 10, 10 and 1, so the footer stays after the
		// second page.
		assertEquals(1, lv.getFooterViewsCount()); // a third page to come
	}

	@Test
	public void rankingsMostReviewedThenNewest() {
		TopnTab tab = open(TopnTab.class, new Intent());
		assertEquals("人气商户", shadowOf(tab(tab, "reviewnum")).getIndicatorLabel());
		// The tab's content Intent is opened as its own activity, since the tab host does not
		// start it here.
		Activity top = open(TopnListActivity.class, shadowOf(tab(tab, "reviewnum")).getContentAsIntent());
		assertEquals(Arrays.asList("上海老饭店", "外婆家", "川味小厨", "来福士广场", "正大广场", "江南茶社", "小肥羊火锅",
				"国泰电影院", "南京路精品酒店", "德兴面馆"), names(top));
		// Rankings rows show the average spend as 人均 followed by the amount and 元.
		assertEquals("人均120元", text(rows(top).get(0), R.id.shopitem_xiaofei).getText().toString());
		assertEquals("排行榜", ((TextView) tab.findViewById(R.id.tab_title)).getText().toString());
		assertEquals("新增商户", shadowOf(tab(tab, "inputdate")).getIndicatorLabel());
		// The 新增商户 tab orders by date added; only its first three names are checked.
		assertEquals(Arrays.asList("洁丽干洗", "静安发艺", "巴蜀人家"), names(open(TopnListActivity.class,
				shadowOf(tab(tab, "inputdate")).getContentAsIntent())).subList(0, 3));
	}

	/** A tab of a TabActivity (Robolectric keeps the tabs' contents unstarted). */
	static TabHost.TabSpec tab(TabActivity host, String tag) {
		// Returns the spec added under that tag, or null for an unknown tag, which makes the
		// shadowOf calls of the callers fail.
		return shadowOf(host.getTabHost()).getSpecByTag(tag);
	}

	@Test
	public void tyzStationsNearMeThenShopsNearAStation() {
		TyzListActivity tyz = open(TyzListActivity.class, new Intent().putExtra("back_name", "附近"));
		List<View> stations = rows(tyz);
		assertEquals("附近体验站", ((TextView) tyz.findViewById(R.id.tab_title)).getText().toString());
		assertEquals("附近", ((TextView) tyz.findViewById(R.id.back_name)).getText().toString());
		// Four stations in all; distances under a kilometre read in metres (53米), larger ones in
		// kilometres with one decimal (5.2公里).
		assertEquals(4, stations.size());
		assertEquals("人民广场体验站", text(stations.get(0), R.id.tyz_name).getText().toString());
		assertEquals("53米", text(stations.get(0), R.id.tyz_distance).getText().toString());
		assertEquals("09:00-21:00", text(stations.get(0), R.id.tyz_businesstime).getText().toString());
		assertEquals("5.2公里", text(stations.get(3), R.id.tyz_distance).getText().toString());

		shadowOf((ListView) tyz.findViewById(R.id.shop_list)).performItemClick(0);
		Intent near = next(tyz, NearbyTyzTab.class);
		// The station's coordinates travel as one text, the longitude written without a trailing
		// zero.
		assertEquals("31.2308,121.474", near.getStringExtra("cn.drametro.extra.Latlng"));
		NearbyTyzTab tab = open(NearbyTyzTab.class, near);
		assertEquals("人民广场体验站", ((TextView) tab.findViewById(R.id.tab_title)).getText().toString());
		List<View> zft = rows(open(NearbyTyzActivity.class, shadowOf(tab(tab, "zft")).getContentAsIntent()));
		assertEquals("老北京炸酱面馆", text(zft.get(0), R.id.shopitem_name).getText().toString());
		// 65米 is measured from the station, not from the user, for whom the same shop is 117米
		// away.
		assertEquals("65米", text(zft.get(0), R.id.shopitem_distance).getText().toString());
		NearbyTyzActivity all = open(NearbyTyzActivity.class, shadowOf(tab(tab, "all")).getContentAsIntent());
		assertEquals("人民广场体验站", names(all).get(0));
		shadowOf((ListView) all.findViewById(R.id.shop_list)).performItemClick(0); // a tyz shop: the simple page
		// In the all tab an experience-station shop opens the simple shop page, not
		// ShopInfoActivity.
		assertEquals("131", next(all, ShopInfoSimpleActivity.class).getStringExtra("cn.drametro.extra.Shopid"));
	}

	@Test
	public void picturesHiddenAndShownInTheListsAndKept() {
		SearchListActivity list = open(SearchListActivity.class, new Intent().putExtra("cn.drametro.extra.LeixingId", "3"));
		assertEquals(View.VISIBLE, rows(list).get(0).findViewById(R.id.shopitem_img).getVisibility());
		// The menu item id is the OptionsMenuEnum ordinal, the same id clickMenuItem looks up.
		shadowOf(list).clickMenuItem(OptionsMenuEnum.hidden.ordinal());
		assertEquals(View.GONE, rows(list).get(0).findViewById(R.id.shopitem_img).getVisibility());
		// After hiding, the stored isshow flag reads true; the default of false means the assert
		// only passes if a value was written.
		assertTrue(list.getSharedPreferences("isShowPic", 0).getBoolean("isshow", false));
		Activity top = open(TopnListActivity.class, new Intent().putExtra("type", "1"));
		// A newly opened rankings list reads that kept setting and starts with pictures hidden;
		// show then restores them.
		assertEquals(View.GONE, rows(top).get(0).findViewById(R.id.shopitem_img).getVisibility());
		shadowOf(top).clickMenuItem(OptionsMenuEnum.show.ordinal());
		assertEquals(View.VISIBLE, rows(top).get(0).findViewById(R.id.shopitem_img).getVisibility());
	}

	/** The stand-in's rules the lists rest on: distance limit and its text, sort orders, bad input. */
	@Test
	public void standInDistanceAndOrder() throws Exception {
		Map<String, Object> p = new HashMap<String, Object>();
		// sp.pt is a "lat,lng" point; with the 500米 limit six shops remain, ordered by score.
		p.put("sp.pt", "31.2304,121.4737");
		p.put("sp.d", "500米");
		p.put("sp.sort", "评分最高");
		assertEquals("[101, 109, 112, 131, 118, 121]", ids(p));
		p.put("sp.sort", "最新加入");
		// 最新加入 keeps the same six ids and orders them by date added.
		assertEquals("[121, 131, 109, 118, 101, 112]", ids(p));
		// The map is reused, so sp.d still reads 500米 here, but an unparsable point lifts the
		// limit; 川菜 leaves ids 102 and 108.
		p.put("sp.pt", "somewhere"); // no point: no distance limit, in id order
		p.put("sp.sort", "离我最近");
		p.put("sp.lx", "川菜");
		assertEquals("[102, 108]", ids(p));
		JsonResp bad = UrlconnUtil.get2("http://x/mapi/tyz/fetchNearby", new HashMap<String, Object>());
		// A nearby-station request with no parameters comes back with an error message naming the
		// missing lat.
		assertEquals("缺少参数 lat", bad.msg);
	}

	/**
	 * Calls the list endpoint, parses its data text as a list of ShanghuInfo, the anonymous
	 * TypeToken subclass carrying the generic type to Gson, and collects each doc.shopid;
	 * List.toString gives the "[101, 109]" form the asserts compare.
	 */
	private static String ids(Map<String, Object> params) {
		JsonResp resp = UrlconnUtil.get2("http://x/mapi/shanghu/list", params);
		List<String> out = new ArrayList<String>();
		for (ShanghuInfo x : GsonUtil.create().<List<ShanghuInfo>>fromJson(resp.data, new TypeToken<List<ShanghuInfo>>() {
		}.getType())) out.add(x.doc.shopid);
		return out.toString();
	}
}
