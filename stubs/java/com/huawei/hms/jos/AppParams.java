/*
 * Stand-in for the HMS game init parameters (com.huawei.hms.jos.AppParams). The stand-in init
 * reads none of them.
 */
package com.huawei.hms.jos;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AppParams {
    public AppParams(AccountAuthParams authParams, AntiAddictionCallback callback) {
    }
}
