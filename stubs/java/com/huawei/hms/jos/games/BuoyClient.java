/*
 * Stand-in for the HMS game buoy client (com.huawei.hms.jos.games.BuoyClient): the floating
 * buoy is drawn by the device's HMS; the stand-in draws none, so show and hide change nothing.
 */
package com.huawei.hms.jos.games;

public class BuoyClient {
    public void showFloatWindow() {
    }

    public void hideFloatWindow() {
    }
}
