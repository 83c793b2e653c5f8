/*
 * A static entry point for the game that forwards each call to the SdkDispatcher singleton and
 * returns its result. The one exception is getSdkVersion, which returns a literal. No state is
 * kept here, so any ordering or threading rules are those of the dispatcher.
 */
package com.netease.nusdk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nusdk.core.SdkDispatcher;

import java.util.Map;

public class NEOnlineHelper {
    public static void onCreate(Activity activity) {
        SdkDispatcher.getInstance().onCreate(activity);
    }

    public static void onStart(Activity activity) {
        SdkDispatcher.getInstance().onStart(activity);
    }

    public static void onStop(Activity activity) {
        SdkDispatcher.getInstance().onStop(activity);
    }

    public static void onResume(Activity activity) {
        SdkDispatcher.getInstance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        SdkDispatcher.getInstance().onPause(activity);
    }

    public static void onRestart(Activity activity) {
        SdkDispatcher.getInstance().onRestart(activity);
    }

    public static void onDestroy(Activity activity) {
        SdkDispatcher.getInstance().onDestroy(activity);
    }

    /**
     * The exit outcome is delivered through the listener, not through a return value.
     */
    public static void exit(Activity activity, NEOnlineExitListener listener) {
        SdkDispatcher.getInstance().exit(activity, listener);
    }

    public static void login(Activity activity, Object initObj) {
        SdkDispatcher.getInstance().login(activity, initObj);
    }

    public static void logout(Activity activity, Object initObj) {
        SdkDispatcher.getInstance().logout(activity, initObj);
    }

    /**
     * The activity argument is accepted but not forwarded; only the listener reaches the
     * dispatcher.
     */
    public static void setLoginListener(Activity activity, NEOnlineLoginListener listener) {
        SdkDispatcher.getInstance().setLoginListener(listener);
    }

    public static boolean isMusicEnabled(Activity activity) {
        return SdkDispatcher.getInstance().isMusicEnabled(activity);
    }

    /**
     * cash and rate are passed through unchanged, so any conversion between them is left to the
     * dispatcher.
     */
    public static void charge(Context context, String inGameOrderId, int cash, int rate, String userKey, String roleId, NEOnlinePayResultListener listener) {
        SdkDispatcher.getInstance().charge(context, inGameOrderId, cash, rate, userKey, roleId, listener);
    }

    /**
     * The dispatcher receives productId, productName and inGameOrderId in that order, which
     * differs from the order of this method's parameters.
     */
    public static void pay(Context context, int cash, String inGameOrderId, String productId, String productName, int count, String subject, String other, NEOnlinePayResultListener listener) {
        SdkDispatcher.getInstance().pay(context, cash, productId, productName, inGameOrderId, count, subject, other, listener);
    }

    /**
     * A shorter overload without subject and other, whose arguments are forwarded in the order
     * received.
     */
    public static void pay(Context context, int cash, String inGameOrderId, int count, String productId, String productName, NEOnlinePayResultListener listener) {
        SdkDispatcher.getInstance().pay(context, cash, inGameOrderId, count, productId, productName, listener);
    }

    /**
     * A variant that also carries notifyUrl and productDesc through to the dispatcher.
     */
    public static void payExtend(Context context, int cash, String inGameOrderId, String productId, String notifyUrl, String productName, String productDesc, int count, String subject, String other, NEOnlinePayResultListener listener) {
        SdkDispatcher.getInstance().payExtend(context, cash, inGameOrderId, productId, notifyUrl, productName, productDesc, count, subject, other, listener);
    }

    /**
     * Same as the longer payExtend but without notifyUrl and productDesc.
     */
    public static void payExtend(Context context, int cash, String inGameOrderId, String productId, String productName, int count, String subject, String other, NEOnlinePayResultListener listener) {
        SdkDispatcher.getInstance().payExtend(context, cash, inGameOrderId, productId, productName, count, subject, other, listener);
    }

    public static void setRoleData(Context context, String roleId, String roleName, String roleLevel, String serverId, String serverName) {
        SdkDispatcher.getInstance().setRoleData(context, roleId, roleName, roleLevel, serverId, serverName);
    }

    /**
     * what selects the setting, and param is passed as an untyped object.
     */
    public static void setData(Context context, String what, Object param) {
        SdkDispatcher.getInstance().setData(context, what, param);
    }

    /**
     * An overload of onCreate that also hands initListener to the dispatcher.
     */
    public static void onCreate(Activity activity, NEOnlineInitListener initListener) {
        SdkDispatcher.getInstance().onCreate(activity, initListener);
    }

    /**
     * A generic extension hook whose string result from the dispatcher is returned as is.
     */
    public static String extend(Activity activity, String what, Map param) {
        return SdkDispatcher.getInstance().extend(activity, what, param);
    }

    public static void setPayResultExtendListener(Activity activity, NEPayResultExtendListener neOnlinePayResultExtendListener) {
        SdkDispatcher.getInstance().setPayResultExtendListener(activity, neOnlinePayResultExtendListener);
    }

    public static String getData(Context context, String what, Object param) {
        return SdkDispatcher.getInstance().getData(context, what, param);
    }

    /**
     * The request code, result code and data are passed through unchanged.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        SdkDispatcher.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void callCommonApi(Context context, String action, String data, NECommonApiListener listener) {
        SdkDispatcher.getInstance().callCommonApi(context, action, data, listener);
    }

    /**
     * Returns a literal kept in this class instead of asking the dispatcher.
     */
    public static String getSdkVersion() {
        return "2.3.0";
    }
}
