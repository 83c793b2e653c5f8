/*
 * Holds nothing: the constructor accepts the activity and the native application and keeps
 * neither.
 */
package com.king.core;

import android.app.Activity;

/**
 * Created by GameActivity once the native application exists and handed out through
 * GetOrientationManager; nothing calls a member of it.
 */
public class OrientationManager {

	public OrientationManager(Activity activity, NativeApplication nativeApplication) {
	}
}
