/*
 * Keeps one activity statically so code without a reference can show toasts and queue game-thread
 * work. init must run first, because both calls dereference the stored activity.
 */
package com.king.core;

import android.app.Activity;
import android.widget.Toast;

/**
 * Static access to the game activity for code that has no reference to it.
 */
public class GameLib {

	private static Activity mActivity;

	private GameLib() {
	}

	public static void init(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Shows the text as a short toast; callable from any thread.
	 */
	public static void showToast(final String text) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The stored activity must be a GameActivity; the cast fails otherwise.
	 */
	public static void runOnGameThread(Runnable runnable) {
		((GameActivity) mActivity).runOnGameThread(runnable);
	}
}
