/*
 * Installs itself as the process-wide default uncaught-exception handler when constructed. It
 * writes each uncaught exception's stack trace to a fixed file, unless shutdown has been flagged.
 * It then always forwards the exception to whichever handler was installed before it.
 */
package com.king.core;

import android.content.Context;

import com.king.logging.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * Default handler for uncaught exceptions: stores the stack trace in the app's files dir as the
 * crash report that the next start sends (see NativeApplication.getCrashReportIfAvailable), then
 * hands the exception on to the handler that was installed before.
 */
public class UncaughtExceptionWriter implements Thread.UncaughtExceptionHandler {

	/**
	 * Name of the crash report file in the app's files dir.
	 */
	public static final String CRASH_REPORT_FILE_NAME = "crash_report.txt";

	private static final String TAG = UncaughtExceptionWriter.class.getSimpleName();

	/**
	 * Once set, a crash is a side effect of the shutdown and is not stored.
	 */
	private static volatile boolean sAppShuttingDown = false;

	private final File mReportFile;
	private final Thread.UncaughtExceptionHandler mPreviousHandler;

	public UncaughtExceptionWriter(Context context) {
		mReportFile = new File(context.getFilesDir(), CRASH_REPORT_FILE_NAME);
		// Read before installing itself, so the chain keeps the earlier handler instead of
		// pointing back to this one.
		mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public static void setAppShuttingDownFlag() {
		sAppShuttingDown = true;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// Skipped once setAppShuttingDownFlag has run; the exception is still forwarded below.
		if (!sAppShuttingDown) {
			StringWriter stackTrace = new StringWriter();
			throwable.printStackTrace(new PrintWriter(stackTrace));
			// FileOutputStream truncates the file, so only the most recent crash is kept.
			try (OutputStream out = new FileOutputStream(mReportFile)) {
				out.write(stackTrace.toString().getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				// A failed write is only logged; forwarding still happens.
				Logging.logException(TAG + ": crash report not stored", e);
			}
		}
		// With no earlier handler, the exception goes no further here.
		if (mPreviousHandler != null) {
			mPreviousHandler.uncaughtException(thread, throwable);
		}
	}
}
