/*
 * Stand-in for the back end's people calls (part of stubserver, see StubServer.java): following
 * and fans, friend groups, finding friends, user codes (cards) and binding one (a member's data
 * is AccountCalls' getInfoNocache, the private-message thread with a member MessageCalls'). Every
 * reply is computed from the data:
 *   follows        {srcid, destid, happentime}: srcid follows destid
 *   groups         {sg_id, sg_userid, sg_name, sg_title, sg_createdate, sg_status}: a user's friend groups
 *   groupMembers   {sgd_groupId, sgd_userId, sgd_from, sgd_level, sgd_status}: a friend in a group
 *   usercodes      {usercode, sn (identity code), userid (bound user or null), certificatecode,
 *                   bankcard_cn, sn_type01, sn_type02, sn_type02_2, fingerflag}
 *   debitlogs      {userid, poscode, amount (cents), ...}: card payments, for same shops and top spenders
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

final class PeopleCalls {
	private final StubServer s;

	PeopleCalls(StubServer s) { this.s = s; }

	void addTo(Map<String, StubServer.Handler> routes) {
		routes.put("/mapi/user/followChange", this::followChange);
		routes.put("/mapi/user/followLst", r -> followList(r, true));
		routes.put("/mapi/user/fanLst", r -> followList(r, false));
		routes.put("/mapi/snsGroup/getGroupInfoList", this::groupList);
		routes.put("/mapi/snsGroup/saveGroup", this::saveGroup);
		routes.put("/mapi/snsGroup/delGroup", this::delGroup);
		routes.put("/mapi/snsGroupDup/saveGroupDup", this::moveToGroup);
		routes.put("/mapi/snsGroupDup/updateGroupDupStatus", this::leaveGroup);
		routes.put("/mapi/snsGroupDup/delGroupDup", this::leaveGroups);
		routes.put("/mapi/friends/listByNickname", this::byNickname);
		routes.put("/mapi/friends/listBySamefollow", r -> sharing(r, this::followed));
		routes.put("/mapi/friends/listBySameshop", r -> sharing(r, this::shops));
		routes.put("/mapi/friends/listPowerUser", this::powerUsers);
		routes.put("/mapi/user/usercodeLst_mobile", this::usercodes);
		routes.put("/mapi/UserBind/bindCodeForUserByOld", this::bindCode);
	}

	// ---------------------------------------------------------------- members

	/** Param userid: I follow them, or stop following them; data = Sns_userfollow. */
	Object followChange(Req r) {
		long me = id(s.me(r)), dest = r.num("userid", -1);
		if (s.find("users", "userid", dest) == null) return fail("用户不存在");
		JsonObject f = new JsonObject();
		f.addProperty("srcid", me);
		f.addProperty("destid", dest);
		f.addProperty("happentime", StubServer.now());
		boolean follow = !follows(me, dest);
		if (follow) s.insert("follows", f);
		else for (JsonObject x : s.rows("follows"))
			if (x.get("srcid").getAsLong() == me && x.get("destid").getAsLong() == dest)
				s.data().getAsJsonArray("follows").remove(x);
		JsonObject out = f.deepCopy();
		out.addProperty("enabled", follow);
		out.addProperty("isFollowed", follow);
		return ok(out);
	}

	/** Param userid; paged FollowInfo: whom they follow (follows) or who follows them (fans). */
	Object followList(Req r, boolean follows) {
		long id = r.num("userid", -1);
		List<Long> ids = new ArrayList<>();
		for (JsonObject x : s.rows("follows"))
			if (x.get(follows ? "srcid" : "destid").getAsLong() == id)
				ids.add(x.get(follows ? "destid" : "srcid").getAsLong());
		return page(r, followInfos(r, ids));
	}

	// ---------------------------------------------------------------- friend groups

	/** data = List<GroupInfo>: group 0 holds all I follow, then my groups with those I still follow. */
	Object groupList(Req r) {
		long me = id(s.me(r));
		List<Long> all = followed(me);
		JsonArray out = new JsonArray();
		JsonObject all0 = new JsonObject();
		all0.addProperty("sg_id", 0);
		all0.addProperty("sg_name", "全部好友");
		out.add(groupInfo(r, all0, all));
		for (JsonObject g : s.rows("groups")) {
			if (g.get("sg_userid").getAsLong() != me) continue;
			List<Long> ids = new ArrayList<>();
			for (JsonObject m : s.rows("groupMembers"))
				if (m.get("sgd_groupId").getAsLong() == g.get("sg_id").getAsLong()
						&& all.contains(m.get("sgd_userId").getAsLong()))
					ids.add(m.get("sgd_userId").getAsLong());
			out.add(groupInfo(r, g, ids));
		}
		return ok(out);
	}

	/** Params sg_name, sg_title: a new group of mine. */
	Object saveGroup(Req r) {
		long me = id(s.me(r));
		long max = 0;
		for (JsonObject g : s.rows("groups")) max = Math.max(max, g.get("sg_id").getAsLong());
		JsonObject g = new JsonObject();
		g.addProperty("sg_id", max + 1);
		g.addProperty("sg_userid", me);
		g.addProperty("sg_name", r.need("sg_name"));
		g.addProperty("sg_title", r.str("sg_title"));
		g.addProperty("sg_createdate", StubServer.now());
		g.addProperty("sg_status", 1);
		s.data().getAsJsonArray("groups").add(g);
		return ok(g);
	}

	/** Param sg_id: my group and its members go. */
	Object delGroup(Req r) {
		JsonObject g = myGroup(r, "sg_id");
		if (g == null) return fail("分组不存在");
		s.data().getAsJsonArray("groups").remove(g);
		removeMembers(m -> m.get("sgd_groupId").getAsLong() == g.get("sg_id").getAsLong());
		return ok((String) null);
	}

	/** Params sgd_groupId, sgd_userId, sgd_level, sgd_status: the friend leaves my other groups for this one. */
	Object moveToGroup(Req r) {
		JsonObject g = myGroup(r, "sgd_groupId");
		if (g == null) return fail("分组不存在");
		long me = g.get("sg_userid").getAsLong(), friend = r.num("sgd_userId", -1);
		removeMembers(m -> m.get("sgd_userId").getAsLong() == friend && inMyGroup(m, me));
		JsonObject m = new JsonObject();
		m.add("sgd_groupId", g.get("sg_id"));
		m.addProperty("sgd_userId", friend);
		m.addProperty("sgd_from", me);
		m.addProperty("sgd_level", r.num("sgd_level", 2));
		m.addProperty("sgd_status", r.num("sgd_status", 2));
		s.insert("groupMembers", m);
		Resp ok = ok((String) null);
		ok.msg = "已移至" + s(g, "sg_name");
		return ok;
	}

	/** Params sgd_groupId, sgd_userId: the friend leaves that group of mine. */
	Object leaveGroup(Req r) {
		JsonObject g = myGroup(r, "sgd_groupId");
		if (g == null) return fail("分组不存在");
		long friend = r.num("sgd_userId", -1);
		removeMembers(m -> m.get("sgd_userId").getAsLong() == friend
				&& m.get("sgd_groupId").getAsLong() == g.get("sg_id").getAsLong());
		return ok((String) null);
	}

	/** Param sg_userid: the user leaves all my groups (after I stopped following them). */
	Object leaveGroups(Req r) {
		long me = id(s.me(r)), friend = r.num("sg_userid", -1);
		removeMembers(m -> m.get("sgd_userId").getAsLong() == friend && inMyGroup(m, me));
		return ok((String) null);
	}

	// ---------------------------------------------------------------- finding friends

	/** Param nickname: paged FollowInfo of the others whose nickname holds it. */
	Object byNickname(Req r) {
		String q = r.str("nickname") == null ? "" : r.str("nickname").trim().toLowerCase();
		List<Long> ids = new ArrayList<>();
		for (JsonObject u : others(r))
			if (s(u, "nickname") != null && s(u, "nickname").toLowerCase().contains(q)) ids.add(id(u));
		return page(r, followInfos(r, ids));
	}

	/**
	 * Paged FollowInfo of the others who share items of mine, the most shared first: whom they
	 * follow (listBySamefollow) or where they paid (listBySameshop).
	 */
	Object sharing(Req r, Function<Long, Collection<?>> of) {
		Collection<?> mine = of.apply(id(s.me(r)));
		Map<Long, Long> shared = new HashMap<>();
		for (JsonObject u : others(r))
			for (Object x : of.apply(id(u))) if (mine.contains(x)) shared.merge(id(u), 1L, Long::sum);
		return page(r, followInfos(r, ranked(shared)));
	}

	/** Paged {user, isFollowed} of the others who paid by card, the largest total first. */
	Object powerUsers(Req r) {
		Map<Long, Long> spent = new HashMap<>();
		Set<Long> others = new HashSet<>();
		for (JsonObject u : others(r)) others.add(id(u));
		for (JsonObject d : s.rows("debitlogs"))
			if (others.contains(d.get("userid").getAsLong()))
				spent.merge(d.get("userid").getAsLong(), d.get("amount").getAsLong(), Long::sum);
		return page(r, followInfos(r, ranked(spent)));
	}

	// ---------------------------------------------------------------- cards

	/** Paged UsercodeResult: my bound codes (the identity code left out). */
	Object usercodes(Req r) {
		long me = id(s.me(r));
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject c : s.rows("usercodes")) {
			if (c.get("userid").isJsonNull() || c.get("userid").getAsLong() != me) continue;
			JsonObject x = c.deepCopy();
			x.remove("sn");
			x.remove("userid");
			x.remove("certificatecode");
			out.add(x);
		}
		return page(r, out);
	}

	/** Params usercode, sn (identity code): binds the code to me; the answer is in msg. */
	Object bindCode(Req r) {
		long me = id(s.me(r));
		String code = r.need("usercode"), sn = r.need("sn");
		JsonObject c = s.find("usercodes", "usercode", code);
		Resp out = ok((String) null);
		if (c == null || !sn.equals(s(c, "sn"))) out.msg = "绑定失败，请重试：没有这个账号与身份识别码的记录";
		else if (!c.get("userid").isJsonNull()) out.msg = "该账号已绑定过，无法再次绑定";
		else {
			for (JsonObject x : s.rows("usercodes"))
				if (!x.get("userid").isJsonNull() && x.get("userid").getAsLong() == me
						&& !s(x, "certificatecode").equals(s(c, "certificatecode")))
					out.msg = "绑定失败，请重试：身份证号码不同的账号不能绑定";
			if (out.msg == null) {
				c.addProperty("userid", me);
				out.msg = "绑定成功";
			}
		}
		return out;
	}

	// ---------------------------------------------------------------- helpers

	static long id(JsonObject u) { return u.get("userid").getAsLong(); }

	boolean follows(long src, long dest) { return followed(src).contains(dest); }

	List<Long> followed(long src) {
		List<Long> out = new ArrayList<>();
		for (JsonObject x : s.rows("follows"))
			if (x.get("srcid").getAsLong() == src) out.add(x.get("destid").getAsLong());
		return out;
	}

	/** FollowInfo rows {user, isFollowed (by me)} for the given users, in order. */
	List<JsonElement> followInfos(Req r, List<Long> ids) {
		JsonObject me = s.loggedIn(r);
		List<JsonElement> out = new ArrayList<>();
		for (long id : ids) {
			JsonObject fi = new JsonObject();
			fi.add("user", AccountCalls.webuser(s.find("users", "userid", id)));
			fi.addProperty("isFollowed", me != null && follows(id(me), id));
			out.add(fi);
		}
		return out;
	}

	JsonObject groupInfo(Req r, JsonObject group, List<Long> ids) {
		JsonObject gi = new JsonObject();
		JsonArray members = new JsonArray();
		for (JsonElement e : followInfos(r, ids)) members.add(e);
		gi.add("followInfo", members);
		gi.addProperty("count", ids.size());
		gi.addProperty("isClose", false);
		gi.add("sns_group", group);
		return gi;
	}

	/** Users other than the one logged in (all when nobody is). */
	List<JsonObject> others(Req r) {
		JsonObject me = s.loggedIn(r);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject u : s.rows("users")) if (me == null || id(u) != id(me)) out.add(u);
		return out;
	}

	/** The keys with the largest values first (ties by key). */
	static List<Long> ranked(Map<Long, Long> score) {
		List<Long> out = new ArrayList<>(score.keySet());
		out.sort(Comparator.comparing((Long k) -> -score.get(k)).thenComparing(k -> k));
		return out;
	}

	Set<String> shops(long userid) {
		Set<String> out = new HashSet<>();
		for (JsonObject d : s.rows("debitlogs"))
			if (d.get("userid").getAsLong() == userid) out.add(s(d, "poscode"));
		return out;
	}

	JsonObject myGroup(Req r, String param) {
		long me = id(s.me(r)), gid = r.num(param, -1);
		for (JsonObject g : s.rows("groups"))
			if (g.get("sg_id").getAsLong() == gid && g.get("sg_userid").getAsLong() == me) return g;
		return null;
	}

	boolean inMyGroup(JsonObject member, long me) {
		JsonObject g = s.find("groups", "sg_id", member.get("sgd_groupId").getAsLong());
		return g != null && g.get("sg_userid").getAsLong() == me;
	}

	void removeMembers(Predicate<JsonObject> which) {
		for (JsonObject m : s.rows("groupMembers"))
			if (which.test(m)) s.data().getAsJsonArray("groupMembers").remove(m);
	}
}
