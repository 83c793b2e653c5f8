/*
 * Maps an IAP status code to a short English message, logs it, and shows it when an activity is at
 * hand; callers branch on the returned code.
 */
package com.netease.nusdk.huawei.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.OrderStatusCode;

/**
 * Reports a failed IAP call. An IAP failure (an ApiException with its IAP status code) is logged
 * and shown as a toast, and its status code returned; any other exception is not an IAP failure
 * and returns 0.
 */
public class ExceptionHandle {
    private static final String TAG = "NUSDK_huawei";

    public static int handle(Activity activity, Exception e) {
        // A null exception also fails this test and returns 0, with nothing logged or shown.
        if (!(e instanceof ApiException)) {
            return 0;
        }
        int code = ((ApiException) e).getStatusCode();
        String message;
        // Only cancel, already owned and not owned get fixed texts; every other code carries the
        // exception's own message.
        switch (code) {
            case OrderStatusCode.ORDER_STATE_CANCEL:
                message = "Order has been canceled!";
                break;
            case OrderStatusCode.ORDER_PRODUCT_OWNED:
                message = "Product already owned";
                break;
            case OrderStatusCode.ORDER_PRODUCT_NOT_OWNED:
                message = "Product not owned";
                break;
            default:
                message = "IAP request failed, " + e.getMessage();
                break;
        }
        Log.e(TAG, "IAP status " + code + ": " + message);
        // The static context callers pass is null until the first pay or charge.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        // The code is returned whether or not a toast was shown, so callers can compare it with
        // the OrderStatusCode constants.
        return code;
    }
}
