/*
 * Stand-in server calls of the account (part of the stand-in server, see StubServer): a user's
 * data (getInfoNocache), registration by phone, password recovery by SMS or mail, the steps after
 * a login (a new account joined to an old one or let through, accounts sharing one phone) and the
 * account changes (phone, password, profile, interests). The SMS and mail it "sends" are kept in
 * the tables smscodes {mp, code, kind reg|bind|find, userid, time, checked, used} and mails
 * {to, subject, body, time}, where a test reads them as a user reads the phone or the mailbox.
 * Users' rows (users) hold the Webuser fields by their own names (sex, email, birthday yyyyMMdd,
 * province, city, area, address, intresting, certificatecode, ...), plus password, mpBind,
 * beRewarded, balance (cents), isNew (a registered account not yet joined or let through), step.
 * Counts come from follows {srcid, destid} and reviews {userid, rating_good, rating_bad}.
 */
package stubserver;

import static stubserver.StubServer.bool;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

final class AccountCalls {
	/** Webuser fields a user's row holds under the same name. */
	private static final String[] WEBUSER = {"username", "nickname", "webname", "mp", "address", "email", "sex",
			"intresting", "birthday", "province", "city", "area", "certificatecode", "portraitUrl",
			"portraitUrlSmall", "portraitUrlSmall2", "grade", "is_publish_time", "is_publish_amount", "is_auto_comment"};
	private static final int CODES_A_DAY = 3;

	private final StubServer server;
	private final Random random = new Random();

	AccountCalls(StubServer server) { this.server = server; }

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/user/getInfoNocache", this::info);
		routes.put("/mapi/UserBind/listBySameMp", this::sameMp);
		routes.put("/mapi/UserBind/setOnlyMPToOnlyWebuser", this::onlyMp);
		routes.put("/mapi/login/newUserLonginNext", this::newUserNext);
		routes.put("/mapi/login/combinationUser", this::combine);
		routes.put("/mapi/MyInfo_mobile/getNumber", r -> sendCode(r, "bind"));
		routes.put("/mapi/MyInfo_mobile/update_phoneNumber", this::setPhone);
		routes.put("/mapi/MyInfo_mobile/update_pwd", this::setPassword);
		routes.put("/mapi/MyInfo_mobile/userSaveNew", r -> saveProfile(r, true));
		routes.put("/mapi/MyInfo_mobile/userSave", r -> saveProfile(r, false));
		routes.put("/mapi/user/saveIntresting", this::saveInterests);
		routes.put("/mapi/phonereg/addPhoneCode", r -> sendCode(r, "reg"));
		routes.put("/mapi/phonereg/checkCode", this::checkCode);
		routes.put("/mapi/phonereg/phoneReg", this::register);
		routes.put("/mapi/Find_password/sendMessage", r -> sendCode(r, "find"));
		routes.put("/mapi/Find_password/updatePWD", this::resetBySms);
		routes.put("/mapi/Find_password/sendMail", this::resetByMail);
	}

	/**
	 * Param userid (else the logged-in user): data = Userinfo, the user as Webuser with its counts,
	 * zmoney (balance in fen), MpisBind, BeRewarded, and isFollowed by the logged-in user.
	 */
	Object info(StubServer.Req r) {
		JsonObject u = r.str("userid") == null ? server.me(r) : server.find("users", "userid", r.num("userid", 0));
		if (u == null) return fail("用户不存在");
		long id = u.get("userid").getAsLong();
		JsonObject viewer = server.loggedIn(r);
		JsonObject w = webuser(u);
		int fans = 0, follows = 0, reviews = 0, good = 0, bad = 0;
		boolean followed = false;
		for (JsonObject f : server.rows("follows")) {
			if (f.get("destid").getAsLong() == id) {
				fans++;
				followed |= viewer != null && f.get("srcid").equals(viewer.get("userid"));
			}
			if (f.get("srcid").getAsLong() == id) follows++;
		}
		for (JsonObject v : server.rows("reviews"))
			if (v.get("userid").getAsLong() == id) {
				reviews++;
				good += v.has("rating_good") ? v.get("rating_good").getAsInt() : 0;
				bad += v.has("rating_bad") ? v.get("rating_bad").getAsInt() : 0;
			}
		w.addProperty("fanNum", fans);
		w.addProperty("followNum", follows);
		w.addProperty("reviewNum", reviews);
		w.addProperty("rating_good", good);
		w.addProperty("rating_bad", bad);
		JsonObject info = new JsonObject();
		info.add("user", w);
		info.add("is_mail_check", w.get("is_mail_check"));
		info.addProperty("zmoney", u.has("balance") ? u.get("balance").getAsLong() : 0);
		info.addProperty("isFollowed", followed);
		info.addProperty("MpisBind", bool(u, "mpBind"));
		info.addProperty("BeRewarded", bool(u, "beRewarded"));
		return ok(info);
	}

	static JsonObject webuser(JsonObject u) {
		JsonObject w = new JsonObject();
		w.add("userid", u.get("userid"));
		for (String k : WEBUSER) if (u.has(k)) w.add(k, u.get(k));
		if (!u.has("username")) w.add("username", u.get("webname"));
		w.addProperty("mpstatus", s(u, "mp") == null ? "0" : "1");
		if (s(u, "birthday") == null) w.addProperty("birthday", "19000101"); // the app's "not set"
		w.addProperty("is_mail_check", bool(u, "mailChecked") ? 1 : 0);
		return w;
	}

	/** Param mp: data = the accounts bound to that phone. */
	Object sameMp(StubServer.Req r) {
		String mp = r.need("mp");
		JsonArray out = new JsonArray();
		for (JsonObject u : server.rows("users")) if (mp.equals(s(u, "mp"))) out.add(webuser(u));
		return ok(out);
	}

	/** Params mp, userid: that account alone keeps the phone, the others sharing it lose it. */
	Object onlyMp(StubServer.Req r) {
		String mp = r.need("mp");
		JsonObject keep = server.find("users", "userid", r.num("userid", 0));
		if (keep == null || !mp.equals(s(keep, "mp"))) return fail("该账号未绑定此手机号码");
		for (JsonObject u : server.rows("users"))
			if (mp.equals(s(u, "mp")) && u != keep) {
				u.add("mp", null);
				u.addProperty("mpBind", false);
			}
		keep.addProperty("mpBind", true);
		StubServer.Resp resp = ok((String) null);
		resp.msg = "手机号码" + mp + "已只绑定账号" + s(keep, "webname") + "，请重新登录";
		return resp;
	}

	/** Param userid: a new account goes on without an old one; data = its UserLoginstep. */
	Object newUserNext(StubServer.Req r) {
		JsonObject u = server.find("users", "userid", r.num("userid", 0));
		if (u == null) return fail("用户不存在");
		u.addProperty("isNew", false);
		JsonObject step = u.getAsJsonObject("step").deepCopy();
		step.add("userid", u.get("userid"));
		return ok(step);
	}

	/**
	 * Params userid (the new account), login_webname + login_pwd (an old one): the old account takes
	 * the new one's phone and the new one is removed. msg tells the outcome.
	 */
	Object combine(StubServer.Req r) {
		JsonObject nu = server.find("users", "userid", r.num("userid", 0));
		JsonObject old = byName(r.need("login_webname"));
		if (nu == null || old == null || !r.need("login_pwd").equals(s(old, "password")))
			return say("用户名或密码错误");
		if (old == nu || bool(old, "isNew")) return say("此账号无法绑定");
		String a = s(nu, "certificatecode"), b = s(old, "certificatecode");
		if (a != null && b != null && !a.equals(b)) return say("此身份证号与原注册身份证号码不一致，无法绑定！");
		old.add("mp", nu.get("mp"));
		old.addProperty("mpBind", true);
		if (b == null) old.add("certificatecode", nu.get("certificatecode"));
		JsonArray users = server.data().getAsJsonArray("users");
		for (int i = 0; i < users.size(); i++) if (users.get(i) == nu) users.remove(i--);
		return say("此账号已与原账号信息绑定，请用原用户名及密码登录！");
	}

	/**
	 * An SMS code of a kind: "reg" (param mp, not yet registered), "bind" (param phone_number, the
	 * logged-in user's new phone, not another's), "find" (param mp, a registered phone). At most 3 a
	 * day to one phone. The code is kept in smscodes.
	 */
	Object sendCode(StubServer.Req r, String kind) {
		String mp = r.need(kind.equals("bind") ? "phone_number" : "mp");
		JsonObject owner = byPhone(mp), me = kind.equals("bind") ? server.me(r) : null;
		if (kind.equals("reg") && (owner != null || byName(mp) != null)) return fail("该手机号码已注册");
		if (kind.equals("find") && owner == null) return alert(fail("手机号码不存在！"));
		if (kind.equals("bind") && owner != null && owner != me) return alert(say("该手机号码已经存在"));
		int today = 0;
		for (JsonObject c : server.rows("smscodes"))
			if (mp.equals(s(c, "mp")) && now().substring(0, 10).equals(s(c, "time").substring(0, 10))) today++;
		if (today >= CODES_A_DAY) return alert(kind.equals("bind") ? say("一天之内只能获取3次验证码！") : fail("一天之内只能获取3次验证码！"));
		JsonObject c = new JsonObject();
		c.addProperty("mp", mp);
		c.addProperty("code", String.format("%06d", random.nextInt(1000000)));
		c.addProperty("kind", kind);
		if (me != null) c.add("userid", me.get("userid"));
		c.addProperty("time", now());
		server.insert("smscodes", c);
		StubServer.Resp resp = say("验证码已发送到" + mp + "，请注意查收");
		if (!kind.equals("reg")) resp.suggestAction = "toast";
		return resp;
	}

	/** Params exNumber, checkNumber: the logged-in user's phone becomes exNumber (3 times a year). */
	Object setPhone(StubServer.Req r) {
		JsonObject me = server.me(r);
		String mp = r.need("exNumber");
		JsonObject c = lastCode(mp, "bind");
		if (c == null || !me.get("userid").equals(c.get("userid")) || bool(c, "used")
				|| !c.get("code").getAsString().equals(r.str("checkNumber")))
			return alert(say("验证码错误"));
		int changes = 0;
		String yearAgo = (Integer.parseInt(now().substring(0, 4)) - 1) + now().substring(4);
		for (JsonObject x : server.rows("smscodes"))
			if ("bind".equals(s(x, "kind")) && bool(x, "used") && me.get("userid").equals(x.get("userid"))
					&& s(x, "time").compareTo(yearAgo) > 0) changes++;
		if (changes >= 3) return alert(say("一年内只可以换三次！"));
		c.addProperty("used", true);
		me.addProperty("mp", mp);
		me.addProperty("mpBind", true);
		return say("绑定成功");
	}

	/** Params OldPwd (checked when sent), pwd: the logged-in user's new password. */
	Object setPassword(StubServer.Req r) {
		JsonObject me = server.me(r);
		String old = r.str("OldPwd");
		if (old != null && !old.equals(s(me, "password"))) return alert(say("原密码错误！"));
		me.addProperty("password", r.need("pwd"));
		return alert(say("修改成功"));
	}

	/**
	 * Params nickname, sex, province, city, area, address, birthday (kept once set), and for the
	 * wizard's form (complete) email too: the logged-in user's profile. A nickname or mail that
	 * another user has is refused.
	 */
	Object saveProfile(StubServer.Req r, boolean complete) {
		JsonObject me = server.me(r);
		String nick = r.need("nickname"), mail = complete ? r.need("email") : null;
		for (JsonObject u : server.rows("users")) {
			if (u == me) continue;
			if (nick.equals(s(u, "nickname")))
				return say(complete ? "昵称已经存在，请重新输入！" : "昵称已经存在，保存失败"); // the screens alert it themselves
			if (mail != null && mail.equalsIgnoreCase(s(u, "email"))) return say("该Email地址已存在");
		}
		me.addProperty("nickname", nick);
		for (String k : new String[] {"sex", "province", "city", "area", "address"})
			if (r.str(k) != null) me.addProperty(k, r.str(k));
		if (r.str("birthday") != null && s(me, "birthday") == null) me.addProperty("birthday", r.str("birthday"));
		if (!complete) return toast(say("保存成功"));
		if (!mail.equalsIgnoreCase(s(me, "email"))) me.addProperty("mailChecked", false);
		me.addProperty("email", mail);
		me.getAsJsonObject("step").addProperty("iscompleteinfo", "1");
		return say("个人信息完善成功！");
	}

	/** Params userid, intresting (4-digit codes run together): the logged-in user's interests. */
	Object saveInterests(StubServer.Req r) {
		JsonObject me = server.me(r);
		String codes = r.need("intresting");
		if (!codes.matches("(\\d{4}){1,6}")) return alert(fail("请选择1至6项兴趣"));
		me.addProperty("intresting", codes);
		me.getAsJsonObject("step").addProperty("isintresting", "1");
		return toast(say("兴趣偏好保存成功！"));
	}

	/** Params mp, code: the last registration code sent to mp is checked. */
	Object checkCode(StubServer.Req r) {
		JsonObject c = lastCode(r.need("mp"), "reg");
		if (c == null || !c.get("code").getAsString().equals(r.str("code"))) return fail("验证码错误");
		c.addProperty("checked", true);
		return say("验证成功");
	}

	/**
	 * Params webname (the checked phone), pwd, usercode (payment account), sn (ID code): a new
	 * account, its phone bound, its profile still to complete.
	 */
	Object register(StubServer.Req r) {
		String mp = r.need("webname");
		JsonObject c = lastCode(mp, "reg");
		if (c == null || !bool(c, "checked")) return fail("请先验证手机号码");
		if (byPhone(mp) != null || byName(mp) != null) return fail("该手机号码已注册");
		long id = 0;
		for (JsonObject u : server.rows("users")) id = Math.max(id, u.get("userid").getAsLong());
		JsonObject u = new JsonObject();
		u.addProperty("userid", id + 1);
		u.addProperty("webname", mp);
		u.addProperty("password", r.need("pwd"));
		u.addProperty("nickname", "***"); // the app's "no nickname yet"
		u.addProperty("mp", mp);
		u.addProperty("mpBind", true);
		u.addProperty("beRewarded", false);
		u.addProperty("balance", 0);
		u.addProperty("usercode", r.need("usercode"));
		u.addProperty("certificatecode", r.need("sn"));
		u.addProperty("isNew", true);
		JsonObject step = new JsonObject();
		step.addProperty("ismobileclient", "1");
		step.addProperty("iscompleteinfo", "0");
		step.addProperty("isintresting", "0");
		step.addProperty("issyncsns", "0");
		u.add("step", step);
		server.data().getAsJsonArray("users").add(u);
		return say("注册成功");
	}

	/** Params mp, exNumber (the SMS code), pwd: the phone's account gets the new password. */
	Object resetBySms(StubServer.Req r) {
		String mp = r.need("mp");
		JsonObject u = byPhone(mp), c = lastCode(mp, "find");
		if (u == null) return say("手机号码不存在！");
		if (c == null || bool(c, "used")) return say("该手机号码，未发送过短信，请点击发送，获取验证码！");
		if (!c.get("code").getAsString().equals(r.str("exNumber"))) return say("验证码输入错误,请确认后再次尝试！");
		c.addProperty("used", true);
		u.addProperty("password", r.need("pwd"));
		return say("修改成功！");
	}

	/** Param mail: the account with that mail gets a new password, sent to it in a mail. */
	Object resetByMail(StubServer.Req r) {
		String mail = r.need("mail");
		JsonObject u = null;
		for (JsonObject x : server.rows("users")) if (mail.equalsIgnoreCase(s(x, "email"))) u = x;
		if (u == null) return alert(fail("该邮箱未注册"));
		StringBuilder pwd = new StringBuilder();
		for (int i = 0; i < 8; i++) pwd.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
		u.addProperty("password", pwd.toString());
		JsonObject m = new JsonObject();
		m.addProperty("to", mail);
		m.addProperty("subject", "找回密码");
		m.addProperty("body", s(u, "webname") + "，您的新密码是：" + pwd + "，请登录后修改。");
		m.addProperty("time", now());
		server.insert("mails", m);
		return alert(say("新密码已发送到" + mail + "，请查收"));
	}

	private JsonObject byPhone(String mp) { return server.find("users", "mp", mp); }

	private JsonObject byName(String name) {
		JsonObject u = server.find("users", "webname", name);
		return u != null ? u : byPhone(name);
	}

	private JsonObject lastCode(String mp, String kind) {
		JsonObject last = null;
		for (JsonObject c : server.rows("smscodes")) if (mp.equals(s(c, "mp")) && kind.equals(s(c, "kind"))) last = c;
		return last;
	}

	/** success with a msg the screen reads. */
	static StubServer.Resp say(String msg) {
		StubServer.Resp resp = ok((String) null);
		resp.msg = msg;
		return resp;
	}

	/** The msg shown in a dialog by screens that leave it to the task. */
	static StubServer.Resp alert(StubServer.Resp resp) {
		resp.suggestAction = "alert";
		return resp;
	}

	static StubServer.Resp toast(StubServer.Resp resp) {
		resp.suggestAction = "toast";
		return resp;
	}
}
