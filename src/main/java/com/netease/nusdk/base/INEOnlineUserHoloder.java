/*
 * Keeps one static user for the whole process. createUser builds it with the manifest's channel id
 * and replaces any earlier user, and getOnlineUser returns the latest one.
 */
package com.netease.nusdk.base;

import android.app.Activity;

import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.utils.Utils;

/**
 * Holds the user of the current login. The channel creates it when its sign-in succeeds and
 * reports it to the login listener itself.
 */
public class INEOnlineUserHoloder {
    private static NEOnlineUser onlineUser;

    public static NEOnlineUser createUser(Activity activity, String channelUserId, String nickName, String token) {
        // The channel id comes from Utils.getChannelId, so it is "" when the manifest declares
        // none.
        onlineUser = new NEOnlineUser(Utils.getChannelId(activity), channelUserId, nickName, token);
        return onlineUser;
    }

    /**
     * null until a user has been created.
     */
    public static NEOnlineUser getOnlineUser() {
        return onlineUser;
    }
}
