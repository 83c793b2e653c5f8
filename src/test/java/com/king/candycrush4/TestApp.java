/*
 * Shared start-up for the tests. start runs LauncherActivity, advances the main looper long enough
 * for the launcher's splash to open MylingActivity, and builds that activity from the intent that
 * was started. idle advances Robolectric's paused main looper, and engineCalls reads back what the
 * engine logged.
 */
package com.king.candycrush4;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.NetworkSwitch;
import standin.StandInServer;

/**
 * Starts the app as the device does: the stand-in server and the network switch first, then the
 * manifest's launcher, whose splash opens MylingActivity.
 */
public final class TestApp {

	private TestApp() {
	}

	/**
	 * Returns the server so tests can set its answers and read its requests. start calls this
	 * method and drops the result.
	 */
	public static StandInServer server() {
		StandInServer server = StandInServer.start();
		NetworkSwitch.install();
		return server;
	}

	public static ActivityController<MylingActivity> start() {
		server();
		ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
		// Three seconds of looper time lets the launcher's delayed start of MylingActivity run.
		idle(3000);
		Intent next = shadowOf(launcher.get()).getNextStartedActivity();
		// Fails early and reports the intent it did get. A launcher that starts nothing, or starts
		// something else, shows up here rather than as a null later.
		if (next == null || !next.getComponent().getClassName().equals(MylingActivity.class.getName())) {
			throw new AssertionError("the launcher did not open MylingActivity: " + next);
		}
		return Robolectric.buildActivity(MylingActivity.class, next).setup();
	}

	/** Runs the main looper for the given milliseconds of the app's clock. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** What the engine stand-in logged, one "method(args)" a line. */
	public static List<String> engineCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
			calls.add(item.msg);
		}
		return calls;
	}
}
