/*
 * Process-wide static state for the heartbeat code: a ticket string, a time value and two flags
 * that any class can read and change, plus a set of named status code constants.
 */
package com.netease.nusdk.heartbeat.bean;

public class HeartbeatConfig {

    /**
     * These four are shared mutable statics. They start empty, zero and false until some caller
     * sets them.
     */
    public static String TICKET = "";
    public static long sTime = 0;
    public static boolean isClick = false;
    public static boolean isPay = false;
    public static final int HEART_CODE_SUCCESS = 200;
    public static final int HEART_CODE_IGNORE_CAIS = 140007;
    public static final int HEART_CODE_ADULT = 140008;
    public static final int HEART_CODE_NOT_ALLOWED_LOGIN_IN_TIME = 140009;
    public static final int HEART_CODE_IN_CAIS = 140010;
    public static final int HEART_CODE_NOT_START_GAME = 140011;
    public static final int HEART_CODE_ERR_SIGNATURE = 140004;
    public static final int HEART_CODE_ERR_TICKET = 140005;

}
