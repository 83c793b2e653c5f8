/*
 * Stand-in for the HMS game anti-addiction callback (com.huawei.hms.jos.AntiAddictionCallback).
 * The stand-in never forces an exit, so onExit is not called.
 */
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
