/*
 * Drives the base and camera permission screens that MylingActivity opens for the engine. Each
 * test calls a static Show method, builds the started screen and taps yes through tapYes, answers
 * the request through grant or a direct denial, then checks the toasts and the Get...IsGranted
 * answers. Grants are kept on the shared application, so reset denies both sets after each test to
 * keep the tests apart.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The two permission screens the engine opens and the grant checks it asks. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

	/**
	 * These are the three permissions the base screen asks for. assertArrayEquals also checks
	 * their order in the request.
	 */
	private static final String[] BASE = {Manifest.permission.INTERNET,
			Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE};
	private static final String[] CAMERA = {Manifest.permission.CAMERA};

	@After
	public void reset() {
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BASE);
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
	}

	@Test
	public void screensAskForTheMissingPermissionsAndToastOnGrant() {
		MylingActivity game = TestApp.start().get();

		// Nothing is granted at first, so the check is false and the screen must request all three
		// permissions with request code 10000.
		assertFalse(MylingActivity.GetBasePermissionIsGranted(""));
		MylingActivity.ShowBasePermissionUI("");
		Activity screen = tapYes(game, activity_permission.class);
		ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
		assertArrayEquals(BASE, request.requestedPermissions);
		assertEquals(10000, request.requestCode);
		grant(screen, request);
		assertEquals("已经授权", ShadowToast.getTextOfLatestToast());
		// The static check now reads true because grant changed the application's permission
		// state, not just the screen's result.
		assertTrue(MylingActivity.GetBasePermissionIsGranted(""));

		// The camera screen follows the same path with its own class, the single camera permission
		// and request code 10001.
		assertFalse(MylingActivity.GetOnePermissionIsGranted(""));
		MylingActivity.ShowOnePermissionUI("");
		screen = tapYes(game, activity_permission_camera.class);
		request = shadowOf(screen).getLastRequestedPermission();
		assertArrayEquals(CAMERA, request.requestedPermissions);
		assertEquals(10001, request.requestCode);
		grant(screen, request);
		assertEquals("33333已经授权", ShadowToast.getTextOfLatestToast());
		assertTrue(MylingActivity.GetOnePermissionIsGranted(""));
	}

	@Test
	public void grantedPermissionsAreNotAskedAgainAndDenialsStayQuiet() {
		MylingActivity game = TestApp.start().get();

		// a denial of the camera shows nothing
		MylingActivity.ShowOnePermissionUI("");
		Activity screen = tapYes(game, activity_permission_camera.class);
		// The denied result goes straight to the screen's callback, and the toast count must stay
		// 0.
		screen.onRequestPermissionsResult(10001, CAMERA, new int[] {PackageManager.PERMISSION_DENIED});
		assertEquals(0, ShadowToast.shownToastCount());

		// tapping yes when all are granted only toasts
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BASE);
		MylingActivity.ShowBasePermissionUI("");
		screen = tapYes(game, activity_permission.class);
		// With all base permissions granted beforehand, the screen makes no request at all and
		// goes straight to its grant toast.
		assertNull(shadowOf(screen).getLastRequestedPermission());
		assertEquals("已经授权", ShadowToast.getTextOfLatestToast());
	}

	/** Builds the screen the game started, taps its yes button and checks that it closed. */
	private static Activity tapYes(MylingActivity game, Class<? extends Activity> screenClass) {
		// getNextStartedActivity takes the intent off the game's queue, so each call checks the
		// next screen that was started.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(screenClass.getName(), started.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(screenClass, started).setup().get();
		// The yes button must both start the request and finish the screen.
		screen.findViewById(R.id.btnYes).performClick();
		assertTrue(screen.isFinishing());
		return screen;
	}

	/** The system's answer when the user grants all that was asked. */
	private static void grant(Activity screen, ShadowActivity.PermissionsRequest request) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
		// A new int array holds only zeros, which equal PERMISSION_GRANTED, so every permission
		// asked for is reported as granted.
		int[] results = new int[request.requestedPermissions.length];
		screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
	}
}
