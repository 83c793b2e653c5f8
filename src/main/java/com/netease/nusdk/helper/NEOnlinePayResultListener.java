/*
 * Carried to the charger as PayInfo.payCallback, one listener per payment call.
 */
package com.netease.nusdk.helper;

/**
 * The result of one payment; onOderNo reports the server's order id before the purchase starts.
 */
public interface NEOnlinePayResultListener {
    void onSuccess(String msg);

    void onFailed(String msg);

    void onOderNo(String orderNo);
}
