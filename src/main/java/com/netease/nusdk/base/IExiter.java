/*
 * SdkDispatcher passes the game's listener straight through; the exiter answers through onSDKExit
 * or onNoExiterProvide.
 */
package com.netease.nusdk.base;

import android.app.Activity;

import com.netease.nusdk.helper.NEOnlineExitListener;

/**
 * The channel's exit: its exit dialog, or a report that it has none.
 */
public interface IExiter {
    void exit(Activity activity, NEOnlineExitListener listener);
}
