/*
 * Stand-in for the HMS signed-in account (com.huawei.hms.support.account.result.AuthAccount).
 */
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String openId;
    private final String unionId;
    private final String displayName;
    private final String accessToken;
    private final String idToken;

    public AuthAccount(String openId, String unionId, String displayName, String accessToken, String idToken) {
        this.openId = openId;
        this.unionId = unionId;
        this.displayName = displayName;
        this.accessToken = accessToken;
        this.idToken = idToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Null unless the sign-in parameters asked for an ID token. */
    public String getIdToken() {
        return idToken;
    }
}
