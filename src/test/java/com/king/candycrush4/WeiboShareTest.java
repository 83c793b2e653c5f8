/*
 * Checks the Weibo share path. ShareImageToWechat(2) picks Weibo, and ShareBitmapToWeChat keeps
 * the frame and starts SSO authorisation for a result. The authorisation result then either starts
 * the share with the kept frame and text or ends the share. installWeibo adds a package under
 * SsoHandler.WEIBO_PACKAGE so the installed check passes. Each test removes that package and
 * resets the static share state in finally.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiboShareTest {

	/**
	 * Returns the package manager's shadow so the finally block can remove the same package.
	 */
	private static ShadowPackageManager installWeibo(Activity activity) {
		PackageInfo weibo = new PackageInfo();
		weibo.packageName = SsoHandler.WEIBO_PACKAGE;
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		packages.installPackage(weibo);
		return packages;
	}

	/** Starts a Weibo share as the engine does and returns the authorisation request it opened. */
	private static ShadowActivity.IntentForResult share(MylingActivity activity, Bitmap frame) {
		assertTrue(MylingActivity.ShareImageToWechat(2));
		// The renderer would hand the next drawn frame over on the UI thread.
		activity.ShareBitmapToWeChat(frame);
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void authorisedShareSendsTheKeptFrameWithTheText() {
		ActivityController<MylingActivity> controller = TestApp.start();
		MylingActivity activity = controller.get();
		ShadowPackageManager packages = installWeibo(activity);
		try {
			assertTrue(MylingActivity.IsWeiBoInstalled());
			MylingActivity.SetWebiText("my best score");
			Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
			ShadowActivity.IntentForResult auth = share(activity, frame);
			// Until authorisation returns, the frame is kept in mTempBitmap, and the share is
			// marked as Weibo but not yet over.
			assertEquals(SsoHandler.ACTION_AUTHORIZE, auth.intent.getAction());
			assertEquals(SsoHandler.REQUEST_CODE, auth.requestCode);
			assertSame(frame, activity.mTempBitmap);
			assertTrue(MylingActivity.IsShareWeibo());
			assertFalse(MylingActivity.IsShareOver());

			// A successful SSO answer carries token, expiry-in-seconds and uid extras. Receiving
			// it with RESULT_OK makes the game start the share intent carrying the set text and
			// the frame's bytes.
			Intent token = new Intent().putExtra(SsoHandler.EXTRA_ACCESS_TOKEN, "t0ken")
					.putExtra(SsoHandler.EXTRA_EXPIRES_IN, "3600").putExtra(SsoHandler.EXTRA_UID, "42");
			shadowOf(activity).receiveResult(auth.intent, Activity.RESULT_OK, token);
			Intent shared = shadowOf(activity).getNextStartedActivity();
			assertEquals(WbShareHandler.ACTION_SHARE, shared.getAction());
			assertEquals("my best score", shared.getStringExtra(WbShareHandler.EXTRA_TEXT));
			assertNotNull(shared.getByteArrayExtra(WbShareHandler.EXTRA_IMAGE));
			assertTrue(MylingActivity.IsShareOver());

			// Weibo comes back with success (0), cancel (1) or failure (2).
			for (int code = 0; code <= 2; code++) {
				assertFalse(MylingActivity.IsShareBackFromWeibo());
				controller.newIntent(new Intent().putExtra(WbShareHandler.EXTRA_RESP_ERRCODE, code));
				assertTrue(MylingActivity.IsShareBackFromWeibo());
				MylingActivity.ResetShareFromWeibo();
			}
			MylingActivity.ResetShareType();
			assertFalse(MylingActivity.IsShareWeibo());
		} finally {
			MylingActivity.SetWebiText("");
			MylingActivity.ResetShareType();
			MylingActivity.ResetShareFromWeibo();
			packages.removePackage(SsoHandler.WEIBO_PACKAGE);
		}
	}

	@Test
	public void missingClientOrEndedAuthorisationEndsTheShare() {
		MylingActivity activity = TestApp.start().get();
		assertFalse(MylingActivity.IsWeiBoInstalled());
		// Without the package installed, share type 2 is refused and a toast is shown.
		assertFalse(MylingActivity.ShareImageToWechat(2));
		TestApp.idle(10);
		assertEquals("您还未安装新浪微博客户端", ShadowToast.getTextOfLatestToast());

		ShadowPackageManager packages = installWeibo(activity);
		try {
			ShadowActivity.IntentForResult auth = share(activity, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
			// A cancelled authorisation ends the share and raises the back flag, as a return from
			// Weibo does.
			shadowOf(activity).receiveResult(auth.intent, Activity.RESULT_CANCELED, null);
			assertTrue(MylingActivity.IsShareOver());
			assertTrue(MylingActivity.IsShareBackFromWeibo());
			MylingActivity.ResetShareFromWeibo();

			auth = share(activity, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
			// An OK result that carries an error extra shows that error as a toast and ends the
			// share in the same way.
			shadowOf(activity).receiveResult(auth.intent, Activity.RESULT_OK,
					new Intent().putExtra(SsoHandler.EXTRA_ERROR, "access denied"));
			assertEquals("access denied", ShadowToast.getTextOfLatestToast());
			assertTrue(MylingActivity.IsShareOver());
			assertTrue(MylingActivity.IsShareBackFromWeibo());
			assertEquals(SsoHandler.ACTION_AUTHORIZE, shadowOf(activity).getNextStartedActivity().getAction());
		} finally {
			MylingActivity.ResetShareType();
			MylingActivity.ResetShareFromWeibo();
			packages.removePackage(SsoHandler.WEIBO_PACKAGE);
		}
	}
}
