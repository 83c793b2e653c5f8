/*
 * Holds a single public boolean flag, false until a caller sets it.
 */
package com.king.netease.eventdata;

public class SDKExitEventData {
    public boolean success;
}
