package cn.drametro.droid.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.drametro.droid.AppTest;
import cn.drametro.droid.util.MySettings;
import cn.drametro.droid.wheel.WheelCity;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Log in, the profile wizard after it, registration by phone and password recovery. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

	// ------------------------------------------------------------------ what the user does and sees

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String said() {
		AlertDialog d = dialog();
		CharSequence m = d == null ? null : shadowOf(d).getMessage();
		return m == null ? "" : m.toString();
	}

	/** Waits for a dialog saying msg and presses its only button. */
	static void answer(String msg) {
		waitFor(() -> dialog() != null && dialog().isShowing() && said().contains(msg));
		Button b = dialog().getButton(DialogInterface.BUTTON_NEGATIVE);
		(b != null && b.getVisibility() == View.VISIBLE ? b : dialog().getButton(DialogInterface.BUTTON_POSITIVE))
				.performClick();
	}

	/** Waits until the screen starts another and opens that one, of the given class. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
	}

	static Intent started(Activity from, Class<?> cls) {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Logs in on the login screen; returns the screen. */
	static LoginActivity logIn(String name, String pwd) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, android.R.id.text1, name);
		type(login, android.R.id.text2, pwd);
		click(login, R.id.login);
		return login;
	}

	JsonObject user(long id) {
		for (com.google.gson.JsonElement e : server.data().getAsJsonArray("users"))
			if (e.getAsJsonObject().get("userid").getAsLong() == id) return e.getAsJsonObject();
		return null;
	}

	/** The last SMS code the server sent to a phone, as the user reads it. */
	String sms(String mp) {
		String code = null;
		for (com.google.gson.JsonElement e : server.data().getAsJsonArray("smscodes"))
			if (mp.equals(e.getAsJsonObject().get("mp").getAsString())) code = e.getAsJsonObject().get("code").getAsString();
		return code;
	}

	// ------------------------------------------------------------------ log in

	@Test
	public void logInChecksThenGoesOn() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText name = login.findViewById(android.R.id.text1), pwd = login.findViewById(android.R.id.text2);
		name.setText("alice");
		assertEquals(View.VISIBLE, login.findViewById(R.id.image).getVisibility());
		click(login, R.id.image);
		assertEquals("", name.getText().toString());
		assertEquals(View.GONE, login.findViewById(R.id.image).getVisibility());
		name.setText("alice");
		click(login, R.id.login);
		assertEquals("请输入密码", said());

		pwd.setText("alice999");
		CheckBox show = login.findViewById(R.id.Cbxianshi);
		show.setChecked(true);
		assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
		show.setChecked(false);
		assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
		click(login, R.id.login);
		waitFor(() -> said().equals("用户名或密码错误"));
		assertNull(MySettings.getLoginResult(login));

		pwd.setText("alice123");
		click(login, R.id.login);
		next(login, ZfbGuide.class); // the first login shows the guide
		assertEquals(1L, (long) MySettings.getLoginResult(login).userid);
		assertTrue(login.isFinishing());
		next(logIn("13800000001", "alice123"), MainActivity.class); // by phone too; then home
	}

	// ------------------------------------------------------------------ the wizard after a login

	@Test
	public void newAccountGoesThroughTheWizardToTheGuide() {
		JsonObject carol = user(3);
		carol.addProperty("isNew", true);
		NewUserActivity newUser = next(logIn("carol", "carol123"), NewUserActivity.class);
		click(newUser, R.id.jump);
		InformationActivity info = next(newUser, InformationActivity.class);
		waitFor(() -> info.user != null);
		assertEquals("尚未完善", text(info, R.id.peopleinfo));
		click(info, R.id.mustagree);

		BindPhone phone = next(info, BindPhone.class);
		type(phone, R.id.bindphone, "13800000003");
		click(phone, R.id.bind);
		waitFor(() -> text(phone, R.id.bind).endsWith("秒后重新获取"));
		type(phone, R.id.verificantphone, sms("13800000003"));
		click(phone, R.id.bind_submit);
		answer("绑定成功");
		BindPassword pass = next(phone, BindPassword.class);
		type(pass, R.id.bindnewpass, "carol456");
		type(pass, R.id.bindsubmitpassword, "carol456");
		click(pass, R.id.bind_passubmit);
		answer("修改成功");

		BindPeople people = next(pass, BindPeople.class);
		waitFor(() -> people.user != null);
		type(people, R.id.bind_nickname, "小卡");
		type(people, R.id.bind_email, "carol@example.com");
		click(people, R.id.bind_birthday);
		people.popupWindow.getContentView().findViewById(R.id.bindconfirm).performClick();
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(today, text(people, R.id.bind_birthday));
		click(people, R.id.bind_selectcity);
		people.citypopupWindow.getContentView().findViewById(R.id.cityconfirm).performClick();
		WheelCity.Province p = new WheelCity().lstProvince.get(8); // the region wheels open on province 8, its first city and area
		String region = text(people, R.id.bind_selectcity);
		assertTrue(region, region.startsWith(p.Title) && region.endsWith(p.lisCity.get(0).lstArea.get(0).Title));
		click(people, R.id.bind_savemyinfo);
		answer("个人信息完善成功！");

		BindPreference pref = next(people, BindPreference.class);
		waitFor(() -> pref.user != null);
		((CheckBox) pref.findViewById(R.id.bind_1001)).setChecked(true);
		((CheckBox) pref.findViewById(R.id.bind_2003)).setChecked(true);
		click(pref, R.id.bind_save);
		answer("兴趣偏好保存成功！");
		ZfbGuide guide = next(pref, ZfbGuide.class);
		click(guide, R.id.btn_gonow);
		next(guide, MainActivity.class);

		assertEquals("13800000003", carol.get("mp").getAsString());
		assertEquals("carol456", carol.get("password").getAsString());
		assertEquals("小卡", carol.get("nickname").getAsString());
		assertEquals(today.replace("-", ""), carol.get("birthday").getAsString());
		assertEquals(p.Title, carol.get("province").getAsString());
		assertEquals("10012003", carol.get("intresting").getAsString());
		assertEquals("{\"ismobileclient\":\"1\",\"iscompleteinfo\":\"1\",\"isintresting\":\"1\",\"issyncsns\":\"0\"}",
				carol.get("step").toString());
	}

	@Test
	public void profileNeedsARegionButNoBirthday() {
		user(3).addProperty("mpBind", true); // carol's profile to complete, her account bound
		InformationActivity info = next(logIn("carol", "carol123"), InformationActivity.class);
		waitFor(() -> info.user != null);
		click(info, R.id.mustagree);
		BindPeople people = next(info, BindPeople.class);
		waitFor(() -> people.user != null);
		assertEquals("卡萝", text(people, R.id.bind_nickname));
		type(people, R.id.bind_email, "carol@example.com");
		click(people, R.id.bind_savemyinfo);
		assertEquals("请选择省市", said());
		click(people, R.id.bind_selectcity);
		people.citypopupWindow.getContentView().findViewById(R.id.cityconfirm).performClick();
		String region = text(people, R.id.bind_selectcity);
		click(people, R.id.bind_savemyinfo);
		answer("个人信息完善成功！");
		next(people, BindPreference.class);
		assertFalse(user(3).has("birthday"));
		assertTrue(user(3).has("province"));

		BindPeople again = Robolectric.buildActivity(BindPeople.class).setup().get(); // her region is kept
		waitFor(() -> again.user != null);
		assertEquals(region, text(again, R.id.bind_selectcity));
		click(again, R.id.bind_savemyinfo);
		answer("个人信息完善成功！");
	}

	@Test
	public void newAccountJoinsAnOldOne() {
		JsonObject carol = user(3);
		carol.addProperty("isNew", true);
		carol.addProperty("mp", "13900000003");
		NewUserActivity newUser = next(logIn("carol", "carol123"), NewUserActivity.class);
		click(newUser, R.id.bangding);
		assertEquals("用户名不能为空", said());
		type(newUser, R.id.old_name, "bob");
		type(newUser, R.id.old_password, "bob");
		click(newUser, R.id.bangding);
		assertEquals("密码格式错误", said());
		type(newUser, R.id.old_password, "bob999");
		click(newUser, R.id.bangding);
		waitFor(() -> said().equals("用户名或密码错误"));
		type(newUser, R.id.old_password, "bob123");
		click(newUser, R.id.bangding);
		answer("此账号已与原账号信息绑定，请用原用户名及密码登录！");
		next(newUser, LoginActivity.class);
		assertNull(MySettings.getLoginResult(newUser));
		assertNull(user(3));
		assertEquals("13900000003", user(2).get("mp").getAsString());
	}

	@Test
	public void accountsSharingAPhoneKeepOne() {
		user(2).addProperty("mp", "13800000001");
		BindUser choose = next(logIn("alice", "alice123"), BindUser.class);
		assertTrue(text(choose, R.id.user).contains("13800000001"));
		RadioGroup group = choose.findViewById(R.id.Phone_select_webname);
		assertEquals(3, group.getChildCount()); // alice, a white rule, bob
		assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) group.getChildAt(1).getBackground()).getColor());
		click(choose, R.id.bindsub);
		assertEquals("至少请选择一项", said());
		RadioButton bob = (RadioButton) group.getChildAt(2);
		assertEquals("bob", bob.getText().toString());
		bob.setChecked(true);
		click(choose, R.id.bindsub);
		answer("请重新登录");
		next(choose, LoginActivity.class);
		assertTrue(user(1).get("mp").isJsonNull());
		assertEquals("13800000001", user(2).get("mp").getAsString());
	}

	@Test
	public void homeTileResumesTheWizardOfANewAccount() {
		JsonObject carol = user(3);
		carol.addProperty("isNew", true);
		carol.addProperty("mpBind", true);
		next(logIn("carol", "carol123"), NewUserActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = main.findViewById(R.id.main_gridview);
		grid.performItemClick(grid.getAdapter().getView(7, null, grid), 7, 7); // 个人中心
		BindPhone phone = next(main, BindPhone.class);
		assertFalse(phone.getIntent().getBooleanExtra("isold", true)); // so the password step comes next
	}

	// ------------------------------------------------------------------ registration

	@Test
	public void registerByPhoneThenLoggedIn() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.regist);
		RegistActivityFirst first = next(login, RegistActivityFirst.class);
		type(first, R.id.myphone, "23900000001");
		click(first, R.id.verification);
		assertEquals("手机号码格式不正确", said());
		type(first, R.id.myphone, "13800000002");
		click(first, R.id.verification);
		waitFor(() -> said().equals("该手机号码已注册"));
		type(first, R.id.myphone, "13912345678");
		click(first, R.id.verification);
		answer("验证码已发送到13912345678");

		RegistActivitySecond second = next(first, RegistActivitySecond.class);
		assertEquals("13912345678", text(second, R.id.mphone));
		type(second, R.id.test, "000000".equals(sms("13912345678")) ? "111111" : "000000");
		click(second, R.id.catchverification);
		waitFor(() -> said().equals("验证码错误"));
		type(second, R.id.test, sms("13912345678"));
		click(second, R.id.catchverification);
		answer("提交成功");

		RegistActivityThird third = next(second, RegistActivityThird.class);
		click(third, R.id.network);
		NetWorkActivity terms = next(third, NetWorkActivity.class);
		assertEquals("file:///android_asset/www/network.html",
				shadowOf((android.webkit.WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
		click(third, R.id.banknetwork);
		bankActivity bank = next(third, bankActivity.class);
		assertEquals("file:///android_asset/www/assment.html",
				shadowOf((android.webkit.WebView) bank.findViewById(R.id.webview)).getLastLoadedUrl());
		type(third, R.id.zfaccout, "62220000123456");
		type(third, R.id.identification, "110101199001011234");
		type(third, R.id.pwd, "dave123");
		type(third, R.id.newpwd, "dave123");
		click(third, R.id.read);
		answer("注册成功");
		started(third, MyinfoActivity.class);
		assertEquals("13912345678", MySettings.getLoginResult(third).webname);
		JsonObject dave = user(4);
		assertEquals("dave123", dave.get("password").getAsString());
		assertEquals("110101199001011234", dave.get("certificatecode").getAsString());
		next(logIn("13912345678", "dave123"), NewUserActivity.class); // a new account
	}

	// ------------------------------------------------------------------ password recovery

	@Test
	public void recoverBySms() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.findpassword);
		FindPasswordActivity find = next(login, FindPasswordActivity.class);
		click(find, R.id.message);
		MessageActivity sms = next(find, MessageActivity.class);
		type(sms, R.id.registphone, "13800000002");
		click(sms, R.id.sendphone);
		waitFor(() -> text(sms, R.id.sendphone).endsWith("秒后重新获取"));
		type(sms, R.id.veifedit, sms("13800000002"));
		type(sms, R.id.find_password, "bob456");
		type(sms, R.id.find_newpassword, "bob456");
		click(sms, R.id.find_submit);
		answer("修改成功！");
		next(sms, LoginActivity.class);
		next(logIn("bob", "bob456"), ZfbGuide.class);
	}

	@Test
	public void recoverByMail() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.findpassword);
		FindPasswordActivity find = next(login, FindPasswordActivity.class);
		click(find, R.id.email);
		EmailActivity mail = next(find, EmailActivity.class);
		type(mail, R.id.email, "nobody@example.com");
		click(mail, R.id.sendemail);
		waitFor(() -> said().equals("该邮箱未注册"));
		type(mail, R.id.email, "alice@example.com");
		click(mail, R.id.sendemail);
		waitFor(() -> said().startsWith("新密码已发送到alice@example.com"));
		JsonObject sent = server.data().getAsJsonArray("mails").get(0).getAsJsonObject();
		assertEquals("alice@example.com", sent.get("to").getAsString());
		String body = sent.get("body").getAsString();
		String pwd = body.substring(body.indexOf("：") + 1, body.indexOf("，请"));
		next(logIn("alice", pwd), ZfbGuide.class);
	}

	// ------------------------------------------------------------------ the checks on bad input

	@Test
	public void badInputIsRefused() {
		logIn("", "x");
		assertEquals("请输入用户名", said());

		Intent reg = new Intent().putExtra("username", "13912345678").putExtra("mark", true);
		RegistActivityThird third = Robolectric.buildActivity(RegistActivityThird.class, reg).setup().get();
		type(third, R.id.zfaccout, "62220000123456");
		type(third, R.id.identification, "110101199001011234");
		type(third, R.id.pwd, "dave123");
		type(third, R.id.newpwd, "dave124");
		click(third, R.id.read);
		assertEquals("两次输入的密码不一致", said());

		BindPassword pass = Robolectric.buildActivity(BindPassword.class).setup().get();
		type(pass, R.id.bindnewpass, "abc");
		type(pass, R.id.bindsubmitpassword, "abc");
		click(pass, R.id.bind_passubmit);
		assertEquals("新密码不得少于6位,大于16位", said());

		next(logIn("alice", "alice123"), ZfbGuide.class);
		BindPreference pref = Robolectric.buildActivity(BindPreference.class).setup().get();
		waitFor(() -> pref.user != null);
		int[] ids = {R.id.bind_1001, R.id.bind_1002, R.id.bind_1003, R.id.bind_2001, R.id.bind_2002, R.id.bind_3001};
		for (int id : ids) ((CheckBox) pref.findViewById(id)).setChecked(true);
		CheckBox seventh = pref.findViewById(R.id.bind_4004);
		seventh.setChecked(true);
		assertFalse(seventh.isChecked());
		assertEquals("最多只能选择6项，请重新选择！", shadowOf(dialog()).getTitle().toString());
		for (int id : ids) ((CheckBox) pref.findViewById(id)).setChecked(false);
		click(pref, R.id.bind_save);
		assertEquals("请选择您感兴趣的内容", said());
	}
}
