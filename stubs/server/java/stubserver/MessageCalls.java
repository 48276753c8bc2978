/*
 * Stand-in for the back end's private-message calls (part of stubserver, see StubServer.java): the
 * inbox, a conversation page by page (reading it marks it read), writing text or an image (the
 * image is kept in ProfileCalls' table photos and served below /public/), deleting a conversation from one's
 * inbox, the friends one may write to, and the conversation with a given user. Every message
 * written is also pushed over the recipient's link (PushLinks), and /stubserver/notice pushes a
 * notice (params msg, type, title) to the devices, the way the back end's operators post one.
 * Tables in data.json:
 *   messages  {id, from, to, content, imgUrl, imgSize, time, read, hiddenFor: [userids who deleted it]}
 *             a conversation is all messages between two users, named by the id of its first one
 *   notices   {id, msg, type, title, time}: the notices posted
 * The friends are the users one follows (table follows, see PeopleCalls).
 */
package stubserver;

import static stubserver.PeopleCalls.id;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageCalls {
	private final StubServer s;
	private final PeopleCalls people;
	final PushLinks push = new PushLinks();

	MessageCalls(StubServer s) {
		this.s = s;
		this.people = new PeopleCalls(s);
	}

	void addTo(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/zhanneixin_mobile/getzhanneixinByType", this::inbox);
		routes.put("/mapi/zhanneixin_mobile/delZhanneixinInfo", this::delete);
		routes.put("/mapi/zhanneixin_mobile/getZhanneixinReByCondition_mobile", this::conversation);
		routes.put("/mapi/zhanneixin_mobile/addZhanneixinRe", r -> reply(r, write(r, null), true));
		routes.put("/mapi/zhanneixin_mobile/addZhanneixin", r -> reply(r, write(r, null), false));
		routes.put("/mapi/uploadforletter/postUpload_mobile", r -> reply(r, write(r, r.need("imgData")), true));
		routes.put("/mapi/uploadforletter/postAndroidImgAdd", r -> reply(r, write(r, r.need("imgData")), false));
		routes.put("/mapi/zhanneixin_mobile/searchFirends_mobile", r -> friends(r, ""));
		routes.put("/mapi/zhanneixin_mobile/searchFirendsByAjax_mobile", r -> friends(r, r.str("nickName")));
		routes.put("/mapi/zhanneixin_mobile/getZhanneixinReByTargetUser", this::threadWith);
		routes.put("/stubserver/notice", this::notice);
	}

	/** data = ZhanneixinInfoInfo: my conversations, the latest first, each with its last message and my unread count. */
	Object inbox(Req r) {
		JsonObject me = s.me(r);
		Map<Long, List<JsonObject>> byOther = new LinkedHashMap<>();
		for (JsonObject m : mine(id(me))) byOther.computeIfAbsent(other(m, id(me)), k -> new ArrayList<>()).add(m);
		List<JsonObject> infos = new ArrayList<>();
		for (Map.Entry<Long, List<JsonObject>> e : byOther.entrySet()) {
			List<JsonObject> ms = e.getValue();
			JsonObject info = info(ms.get(ms.size() - 1));
			JsonArray dest = new JsonArray();
			dest.add(AccountCalls.webuser(s.find("users", "userid", e.getKey())));
			info.add("destUser", dest);
			info.add("currentUser", AccountCalls.webuser(me));
			info.addProperty("count", ms.size());
			info.addProperty("unread", ms.stream().filter(m -> m.get("to").getAsLong() == id(me) && !StubServer.bool(m, "read")).count());
			infos.add(info);
		}
		infos.sort((a, b) -> Long.compare(msgId(b), msgId(a)));
		JsonObject out = new JsonObject();
		out.addProperty("linkmanCount", infos.size());
		out.add("zhanneixinInfos", StubServer.GSON.toJsonTree(infos));
		return ok(out);
	}

	/** Params id (a conversation), type, isList: the conversation leaves my inbox, its messages to me count as read. */
	Object delete(Req r) {
		long me = id(s.me(r));
		for (JsonObject m : conversation(me, r.num("id", -1))) {
			if (!m.has("hiddenFor")) m.add("hiddenFor", new JsonArray());
			m.getAsJsonArray("hiddenFor").add(me);
			if (m.get("to").getAsLong() == me) m.addProperty("read", true);
		}
		return ok((String) null);
	}

	/**
	 * Params zhanneixinId, type, pg.current (0 = the latest page): data = List<ZhanneixinInfo>, one
	 * page of the conversation, oldest first; pg as usual. The messages to me are read from now on.
	 */
	Object conversation(Req r) {
		long me = id(s.me(r));
		List<JsonObject> ms = conversation(me, r.num("zhanneixinId", -1));
		List<JsonElement> latestFirst = new ArrayList<>();
		for (JsonObject m : ms) {
			if (m.get("to").getAsLong() == me) m.addProperty("read", true);
			latestFirst.add(0, info(m));
		}
		Resp resp = page(r, latestFirst);
		List<JsonElement> items = new ArrayList<>();
		JsonParser.parseString(resp.data).getAsJsonArray().forEach(items::add);
		Collections.reverse(items);
		resp.data = StubServer.GSON.toJson(items);
		return resp;
	}

	/**
	 * Params to (the recipient's nickname), content, and for an image imgData (base64 JPEG): a new
	 * message from me, in our conversation (begun by it if there is none), pushed to the recipient.
	 */
	JsonObject write(Req r, String imgData) {
		JsonObject me = s.me(r), to = s.find("users", "nickname", r.need("to"));
		if (to == null) throw new StubServer.BadRequest("用户不存在");
		JsonObject m = new JsonObject();
		m.add("from", me.get("userid"));
		m.add("to", to.get("userid"));
		m.addProperty("content", imgData == null ? r.need("content") : r.str("content"));
		m.addProperty("time", StubServer.now());
		m.addProperty("read", false);
		s.insert("messages", m);
		if (imgData != null) {
			byte[] img = Base64.getMimeDecoder().decode(imgData);
			JsonObject p = new JsonObject();
			p.addProperty("name", "letter" + m.get("id") + ".jpg");
			p.add("userid", me.get("userid"));
			p.addProperty("data", Base64.getEncoder().encodeToString(img));
			p.addProperty("time", StubServer.now());
			s.insert("photos", p);
			m.addProperty("imgUrl", s.baseUrl() + "/public/" + s(p, "name"));
			m.addProperty("imgSize", (img.length + 1023) / 1024 + "KB");
		}
		long unread = mine(id(to)).stream().filter(x -> x.get("to").getAsLong() == id(to) && !StubServer.bool(x, "read")).count();
		push.message(id(to), unread + "@_1828" + StubServer.GSON.toJson(info(m)));
		return m;
	}

	/** The new message's id (for an image: "id,url") in msg (inMsg) or as data. */
	static Resp reply(Req r, JsonObject m, boolean inMsg) {
		String v = m.has("imgUrl") ? m.get("id") + "," + s(m, "imgUrl") : m.get("id").getAsString();
		Resp resp = ok(inMsg ? null : v);
		if (inMsg) resp.msg = v;
		return resp;
	}

	/** Param pg.current: data = List<FollowInfo>, the users I follow whose nickname holds the given text. */
	Object friends(Req r, String nickname) {
		List<Long> ids = new ArrayList<>();
		for (long f : people.followed(id(s.me(r)))) {
			String n = s(s.find("users", "userid", f), "nickname");
			if (n != null && n.contains(nickname == null ? "" : nickname.trim())) ids.add(f);
		}
		return page(r, people.followInfos(r, ids));
	}

	/**
	 * Param userId: data = ParamOfPrivateLetter, my conversation with that user: zhanneixinId its id
	 * (0 when we never wrote), count its messages in my inbox.
	 */
	Object threadWith(Req r) {
		long me = id(s.me(r)), other = r.num("userId", -1);
		long zid = 0, count = 0;
		for (JsonObject m : s.rows("messages"))
			if (other(m, me) == other) {
				if (zid == 0) zid = msgId(m);
				if (!hidden(m, me)) count++;
			}
		JsonObject p = new JsonObject();
		p.addProperty("zhanneixinId", zid);
		p.addProperty("count", count);
		return ok(p);
	}

	/** Params msg, type (1 opens About, 2 the home screen), title: stored and pushed to the devices. */
	Object notice(Req r) {
		JsonObject n = new JsonObject();
		n.addProperty("msg", r.need("msg"));
		n.addProperty("type", r.num("type", 2));
		n.addProperty("title", r.need("title"));
		n.addProperty("time", StubServer.now());
		s.insert("notices", n);
		JsonObject line = n.deepCopy();
		line.remove("id");
		line.remove("time");
		push.notice(StubServer.GSON.toJson(line));
		return ok((String) null);
	}

	// ---------------------------------------------------------------- helpers

	/** ZhanneixinInfo of one message: its conversation, the message as review, its sender, time, image size. */
	JsonObject info(JsonObject m) {
		JsonObject first = s.find("messages", "id", zid(m));
		JsonObject z = new JsonObject();
		z.addProperty("sz_id", msgId(first));
		z.add("sz_from", first.get("from"));
		z.add("sz_createdate", first.get("time"));
		JsonObject review = new JsonObject();
		review.add("szr_id", m.get("id"));
		review.addProperty("szr_zhanneixinId", msgId(first));
		review.add("szr_from", m.get("from"));
		review.addProperty("szr_content", s(m, "content") == null ? "" : s(m, "content"));
		review.add("szr_imgUrl", m.get("imgUrl"));
		review.add("szr_time", m.get("time"));
		JsonObject info = new JsonObject();
		info.add("zhanneixin", z);
		info.add("zhanneixin_review", review);
		info.add("lastUser", AccountCalls.webuser(s.find("users", "userid", m.get("from").getAsLong())));
		info.add("period2now", m.get("time"));
		info.add("img_size", m.get("imgSize"));
		return info;
	}

	/** The messages to or from me that I did not delete, oldest first. */
	List<JsonObject> mine(long me) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject m : s.rows("messages")) if (other(m, me) != -1 && !hidden(m, me)) out.add(m);
		return out;
	}

	/** My messages in the conversation named zid (none when it is not mine). */
	List<JsonObject> conversation(long me, long zid) {
		JsonObject first = s.find("messages", "id", zid);
		long other = first == null ? -1 : other(first, me);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject m : mine(me)) if (other != -1 && other(m, me) == other) out.add(m);
		return out;
	}

	/** The id of the first message between the message's two users. */
	long zid(JsonObject m) {
		long a = m.get("from").getAsLong(), b = m.get("to").getAsLong();
		for (JsonObject x : s.rows("messages")) if (other(x, a) == b) return msgId(x);
		return msgId(m);
	}

	/** The other user of a message of mine, -1 when it is not mine. */
	static long other(JsonObject m, long me) {
		long from = m.get("from").getAsLong(), to = m.get("to").getAsLong();
		return from == me ? to : to == me ? from : -1;
	}

	static boolean hidden(JsonObject m, long me) {
		if (m.has("hiddenFor")) for (JsonElement e : m.getAsJsonArray("hiddenFor")) if (e.getAsLong() == me) return true;
		return false;
	}

	static long msgId(JsonObject infoOrMessage) {
		return infoOrMessage.has("zhanneixin_review")
				? infoOrMessage.getAsJsonObject("zhanneixin_review").get("szr_id").getAsLong()
				: infoOrMessage.get("id").getAsLong();
	}
}
