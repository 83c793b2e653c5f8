/*
 * Stand-in for the HMS IAP consume result (com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult):
 * the purchase data that was consumed.
 */
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
    private final String consumePurchaseData;

    public ConsumeOwnedPurchaseResult(String consumePurchaseData) {
        this.consumePurchaseData = consumePurchaseData;
    }

    public String getConsumePurchaseData() {
        return consumePurchaseData;
    }
}
