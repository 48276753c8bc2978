/*
 * Stand-in for the back end's push links (part of stubserver, see StubServer.java): two line-based
 * UTF-8 TCP servers on 127.0.0.1, on the ports the app's services connect to.
 *   8985 notices (PullService): the server says "online", the device answers
 *        "<appuuid>,<versionCode>"; each notice is then one line of Notification_info JSON
 *        {msg, type, title}, which the device acknowledges with a line of its own.
 *   8987 private messages (Push_Message_Service): the device answers "online" with the logged-in
 *        userid; each message written to that user is one line "<unread count>@_1828<ZhanneixinInfo JSON>".
 * A line for a user (for notices: for any device) with no link open waits until one opens.
 * "online" is asked again every minute, which keeps a link inside the app's 2-minute read timeout.
 * The ports are fixed, so only one stand-in at a time may open them (StubServer.startPush).
 */
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class PushLinks {
	static final int NOTICE_PORT = 8985, MESSAGE_PORT = 8987;
	/** Key of the notice links and their waiting lines; message links are keyed by userid. */
	private static final long NOTICES = -1;

	private final List<ServerSocket> servers = new ArrayList<>();
	private final List<Socket> sockets = new ArrayList<>();
	private final Map<Long, List<PrintWriter>> links = new HashMap<>();
	private final Map<Long, List<String>> waiting = new HashMap<>();
	private ScheduledExecutorService ping;

	synchronized void start() throws IOException {
		if (ping != null) return;
		for (int port : new int[] {NOTICE_PORT, MESSAGE_PORT}) {
			ServerSocket ss = new ServerSocket();
			ss.setReuseAddress(true);
			ss.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
			servers.add(ss);
			daemon(() -> accept(ss, port == MESSAGE_PORT));
		}
		ping = Executors.newSingleThreadScheduledExecutor(r -> {
			Thread t = new Thread(r, "stubserver-push");
			t.setDaemon(true);
			return t;
		});
		ping.scheduleAtFixedRate(() -> {
			synchronized (this) {
				for (List<PrintWriter> l : links.values()) for (PrintWriter out : l) out.println("online");
			}
		}, 1, 1, TimeUnit.MINUTES);
	}

	/** Closes the links and frees the ports (also those a failed start() bound). */
	synchronized void stop() {
		if (ping != null) ping.shutdownNow();
		ping = null;
		for (ServerSocket ss : servers) close(ss);
		for (Socket c : sockets) close(c);
		servers.clear();
		sockets.clear();
		links.clear();
	}

	/** A notice line to every device linked (or, with none, to the next one that links). */
	void notice(String json) { send(NOTICES, json); }

	/** A message line to the user's links (or, with none, to the next one of theirs). */
	void message(long userid, String line) { send(userid, line); }

	private synchronized void send(long key, String line) {
		boolean sent = false;
		List<PrintWriter> l = links.getOrDefault(key, new ArrayList<>());
		for (PrintWriter out : new ArrayList<>(l)) {
			out.println(line);
			if (out.checkError()) l.remove(out);
			else sent = true;
		}
		if (!sent) waiting.computeIfAbsent(key, k -> new ArrayList<>()).add(line);
	}

	private void accept(ServerSocket ss, boolean messages) {
		while (!ss.isClosed()) {
			try {
				Socket c = ss.accept();
				synchronized (this) { sockets.add(c); }
				daemon(() -> serve(c, messages));
			} catch (IOException e) {
				return; // closed by stop()
			}
		}
	}

	/** Asks "online", files the link under the answer, then reads (and ignores) what else comes. */
	private void serve(Socket c, boolean messages) {
		long key = NOTICES;
		PrintWriter out = null;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
			out = new PrintWriter(new OutputStreamWriter(c.getOutputStream(), StandardCharsets.UTF_8), true);
			out.println("online");
			String who = in.readLine();
			if (who == null) return;
			if (messages) key = Long.parseLong(who.trim());
			synchronized (this) {
				links.computeIfAbsent(key, k -> new ArrayList<>()).add(out);
				List<String> lines = waiting.remove(key);
				if (lines != null) for (String line : lines) out.println(line);
			}
			while (in.readLine() != null) { } // answers to later "online", acknowledgements
		} catch (IOException | NumberFormatException e) {
			// the link is gone, or the device answered no userid
		} finally {
			synchronized (this) {
				List<PrintWriter> l = links.get(key);
				if (l != null) l.remove(out);
				sockets.remove(c);
			}
			close(c);
		}
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r, "stubserver-push");
		t.setDaemon(true);
		t.start();
	}

	private static void close(java.io.Closeable c) {
		try { c.close(); } catch (IOException ignored) { } // already closed
	}
}
