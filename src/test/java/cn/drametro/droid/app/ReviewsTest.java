/*
 * Exercises the review features under Robolectric against the test server's JSON tables, which
 * tests both seed, by adding a review or changing a shop, and read back. Screens are reached as a
 * user reaches them: hub logs in and taps the home grid, go presses a view and opens what it
 * started, and tab opens a tab host's child with the intent the host gave that tab. loaded waits
 * for a list's rows and says turns each row into one comparable line, so most checks compare lists
 * of lines. Server answers are awaited through dialogs, toasts and popups by answer, toast and
 * popup.
 */
package cn.drametro.droid.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.drametro.droid.app.PeopleTest.click;
import static cn.drametro.droid.app.PeopleTest.login;
import static cn.drametro.droid.app.PeopleTest.next;
import static cn.drametro.droid.app.PeopleTest.open;
import static cn.drametro.droid.app.PeopleTest.press;
import static cn.drametro.droid.app.PeopleTest.rows;
import static cn.drametro.droid.app.PeopleTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.app.shop.ShopInfoActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Reviews: the hub, the review lists and what a row does, reviewing a card payment, a shop's
 * reviews and the favourites. Robolectric does not start a tab host's activities, so each tab's
 * activity is opened with the intent its host gave the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends AppTest {

	/** A user's review hub, as they open it from the home grid's tile 点评. */
	static ReviewPortActivity hub(String user) throws Exception {
		login(user);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.main_gridview);
		// Tile 4 of the home grid is the review hub; the adapter builds its view so
		// performItemClick has an item to pass.
		grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
		return open(ReviewPortActivity.class, next(main, ReviewPortActivity.class));
	}

	/** Presses a view and opens the activity it started, checking its class. */
	private static <T extends Activity> T go(Activity from, int id, Class<T> next) {
		click(from, id);
		return open(next, next(from, next));
	}

	/**
	 * ReviewOfFriendTab, started with this intent. Robolectric's tab activity hands out a bare
	 * TabHost, whose clearAllTabs (called by the screen) needs the tab bar that setup() finds: the
	 * screen's own layout gives it one.
	 */
	private static ReviewOfFriendTab friendsTab(Intent intent) {
		ActivityController<ReviewOfFriendTab> c = Robolectric.buildActivity(ReviewOfFriendTab.class, intent);
		// The host is inflated from review_list_new, the screen's own layout, and setup() gives it
		// the tab widget and content that clearAllTabs needs.
		TabHost host = (TabHost) LayoutInflater.from(c.get()).inflate(R.layout.review_list_new, null);
		host.setup();
		// The shadow's tabhost field is replaced before the controller's setup(), so onCreate
		// already gets the prepared host.
		ReflectionHelpers.setField(Shadow.extract(c.get()), "tabhost", host);
		return c.setup().get();
	}

	/** The activity of a tab host's tab, opened with the intent the host gave that tab. */
	static <T extends Activity> T tab(TabActivity host, String tag, Class<T> type) {
		TabHost.TabSpec spec = shadowOf(host.getTabHost()).getSpecByTag(tag);
		// getSpecByTag gives null for a tag the host never added; naming the tag in the assert
		// shows which one is missing.
		assertNotNull(tag, spec);
		return open(type, shadowOf(spec).getContentAsIntent());
	}

	/** The rows of a screen's paged list once the server's reply is shown. */
	private static List<View> loaded(Activity a, int count) {
		ListView list = a.findViewById(R.id.list);
		// The wait is for an exact count, so a list still filling does not pass early.
		waitFor(() -> rows(list).size() == count);
		return rows(list);
	}

	/** What each row says: its review's words, or the footprint sentence, after the forwarder's name. */
	private static List<String> says(List<View> rows) {
		List<String> out = new ArrayList<String>();
		for (View row : rows) {
			TextView who = row.findViewById(R.id.review_item_nickname2);
			String words = cell(row, R.id.review_item_content);
			// A forwarded row has review_item_nickname2 and gets the forwarder's name and 转发: in
			// front; a row with no review words uses the footprint text in review_content. Any
			// quoted payment method becomes “…”, e.g. 使用"指纹" turns into 使用“…”, so the lines match
			// whatever method the server sends.
			out.add((who == null ? "" : cell(row, R.id.review_item_nickname2) + "转发:") + cell(row, R.id.review_item_nickname) + ":"
					+ (words.isEmpty() ? cell(row, R.id.review_content) : words).replaceAll("使用\"[^\"]+\"", "使用“…”"));
		}
		return out;
	}

	private static String cell(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void tap(View row, int id) {
		row.findViewById(id).performClick();
		// The main looper is idled after the click so posted work, such as starting an activity or
		// showing a dialog, has run before the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private JsonObject row(String table, String key, long value) {
		// Linear search on a numeric key, null when no row matches; tests call addProperty on the
		// result to seed data, as with shops 104 and 105.
		for (JsonElement e : server.data().getAsJsonArray(table))
			if (e.getAsJsonObject().get(key).getAsLong() == value) return e.getAsJsonObject();
		return null;
	}

	@Test
	public void theHubOpensTheReviewScreens() throws Exception {
		ReviewPortActivity hub = hub("alice");
		assertEquals("点评", text(hub, R.id.tab_title));
		// Each pair is a hub button and the screen it must start; each of those intents carries
		// back_name 点评.
		Object[][] rows = { { R.id.review_port_debitlog, ReviewDebitlogTab.class }, { R.id.review_port_myreview, ReviewOfMineTab.class },
				{ R.id.review_port_Myfriends, ReviewOfFriendTab.class }, { R.id.review_port_wander, LookTabActivity.class },
				{ R.id.review_port_friend, MyFriend_Activity.class }, { R.id.review_port_review, MyZmoneylstActivity.class } };
		for (Object[] r : rows) {
			click(hub, (Integer) r[0]);
			assertEquals("点评", next(hub, (Class<?>) r[1]).getStringExtra("back_name"));
		}
	}

	@Test
	public void myFriendsAndAllReviewsAndFootprints() throws Exception {
		ReviewPortActivity hub = hub("alice");
		ReviewOfMineTab mine = go(hub, R.id.review_port_myreview, ReviewOfMineTab.class);
		assertEquals("我的点评", text(mine, R.id.tab_title));
		assertEquals(List.of("爱丽丝:环境安静，适合喝茶聊天。", "爱丽丝:水煮鱼够辣，分量足，服务也快。", "爱丽丝:炸酱面地道，卤煮也不错，午市套餐很划算。"),
				says(loaded(tab(mine, "review", ReviewActivity.class), 3)));
		// Here the footprint tab only has to exist.
		assertNotNull(shadowOf(mine.getTabHost()).getSpecByTag("footprint"));

		click(hub, R.id.review_port_Myfriends);
		// The friends screen goes through friendsTab for its tab host; its my tab lists friends'
		// reviews and its link tab their footprints.
		ReviewOfFriendTab friends = friendsTab(next(hub, ReviewOfFriendTab.class));
		ReviewActivity theirs = tab(friends, "my", ReviewActivity.class);
		assertEquals(List.of("小鲍:麻婆豆腐一般，米饭不错。"), says(loaded(theirs, 1)));
		assertEquals(List.of("小鲍:我于2013年4月11日12点15分,在老北京炸酱面馆使用“…”消费过。"),
				says(loaded(tab(friends, "link", ReviewActivity.class), 1)));
		// a new review of bob's shows after 刷新
		JsonObject v = row("reviews", "id", 4).deepCopy();
		v.addProperty("id", 7);
		v.addProperty("content", "第二次来，水煮鱼还是好吃。");
		v.addProperty("happentime", "2013-05-01 12:00:00");
		server.data().getAsJsonArray("reviews").add(v);
		click(theirs, R.id.btn_refresh);
		assertEquals("小鲍:第二次来，水煮鱼还是好吃。", says(loaded(theirs, 2)).get(0));

		LookTabActivity all = go(hub, R.id.review_port_wander, LookTabActivity.class);
		// Six rows from every user, among them 卡萝's forward of bob's review, shown with her name
		// in front.
		assertEquals(List.of("小鲍:第二次来，水煮鱼还是好吃。", "爱丽丝:环境安静，适合喝茶聊天。", "卡萝转发:小鲍:麻婆豆腐一般，米饭不错。",
				"爱丽丝:水煮鱼够辣，分量足，服务也快。", "小鲍:麻婆豆腐一般，米饭不错。", "爱丽丝:炸酱面地道，卤煮也不错，午市套餐很划算。"),
				says(loaded(tab(all, "all_review", ReviewActivity.class), 6)));
		assertEquals(List.of("卡萝:我于2013年4月14日15点00分,在江南茶社使用“…”消费120.00元。",
				"小鲍:我于2013年4月11日12点15分,在老北京炸酱面馆使用“…”消费过。"),
				says(loaded(tab(all, "all_foot", ReviewActivity.class), 2)));

		// a member's reviews, from the profile the row's name opens
		tap(loaded(theirs, 2).get(1), R.id.btn_reviewitem_user);
		MoureninfoActivity bob = open(MoureninfoActivity.class, next(theirs, MoureninfoActivity.class));
		ReviewActivity bobs = go(bob, R.id.btn_myinfo_review, ReviewActivity.class);
		assertEquals("点评与分享", text(bobs, R.id.tab_title));
		assertEquals(View.VISIBLE, bobs.findViewById(R.id.review).getVisibility());
		assertEquals(2, loaded(bobs, 2).size());

		// With no login the friends screen adds only a blank tab, whose label asks the user to log
		// in.
		MySettings.removeLoginResult(hub);
		ReviewOfFriendTab loggedOut = friendsTab(new Intent());
		assertEquals("登录后方能查询", shadowOf(shadowOf(loggedOut.getTabHost()).getSpecByTag("blank")).getIndicatorLabel());
	}

	/** The latest dialog, once it says this; its OK pressed. */
	private static void answer(String message) {
		// Waits for a dialog to exist and carry exactly this message before pressing anything.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button is pressed when it is visible, otherwise the negative one, for
		// dialogs that offer only that one.
		press(d, d.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == View.VISIBLE ? AlertDialog.BUTTON_POSITIVE
				: AlertDialog.BUTTON_NEGATIVE);
	}

	private static void toast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The latest popup window, once one shows. */
	private static View popup() {
		// The application's latest popup, waited for until it is showing, because the comment and
		// score pickers open after the tap.
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
				&& shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	@Test
	public void aRowOpensItsPeopleShopAndPhotoAndIsForwardedCommentedAndFavoured() throws Exception {
		ReviewPortActivity hub = hub("alice");
		ReviewActivity list = tab(go(hub, R.id.review_port_wander, LookTabActivity.class), "all_review", ReviewActivity.class);
		// Five rows here, since this test adds no review: row 0 is alice's own, row 1 a forward,
		// row 3 bob's.
		List<View> rows = loaded(list, 5);
		View mine = rows.get(0), forwarded = rows.get(1), bobs = rows.get(3);
		// A user's own review has no action buttons.
		assertEquals(View.GONE, mine.findViewById(R.id.review_layout_buttons).getVisibility());
		tap(mine, R.id.btn_reviewitem_user);
		next(list, MyinfoActivity.class);
		tap(bobs, R.id.btn_reviewitem_user);
		// The own name opens MyinfoActivity; other names open MoureninfoActivity with the user id
		// extra, 2 for bob and 3 for the forwarder.
		assertEquals(2L, next(list, MoureninfoActivity.class).getLongExtra("cn.drametro.extra.Userid", 0));
		tap(forwarded, R.id.btn_reviewitem_user2);
		assertEquals(3L, next(list, MoureninfoActivity.class).getLongExtra("cn.drametro.extra.Userid", 0));
		tap(bobs, R.id.btn_reviewitem_shop1);
		// The shop id is sent as a string, 102 for bob's review.
		assertEquals("102", next(list, ShopInfoActivity.class).getStringExtra("cn.drametro.extra.Shopid"));

		// forward bob's review: it shows under my forwards, once
		tap(bobs, R.id.btn_review_forward);
		toast("转发成功");
		tap(bobs, R.id.btn_review_forward);
		// A second forward is refused by a dialog, and the mine screen's forward tab shows the
		// single forward.
		answer("您已经转发过该点评");
		ReviewOfMineTab mineTab = go(hub, R.id.review_port_myreview, ReviewOfMineTab.class);
		assertEquals(List.of("爱丽丝转发:小鲍:麻婆豆腐一般，米饭不错。"), says(loaded(tab(mineTab, "forward", ReviewActivity.class), 1)));

		// a good comment, allowed once: alice paid at bob's shop too
		tap(bobs, R.id.btn_review_comment);
		// The comment popup's good button raises rating_good on review 4 to 1; a second comment is
		// refused.
		popup().findViewById(R.id.btn_good).performClick();
		toast("评论成功");
		assertEquals(1, row("reviews", "id", 4).get("rating_good").getAsInt());
		tap(bobs, R.id.btn_review_comment);
		answer("您已经评论过该点评");

		// alice's favourite review: 取消收藏 asks, then it is gone; 收藏 brings it back
		Button fav = bobs.findViewById(R.id.btn_review_favorite);
		assertEquals("取消收藏", fav.getText().toString());
		tap(bobs, R.id.btn_review_favorite); // 取消 keeps it
		waitFor(() -> "是否确定取消收藏?".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("取消收藏", fav.getText().toString());
		assertEquals(1, row("reviews", "id", 4).get("favTimes").getAsInt());
		tap(bobs, R.id.btn_review_favorite);
		answer("是否确定取消收藏?");
		answer("取消收藏成功");
		assertEquals("收藏", fav.getText().toString());
		assertEquals(0, row("reviews", "id", 4).get("favTimes").getAsInt());
		tap(bobs, R.id.btn_review_favorite);
		answer("收藏成功");
		assertEquals("取消收藏", fav.getText().toString());
		assertEquals(1, row("reviews", "id", 4).get("favTimes").getAsInt());
		click(list, R.id.btn_refresh); // bob's review is now below alice's forward of it
		// Index 4 of 6 after the refresh: alice's new forward pushes bob's review down a row, and
		// its label shows it is still favoured.
		assertEquals("取消收藏", ((Button) loaded(list, 6).get(4).findViewById(R.id.btn_review_favorite)).getText().toString());
	}

	@Test
	public void aCommentNeedsAPaymentAtTheShop() throws Exception {
		LookTabActivity all = go(hub("bob"), R.id.review_port_wander, LookTabActivity.class);
		// bob comments on alice's review at a shop where he has made no payment, is refused, and
		// the comments table keeps its 2 rows.
		tap(loaded(tab(all, "all_review", ReviewActivity.class), 5).get(0), R.id.btn_review_comment); // alice at 江南茶社
		answer("您在该商户消费后才能评论");
		assertEquals(2, count("comments"));
	}

	@Test
	public void aCardPaymentIsReviewedWithScoresDishAndPhoto() throws Exception {
		row("shops", "id", 104).addProperty("reviewnum", 1); // the shop's scores stand on one review so far
		ReviewPortActivity hub = hub("alice");
		ReviewDebitlogTab tabs = go(hub, R.id.review_port_debitlog, ReviewDebitlogTab.class);
		assertEquals("未点评列表", text(tabs, R.id.tab_title));
		ReviewDebitlogActivity payments = tab(tabs, "noreviewed", ReviewDebitlogActivity.class);
		// The payment screen's list is the first child of the content view rather than R.id.list.
		ListView list = (ListView) ((ViewGroup) payments.findViewById(android.R.id.content)).getChildAt(0);
		waitFor(() -> rows(list).size() == 3);
		View row = rows(list).get(2);
		assertEquals(List.of("上海老饭店", "2013-05-02 19:15:00", "158.00元"), List.of(cell(row, R.id.row_debit_pinpai),
				cell(row, R.id.row_debit_datetime), cell(row, R.id.row_debit_zmoney)));
		list.performItemClick(row, 2, 2);
		Intent toReview = next(payments, MyReviewActivity.class);
		// A cancelled review leaves all three unreviewed rows.
		shadowOf(payments).receiveResult(toReview, Activity.RESULT_CANCELED, null); // cancelled: the rows stay
		assertEquals(3, rows(list).size());

		MyReviewActivity review = open(MyReviewActivity.class, toReview);
		waitFor(() -> text(review, R.id.type_info).equals("推荐菜："));
		assertEquals("口味:", text(review, R.id.kouweiOrshangpin));
		assertEquals("我于2013年5月2日19点15分,在上海老饭店使用指纹消费158.00元。", text(review, R.id.my_review_footprint));
		EditText words = review.findViewById(R.id.dianping);
		words.setText("太短了");
		// The counter needs 10 characters: 太短了 has 3, so 7 are missing; the later 16 character
		// text leaves 500 - 16 = 484.
		assertEquals("您还需要输入7字", text(review, R.id.dp_wordcount));
		click(review, R.id.submit);
		answer("点评内容须为10到500字");
		((EditText) review.findViewById(R.id.money)).setText("8.8.8");
		click(review, R.id.submit);
		// 8.8.8 is not a number, so the average spend is refused.
		answer("请输入正确的人均消费金额");

		words.setText("八宝鸭酥烂入味，老字号名不虚传。");
		assertEquals("您还可以输入484字", text(review, R.id.dp_wordcount));
		((EditText) review.findViewById(R.id.money)).setText("88");
		click(review, R.id.l_kouwei);
		popup().findViewById(R.id.btn_dismiss2).performClick();
		// Closing the score popup untouched leaves 好(2), the 2 later stored as goodsandtastescore.
		assertEquals("好(2)", text(review, R.id.tv_kouwei));
		click(review, R.id.recommend);
		Button dish = ((ViewGroup) popup().findViewById(R.id.select_item_cai)).getChildAt(0).findViewById(R.id.button_cai);
		// The recommend popup's first dish button is 八宝鸭, which is stored as the recommendation.
		assertEquals("八宝鸭", dish.getText().toString());
		dish.performClick();
		((CheckBox) review.findViewById(R.id.tese_1)).setChecked(true);
		((RadioButton) review.findViewById(R.id.RadioButton01)).setChecked(true);
		// With RadioButton01 the amount is hidden: the footprint says 消费过 instead of 158.00元, and
		// unveilamount is stored as false.
		assertEquals("我于2013年5月2日19点15分,在上海老饭店使用指纹消费过。", text(review, R.id.my_review_footprint));
		// the photo: HandlerphotoActivity (the camera or the album) hands back a saved picture
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(review, R.id.photoEditor);
		ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
		choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
		File picture = ProfileTest.picture(File.createTempFile("review", ".png"));
		// The photo screen is not opened: its result is faked with code 3515 and a path extra, the
		// shape HandlerphotoActivity returns.
		shadowOf(review).receiveResult(next(review, HandlerphotoActivity.class), 3515, new Intent().putExtra("path", picture.getPath()));
		click(review, R.id.submit);
		answer("点评发表成功");
		assertTrue(review.isFinishing());
		// Handing the review's result back drops the reviewed payment, so the other two rows
		// remain.
		shadowOf(payments).receiveResult(toReview, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
		assertEquals(List.of("老北京炸酱面馆", "来福士广场"), List.of(cell(rows(list).get(0), R.id.row_debit_pinpai),
				cell(rows(list).get(1), R.id.row_debit_pinpai)));
		assertEquals(2, rows(list).size());

		ReviewDebitlogActivity reviewed = tab(tabs, "reviewed", ReviewDebitlogActivity.class);
		ListView done = (ListView) ((ViewGroup) reviewed.findViewById(android.R.id.content)).getChildAt(0);
		// The reviewed tab has four rows; tapping one only shows a toast that it is reviewed, and
		// row 0 is the new one.
		waitFor(() -> rows(done).size() == 4);
		done.performItemClick(rows(done).get(0), 0, 0);
		assertEquals("已点评", ShadowToast.getTextOfLatestToast());
		assertEquals("上海老饭店", cell(rows(done).get(0), R.id.row_debit_pinpai));

		JsonObject posted = row("reviews", "id", 7);
		assertEquals(7, row("debitlogs", "id", 8).get("reviewid").getAsInt());
		// The 88 typed is stored as 8800, a factor of 100; tese_1 is stored as 开心消费 and the
		// overall score as 4.
		assertEquals(List.of("八宝鸭", "开心消费", "8800", "2", "4", "false", "true"), List.of(posted.get("recommendation").getAsString(),
				posted.get("characteristic").getAsString(), posted.get("consumption").getAsString(), posted.get("goodsandtastescore").getAsString(),
				posted.get("overallscore").getAsString(), posted.get("unveilamount").getAsString(), posted.get("unveiltime").getAsString()));
		assertEquals(2, row("shops", "id", 104).get("reviewnum").getAsInt());
		// The photo is stored as review7.jpg, matching the new review's id 7.
		assertEquals("review7.jpg", posted.get("img").getAsString());

		// the review in my reviews, with its photo, and on the shop's page with the shop's new scores
		ReviewActivity myList = tab(go(hub, R.id.review_port_myreview, ReviewOfMineTab.class), "review", ReviewActivity.class);
		List<View> mine = loaded(myList, 4);
		assertEquals("爱丽丝:八宝鸭酥烂入味，老字号名不虚传。", says(mine).get(0));
		// The row's image opens BigPhotoActivity with the public URL, and a tap on its root closes
		// it.
		tap(mine.get(0), R.id.review_item_img);
		BigPhotoActivity photo = open(BigPhotoActivity.class, next(myList, BigPhotoActivity.class));
		assertTrue(photo.getIntent().getStringExtra("cn.drametro.extra.Imgurl").endsWith("/public/review7.jpg"));
		click(photo, R.id.bigphoto_root);
		assertTrue(photo.isFinishing());
		tap(mine.get(0), R.id.btn_reviewitem_shop1);
		ShopInfoActivity shop = shopPage(next(myList, ShopInfoActivity.class));
		// The shop's page shows the review count, this text and the new score 很好(3).
		assertEquals(List.of("共(1)条", "八宝鸭酥烂入味，老字号名不虚传。", "很好(3)"), List.of(text(shop, R.id.textView5),
				text(shop, R.id.review_something), text(shop, R.id.shopinfo_goodsandtastescore)));
	}

	/** A shop's page opened with this intent, once it shows the shop. */
	private static ShopInfoActivity shopPage(Intent intent) {
		ShopInfoActivity page = open(ShopInfoActivity.class, intent);
		// rootLay becomes visible once the shop has loaded.
		waitFor(() -> page.findViewById(R.id.rootLay).getVisibility() == View.VISIBLE);
		return page;
	}

	@Test
	public void aShopsReviewsByWhoHasBeenThereFriendsAndAll() throws Exception {
		login("alice");
		Select_all_reviewInfo_tabActivity shop = go(shopPage(new Intent().putExtra("cn.drametro.extra.Shopid", "102")),
				R.id.new_review_info_first, Select_all_reviewInfo_tabActivity.class); // its latest review: all of them
		// Opened from the latest review, the screen has no title bar and tab 2, all reviews, is
		// current; opened from btn_Look it starts on tab 0.
		assertEquals(View.GONE, shop.findViewById(R.id.title_layout).getVisibility());
		assertEquals(2, shop.getTabHost().getCurrentTab());
		assertEquals(List.of("爱丽丝:水煮鱼够辣，分量足，服务也快。", "小鲍:麻婆豆腐一般，米饭不错。"),
				says(loaded(tab(shop, "who come here3", ReviewInfo_select_Activity.class), 2)));
		ReviewInfo_select_Activity friends = tab(shop, "who come here2", ReviewInfo_select_Activity.class);
		assertEquals("好友点评", text(friends, R.id.tab_title));
		assertEquals(List.of("小鲍:麻婆豆腐一般，米饭不错。"), says(loaded(friends, 1)));
		// The friends tab offers want_review, which leads to the unreviewed payments.
		go(friends, R.id.want_review, ReviewDebitlogTab.class);

		Select_all_reviewInfo_tabActivity other = go(shopPage(new Intent().putExtra("cn.drametro.extra.Shopid", "101")),
				R.id.btn_Look, Select_all_reviewInfo_tabActivity.class);
		assertEquals(0, other.getTabHost().getCurrentTab());
		assertEquals(List.of("小鲍:我于2013年4月11日12点15分,在老北京炸酱面馆使用“…”消费过。", "爱丽丝:炸酱面地道，卤煮也不错，午市套餐很划算。"),
				says(loaded(tab(other, "who come here", ReviewInfo_select_Activity.class), 2)));

		MySettings.removeLoginResult(shop);
		// Once logged out, the all-reviews tab sends the user to LoginActivity.
		next(tab(shop, "who come here3", ReviewInfo_select_Activity.class), LoginActivity.class);
	}

	@Test
	public void favouriteShopsAndReviewsOpenAndDrop() throws Exception {
		// The favourites screen is opened from MoneyTest's personal center.
		FavTab favs = go(MoneyTest.personalCenter(), R.id.btn_myinfo_fav, FavTab.class);
		assertEquals("我的收藏 - 商户", text(favs, R.id.tab_title));

		row("shops", "id", 105).add("activities", new JsonArray()); // a favourite shop without offers opens too
		FavListActivity shops = tab(favs, "shop", FavListActivity.class);
		View shop = loaded(shops, 1).get(0);
		assertEquals("德兴面馆", cell(shop, R.id.shopitem_name));
		((ListView) shops.findViewById(R.id.list)).performItemClick(shop, 0, 0);
		Intent toShop = next(shops, ShopInfoActivity.class);
		assertEquals("105", toShop.getStringExtra("cn.drametro.extra.Shopid"));
		// No activetype extra is sent for a favourite shop.
		assertEquals(null, toShop.getStringExtra("cn.drametro.extra.activetype"));

		FavReviewAcitivity reviews = tab(favs, "review", FavReviewAcitivity.class);
		View fav = loaded(reviews, 1).get(0);
		assertEquals("小鲍:麻婆豆腐一般，米饭不错。", says(List.of(fav)).get(0));
		assertEquals("取消收藏", cell(fav, R.id.btn_review_favorite));
		tap(fav, R.id.btn_review_favorite);
		answer("是否确定取消收藏?");
		answer("取消收藏成功");
		// Dropping removes the row at once, and the favs table shrinks to 2 entries.
		assertEquals(0, rows(reviews.findViewById(R.id.list)).size());
		assertEquals(2, count("favs"));
	}

	private long count(String table) {
		return server.data().getAsJsonArray(table).size();
	}
}
