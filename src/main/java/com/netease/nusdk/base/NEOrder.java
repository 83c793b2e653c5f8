/*
 * Plain public fields with no checks; both stay null until set.
 */
package com.netease.nusdk.base;

/**
 * An order the SDK server created for a payment.
 */
public class NEOrder {
    public String orderId;
    public String signedOrder;
}
