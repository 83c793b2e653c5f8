/*
 * Checks that Pedometer reports whether the step-counter feature is present, forwards step counts
 * to the engine along with the number it was built with, and unregisters when the listener is
 * removed. start sets that feature flag on the package manager and clears the start-up calls
 * before each test builds its Pedometer.
 */
package com.king.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.king.candycrush4.MylingActivity;
import com.king.candycrush4.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PedometerTest {

	private static MylingActivity start(boolean stepCounter) {
		MylingActivity activity = TestApp.start().get();
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, stepCounter);
		Engine.settle(activity);
		ShadowLog.clear();
		return activity;
	}

	@Test
	public void stepCountReachesTheEngine() {
		SensorManager sensors = (SensorManager) start(true).getSystemService(Context.SENSOR_SERVICE);
		Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
		shadowOf(sensors).addSensor(counter);

		Pedometer pedometer = new Pedometer(4242);
		assertTrue(pedometer.isSupported());
		assertTrue(pedometer.addListener(1000000));
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {42.9f}).build());
		pedometer.removeListener();

		// The value 42.9 arrives truncated to 42, next to 4242; the call is already in the list
		// right after the event is sent, without any settle.
		assertEquals(Arrays.asList("OnSensorEvent(4242, 42)"), TestApp.engineCalls());
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
	}

	@Test
	public void noStepCounterOrZeroPointer() {
		start(false);
		Pedometer pedometer = new Pedometer(4242);
		assertFalse(pedometer.isSupported());
		assertFalse(pedometer.addListener(1000000));
		// Without the feature both checks fail, and the constructor refuses a zero number.
		assertThrows(IllegalArgumentException.class, () -> new Pedometer(0));
	}
}
