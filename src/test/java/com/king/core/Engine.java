/*
 * Blocks a test until the work handed to the game thread and to the main looper has run, then
 * returns the engine calls the app recorded. Each round waits on the game thread before it idles
 * the main looper, because work on either side can post more work to the other.
 */
package com.king.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.king.candycrush4.TestApp;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Waits for what the game thread (GameView's GL thread) and the main looper were given. */
public final class Engine {

	private Engine() {
	}

	/** Runs both queues out three times (for game-thread → UI-thread hops); returns the engine calls. */
	public static List<String> settle(GameActivity activity) {
		for (int i = 0; i < 3; i++) {
			// The countdown is queued behind whatever the game thread was already given, so
			// awaiting it waits for that work as well.
			CountDownLatch ran = new CountDownLatch(1);
			activity.runOnGameThread(ran::countDown);
			try {
				if (!ran.await(5, TimeUnit.SECONDS)) {
					throw new AssertionError("the game thread did not run");
				}
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		return TestApp.engineCalls();
	}
}
