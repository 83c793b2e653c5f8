/*
 * Stand-in for the HMS IAP status codes (com.huawei.hms.iap.entity.OrderStatusCode): the ones the
 * stand-in client answers with.
 */
package com.huawei.hms.iap.entity;

public class OrderStatusCode {
    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_PRODUCT_OWNED = 60051;
    public static final int ORDER_PRODUCT_NOT_OWNED = 60052;
}
