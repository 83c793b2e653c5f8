/*
 * Holds one public, mutable message string, which is null until assigned.
 */
package com.king.netease.eventdata;

public class LoginFailedEventData {
    public String message;
}
