/*
 * Stand-in server calls of the "More" screens (part of the stand-in server, see StubServer):
 * log out, feedback, the private-message push switch, the terms pages, and the SNS links. The SNS
 * sign-in itself is not rebuilt: getAuthurl hands out this server's own authorisation page, whose
 * link goes to the app's callback URL with a verifier that saveAuth then turns into a link.
 * Tables in data.json: advices, zhanneixin (push state per user and device), oauth (the links),
 * oauthRequests (pending authorisations), snsSites (site code -> name), pages (plain web pages).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

final class MoreCalls {
	private final StubServer server;

	MoreCalls(StubServer server) { this.server = server; }

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/login/exitLogin", this::exitLogin);
		routes.put("/mapi/iphone/postSaveAdivce", this::saveAdvice);
		routes.put("/mapi/iphone/getzhanneixin", this::setPush);
		routes.put("/mapi/android/getZhanneixin_Android_state", this::pushState);
		routes.put("/mapi/oauth/list", this::oauthList);
		routes.put("/mapi/oauth/getAuthurl", this::authUrl);
		routes.put("/mapi/oauth/authorize.html", this::authPage);
		routes.put("/mapi/oauth/saveAuth", this::saveAuth);
		routes.put("/mapi/oauth/cancel", this::cancelAuth);
		for (Map.Entry<String, JsonElement> p : server.data().getAsJsonObject("pages").entrySet()) {
			JsonObject page = p.getValue().getAsJsonObject();
			routes.put("/" + p.getKey(), r -> html(s(page, "title"), "<p>" + String.join("</p><p>",
					StubServer.GSON.fromJson(page.get("text"), String[].class)) + "</p>"));
		}
	}

	/** Params userid, sid and the login's token + webname: ends that login, its token no longer works. */
	Object exitLogin(StubServer.Req r) {
		if (server.loggedIn(r) == null) return fail("未登录");
		server.tokens.remove(r.str("token"));
		return ok((String) null);
	}

	/**
	 * POST poscode (the shop, if any), userid, type, content: stored in advices for the logged-in
	 * user. A report on a shop (types 01 map, 02 shop details, 03 closed, 04 other) names a known shop.
	 */
	Object saveAdvice(StubServer.Req r) {
		String shop = r.str("poscode");
		if (shop != null && !shop.isEmpty() && server.find("shops", "id", shop) == null) return fail("没有这个商户");
		JsonObject a = new JsonObject();
		a.add("userid", server.me(r).get("userid"));
		a.addProperty("poscode", r.str("poscode"));
		a.addProperty("type", r.need("type"));
		a.addProperty("content", r.need("content"));
		a.addProperty("time", now());
		server.insert("advices", a);
		return ok((String) null);
	}

	/** Params IphoneID (the device), state "1"/"0": private-message push for the user on that device. */
	Object setPush(StubServer.Req r) {
		String state = r.need("state");
		if (!state.equals("1") && !state.equals("0")) return fail("state 只能是 1 或 0");
		pushRow(server.me(r), r.str("IphoneID")).addProperty("state", state);
		return ok((String) null);
	}

	/** Param AndroidID (the device): msg = the user's push state there, "1" (on) until set. */
	Object pushState(StubServer.Req r) {
		StubServer.Resp resp = ok((String) null);
		resp.msg = s(pushRow(server.me(r), r.str("AndroidID")), "state");
		return resp;
	}

	private JsonObject pushRow(JsonObject user, String device) {
		for (JsonObject x : server.rows("zhanneixin"))
			if (x.get("userid").equals(user.get("userid")) && String.valueOf(device).equals(s(x, "device"))) return x;
		JsonObject x = new JsonObject();
		x.add("userid", user.get("userid"));
		x.addProperty("device", String.valueOf(device));
		x.addProperty("state", "1");
		return server.insert("zhanneixin", x);
	}

	/** data = the codes of the sites the logged-in user has linked. */
	Object oauthList(StubServer.Req r) {
		JsonElement me = server.me(r).get("userid");
		JsonArray sites = new JsonArray();
		for (JsonObject x : server.rows("oauth")) if (x.get("userid").equals(me)) sites.add(x.get("website"));
		return ok(sites);
	}

	/** Params website, callbackUrl: data = the URL of this server's authorisation page for it. */
	Object authUrl(StubServer.Req r) {
		JsonObject req = new JsonObject();
		req.add("userid", server.me(r).get("userid"));
		req.addProperty("website", site(r));
		req.addProperty("callbackUrl", r.need("callbackUrl"));
		req.addProperty("verifier", UUID.randomUUID().toString().replace("-", ""));
		server.insert("oauthRequests", req);
		return ok(server.baseUrl() + "/mapi/oauth/authorize.html?id=" + req.get("id").getAsLong());
	}

	/** Param id: the page asking to link the site; its link goes to the callback with the verifier. */
	Object authPage(StubServer.Req r) {
		JsonObject req = server.find("oauthRequests", "id", r.num("id", 0));
		if (req == null) return html("授权", "<p>授权请求无效或已使用。</p>");
		String cb = s(req, "callbackUrl"), name = s(server.data().getAsJsonObject("snsSites"), s(req, "website"));
		return html("授权", "<p>是否允许本应用将您的点评同步到" + name + "？</p><p><a href=\"" + cb
				+ (cb.contains("?") ? "&" : "?") + "oauth_verifier=" + s(req, "verifier") + "\">授权</a></p>");
	}

	/**
	 * Params website, oauth_verifier: the pending authorisation of the user becomes a link, and the
	 * user's SNS step (step.issyncsns) is done.
	 */
	Object saveAuth(StubServer.Req r) {
		JsonObject me = server.me(r);
		String website = site(r), verifier = r.str("oauth_verifier");
		for (JsonObject req : server.rows("oauthRequests"))
			if (req.get("userid").equals(me.get("userid")) && website.equals(s(req, "website"))
					&& s(req, "verifier").equals(verifier)) {
				server.data().getAsJsonArray("oauthRequests").remove(req);
				JsonObject link = linkOf(me, website);
				if (link == null) {
					link = new JsonObject();
					link.add("userid", me.get("userid"));
					link.addProperty("website", website);
					server.insert("oauth", link);
				}
				link.addProperty("time", now());
				if (me.has("step")) me.getAsJsonObject("step").addProperty("issyncsns", "1");
				return ok((String) null);
			}
		return fail("授权失败，请重试");
	}

	/** Param website: removes the user's link to it. */
	Object cancelAuth(StubServer.Req r) {
		JsonObject link = linkOf(server.me(r), site(r));
		if (link == null) return fail("尚未同步到该网站");
		server.data().getAsJsonArray("oauth").remove(link);
		return ok((String) null);
	}

	private JsonObject linkOf(JsonObject user, String website) {
		for (JsonObject x : server.rows("oauth"))
			if (x.get("userid").equals(user.get("userid")) && website.equals(s(x, "website"))) return x;
		return null;
	}

	private String site(StubServer.Req r) {
		String website = r.need("website");
		if (!server.data().getAsJsonObject("snsSites").has(website)) throw new StubServer.BadRequest("不支持的网站 " + website);
		return website;
	}

	static byte[] html(String title, String body) {
		return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
				+ title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
	}
}
