/*
 * An application base class that keeps multidex support and initializes HMSAgent once, when the
 * process starts and before any activity is created.
 */
package com.netease.nusdk.helper;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;

public class NEOnlineApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        HMSAgent.init(this);
        Log.e("huawei", "application init");
    }
}
