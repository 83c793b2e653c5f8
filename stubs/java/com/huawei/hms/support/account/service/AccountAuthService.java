/*
 * Stand-in for the HMS account sign-in service
 * (com.huawei.hms.support.account.service.AccountAuthService).
 * The sign-in screen belongs to the device and is not rebuilt: getSignInIntent() returns an Intent
 * (action SIGN_IN_ACTION) whose extras describe the device's stand-in account (EXTRA_OPEN_ID,
 * EXTRA_UNION_ID, EXTRA_DISPLAY_NAME, EXTRA_ACCESS_TOKEN, and EXTRA_ID_TOKEN when the parameters ask
 * for an ID token). Whoever answers the screen passes this same Intent back as the result data to
 * accept; see AccountAuthManager.parseAuthResultFromIntent for a refusal.
 */
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hms.support.account.request.AccountAuthParams;

import java.util.UUID;

public class AccountAuthService {
    public static final String SIGN_IN_ACTION = "com.huawei.hms.account.SIGN_IN";
    public static final String EXTRA_OPEN_ID = "openId";
    public static final String EXTRA_UNION_ID = "unionId";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_ACCESS_TOKEN = "accessToken";
    public static final String EXTRA_ID_TOKEN = "idToken";

    /** The device's account: one per process. */
    private static final String OPEN_ID = UUID.randomUUID().toString().replace("-", "");
    private static final String UNION_ID = UUID.randomUUID().toString().replace("-", "");

    private final AccountAuthParams params;

    public AccountAuthService(AccountAuthParams params) {
        this.params = params;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(SIGN_IN_ACTION);
        intent.putExtra(EXTRA_OPEN_ID, OPEN_ID);
        intent.putExtra(EXTRA_UNION_ID, UNION_ID);
        intent.putExtra(EXTRA_DISPLAY_NAME, "Player " + OPEN_ID.substring(0, 6));
        intent.putExtra(EXTRA_ACCESS_TOKEN, UUID.randomUUID().toString());
        if (params.isIdTokenRequested()) {
            intent.putExtra(EXTRA_ID_TOKEN, UUID.randomUUID().toString());
        }
        return intent;
    }
}
