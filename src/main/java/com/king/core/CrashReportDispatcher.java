/*
 * Posts a crash report as text to a fixed endpoint on a new background thread, then reports
 * through the callback whether the server answered HTTP 200. The callback is called exactly once
 * per dispatch, on that background thread, after the connection has been closed.
 */
package com.king.core;

import com.king.logging.Logging;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a stored crash report to the crash-report endpoint on its own thread and tells the
 * callback whether the endpoint accepted it.
 */
public class CrashReportDispatcher {

	public interface TaskCallback {
		void didCompleteTask(boolean didFinishSuccessfully);
	}

	private static final String TAG = CrashReportDispatcher.class.getSimpleName();

	private static final String REPORT_URL = "https://crash-report.example/report";

	private final TaskCallback mCallback;

	public CrashReportDispatcher(TaskCallback callback) {
		mCallback = callback;
	}

	/**
	 * Posts the report as UTF-8 text. Accepted means HTTP 200; any failure counts as not accepted.
	 * The callback runs on the sending thread.
	 */
	public void dispatchReport(final String report) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean accepted = false;
				try {
					// A null report throws here and, like any network failure, ends in the catch,
					// so the callback still gets false.
					byte[] body = report.getBytes(StandardCharsets.UTF_8);
					HttpURLConnection connection = (HttpURLConnection) new URL(REPORT_URL).openConnection();
					try {
						connection.setRequestMethod("POST");
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
						// Fixes the body length up front, so the body is streamed with a
						// Content-Length header instead of being buffered; it must be set before
						// the output stream is opened.
						connection.setFixedLengthStreamingMode(body.length);
						try (OutputStream out = connection.getOutputStream()) {
							out.write(body);
						}
						accepted = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
					} finally {
						// Runs even when writing fails, so the connection is released before the
						// callback is called.
						connection.disconnect();
					}
				} catch (Exception e) {
					Logging.logException(TAG + ": crash report not sent", e);
				}
				mCallback.didCompleteTask(accepted);
			}
		}, TAG).start();
	}
}
