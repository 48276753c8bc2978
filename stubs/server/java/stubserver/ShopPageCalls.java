/*
 * Stand-in for the app's back end (part of stubserver): the calls of a shop's page. Its detail
 * (by shopid, or by merchant code for the pages that know only that) with the latest review, and
 * the shop's photos from its reviews (a review's picture, its img, is a file of the table photos).
 * The favourites are ReviewCalls', the shops of a brand DealCalls', error reports MoreCalls'.
 */
package stubserver;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.s;

import stubserver.StubServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShopPageCalls {
	private final StubServer s;
	private final ReviewCalls reviews;

	ShopPageCalls(StubServer server) {
		this.s = server;
		this.reviews = new ReviewCalls(server);
	}

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/shanghu/getDetail", this::detail);
		routes.put("/mapi/zft/byMrchntcode_getShop_mobile", this::detail);
		routes.put("/mapi/reviews/listPhotos", this::photos);
	}

	/**
	 * Params shopid or mrchntcode, sp.pt: data = ShanghuInfo (null for no such shop) with the
	 * count of its reviews and the latest; no recommendationDishes when the shop has none; its
	 * offers in activeList, empty when it has none.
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
		if (info.getAsJsonArray("recommendationDishes").size() == 0) info.remove("recommendationDishes"); // none to tell
		if (!info.has("activeList")) info.add("activeList", new JsonArray()); // the page lists the offers, none here
		List<JsonObject> found = reviewsOf(shop);
		info.addProperty("reviewNum", found.size());
		if (!found.isEmpty()) info.add("reviewInfo", reviewInfo(found.get(0)));
		return ok(info);
	}

	/** Param shopid: data = ReviewInfo of the shop's reviews with a picture, the newest first. */
	Object photos(Req r) {
		JsonObject shop = s.find("shops", "id", r.need("shopid"));
		JsonArray out = new JsonArray();
		if (shop != null)
			for (JsonObject review : reviewsOf(shop))
				if (s(review, "img") != null) out.add(reviewInfo(review));
		return ok(out);
	}

	/** The shop's reviews (footprints, the payments left without words, left out), the newest first. */
	private List<JsonObject> reviewsOf(JsonObject shop) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject review : MoneyCalls.newestFirst(s.rows("reviews"), "happentime"))
			if (review.get("shopid").getAsLong() == shop.get("id").getAsLong() && !ReviewCalls.footprint(review))
				out.add(review);
		return out;
	}

	/** ReviewInfo of a review as the lists give it, with the feed entry (forward) it stands in as itself. */
	private JsonObject reviewInfo(JsonObject review) {
		JsonObject info = reviews.info(review, null, 0), forward = new JsonObject();
		forward.add("reviewid", review.get("id"));
		forward.add("userid", review.get("userid"));
		forward.add("happentime", review.get("happentime"));
		info.add("forward", forward);
		return info;
	}
}
