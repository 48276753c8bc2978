/*
 * Exercises the More screen and the screens it opens under Robolectric: logout, the buttons that
 * send a logged-out user to login, feedback, push settings, SNS linking through OAuth, the about
 * screen's update check and terms, help and the service line. Tests log in over HTTP with login,
 * reach screens the way a user would through openMore and press, and answer prompts with
 * dialogSaying and click. Outcomes are checked in the UI and in the inherited server's JSON data,
 * read through has; some tests also edit that data first to steer what the app is offered.
 */
package cn.drametro.droid.app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.app.About_Activity;
import cn.drametro.droid.app.FindPasswordActivity;
import cn.drametro.droid.app.LoginActivity;
import cn.drametro.droid.app.MainActivity;
import cn.drametro.droid.app.OAuthConnectActivity;
import cn.drametro.droid.app.Other_iderActivity;
import cn.drametro.droid.app.PushActivity;
import cn.drametro.droid.app.R;
import cn.drametro.droid.app.ShengmingActivity;
import cn.drametro.droid.app.SnsSettingActivity;
import cn.drametro.droid.app.TelephoneActivity;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.MySettings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mapi.util.JsonResp;
import mapi.util.UrlconnUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The More screen and the settings, feedback, SNS, about and help screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTest {

	/**
	 * Posts the login form, fails with the server's message if refused, and saves the parsed
	 * LoginResult in settings as the app does, so activities built later start logged in; the
	 * result is returned for its token and name.
	 */
	private LoginResult login(String name, String pwd) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("login_webname", name);
		params.put("login_pwd", pwd);
		JsonResp resp = UrlconnUtil.post2("http://sns.example/mapi/login/login", params);
		assertTrue(resp.msg, resp.success);
		LoginResult lr = GsonUtil.create().fromJson(resp.data, LoginResult.class);
		MySettings.saveLoginResult(RuntimeEnvironment.getApplication(), lr);
		return lr;
	}

	/** The home grid's 更多 tile, as the user opens More. */
	private MoreinfoActivity openMore() {
		// Clicking position 8, the last of the home grid's nine tiles, must start
		// MoreinfoActivity, and that intent is replayed into the new activity.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.main_gridview);
		grid.performItemClick(grid.getAdapter().getView(8, null, grid), 8, 8);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MoreinfoActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MoreinfoActivity.class, next).setup().get();
	}

	/** Presses a view and builds the activity it started, checking its class. */
	private static <T extends Activity> T press(Activity from, int id, Class<T> next) {
		from.findViewById(id).performClick();
		// Idling the main looper runs work the click posted, so an activity started from a posted
		// task is seen before the intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(next, i).setup().get();
	}

	private static AlertDialog dialogSaying(String text) {
		// Polls until the latest alert dialog is showing and its message contains the text, so
		// callers may match part of a longer message.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(text));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog d, int which) {
		d.getButton(which).performClick();
		// Idles after the click so the button's listener and anything it posts have run before the
		// caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String fetch(String url) throws Exception {
		// Reads a whole HTTP response as UTF-8 and closes the stream through try-with-resources;
		// used to look inside pages the app loads.
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Whether the stand-in's table has a row of the user with that value. */
	private boolean has(String table, long userid, String key, Object value) {
		// Scans each row of the named array, comparing userid as a number and the value by its
		// string form, so has("advices", 1, "type", "11") matches a row whose type reads 11.
		for (JsonElement e : server.data().getAsJsonArray(table)) {
			JsonObject o = e.getAsJsonObject();
			if (o.get("userid").getAsLong() == userid && String.valueOf(value).equals(o.get(key).getAsString())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void logOutEndsTheLoginOnTheServer() {
		LoginResult lr = login("alice", "alice123");
		MoreinfoActivity more = openMore();
		TextView denglu = more.findViewById(R.id.denglu);
		// A saved login makes the login button read as logout; confirming its prompt logs out.
		assertEquals("注销", denglu.getText().toString());
		denglu.performClick();
		click(dialogSaying("确定要注销登录？"), DialogInterface.BUTTON_POSITIVE);

		assertTrue(ShadowToast.showedToast("注销成功"));
		// Logout clears the saved login, opens LoginActivity and finishes the More screen.
		assertNull(MySettings.getLoginResult(more));
		assertEquals(LoginActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		assertTrue(more.isFinishing());
		// exitLogin carried the token, which the server no longer takes
		String old = "token=" + lr.token + "&webname=" + lr.webname;
		waitFor(() -> "openLoginDlg".equals(UrlconnUtil.get(
				"http://sns.example/mapi/zhanneixin_mobile/searchUnreadCountByUser", old).suggestAction));
	}

	@Test
	public void moreButtonsLoggedOut() {
		// Built directly with no saved login, so the button shows the login label.
		MoreinfoActivity more = Robolectric.buildActivity(MoreinfoActivity.class).setup().get();
		assertEquals("登录", ((TextView) more.findViewById(R.id.denglu)).getText().toString());
		// getNextStartedActivity removes the intent it returns, so each of the five buttons is
		// checked against its own started activity.
		for (int id : new int[] {R.id.denglu, R.id.more_my_fav, R.id.btn_other_ider, R.id.btn_info_searchfriend, R.id.SNS_About}) {
			more.findViewById(id).performClick();
			assertEquals(LoginActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		}
		// The share button starts an SMS intent whose body holds the app's download page address.
		more.findViewById(R.id.to_friend).performClick();
		Intent sms = shadowOf(more).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertTrue(sms.getStringExtra("sms_body").contains("http://www.appsite.example/m/android.jsp"));
		// logged out, the private-message push is not offered
		PushActivity push = press(more, R.id.push_istrue, PushActivity.class);
		assertEquals(View.GONE, push.findViewById(R.id.cancellations).getVisibility());
		// no market app: the dialog says so
		shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
		more.findViewById(R.id.to_market).performClick();
		dialogSaying("Google_Play");
	}

	@Test
	public void feedbackIsChecked() {
		login("alice", "alice123");
		Other_iderActivity ider = press(openMore(), R.id.btn_other_ider, Other_iderActivity.class);
		TextView count = ider.findViewById(R.id.wordcount);
		// The counter starts at 500 and an empty submit is refused with a prompt.
		assertEquals("您还可以输入500字", count.getText().toString());
		ider.findViewById(R.id.submit_ider).performClick();
		click(dialogSaying("请留下您的宝贵意见"), DialogInterface.BUTTON_POSITIVE);

		EditText text = ider.findViewById(R.id.ider_content);
		// 500 copies of one character fill the field's cap and bring up the cannot-type-more
		// dialog.
		text.setText(new String(new char[500]).replace('\0', '好')); // the layout's cap
		click(dialogSaying("无法输入更多内容"), DialogInterface.BUTTON_POSITIVE);

		// The 13-character question plus 287 filler makes 300, so the counter shows 500 − 300 =
		// 200 left.
		String words = "搜索结果可以按评分排序吗？" + new String(new char[287]).replace('\0', '好'); // 300 characters
		text.setText(words);
		assertEquals("您还可以输入200字", count.getText().toString());
		ider.findViewById(R.id.submit_ider).performClick();
		AlertDialog thanks = dialogSaying("我们已经收到您的反馈");
		// The feedback is stored for user 1 with type 11; confirming the thanks closes the screen.
		assertTrue(has("advices", 1, "content", words));
		assertTrue(has("advices", 1, "type", "11"));
		click(thanks, DialogInterface.BUTTON_POSITIVE);
		assertTrue(ider.isFinishing());
	}

	@Test
	public void pushSettingsAreKept() {
		login("alice", "alice123");
		MoreinfoActivity more = openMore();
		PushActivity push = press(more, R.id.push_istrue, PushActivity.class);
		CheckBox privatePush = push.findViewById(R.id.zhanneixin_push_checkBox);
		// Waits until the private-message box has been ticked from the server's data and the
		// loading dialog is gone, else the click could race the load.
		waitFor(() -> privatePush.isChecked() && !ShadowDialog.getLatestDialog().isShowing());
		privatePush.performClick();
		// Unticking sends the change to the server, which stores state 0 for user 1.
		waitFor(() -> has("zhanneixin", 1, "state", "0"));
		((CheckBox) push.findViewById(R.id.isShow_pic)).performClick();
		((CheckBox) push.findViewById(R.id.isSh)).performClick();
		((CheckBox) push.findViewById(R.id.update_checkBox)).performClick();
		// The other three boxes are kept locally; the show-pictures one lands in the isShowPic
		// preferences.
		assertTrue(push.getSharedPreferences("isShowPic", 0).getBoolean("isshow", false));

		// Reopening the screen must read every setting back as left.
		PushActivity again = press(more, R.id.push_istrue, PushActivity.class);
		assertFalse(((CheckBox) again.findViewById(R.id.zhanneixin_push_checkBox)).isChecked());
		assertTrue(((CheckBox) again.findViewById(R.id.isShow_pic)).isChecked());
		assertTrue(((CheckBox) again.findViewById(R.id.isSh)).isChecked());
		assertTrue(((CheckBox) again.findViewById(R.id.update_checkBox)).isChecked());
	}

	@Test
	public void snsLinkMadeAndCancelled() throws Exception {
		login("bob", "bob123");
		// The second user's step record gets issyncsns 0 before the screen opens, so the test can
		// see the linking set it to 1.
		JsonObject step = server.data().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("step");
		step.addProperty("issyncsns", "0");
		SnsSettingActivity sns = press(openMore(), R.id.SNS_About, SnsSettingActivity.class);
		CheckBox sina = sns.findViewById(R.id.cbox_sns_sina), qq = sns.findViewById(R.id.cbox_sns_qq);
		waitFor(sina::isChecked);
		assertFalse(qq.isChecked());

		OAuthConnectActivity oauth = press(sns, R.id.btn_sns_qq, OAuthConnectActivity.class);
		WebView web = oauth.findViewById(R.id.webview);
		waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
		// Fetches the page the WebView loaded and takes its first href as the link the user would
		// follow to authorise.
		Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(fetch(shadowOf(web).getLastLoadedUrl()));
		assertTrue(link.find());
		// the user authorises: the WebView goes to the callback with the verifier
		shadowOf(web).getWebViewClient().onPageStarted(web, link.group(1), null);
		waitFor(oauth::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(oauth).getResultCode());
		// The result is handed back to the SNS screen by hand, as if the OAuth screen had
		// returned, which ticks the QQ box.
		shadowOf(sns).receiveResult(new Intent(sns, OAuthConnectActivity.class), Activity.RESULT_OK, null);
		assertTrue(qq.isChecked());
		assertEquals("1", step.get("issyncsns").getAsString()); // the SNS step after a login is done

		sns.findViewById(R.id.btn_sns_sina).performClick();
		// Confirming the Sina cancel unticks its box and removes only that row; user 2's QQ link
		// stays.
		click(dialogSaying("取消同步到新浪微博?"), DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> !sina.isChecked());
		assertTrue(has("oauth", 2, "website", "qq"));
		assertFalse(has("oauth", 2, "website", "sina"));
	}

	@Test
	public void aboutChecksForUpdatesAndShowsTheTerms() throws Exception {
		About_Activity about = press(openMore(), R.id.more_about, About_Activity.class);
		assertEquals("1.0", ((TextView) about.findViewById(R.id.version_number)).getText().toString());
		// With the server's version equal to the installed one, the check reports the latest
		// version and is dismissed.
		about.findViewById(R.id.check_update).performClick();
		click(dialogSaying("当前版本为最新版本!"), DialogInterface.BUTTON_NEGATIVE);

		server.data().getAsJsonObject("version").addProperty("versionCode", 2);
		about.findViewById(R.id.check_update).performClick();
		// The positive button declines the upgrade and leaves ImageView06 visible.
		click(dialogSaying("发现新版本，请立即更新。"), DialogInterface.BUTTON_POSITIVE); // 取消更新
		assertEquals(View.VISIBLE, about.findViewById(R.id.ImageView06).getVisibility());
		// a version below the least one still served must download
		server.data().getAsJsonObject("version").addProperty("minVersionCode", 2);
		about.findViewById(R.id.check_update).performClick();
		click(dialogSaying("发现新版本，请立即更新。"), DialogInterface.BUTTON_POSITIVE);
		AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("下载更新", forced.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		click(forced, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("http://www.app.example/m/android.jsp", shadowOf(about).getNextStartedActivity().getDataString());

		// The service phone button opens a tel: intent for the service number.
		about.findViewById(R.id.service_phone).performClick();
		assertEquals("tel:4000000000", shadowOf(about).getNextStartedActivity().getDataString());
		ShengmingActivity terms = press(about, R.id.about_fuwu, ShengmingActivity.class);
		assertEquals("服务条款", ((TextView) terms.findViewById(R.id.tab_title)).getText().toString());
		// The terms page is loaded from the server's base address, and fetching it confirms the
		// terms heading.
		String url = shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl();
		assertEquals(server.baseUrl() + "/mobile_user_info.html", url);
		assertTrue(fetch(url).contains("<h3>服务条款</h3>"));
		// The disclaimer reuses ShengmingActivity with its own title.
		ShengmingActivity disclaimer = press(about, R.id.shengming, ShengmingActivity.class);
		assertEquals("免责声明", ((TextView) disclaimer.findViewById(R.id.tab_title)).getText().toString());
	}

	@Test
	public void helpShowsTheBundledPage() throws Exception {
		HelpActivity help = press(openMore(), R.id.more_help, HelpActivity.class);
		WebView web = help.findViewById(R.id.webview);
		// Help loads the page bundled in the app's assets, which must mention feedback.
		assertEquals("file:///android_asset/www/help.html", shadowOf(web).getLastLoadedUrl());
		try (InputStream in = help.getAssets().open("www/help.html")) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("意见反馈"));
		}
	}

	@Test
	public void serviceLineOpensTheDialer() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The service line is reached from login through find-password, and its button must only
		// open the dialer, through ACTION_DIAL, with the number.
		TelephoneActivity tel = press(press(login, R.id.findpassword, FindPasswordActivity.class), R.id.telephone,
				TelephoneActivity.class);
		tel.findViewById(R.id.takephone).performClick();
		Intent dial = shadowOf(tel).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
	}
}
