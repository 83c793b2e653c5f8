/*
 * Declares the engine's native entry points and adds two plain Java helpers for the crash report
 * that UncaughtExceptionWriter stores. The renderer, the text input and the activity call the
 * native methods. The crash helpers find the report file through ActivityHelper's activity, so
 * ActivityHelper must be initialized before they are used.
 */
package com.king.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import com.king.core.activityhelper.ActivityHelper;
import com.king.logging.Logging;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The game engine's JNI surface (libmyling). Apart from the crash report, every call goes to the
 * engine. Calls other than create and the text filter are made on the game thread.
 */
public class NativeApplication {

	/**
	 * The engine receives the ordinal, so the order is part of the contract.
	 */
	public enum ESystemEvent {
		/**
		 * Ordinal 0; inserting or reordering values shifts every later id the engine receives.
		 */
		SYSTEM_EVENT_WILL_ENTER_FOREGROUND,
		SYSTEM_EVENT_DID_BECOME_ACTIVE,
		SYSTEM_EVENT_WILL_RESIGN_ACTIVE,
		SYSTEM_EVENT_DID_ENTER_BACKGROUND,
		SYSTEM_EVENT_DID_RECEIVE_MEMORY_WARNING
	}

	private static final String TAG = NativeApplication.class.getSimpleName();

	public native void create(long appPtr, Activity activity, Context context, AssetManager assetManager);

	public native void onSystemEvent(int eventType);

	public native void onKeyDown(int keyCode);

	public native void onKeyUp(int keyCode);

	public native void onBackKeyDown();

	public native void onBackKeyUp();

	public native void onAccelerometer(float x, float y, float z);

	public native void onWebViewPageLoadSuccess(int listenerId);

	public native void onWebViewPageLoadError(int listenerId, String errorParameters);

	public native void onWebViewMessage(int listenerId, String namespace, String action, String parameters);

	public native void updateScreenSafeAreaInsets(int left, int right, int top, int bottom);

	/**
	 * Asks the engine filter at filterObject whether the text typed must be dropped.
	 */
	public native boolean shouldRejectTextInputChanges(long filterObject, String input);

	public native void onKeyboardInputChange(String text);

	public native void onKeyboardSubmit();

	public native void setAppShuttingDownFlag();

	// Renderer calls, made on the GL thread by GameView's renderer.

	public native void onSurfaceCreated();

	public native void onSurfaceChanged(int width, int height);

	public native void onDrawFrame();

	/**
	 * @return the report UncaughtExceptionWriter stored in an earlier run, or null when there is
	 *         none
	 */
	public String getCrashReportIfAvailable() {
		// Same directory and file name that UncaughtExceptionWriter writes to, so this reads what
		// the last stored crash left.
		File report = getCrashReportFile();
		if (!report.exists()) {
			// No file means nothing was stored, or the report was already removed.
			return null;
		}
		try {
			// Reads the whole file at once and decodes it as UTF-8, the encoding the writer uses.
			return new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			Logging.logException(TAG + ": crash report not readable", e);
			// A file that exists but cannot be read is treated like no report; it is not deleted
			// here.
			return null;
		}
	}

	public void removeCrashReport() {
		// The boolean result of delete is ignored, so removing a report that does not exist is
		// silent.
		getCrashReportFile().delete();
	}

	private static File getCrashReportFile() {
		// Throws a NullPointerException if ActivityHelper holds no activity, that is, before init
		// or after deinit.
		return new File(ActivityHelper.getInstance().getActivity().getFilesDir(),
				UncaughtExceptionWriter.CRASH_REPORT_FILE_NAME);
	}
}
