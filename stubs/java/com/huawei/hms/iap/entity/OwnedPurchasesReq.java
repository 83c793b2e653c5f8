/*
 * Stand-in for the HMS IAP owned purchases query (com.huawei.hms.iap.entity.OwnedPurchasesReq).
 */
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /** The stand-in answers in one page, so the token is not kept. */
    public void setContinuationToken(String continuationToken) {
    }
}
