/*
 * Starts the game and drives its lifecycle through Robolectric's ActivityController. It then reads
 * what MylingActivity and the SDK adapter logged through ShadowLog, to check the order of the
 * forwarded callbacks and the back-from-other-apps mark. The mark is static, so reset clears it
 * after each test.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Beyond StartTest: the engine maker's SDK, lifecycle forwarding and the back-from-other-apps mark. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

	@After
	public void reset() {
		MylingActivity.ClearBackFromOtherAppsMark();
	}

	@Test
	public void lifecycleReachesTheAdapterAndResumeMarksTheReturn() {
		ActivityController<MylingActivity> game = TestApp.start();
		assertTrue(ShadowLog.getLogsForTag("KingSDK").stream().anyMatch(l -> l.msg.equals("init(debug=false)")));
		assertTrue(MylingActivity.IsBackFromOtherApps());
		MylingActivity.ClearBackFromOtherAppsMark();
		assertFalse(MylingActivity.IsBackFromOtherApps());
		// Idling lets start-up work that was posted earlier log its messages before the log is
		// cleared. Only the messages of the pause-to-resume cycle below are then compared.
		TestApp.idle(100);
		ShadowLog.clear();

		game.pause().stop().restart().resume();

		assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume"), messages("MylingActivity"));
		assertEquals(Arrays.asList("hideFloatWindow", "onRestart.", "onResume.", "showFloatWindow"), messages("NUSDK_huawei"));
		assertTrue(MylingActivity.IsBackFromOtherApps());
	}

	/**
	 * Collects the messages logged under the tag, in the order they were logged.
	 */
	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
