/*
 * Tests the personal center, member profiles, follow and fan lists, cards and account binding, and
 * provides static helpers that MoneyTest also uses. login posts credentials to the fake server and
 * saves the result in settings, which activities built afterwards read. open and next follow the
 * intents an activity starts, and text, click, press and rows read and drive the UI, idling the
 * main looper after each click. Tests confirm server-side effects by reading `server.data()`.
 */
package cn.drametro.droid.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.data.ReviewQryParam;
import cn.drametro.droid.data.db.Webuser;
import cn.drametro.droid.prj.AdapterUtil;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.MySettings;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapi.util.JsonResp;
import mapi.util.UrlconnUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal center, members' profiles, following and fans, cards and binding an account. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest extends AppTest {

	/**
	 * The password is the name followed by "123"; the fake server's accounts must accept it for
	 * the assertion to pass.
	 */
	public static LoginResult login(String name) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("login_webname", name);
		params.put("login_pwd", name + "123");
		JsonResp resp = UrlconnUtil.post2("http://sns.example/mapi/login/login", params);
		// On failure the assertion reports the server's message.
		assertTrue(resp.msg, resp.success);
		LoginResult r = GsonUtil.create().fromJson(resp.data, LoginResult.class);
		// Saving to settings is what later activities read as the logged-in user. The returned
		// result also carries the token.
		MySettings.saveLoginResult(RuntimeEnvironment.getApplication(), r);
		return r;
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setClass replaces the intent's component so a captured intent can be launched in
		// Robolectric. setup runs create, start and resume.
		return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
	}

	static Intent next(Activity a, Class<?> expected) {
		// Each call takes the next intent from the shadow's queue, so successive calls see
		// successive launches. The assertion fails if the intent targets a different class.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Idling runs tasks the click posted, so their effects are visible on return.
	 */
	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The views of a paged list's rows (the paging footers left out). */
	static List<View> rows(ListView list) {
		// Each row view is built fresh from the adapter with no recycled view, so it reflects
		// current data even if the list was never laid out.
		ListAdapter adp = AdapterUtil.getZftlstadp(list);
		List<View> out = new ArrayList<View>();
		for (int i = 0; i < adp.getCount(); i++) out.add(adp.getView(i, null, list));
		return out;
	}

	/** The nicknames shown by a paged list of follow rows, once it has some. */
	static List<String> names(Activity a) {
		ListView list = a.findViewById(R.id.list);
		// Waits for at least one row; an empty list would keep waiting until waitFor gives up.
		waitFor(() -> AdapterUtil.getZftlstadp(list).getCount() > 0);
		List<String> out = new ArrayList<String>();
		for (View row : rows(list)) out.add(((TextView) row.findViewById(R.id.follow_nickname)).getText().toString());
		return out;
	}

	static AlertDialog dialog(String message) {
		// Checks the exact message of the newest dialog without waiting, for dialogs that a click
		// shows synchronously.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(d).getMessage().toString());
		return d;
	}

	static void press(AlertDialog d, int which) {
		// which is a button constant such as BUTTON_POSITIVE. Idling lets the button's handler
		// finish.
		d.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Linear scan for the follow record from src to dest; returns null when none exists.
	 */
	JsonObject follow(long src, long dest) {
		for (com.google.gson.JsonElement e : server.data().getAsJsonArray("follows")) {
			JsonObject f = e.getAsJsonObject();
			if (f.get("srcid").getAsLong() == src && f.get("destid").getAsLong() == dest) return f;
		}
		return null;
	}

	/**
	 * Does not log in itself, so the caller must call login first. It waits for the nickname so
	 * the profile data has loaded.
	 */
	private MyinfoActivity personalCenter() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.main_gridview);
		grid.performItemClick(grid.getAdapter().getView(7, null, grid), 7, 7);
		MyinfoActivity me = open(MyinfoActivity.class, next(main, MyinfoActivity.class));
		waitFor(() -> text(me, R.id.myinfo_nickname).length() > 0);
		return me;
	}

	@Test
	public void personalCenterShowsMeAndOpensItsScreens() throws Exception {
		login("alice");
		MyinfoActivity me = personalCenter();
		assertEquals("爱丽丝", text(me, R.id.myinfo_nickname));
		assertEquals("alice", text(me, R.id.myinfo_webname));
		assertEquals("1", text(me, R.id.myinfo_follownum));
		assertEquals("1", text(me, R.id.myinfo_fannum));
		assertEquals("120.50", text(me, R.id.myinfo_zmoney));

		click(me, R.id.btn_myinfo_review);
		// The review button passes a query whose userid is alice's, 1.
		ReviewQryParam param = (ReviewQryParam) next(me, ReviewOfMineTab.class)
				.getSerializableExtra("cn.drametro.extra.ReviewQryParam");
		assertEquals(Long.valueOf(1), param.userid);
		// Pairs of a button id and the activity class it must start. Clicking each in turn and
		// consuming its intent keeps the queue aligned.
		Object[][] buttons = { { R.id.btn_edit, MyInfomationEdit2Activity.class }, { R.id.btn_myinfo_fav, FavTab.class },
				{ R.id.btn_myinfo_usercode, MyCodelstActivity.class }, { R.id.btn_myinfo_follow, MyFollowActivity.class },
				{ R.id.btn_myinfo_fan, MyFanActivity.class }, { R.id.btn_myinfo_snssetting, Money_ex_Card_Activity.class },
				{ R.id.bind_account, BindAccount.class }, { R.id.btn_myinfo_searchfriend, SearchfriendActivity.class } };
		for (Object[] b : buttons) {
			click(me, (Integer) b[0]);
			next(me, (Class<?>) b[1]);
		}
	}

	@Test
	public void logOutEndsTheLoginAndThePersonalCenterAsksForOne() throws Exception {
		LoginResult r = login("alice");
		MyinfoActivity me = personalCenter();
		click(me, R.id.btn_logout);
		// Confirming the dialog logs out, clears the saved login and finishes the screen.
		press(dialog("确定要注销登录？"), DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowToast.showedToast("注销成功"));
		assertNull(MySettings.getLoginResult(me));
		assertTrue(me.isFinishing());
		// the server ends the session: the old token no longer counts
		waitFor(() -> {
			Map<String, Object> p = new HashMap<String, Object>();
			p.put("token", r.token);
			p.put("webname", r.webname);
			// A suggestAction of "openLoginDlg" means the server rejected the token. This is
			// polled because the logout request is asynchronous.
			return "openLoginDlg".equals(UrlconnUtil.get("http://sns.example/mapi/snsGroup/getGroupInfoList",
					UrlconnUtil.encodeParam(p)).suggestAction);
		});

		// Without a saved login, a new personal center sends the user to LoginActivity.
		MyinfoActivity again = Robolectric.buildActivity(MyinfoActivity.class).setup().get();
		next(again, LoginActivity.class);
	}

	@Test
	public void followingAMemberMovesTheFanCountAndMyFollowList() throws Exception {
		login("alice");
		// The static LoginActivity.user supplies the portrait that the message intent carries,
		// checked at the end of the test.
		LoginActivity.user = new cn.drametro.droid.data.db.Userinfo();
		LoginActivity.user.user = new Webuser();
		LoginActivity.user.user.portraitUrl = "http://app.example/public/alice.jpg";
		MoureninfoActivity carol = open(MoureninfoActivity.class, new Intent().putExtra("cn.drametro.extra.Userid", 3L));
		waitFor(() -> text(carol, R.id.myinfo_nickname).length() > 0);
		assertEquals("卡萝", text(carol, R.id.myinfo_nickname));
		assertEquals("1", text(carol, R.id.myinfo_fannum));
		assertEquals("关注", text(carol, R.id.btn_follow));

		// Following switches the button text, raises carol's fan count from 1 to 2, and adds a
		// follow record from 1 to 3.
		click(carol, R.id.btn_follow);
		waitFor(() -> "取消关注".equals(text(carol, R.id.btn_follow)));
		assertEquals("2", text(carol, R.id.myinfo_fannum));
		assertTrue(follow(1, 3) != null);
		MyFollowActivity mine = open(MyFollowActivity.class, new Intent().putExtra("cn.drametro.extra.Userid", 1L));
		assertEquals(List.of("小鲍", "卡萝"), names(mine));

		click(carol, R.id.btn_myinfo_fan);
		MyFanActivity fans = open(MyFanActivity.class, next(carol, MyFanActivity.class));
		assertEquals(List.of("小鲍", "爱丽丝"), names(fans));
		click(carol, R.id.btn_myinfo_review);
		ReviewQryParam param = (ReviewQryParam) next(carol, ReviewActivity.class)
				.getSerializableExtra("cn.drametro.extra.ReviewQryParam");
		assertEquals(Long.valueOf(3), param.userid);

		// send a message: the thread with carol exists
		click(carol, R.id.btn_sendmessage);
		// The message action is resolved asynchronously. peek leaves the intent queued so next can
		// consume it.
		waitFor(() -> shadowOf(carol).peekNextStartedActivity() != null);
		Intent talk = next(carol, cn.drametro.droid.app.message.Content_Mess_activity.class);
		// The existing thread with carol has id 4.
		assertEquals(4L, talk.getLongExtra("zhanneixinId", 0));
		assertEquals("http://app.example/public/alice.jpg", ((Webuser) talk.getSerializableExtra("user")).portraitUrl);
	}

	@Test
	public void unfollowingFromMyListRemovesTheRowOnReturn() throws Exception {
		login("alice");
		MyFollowActivity mine = open(MyFollowActivity.class, new Intent().putExtra("cn.drametro.extra.Userid", 1L));
		assertEquals(List.of("小鲍"), names(mine));
		ListView list = mine.findViewById(R.id.list);
		list.performItemClick(rows(list).get(0), 0, 0);
		Intent toBob = next(mine, MoureninfoActivity.class);
		MoureninfoActivity bob = open(MoureninfoActivity.class, toBob);
		waitFor(() -> "取消关注".equals(text(bob, R.id.btn_follow)));
		click(bob, R.id.btn_follow);
		waitFor(() -> "关注".equals(text(bob, R.id.btn_follow)));
		click(bob, R.id.back_name);
		assertTrue(bob.isFinishing());
		// Robolectric does not deliver the result back, so bob's result is fed to the list by
		// hand; the list then drops the row.
		shadowOf(mine).receiveResult(toBob, shadowOf(bob).getResultCode(), shadowOf(bob).getResultIntent());
		assertEquals(0, rows(list).size());
		assertNull(follow(1, 2));
		// Finishing reports the remaining row count in the listviewsize extra.
		mine.finish();
		assertEquals(0, shadowOf(mine).getResultIntent().getIntExtra("listviewsize", -1));
	}

	@Test
	public void myCardsLeaveOutUnboundOnes() throws Exception {
		login("alice");
		MyCodelstActivity cards = open(MyCodelstActivity.class, new Intent());
		ListView list = cards.findViewById(R.id.list);
		waitFor(() -> AdapterUtil.getZftlstadp(list).getCount() > 0);
		List<View> rows = rows(list);
		assertEquals(2, rows.size());
		assertEquals("62260001000000011", ((TextView) rows.get(0).findViewById(R.id.row_code_cn1)).getText().toString());
		assertEquals("5061,5062", ((TextView) rows.get(0).findViewById(R.id.row_code_sn2)).getText().toString());
		assertEquals("建设银行 6227****0012", ((TextView) rows.get(1).findViewById(R.id.row_code_bank1)).getText().toString());
		// bindidea is hidden on the second card.
		assertEquals(View.GONE, rows.get(1).findViewById(R.id.bindidea).getVisibility());
	}

	private static void bind(BindAccount b, String account, String code) {
		((TextView) b.findViewById(R.id.bindaccount)).setText(account);
		((TextView) b.findViewById(R.id.bindming)).setText(code);
		click(b, R.id.bindsubmit);
	}

	@Test
	public void bindingAnAccountChecksItsLengthsThenTheServer() throws Exception {
		login("alice");
		BindAccount b = open(BindAccount.class, new Intent());
		// Each case holds an account, a code and a regex for the expected message. A 13-digit
		// account and a 10-digit code are refused locally, while 17 and 11 digits pass the length
		// checks.
		String[][] bad = { { "", "01012345678", ".+账号不能为空" }, { "6226000100000", "01012345678", "请输入正确的.+账号" },
				{ "62260001000000021", "", "身份识别码不能为空" }, { "62260001000000021", "0101234567", "请输入正确的身份识别码" } };
		for (String[] x : bad) {
			bind(b, x[0], x[1]);
			String said = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
			assertTrue(said, said.matches(x[2]));
		}
		// Both lengths are valid, but the server refuses this account with its own message.
		bind(b, "62260001000000031", "13800000003");
		waitFor(() -> "绑定失败，请重试：身份证号码不同的账号不能绑定".equals(
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		// A successful bind grows the card list from 2 to 3.
		bind(b, "62260001000000021", "01012345678");
		waitFor(() -> "绑定成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		MyCodelstActivity cards = open(MyCodelstActivity.class, new Intent());
		ListView list = cards.findViewById(R.id.list);
		waitFor(() -> AdapterUtil.getZftlstadp(list).getCount() > 0);
		assertEquals(3, rows(list).size());
	}
}
