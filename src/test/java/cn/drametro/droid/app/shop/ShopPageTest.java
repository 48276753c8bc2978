/*
 * Exercises a shop's detail screens and the screens they lead to: offers, scores, dishes and the
 * latest review, dialing, favourites behind a login, review photos with the swipe viewer, the
 * route map, nearby shops and other branches, error reports, and the merchant-side pages. page
 * opens a screen with one extra and waits until its rootLay is visible, and offer checks the
 * single offer row and follows it to ActiveInfoActivity. rows and favs read the server's tables
 * straight from server.data(), so a test can check what a click stored or edit a row before a page
 * loads. Location is set and cleared around each test, and the open, next and click helpers come
 * from FindShopsTest.
 */
package cn.drametro.droid.app.shop;

import static cn.drametro.droid.app.shop.FindShopsTest.click;
import static cn.drametro.droid.app.shop.FindShopsTest.next;
import static cn.drametro.droid.app.shop.FindShopsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.ActiveInfoActivity;
import cn.drametro.droid.app.LoginActivity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.Other_iderActivity;
import cn.drametro.droid.app.Other_shopListActivity;
import cn.drametro.droid.app.PeopleTest;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.ShanghuInfo_Activity_Object;
import cn.drametro.droid.data.db.ActiveInfo;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.prj.OptionsMenuEnum;
import cn.drametro.droid.prj.location.MyLocationListening;
import cn.drametro.droid.prj.location.MyMapActivity;
import cn.drametro.droid.widget.Flipper;

import com.baidu.mapapi.MapView;
import com.baidu.mapapi.RouteOverlay;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.UrlconnUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A shop's page and what it leads to, run against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest extends AppTest {

	/** The user stands on 人民广场. */
	@Before
	public void located() {
		// The same point as in FindShopsTest, so shop 101 reads 117米 on both its list row and its
		// page.
		MyLocationListening.lat = 31.2304;
		MyLocationListening.lng = 121.4737;
	}

	@After
	public void unlocated() {
		MyLocationListening.lat = null;
		MyLocationListening.lng = null;
	}

	/** A shop page opened with its extra, once its detail arrived. */
	static <T extends Activity> T page(Class<T> type, String key, String id) {
		T a = open(type, new Intent().putExtra(key, id));
		// rootLay turning VISIBLE is the sign the detail arrived; for an unknown shop the page is
		// opened with open instead, since that sign never comes.
		waitFor(() -> a.findViewById(R.id.rootLay).getVisibility() == View.VISIBLE);
		return a;
	}

	static ShopInfoActivity shop(String id) {
		return page(ShopInfoActivity.class, "cn.drametro.extra.Shopid", id);
	}

	static String text(View v, int id) {
		// findViewById searches the whole subtree of v, so a page's decor view or a single row
		// both work.
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The one offer row of a page: its name, and the ActiveInfoActivity a tap opens. */
	static Intent offer(Activity a, String name) {
		ViewGroup offers = a.findViewById(R.id.youhui_layout);
		// Exactly one offer row is expected; a page with none or several fails here before any
		// tap.
		assertEquals(1, offers.getChildCount());
		assertEquals(name, text(offers, R.id.TextView02));
		offers.findViewById(R.id.youhui_huodong).performClick();
		Intent i = next(a, ActiveInfoActivity.class);
		// The offer reaches ActiveInfoActivity as a serialized ActiveInfo, its
		// active.mrchantactivename the name shown on the row, and "from" marks the shop page as
		// the source.
		assertEquals(name, ((ActiveInfo) i.getSerializableExtra("cn.drametro.extra.ActiveInfo")).active.mrchantactivename);
		assertEquals("shop", i.getStringExtra("from"));
		return i;
	}

	private List<JsonObject> rows(String table) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		// Each table is a JSON array of row objects; the objects are returned as they are, not
		// copied, so a caller can edit a row in place.
		for (JsonElement e : server.data().getAsJsonArray(table)) out.add(e.getAsJsonObject());
		return out;
	}

	@Test
	public void shopDetailShowsOffersScoresDishesAndTheLatestReview() {
		ShopInfoActivity shop = shop("101");
		View page = shop.getWindow().getDecorView();
		assertEquals("老北京炸酱面馆", text(page, R.id.shop_name));
		assertEquals("10:00--21:30", text(page, R.id.shopinfo_businesstime));
		assertEquals("117米", text(page, R.id.shopinfo_distance));
		assertEquals("口    味：", text(page, R.id.text_kouwei));
		// The taste score shows a word with the number in brackets, here 很好(3).
		assertEquals("很好(3)", text(page, R.id.shopinfo_goodsandtastescore));
		assertEquals("推荐菜：", text(page, R.id.textView1));
		assertEquals("炸酱面,卤煮火烧", text(page, R.id.shopinfo_recommendvalue));
		assertEquals("人民广场站", text(page, R.id.shopinfo_traffic));
		// The description starts with two tab characters.
		assertEquals("\t\t老北京炸酱面馆,位于人民广场商圈。", text(page, R.id.shopinfo_desc));
		// the latest review, its consumption told without the brand's word "null"
		assertEquals("爱丽丝", text(page, R.id.review_name));
		assertEquals("共(1)条", text(page, R.id.textView5));
		assertEquals("人均：32￥", text(page, R.id.renjun));
		assertEquals("我于2013年4月10日12点30分,在老北京炸酱面馆使用\"易刷卡\"消费32.00元。", text(page, R.id.foot_something));
		assertEquals("炸酱面地道，卤煮也不错，午市套餐很划算。", text(page, R.id.review_something));
		// The offer's Intent carries the id of the shop it came from.
		assertEquals("101", offer(shop, "午市套餐8折").getStringExtra("cn.drametro.extra.Shopid"));
		click(shop, R.id.btn_phone);
		Intent dial = shadowOf(shop).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The phone button opens the dialer with the shop's number rather than calling it.
		assertEquals("tel:021-63210101", dial.getDataString());
		shadowOf(shop).clickMenuItem(OptionsMenuEnum.home.ordinal());
		// assertEquals on getFlags means CLEAR_TOP is the only flag the home menu item sets.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(shop, MainActivity.class).getFlags());

		// With no review and nothing recommended, both texts invite a review and the label
		// switches from 推荐菜 to 推荐商品.
		View none = shop("109").getWindow().getDecorView(); // no review yet, nothing recommended
		assertEquals("暂无点评，快去点评吧！", text(none, R.id.review_name));
		assertEquals("共(0)条", text(none, R.id.textView5));
		assertEquals("推荐商品：", text(none, R.id.textView1));
		assertEquals("暂无推荐，快去点评吧！", text(none, R.id.shopinfo_recommendvalue));
		open(ShopInfoActivity.class, new Intent().putExtra("cn.drametro.extra.Shopid", "999"));
		// An unknown id gets a toast instead of a shown page.
		waitFor(() -> "该商户没有详细信息".equals(ShadowToast.getTextOfLatestToast()));

		// from a group deal: a shop without coordinates opens all the same, its route does nothing
		JsonObject row = rows("shops").get(0);
		// With lat and lng taken off the first shops row, the deal page for 101 reports 暂无 as its
		// distance.
		row.remove("lat");
		row.remove("lng");
		ShanghuInfo_Activity_Object dealPage = page(ShanghuInfo_Activity_Object.class, "cn.drametro.extra.Shopid", "101");
		View deal = dealPage.getWindow().getDecorView();
		assertEquals("暂无", text(deal, R.id.shopinfo_distance));
		// The card name in quotes may be any text free of quotes; the dot of 32.00 is escaped in
		// the pattern.
		assertTrue(text(deal, R.id.foot_something).matches("我于2013年4月10日12点30分,在老北京炸酱面馆使用\"[^\"]+\"消费32\\.00元。"));
		Dialog before = ShadowDialog.getLatestDialog();
		click(dealPage, R.id.btn_address);
		// The same dialog before and after the click shows that the address button opened none for
		// a shop without coordinates.
		assertTrue(ShadowDialog.getLatestDialog() == before);

		// a universal-code station: the simple page with its station
		ShopInfoSimpleActivity tyz = open(ShopInfoSimpleActivity.class, new Intent().putExtra("cn.drametro.extra.Shopid", "131"));
		// The simple page is waited on through its name, not through rootLay.
		waitFor(() -> "人民广场体验站".equals(text(tyz.getWindow().getDecorView(), R.id.shopinfo_name)));
		View station = tyz.findViewById(R.id.shopinfo_tyzlayout);
		assertEquals("09:00-21:00", text(station, R.id.tyz_businesstime));
		// The station block's parent is shown for a station shop.
		assertEquals(View.VISIBLE, ((View) station.getParent()).getVisibility());
	}

	@Test
	public void favouriteAShopNeedsALoginAndIsKept() throws Exception {
		ShopInfoActivity shop = shop("102");
		click(shop, R.id.btn_favorite);
		// The favourite button first checks the login in the background, so the login request
		// appears only after a wait.
		waitFor(() -> shadowOf(shop).peekNextStartedActivityForResult() != null);
		assertEquals(LoginActivity.class.getName(),
				shadowOf(shop).getNextStartedActivityForResult().intent.getComponent().getClassName());

		PeopleTest.login("alice");
		ShopInfoActivity again = shop("102");
		Button fav = again.findViewById(R.id.btn_favorite);
		fav.performClick();
		waitFor(() -> "取消收藏".equals(fav.getText().toString()));
		// alice's favourite is stored under userid 1.
		assertEquals(1, favs(1, "102"));
		Button later = shop("102").findViewById(R.id.btn_favorite);
		// A fresh page for 102 reads the kept favourite and offers to remove it; removing it
		// brings the count back to 0.
		waitFor(() -> "取消收藏".equals(later.getText().toString()));
		later.performClick();
		waitFor(() -> "收藏".equals(later.getText().toString()));
		assertEquals(0, favs(1, "102"));
	}

	/** How many times the user keeps the shop among the favourites in the stand-in. */
	private int favs(long userid, String shopid) {
		// Counts instead of checking presence, so a favourite added twice shows as 2 rather than
		// passing.
		int n = 0;
		for (JsonObject f : rows("favs"))
			if (f.get("userid").getAsLong() == userid && "shop".equals(f.get("type").getAsString())
					&& shopid.equals(f.get("destid").getAsString()))
				n++;
		return n;
	}

	/** Waits until the photo view shows a picture of that width, the photo loaded. */
	static void shows(ImageView v, int width) {
		// The width tells the photos apart: 320 for 爱丽丝's landscape picture, 240 for 小鲍's upright
		// one.
		waitFor(() -> v.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == width);
	}

	/** The photo in the middle of the flipper. */
	static ImageView current(Flipper f) {
		// A child's left edge is relative to the flipper, so the one at 0 is the photo in view;
		// null when none sits there.
		for (int i = 0; i < f.getChildCount(); i++)
			if (f.getChildAt(i).getLeft() == 0) return (ImageView) f.getChildAt(i);
		return null;
	}

	@Test
	public void photosFromTheReviewsOpenFullSizeAndSwipe() {
		ShopInfoActivity shop = shop("102");
		click(shop, R.id.btn_photos);
		PhotosActivity photos = open(PhotosActivity.class, next(shop, PhotosActivity.class));
		GridView grid = photos.findViewById(R.id.photolist_gridview);
		waitFor(() -> grid.getAdapter() != null);
		assertEquals("商户相册", text(photos.getWindow().getDecorView(), R.id.tab_title));
		// The album holds one entry for each review photo of shop 102, here two.
		assertEquals(2, grid.getAdapter().getCount());
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("爱丽丝", text(first, R.id.photos_username));
		assertEquals("小鲍", text(grid.getAdapter().getView(1, null, grid), R.id.photos_username));
		shows((ImageView) first.findViewById(R.id.photos_img), 320);

		shadowOf(grid).performItemClick(0);
		// recreate destroys and rebuilds the screen with its saved state, as turning the phone
		// would.
		ActivityController<ShowPhotoActivity> turned = Robolectric.buildActivity(ShowPhotoActivity.class,
				next(photos, ShowPhotoActivity.class)).setup().recreate(); // the phone turned: the photos stay
		Flipper flipper = turned.get().findViewById(R.id.my_flipper);
		shows(current(flipper), 320); // 爱丽丝's photo, landscape
		int w = flipper.getWidth();
		long t = SystemClock.uptimeMillis();
		// A drag from 10 px short of the right edge to x = 10 within 200 ms is a leftward swipe of
		// nearly the full width, which moves to the next photo.
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, 100, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 100, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 100, 0));
		// idleFor runs the main-looper work due within a second; computeScroll, which normally
		// runs while drawing, is called by hand because nothing draws the flipper here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		flipper.computeScroll();
		flipper.computeScroll();
		shows(current(flipper), 240); // 小鲍's, upright
	}

	@Test
	public void routeToTheShopFromWhereIStand() {
		ShopInfoActivity shop = shop("102");
		click(shop, R.id.btn_address);
		Dialog choose = ShadowDialog.getLatestDialog();
		choose.findViewById(R.id.walk_road).performClick();
		Intent way = next(shop, MyMapActivity.class);
		// The shop's own coordinates travel as doubles, checked to within 1e-9.
		assertEquals(31.2358, way.getDoubleExtra("shop_lat", 0), 1e-9);
		assertEquals(121.4795, way.getDoubleExtra("shop_lng", 0), 1e-9);
		MyMapActivity map = open(MyMapActivity.class, way);
		assertEquals("川味小厨", text(map.getWindow().getDecorView(), R.id.tab_title));
		MapView view = map.findViewById(R.id.bmapView);
		// The route arrives in the background; the first overlay becomes a RouteOverlay once it is
		// drawn in.
		waitFor(() -> !view.getOverlays().isEmpty() && view.getOverlays().get(0) instanceof RouteOverlay);
		Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(drawn));
		// from me in the middle (blue) along the line to the shop (red), about 800 m north-east
		int x = view.getWidth() / 2, y = view.getHeight() / 2;
		assertEquals(Color.rgb(0x1E, 0x88, 0xE5), drawn.getPixel(x, y));
		assertEquals(Color.rgb(0x1E, 0x88, 0xE5), drawn.getPixel(x + 67, y - 63));
		assertEquals(Color.rgb(0xE5, 0x39, 0x35), drawn.getPixel(x + 135, y - 126));
		// The point level with the centre but 135 px right is off the route and shows the map
		// background.
		assertEquals(Color.rgb(0xE8, 0xE6, 0xE0), drawn.getPixel(x + 135, y));

		MyLocationListening.lat = null; // no fix yet: the map opens and waits
		MyLocationListening.lng = null;
		MyMapActivity waiting = open(MyMapActivity.class, way.putExtra("type", "car"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Without a location the map stays without a route even after two seconds.
		assertFalse(((MapView) waiting.findViewById(R.id.bmapView)).getOverlays().get(0) instanceof RouteOverlay);
	}

	@Test
	public void shopsNearbyAndTheOtherBranchesOfTheBrand() {
		ShopInfoActivity shop = shop("101");
		click(shop, R.id.btn_near_shops);
		Intent near = next(shop, NearbyshopActivity.class);
		// Nearby shops go out with the shop's coordinates as one "lat,lng" text and its own id, so
		// the list can leave it out.
		assertEquals("31.2312,121.4745", near.getStringExtra("gps"));
		assertEquals("101", near.getStringExtra("shopid"));
		click(shop, R.id.btn_Look_otherShop);
		// Shop 101 has no branches and gets a toast; 112's branch list only opens once the
		// background lookup finds one.
		waitFor(() -> "该商户没有相关店铺".equals(ShadowToast.getTextOfLatestToast()));

		ShopInfoActivity mall = shop("112");
		click(mall, R.id.btn_Look_otherShop);
		waitFor(() -> shadowOf(mall).peekNextStartedActivity() != null);
		Other_shopListActivity branches = open(Other_shopListActivity.class, next(mall, Other_shopListActivity.class));
		assertEquals("来福士广场", text(branches.getWindow().getDecorView(), R.id.tab_title));
		ListView list = branches.findViewById(R.id.list);
		waitFor(() -> AdapterUtil.getZftlstadp(list).getCount() > 0);
		assertEquals(1, AdapterUtil.getZftlstadp(list).getCount());
		assertEquals("来福士广场(徐家汇店)", text(list.getAdapter().getView(0, null, list), R.id.shopitem_name));
		shadowOf(list).performItemClick(0);
		// A branch row opens the full shop page of that branch, id 122.
		assertEquals("122", next(branches, ShopInfoActivity.class).getStringExtra("cn.drametro.extra.Shopid"));
	}

	/** A button of the popup window now shown. */
	static View popup(int id) {
		// Popup windows are added to the window manager, not to the activity's views, so the
		// search runs over every view the shadowed window manager holds and returns the first with
		// that id, or null.
		for (View v : ((ShadowWindowManagerImpl) Shadow.extract(
				RuntimeEnvironment.getApplication().getSystemService(Activity.WINDOW_SERVICE))).getViews())
			if (v.findViewById(id) != null) return v.findViewById(id);
		return null;
	}

	@Test
	public void reportAnErrorOnAShop() throws Exception {
		ShopInfoActivity shop = shop("101");
		click(shop, R.id.btn_idea);
		// Even the popup's close button sends a logged-out user to LoginActivity for a result.
		popup(R.id.btn_popshopclose).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(shop).getNextStartedActivityForResult().intent.getComponent().getClassName());

		PeopleTest.login("bob");
		click(shop, R.id.btn_idea);
		popup(R.id.btn_popposition).performClick();
		// The count of 1 relies on the advices table starting empty in this test.
		waitFor(() -> server.data().getAsJsonArray("advices").size() == 1);
		JsonObject report = rows("advices").get(0);
		assertEquals("101", report.get("poscode").getAsString());
		assertEquals("01", report.get("type").getAsString());
		assertEquals("地图位置有误", report.get("content").getAsString());
		// bob's report is stored under userid 2, with type 01 for the map-position choice.
		assertEquals(2, report.get("userid").getAsLong());
		click(shop, R.id.btn_idea);
		popup(R.id.btn_popother).performClick();
		Intent other = next(shop, Other_iderActivity.class);
		assertEquals("101", other.getStringExtra("shopID"));
		// The other-reason choice opens a form with the shop id and ismark set rather than storing
		// a report itself.
		assertTrue(other.getBooleanExtra("ismark", false));
	}

	@Test
	public void theMerchantPagesReachTheirShop() throws Exception {
		PeopleTest.login("carol");
		// The merchant page is found by merchant code, M112 standing for shop 112, and carol's
		// rows carry userid 3.
		MyShopInfoActivity mine = page(MyShopInfoActivity.class, "cn.drametro.extra.ActiveInfo.mrchntcode", "M112");
		assertEquals("来福士广场", text(mine.getWindow().getDecorView(), R.id.shop_name));
		assertEquals("112", offer(mine, "购物送积分").getStringExtra("cn.drametro.extra.Shopid"));
		click(mine, R.id.btn_photos);
		assertEquals("112", next(mine, PhotosActivity.class).getStringExtra("cn.drametro.extra.Shopid"));
		click(mine, R.id.btn_Look_otherShop);
		waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
		assertEquals("112", next(mine, Other_shopListActivity.class).getStringExtra("shopid"));
		click(mine, R.id.btn_favorite);
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, favs(3, "112"));
		click(mine, R.id.btn_idea);
		ShadowDialog.getLatestDialog().findViewById(R.id.shop_error).performClick();
		waitFor(() -> server.data().getAsJsonArray("advices").size() == 1);
		assertEquals("112", rows("advices").get(0).get("poscode").getAsString());
		// An error reported from this page's dialog is stored with type 02, not the 01 of the
		// popup choice.
		assertEquals("02", rows("advices").get(0).get("type").getAsString());

		// Active_Activity takes its merchant code under the plain "mrchntcode" key, unlike
		// MyShopInfoActivity.
		Active_Activity active = page(Active_Activity.class, "mrchntcode", "M101");
		assertEquals("老北京炸酱面馆", text(active.getWindow().getDecorView(), R.id.shop_name));
		assertEquals("101", offer(active, "午市套餐8折").getStringExtra("cn.drametro.extra.Shopid"));
		click(active, R.id.btn_near_shops);
		// Here the near-shops button opens ZhekouListActivity; next checks only its class.
		next(active, ZhekouListActivity.class);
	}

	/** The stand-in's rule the photos rest on: only the reviews with a picture. */
	@Test
	public void standInPhotosOnlyFromReviewsWithOne() {
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("shopid", "103");
		// The data field is compared as raw JSON text, so shop 103, with no review carrying a
		// picture, must come back as an empty array.
		assertEquals("[]", UrlconnUtil.get2("http://x/mapi/reviews/listPhotos", p).data);
	}
}
