/*
 * Stand-in server calls of the profile (part of the stand-in server, see StubServer): the privacy
 * switches, the head photo upload with nickname and sex, and the uploaded pictures themselves. The
 * other account changes (profile, phone, password, interests) are AccountCalls'.
 *   photos {name (path below /public/), userid, data (base64 of the file), time}
 * A user's portraitUrl, portraitUrlSmall and portraitUrlSmall2 point at the last upload, on this
 * server.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.s;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

final class ProfileCalls {
	private final StubServer server;

	ProfileCalls(StubServer server) { this.server = server; }

	void routes(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/user/saveAutoComment", this::savePrivacy);
		routes.put("/mapi/user/postMyinfo", this::postMyinfo);
		routes.put("/public/", this::photo);
	}

	/**
	 * Params is_auto_time, is_auto_amount, is_auto_comment ("1"/"0"): whether the logged-in user's
	 * reviews show the time and the amount, and whether a payment is reviewed by itself.
	 */
	Object savePrivacy(StubServer.Req r) {
		JsonObject me = server.me(r);
		String[][] keys = {{"is_auto_time", "is_publish_time"}, {"is_auto_amount", "is_publish_amount"},
				{"is_auto_comment", "is_auto_comment"}};
		for (String[] k : keys) {
			String v = r.need(k[0]);
			if (!v.equals("1") && !v.equals("0")) return fail(k[0] + " 只能是 1 或 0");
			me.addProperty(k[1], Integer.parseInt(v));
		}
		StubServer.Resp resp = ok((String) null);
		resp.msg = "保存成功";
		resp.suggestAction = "toast";
		return resp;
	}

	/**
	 * POST imgData (base64 JPEG or PNG file, may be empty), imgExt, and optionally nickname and isMale
	 * ("true"/"false"): the logged-in user's head photo, nickname and sex. A nickname another user
	 * has is refused. data = {portraitUrl, portraitUrlSmall}, the photo's path below /public/.
	 */
	Object postMyinfo(StubServer.Req r) {
		JsonObject me = server.me(r);
		String nick = r.str("nickname"), img = r.str("imgData");
		if (nick != null) {
			nick = nick.trim();
			if (nick.isEmpty()) return AccountCalls.alert(fail("请填写昵称"));
			for (JsonObject u : server.rows("users"))
				if (u != me && nick.equals(s(u, "nickname"))) return AccountCalls.alert(fail("昵称已经存在"));
		}
		byte[] bytes = img == null || img.trim().isEmpty() ? null : Base64.getMimeDecoder().decode(img);
		if (bytes != null && !picture(bytes)) return fail("图片格式不正确");
		JsonObject out = new JsonObject();
		if (bytes != null) {
			String ext = r.str("imgExt") == null ? "jpg" : r.str("imgExt").replaceAll("[^A-Za-z]", "");
			String head = "head" + me.get("userid").getAsString() + "_";
			long n = server.rows("photos").stream().filter(x -> s(x, "name").startsWith(head)).count();
			String name = head + (n + 1) + "." + ext;
			JsonObject p = new JsonObject();
			p.addProperty("name", name);
			p.add("userid", me.get("userid"));
			p.addProperty("data", Base64.getEncoder().encodeToString(bytes));
			p.addProperty("time", now());
			server.insert("photos", p);
			for (String k : new String[] {"portraitUrl", "portraitUrlSmall", "portraitUrlSmall2"})
				me.addProperty(k, server.baseUrl() + "/public/" + name);
			out.addProperty("portraitUrl", name);
			out.addProperty("portraitUrlSmall", name);
		}
		if (nick != null) me.addProperty("nickname", nick);
		if (r.str("isMale") != null) me.addProperty("sex", Boolean.parseBoolean(r.str("isMale")) ? "0" : "1");
		return ok(out);
	}

	/** Whether the bytes begin as a JPEG or a PNG file does. */
	private static boolean picture(byte[] b) {
		return b.length > 4 && ((b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8
				|| (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
	}

	/** An uploaded picture by its path below /public/: the file's bytes. */
	Object photo(StubServer.Req r) {
		JsonObject p = server.find("photos", "name", r.path.substring("/public/".length()));
		if (p == null) return fail("没有这个文件");
		return Base64.getDecoder().decode(s(p, "data"));
	}
}
