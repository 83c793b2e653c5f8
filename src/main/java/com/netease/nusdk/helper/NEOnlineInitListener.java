/*
 * Set through SdkDispatcher.onCreate, which hands it to the channel before the channel's onCreate.
 */
package com.netease.nusdk.helper;

/**
 * The result of the SDK's init: status "success" or "fail", with a message.
 */
public interface NEOnlineInitListener {
    void onResponse(String status, String msg);
}
