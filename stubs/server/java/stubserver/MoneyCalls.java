/*
 * Stand-in server calls of points and money (part of the stand-in server, see StubServer): the
 * balance, the income my reviews earned from links and consumptions, rewards, and exchanging the
 * balance for cinema tickets, consumption cash and a personal ID code. Money is in cents (users.balance
 * too); an exchange spends the balance and is kept in exchanges. Tables in data.json:
 *   reviews        {id, userid, shopid, content, happentime, txdate, favTimes; more in ReviewCalls}
 *   reviewLinks    {id, reviewid, userid (who linked), happentime, zmoney (credited to the review's
 *                   author), debitlogid: the consumption (debitlogs) the link led to, if any}
 *   rewards        {sr_id, sr_userid, sr_name, sr_type, sr_reward, sr_time}
 *   goods          {type ("cinema" or "16", the ID code), name, price (short codes: priceShort for
 *                   1-3 digits, priceLong for 4-6), stock}
 *   cinemaTickets  {id, userid, ticketkey, name, price, txdate, txtime, status ("1" usable), state
 *                   ("0" ready, "2" the day after the consumption), binddate}
 *   exchanges      {id, userid, type (cash, cinema, sn), amount, time, usercode, sn}
 *   usercodes      {usercode, userid, customSn (the personal ID code bought, if any)}
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MoneyCalls {
	private final StubServer s;
	private final Random random = new Random();

	MoneyCalls(StubServer server) { this.s = server; }

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/user/getBalance", this::balance);
		routes.put("/mapi/user/getConsBalance", this::consBalance);
		routes.put("/mapi/reviews/getCommentIncomeList", this::incomeList);
		routes.put("/mapi/reviews/list", this::reviewList);
		routes.put("/mapi/reviewlink/listByReviewid", this::links);
		routes.put("/mapi/user/queryRewards", this::rewards);
		routes.put("/mapi/exchange/exchangeCinema", this::exchangeCinema);
		routes.put("/mapi/cinemaTicket/searchCinemaByUserid", this::myTickets);
		routes.put("/mapi/cinemaTicket/searchTicket", this::ticketRows);
		routes.put("/mapi/exchange/addCashInfo", this::addCash);
		routes.put("/mapi/exchange/queryMineCashExchange", r -> exchangeRecords(r, "cash"));
		routes.put("/mapi/exchange/searchGoodInfo", r -> exchangeRecords(r, "sn"));
		routes.put("/mapi/exchange/searchUsercode", this::myUsercodes);
		routes.put("/mapi/exchange/exchangeSN", this::exchangeSN);
		routes.put("/mapi/exchange/updateGoodsNum", this::updateGoodsNum);
	}

	/** data = Sns_funds of the logged-in user: sf_balance in cents. */
	Object balance(Req r) {
		JsonObject me = s.me(r), f = new JsonObject();
		f.add("sf_userid", me.get("userid"));
		f.add("sf_balance", me.get("balance"));
		return ok(f);
	}

	/** data = "balance,exchanged" in cents: what is left and all the user has exchanged. */
	Object consBalance(Req r) {
		JsonObject me = s.me(r);
		long spent = 0;
		for (JsonObject x : mine("exchanges", me)) spent += x.get("amount").getAsLong();
		return ok(me.get("balance").getAsLong() + "," + spent);
	}

	/** Paged CommentIncomeInfo: my reviews that links earned income, the newest first. */
	Object incomeList(Req r) {
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject review : newestFirst(mine("reviews", s.me(r)), "happentime")) {
			JsonObject dup = reviewdup(review);
			if (dup.get("linkTimes").getAsInt() == 0) continue;
			JsonObject info = new JsonObject();
			info.add("zmoney", dup.get("zmoney"));
			info.add("amount", dup.get("consumeMoney"));
			info.add("shanghuxinxi", shop(review));
			info.add("reviewdup", dup);
			out.add(info);
		}
		return page(r, out);
	}

	/** Params userid (all users when empty), excludeForward: paged ReviewInfo, the newest first. */
	Object reviewList(Req r) {
		long userid = r.num("userid", 0);
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject review : newestFirst(s.rows("reviews"), "happentime")) {
			if (userid != 0 && review.get("userid").getAsLong() != userid) continue;
			JsonObject info = new JsonObject();
			info.add("user", user(review.get("userid").getAsLong()));
			info.add("reviewdup", reviewdup(review));
			out.add(info);
		}
		return page(r, out);
	}

	/** Param reviewid: paged LinkInfo {link, debitlog, user} of the review, in link order. */
	Object links(Req r) {
		long id = r.num("reviewid", 0);
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject l : s.rows("reviewLinks")) {
			if (l.get("reviewid").getAsLong() != id) continue;
			JsonObject info = new JsonObject();
			info.add("link", l);
			info.add("debitlog", debitlog(l));
			info.add("user", user(l.get("userid").getAsLong()));
			out.add(info);
		}
		return page(r, out);
	}

	/** Paged Sns_reward of the logged-in user, the newest first. */
	Object rewards(Req r) {
		JsonObject me = s.me(r);
		List<JsonObject> mine = new ArrayList<>();
		for (JsonObject x : s.rows("rewards")) if (x.get("sr_userid").equals(me.get("userid"))) mine.add(x);
		return page(r, new ArrayList<JsonElement>(newestFirst(mine, "sr_time")));
	}

	/** Param cinemaCount: buys that many tickets at goods "cinema"'s price from the balance. */
	Object exchangeCinema(Req r) {
		JsonObject me = s.me(r), goods = goods("cinema");
		long count = r.num("cinemaCount", 0);
		if (count <= 0) return fail("请填写有效的张数");
		if (goods.get("stock").getAsLong() < count) return fail("电影票库存不足");
		long cost = count * goods.get("price").getAsLong();
		if (!spend(me, cost)) return fail("余额不足，兑换失败");
		goods.addProperty("stock", goods.get("stock").getAsLong() - count);
		Date now = new Date();
		for (int i = 0; i < count; i++) {
			JsonObject t = new JsonObject();
			t.add("userid", me.get("userid"));
			t.addProperty("ticketkey", String.format("%012d", (long) (random.nextDouble() * 1e12)));
			t.add("name", goods.get("name"));
			t.add("price", goods.get("price"));
			t.addProperty("txdate", new SimpleDateFormat("yyyyMMdd").format(now));
			t.addProperty("txtime", new SimpleDateFormat("HHmmss").format(now));
			t.addProperty("status", "1");
			t.addProperty("state", "0");
			t.addProperty("binddate", now());
			s.insert("cinemaTickets", t);
		}
		record(me, "cinema", cost, null, null);
		Resp resp = ok((String) null);
		resp.msg = "兑换成功，共兑换" + count + "张电影票";
		return resp;
	}

	/** Paged MovieRecord {ctid, ticketkey, status, binddate} of my tickets, the newest first. */
	Object myTickets(Req r) {
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject t : newestFirst(mine("cinemaTickets", s.me(r)), "binddate")) {
			JsonObject m = new JsonObject();
			m.addProperty("ctid", t.get("id").getAsString());
			for (String k : new String[] {"ticketkey", "status", "binddate"}) m.add(k, t.get(k));
			out.add(m);
		}
		return page(r, out);
	}

	/** Paged rows [id, ticketkey, status, price, txdate, txtime, name, state] of my tickets. */
	Object ticketRows(Req r) {
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject t : newestFirst(mine("cinemaTickets", s.me(r)), "binddate")) {
			JsonArray a = new JsonArray();
			for (String k : new String[] {"id", "ticketkey", "status", "price", "txdate", "txtime", "name", "state"})
				a.add(t.get(k));
			out.add(a);
		}
		return page(r, out);
	}

	/** Param amount (枚, up to 2 decimals): exchanged for consumption cash from the balance. */
	Object addCash(Req r) {
		JsonObject me = s.me(r);
		long cents;
		try {
			cents = new BigDecimal(r.need("amount")).movePointRight(2).longValueExact();
		} catch (ArithmeticException | NumberFormatException e) {
			return fail("请输入正确的兑换消费金额");
		}
		if (cents <= 0) return fail("请输入正确的兑换消费金额");
		if (!spend(me, cents)) return fail("余额不足，兑换失败");
		record(me, "cash", cents, null, null);
		Resp resp = ok((String) null);
		resp.msg = "兑换成功";
		return resp;
	}

	/** data = Mine_cash_info {cashlist: [{mineCash}]}, one page of my exchanges of that type. */
	Object exchangeRecords(Req r, String type) {
		List<JsonElement> rows = new ArrayList<>();
		for (JsonObject x : newestFirst(mine("exchanges", s.me(r)), "time")) {
			if (!type.equals(s(x, "type"))) continue;
			JsonObject wallet = new JsonObject(), cash = new JsonObject();
			wallet.add("mcwid", x.get("id"));
			wallet.add("createDate", x.get("time"));
			wallet.add("type", x.get("type"));
			wallet.add("userid", x.get("userid"));
			wallet.add("amount", x.get("amount"));
			wallet.add("usercode", x.get("usercode"));
			wallet.add("txSeqno", x.get("sn"));
			cash.add("mineCash", wallet);
			rows.add(cash);
		}
		Resp resp = page(r, rows);
		JsonObject info = new JsonObject();
		info.add("cashlist", StubServer.GSON.fromJson(resp.data, JsonArray.class));
		resp.data = StubServer.GSON.toJson(info);
		return resp;
	}

	/** data = rows [usercode] of the codes (cards) bound to the logged-in user. */
	Object myUsercodes(Req r) {
		JsonArray out = new JsonArray();
		for (JsonObject c : mine("usercodes", s.me(r))) {
			JsonArray row = new JsonArray();
			row.add(c.get("usercode"));
			out.add(row);
		}
		return ok(out);
	}

	/**
	 * Params sn (1-6 digits), usercode (mine), type (the goods), flag (true: replace the code the
	 * card has). msg "兑换成功" when bought; "你已拥有个性身份识别码" asks to replace.
	 */
	Object exchangeSN(Req r) {
		JsonObject me = s.me(r), goods = goods(r.need("type"));
		String sn = r.need("sn"), usercode = r.need("usercode");
		JsonObject card = s.find("usercodes", "usercode", usercode);
		if (card == null || !card.get("userid").equals(me.get("userid"))) return fail("账号不存在");
		if (!sn.matches("\\d{1,6}")) return fail("个性身份识别码须为1-6位数字");
		for (JsonObject c : s.rows("usercodes"))
			if (sn.equals(s(c, "customSn")) && c != card) return fail("该个性身份识别码已被使用，请换一个");
		if (s(card, "customSn") != null && !"true".equals(r.str("flag"))) return fail("你已拥有个性身份识别码");
		if (goods.get("stock").getAsLong() <= 0) return fail("个性身份识别码已兑换完");
		long cost = goods.get(sn.length() <= 3 ? "priceShort" : "priceLong").getAsLong();
		if (!spend(me, cost)) return fail("余额不足，兑换失败");
		card.addProperty("customSn", sn);
		record(me, "sn", cost, usercode, sn);
		Resp resp = ok((String) null);
		resp.msg = "兑换成功";
		return resp;
	}

	/** Param type: one more of the goods handed out; msg "1" when its stock allowed it, else "0". */
	Object updateGoodsNum(Req r) {
		s.me(r);
		JsonObject goods = goods(r.need("type"));
		long stock = goods.get("stock").getAsLong();
		if (stock > 0) goods.addProperty("stock", stock - 1);
		Resp resp = ok((String) null);
		resp.msg = stock > 0 ? "1" : "0";
		return resp;
	}

	// ---------------------------------------------------------------- helpers

	/** Sns_review_dup of a review: its photo, link and consumption counts, income and spend summed from its links. */
	JsonObject reviewdup(JsonObject review) {
		JsonObject dup = new JsonObject();
		for (String k : new String[] {"id", "userid", "content", "happentime", "txdate", "favTimes"}) dup.add(k, review.get(k));
		dup.addProperty("sha_pinpai", s(shop(review), "pinpai"));
		dup.addProperty("poscode", review.get("shopid").getAsString());
		if (s(review, "img") != null) {
			dup.addProperty("imgurlsmall", s.baseUrl() + "/public/" + s(review, "img"));
			dup.addProperty("imgurlmiddle", s.baseUrl() + "/public/" + s(review, "img"));
		}
		int links = 0, consumes = 0, zmoney = 0, spend = 0;
		for (JsonObject l : s.rows("reviewLinks")) {
			if (!l.get("reviewid").equals(review.get("id"))) continue;
			links++;
			zmoney += l.get("zmoney").getAsInt();
			JsonObject debit = debitlog(l);
			if (debit != null) {
				consumes++;
				spend += debit.get("amount").getAsInt();
			}
		}
		dup.addProperty("linkTimes", links);
		dup.addProperty("consumeTimes", consumes);
		dup.addProperty("zmoney", zmoney);
		dup.addProperty("consumeMoney", spend);
		return dup;
	}

	/** Sns_debitlog: the consumption a link led to, or null. */
	private JsonObject debitlog(JsonObject link) {
		return link.has("debitlogid") ? s.find("debitlogs", "id", link.get("debitlogid").getAsLong()) : null;
	}

	/** Gjsh_shanghuxinxi {pinpai, poscode} of the review's shop. */
	private JsonObject shop(JsonObject review) {
		JsonObject shop = s.find("shops", "id", review.get("shopid").getAsLong()), x = new JsonObject();
		x.addProperty("pinpai", shop == null ? null : s(shop, "name"));
		x.addProperty("poscode", review.get("shopid").getAsString());
		return x;
	}

	/** Webuser {userid, nickname, webname} of a user. */
	private JsonObject user(long id) {
		JsonObject u = s.find("users", "userid", id), w = new JsonObject();
		for (String k : new String[] {"userid", "nickname", "webname"}) w.add(k, u.get(k));
		return w;
	}

	private JsonObject goods(String type) {
		JsonObject g = s.find("goods", "type", type);
		if (g == null) throw new StubServer.BadRequest("没有这种兑换商品 " + type);
		return g;
	}

	/** Takes cents from the user's balance when it holds them. */
	private static boolean spend(JsonObject user, long cents) {
		long balance = user.get("balance").getAsLong();
		if (cents > balance) return false;
		user.addProperty("balance", balance - cents);
		return true;
	}

	private void record(JsonObject user, String type, long cents, String usercode, String sn) {
		JsonObject x = new JsonObject();
		x.add("userid", user.get("userid"));
		x.addProperty("type", type);
		x.addProperty("amount", cents);
		x.addProperty("time", now());
		x.addProperty("usercode", usercode);
		x.addProperty("sn", sn);
		s.insert("exchanges", x);
	}

	private List<JsonObject> mine(String table, JsonObject me) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject x : s.rows(table)) if (x.get("userid").equals(me.get("userid"))) out.add(x);
		return out;
	}

	/** The rows sorted by a "yyyy-MM-dd HH:mm:ss" field, the newest first (ties: the later row first). */
	static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
		List<JsonObject> out = new ArrayList<>(rows);
		Collections.reverse(out);
		out.sort(Comparator.comparing((JsonObject x) -> s(x, field)).reversed());
		return out;
	}
}
