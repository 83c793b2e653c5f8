package com.king.candycrush4;

/**
 * Forwards splash-screen show and hide requests to the activity it was built with.
 */
public class PlatformProxy {

    private MylingActivity mActivity;

    public static native long createNativeInstance(MylingActivity activity);

    private PlatformProxy(MylingActivity activity) {
        mActivity = activity;
    }

    private void removeSplashScreen() {
        mActivity.removeSplashScreen();
    }

    private void showSplashScreen() {
        mActivity.showSplashScreen();
    }
}
