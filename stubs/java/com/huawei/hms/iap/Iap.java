/*
 * Stand-in for the HMS IAP entry point (com.huawei.hms.iap.Iap).
 * Billing answers unpaid: every purchase screen comes back "cancelled" (ORDER_STATE_CANCEL), unless
 * a test has called setPaidForTest(true). Only tests call setPaidForTest; nothing in the main code
 * or in a run may call it.
 */
package com.huawei.hms.iap;

import android.content.Context;

public class Iap {
    static boolean paid;

    public static IapClient getIapClient(Context context) {
        return new IapClient(context);
    }

    /** Tests only: true makes the purchase screens answer paid, false (the start) cancelled. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }
}
