/*
 * Stand-in for the HMS game init client (com.huawei.hms.jos.JosAppsClient): init succeeds.
 */
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    public Task<Void> init(AppParams params) {
        return Task.fromResult(null);
    }
}
