/*
 * Stand-in for the HMS IAP environment check result (com.huawei.hms.iap.entity.IsEnvReadyResult).
 */
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final int carrierId;

    public IsEnvReadyResult(int carrierId) {
        this.carrierId = carrierId;
    }

    public int getCarrierId() {
        return carrierId;
    }
}
