/*
 * Each method takes one lifecycle event of the game's activity for the channel. SdkDispatcher
 * calls onCreate with the same activity it keeps for handing on the login listener, and passes the
 * other events straight through.
 */
package com.netease.nusdk.base;

import android.app.Activity;
import android.content.Intent;

/**
 * The channel's side of the game activity's lifecycle.
 */
public interface IActivityStub {
    void applicationInit(Activity activity);

    void onStart(Activity activity);

    void onCreate(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void applicationDestroy(Activity activity);

    void onNewIntent(Intent newIntent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
