package com.netease.nusdk.helper;

/**
 * The answer to NEOnlineHelper.callCommonApi, from channels that answer one.
 */
public interface NECommonApiListener {
}
