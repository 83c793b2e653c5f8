/*
 * A process-wide singleton holding one activity reference, set by init and cleared by deinit;
 * outside that span getActivity returns null. The lifecycle methods have empty bodies, so calling
 * them has no effect.
 */
package com.king.core.activityhelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Holds the game activity for the code that has no activity of its own (files, pedometer,
 * publisher SDK bridge and store). GameActivity forwards its lifecycle calls here; nothing in this
 * program registers for them, so they carry nothing further.
 */
public class ActivityHelper {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final ActivityHelper sInstance = new ActivityHelper();

	private Activity mActivity;

	private ActivityHelper() {
	}

	public static ActivityHelper getInstance() {
		return sInstance;
	}

	public void init(Activity activity) {
		mActivity = activity;
	}

	public void deinit() {
		// After this, getActivity returns null until init runs again.
		mActivity = null;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
