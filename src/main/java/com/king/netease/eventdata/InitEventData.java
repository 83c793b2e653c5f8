/*
 * Holds a public boolean flag and message text, false and null by default.
 */
package com.king.netease.eventdata;

public class InitEventData {
    public boolean success;
    public String message;
}
