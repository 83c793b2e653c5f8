/*
 * Bridges the Android step-counter sensor to a native object identified by a pointer. The
 * constructor looks up the sensor and decides support from the API level and the step-counter
 * system feature. addListener and removeListener register or unregister one shared listener, and
 * only when supported. Each sensor event passes the step count, with the stored pointer, to the
 * native OnSensorEvent.
 */
package com.king.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.king.core.activityhelper.ActivityHelper;
import com.king.logging.Logging;

public class Pedometer {
	
	private static final String TAG = Pedometer.class.getSimpleName();
	
    private SensorManager sensorManager = null;
    private Sensor stepCounterSensor = null;
    
    /**
     * Checked to be non-zero in the constructor and passed back unchanged on every event.
     */
    private long nativePedometerPtr = 0;
    
    private boolean sensorSupported = false;
    
    public Pedometer(long nativePedometerPtr) { 

    	if (nativePedometerPtr==0) {
    		throw new java.lang.IllegalArgumentException("null nativePedometerPtr");
    	}    	
    	final Context activity = ActivityHelper.getInstance().getActivity();
        
    	sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        
        this.nativePedometerPtr = nativePedometerPtr;
        
        final int sdkVersion = Build.VERSION.SDK_INT;      
        
        PackageManager packageManager = activity.getPackageManager();
    	
    	// Support needs KitKat or later and the step-counter feature; the result of
    	// getDefaultSensor is not checked here.
    	if (sdkVersion>=Build.VERSION_CODES.KITKAT && packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {
    		sensorSupported = true;
    	} else {
    		sensorSupported = false;
    	}    	
    }
    
    private SensorEventListener listener  = new SensorEventListener()
    {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {	
		}
		
		@Override
		public void onSensorChanged(SensorEvent event) {
			Logging.logDebug(TAG, "onSensorChanged: " + event.values[0]);
			// values[0] of a step counter holds the float step count since the last reboot; it is
			// truncated to int before going to native code.
			OnSensorEvent(nativePedometerPtr,(int) event.values[0] );
		}
    	
    };

     public boolean addListener(int samplingPeriodUs) {

    	 Logging.logDebug(TAG, "addListener called");
    	 
    	 if (sensorSupported) {
    		 // This overload takes a sampling rate and a maximum report latency; sampling stays at
    		 // SENSOR_DELAY_NORMAL and samplingPeriodUs becomes the batching latency. Returns
    		 // whether registration succeeded.
    		 return sensorManager.registerListener(
    				 listener, 
    				 stepCounterSensor,
    				 SensorManager.SENSOR_DELAY_NORMAL,
    				 samplingPeriodUs);
    	 } else {
    		 return false;
    	 }    	 
     }
     
     public void removeListener() {
    	 Logging.logDebug(TAG, "removeListener called");
    	 if (sensorSupported) {
    		 sensorManager.unregisterListener(
   				 listener, 
   				 stepCounterSensor);
    	 }    	 
     }
     
     public boolean isSupported() {
    	 Logging.logDebug(TAG, "isSupported called: " + sensorSupported);
    	 return sensorSupported;
    	 
     }
     
     /**
      * Implemented in native code; receives the pointer given to the constructor.
      */
     protected native void OnSensorEvent(long nativePedometerPtr, int steps);
}
