/*
 * Thin static wrappers that pass a tag and a message to android.util.Log at the info, debug,
 * warning and error levels.
 */
package com.king.logging;

import android.util.Log;

/**
 * Static logging helpers over android.util.Log used by the engine bridge.
 */
public class Logging {

	private static final String TAG = Logging.class.getSimpleName();

	private Logging() {
	}

	public static void logInfo(String tag, String message) {
		Log.i(tag, message);
	}

	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void logWarning(String tag, String message) {
		Log.w(tag, message);
	}

	public static void logError(String tag, String message) {
		Log.e(tag, message);
	}

	/**
	 * Logs the message as an error together with the exception's stack trace.
	 */
	public static void logException(String message, Throwable throwable) {
		// Always logs under Logging's own tag, so callers fold their own tag into the message.
		Log.e(TAG, message, throwable);
	}
}
