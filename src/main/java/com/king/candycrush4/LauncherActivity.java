/*
 * Shows the splash screen on a white background; when the splash stops, it starts MylingActivity
 * and finishes itself, so back from the game does not return to the splash.
 */
package com.king.candycrush4;

import android.content.Intent;
import android.graphics.Color;

import com.netease.nusdk.helper.NEOnlineSplashActivity;

/**
 * The app's launcher: plays the publisher's splash images, then opens the game.
 */
public class LauncherActivity extends NEOnlineSplashActivity {

	@Override
	public void onSplashStop() {
		startActivity(new Intent(this, MylingActivity.class));
		finish();
	}

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}
}
