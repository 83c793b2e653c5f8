/*
 * Stand-in for the HMS Agent (com.huawei.android.hms.agent.HMSAgent): init succeeds.
 */
package com.huawei.android.hms.agent;

import android.app.Application;

public class HMSAgent {
    public static boolean init(Application application) {
        return true;
    }
}
