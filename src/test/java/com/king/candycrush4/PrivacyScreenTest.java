/*
 * Walks through the privacy dialog that MylingActivity starts for a result. tap builds the started
 * screen, clicks one control and hands the result code back to the game, which then updates the
 * agreed and changed flags or opens an agreement page. Every screen must start with request code
 * 101 and echo its result code as the string extra data. The flags are static, so reset sets both
 * back to 0 after each test.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The privacy dialog, its results, and the agreement pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyScreenTest {

	/**
	 * This is the activity that tap and peekStarted read started screens from. Each test sets it.
	 */
	private MylingActivity game;

	@After
	public void reset() {
		MylingActivity.SetPrivacyIsAgreed("0");
		MylingActivity.SetPrivacyAggreeIsChanged("0");
	}

	@Test
	public void declineAndAcceptReachTheGame() {
		game = TestApp.start().get();

		MylingActivity.ShowPrivacyDialogUI("");
		// Declining returns 0, leaves agreement false and marks the choice as changed. The changed
		// mark is cleared before the next dialog so the accept can be seen setting it again.
		assertEquals(0, tap(activity_game_privacy.class, R.id.btnNot));
		assertFalse(MylingActivity.GetPrivacyIsAgreed(""));
		assertTrue(MylingActivity.GetPrivacyAggreeIsChanged(""));

		MylingActivity.SetPrivacyAggreeIsChanged("0");
		MylingActivity.ShowPrivacyDialogUI("");
		// Accepting returns 1 and sets both flags.
		assertEquals(1, tap(activity_game_privacy.class, R.id.btnYes));
		assertTrue(MylingActivity.GetPrivacyIsAgreed(""));
		assertTrue(MylingActivity.GetPrivacyAggreeIsChanged(""));
	}

	@Test
	public void eachLinkOpensItsPageWhoseBackReopensTheDialog() {
		game = TestApp.start().get();
		int[] links = {R.id.tvPrivacyLink1, R.id.tvPrivacyLink2, R.id.tvPrivacyLink3};
		String[] pages = {"agreement", "privacy", "children"};

		MylingActivity.ShowPrivacyDialogUI("");
		for (int i = 0; i < links.length; i++) {
			// Links 1 to 3 return result codes 301 to 303. In turn, they make the game open the
			// agreement, privacy and children page, with the address in the url extra.
			assertEquals(301 + i, tap(activity_game_privacy.class, links[i]));
			Intent page = peekStarted();
			assertEquals("https://www.game-publisher.example/html/cn/" + pages[i] + ".html", page.getStringExtra("url"));
			Activity_WebViewCustom web = Robolectric.buildActivity(Activity_WebViewCustom.class, page).setup().get();
			assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
			// The web page's back control returns 3, and the game then starts the privacy dialog
			// again. The next pass of the loop therefore taps a fresh dialog.
			assertEquals(3, tap(Activity_WebViewCustom.class, R.id.tt_titlebar_back));
			assertEquals(activity_game_privacy.class.getName(), peekStarted().getComponent().getClassName());
		}
	}

	@Test
	public void closeChangesNothingAndTheSettersTakeOnlyOne() {
		game = TestApp.start().get();
		// Clears what start-up queued, so the null check below sees only what the close caused.
		shadowOf(game).clearNextStartedActivities();
		MylingActivity.SetPrivacyIsAgreed("1");
		assertTrue(MylingActivity.GetPrivacyIsAgreed(""));

		MylingActivity.ShowPrivacyDialogUI("");
		// Close returns 2, starts nothing and keeps the agreement that was already set.
		assertEquals(2, tap(activity_game_privacy.class, R.id.btnClose));
		assertTrue(MylingActivity.GetPrivacyIsAgreed(""));
		assertFalse(MylingActivity.GetPrivacyAggreeIsChanged(""));
		assertNull(shadowOf(game).peekNextStartedActivityForResult());

		MylingActivity.SetPrivacyAggreeIsChanged("1");
		assertTrue(MylingActivity.GetPrivacyAggreeIsChanged(""));
		// Only the string 1 sets a flag. The string true reads as not set, and so does null.
		MylingActivity.SetPrivacyAggreeIsChanged("true");
		assertFalse(MylingActivity.GetPrivacyAggreeIsChanged(""));
		MylingActivity.SetPrivacyIsAgreed(null);
		assertFalse(MylingActivity.GetPrivacyIsAgreed(""));
	}

	/**
	 * Peeks without removing, so the following tap still finds the same started screen.
	 */
	private Intent peekStarted() {
		return shadowOf(game).peekNextStartedActivityForResult().intent;
	}

	/**
	 * Runs the screen the game started for a result, taps the control and hands the result back
	 * to the game as the system does. Returns the result code.
	 */
	private int tap(Class<? extends Activity> screenClass, int control) {
		ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(screenClass.getName(), started.intent.getComponent().getClassName());
		assertEquals(101, started.requestCode);
		Activity screen = Robolectric.buildActivity(screenClass, started.intent).setup().get();
		// The screen's window must span at least 90 percent of the display width.
		assertTrue(screen.getWindow().getDecorView().getWidth() >= 0.9f * screen.getResources().getDisplayMetrics().widthPixels);
		screen.findViewById(control).performClick();
		assertTrue(screen.isFinishing());
		int code = shadowOf(screen).getResultCode();
		assertEquals(String.valueOf(code), shadowOf(screen).getResultIntent().getStringExtra("data"));
		shadowOf(game).receiveResult(started.intent, code, shadowOf(screen).getResultIntent());
		return code;
	}
}
