/*
 * SdkDispatcher hands the listener over only once an activity is known, and passes customObject to
 * login and logout unchanged.
 */
package com.netease.nusdk.base;

import android.app.Activity;

import com.netease.nusdk.helper.NEOnlineLoginListener;

/**
 * The channel's account: login, logout and where their results go.
 */
public interface IUserManager {
    void login(Activity activity, Object customObject);

    void logout(Activity activity, Object customObject);

    void setUserListener(Activity activity, NEOnlineLoginListener listener);
}
