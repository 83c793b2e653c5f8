/*
 * Reaches the channel through SdkDispatcher only after an activity is known; customParams is
 * whatever the channel passes back.
 */
package com.netease.nusdk.helper;

/**
 * Results of login, logout and account switches.
 */
public interface NEOnlineLoginListener {
    void onLoginSuccess(NEOnlineUser user, Object customParams);

    void onLoginFailed(String message, Object customParams);

    void onLogout(Object customParams);

    void onSwitchAccount(NEOnlineUser user, Object customParams);
}
