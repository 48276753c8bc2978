/*
 * Stand-in for the app's back end (part of stubserver): the deals. Hot activities and the offers
 * near the user are the shops' own offers (the "activities" of each row of "shops", see
 * ShopCalls); group deals are the table "zfts", their photos the table "zftPhotos":
 *   zfts       {zftid, shopid (a shop's id), zftname, img (a picture of the table photos, sent as
 *               logo_img and zft_imgpath), start_date and
 *               end_date (yyyy-MM-dd), jianjie_info and active_info (HTML: intro, rules), tips,
 *               shichangjiage and tuangoujiage (market and group price, yuan)}
 *   zftPhotos  {id, huodongID (the deal's zftid), img (a picture of the table photos, sent as
 *               imgurl, imgurlmiddle and imgurlsmall)}
 * The discount, the saving and the time left of a deal are computed when it is asked for.
 * Dates go out as each screen reads them: yyyy.MM.dd in the hot list, yyyyMMdd on the shop pages.
 */
package stubserver;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import stubserver.StubServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DealCalls {
	/** The offer kinds by the names assets/huodong.json gives them (activetype is the id). */
	private static final Map<String, String> KINDS = Map.of("打折", "01", "送积分", "02", "赠品", "03");
	/** Newest offer first: by start date, then by the later sequence number. */
	private static final Comparator<JsonObject> NEWEST = Comparator
			.comparing((JsonObject a) -> s(a, "activestartdate"))
			.thenComparingLong(a -> a.get("mrchantactiveseq").getAsLong()).reversed();

	private final StubServer s;

	DealCalls(StubServer s) { this.s = s; }

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/active/fetchLatest", this::latest);
		routes.put("/mapi/active/findByPoscode", this::byPoscode);
		routes.put("/mapi/active/search", this::search);
		routes.put("/mapi/topn/list", this::brandShops);
		routes.put("/mapi/zft/fetchLatest", this::deals);
		routes.put("/mapi/zft/getImages", this::images);
	}

	/**
	 * Params activeimgtype (a kind's name; empty: all), quyu and leixing_alias (an area or category
	 * id of quyu.json / leibie.json, a parent taking in its children; empty: all), pg.current.
	 * data = List<ActiveInfo>, newest first.
	 */
	Object latest(Req r) {
		String kind = KINDS.get(r.str("activeimgtype"));
		String quyu = r.str("quyu"), leibie = r.str("leixing_alias");
		List<JsonObject[]> found = new ArrayList<>();
		for (JsonObject shop : s.rows("shops")) {
			if (!under(s(shop, "quyu"), quyu) || !under(s(shop, "leibie"), leibie)) continue;
			for (JsonElement e : shop.getAsJsonArray("activities")) {
				JsonObject a = e.getAsJsonObject();
				if (kind == null || kind.equals(s(a, "activetype"))) found.add(new JsonObject[] {shop, a});
			}
		}
		found.sort((x, y) -> NEWEST.compare(x[1], y[1]));
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject[] x : found) out.add(offer(x[0], x[1], "yyyy.MM.dd"));
		return page(r, out);
	}

	/** Param poscode (a shop's id). data = ActiveInfo of its newest offer, or none. */
	Object byPoscode(Req r) {
		JsonObject shop = s.find("shops", "id", r.need("poscode"));
		List<JsonObject> offers = new ArrayList<>();
		if (shop != null)
			for (JsonElement e : shop.getAsJsonArray("activities")) offers.add(e.getAsJsonObject());
		offers.sort(NEWEST);
		return ok(offers.isEmpty() ? null : offer(shop, offers.get(0), "yyyyMMdd"));
	}

	/**
	 * The offers of the shops /mapi/shanghu/list finds with the same params (sp.zkou, sp.pt, sp.d,
	 * sp.lx, ...), one row an offer, in its order; sp.sort "按优惠降序": newest offer first,
	 * "按消费数降序": most consumptions (debitlogs) at the shop first. data = List<ActiveShopInfo>.
	 */
	Object search(Req r) {
		double[] pt = ShopCalls.point(r.str("sp.pt"));
		String sort = r.str("sp.sort");
		List<JsonObject[]> found = new ArrayList<>();
		for (JsonObject shop : ShopCalls.found(s, r)) {
			for (JsonElement e : shop.getAsJsonArray("activities"))
				found.add(new JsonObject[] {shop, e.getAsJsonObject()});
		}
		if ("按优惠降序".equals(sort)) found.sort((x, y) -> NEWEST.compare(x[1], y[1]));
		else if ("按消费数降序".equals(sort))
			found.sort(Comparator.comparingInt((JsonObject[] x) -> consumptions(x[0])).reversed());
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject[] x : found) {
			JsonObject o = new JsonObject(), shop = x[0];
			o.add("activeInfo", offer(shop, x[1], "yyyyMMdd"));
			o.add("shopname", shop.get("name"));
			o.addProperty("poscode", s(shop, "id"));
			if (pt != null) ShopCalls.away(o, ShopCalls.metres(shop, pt));
			out.add(o);
		}
		return page(r, out);
	}

	/** Param sp.kw: a brand, the shops whose name starts with it; pg.current. data = List<ShanghuInfo>. */
	Object brandShops(Req r) {
		String brand = r.need("sp.kw");
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject shop : s.rows("shops"))
			if (s(shop, "name").startsWith(brand)) out.add(ShopCalls.info(shop, null));
		return page(r, out);
	}

	/** Param pg.current. data = List<ZftInfo>: the deals not yet ended, newest first. */
	Object deals(Req r) {
		List<JsonObject> running = new ArrayList<>();
		for (JsonObject z : s.rows("zfts"))
			if (!end(z).isBefore(LocalDateTime.now())) running.add(z);
		running.sort(Comparator.comparing((JsonObject z) -> s(z, "start_date")).reversed());
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject z : running) {
			JsonObject zft = z.deepCopy(), o = new JsonObject();
			JsonObject shop = s.find("shops", "id", z.get("shopid").getAsLong());
			double market = z.get("shichangjiage").getAsDouble(), price = z.get("tuangoujiage").getAsDouble();
			zft.add("mrchntcode", shop.get("mrchntcode"));
			zft.addProperty("logo_img", picture(z));
			zft.addProperty("zft_imgpath", picture(z));
			zft.addProperty("start_date", date(s(z, "start_date"), "yyyyMMdd"));
			zft.addProperty("end_date", date(s(z, "end_date"), "yyyyMMdd"));
			zft.addProperty("zhekou", String.format("%.1f折", price * 10 / market));
			o.add("zft", zft);
			o.addProperty("reducedprice", String.valueOf(Math.round(market - price)));
			o.addProperty("shopid", s(shop, "id"));
			Duration left = Duration.between(LocalDateTime.now(), end(z));
			o.addProperty("availableDay", String.valueOf(left.toDays()));
			o.addProperty("availableHour", String.valueOf(left.toHoursPart()));
			o.addProperty("availableMin", String.valueOf(left.toMinutesPart()));
			out.add(o);
		}
		return page(r, out);
	}

	/** Param id (a deal's zftid). data = List<ZftPhotos> of the deal, maybe empty. */
	Object images(Req r) {
		long id = r.num("id", -1);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : s.rows("zftPhotos"))
			if (p.get("huodongID").getAsLong() == id) {
				JsonObject o = p.deepCopy();
				for (String k : new String[] {"imgurl", "imgurlmiddle", "imgurlsmall"}) o.addProperty(k, picture(p));
				out.add(o);
			}
		return ok(out);
	}

	/** The address of a row's picture (its img), served below /public/ by ProfileCalls. */
	private String picture(JsonObject row) {
		return s.baseUrl() + "/public/" + s(row, "img");
	}

	/** One offer of a shop as ActiveInfo, its dates in the given form. */
	static JsonObject offer(JsonObject shop, JsonObject activity, String dateForm) {
		JsonObject active = activity.deepCopy(), o = new JsonObject();
		active.add("mrchntcode", shop.get("mrchntcode"));
		active.addProperty("activestartdate", date(s(activity, "activestartdate"), dateForm));
		active.addProperty("activeenddate", date(s(activity, "activeenddate"), dateForm));
		o.addProperty("shopid", s(shop, "id"));
		o.addProperty("poscode", s(shop, "id"));
		o.add("mrchntlogo", shop.get("mrchntlogo"));
		o.addProperty("mrchntlogoname", s(shop, "name").split("\\(")[0]);
		o.add("active", active);
		return o;
	}

	/** A yyyy-MM-dd date of the data in another form (null stays null). */
	private static String date(String ymd, String form) {
		return ymd == null ? null : LocalDate.parse(ymd).format(DateTimeFormatter.ofPattern(form));
	}

	/** The end of a deal's last day. */
	private static LocalDateTime end(JsonObject zft) {
		return LocalDate.parse(s(zft, "end_date")).plusDays(1).atStartOfDay();
	}

	/** Whether an area or category id is the chosen one or lies under it (none chosen: all). */
	private static boolean under(String id, String chosen) {
		return chosen == null || chosen.trim().isEmpty() || id.equals(chosen) || id.startsWith(chosen + "_");
	}

	private int consumptions(JsonObject shop) {
		int n = 0;
		for (JsonObject d : s.rows("debitlogs"))
			if (s(shop, "id").equals(s(d, "poscode"))) n++;
		return n;
	}
}
