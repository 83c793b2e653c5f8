/*
 * An immutable value: all four fields are set once in the constructor and afterwards only read
 * through getters. INEOnlineUserHoloder fills channelId from the manifest, so it may be "".
 */
package com.netease.nusdk.helper;

/**
 * A logged-in user: the channel's id, the user's id and name at the channel, and the session
 * token the SDK server checks.
 */
public class NEOnlineUser {
    private final String channelId;
    private final String channelUserId;
    private final String nickName;
    private final String token;

    /**
     * No argument is checked, and nulls are stored as given.
     */
    public NEOnlineUser(String channelId, String channelUserId, String nickName, String token) {
        this.channelId = channelId;
        this.channelUserId = channelUserId;
        this.nickName = nickName;
        this.token = token;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }
}
