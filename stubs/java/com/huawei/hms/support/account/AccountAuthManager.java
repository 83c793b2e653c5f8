/*
 * Stand-in for the HMS account entry point (com.huawei.hms.support.account.AccountAuthManager).
 * parseAuthResultFromIntent reads the answer of the sign-in screen (see AccountAuthService):
 * - accepted: the data is the sign-in Intent itself (it carries the account's open id); the result
 *   is that account, and it stays the signed-in account of this process (getAuthResult, players);
 * - refused: data without the account (e.g. new Intent()); the task fails with status code
 *   SIGN_IN_CANCELLED (2012), or with the int extra EXTRA_STATUS_CODE when the answer carries one
 *   (e.g. 7021, account not verified).
 * The parser sees only the data, not the result code (as with the real screen, whose data says what
 * happened); a null data never reaches it (the caller returns first).
 */
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthManager {
    public static final int SIGN_IN_CANCELLED = 2012;
    public static final String EXTRA_STATUS_CODE = "statusCode";

    private static AuthAccount signedIn;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(params);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String openId = data.getStringExtra(AccountAuthService.EXTRA_OPEN_ID);
        if (openId == null) {
            int code = data.getIntExtra(EXTRA_STATUS_CODE, SIGN_IN_CANCELLED);
            return Task.fromException(new ApiException(new Status(code, "sign in failed")));
        }
        signedIn = new AuthAccount(openId,
                data.getStringExtra(AccountAuthService.EXTRA_UNION_ID),
                data.getStringExtra(AccountAuthService.EXTRA_DISPLAY_NAME),
                data.getStringExtra(AccountAuthService.EXTRA_ACCESS_TOKEN),
                data.getStringExtra(AccountAuthService.EXTRA_ID_TOKEN));
        return Task.fromResult(signedIn);
    }

    /** The account last accepted in this process, or null. */
    public static AuthAccount getAuthResult() {
        return signedIn;
    }
}
