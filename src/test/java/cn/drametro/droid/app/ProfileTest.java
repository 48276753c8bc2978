/*
 * Drives the profile screens under Robolectric against the test server, whose JSON data the tests
 * read back after each save: the account settings reached from the personal center's edit button,
 * the simple edit opened from the portrait, and the photo step both of them hand to
 * HandlerphotoActivity. Each test logs in, reaches its screen through the static helpers here
 * (personalCenter, then settings, then expand for the panel it needs), acts on views, and checks
 * both what the screen shows and what the record read by user(1) holds. Colour checks rest on
 * picture's two-colour image: grey proves the black-and-white effect, and near allows for the
 * pixel changes JPEG makes.
 */
package cn.drametro.droid.app;

import static cn.drametro.droid.app.PeopleTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drametro.droid.AppTest;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import mapi.util.UrlconnUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account settings, the simple profile edit, and taking or picking a photo with an effect. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

	/** A picture as a camera or gallery gives it: left half red, right half blue. */
	static File picture(File f) throws Exception {
		// A 40 by 30 RGB image with no alpha; the split at x 20 puts pixel (5,5) in the red half
		// and (35,5) in the blue half, which the tests compare after effects and uploads.
		BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) img.setRGB(x, y, x < 20 ? 0xE03020 : 0x2040C0);
		// The parent directories are created first so ImageIO.write has somewhere to put a file
		// under a fresh external storage directory.
		f.getParentFile().mkdirs();
		ImageIO.write(img, "png", f);
		return f;
	}

	JsonObject user(long id) {
		// Users are found by position, so id 1 is index 0; this holds only while the server's
		// users array runs from id 1 in order. It is called afresh for each check instead of being
		// cached, so each read sees the data as it then stands.
		return server.data().getAsJsonArray("users").get((int) id - 1).getAsJsonObject();
	}

	/**
	 * Sets the text directly, without key events, so the view's text listeners still run but no
	 * click handler does.
	 */
	static void set(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** Account settings from the personal center's edit button, the user's data loaded. */
	static MyInfomationEdit2Activity settings(MyinfoActivity me) {
		click(me, R.id.btn_edit);
		MyInfomationEdit2Activity a = open(MyInfomationEdit2Activity.class, next(me, MyInfomationEdit2Activity.class));
		// The tests read fields such as the nickname right after this returns, so the loaded user
		// must be in place first.
		waitFor(() -> a.user != null);
		return a;
	}

	/** Taps a group of page 1 and waits for its panel, which holds the view id. */
	static void expand(MyInfomationEdit2Activity a, int group, int id) {
		ExpandableListView list = a.findViewById(R.id.setmyinfo_listview);
		// performItemClick takes a flat list position, not a group index: the group's packed
		// position is converted so that expanded groups above it are counted, and the group is
		// passed again as the id.
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
		// A panel's views exist only once its group is expanded, so the wait is on one of them,
		// e.g. btn_savemyinfo for group 0 or btn_save_pwd for group 3.
		waitFor(() -> a.findViewById(id) != null);
	}

	static MyinfoActivity personalCenter() {
		MyinfoActivity me = open(MyinfoActivity.class, new Intent());
		// A non-empty nickname marks that the server's reply has been shown.
		waitFor(() -> text(me, R.id.myinfo_nickname).length() > 0);
		return me;
	}

	static String latest() {
		// Used as the waitFor condition after a save, because the server's answers arrive as the
		// message of the newest alert dialog.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void editedProfileIsSavedAndShownInThePersonalCenter() throws Exception {
		login("alice");
		MyinfoActivity me = personalCenter();
		MyInfomationEdit2Activity a = settings(me);
		expand(a, 0, R.id.btn_savemyinfo);
		assertEquals("爱丽丝", text(a, R.id.ev_nickname));
		String phone = text(a, R.id.ev_username);
		assertTrue(((android.widget.RadioButton) a.findViewById(R.id.rb_girl)).isChecked());
		set(a, R.id.ev_nickname, "");
		// An empty nickname is refused before anything else; with a nickname set, the next save is
		// refused for the missing province and city.
		click(a, R.id.btn_savemyinfo);
		dialog("请填写昵称");
		set(a, R.id.ev_nickname, "小鲍");
		click(a, R.id.btn_savemyinfo);
		dialog("所在省市不能为空");

		// the birthday is unset, so its wheel opens; the region wheel opens on its first city
		click(a, R.id.ev_birthday);
		// Confirming the untouched date wheel gives today in yyyy-MM-dd form, and the test formats
		// the same string to compare.
		a.popupWindow.getContentView().findViewById(R.id.pickdateconfirm).performClick();
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(today, text(a, R.id.ev_birthday));
		click(a, R.id.btn_selectcity);
		assertTrue(a.citypopupWindow.isShowing());
		a.citypopupWindow.getContentView().findViewById(R.id.pickcityconfirm).performClick();
		assertEquals("上海市黄浦区", text(a, R.id.btn_selectcity));
		click(a, R.id.btn_savemyinfo);
		// 小鲍 is a nickname another user holds, so the server refuses it; the message comes back
		// from the server, hence the wait.
		waitFor(() -> latest().equals("昵称已经存在，保存失败"));
		set(a, R.id.ev_nickname, "爱丽丝二号");
		set(a, R.id.ev_address, "南京东路1号");
		click(a, R.id.rb_boy);
		click(a, R.id.btn_savemyinfo);
		// Success is checked on the server's record, not on a dialog.
		waitFor(() -> "爱丽丝二号".equals(user(1).get("nickname").getAsString()));
		waitFor(() -> !a.findViewById(R.id.ev_birthday).isClickable()); // the reply is shown
		assertEquals(phone, text(a, R.id.ev_username)); // the phone field still shows the phone
		JsonObject u = user(1);
		// rb_boy is stored as sex "0"; rb_girl was the checked one at the start.
		assertEquals("0", u.get("sex").getAsString());
		// The birthday is stored without dashes, so a yyyy-MM-dd field becomes yyyyMMdd.
		assertEquals(today.replace("-", ""), u.get("birthday").getAsString());
		// The stored parts joined with slashes: the picked 上海市黄浦区 is held as province 上海市, city
		// 市辖区 and area 黄浦区, followed by the typed address.
		assertEquals("上海市/市辖区/黄浦区/南京东路1号", u.get("province").getAsString() + "/" + u.get("city").getAsString()
				+ "/" + u.get("area").getAsString() + "/" + u.get("address").getAsString());

		// back closes the settings and the personal center; opened again, it shows the change
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back finishes both the settings and the personal center that opened them, so the name is
		// checked on a new personalCenter(), which loads it again.
		assertTrue(a.isFinishing() && me.isFinishing());
		assertEquals("爱丽丝二号", text(personalCenter(), R.id.myinfo_nickname));
	}

	@Test
	public void aCancelledBirthdayIsNotSavedAndASavedOneIsNoLongerOffered() throws Exception {
		login("alice");
		MyInfomationEdit2Activity a = settings(personalCenter());
		expand(a, 0, R.id.btn_savemyinfo);
		click(a, R.id.ev_birthday);
		a.popupWindow.getContentView().findViewById(R.id.pickdateconfirm).performClick();
		// Confirm and then cancel: cancelling clears the field rather than keeping the confirmed
		// date, so the save that follows stores a province but no birthday.
		click(a, R.id.ev_birthday);
		a.popupWindow.getContentView().findViewById(R.id.pickdatecancle).performClick();
		assertEquals("", text(a, R.id.ev_birthday));
		click(a, R.id.btn_selectcity);
		a.citypopupWindow.getContentView().findViewById(R.id.pickcityconfirm).performClick();
		click(a, R.id.btn_savemyinfo);
		// province appearing marks that the save reached the server; only after that does the
		// missing birthday mean anything.
		waitFor(() -> user(1).has("province"));
		assertFalse(user(1).has("birthday"));

		// A second confirmed date, and this time it is saved.
		click(a, R.id.ev_birthday);
		a.popupWindow.getContentView().findViewById(R.id.pickdateconfirm).performClick();
		click(a, R.id.btn_savemyinfo);
		waitFor(() -> user(1).has("birthday"));
		click(a, R.id.btn_selectcity); // the panel is drawn anew: the saved birthday stays fixed
		a.citypopupWindow.getContentView().findViewById(R.id.pickcityconfirm).performClick();
		View birthday = a.findViewById(R.id.ev_birthday);
		// The redrawn panel has new views, so the wait is for a new ev_birthday instance; that new
		// field is not clickable once a birthday is saved.
		waitFor(() -> a.findViewById(R.id.ev_birthday) != birthday);
		assertFalse(a.findViewById(R.id.ev_birthday).isClickable());
	}

	@Test
	public void changedPasswordLogsInAndChangedPhoneIsShown() throws Exception {
		login("alice");
		MyInfomationEdit2Activity a = settings(personalCenter());
		// Group 3 holds the password panel; group 1 is the phone and group 2 the photo.
		expand(a, 3, R.id.btn_save_pwd);
		set(a, R.id.et_old_pwd, "alice123");
		set(a, R.id.et_new_pwd, "abc");
		set(a, R.id.et_confirm_pwd, "abc");
		click(a, R.id.btn_save_pwd);
		// abc breaks the rule the message states: 6 to 16 characters of digits, letters,
		// underscore or dot.
		dialog("新密码只能由数字，字母，下划线和点组成，且为6位~16位之间");
		set(a, R.id.et_new_pwd, "secret_99");
		set(a, R.id.et_confirm_pwd, "secret_98");
		click(a, R.id.btn_save_pwd);
		// secret_99 meets the rule, so the confirmation that differs is what gets refused.
		dialog("密码不一致，请重新输入！");
		set(a, R.id.et_confirm_pwd, "secret_99");
		click(a, R.id.btn_save_pwd);
		waitFor(() -> latest().equals("修改成功"));
		// Logging in over HTTP with the new password shows that the server stored it, apart from
		// the app's own session.
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("login_webname", "alice");
		p.put("login_pwd", "secret_99");
		assertTrue(UrlconnUtil.post2("http://sns.example/mapi/login/login", p).success);

		expand(a, 1, R.id.btn_sendCheckNum);
		// The current phone is 13800000001, which is why entering it again below is refused as
		// already set.
		assertEquals("13800000001", text(a, R.id.ev_phonenum_now));
		set(a, R.id.ev_phonenum_new, "1380000000");
		click(a, R.id.btn_sendCheckNum);
		// 1380000000 has ten digits, one short, so the format check refuses it before the
		// duplicate check.
		dialog("手机号码格式不正确");
		set(a, R.id.ev_phonenum_new, "13800000001");
		click(a, R.id.btn_sendCheckNum);
		dialog("该手机号码已设置");
		set(a, R.id.ev_phonenum_new, "13900000009");
		click(a, R.id.btn_sendCheckNum);
		// Once the code is sent, the button shows a countdown and cannot be pressed.
		waitFor(() -> text(a, R.id.btn_sendCheckNum).endsWith("秒后重新获取"));
		assertFalse(a.findViewById(R.id.btn_sendCheckNum).isClickable());
		// The first smscodes entry is the code issued for the new number; typing it back binds the
		// phone.
		JsonObject sms = server.data().getAsJsonArray("smscodes").get(0).getAsJsonObject();
		set(a, R.id.et_checkNum, sms.get("code").getAsString());
		click(a, R.id.btn_savenewphone);
		waitFor(() -> latest().equals("绑定成功"));
		// The success dialog is closed with its negative button; after that the current-phone
		// field shows the new number.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("13900000009", text(a, R.id.ev_phonenum_now));
		assertEquals("13900000009", user(1).get("mp").getAsString());
	}

	@Test
	public void headPhotoIsPickedTurnedGreyUploadedAndServed() throws Exception {
		// The photo flow runs with external storage marked mounted, and the test's picture is
		// written under that directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		login("alice");
		MyInfomationEdit2Activity a = settings(personalCenter());
		expand(a, 2, R.id.btn_takeheadphoto);
		click(a, R.id.btn_takeheadphoto);
		AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("选择图片", shadowOf(choose).getTitle().toString());
		ListView items = choose.getListView();
		// Item 1 of the chooser is the album; the adapter builds its view so performItemClick has
		// a row to pass.
		items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1); // 手机相册
		// The settings start HandlerphotoActivity for a result; this intent is kept so the result
		// can be handed back to the settings later.
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		HandlerphotoActivity h = open(HandlerphotoActivity.class, pick);
		assertEquals("图片处理", text(h, R.id.tab_title));
		// nothing picked: submit offers the gallery again
		shadowOf(h).receiveResult(shadowOf(h).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		click(h, R.id.submit);
		press(dialog("您还没有选择图片，是否从新选择?"), DialogInterface.BUTTON_POSITIVE);
		// Yes to the re-pick question starts a new ACTION_GET_CONTENT request, answered below with
		// a file Uri to the two-colour picture.
		Intent gallery = shadowOf(h).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		File f = picture(new File(Environment.getExternalStorageDirectory(), "pick.png"));
		shadowOf(h).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));

		GridView grid = h.findViewById(R.id.gridView);
		// The grid offers 14 effects; cell 1 is 黑白, the black-and-white one.
		assertEquals(14, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("黑白", ((TextView) cell.findViewById(R.id.textItem)).getText().toString());
		grid.performItemClick(cell, 1, 1);
		android.widget.ImageView shown = h.findViewById(R.id.img_pic_photo);
		// The wait is for the shown bitmap to exist and for its pixel (5,5) to have equal red,
		// green and blue.
		waitFor(() -> ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap() != null
				&& grey(((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5)));
		click(h, R.id.submit);
		// The result carries code 3515 and the saved file's path in the path extra.
		assertEquals(3515, shadowOf(h).getResultCode());
		Bitmap saved = BitmapFactory.decodeFile(shadowOf(h).getResultIntent().getStringExtra("path"));
		// Both halves are grey yet different: grey proves the effect, and the difference proves
		// red and blue kept distinct brightness instead of the image becoming one flat colour.
		assertTrue(grey(saved.getPixel(5, 5)) && grey(saved.getPixel(35, 5)));
		assertFalse(saved.getPixel(5, 5) == saved.getPixel(35, 5));
		// Handing h's result to the settings with the original pick intent starts the upload that
		// the next wait checks on the server.
		shadowOf(a).receiveResult(pick, shadowOf(h).getResultCode(), shadowOf(h).getResultIntent());

		waitFor(() -> user(1).get("portraitUrl").isJsonPrimitive());
		String url = user(1).get("portraitUrl").getAsString();
		assertTrue(url, url.endsWith("/public/head1_1.jpg"));
		Bitmap served = BitmapFactory.decodeStream(new URL(url).openStream());
		// The served portrait is 210 pixels wide, so x scales by 210/40 = 5.25: x 30 falls near x
		// 5.7 and x 180 near x 34.3 of the 40 pixel original, one point in each half.
		assertEquals(210, served.getWidth());
		assertTrue(near(served.getPixel(30, 105), saved.getPixel(10, 15)) && near(served.getPixel(180, 105), saved.getPixel(30, 15)));
		// portraitUrlSmall is set only after the upload's reply, hence the wait.
		waitFor(() -> a.portraitUrlSmall != null);
		assertTrue(a.portraitUrlSmall.endsWith("/public/head1_1.jpg"));
	}

	@Test
	public void privacyExampleFollowsTheSwitchesAndTheSeventhInterestIsRefused() throws Exception {
		login("alice");
		MyInfomationEdit2Activity a = settings(personalCenter());
		// Unchecking is_publish_time drops the time clause from the example sentence, and checking
		// it again brings back the fixed sample time.
		CheckBox time = a.findViewById(R.id.is_publish_time);
		time.setChecked(false);
		assertFalse(text(a, R.id.tv_example).contains("于"));
		time.setChecked(true);
		assertTrue(text(a, R.id.tv_example).startsWith("我于2011年8月15日10点27分在"));
		// Clicking is_oauth_enabled is what the server shows as is_auto_comment 1, and the
		// rechecked time gives is_publish_time 1.
		click(a, R.id.is_oauth_enabled);
		click(a, R.id.btn_save_yinsi);
		waitFor(() -> user(1).has("is_publish_time"));
		assertEquals(1, user(1).get("is_publish_time").getAsInt());
		assertEquals(1, user(1).get("is_auto_comment").getAsInt());

		click(a, R.id.layoutsetpianhao);
		click(a, R.id.btn_pianhaoSave);
		// Saving with no interest picked shows a toast, not a dialog.
		assertTrue(ShadowToast.showedToast("请选择您感兴趣的内容"));
		// Seven boxes: the seventh click, on cb_2001, goes past the limit of six, so an alert
		// shows and the box stays unchecked.
		int[] ids = { R.id.cb_1001, R.id.cb_1003, R.id.cb_2002, R.id.cb_3001, R.id.cb_4001, R.id.cb_4004, R.id.cb_2001 };
		for (int id : ids) click(a, id);
		assertEquals("最多可以选择6项", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(((CheckBox) a.findViewById(R.id.cb_2001)).isChecked());
		click(a, R.id.btn_pianhaoSave);
		waitFor(() -> user(1).has("intresting"));
		// The saved value is the six checked codes joined in click order with no separator: 1001,
		// 1003, 2002, 3001, 4001, 4004.
		assertEquals("100110032002300140014004", user(1).get("intresting").getAsString());
	}

	@Test
	public void logOutFromAccountSettingsEndsTheLogin() throws Exception {
		// The login's token and webname are kept so the server can be asked afterwards whether
		// that session still holds.
		cn.drametro.droid.data.LoginResult r = login("alice");
		MyInfomationEdit2Activity a = settings(personalCenter());
		click(a, R.id.btn_logout);
		press(dialog("确定要注销登录？"), DialogInterface.BUTTON_POSITIVE);
		// Confirming clears the stored login and closes the settings.
		assertNull(cn.drametro.droid.util.MySettings.getLoginResult(a));
		assertTrue(a.isFinishing());
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("token", r.token);
		p.put("webname", r.webname);
		// Asked with the old token, the server answers with the openLoginDlg suggestion once the
		// logout has reached it.
		waitFor(() -> "openLoginDlg".equals(UrlconnUtil.post2("http://app.example/mapi/user/getInfoNocache", p).suggestAction));
	}

	@Test
	public void simpleProfileEditFromThePortraitSavesNicknameSexAndPhoto() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		login("alice");
		MyinfoActivity me = personalCenter();
		click(me, R.id.myinfo_portrait);
		Intent edit = next(me, MyinfoEditActivity.class);
		// The edit's intent is kept so its result can be returned to the personal center at the
		// end.
		MyinfoEditActivity e = open(MyinfoEditActivity.class, edit);
		waitFor(() -> text(e, R.id.myinfo_nickname).equals("爱丽丝"));
		assertTrue(((android.widget.RadioButton) e.findViewById(R.id.myinfo_female)).isChecked());
		for (int effect : new int[] {1, 0}) { // two shots in a row: 黑白, then 原图
			click(e, R.id.photoEditor);
			AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
			ListView items = choose.getListView();
			items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0); // 手机拍照
			// Each round: item 0 takes a shot, HandlerphotoActivity asks the camera, the picture
			// is written where EXTRA_OUTPUT points, RESULT_OK comes back without data, an effect
			// is picked, and the submitted result goes to the edit screen.
			Intent take = shadowOf(e).getNextStartedActivityForResult().intent;
			HandlerphotoActivity h = open(HandlerphotoActivity.class, take);
			Intent shot = shadowOf(h).getNextStartedActivityForResult().intent;
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
			picture(new File(((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())); // where the camera was asked to write
			shadowOf(h).receiveResult(shot, Activity.RESULT_OK, null);
			GridView grid = h.findViewById(R.id.gridView);
			grid.performItemClick(grid.getAdapter().getView(effect, null, grid), effect, effect);
			// Submit waits until the latest dialog has closed.
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
			click(h, R.id.submit);
			shadowOf(e).receiveResult(take, shadowOf(h).getResultCode(), shadowOf(h).getResultIntent());
		}

		// The empty nickname is refused on the screen and 小鲍, already taken, by the server; each
		// message is waited for and then closed with its positive button.
		for (String[] refused : new String[][] {{"", "请填写昵称"}, {"小鲍", "昵称已经存在"}}) {
			set(e, R.id.myinfo_nickname, refused[0]);
			click(e, R.id.btn_save);
			waitFor(() -> refused[1].equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
			press(dialog(refused[1]), DialogInterface.BUTTON_POSITIVE);
		}
		set(e, R.id.myinfo_nickname, "阿丽");
		click(e, R.id.myinfo_male);
		click(e, R.id.btn_save);
		// A good save finishes the screen with result code 3930 and the new nickname as an extra.
		waitFor(e::isFinishing);
		assertEquals(3930, shadowOf(e).getResultCode());
		assertEquals("阿丽", shadowOf(e).getResultIntent().getStringExtra("nickname"));
		assertEquals("0", user(1).get("sex").getAsString());
		String url = user(1).get("portraitUrl").getAsString();
		assertTrue(url.endsWith("/public/head1_1.jpg"));
		Bitmap stored = BitmapFactory.decodeStream(new URL(url).openStream()); // the shot's red and blue halves
		// The last round used 原图, so the stored portrait keeps the shot's colours: x 30 and x 180
		// fall in its red and blue halves once scaled.
		assertTrue(Integer.toHexString(stored.getPixel(30, 105)), near(stored.getPixel(30, 105), 0xE03020));
		assertTrue(Integer.toHexString(stored.getPixel(180, 105)), near(stored.getPixel(180, 105), 0x2040C0));
		// Returning 3930 with the edit's intent makes the personal center show the new name and
		// load the portrait, which is 210 pixels wide as served.
		shadowOf(me).receiveResult(edit, 3930, shadowOf(e).getResultIntent());
		waitFor(() -> text(me, R.id.myinfo_nickname).equals("阿丽"));
		android.widget.ImageView portrait = me.findViewById(R.id.myinfo_portrait);
		waitFor(() -> portrait.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
				&& ((android.graphics.drawable.BitmapDrawable) portrait.getDrawable()).getBitmap().getWidth() == 210);
		assertTrue(near(((android.graphics.drawable.BitmapDrawable) portrait.getDrawable()).getBitmap().getPixel(30, 105), 0xE03020));
	}

	/** The colour within what JPEG changes. */
	static boolean near(int c, int rgb) {
		// Each channel may differ by at most 39, e.g. 0xE03020 against a decoded 0xD83A1A passes
		// with differences of 8, 10 and 6.
		return Math.abs(Color.red(c) - Color.red(rgb)) < 40 && Math.abs(Color.green(c) - Color.green(rgb)) < 40
				&& Math.abs(Color.blue(c) - Color.blue(rgb)) < 40;
	}

	static boolean grey(int c) {
		// Channels must be exactly equal: 0x808080 counts as grey and 0x808081 does not.
		return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
	}
}
