/*
 * Checks the crash report round trip. The UncaughtExceptionWriter installed at start writes a
 * report file for an uncaught exception, and the next start's CrashReportDispatcher sends the
 * report to the server and deletes the file. Tests crash a throwaway thread that has the writer as
 * its own handler. reset restores the default handler, clears the server and lowers the private
 * sAppShuttingDown flag by reflection.
 */
package com.king.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.king.candycrush4.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	private final File mReport = new File(RuntimeEnvironment.getApplication().getFilesDir(),
			UncaughtExceptionWriter.CRASH_REPORT_FILE_NAME);
	/**
	 * This is saved when the test instance is built, so reset can put back the handler that was
	 * there before startWriter replaced it.
	 */
	private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

	@After
	public void reset() throws Exception {
		Thread.setDefaultUncaughtExceptionHandler(mDefaultHandler);
		TestApp.server().clear();
		Field flag = UncaughtExceptionWriter.class.getDeclaredField("sAppShuttingDown");
		flag.setAccessible(true);
		flag.setBoolean(null, false);
	}

	/**
	 * Starts the app and returns the writer it installed. The handler it hands on to is a no-op
	 * here: Bugly's handler (outside code, installed after it) ends the process, as the system's does.
	 */
	private static Thread.UncaughtExceptionHandler startWriter() throws Exception {
		Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> { });
		TestApp.start();
		// The writer is held in GameActivity's static mUncaughtExceptionWriter field.
		Field writer = GameActivity.class.getDeclaredField("mUncaughtExceptionWriter");
		writer.setAccessible(true);
		return (Thread.UncaughtExceptionHandler) writer.get(null);
	}

	private static void crash(Thread.UncaughtExceptionHandler writer) throws InterruptedException {
		Thread thread = new Thread(() -> {
			throw new IllegalStateException("crash in the last run");
		});
		// Setting the handler on this thread alone keeps the crash away from the test runner's own
		// handlers.
		thread.setUncaughtExceptionHandler(writer);
		thread.start();
		thread.join();
	}

	/** Starts the app again and waits for the dispatcher's thread, if it started one. */
	private static void nextStart() throws InterruptedException {
		TestApp.start();
		// The dispatcher runs on a thread named after its class. Joining that thread makes the
		// checks below see a finished send.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals(CrashReportDispatcher.class.getSimpleName())) {
				thread.join(10000);
			}
		}
	}

	@Test
	public void crashIsStoredAndSentAtTheNextStart() throws Exception {
		StandInServer server = TestApp.server();
		crash(startWriter());
		assertTrue(mReport.exists());

		nextStart();
		assertEquals(1, server.crashReports().size());
		assertTrue(server.crashReports().get(0).contains("IllegalStateException: crash in the last run"));
		assertFalse(mReport.exists());
	}

	@Test
	public void noneStoredWhileShuttingDownAndRefusedReportIsKept() throws Exception {
		StandInServer server = TestApp.server();
		Thread.UncaughtExceptionHandler writer = startWriter();
		// With the shutting-down flag raised, the writer stores nothing. reset then lowers the
		// flag so the second crash is stored.
		UncaughtExceptionWriter.setAppShuttingDownFlag();
		crash(writer);
		assertFalse(mReport.exists());
		reset();

		crash(writer);
		// The refused report stays on disk, yet exactly one request reached the crash host.
		server.setRefuseCrashReports(true);
		nextStart();
		assertTrue(mReport.exists());
		assertTrue(server.crashReports().isEmpty());
		assertEquals(1, server.requests().stream().filter(r -> r.host.equals(StandInServer.CRASH_HOST)).count());
	}
}
