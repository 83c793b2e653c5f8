/*
 * Stand-in for the HMS app update client (com.huawei.hms.jos.AppUpdateClient): the check answers
 * on the main thread that there is no update (onUpdateInfo with an Intent whose "status" is
 * NO_UPGRADE_INFO and without "updatesdk_update_info"), so no update dialog is ever offered.
 */
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public static final int NO_UPGRADE_INFO = 3;

    public void checkAppUpdate(Context context, final CheckUpdateCallBack callback) {
        final Intent intent = new Intent();
        intent.putExtra("status", NO_UPGRADE_INFO);
        intent.putExtra("failreason", "no upgrade");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onUpdateInfo(intent);
            }
        });
    }

    /** Never reached: the check offers no update. */
    public void showUpdateDialog(Activity activity, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
