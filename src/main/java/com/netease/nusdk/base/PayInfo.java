/*
 * Public fields filled once by SdkDispatcher.payInfo and read by the charger; productId,
 * callbackUrl and callbackInfo may be null.
 */
package com.netease.nusdk.base;

import com.netease.nusdk.helper.NEOnlinePayResultListener;

/**
 * One payment as SdkDispatcher builds it from a pay or charge call. The amount asked for is
 * unitPrice * defaultCount.
 */
public class PayInfo {
    /** true for charge, false for pay; the charger sets it. */
    public boolean isCharge;
    public String mProductId;
    public String callbackUrl;
    public String callbackInfo;
    public int unitPrice;
    /**
     * With unitPrice 6, a defaultCount of 10 asks for 60.
     */
    public int defaultCount;
    public NEOnlinePayResultListener payCallback;
}
