/*
 * Starts the app from its launcher and checks what results. MylingActivity's frame is the content
 * view's first child, with the game view under a SplashView. ActivityHelper holds the activity,
 * the engine was created, and the SDK adapter logged onCreate.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.king.core.activityhelper.ActivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTheGameWithSplashOverGameView() {
		MylingActivity activity = TestApp.start().get();

		FrameLayout frame = (FrameLayout) activity.getViewGroup();
		assertSame(frame, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(activity.getGameView(), frame.getChildAt(0));
		assertTrue(frame.getChildAt(1) instanceof SplashView);
		assertSame(activity, ActivityHelper.getInstance().getActivity());
		// The second logged engine call must be create, with 1 as its first argument.
		assertTrue(TestApp.engineCalls().get(1).startsWith("create(1, "));
		assertTrue(ShadowLog.getLogsForTag("NUSDK_huawei").stream().anyMatch(l -> l.msg.equals("onCreate.")));
	}
}
