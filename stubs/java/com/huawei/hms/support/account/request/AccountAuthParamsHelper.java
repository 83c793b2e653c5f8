/*
 * Stand-in for the HMS sign-in parameter builder
 * (com.huawei.hms.support.account.request.AccountAuthParamsHelper).
 */
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private boolean idToken;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        this.idToken = params.isIdTokenRequested();
    }

    public AccountAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(idToken);
    }
}
