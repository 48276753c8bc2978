/*
 * Stand-in server calls of reviews (part of the stand-in server, see StubServer): the review lists
 * (everyone's, a user's, the followed users', a shop's; reviews and footprints), forwarding,
 * commenting good or bad, favourite reviews and shops, the card payments and reviewing one.
 * Tables in data.json:
 *   reviews   {id, userid, shopid, content (empty: a footprint, the trace a payment left without
 *              words), happentime, txdate, txseqno, favTimes, overallscore, goodsandtastescore,
 *              environmentscore, servicesscore (0-4), consumption (cents a head), recommendation,
 *              characteristic, isfreeparking, parkinginfo, unveiltime, unveilamount (shown to
 *              others), rating_good, rating_bad (comments), useragent, img (a name in photos)}
 *   debitlogs {id, userid, poscode (the shop), usercode, txdate, txseqno, systemdate, systime,
 *              amount (cents), reviewid (the review written on it, once there is one)}
 *   forwards  {id, reviewid, userid, happentime}
 *   comments  {id, reviewid, userid, isGood, happentime}
 *   favs      {id, userid, type (shop, review), destid (shop id or review id), happentime}
 *   photos    {name (path below /public/), userid, data (base64 of the file), time}
 * A review's photo is served at /public/<name> (ProfileCalls).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ReviewCalls {
	/** Review fields handed on in Sns_review_dup under their own names. */
	private static final String[] DUP = {"txseqno", "overallscore", "goodsandtastescore", "environmentscore",
			"servicesscore", "consumption", "recommendation", "characteristic", "isfreeparking", "parkinginfo",
			"unveiltime", "unveilamount", "rating_good", "rating_bad", "useragent"};

	private final StubServer s;
	private final MoneyCalls money;
	private final PeopleCalls people;

	ReviewCalls(StubServer server) {
		this.s = server;
		this.money = new MoneyCalls(server);
		this.people = new PeopleCalls(server);
	}

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/reviews/list_mobile", this::list);
		routes.put("/mapi/reviews/listByShopNew_mobile", this::byShop);
		routes.put("/mapi/reviewforward/addForward", this::forward);
		routes.put("/mapi/reviews/commentWhCons", r -> commentable(r, s.me(r)));
		routes.put("/mapi/reviews/comment", this::comment);
		routes.put("/mapi/user/debitlogLst", this::payments);
		routes.put("/mapi/reviews/getReviewByTx", this::shopOfPayment);
		routes.put("/mapi/reviews/postReviewNew", this::post);
		routes.put("/mapi/fav/listFav", this::favShops);
		routes.put("/mapi/fav/listFav_mobile", this::favReviews);
		routes.put("/mapi/fav/findFavById", r -> fav(s.me(r), r) == null ? fail("未收藏") : ok((String) null));
		routes.put("/mapi/fav/addFav", this::addFav);
		routes.put("/mapi/fav/delFav", this::delFav);
	}

	/**
	 * Params userid (none: everyone; with readAllFollow=true: the users that one follows),
	 * isfootprint ("true": footprints, else reviews with words), poscode (one shop), isForward
	 * ("true": only their forwards), excludeForward ("true": no forwards), whosFav (marks isFav).
	 * data = paged List<ReviewInfo>, the newest first.
	 */
	Object list(Req r) {
		long userid = r.num("userid", 0);
		Collection<Long> who = userid == 0 ? null
				: "true".equals(r.str("readAllFollow")) ? people.followed(userid) : List.of(userid);
		boolean foot = "true".equalsIgnoreCase(r.str("isfootprint")), forwards = "true".equals(r.str("isForward"));
		String shop = r.str("poscode") == null || r.str("poscode").isEmpty() ? null : r.str("poscode");
		List<JsonObject[]> found = new ArrayList<>();
		for (JsonObject v : s.rows("reviews"))
			if (!forwards && (who == null || who.contains(v.get("userid").getAsLong())) && footprint(v) == foot
					&& (shop == null || shop.equals(s(v, "shopid"))))
				found.add(new JsonObject[] {v, null});
		if (forwards || !foot && !"true".equals(r.str("excludeForward")))
			for (JsonObject f : s.rows("forwards")) {
				JsonObject v = review(f.get("reviewid").getAsLong());
				if ((who == null || who.contains(f.get("userid").getAsLong())) && (shop == null || shop.equals(s(v, "shopid"))))
					found.add(new JsonObject[] {v, f});
			}
		return infos(r, newestFirst(found));
	}

	/**
	 * Params poscode, reviewType (0: who has been here, reviews and footprints; 1: the reviews of
	 * the users whosFav follows; 3: all the reviews), whosFav, pg.pageSize. data = paged ReviewInfo.
	 */
	Object byShop(Req r) {
		String shop = r.need("poscode");
		long type = r.num("reviewType", 3);
		List<Long> friends = people.followed(r.num("whosFav", 0));
		List<JsonObject[]> found = new ArrayList<>();
		for (JsonObject v : s.rows("reviews"))
			if (shop.equals(s(v, "shopid")) && (type == 0 || !footprint(v))
					&& (type != 1 || friends.contains(v.get("userid").getAsLong())))
				found.add(new JsonObject[] {v, null});
		return infos(r, newestFirst(found));
	}

	/** Param reviewid: the logged-in user forwards the review (once; not their own). */
	Object forward(Req r) {
		JsonObject me = s.me(r), v = review(r.num("reviewid", 0));
		if (v == null) return refuse("点评不存在");
		if (v.get("userid").equals(me.get("userid"))) return refuse("不能转发自己的点评");
		for (JsonObject f : s.rows("forwards"))
			if (f.get("reviewid").equals(v.get("id")) && f.get("userid").equals(me.get("userid")))
				return refuse("您已经转发过该点评");
		JsonObject f = new JsonObject();
		f.add("reviewid", v.get("id"));
		f.add("userid", me.get("userid"));
		f.addProperty("happentime", now());
		s.insert("forwards", f);
		return AccountCalls.toast(AccountCalls.say("转发成功"));
	}

	/**
	 * Param reviewid: whether the user may comment on it: not their own, not twice, and only
	 * after paying at its shop themselves.
	 */
	Resp commentable(Req r, JsonObject me) {
		JsonObject v = review(r.num("reviewid", 0));
		if (v == null) return refuse("点评不存在");
		if (v.get("userid").equals(me.get("userid"))) return refuse("不能评论自己的点评");
		for (JsonObject c : s.rows("comments"))
			if (c.get("reviewid").equals(v.get("id")) && c.get("userid").equals(me.get("userid")))
				return refuse("您已经评论过该点评");
		for (JsonObject d : s.rows("debitlogs"))
			if (d.get("userid").equals(me.get("userid")) && s(v, "shopid").equals(s(d, "poscode")))
				return ok((String) null);
		return refuse("您在该商户消费后才能评论");
	}

	/** Params reviewid, isGood ("true"/"false"): a good or bad comment, counted on the review. */
	Object comment(Req r) {
		JsonObject me = s.me(r);
		Resp allowed = commentable(r, me);
		if (!allowed.success) return allowed;
		JsonObject v = review(r.num("reviewid", 0)), c = new JsonObject();
		boolean good = "true".equals(r.str("isGood"));
		String count = good ? "rating_good" : "rating_bad";
		v.addProperty(count, (v.has(count) ? v.get(count).getAsInt() : 0) + 1);
		c.add("reviewid", v.get("id"));
		c.add("userid", me.get("userid"));
		c.addProperty("isGood", good);
		c.addProperty("happentime", now());
		s.insert("comments", c);
		return AccountCalls.toast(AccountCalls.say("评论成功"));
	}

	/**
	 * Param showtype (noreviewed, reviewed, all): paged DebitlogResult {debitlog, pinpai, shop,
	 * isReviewed} of the logged-in user's card payments, the newest first.
	 */
	Object payments(Req r) {
		JsonObject me = s.me(r);
		String show = r.need("showtype");
		List<JsonObject> mine = new ArrayList<>();
		for (JsonObject d : s.rows("debitlogs"))
			if (d.get("userid").equals(me.get("userid"))
					&& (show.equals("all") || show.equals("reviewed") == d.has("reviewid")))
				mine.add(d);
		mine.sort(Comparator.comparing((JsonObject d) -> s(d, "systemdate") + s(d, "systime")).reversed());
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject d : mine) {
			JsonObject x = new JsonObject();
			x.add("debitlog", d);
			x.add("pinpai", shop(s(d, "poscode")).get("name"));
			x.addProperty("shop", "");
			x.addProperty("isReviewed", d.has("reviewid"));
			out.add(x);
		}
		return page(r, out);
	}

	/** Params txdate, txseqno of my payment: data = Reviewdup {shanghuleixing (shop type), showActive1 (dishes)}. */
	Object shopOfPayment(Req r) {
		JsonObject shop = shop(s(payment(r, s.me(r)), "poscode")), x = new JsonObject();
		List<String> dishes = new ArrayList<>();
		for (JsonElement e : shop.getAsJsonArray("dishes")) dishes.add(e.getAsString());
		x.add("shanghuleixing", shop.get("type"));
		x.addProperty("showActive1", String.join(" ", dishes));
		return ok(x);
	}

	/**
	 * POST txdate, txseqno (my payment, not yet reviewed), content (10-500 characters), the scores,
	 * consumption (yuan a head, may be empty), recommendation, characteristic, isfreeparking (1/0),
	 * parkinginfo, unveiltime, unveilamount, imgData (base64 picture, may be empty), imgExt: the
	 * review, kept on the payment and counted in the shop's number of reviews and scores.
	 */
	Object post(Req r) {
		JsonObject me = s.me(r), d = payment(r, me);
		if (d.has("reviewid")) return refuse("这笔消费已经点评过了");
		String content = r.str("content") == null ? "" : r.str("content").trim();
		if (content.length() < 10 || content.length() > 500) return refuse("点评内容须为10到500字");
		JsonObject v = new JsonObject();
		try {
			String spend = r.str("consumption") == null ? "" : r.str("consumption").trim();
			if (!spend.isEmpty()) v.addProperty("consumption", new BigDecimal(spend).movePointRight(2).intValueExact());
			for (String k : new String[] {"goodsandtastescore", "environmentscore", "servicesscore", "overallscore"})
				v.addProperty(k, Math.max(0, Math.min(4, Math.round(Float.parseFloat(r.need(k))))));
		} catch (ArithmeticException | NumberFormatException e) {
			return refuse("请输入正确的人均消费金额");
		}
		v.add("userid", me.get("userid"));
		v.addProperty("shopid", Long.parseLong(s(d, "poscode")));
		v.addProperty("content", content);
		v.addProperty("happentime", now());
		v.add("txdate", d.get("txdate"));
		v.add("txseqno", d.get("txseqno"));
		v.addProperty("favTimes", 0);
		for (String k : new String[] {"recommendation", "characteristic", "parkinginfo"})
			if (r.str(k) != null && !r.str(k).trim().isEmpty()) v.addProperty(k, r.str(k).trim());
		v.addProperty("isfreeparking", "1".equals(r.str("isfreeparking")));
		v.addProperty("unveiltime", "true".equals(r.str("unveiltime")));
		v.addProperty("unveilamount", "true".equals(r.str("unveilamount")));
		v.addProperty("useragent", r.str("apptype"));
		s.insert("reviews", v);
		String img = r.str("imgData");
		if (img != null && !img.trim().isEmpty()) {
			String ext = r.str("imgExt") == null ? "jpg" : r.str("imgExt").replaceAll("[^A-Za-z]", "");
			JsonObject p = new JsonObject();
			p.addProperty("name", "review" + v.get("id").getAsString() + "." + ext);
			p.add("userid", me.get("userid"));
			p.addProperty("data", Base64.getEncoder().encodeToString(Base64.getMimeDecoder().decode(img)));
			p.addProperty("time", now());
			s.insert("photos", p);
			v.add("img", p.get("name"));
		}
		d.add("reviewid", v.get("id"));
		JsonObject shop = shop(s(d, "poscode"));
		int n = shop.get("reviewnum").getAsInt(); // the shop's scores: the mean over its reviews, this one added
		for (String k : new String[] {"goodsandtastescore", "environmentscore", "servicesscore", "overallscore"})
			shop.addProperty(k, Math.round((shop.get(k).getAsFloat() * n + v.get(k).getAsInt()) / (n + 1)));
		shop.addProperty("reviewnum", n + 1);
		Resp resp = ok((String) null);
		resp.msg = "点评发表成功";
		return resp;
	}

	/** Params userid (else the logged-in user's), type shop: paged ShanghuInfo of the favourite shops, the latest first. */
	Object favShops(Req r) {
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject f : favs(r, "shop")) out.add(ShopCalls.info(shop(s(f, "destid")), null));
		return page(r, out);
	}

	/** Params userid (else the logged-in user's), type review: paged ReviewInfo of the favourite reviews, the latest first. */
	Object favReviews(Req r) {
		List<JsonObject[]> found = new ArrayList<>();
		for (JsonObject f : favs(r, "review")) found.add(new JsonObject[] {review(f.get("destid").getAsLong()), null});
		return infos(r, found);
	}

	/** Params type (shop, review), destid: a favourite of the logged-in user (a review's favTimes counts it). */
	Object addFav(Req r) {
		JsonObject me = s.me(r);
		if (fav(me, r) != null) return fail("已经收藏过了");
		String type = r.need("type"), dest = r.need("destid");
		JsonObject target = "review".equals(type) ? review(Long.parseLong(dest)) : s.find("shops", "id", dest);
		if (target == null) return fail("收藏的对象不存在");
		JsonObject f = new JsonObject();
		f.add("userid", me.get("userid"));
		f.addProperty("type", type);
		f.addProperty("destid", dest);
		f.addProperty("happentime", now());
		s.insert("favs", f);
		if ("review".equals(type)) target.addProperty("favTimes", target.get("favTimes").getAsInt() + 1);
		Resp resp = ok((String) null);
		resp.msg = "收藏成功";
		return resp;
	}

	/** Params type, destid: the favourite removed. */
	Object delFav(Req r) {
		JsonObject f = fav(s.me(r), r);
		if (f == null) return fail("没有收藏");
		s.data().getAsJsonArray("favs").remove(f);
		JsonObject v = "review".equals(s(f, "type")) ? review(Long.parseLong(s(f, "destid"))) : null;
		if (v != null) v.addProperty("favTimes", Math.max(0, v.get("favTimes").getAsInt() - 1));
		Resp resp = ok((String) null);
		resp.msg = "已取消收藏";
		return resp;
	}

	// ---------------------------------------------------------------- helpers

	static boolean footprint(JsonObject review) {
		return s(review, "content") == null || s(review, "content").trim().isEmpty();
	}

	private JsonObject review(long id) { return s.find("reviews", "id", id); }

	private JsonObject shop(String id) { return s.find("shops", "id", id); }

	/** My payment named by txdate and txseqno. */
	private JsonObject payment(Req r, JsonObject me) {
		String txdate = r.need("txdate"), txseqno = r.need("txseqno");
		for (JsonObject d : s.rows("debitlogs"))
			if (d.get("userid").equals(me.get("userid")) && txdate.equals(s(d, "txdate")) && txseqno.equals(s(d, "txseqno")))
				return d;
		throw new StubServer.BadRequest("没有这笔消费");
	}

	private JsonObject fav(JsonObject me, Req r) {
		String type = r.need("type"), dest = r.need("destid");
		for (JsonObject f : s.rows("favs"))
			if (f.get("userid").equals(me.get("userid")) && type.equals(s(f, "type")) && dest.equals(s(f, "destid")))
				return f;
		return null;
	}

	/** The favourites of a type of param userid (else the logged-in user), the latest first. */
	private List<JsonObject> favs(Req r, String type) {
		long userid = r.num("userid", 0) == 0 ? s.me(r).get("userid").getAsLong() : r.num("userid", 0);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject f : s.rows("favs"))
			if (f.get("userid").getAsLong() == userid && type.equals(s(f, "type"))) out.add(0, f);
		return out;
	}

	/** The {review, forward or null} pairs, the newest first; a forward counts from when it was made. */
	private static List<JsonObject[]> newestFirst(List<JsonObject[]> found) {
		found.sort(Comparator.comparing((JsonObject[] x) -> s(x[1] == null ? x[0] : x[1], "happentime")).reversed());
		return found;
	}

	/** One page of ReviewInfo of the {review, forward or null} pairs; isFav for param whosFav, else the logged-in user. */
	private Resp infos(Req r, List<JsonObject[]> found) {
		List<JsonElement> out = new ArrayList<>();
		JsonObject viewer = s.loggedIn(r);
		long whosFav = r.num("whosFav", viewer == null ? 0 : viewer.get("userid").getAsLong());
		for (JsonObject[] x : found) out.add(info(x[0], x[1], whosFav));
		return page(r, out);
	}

	/** ReviewInfo {user, debitlog, reviewdup, forward, userofforward, isFav} of a review. */
	JsonObject info(JsonObject v, JsonObject forward, long whosFav) {
		JsonObject info = new JsonObject(), dup = money.reviewdup(v), shop = shop(s(v, "shopid"));
		for (String k : DUP) if (v.has(k)) dup.add(k, v.get(k));
		dup.add("type", shop.get("type"));
		int forwards = 0;
		for (JsonObject f : s.rows("forwards")) if (f.get("reviewid").equals(v.get("id"))) forwards++;
		dup.addProperty("forwardTimes", forwards);
		for (JsonObject d : s.rows("debitlogs"))
			if (d.has("reviewid") && d.get("reviewid").equals(v.get("id"))) {
				info.add("debitlog", d);
				dup.add("dbt_amount", d.get("amount"));
				dup.add("dbt_systemdate", d.get("systemdate"));
				dup.add("dbt_systime", d.get("systime"));
			}
		info.add("user", user(v.get("userid").getAsLong()));
		info.add("reviewdup", dup);
		if (forward != null) {
			JsonObject f = forward.deepCopy();
			f.addProperty("isForward", true);
			info.add("forward", f);
			info.add("userofforward", user(forward.get("userid").getAsLong()));
		}
		boolean fav = false;
		for (JsonObject f : s.rows("favs"))
			fav |= f.get("userid").getAsLong() == whosFav && "review".equals(s(f, "type")) && v.get("id").getAsString().equals(s(f, "destid"));
		info.addProperty("isFav", fav);
		return info;
	}

	/** Webuser of a user, with the good and bad comments their reviews got. */
	private JsonObject user(long id) {
		JsonObject w = AccountCalls.webuser(s.find("users", "userid", id));
		int good = 0, bad = 0;
		for (JsonObject v : s.rows("reviews"))
			if (v.get("userid").getAsLong() == id) {
				good += v.has("rating_good") ? v.get("rating_good").getAsInt() : 0;
				bad += v.has("rating_bad") ? v.get("rating_bad").getAsInt() : 0;
			}
		w.addProperty("rating_good", good);
		w.addProperty("rating_bad", bad);
		return w;
	}

	/** A refusal the screen shows in a dialog. */
	private static Resp refuse(String msg) {
		return AccountCalls.alert(fail(msg));
	}
}
