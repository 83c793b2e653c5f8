/*
 * SdkDispatcher creates it from the channel package's InitListenerFactory and calls it before the
 * channel's onCreate.
 */
package com.netease.nusdk.base;

import android.content.Context;

import com.netease.nusdk.helper.NEOnlineInitListener;

/**
 * Takes the game's init listener into the channel.
 */
public interface IInitListener {
    void setInitListener(Context context, NEOnlineInitListener listener);
}
