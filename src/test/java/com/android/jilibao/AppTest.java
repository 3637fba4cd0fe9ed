/*
 * Base of every test: before each one the stub backend starts on a port the system picks, the app
 * is pointed at it through the jilibao.server property, and the stored user is cleared. serve()
 * swaps in a temporary data folder answering one path, and stopBackend() settles, then stops the
 * server and clears the property. Because the app's requests run on AsyncTask pool threads while
 * Robolectric's main looper runs only when driven, settle() and until() alternate idling the
 * looper with short sleeps. texts() collects visible text for assertions.
 */
package com.android.jilibao;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stub.StubBackend;

/**
 * Base of the app's tests: the stub backend on a free loopback port with stubs/backend data (or a
 * test's own folder), the app pointed at it with jilibao.server, and helpers to let requests end.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Replaced by every startBackend() or serve(); a subclass that replaces it itself must also
	 * reset the property.
	 */
	protected HttpServer server;

	@Before
	public void startBackend() throws Exception {
		// Port 0 lets the system choose a free port.
		startBackend(new File("stubs/backend"));
		// The attribute is static and outlives a single test, so clearing it keeps one test's
		// login from reaching the next.
		CMMMainActivity.setAttribute(com.android.jilibao.util.Attribute.USER_INFO, null);
	}

	protected void startBackend(File dir) throws Exception {
		// Stops the previous server so only the newest folder is answered.
		if (server != null) {
			server.stop(0);
		}
		server = StubBackend.start(dir, 0);
		System.setProperty("jilibao.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	/**
	 * Switches the backend to a new data folder that answers path (e.g. "mobile/login") with json.
	 */
	protected void serve(String path, String json) throws Exception {
		// A new folder on each call, so the given path is the only file in it.
		File dir = java.nio.file.Files.createTempDirectory("backend").toFile();
		File file = new File(dir, path + ".json");
		// Creates the folders a nested path needs, such as mobile/activity for
		// mobile/activity/list.
		file.getParentFile().mkdirs();
		java.nio.file.Files.write(file.toPath(), json.getBytes("UTF-8"));
		startBackend(dir);
	}

	/**
	 * Lets the test's last requests end first: a result delivered in the next test would dismiss
	 * a dialog whose window that test's fresh looper no longer knows.
	 */
	@After
	public void stopBackend() {
		settle();
		server.stop(0);
		System.clearProperty("jilibao.server");
	}

	/**
	 * Runs the main looper until the web tasks have ended and their results are delivered.
	 */
	protected static void settle() {
		// AsyncTask's shared executor is a ThreadPoolExecutor, whose active count and queue show
		// whether requests are still running.
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// Capped at 10 s so a request that never ends can't block the run.
		long end = System.currentTimeMillis() + 10000;
		boolean ended;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
			// read before the idle that delivers what the ended tasks posted
			ended = pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
			// This idle delivers results of tasks that ended during the sleep. The loop ends only
			// if the pool was empty both before and after it, so a delivered result that starts a
			// new task keeps it going.
			shadowOf(Looper.getMainLooper()).idle();
		} while (!(ended && pool.getActiveCount() == 0 && pool.getQueue().isEmpty())
				&& System.currentTimeMillis() < end);
	}

	/**
	 * Runs the main looper until the condition holds (or 10 s have passed).
	 */
	protected static boolean until(BooleanSupplier condition) {
		// The same 10 s cap as settle().
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		}
		// Checked once more so the caller gets the final state, false after a timeout.
		return condition.getAsBoolean();
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The texts of the shown TextViews under a view, in order.
	 */
	protected static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		// A view that isn't visible is skipped with all its children, so a GONE row's texts never
		// appear.
		if (view.getVisibility() != View.VISIBLE) {
			return out;
		}
		// Empty texts are left out; a parent's text comes before its children's, depth first.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out;
	}
}
