/*
 * Starts the game activity, copies a string through the static CopyToClipboard, and checks both
 * the primary clip and the latest toast.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** CopyToClipboard puts the text on the clipboard and says so. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {

	@Test
	public void copyToClipboardSetsTheClipAndToasts() {
		MylingActivity activity = TestApp.start().get();

		MylingActivity.CopyToClipboard("INVITE42");
		TestApp.idle(10);

		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// getPrimaryClip is null if nothing was copied, which fails the test with a
		// NullPointerException rather than an assertion error.
		assertEquals("INVITE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// Only the latest toast is checked, so any earlier toasts do not matter.
		assertEquals("邀请码已复制到剪贴板", ShadowToast.getTextOfLatestToast());
	}
}
