/*
 * Exercises GameActivity through its MylingActivity subclass and checks what reaches the engine:
 * key codes, lifecycle and low-memory events, volume and letter keys, rotated and smoothed
 * accelerometer readings, immersive flags and cutout insets. After start-up each test settles the
 * game and main threads and clears the log, so the engine call list read afterwards holds only the
 * calls that the test itself caused.
 */
package com.king.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Insets;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;

import com.king.candycrush4.MylingActivity;
import com.king.candycrush4.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * Both events are always sent because onKeyUp is the left operand of &&; the result is true
	 * only if both the down and the up event were handled.
	 */
	private static boolean press(GameActivity activity, int keyCode) {
		boolean down = activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		return activity.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode)) && down;
	}

	@Test
	public void keysAndSystemEventsReachTheEngine() {
		ActivityController<MylingActivity> controller = TestApp.start();
		MylingActivity activity = controller.get();
		Engine.settle(activity);
		ShadowLog.clear();

		press(activity, KeyEvent.KEYCODE_MENU);
		press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
		controller.pause();
		controller.resume();
		activity.onLowMemory();

		// Menu and DPAD_DOWN reach the engine as 65282 and 208, and pause, resume and low memory
		// together yield these five system events in this order.
		assertEquals(Arrays.asList("onKeyDown(65282)", "onKeyUp(65282)", "onKeyDown(208)", "onKeyUp(208)",
				"onSystemEvent(2)", "onSystemEvent(3)", "onSystemEvent(0)", "onSystemEvent(1)", "onSystemEvent(4)"),
				Engine.settle(activity));
	}

	@Test
	public void volumeUnmappedAndKeyboardKeys() {
		MylingActivity activity = TestApp.start().get();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		press(activity, KeyEvent.KEYCODE_VOLUME_UP);
		// Each volume key moves the music stream by one step, from 1 to 2 and back to 1; whatever
		// they send the engine is dropped by the settle and clear below.
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		press(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		Engine.settle(activity);
		ShadowLog.clear();

		// While the keyboard is hidden a letter key is not handled and nothing reaches the engine;
		// once the view is told the keyboard is visible, the same key is handled and arrives as
		// text.
		assertFalse(press(activity, KeyEvent.KEYCODE_A));
		assertEquals(Arrays.asList(), Engine.settle(activity));

		activity.getGameView().notifyKeyboardVisible(true);
		assertTrue(press(activity, KeyEvent.KEYCODE_A));
		assertEquals(Arrays.asList("onKeyboardInputChange(a)"), Engine.settle(activity));
		activity.getGameView().notifyKeyboardVisible(false);
	}

	@Test
	public void accelerometerIsRotatedFilteredAndReleased() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		MylingActivity activity = TestApp.start().get();
		Engine.settle(activity);
		ShadowLog.clear();
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);

		activity.initAccelerometer();
		for (int i = 0; i < 2; i++) {
			shadowOf(sensors).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {1, 2, 3}).build());
		}
		activity.releaseAccelerometer();

		// At ROTATION_90 the raw reading (1, 2, 3) becomes (-2, 1, 3). The first event gives 0.9
		// of that. The second gives 0.9 × raw + 0.1 × the first output, for example 0.9 × -2 + 0.1
		// × -1.8 = -1.98.
		assertEquals(Arrays.asList("onAccelerometer(-1.8, 0.9, 2.7)", "onAccelerometer(-1.98, 0.99, 2.97)"), Engine.settle(activity));
		// releaseAccelerometer removed the listener; the rotation is then set back for later
		// tests.
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
	}

	@Test
	public void immersiveModeAndCutoutInsets() {
		MylingActivity activity = TestApp.start().get();
		View decor = activity.getWindow().getDecorView();
		int immersive = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		// Start-up already applies the immersive flags. With immersive mode off, a focus change
		// leaves the cleared flags at 0; turning it back on makes the next focus change set them
		// again.
		assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
		activity.setEnableImmersiveMode(false);
		decor.setSystemUiVisibility(0);
		activity.onWindowFocusChanged(true);
		assertEquals(0, decor.getSystemUiVisibility());
		activity.setEnableImmersiveMode(true);
		activity.onWindowFocusChanged(true);
		assertEquals(immersive, decor.getSystemUiVisibility() & immersive);

		Engine.settle(activity);
		ShadowLog.clear();
		decor.dispatchApplyWindowInsets(new WindowInsets.Builder()
				.setDisplayCutout(new DisplayCutout(Insets.of(10, 20, 30, 40), null, null, null, null)).build());
		decor.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
		// Insets.of takes left, top, right, bottom, so the cutout 10, 20, 30, 40 reaches the
		// engine in the order left, right, top, bottom, giving 10, 30, 20, 40; insets with no
		// cutout send zeros.
		assertEquals(Arrays.asList("updateScreenSafeAreaInsets(10, 30, 20, 40)", "updateScreenSafeAreaInsets(0, 0, 0, 0)"),
				Engine.settle(activity));
	}
}
