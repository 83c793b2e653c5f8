/*
 * Plain static fields that any code in the process can read and overwrite; nothing guards
 * concurrent writes.
 */
package com.netease.nusdk.usercenter;

/**
 * User-center settings: the log tag, the language sent with its requests, and the policy and
 * agreement URLs that PrivacyUrlResponseListener fills from the server's reply (empty until then).
 */
public class NeUserCenterApi {
    public static String TAG = "NUSDK_UserCenter";
    public static String LANG = "zh-CN";
    public static String PRIVACY_POLICY_URL = "";
    public static String USER_AGREEMENT_URL = "";
}
