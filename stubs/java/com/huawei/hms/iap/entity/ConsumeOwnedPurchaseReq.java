/*
 * Stand-in for the HMS IAP consume request (com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq).
 */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseReq {
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
