/*
 * Drives the app's launch and home screen under Robolectric: the start activity handing over to
 * the home grid, the login badge, the location fix, the upgrade offer and its download, the update
 * notes, the back-to-exit prompt and the no-network toast. Tests edit the inherited server's JSON
 * data before building activities, so that the app reads the changed values. Because the app does
 * its work off the main thread, tests poll with the inherited waitFor or idle the main looper
 * before checking. startToHome and homeAskingToUpgrade are the shared routes to the home screen.
 */
package cn.drametro.droid.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ProgressBar;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.data.LoginResult;
import cn.drametro.droid.util.GsonUtil;
import cn.drametro.droid.util.MySettings;

import java.io.File;
import java.util.HashMap;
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

/** The start: StartApp_Activity to the home grid, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest extends AppTest {

	/**
	 * Builds the start activity and polls until it has launched something, since the hand-off is
	 * not immediate. The started intent must name MainActivity, and it is replayed into a new
	 * MainActivity so the home screen gets whatever it carries. By then the start activity must
	 * already be finishing.
	 */
	private MainActivity startToHome() {
		StartApp_Activity start = Robolectric.buildActivity(StartApp_Activity.class).setup().get();
		waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue("the start closes through MyApplication.exit()", start.isFinishing());
		return main;
	}

	/**
	 * Asks the adapter for one position's view directly, so a tile can be inspected without laying
	 * out the grid; null means no recycled view is offered.
	 */
	private static View tile(MainActivity main, int position) {
		GridView grid = main.findViewById(R.id.main_gridview);
		return grid.getAdapter().getView(position, null, grid);
	}

	@Test
	public void startLoggedOutShowsTheHomeGrid() {
		MainActivity main = startToHome();
		// With no saved login, launch shows the not-logged-in toast, the grid has nine tiles, and
		// tile 5 keeps its count badge hidden.
		assertTrue(ShadowToast.showedToast("您还没有登录"));
		GridView grid = main.findViewById(R.id.main_gridview);
		assertEquals(9, grid.getAdapter().getCount());
		assertEquals(View.GONE, tile(main, 5).findViewById(R.id.count_main).getVisibility());
		// first start: the launcher shortcut is asked for
		boolean shortcut = false;
		for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			shortcut |= "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction());
		}
		assertTrue(shortcut);
	}

	@Test
	public void startLoggedInShowsTheUnreadCountOnTheMessageTile() throws Exception {
		// Logs in over HTTP and saves the result the way the app does, so the launch that follows
		// sees a logged-in user; the test expects the server data to give this user two unread
		// messages, shown on tile 5's badge.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("login_webname", "alice");
		params.put("login_pwd", "alice123");
		JsonResp resp = UrlconnUtil.post2("http://sns.example/mapi/login/login", params);
		assertTrue(resp.msg, resp.success);
		MySettings.saveLoginResult(RuntimeEnvironment.getApplication(),
				GsonUtil.create().fromJson(resp.data, LoginResult.class));

		MainActivity main = startToHome();
		View tile = tile(main, 5);
		assertEquals(View.VISIBLE, tile.findViewById(R.id.count_main).getVisibility());
		assertEquals("2", ((android.widget.TextView) tile.findViewById(R.id.count_main)).getText().toString());
	}

	@Test
	public void locationFixNamesThePlace() {
		// Feeds a GPS fix through the shadow LocationManager; the place name lands in a static
		// field later, so it is polled, then the listener's static latitude must equal the fix's
		// 31.2.
		StartApp_Activity start = Robolectric.buildActivity(StartApp_Activity.class).setup().get();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2);
		fix.setLongitude(121.5);
		fix.setTime(System.currentTimeMillis());
		LocationManager lm = (LocationManager) start.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).simulateLocation(fix);
		waitFor(() -> StartApp_Activity.locationName != null);
		assertEquals(31.2, cn.drametro.droid.prj.location.MyLocationListening.lat, 1e-6);
	}

	/** The home screen once it asks for the newer version the server offers. */
	private MainActivity homeAskingToUpgrade() {
		// Raising versionCode in the server's version record to 2 makes the server offer a newer
		// build, and the helper waits until the latest alert dialog carries the upgrade message.
		server.data().getAsJsonObject("version").addProperty("versionCode", 2);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "发现新版本，请立即更新。".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		return main;
	}

	@Test
	public void upgradeAtHomeDownloadsThePackage() {
		MainActivity main = homeAskingToUpgrade();
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		// Installs a SecurityManager that turns System.exit into a SecurityException, so the app's
		// exit after the download ends the try block instead of the JVM; the empty checkPermission
		// lets every other check pass. The previous manager is put back in finally so it does not
		// leak into later tests.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
		try {
			// On the upgrade prompt the negative button starts the download; reaching the
			// AssertionError means the download finished without the app exiting.
			upgrade.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			waitFor(() -> main.bar != null && main.bar.getProgress() == 100);
			throw new AssertionError("the app should exit to install");
		} catch (SecurityException exit) {
			// The exit must have been called with status 0.
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		ProgressBar bar = main.bar;
		assertEquals(100, bar.getProgress());
		// The install intent was started before the exit; it carries the package-archive MIME type
		// and points at a downloaded file that is not empty.
		Intent install = shadowOf(main).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(install.getData().getPath()).length() > 0);
	}

	@Test
	public void upgradeDownloadCutOffLetsTheHomeGoOn() {
		MainActivity main = homeAskingToUpgrade();
		// Stopping the server before the download is chosen makes it fail; the progress dialog
		// must then close and the network-error toast appear.
		server.stop(); // the network goes
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		waitFor(() -> !main.dialog.isShowing());
		assertEquals("网络异常，请重新连接您的网络。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateNotesShowOncePerVersion() {
		// The first home screen shows the update-notes dialog; building a second one must open no
		// new alert dialog, so the latest is still the same instance.
		Robolectric.buildActivity(MainActivity.class).setup();
		AlertDialog notes = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("公测版本，更新内容：", shadowOf(notes).getTitle().toString());
		Robolectric.buildActivity(MainActivity.class).setup();
		assertSame(notes, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backAtHomeAsksThenEnds() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The back key is sent straight to onKeyDown, which must open the exit confirmation whose
		// custom view is the do-not-remind checkbox.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你确定要退出?", shadowOf(exit).getMessage().toString());
		CheckBox box = (CheckBox) shadowOf(exit).getView();
		assertEquals("不再提醒？", box.getText().toString());
		// Ticking the box before confirming is what lets the second home screen below skip the
		// prompt.
		box.setChecked(true);
		assertFalse(main.isFinishing());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		// Confirming finishes the activity and clears the static isOpen flag.
		assertFalse(MainActivity.isOpen);

		// "不再提醒": the next back ends at once, without the dialog
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(again.isFinishing());
	}

	@Test
	public void noNetworkSaysSo() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network stands for no connection, and the start activity must then show
		// the network-error toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		Robolectric.buildActivity(StartApp_Activity.class).setup();
		assertTrue(ShadowToast.showedToast("网络异常，请重新连接您的网络。"));
	}
}
