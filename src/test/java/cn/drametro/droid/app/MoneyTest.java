/*
 * Drives the income and exchange screens under Robolectric against a fake server, whose JSON data
 * (`server`) each test reads and edits to seed balances and to check what the app wrote. Every
 * test logs alice in, reaches her personal center through the home grid, and walks from screen to
 * screen by pressing a view and opening the intent that view started. It uses PeopleTest's helpers
 * for these steps and ReviewsTest.tab for tab contents. Screens load asynchronously, so each check
 * first waits with waitFor for the expected rows or text. Balances in the data are whole
 * hundredths of a coin: 12050 shows as 120.50.
 */
package cn.drametro.droid.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static cn.drametro.droid.app.PeopleTest.click;
import static cn.drametro.droid.app.PeopleTest.login;
import static cn.drametro.droid.app.PeopleTest.next;
import static cn.drametro.droid.app.PeopleTest.open;
import static cn.drametro.droid.app.PeopleTest.press;
import static cn.drametro.droid.app.PeopleTest.rows;
import static cn.drametro.droid.app.PeopleTest.text;
import static cn.drametro.droid.app.ReviewsTest.hub;
import static cn.drametro.droid.app.ReviewsTest.tab;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.shop.ShopInfoActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Points and money: income from reviews and rewards, and exchanging the balance for cinema
 * tickets, consumption cash and a personal ID code. Robolectric does not start a tab host's
 * activities, so each tab's activity is opened as its host would.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends AppTest {

	/** Presses a view and opens the activity it started, checking its class. */
	private static <T extends Activity> T go(Activity from, View v, Class<T> next) {
		// The main looper is idled so work posted by the click runs before the started intent is
		// read. next asserts that the intent targets the expected class, and open builds that
		// activity and runs it through create, start and resume.
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return open(next, next(from, next));
	}

	/** Alice's personal center, as she opens it from the home grid. */
	static MyinfoActivity personalCenter() throws Exception {
		// Login must be saved before MainActivity is built, or the personal center would not see
		// alice as signed in.
		login("alice");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.main_gridview);
		// Grid position 7 is the item that starts MyinfoActivity. A fresh view for it is taken
		// from the adapter because performItemClick needs one.
		grid.performItemClick(grid.getAdapter().getView(7, null, grid), 7, 7);
		return open(MyinfoActivity.class, next(main, MyinfoActivity.class));
	}

	/** 我要兑换 in the personal center. */
	private static Exchange_Activity exchanges() throws Exception {
		MyinfoActivity me = personalCenter();
		return go(me, me.findViewById(R.id.exchange_btn), Exchange_Activity.class);
	}

	/**
	 * Reads the text of a TextView found inside a row view; the id must name a TextView in that
	 * row.
	 */
	private static String cell(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Rows come from rows(), which builds each view from the paged adapter, so index 0 is the
	 * first data row.
	 */
	private static View row(ListView list, int i) {
		return rows(list).get(i);
	}

	/**
	 * Sets the field and clicks the button through click(), which idles the main looper, so a
	 * toast or dialog the handler raises is already visible on return.
	 */
	private static void type(Activity a, int id, String text, int button) {
		((EditText) a.findViewById(id)).setText(text);
		click(a, button);
	}

	private static AlertDialog dialogSaying(String text) {
		// Polls until the newest dialog is showing and its message contains the text. Matching a
		// fragment lets callers pass part of a message. String.valueOf turns a null message into
		// "null" instead of failing. The dialog is returned so a button can be pressed.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(text));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private JsonObject alice() {
		// The first user record in the fake data; these tests edit and check its balance field as
		// alice's.
		return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
	}

	private String lastTicket() {
		JsonArray tickets = server.data().getAsJsonArray("cinemaTickets");
		// The last array element is the ticket added most recently; this needs at least one
		// ticket.
		return tickets.get(tickets.size() - 1).getAsJsonObject().get("ticketkey").getAsString();
	}

	@Test
	public void incomeFromReviewsAndRewards() throws Exception {
		MyinfoActivity me = personalCenter();
		TabActivity tabs = go(me, me.findViewById(R.id.btn_zmoney), Income_SelectTab.class);
		MyZmoneylstActivity2 income = tab(tabs, "all_review", MyZmoneylstActivity2.class);
		ListView list = income.findViewById(R.id.list);
		// The list rows and the balance text load separately, so both are awaited.
		waitFor(() -> rows(list).size() == 2 && !text(income, R.id.bind_remain).isEmpty());
		assertEquals("120.50", text(income, R.id.bind_remain));
		// the rows sum to what the links of alice's reviews credited
		long credited = 0, shown = 0;
		// Only links of reviews with id 3 or less are summed, and the sum is in hundredths of a
		// coin.
		for (JsonElement e : server.data().getAsJsonArray("reviewLinks")) {
			JsonObject l = e.getAsJsonObject();
			if (l.get("reviewid").getAsInt() <= 3) credited += l.get("zmoney").getAsLong();
		}
		for (int i = 0; i < 2; i++)
			shown += Math.round(100 * Double.parseDouble(cell(row(list, i), R.id.income_money).replaceAll("[^0-9.]", "")));
		assertEquals(credited, shown);

		// Clicking the first row starts the detail screen for that income entry.
		list.performItemClick(row(list, 0), 0, 0);
		MyZmoneyLinksActivity links = open(MyZmoneyLinksActivity.class, shadowOf(income).getNextStartedActivity());
		assertEquals("川味小厨", text(links, R.id.shopName));
		// The trailing space is part of the displayed date.
		assertEquals("2013年04月12日 21:10:00 ", text(links, R.id.income_date));
		assertEquals("0.75枚", text(links, R.id.income_money));
		assertEquals("2", text(links, R.id.association_count));
		assertEquals("1", text(links, R.id.trading_count));
		assertEquals("￥15.00", text(links, R.id.trading_money));
		assertEquals(View.VISIBLE, links.findViewById(R.id.review_item_img).getVisibility()); // the review's photo
		// to_shop starts ShopInfoActivity with the shop id passed as a string extra.
		links.findViewById(R.id.to_shop).performClick();
		Intent shop = shadowOf(links).getNextStartedActivity();
		assertEquals(ShopInfoActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("102", shop.getStringExtra("cn.drametro.extra.Shopid"));

		// The second tab of the same host lists rewards.
		MyZmoneylstActivity3 rewards = tab(tabs, "all_foot", MyZmoneylstActivity3.class);
		ListView rlist = rewards.findViewById(R.id.list);
		waitFor(() -> rows(rlist).size() == 2);
		assertEquals("同步新浪微博并分享点评奖...", cell(row(rlist, 0), R.id.income_shop_name_));
		assertTrue(cell(row(rlist, 0), R.id.income_money).contains("：5.00 枚"));
		// Row 1 opens the reward detail checked next.
		rlist.performItemClick(row(rlist, 1), 1, 1);
		Reward_incomeActivity reward = open(Reward_incomeActivity.class, shadowOf(rewards).getNextStartedActivity());
		assertEquals("完善个人资料奖励", text(reward, R.id.sr_name));
		assertEquals("10.00枚", text(reward, R.id.sr_reward));
		assertEquals("2013年03月01日", text(reward, R.id.sr_time));

		// an amount under one coin keeps its leading zero
		server.data().getAsJsonArray("rewards").get(1).getAsJsonObject().addProperty("sr_reward", 50);
		// The tab is opened again so the list reloads from the edited data. The record changed at
		// index 1 shows as row 0, so the list order differs from the array's.
		MyZmoneylstActivity3 small = tab(tabs, "all_foot", MyZmoneylstActivity3.class);
		ListView slist = small.findViewById(R.id.list);
		waitFor(() -> rows(slist).size() == 2);
		assertTrue(cell(row(slist, 0), R.id.income_money).contains("：0.50 枚"));
		slist.performItemClick(row(slist, 0), 0, 0);
		assertEquals("0.50枚", text(open(Reward_incomeActivity.class, shadowOf(small).getNextStartedActivity()), R.id.sr_reward));
	}

	@Test
	public void myReviewsTableOpensTheirLinks() throws Exception {
		ReviewPortActivity hub = hub("alice");
		MyZmoneylstActivity mine = go(hub, hub.findViewById(R.id.review_port_review), MyZmoneylstActivity.class);
		TableLayout table = mine.findViewById(R.id.tablelayout);
		// Bob's review is not counted; only alice's rows plus the header are expected.
		waitFor(() -> table.getChildCount() == 4); // the header and alice's three reviews, not bob's
		// Child 0 is the header, so child 2 is alice's second review.
		View row = table.getChildAt(2);
		assertEquals("川味小厨", cell(row, R.id.row2_shop));
		assertEquals("2", cell(row, R.id.row2_linkNum));
		assertEquals("1", cell(row, R.id.row2_consumeNum));
		// This table shows raw hundredths (75), whereas the income screens show 0.75.
		assertEquals("75", cell(row, R.id.row2_zmoney));

		Review_incomeActivity detail = go(mine, row.findViewById(R.id.btn_detail), Review_incomeActivity.class);
		assertEquals("2", text(detail, R.id.guanlian_count));
		assertEquals("1", text(detail, R.id.jiaoyi_count)); // the consumptions, not the 5 favourites
		// Also raw hundredths: 1500 here is the ￥15.00 of the links screen.
		assertEquals("1500", text(detail, R.id.jiaoyi_money));
		TableLayout links = detail.findViewById(R.id.tablelayout);
		// Header plus two link rows, matching the association count of 2.
		waitFor(() -> links.getChildCount() == 3);
		assertEquals("卡萝", cell(links.getChildAt(1), R.id.row3_user));
		assertEquals("2013-04-13", cell(links.getChildAt(1), R.id.row3_consumetime));
		assertEquals("75", cell(links.getChildAt(1), R.id.row3_zmoney));
	}

	@Test
	public void cinemaTicketsBoughtShowInMyTickets() throws Exception {
		// 35000 hundredths is 350 coins. Each ticket here costs 100, so the balance goes 350 → 250
		// → 150, and 2 more tickets (200) are refused.
		alice().addProperty("balance", 35000);
		Exchange_Activity hub = exchanges();
		MoneyExMovie movies = go(hub, hub.findViewById(R.id.exchanage_movie), MoneyExMovie.class);
		Exchang_money_movie buy = tab(movies, "movie", Exchang_money_movie.class);
		waitFor(() -> text(buy, R.id.money_ex_movie_count).equals("350.0"));
		// An empty or zero count is refused with a toast before any request, so no wait is needed.
		type(buy, R.id.movie_number, "", R.id.money_ex_movie);
		assertEquals("兑换电影票张数不能为空！", ShadowToast.getTextOfLatestToast());
		type(buy, R.id.movie_number, "0", R.id.money_ex_movie);
		assertEquals("请填写有效的张数", ShadowToast.getTextOfLatestToast());
		type(buy, R.id.movie_number, "1", R.id.money_ex_movie);
		waitFor(() -> text(buy, R.id.money_ex_movie_count).equals("250.0"));
		type(buy, R.id.movie_number, "1", R.id.money_ex_movie);
		waitFor(() -> text(buy, R.id.money_ex_movie_count).equals("150.0")); // both exchanges spent
		type(buy, R.id.movie_number, "2", R.id.money_ex_movie);
		waitFor(() -> "余额不足，兑换失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("150.0", text(buy, R.id.money_ex_movie_count));
		// The refused exchange leaves the stored balance at 15000.
		assertEquals(15000, alice().get("balance").getAsLong());

		Movie_list_Activity tickets = tab(movies, "movielist", Movie_list_Activity.class);
		// This screen's list is the first child of the content view rather than a view with its
		// own id.
		ListView lv = (ListView) ((ViewGroup) tickets.findViewById(android.R.id.content)).getChildAt(0);
		waitFor(() -> rows(lv).size() == 4);
		View newest = row(lv, 0);
		String key = lastTicket();
		assertEquals(key, cell(newest, R.id.ticketkey));
		assertEquals("去兑换", cell(newest, R.id.status));
		// The status button of the last row is disabled.
		assertFalse(row(lv, 3).findViewById(R.id.status).isEnabled());
		// One click starts two activities, a web page and ExchangeCinema, which are read in that
		// order.
		newest.findViewById(R.id.status).performClick();
		assertEquals("http://www.gewara.com/", shadowOf(tickets).getNextStartedActivity().getDataString());
		ExchangeCinema code = open(ExchangeCinema.class, shadowOf(tickets).getNextStartedActivity());
		assertEquals(key, text(code, R.id.bind_password));
		// Tapping the code copies it to the clipboard and announces this in a dialog.
		code.findViewById(R.id.bind_password).performClick();
		dialogSaying("【" + key + "】已复制到粘贴板");
		ClipboardManager clip = (ClipboardManager) code.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(key, clip.getText().toString());
		// bind_two leads on to Exchange_cinema.
		go(code, code.findViewById(R.id.bind_two), Exchange_cinema.class);

		// Back at the exchange hub, the second movie entry lists the tickets received.
		ExchangeMovie given = go(hub, hub.findViewById(R.id.exchanage_movie1), ExchangeMovie.class);
		ListView glist = given.findViewById(R.id.listm);
		waitFor(() -> rows(glist).size() == 4);
		// Row 2 is not ready yet, so its button shows a dialog instead of opening a code.
		row(glist, 2).findViewById(R.id.bind_btn).performClick();
		dialogSaying("请于消费次日领取电影票，谢谢");
		View ready = row(glist, 0);
		assertEquals("兑换", cell(ready, R.id.bind_btn));
		// The ready row opens its code and finishes the list screen.
		ExchangeCinema got = go(given, ready.findViewById(R.id.bind_btn), ExchangeCinema.class);
		assertEquals(key, text(got, R.id.bind_password));
		assertTrue(given.isFinishing());
	}

	@Test
	public void cashOverTheBalanceIsRefused() throws Exception {
		Exchange_Activity hub = exchanges();
		ExchangeMoney money = go(hub, hub.findViewById(R.id.Point_chanage), ExchangeMoney.class);
		Exchang_money_Activity cash = tab(money, "money", Exchang_money_Activity.class);
		waitFor(() -> text(cash, R.id.my_count).equals("120.50"));
		// The total exchanged so far is 120.0 before this test adds to it.
		assertEquals("120.0", text(cash, R.id.all_exchange_money));
		// An amount over the 120.50 balance, a malformed number and an empty field all get the
		// same dialog. Each dialog is dismissed before the next try.
		for (String bad : new String[] {"500", "1.2.3", ""}) {
			type(cash, R.id.exchange_money, bad, R.id.sure_exchange_money);
			press(dialogSaying("请输入正确的兑换消费金额"), DialogInterface.BUTTON_POSITIVE);
		}
		// None of the refused attempts deducted anything.
		assertEquals(12050, alice().get("balance").getAsLong());
		// 20.5 coins is 2050 hundredths: 12050 − 2050 = 10000, shown as "100.00". The total
		// becomes 120.0 + 20.5 = 140.5, and the field is cleared.
		type(cash, R.id.exchange_money, "20.5", R.id.sure_exchange_money);
		waitFor(() -> text(cash, R.id.my_count).equals("100.00"));
		assertEquals("140.5", text(cash, R.id.all_exchange_money));
		assertEquals("", text(cash, R.id.exchange_money));
		assertEquals(10000, alice().get("balance").getAsLong());

		Money_list_Activity records = tab(money, "record", Money_list_Activity.class);
		ListView list = (ListView) ((ViewGroup) records.findViewById(android.R.id.content)).getChildAt(0);
		// Row 0 is the newest record, the exchange just made.
		waitFor(() -> rows(list).size() == 2);
		assertEquals("20.50枚，", cell(row(list, 0), R.id.miss_munber1));
		assertEquals("20.50", cell(row(list, 0), R.id.exchang_number1));
		assertEquals("2013年04月05日 09时00分", cell(row(list, 1), R.id.exchang_time1));
	}

	@Test
	public void idCodeBoughtAndReplaced() throws Exception {
		Exchange_Activity hub = exchanges();
		MoneyExCard cards = go(hub, hub.findViewById(R.id.exchanage_card), MoneyExCard.class);
		Money_ex_Card_Activity card = tab(cards, "card", Money_ex_Card_Activity.class);
		Spinner codes = card.findViewById(R.id.sp);
		// The balance and the spinner's three accounts load separately, so both are awaited.
		waitFor(() -> text(card, R.id.money_ex_card_count).equals("120.5") && codes.getCount() == 3);
		type(card, R.id.money_ex_card_body, "", R.id.money_exchange_card);
		press(dialogSaying("个性身份识别码不能为空"), DialogInterface.BUTTON_POSITIVE);

		// A first code costs 50 coins (120.5 → 70.5). Entering another asks whether to replace it,
		// and that costs 20 (70.5 → 50.5).
		type(card, R.id.money_ex_card_body, "123", R.id.money_exchange_card);
		// The negative button dismisses the success dialog.
		press(dialogSaying("兑换成功"), DialogInterface.BUTTON_NEGATIVE);
		waitFor(() -> text(card, R.id.money_ex_card_count).equals("70.5"));
		assertEquals("", text(card, R.id.money_ex_card_body));
		type(card, R.id.money_ex_card_body, "4567", R.id.money_exchange_card);
		press(dialogSaying("是否替换?"), DialogInterface.BUTTON_POSITIVE);
		press(dialogSaying("兑换成功"), DialogInterface.BUTTON_NEGATIVE);
		waitFor(() -> text(card, R.id.money_ex_card_count).equals("50.5"));
		// The replacement overwrote the first usercodes record rather than adding one.
		JsonObject code = server.data().getAsJsonArray("usercodes").get(0).getAsJsonObject();
		assertEquals("4567", code.get("customSn").getAsString());

		MovieCard_list_Activity records = tab(cards, "cardlist", MovieCard_list_Activity.class);
		ListView list = (ListView) ((ViewGroup) records.findViewById(android.R.id.content)).getChildAt(0);
		waitFor(() -> rows(list).size() == 2);
		View newest = row(list, 0);
		assertEquals("62260001000000011", cell(newest, R.id.money_ex_card_account));
		assertEquals("4567", cell(newest, R.id.money_ex_card_code));
		assertEquals("20.00", cell(newest, R.id.money_ex_card_count));
	}

	@Test
	public void idCodeWithoutAnAccountIsRefused() throws Exception {
		// With no user codes on the server the spinner ends up with no accounts.
		server.data().add("usercodes", new JsonArray());
		Exchange_Activity hub = exchanges();
		Money_ex_Card_Activity card = tab(go(hub, hub.findViewById(R.id.exchanage_card), MoneyExCard.class), "card", Money_ex_Card_Activity.class);
		Spinner codes = card.findViewById(R.id.sp);
		// An adapter is set even when it is empty, so waiting for it shows that loading has
		// finished.
		waitFor(() -> text(card, R.id.money_ex_card_count).equals("120.5") && codes.getAdapter() != null);
		assertEquals(0, codes.getCount());
		type(card, R.id.money_ex_card_body, "123", R.id.money_exchange_card);
		// The refusal mentions the account, and the balance stays at 12050.
		dialogSaying("账号");
		assertEquals(12050, alice().get("balance").getAsInt());
	}
}
