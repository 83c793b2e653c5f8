/*
 * Wraps a sensor listener and rewrites the x and y values of each event in place to match the
 * display's current rotation, then forwards the event. z and accuracy changes pass through
 * unchanged.
 */
package com.king.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.Display;
import android.view.Surface;

/**
 * Turns accelerometer readings from the device's natural orientation into the orientation the
 * display currently has, then passes the event on to the wrapped listener.
 */
public class RotationCompensatedListener implements SensorEventListener {

	private final SensorEventListener mListener;
	private final Display mDisplay;

	public RotationCompensatedListener(SensorEventListener listener, Display display) {
		mListener = listener;
		mDisplay = display;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Both values are copied first, because values[0] is overwritten before the old x is
		// needed for values[1].
		final float x = event.values[0];
		final float y = event.values[1];
		// The rotation is read per event, so a turn of the display takes effect at once.
		switch (mDisplay.getRotation()) {
			case Surface.ROTATION_90:
				// Example: a reading of x 0, y 9.8 becomes x -9.8, y 0 when the display is at 90
				// degrees.
				event.values[0] = -y;
				event.values[1] = x;
				break;
			case Surface.ROTATION_180:
				event.values[0] = -x;
				event.values[1] = -y;
				break;
			case Surface.ROTATION_270:
				event.values[0] = y;
				event.values[1] = -x;
				break;
			case Surface.ROTATION_0:
			default:
				break;
		}
		mListener.onSensorChanged(event);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		mListener.onAccuracyChanged(sensor, accuracy);
	}
}
