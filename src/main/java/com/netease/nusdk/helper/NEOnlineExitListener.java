/*
 * onSDKExit passes the channel dialog's boolean answer; onNoExiterProvide carries no value.
 */
package com.netease.nusdk.helper;

/**
 * The result of exit: the channel's exit dialog answered, or the channel has none.
 */
public interface NEOnlineExitListener {
    void onSDKExit(boolean state);

    void onNoExiterProvide();
}
