/*
 * Holds four public, mutable string fields, each null until a caller assigns it.
 */
package com.king.netease.eventdata;

public class LoginSuccessEventData {
    public String channelId;
    public String channelUserId;
    public String userName;
    public String accessToken;
}
