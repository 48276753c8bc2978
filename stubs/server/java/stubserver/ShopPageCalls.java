/*
 * Stand-in for the app's back end (part of stubserver): the calls of a shop's page. Its detail
 * (by shopid, or by merchant code for the pages that know only that) with the latest review,
 * the user's favourites and the shop's photos from its reviews (the shops of a brand are DealCalls').
 * Table in data.json:
 *   favs    {userid, type ("shop" or "review"), targetid, time}: what each user keeps as favourite
 * Reviews (reviews, see MoneyCalls) also hold overallscore, consumption (cents a head) and the
 * URLs of their pictures (imgurlsmall, imgurlmiddle), files of ProfileCalls' table photos served
 * below /public/; the consumption a review tells of is the debitlog of its user at its shop on its txdate.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.s;

import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShopPageCalls {
	private final StubServer s;
	private final MoneyCalls money;

	ShopPageCalls(StubServer server) {
		this.s = server;
		this.money = new MoneyCalls(server);
	}

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/shanghu/getDetail", this::detail);
		routes.put("/mapi/zft/byMrchntcode_getShop_mobile", this::detail);
		routes.put("/mapi/fav/findFavById", this::findFav);
		routes.put("/mapi/fav/addFav", this::addFav);
		routes.put("/mapi/fav/delFav", this::delFav);
		routes.put("/mapi/reviews/listPhotos", this::photos);
	}

	/**
	 * Params shopid or mrchntcode, sp.pt: data = ShanghuInfo (null for no such shop) with the
	 * count of its reviews and the latest.
	 */
	Object detail(Req r) {
		String code = r.str("mrchntcode");
		JsonObject shop = code != null ? s.find("shops", "mrchntcode", code) : s.find("shops", "id", r.need("shopid"));
		if (shop == null) return ok(null);
		boolean placed = shop.has("lat");
		JsonObject info = ShopCalls.info(shop, placed ? ShopCalls.point(r.str("sp.pt")) : null);
		if (!placed) {
			info.getAsJsonObject("doc").remove("latlng");
			info.getAsJsonObject("doc").remove("baidulatlng");
		}
		List<JsonObject> reviews = reviews(shop);
		info.addProperty("reviewNum", reviews.size());
		if (!reviews.isEmpty()) info.add("reviewInfo", reviewInfo(reviews.get(0)));
		return ok(info);
	}

	/** Params type, destid: success when the logged-in user keeps it (nobody logged in: it is not kept). */
	Object findFav(Req r) {
		JsonObject me = s.loggedIn(r);
		return me != null && fav(me, r) != null ? ok(null) : fail("未收藏");
	}

	/** Params type ("shop" or "review"), destid: kept among the logged-in user's favourites. */
	Object addFav(Req r) {
		JsonObject me = s.me(r);
		if (fav(me, r) != null) return fail("已经收藏过了");
		JsonObject f = new JsonObject();
		f.add("userid", me.get("userid"));
		f.addProperty("type", r.need("type"));
		f.addProperty("targetid", r.num("destid", 0));
		f.addProperty("time", now());
		s.insert("favs", f);
		return said("收藏成功");
	}

	/** Params type, destid: no longer among the logged-in user's favourites. */
	Object delFav(Req r) {
		JsonObject f = fav(s.me(r), r);
		if (f == null) return fail("没有收藏");
		s.data().getAsJsonArray("favs").remove(f);
		return said("已取消收藏");
	}

	/** Param shopid: data = ReviewInfo of the shop's reviews with a picture, the newest first. */
	Object photos(Req r) {
		JsonObject shop = s.find("shops", "id", r.need("shopid"));
		JsonArray out = new JsonArray();
		if (shop != null)
			for (JsonObject review : reviews(shop))
				if (s(review, "imgurlsmall") != null) out.add(reviewInfo(review));
		return ok(out);
	}

	/** The shop's reviews, the newest first. */
	private List<JsonObject> reviews(JsonObject shop) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject review : MoneyCalls.newestFirst(s.rows("reviews"), "happentime"))
			if (review.get("shopid").getAsLong() == shop.get("id").getAsLong()) out.add(review);
		return out;
	}

	/**
	 * ReviewInfo of a review: its author, the review with its pictures and scores, the feed entry
	 * (forward) it came as, and the consumption it tells of, with time and amount shown as the author allows.
	 */
	private JsonObject reviewInfo(JsonObject review) {
		JsonObject user = s.find("users", "userid", review.get("userid").getAsLong());
		JsonObject info = new JsonObject(), dup = money.reviewdup(review), forward = new JsonObject(), paid = new JsonObject();
		for (String k : new String[] {"overallscore", "consumption", "imgurlsmall", "imgurlmiddle"})
			if (review.has(k)) dup.add(k, review.get(k));
		for (JsonObject d : s.rows("debitlogs"))
			if (d.get("userid").equals(review.get("userid")) && review.get("shopid").getAsString().equals(s(d, "poscode"))
					&& review.get("txdate").equals(d.get("txdate")))
				paid = d;
		dup.addProperty("unveiltime", "1".equals(s(user, "is_publish_time")) && paid.has("id"));
		dup.addProperty("unveilamount", "1".equals(s(user, "is_publish_amount")) && paid.has("id"));
		dup.add("dbt_systemdate", paid.get("systemdate"));
		dup.add("dbt_systime", paid.get("systime"));
		dup.add("dbt_amount", paid.get("amount"));
		forward.add("reviewid", review.get("id"));
		forward.add("userid", review.get("userid"));
		forward.add("happentime", review.get("happentime"));
		info.add("user", AccountCalls.webuser(user));
		info.add("reviewdup", dup);
		info.add("forward", forward);
		info.add("debitlog", paid);
		return info;
	}

	/** The user's favourite named by params type and destid (which must exist), or null. */
	private JsonObject fav(JsonObject user, Req r) {
		String type = r.need("type");
		long id = r.num("destid", 0);
		if (!type.equals("shop") && !type.equals("review")) throw new StubServer.BadRequest("type 只能是 shop 或 review");
		if (s.find(type + "s", "id", id) == null) throw new StubServer.BadRequest("没有这个" + (type.equals("shop") ? "商户" : "点评"));
		for (JsonObject f : s.rows("favs"))
			if (f.get("userid").equals(user.get("userid")) && type.equals(s(f, "type")) && f.get("targetid").getAsLong() == id)
				return f;
		return null;
	}

	private static Resp said(String msg) {
		Resp resp = ok(null);
		resp.msg = msg;
		return resp;
	}
}
