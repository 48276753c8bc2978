/*
 * Stand-in for the app's back-end server, which can't be had.
 *
 * A small HTTP server (JDK com.sun.net.httpserver + Gson, no framework) listening on 127.0.0.1
 * only. It answers the app's /mapi/... calls from its own in-memory data, seeded from data.json
 * (a fresh copy per start), and computes every reply from that data. The app's various hosts
 * (sns.example, mapi-host.example, app.example, ...) are all redirected here, so routing uses the
 * request path only.
 *
 * Every reply is a JsonResp as mapi.util.JsonResp parses it:
 *   {success, msg, suggestAction, data, pg}
 * where data is a STRING holding the JSON text the screen parses and pg is set only for paged
 * calls ({current, pageSize, rowCount, pageCount, isEnd}). Calls that need a login answer
 * success=false, suggestAction="openLoginDlg" unless token + webname identify a logged-in user.
 *
 * In tests:  StubServer s = StubServer.start(0); int port = s.port(); ... s.stop();
 *            s.startPush() also opens the push links (PushLinks) on their fixed ports.
 * By hand:   java -cp <classes>:<gson.jar> stubserver.StubServer PORT [data.json]  (0 = any free
 *            port; the chosen port is printed on stdout).
 * data.json is taken from the system property stubserver.data, else stubs/server/data.json in the
 * working directory, the class output directory, or one of their parents.
 * -Dstubserver.quiet=true turns off the request log (stderr).
 *
 * Adding a call: write a method `Object name(Req r)` returning a Resp (or byte[] for raw files,
 * served as a web page when the path ends in .html, a picture in .jpg or .png); a route ending in "/"
 * answers every path below it that has no route of its own
 * and put it in routes(). Use me(r) for the logged-in user, ok(...)/fail(...)/page(...) to reply.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {

	/** One call: params from the query string and the form body, all decoded as UTF-8. */
	public static final class Req {
		public final String method, path;
		public final Map<String, String> p = new LinkedHashMap<>();

		Req(String method, String path) { this.method = method; this.path = path; }

		public String str(String name) { return p.get(name); }

		public String need(String name) {
			String v = p.get(name);
			if (v == null || v.trim().isEmpty()) throw new BadRequest("缺少参数 " + name);
			return v.trim();
		}

		public long num(String name, long dflt) {
			String v = p.get(name);
			if (v == null || v.trim().isEmpty()) return dflt;
			try { return Long.parseLong(v.trim()); }
			catch (NumberFormatException e) { throw new BadRequest("参数 " + name + " 不是数字: " + v); }
		}
	}

	/** The reply, serialized as mapi.util.JsonResp. Null fields are left out. */
	public static final class Resp {
		public boolean success = true;
		public String msg, suggestAction, data;
		public Map<String, Object> pg;
	}

	interface Handler { Object handle(Req r) throws Exception; }

	static final class BadRequest extends RuntimeException {
		BadRequest(String m) { super(m); }
	}

	static final class NeedLogin extends RuntimeException {
		NeedLogin() { super("请先登录"); }
	}

	static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	static final boolean QUIET = Boolean.getBoolean("stubserver.quiet");

	private final HttpServer http;
	private final ExecutorService pool;
	private final JsonObject db;
	private final Map<String, Handler> routes = new LinkedHashMap<>();
	/** token -> userid; every login adds a fresh token, older ones stay valid until exitLogin. */
	final Map<String, Long> tokens = new LinkedHashMap<>();
	private final byte[] apk;
	private MessageCalls messages;

	private StubServer(int port, JsonObject db) throws IOException {
		this.db = db;
		this.apk = makeApk(version().get("apkName").getAsString());
		routes();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stubserver");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::serve);
		http.start();
	}

	// ---------------------------------------------------------------- API

	public static StubServer start(int port) throws IOException { return start(port, findData()); }

	public static StubServer start(int port, Path dataFile) throws IOException {
		String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
		return new StubServer(port, JsonParser.parseString(text).getAsJsonObject());
	}

	public int port() { return http.getAddress().getPort(); }

	public String baseUrl() { return "http://127.0.0.1:" + port(); }

	/** The live in-memory data (users, shops, messages, version, ...); tests may adjust it. */
	public JsonObject data() { return db; }

	/** Opens the push links on their fixed ports 8985 and 8987 (see PushLinks): one server at a time. */
	public void startPush() throws IOException { messages.push.start(); }

	public void stop() {
		messages.push.stop();
		http.stop(0);
		pool.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		Path data = args.length > 1 ? Paths.get(args[1]) : findData();
		StubServer s = start(port, data);
		s.startPush();
		System.out.println(s.port());
		System.err.println("stubserver: listening on " + s.baseUrl() + ", data " + data.toAbsolutePath());
	}

	static Path findData() throws IOException {
		String prop = System.getProperty("stubserver.data");
		if (prop != null) return Paths.get(prop);
		List<Path> starts = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
		try { starts.add(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())); }
		catch (Exception ignored) { } // then only the working directory is searched
		for (Path start : starts)
			for (Path d = start; d != null; d = d.getParent()) {
				Path f = d.resolve("stubs/server/data.json");
				if (Files.isRegularFile(f)) return f;
			}
		throw new IOException("data.json not found: set -Dstubserver.data=... or run below the project");
	}

	// ---------------------------------------------------------------- routing table

	private void routes() {
		routes.put("/mapi/login/login", this::login);
		routes.put("/mapi/zhanneixin_mobile/searchUnreadCountByUser_startApp", this::unreadCount);
		routes.put("/mapi/zhanneixin_mobile/searchUnreadCountByUser", this::unreadCount);
		routes.put("/mapi/upgrade/checkNew", this::checkNew);
		routes.put("/mapi/upgrade/saveMobileId", this::saveMobileId);
		String apkFile = version().get("apkName").getAsString() + ".apk";
		routes.put("/mapi/upgrade/download/" + apkFile, r -> apk);
		routes.put("/m/" + apkFile, r -> apk); // the fixed URL MainActivity.initDown downloads
		new MoreCalls(this).routes(routes);
		new AccountCalls(this).routes(routes);
		new PeopleCalls(this).addTo(routes);
		ShopCalls.add(this, routes);
		new MoneyCalls(this).routes(routes);
		new ProfileCalls(this).routes(routes);
		(messages = new MessageCalls(this)).addTo(routes);
		new DealCalls(this).routes(routes);
		new ReviewCalls(this).routes(routes);
		new ShopPageCalls(this).routes(routes);
	}

	// ---------------------------------------------------------------- calls

	/** Params login_webname (webname or phone), login_pwd; data = LoginResult. */
	Object login(Req r) {
		String name = r.need("login_webname"), pwd = r.need("login_pwd");
		JsonObject u = null;
		for (JsonObject x : rows("users"))
			if (name.equals(s(x, "webname")) || name.equals(s(x, "mp"))) u = x;
		if (u == null || !pwd.equals(s(u, "password"))) {
			Resp f = fail("用户名或密码错误");
			f.suggestAction = "alert"; // makes the progress-bar task show msg in a dialog
			return f;
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, u.get("userid").getAsLong());
		JsonObject step = u.has("step") ? u.getAsJsonObject("step").deepCopy() : new JsonObject();
		step.add("userid", u.get("userid"));
		JsonObject lr = new JsonObject();
		lr.addProperty("status", 0);
		lr.add("webname", u.get("webname"));
		lr.add("userid", u.get("userid"));
		lr.addProperty("token", token);
		lr.addProperty("isOld", !bool(u, "isNew")); // false: a registered account not yet joined or let through
		lr.addProperty("isNext", false);
		lr.add("step", step);
		lr.add("mp", u.get("mp"));
		lr.add("nickname", u.get("nickname"));
		lr.addProperty("MpisBind", bool(u, "mpBind"));
		lr.addProperty("BeRewarded", bool(u, "beRewarded"));
		lr.addProperty("syncWeibo", bool(u, "syncWeibo"));
		for (String k : new String[] {"portraitUrl", "portraitUrlSmall", "portraitUrlSmall2"}) lr.add(k, u.get(k));
		return ok(lr);
	}

	/** Needs login; msg = the logged-in user's unread private message count as digits, data null. */
	Object unreadCount(Req r) {
		long me = me(r).get("userid").getAsLong();
		int n = 0;
		for (JsonObject m : rows("messages"))
			if (m.get("to").getAsLong() == me && !bool(m, "read")) n++;
		Resp resp = new Resp();
		resp.msg = String.valueOf(n);
		return resp;
	}

	/**
	 * Param versionCode (the client's). needUpgrade when it is below version.versionCode;
	 * needUpdate (forced: About_Activity insists on the download) when it is also below
	 * version.minVersionCode. upgradUrl points at this server's package file.
	 */
	Object checkNew(Req r) {
		long client = r.num("versionCode", 0);
		JsonObject v = version();
		long current = v.get("versionCode").getAsLong();
		long min = v.has("minVersionCode") ? v.get("minVersionCode").getAsLong() : 0;
		boolean upgrade = client < current;
		JsonObject info = new JsonObject();
		info.addProperty("needUpgrade", upgrade);
		info.addProperty("needUpdate", upgrade && client < min);
		info.addProperty("upgradeTip", upgrade ? s(v, "tip") : "当前版本为最新版本!");
		info.addProperty("upgradUrl", baseUrl() + "/mapi/upgrade/download/" + s(v, "apkName") + ".apk");
		info.addProperty("versionCode", current);
		info.addProperty("versionName", s(v, "versionName"));
		JsonObject apkinfo = new JsonObject();
		apkinfo.addProperty("appName", s(v, "apkName"));
		apkinfo.addProperty("appType", ".apk");
		apkinfo.addProperty("appSize", apk.length);
		info.add("apkinfo", apkinfo);
		return ok(info);
	}

	/** Params version, sid, apptype, appuuid: remembered in data.mobiles per appuuid (else sid). */
	Object saveMobileId(Req r) {
		String key = r.str("appuuid") != null ? r.str("appuuid") : r.need("sid");
		JsonObject m = new JsonObject();
		m.addProperty("sid", r.str("sid"));
		m.addProperty("version", r.str("version"));
		m.addProperty("apptype", r.str("apptype"));
		JsonObject u = loggedIn(r);
		if (u != null) m.add("userid", u.get("userid"));
		m.addProperty("time", now());
		db.getAsJsonObject("mobiles").add(key, m);
		return ok((String) null);
	}

	// ---------------------------------------------------------------- helpers for calls

	/** The user named by token + webname (webname may also be the user's phone), or null. */
	JsonObject loggedIn(Req r) {
		String token = r.str("token"), webname = r.str("webname");
		Long id = token == null ? null : tokens.get(token);
		if (id == null || webname == null) return null;
		JsonObject u = find("users", "userid", id);
		if (u == null || !(webname.equals(s(u, "webname")) || webname.equals(s(u, "mp")))) return null;
		return u;
	}

	/** Like loggedIn, but answers "openLoginDlg" when nobody is logged in. */
	JsonObject me(Req r) {
		JsonObject u = loggedIn(r);
		if (u == null) throw new NeedLogin();
		return u;
	}

	JsonObject version() { return db.getAsJsonObject("version"); }

	/** The rows of a top-level list in the data (created empty when missing). */
	List<JsonObject> rows(String table) {
		if (!db.has(table)) db.add(table, new JsonArray());
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : db.getAsJsonArray(table)) out.add(e.getAsJsonObject());
		return out;
	}

	JsonObject find(String table, String key, Object value) {
		for (JsonObject x : rows(table))
			if (x.has(key) && !x.get(key).isJsonNull() && x.get(key).getAsString().equals(String.valueOf(value)))
				return x;
		return null;
	}

	/** Appends a row to a table, giving it the next "id" when it has none. */
	JsonObject insert(String table, JsonObject row) {
		if (!row.has("id")) {
			long max = 0;
			for (JsonObject x : rows(table)) if (x.has("id")) max = Math.max(max, x.get("id").getAsLong());
			row.addProperty("id", max + 1);
		}
		db.getAsJsonArray(table).add(row);
		return row;
	}

	static String s(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
	}

	static boolean bool(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
	}

	static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

	/** success=true, data = JSON text of obj (a String is passed through as plain text). */
	static Resp ok(Object obj) {
		Resp r = new Resp();
		r.data = obj == null ? null : obj instanceof String ? (String) obj : GSON.toJson(obj);
		return r;
	}

	static Resp fail(String msg) {
		Resp r = new Resp();
		r.success = false;
		r.msg = msg;
		return r;
	}

	/** One page of rows, per params pg.current (from 0) and pg.pageSize (default 10). */
	static Resp page(Req r, List<? extends JsonElement> all) {
		long cur = Math.max(0, r.num("pg.current", 0));
		int size = (int) Math.max(1, r.num("pg.pageSize", 10));
		int from = (int) Math.min(all.size(), cur * size), to = Math.min(all.size(), from + size);
		JsonArray items = new JsonArray();
		for (JsonElement e : all.subList(from, to)) items.add(e);
		long pages = (all.size() + size - 1) / size;
		Resp resp = ok(items);
		resp.pg = new LinkedHashMap<>();
		resp.pg.put("current", cur);
		resp.pg.put("pageSize", size);
		resp.pg.put("rowCount", all.size());
		resp.pg.put("pageCount", pages);
		resp.pg.put("isEnd", cur + 1 >= pages);
		return resp;
	}

	/** A small, valid zip standing in for the app package (a text file plus 4 KB filler). */
	static byte[] makeApk(String name) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bos)) {
			zip.putNextEntry(entry("README.txt"));
			zip.write(("Stand-in package " + name + ".apk from stubserver.\n").getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(entry("assets/filler.bin"));
			byte[] filler = new byte[4096];
			new Random(42).nextBytes(filler);
			zip.write(filler);
		}
		return bos.toByteArray();
	}

	private static ZipEntry entry(String name) {
		ZipEntry e = new ZipEntry(name);
		e.setTime(1367366400000L); // fixed, so the package bytes are the same on every run
		return e;
	}

	// ---------------------------------------------------------------- HTTP plumbing

	private void serve(HttpExchange ex) throws IOException {
		int status = 200;
		Object out;
		String path = ex.getRequestURI().getPath();
		try {
			Req r = new Req(ex.getRequestMethod(), path);
			parse(ex.getRequestURI().getRawQuery(), r.p);
			String ctype = ex.getRequestHeaders().getFirst("Content-Type");
			if (ctype == null || ctype.startsWith("application/x-www-form-urlencoded"))
				parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), r.p);
			Handler h = routes.get(path);
			if (h == null) h = routes.get(path.substring(0, path.lastIndexOf('/') + 1)); // a route ending in "/" serves the files below it
			if (h == null) {
				status = 404;
				out = fail("stubserver: no handler for " + path);
			} else {
				synchronized (db) { out = h.handle(r); }
			}
		} catch (NeedLogin e) {
			out = fail(e.getMessage());
			((Resp) out).suggestAction = "openLoginDlg";
		} catch (BadRequest e) {
			out = fail(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = fail("stubserver: " + e);
		}
		byte[] body;
		if (out instanceof byte[]) {
			body = (byte[]) out;
			ex.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html;charset=UTF-8"
					: path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".png") ? "image/png"
					: "application/vnd.android.package-archive");
		} else {
			body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		}
		if (!QUIET) System.err.println("stubserver: " + ex.getRequestMethod() + " " + ex.getRequestURI()
				+ " -> " + status + (out instanceof Resp ? " " + GSON.toJson(out) : " (" + body.length + " bytes)"));
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream os = ex.getResponseBody()) { os.write(body); }
	}

	static void parse(String s, Map<String, String> into) {
		if (s == null || s.isEmpty()) return;
		for (String pair : s.split("&")) {
			if (pair.isEmpty()) continue;
			int i = pair.indexOf('=');
			String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		try (in) { return in.readAllBytes(); }
	}
}
