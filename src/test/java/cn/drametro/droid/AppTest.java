package cn.drametro.droid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import stubhost.MediaScanProvider;
import stubserver.StubServer;

/** Base of the app tests: the stand-in server on a free port, with the app pointed at it. */
public abstract class AppTest {
	protected StubServer server;

	/**
	 * A fresh server (its data seeded anew) for each test; the host's media provider stand-in; the
	 * app's statics cleared.
	 */
	@Before
	public void startServer() throws Exception {
		System.setProperty("stubserver.quiet", "true");
		server = StubServer.start(0);
		System.setProperty("mapi.host", "127.0.0.1:" + server.port());
		Robolectric.setupContentProvider(MediaScanProvider.class, "media");
		cn.drametro.droid.app.StartApp_Activity.locationName = null;
		cn.drametro.droid.app.MainActivity.message = null;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Runs the main looper, its clock moving on, until the condition holds (server replies arrive
	 * on other threads).
	 */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
