/*
 * Checks the two kinds of server calls MylingActivity makes against StandInServer: the network
 * status check and the two environment setting lookups. The engine makes these calls from its own
 * thread, so every call runs on a fresh thread through offMainThread. Each test clears the server
 * in finally, so the answers it set do not reach the next test.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.IntSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GameServerTest {

	/** The engine calls these from its own thread: run one there and wait for it. */
	private static <T> T offMainThread(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<>(call);
		Thread thread = new Thread(task);
		thread.start();
		// The join waits at most ten seconds. task.get then returns the callable's result, or
		// throws an ExecutionException wrapping what the callable threw.
		thread.join(10000);
		return task.get();
	}

	@Test
	public void networkStatusIsTheBodysFirstCharacter() throws Exception {
		TestApp.start();
		StandInServer server = StandInServer.start();
		try {
			assertTrue(offMainThread(MylingActivity::IsNetworkOnline));
			// Only the status body changes between calls. A body that starts with a byte-order
			// mark and then 201 still counts as online, while 503 and an empty body both count as
			// offline.
			server.setNetworkStatus("\uFEFF201");
			assertTrue(offMainThread(MylingActivity::IsNetworkOnline));
			server.setNetworkStatus("503");
			assertFalse(offMainThread(MylingActivity::IsNetworkOnline));
			server.setNetworkStatus("");
			assertFalse(offMainThread(MylingActivity::IsNetworkOnline));
		} finally {
			server.clear();
		}
	}

	@Test
	public void environmentEnumsComeFromTheirPagesAndFailToZero() throws Exception {
		TestApp.start();
		StandInServer server = StandInServer.start();
		try {
			String[] pages = {"config_env.php", "config_set.php"};
			// Index 0 pairs config_env.php with GetEnvironmentEnumFromSever, and index 1 pairs
			// config_set.php with GetClientEnvironmentSettingFromServer. The loop therefore
			// expects the served values 2 and then 3.
			IntSupplier[] calls = {() -> MylingActivity.GetEnvironmentEnumFromSever("1.2.3"),
					() -> MylingActivity.GetClientEnvironmentSettingFromServer("1.2.3")};
			for (int i = 0; i < 2; i++) {
				server.clear();
				server.setConfig(pages[i], "1.2.0", String.valueOf(i + 2));
				assertEquals(i + 2, (int) offMainThread(calls[i]::getAsInt));
				// Clearing at the top of each pass makes this lookup the only recorded request, so
				// requests().get(0) is its path with the client version and platform in the query.
				assertEquals("/ccfjson/" + pages[i] + "?client_version=1.2.3&platform=android", server.requests().get(0).path);
				// With a null middle argument the call returns 0 even though the body is 5, and a
				// body that is not a number also gives 0.
				server.setConfig(pages[i], null, "5");
				assertEquals(0, (int) offMainThread(calls[i]::getAsInt));
				server.setConfig(pages[i], "1.2.0", "two");
				assertEquals(0, (int) offMainThread(calls[i]::getAsInt));
			}
		} finally {
			server.clear();
		}
	}
}
