/*
 * Stand-in for the app's back end (part of stubserver): the calls that find shops. Shop lists
 * with the filter bar's choices, keyword search, the rankings and the universal-code (tyz)
 * stations near a point, each computed from the "shops" table of data.json.
 *
 * The filter bar sends names, not ids (sp.quan area, sp.lx category, sp.sort, sp.d distance),
 * as the app's assets quyu.json, leibie.json, sort.json and distance.json name them; the root
 * names ("全部地区", "全部分类") mean no filter. sp.pt is "lat,lng" of the user (or of a tyz station).
 *
 * A shop row: id, name, address, lat, lng; idtype ("zft", or "tyz" for a universal-code station);
 * district + shangquan (names) and quyu (id) from quyu.json; category + leixing (names) and leibie
 * (id) from leibie.json; mrchntcode, type ("g001" = food), dianhua, shijian/endshijian (hours),
 * xiaofei (yuan a head), xiaofeitese, ditiezhan, mrchntintroduction, dishes, the four scores,
 * reviewnum, inputdate and activities (the shop's offers: Gjsh_merchantactiveinfo fields, dates
 * yyyy-MM-dd; DealCalls.offer hands one on). info() and tyzInfo() turn a row into what the app
 * parses (ShanghuInfo, TyzInfo).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ShopCalls {
	/** Shop fields handed on in ShanghuInfo.doc and in ShanghuInfo itself under their own names. */
	private static final String[] DOC = {"idtype", "mrchntcode", "shangquan", "leixing", "mrchntlogo",
			"xiaofei", "dianhua", "shijian", "endshijian", "xiaofeitese", "mrchntintroduction"};
	private static final String[] INFO = {"type", "ditiezhan", "overallscore", "goodsandtastescore",
			"environmentscore", "servicesscore"};

	private final StubServer s;

	private ShopCalls(StubServer s) { this.s = s; }

	static void add(StubServer s, Map<String, StubServer.Handler> routes) {
		ShopCalls c = new ShopCalls(s);
		routes.put("/mapi/shanghu/list", c::list);
		routes.put("/mapi/shanghu/searchShop", c::list);
		routes.put("/mapi/shanghutopten/getMerchantTopTenByConditionSolr", c::topten);
		routes.put("/mapi/tyz/fetchNearby", c::tyzNearby);
	}

	/**
	 * Params sp.kw (in name, category, area or speciality), sp.quan (district or area name),
	 * sp.lx (category or sub-category name; "全部频道" too means all), sp.idtype ("zft" only those; "all" or none: every
	 * type), sp.zkou ("true": only shops with offers), sp.pt and sp.d (within that many metres,
	 * "全城": no limit), sp.sort (sort.json name; else nearest first), pg.current.
	 * data = List<ShanghuInfo>.
	 */
	Object list(StubServer.Req r) {
		double[] pt = point(r.str("sp.pt"));
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject x : found(s, r)) out.add(info(x, pt));
		return StubServer.page(r, out);
	}

	/** The shop rows list() answers with, filtered and in its order (DealCalls lists their offers). */
	static List<JsonObject> found(StubServer s, StubServer.Req r) {
		String kw = blank(r.str("sp.kw")), quan = blank(r.str("sp.quan")), lx = blank(r.str("sp.lx"));
		String idtype = blank(r.str("sp.idtype"));
		double[] pt = point(r.str("sp.pt"));
		String d = r.str("sp.d") == null ? "" : r.str("sp.d").replaceAll("[^0-9]", "");
		double max = pt == null || d.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(d);
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject x : s.rows("shops")) {
			if (kw != null && !(has(x, "name", kw) || has(x, "leixing", kw) || has(x, "shangquan", kw)
					|| has(x, "xiaofeitese", kw)))
				continue;
			if (quan != null && !quan.equals("全部地区") && !quan.equals(StubServer.s(x, "district"))
					&& !quan.equals(StubServer.s(x, "shangquan")))
				continue;
			if (lx != null && !lx.equals("全部分类") && !lx.equals("全部频道")
					&& !lx.equals(StubServer.s(x, "category")) && !lx.equals(StubServer.s(x, "leixing")))
				continue;
			if (idtype != null && !idtype.equals("all") && !idtype.equals(StubServer.s(x, "idtype")))
				continue;
			if ("true".equals(r.str("sp.zkou")) && x.getAsJsonArray("activities").size() == 0)
				continue;
			if (pt != null && metres(x, pt) > max)
				continue;
			found.add(x);
		}
		Comparator<JsonObject> order = Comparator.comparingLong(x -> x.get("id").getAsLong());
		String sort = r.str("sp.sort") == null ? "" : r.str("sp.sort");
		if (sort.equals("评分最高")) order = desc("overallscore");
		else if (sort.equals("点评最多")) order = desc("reviewnum");
		else if (sort.equals("最新加入")) order = desc("inputdate");
		else if (pt != null) order = Comparator.comparingDouble(x -> metres(x, pt));
		found.sort(order);
		return found;
	}

	/** Param type: "1" most reviewed first, "2" newest first; pg.current. data = List<ShanghuInfo>. */
	Object topten(StubServer.Req r) {
		List<JsonObject> all = s.rows("shops");
		all.sort(desc("2".equals(r.need("type")) ? "inputdate" : "reviewnum"));
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject x : all) out.add(info(x, null));
		return StubServer.page(r, out);
	}

	/** Params lat, lng; pg.current. data = List<TyzInfo> of the tyz stations, nearest first. */
	Object tyzNearby(StubServer.Req r) {
		double[] pt = point(r.need("lat") + "," + r.need("lng"));
		if (pt == null) throw new StubServer.BadRequest("lat/lng 不是数字");
		List<JsonObject> tyz = new ArrayList<>();
		for (JsonObject x : s.rows("shops"))
			if ("tyz".equals(StubServer.s(x, "idtype"))) tyz.add(x);
		tyz.sort(Comparator.comparingDouble(x -> metres(x, pt)));
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject x : tyz) out.add(tyzInfo(x, pt));
		return StubServer.page(r, out);
	}

	/** A shop row as ShanghuInfo (doc, scores, offers, dishes; distance from pt when given). */
	static JsonObject info(JsonObject shop, double[] pt) {
		JsonObject doc = new JsonObject();
		for (String k : DOC) if (shop.has(k)) doc.add(k, shop.get(k));
		String id = StubServer.s(shop, "id"), latlng = StubServer.s(shop, "lat") + "," + StubServer.s(shop, "lng");
		doc.addProperty("shopid", id);
		doc.add("shopname", shop.get("name"));
		doc.add("jutidizhi", shop.get("address"));
		doc.addProperty("latlng", latlng);
		doc.addProperty("baidulatlng", latlng);
		doc.add("reviewnum", shop.get("reviewnum"));
		doc.addProperty("newxiaofei", "人均" + StubServer.s(shop, "xiaofei") + "元");
		JsonObject o = new JsonObject();
		o.add("doc", doc);
		for (String k : INFO) if (shop.has(k)) o.add(k, shop.get(k));
		o.add("reviewNum", shop.get("reviewnum"));
		JsonArray dishes = new JsonArray(), offers = new JsonArray();
		for (JsonElement e : shop.getAsJsonArray("dishes")) {
			JsonObject dish = new JsonObject();
			dish.add("recommendvalue", e);
			dishes.add(dish);
		}
		o.add("recommendationDishes", dishes);
		for (JsonElement e : shop.getAsJsonArray("activities"))
			offers.add(DealCalls.offer(shop, e.getAsJsonObject(), "yyyyMMdd"));
		if (offers.size() > 0) o.add("activeList", offers); // none: null, as the shop rows read it
		if (pt != null) away(o, metres(shop, pt));
		if ("tyz".equals(StubServer.s(shop, "idtype"))) o.add("tyzInfo", tyzInfo(shop, pt));
		return o;
	}

	/** A tyz shop row as TyzInfo (the station in Jpy_address form, its place, its distance). */
	static JsonObject tyzInfo(JsonObject shop, double[] pt) {
		JsonObject tyz = new JsonObject(), o = new JsonObject();
		tyz.add("jpyaddressid", shop.get("id"));
		tyz.add("addressid", shop.get("id"));
		tyz.add("tyzname", shop.get("name"));
		tyz.add("tyzopentime", shop.get("shijian"));
		tyz.add("tyzclosetime", shop.get("endshijian"));
		tyz.add("addressinfo", shop.get("address"));
		tyz.add("tyz_logo", shop.get("mrchntlogo"));
		o.add("tyz", tyz);
		o.add("lat", shop.get("lat"));
		o.add("lng", shop.get("lng"));
		if (pt != null) away(o, metres(shop, pt));
		return o;
	}

	/** "lat,lng" as two numbers, or null when it is missing or not two numbers. */
	static double[] point(String latlng) {
		String[] p = latlng == null ? new String[0] : latlng.split(",");
		try {
			return p.length == 2 ? new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** Great-circle distance in metres from the shop to pt. */
	static double metres(JsonObject shop, double[] pt) {
		double la1 = Math.toRadians(shop.get("lat").getAsDouble()), la2 = Math.toRadians(pt[0]);
		double dla = la2 - la1, dlo = Math.toRadians(pt[1] - shop.get("lng").getAsDouble());
		double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	/** distance in whole metres and d2 as the lists show it: "350米", "1.2公里". */
	static void away(JsonObject o, double m) {
		o.addProperty("distance", Math.round(m));
		o.addProperty("d2", m < 1000 ? Math.round(m) + "米" : String.format("%.1f公里", m / 1000));
	}

	private static Comparator<JsonObject> desc(String key) {
		Comparator<JsonObject> c = key.equals("inputdate") ? Comparator.comparing(x -> x.get(key).getAsString())
				: Comparator.comparingDouble(x -> x.get(key).getAsDouble());
		return c.reversed();
	}

	private static boolean has(JsonObject x, String key, String part) {
		String v = StubServer.s(x, key);
		return v != null && v.contains(part);
	}

	private static String blank(String v) { return v == null || v.trim().isEmpty() ? null : v.trim(); }
}
