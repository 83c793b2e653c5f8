package com.netease.nusdk.usercenter;

/**
 * The owner a PrivacyUrlResponseListener is created for. The listener keeps it but calls nothing
 * on it; the URLs go to NeUserCenterApi's fields.
 */
public interface PolicyUrlCallback {
}
