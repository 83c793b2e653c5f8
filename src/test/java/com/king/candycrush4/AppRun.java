/*
 * Runs the launcher under Robolectric, waits, then builds the activity the launcher started from
 * that same intent. It prints each screen's view tree and the calls TestApp recorded to standard
 * output, and asserts nothing.
 */
package com.king.candycrush4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches the manifest's launcher with the stand-ins running,
 * follows it to MylingActivity and prints what each screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

	@Test
	public void run() {
		TestApp.server();
		// setup() drives the activity through create, start and resume before it is printed.
		Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		print(launcher);
		TestApp.idle(3000);
		// This is null if the launcher started nothing, and the next line would then throw a
		// NullPointerException.
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("launcher finished: " + launcher.isFinishing() + ", opens " + next.getComponent().getClassName());
		// Building from next carries the launcher's intent extras into MylingActivity.
		MylingActivity game = Robolectric.buildActivity(MylingActivity.class, next).setup().get();
		TestApp.idle(100);
		print(game);
		System.out.println("engine calls:");
		for (String call : TestApp.engineCalls()) {
			System.out.println("  " + call);
		}
	}

	private static void print(Activity activity) {
		System.out.println("== screen: " + activity.getClass().getName());
		// Only the content view is walked, not the window decor around it.
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		if (view.getId() != View.NO_ID) {
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			// Robolectric gives -1 when the drawable was not loaded from a resource id.
			int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			line += image == -1 ? " (image)" : " image " + view.getResources().getResourceEntryName(image);
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		// Both INVISIBLE and GONE print as hidden.
		System.out.println(line + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Each level adds two spaces, so the indent of each output line shows its nesting
				// depth.
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
