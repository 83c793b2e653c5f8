/*
 * Hosts the game. onCreate builds the GameView, the native application bridge, the keyboard
 * manager, the accelerometer listener and the orientation manager. The activity then relays
 * Android lifecycle, key, sensor, web view and window inset events to native code. Most calls into
 * mNativeApplication are wrapped in Runnables and queued through runOnGameThread onto the game
 * view's event queue instead of running on the UI thread. Each pause and resume is reported to
 * native code as a pair of system events around the Android work, and mActivityIsPaused, read from
 * other threads, blocks cursor updates while paused. The splash screen and immersive mode flags
 * are read inside onCreate, so a subclass must set them before that code runs.
 */
package com.king.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.king.core.activityhelper.ActivityHelper;
import com.king.core.openurlsystem.OpenUrlSystem;
import com.king.logging.Logging;
import com.king.web.WebViewHelper;
import com.king.web.WebViewListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Main activity of the game. It includes the game view, android activity
 * lifecycle methods, native application, keyboard handling and other native
 * listeners.
 */
public abstract class GameActivity extends Activity implements
		SensorEventListener, WebViewListener,
		ActivityCompat.OnRequestPermissionsResultCallback {

	private Sensor mAccelerometer;
	private SensorManager mSensorManager;
	/**
	 * Low-pass filtered acceleration carried between sensor events. It starts at zero, so the
	 * first sample is scaled by alpha with nothing added from history.
	 */
	private float[] mAcceleration = new float[3];
	private static final String TAG = GameActivity.class.getSimpleName();
	/**
	 * Static, so every onCreate replaces it. onDestroy also sets a static shutting-down flag on
	 * the class.
	 */
	private static UncaughtExceptionWriter mUncaughtExceptionWriter;
	private NativeApplication mNativeApplication;
	private GameView mView;
	private SensorEventListener mRotationCompensator;
	private KeyboardManager mKeyboardManager;
	/**
	 * Set only by initAccelerometer and releaseAccelerometer. pause/resumeAccelerometer check it,
	 * so lifecycle changes only touch the sensor while native code has asked for it.
	 */
	private boolean mAccelerometerActive = false;
	private boolean mHasSplashScreen = false;
	private boolean mEnableImmersiveMode = true;
	/**
	 * Starts true, so setCursorPosition calls made before the first onResume finishes are dropped.
	 * It is atomic because setCursorPosition can be called off the UI thread.
	 */
	private AtomicBoolean mActivityIsPaused = new AtomicBoolean(true);
	private OrientationManager mOrientationManager;
	private CrashReportDispatcher mCrashReportDispatcher;
	/**
	 * Depends on mNativeApplication, which is created late in onCreate. Calling this before
	 * onCreate has run would dereference null.
	 */
	protected void InitializeNativeApplication( long appPtr ) {
		mNativeApplication.create(appPtr, this, this.getApplicationContext(),
				this.getAssets());
	}

	/**
	 * Static and replaced on each onCreate.
	 */
	private static OpenUrlSystem mOpenUrlSystem;
	private View mDecorView;

	@Override
	protected void onCreate(Bundle savedInstanceStateBundle) {

		Logging.logInfo(TAG, "GameActivity.onCreate() entered");

		// Runs before anything else so the AsyncTask class is loaded before the helpers and
		// libraries below might touch it.
		fixNoClassDefFoundErrorAsyncTask();

		ActivityHelper.getInstance().init(this);
		ActivityHelper.getInstance().onCreate(savedInstanceStateBundle);

		// ActivityHelper is initialised and handed the saved state before the framework's onCreate
		// runs.
		super.onCreate(savedInstanceStateBundle);

		mUncaughtExceptionWriter = new UncaughtExceptionWriter(
				getApplicationContext());

		// default display, used by the rotation compensator
		Display lDisplay = getWindow().getWindowManager()
				.getDefaultDisplay();

		// load the library
		GameLib.init(this);

		// Each web view callback is only queued here. mNativeApplication is read when the Runnable
		// executes on the game thread, so it may still be null while this listener is installed.
		WebViewHelper.setWebViewListener(new WebViewListener() {

			@Override
			public void onWebViewPageLoadSuccess(final int listenerId) {
				runOnGameThread(new Runnable() {
					@Override
					public void run() {
						mNativeApplication.onWebViewPageLoadSuccess(listenerId);
					}
				});
			}

			@Override
			public void onWebViewPageLoadError(final int listenerId,
					final String errorParameters) {
				runOnGameThread(new Runnable() {
					@Override
					public void run() {
						mNativeApplication.onWebViewPageLoadError(listenerId,
								errorParameters);
					}
				});
			}

			@Override
			public void onWebViewBackKeyDown() {
				runOnGameThread(new Runnable() {
					public void run() {
						mNativeApplication.onBackKeyDown();
					}
				});
			}

			@Override
			public void onWebViewBackKeyUp() {
				runOnGameThread(new Runnable() {
					public void run() {
						mNativeApplication.onBackKeyUp();
					}
				});
			}

			@Override
			public void onWebViewMessage(final int listenerId,
					final String namespace, final String action,
					final String parameters) {
				runOnGameThread(new Runnable() {
					@Override
					public void run() {
						mNativeApplication.onWebViewMessage(listenerId,
								namespace, action, parameters);
					}
				});
			}

		});

		// initialize game view

		mView = new GameView(this);

		// The view must be focusable and hold focus so onKeyDown/onKeyUp and the input connection
		// receive key events.
		mView.setFocusable(true);
		mView.setFocusableInTouchMode(true);
		mView.requestFocus();

		// mHasSplashScreen is read here, so setHasSplashScreen only has an effect if called before
		// this point. When it is true, the subclass is responsible for setting the content view
		// later.
		if (mHasSplashScreen == false) {
			// mKeyboardManager is still null here, so the overridden setContentView skips adding
			// the native text box on this call.
			setContentView(mView);
		}
		mKeyboardManager = new KeyboardManager(this);

		// init native sensor

		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		mAccelerometer = mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		// keep the screen on while this application is running

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// FLAG_FULLSCREEN is added here and set again in onResume.
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mDecorView = getWindow().getDecorView();
		// Must run before handleOnApplyWindowInsets: on Android P and later it sets the
		// SHORT_EDGES cutout mode that handleOnApplyWindowInsets checks before installing its
		// listener.
		setImmersiveModeIfEnabled();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			handleOnApplyWindowInsets();
		}

		// create rotation compensator
		mRotationCompensator = new RotationCompensatedListener(this, lDisplay);

		// create our open URL system
		mOpenUrlSystem = new OpenUrlSystem();

		mNativeApplication = new NativeApplication();

		//check if there are crash reports which should be sent to the servers first
		final String lCrashReport = mNativeApplication.getCrashReportIfAvailable();
		// An empty string is treated the same as null, so no dispatcher is created.
		if(lCrashReport != null && !lCrashReport.isEmpty())
		{
			// The callback clears mCrashReportDispatcher when done. The stored report is removed
			// only after a successful send, so a failed send leaves it to be found again on a
			// later onCreate.
			mCrashReportDispatcher = new CrashReportDispatcher( new CrashReportDispatcher.TaskCallback() {

				@Override
				public void didCompleteTask( boolean didFinishSuccessfully )
				{
					if(didFinishSuccessfully && mNativeApplication != null)
					{
						mNativeApplication.removeCrashReport();
					}
					mCrashReportDispatcher = null;

				}
			});

			mCrashReportDispatcher.dispatchReport(lCrashReport);

			// Give the dispatcher a short moment to send the report.
			try
			{
				// This blocks the UI thread for one second, whether or not the dispatch has
				// finished.
				Thread.sleep(1000);
			}
			catch( final InterruptedException lException )
			{
				Logging.logException(TAG + ":onCreate() - Fatal exception on Thread sleep.", lException);
				// Restores the interrupt flag that the catch cleared, so later code can still see
				// the interruption.
				Thread.currentThread().interrupt();
			}
		}

		mOrientationManager = new OrientationManager(this, mNativeApplication);
	}

	@Override
	protected void onDestroy() {
		Logging.logInfo(TAG, "GameActivity.onDestroy() entered");
		// Set flag that app is shutting down
		mNativeApplication.setAppShuttingDownFlag();
		UncaughtExceptionWriter.setAppShuttingDownFlag();
		ActivityHelper.getInstance().onDestroy();
		ActivityHelper.getInstance().deinit();
		super.onDestroy();

		// Ends the whole process after teardown, so no native or static state survives into a
		// later launch of the activity.
		System.exit(0);
	}

	@Override
	protected void onStart() {
		Logging.logInfo(TAG, "GameActivity.onStart() entered");
		super.onStart();
		ActivityHelper.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		Logging.logInfo(TAG, "GameActivity.onRestart() entered");
		super.onRestart();
		ActivityHelper.getInstance().onRestart();
	}

	@Override
	protected void onStop() {
		Logging.logInfo(TAG, "GameActivity.onStop() entered");
		super.onStop();
		ActivityHelper.getInstance().onStop();
	}

	@Override
	protected void onPause() {
		Logging.logInfo(TAG, "onPause() entered");
		// Queued before the pause work, and DID_ENTER_BACKGROUND after it. Native code always gets
		// both events because exceptions in between are caught and logged instead of thrown.
		queueSystemEvent(NativeApplication.ESystemEvent.SYSTEM_EVENT_WILL_RESIGN_ACTIVE);
		// Set first so any setCursorPosition arriving during the pause sequence returns early.
		mActivityIsPaused.set(true);
		try {
			super.onPause();
			ActivityHelper.getInstance().onPause();
			hideKeyboard();
			// The sensor is unregistered while paused and registered again in onResume only if
			// mAccelerometerActive is still true.
			pauseAccelerometer();
			mView.onPause();
		} catch (Exception e) {
			Logging.logWarning(TAG, "GameActivity.OnPause(): " + e.toString());
		}
		queueSystemEvent(NativeApplication.ESystemEvent.SYSTEM_EVENT_DID_ENTER_BACKGROUND);
		Logging.logInfo(TAG, "onPause() done");
	}

	@Override
	protected void onResume() {
		Logging.logInfo(TAG, "GameActivity.onResume() entered");
		queueSystemEvent(NativeApplication.ESystemEvent.SYSTEM_EVENT_WILL_ENTER_FOREGROUND);
		try {
			super.onResume();
			ActivityHelper.getInstance().onResume();
			// Fullscreen and immersive flags are applied again on every resume.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setImmersiveModeIfEnabled();
			resumeAccelerometer();
			mView.onResume();
		} catch (Exception e) {
			Logging.logWarning(TAG, "GameActivity.onResume(): " + e.toString());
		} finally {
			// clear the paused flag only at the end so no cursor update is
			// requested while resuming
			mActivityIsPaused.set(false);
		}
		// Queued after the paused flag is cleared in finally, so it is sent even if part of the
		// resume threw.
		queueSystemEvent(NativeApplication.ESystemEvent.SYSTEM_EVENT_DID_BECOME_ACTIVE);
		Logging.logInfo(TAG, "GameActivity.onResume() done");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		ActivityHelper.getInstance().onRequestPermissionsResult(requestCode,
				permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// ActivityHelper sees the result before the framework's default handling.
		ActivityHelper.getInstance().onActivityResult(requestCode, resultCode,
				intent);
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		ActivityHelper.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		Logging.logInfo(TAG, "onWindowFocusChanged(" + hasFocus + ")");
		super.onWindowFocusChanged(hasFocus);
		// Immersive mode is only set again when focus is gained, not when it is lost.
		if (hasFocus) {
			setImmersiveModeIfEnabled();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Re-apply immersive mode when the hardware keyboard gets hidden.
		if (newConfig.keyboardHidden == Configuration.KEYBOARDHIDDEN_YES )
		{
			setImmersiveModeIfEnabled();
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		// MENU always goes to native code and is consumed, even when the soft keyboard is showing.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			runOnGameThread(new Runnable() {
				@Override
				public void run() {
					mNativeApplication
							.onKeyDown(KeyboardMapping.getFictionKeyCode(keyCode));
				}
			});
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
			// Volume keys change the music stream directly, one step at a time. Math.min caps the
			// value at the stream maximum; for example, at 15 of 15 the value stays 15.
			audio.setStreamVolume(
					AudioManager.STREAM_MUSIC,
					Math.min(audio.getStreamVolume(AudioManager.STREAM_MUSIC)
							+ 1, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
					AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
			// Math.max keeps the value from going below 0; for example, at 0 it stays 0.
			audio.setStreamVolume(
					AudioManager.STREAM_MUSIC,
					Math.max(audio.getStreamVolume(AudioManager.STREAM_MUSIC)
							- 1, 0), AudioManager.FLAG_SHOW_UI
							| AudioManager.FLAG_PLAY_SOUND);
			return true;
		} else {
			// While the soft keyboard is showing, key events go to the view's input connection
			// instead of the native key map.
			if (isKeyboardShowing()) {
				/**
				 * sendKeyEvent() returns false when it has no active input connection.
				 * In our case this could occur if the Android virtual keyboard was closed
				 * after the KeyEvent was received by onKeyDown() above.
				 */
				return mView.getInputConnection().sendKeyEvent(event);
			}
			else if (KeyboardMapping.hasMapping(keyCode)) {
				runOnGameThread(new Runnable() {
					@Override
					public void run() {
						mNativeApplication
								.onKeyDown(KeyboardMapping.getFictionKeyCode(keyCode));
					}
				});

				return true;
			} else {
				// Keys that are not mapped fall back to the framework, which handles BACK and
				// other system keys.
				return super.onKeyDown(keyCode, event);
			}
		}
	}

	@Override
	public boolean onKeyUp(final int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// Handle menu key event in native code
			runOnGameThread(new Runnable() {
				@Override
				public void run() {
					mNativeApplication
							.onKeyUp(KeyboardMapping.getFictionKeyCode(keyCode));
				}
			});
			// MENU up is consumed like MENU down, so native code always gets the matching key-up.
			return true;
		} else {
			if (isKeyboardShowing()) {
				/**
				 * sendKeyEvent() returns false when it has no active input connection.
				 * In our case this could occur if the Android virtual keyboard was closed
				 * after the KeyEvent was received by onKeyDown() above.
				 */
				return mView.getInputConnection().sendKeyEvent(event);
			}
			else if (KeyboardMapping.hasMapping(keyCode)) {
				// Use the hardware keyboard
				runOnGameThread(new Runnable() {
					@Override
					public void run() {
						mNativeApplication
								.onKeyUp(KeyboardMapping.getFictionKeyCode(keyCode));
					}
				});

				return true;
			} else {
				return super.onKeyUp(keyCode, event);
			}
		}
	}

	@Override
	public void onLowMemory() {
		// Only queues a memory warning for native code. No Java-side memory is released here.
		queueSystemEvent(NativeApplication.ESystemEvent.SYSTEM_EVENT_DID_RECEIVE_MEMORY_WARNING);
	}

	// ====================================================================================
	// sensor methods

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * With alpha 0.9 the new sample weighs 90% and history 10%. For example, from 0 with two
	 * readings of 10: 0.9*10+0.1*0 = 9, then 0.9*10+0.1*9 = 9.9.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// alpha is calculated as t / (t + dT)
		// with t, the low-pass filter's time-constant
		// and dT, the event delivery rate
		final float alpha = 0.9f;

		// Isolate the force of gravity with the low-pass filter.
		mAcceleration[0] = alpha * event.values[0] + (1 - alpha)
				* mAcceleration[0];
		mAcceleration[1] = alpha * event.values[1] + (1 - alpha)
				* mAcceleration[1];
		mAcceleration[2] = alpha * event.values[2] + (1 - alpha)
				* mAcceleration[2];

		// callback the games native AccelerometerCallback method
		final float accelerationX = mAcceleration[0];
		final float accelerationY = mAcceleration[1];
		final float accelerationZ = mAcceleration[2];

		runOnGameThread(new Runnable() {
			public void run() {
				mNativeApplication.onAccelerometer(accelerationX,
						accelerationY, accelerationZ);
			}
		});
	}

	private void resumeAccelerometer() {
		if (mAccelerometerActive) {
			// The registered listener is mRotationCompensator, not this activity. It was built
			// with this activity and the default display.
			mSensorManager.registerListener(mRotationCompensator,
					mAccelerometer, SensorManager.SENSOR_DELAY_FASTEST);
		}
	}

	private void pauseAccelerometer() {
		if (mAccelerometerActive) {
			mSensorManager.unregisterListener(mRotationCompensator);
		}
	}

	public void initAccelerometer() {

		// The flag must be set before resumeAccelerometer, which registers only when the flag is
		// true.
		mAccelerometerActive = true;
		resumeAccelerometer();
	}

	public void releaseAccelerometer() {
		// Unregisters before clearing the flag. In the reverse order pauseAccelerometer would see
		// false and leave the listener registered.
		pauseAccelerometer();
		mAccelerometerActive = false;
	}

	// ====================================================================================
	// KEYBOARD methods

	public void showKeyboard(String currentText, int maxNumberOfCharacters,
			int keyboardProfileFlags, int autoHideOnSubmit,
			int keyboardType, long filterObject, int returnKey,
			boolean useNativeTextBox) {
		mKeyboardManager.show(currentText, maxNumberOfCharacters, keyboardProfileFlags,
				autoHideOnSubmit, keyboardType, filterObject,
				returnKey, useNativeTextBox);
	}

	public void showKeyboard() {
		mKeyboardManager.forceShowKeyboard();
	}

	public void hideKeyboard() {
		mKeyboardManager.hide();
	}

	public boolean isKeyboardShowing() {
		return mView.isKeyboardShowing();
	}

	public boolean shouldAutoHideKeyboardOnSubmit() {
		return mKeyboardManager.shouldHideOnSubmit();
	}

	@Override
	public void setContentView(View view) {

		// Every later setContentView, for example one made by a subclass after a splash screen,
		// attaches the native text box once mKeyboardManager exists.
		super.setContentView(view);

		// After view is set, add native input callback
		if (mKeyboardManager != null) {
			mKeyboardManager.addNativeTextBoxToContentView();
		}
	}

	public void setCursorPosition(final int cursorPosition) {

		// Dropped while paused. Resuming clears the flag only after its work is done, so updates
		// are also dropped during resume.
		if (mActivityIsPaused.get() == true) {
			return;
		}

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The keyboard state is checked again on the UI thread, because it may have closed
				// between the request and this Runnable.
				if (mView.isKeyboardShowing()) {

					mView.setCursorPosition(cursorPosition);
				}
			}
		});
	}

	public int getCursorPosition() {

		// Returns the value cached in the view, with no hop to the UI thread.
		return mView.getCachedCursorPosition();
	}

	public void setTargetFps(int fps) {
		mView.setTargetFps(fps);
	}

	/**
	 * The value is read during onCreate to decide whether to install the inset listener. Changes
	 * made afterwards only affect later calls to setImmersiveModeIfEnabled.
	 */
	protected void setEnableImmersiveMode(boolean enable) {
		mEnableImmersiveMode = enable;
	}

	protected void setImmersiveModeIfEnabled() {
		if (mEnableImmersiveMode) {
			setImmersiveMode();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setImmersiveMode() {

		// Immersive mode is not applied on the Sony C6903 (Xperia Z1).
		if (Build.MANUFACTURER.equals("Sony")
				&& Build.MODEL.equals("C6903")) {
			// Do nothing
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (mDecorView != null) {

				// On Android P and later the cutout mode is set before the UI flags, so content
				// can extend into the short-edge cutout area.
				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					WindowManager.LayoutParams lp = getWindow().getAttributes();
					lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
					getWindow().setAttributes(lp);
				}

				// The new flags are ORed onto the current visibility, so flags that are already
				// set stay set and this method can be called many times.
				int newUiOptions = mDecorView.getSystemUiVisibility();

				newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN;

				// With sticky immersive mode, bars shown by a swipe hide again on their own.
				newUiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				mDecorView.setSystemUiVisibility(newUiOptions);

			} else {
				Logging.logInfo(TAG,
						"DecorView is null! Immersive Mode not applied");
			}
		}
	}

	public void setPlatformSetup(PlatformSetup platformSetup) {
		mView.initialize(mNativeApplication, platformSetup);
	}

	public void runOnGameThread(final Runnable runnable) {
		// The Runnable runs later on whatever thread GameView uses for queued events. Callers must
		// not rely on it having run when this returns.
		mView.queueEvent(runnable);
	}

	protected void setHasSplashScreen(boolean hasSplashScreen) {
		mHasSplashScreen = hasSplashScreen;
	}

	public GameView getGameView() {
		return mView;
	}

	protected NativeApplication getNativeApplication() {
		return mNativeApplication;
	}

	/**
	 * Preloads the AsyncTask class; any failure is ignored.
	 */
	private void fixNoClassDefFoundErrorAsyncTask() {
		try {
			// Catches Throwable, so both a missing class and a linkage error while loading are
			// swallowed.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
		}
	}

	private void queueSystemEvent( final NativeApplication.ESystemEvent eventType ) {
		runOnGameThread(new Runnable() {
			public void run() {
				// Native code receives the enum ordinal, so reordering ESystemEvent constants
				// changes the numbers native code sees.
				mNativeApplication.onSystemEvent(eventType.ordinal());
			}
		});
	}

	public OrientationManager GetOrientationManager() {
		return mOrientationManager;
	}


	// Use the following to handle display cutout for Android P
	// 1. Set layoutInDisplayCutoutMode to short edge in setImmersiveMode().
	// 2. Check displayCutout in setOnApplyWindowInsetsListener() to handle (ncq).
	@TargetApi(Build.VERSION_CODES.P)
	private void handleOnApplyWindowInsets() {
		// If notch/cutout is applied, handle it (ncq).
		final boolean alreadyHandledNCQ = getWindow().getAttributes().layoutInDisplayCutoutMode
				== WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		// The listener is installed only when setImmersiveMode already set SHORT_EDGES, which is
		// skipped when immersive mode is disabled or on the excluded device model.
		if (alreadyHandledNCQ && mEnableImmersiveMode) {
			mDecorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
					// Lets the view apply the insets normally first, then reads the cutout from
					// the result that is returned.
					WindowInsets defaultWindowInsets = v.onApplyWindowInsets(windowInsets);
					DisplayCutout displayCutout = defaultWindowInsets.getDisplayCutout();
					if (displayCutout != null) {
						final int left = displayCutout.getSafeInsetLeft();
						final int right = displayCutout.getSafeInsetRight();
						final int top = displayCutout.getSafeInsetTop();
						final int bottom = displayCutout.getSafeInsetBottom();
						// Cache in native app at engine layer
						runOnGameThread( new Runnable() {
							@Override
							public void run() {
								mNativeApplication.updateScreenSafeAreaInsets(left, right, top, bottom);
							}
						});
					} else {
						// When there is no cutout, zero insets are sent so native code does not
						// keep values from an earlier layout.
						runOnGameThread( new Runnable() {
							@Override
							public void run() {
								mNativeApplication.updateScreenSafeAreaInsets(0,0,0,0);
							}
						});
					}
					return defaultWindowInsets;
				}
			});

		}
	}

	/**
	 * Only logs the request; no sharing is done here.
	 */
	public void ShareBitmapToWeChat(Bitmap iBitmap) {
		Logging.logInfo(TAG, "GameActivity ShareBitmapToWeChat");
	}
}
