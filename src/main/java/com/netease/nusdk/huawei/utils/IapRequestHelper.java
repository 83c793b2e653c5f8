/*
 * Wraps each IAP call the same way: build the request object, pass it to the IapClient, and bridge
 * the returned Task to an IapApiCallback through forward. Product and owned-purchase queries
 * report back to the caller, while consumption and resolution only log their failures. All methods
 * are static and keep no state, so the caller owns the IapClient.
 */
package com.netease.nusdk.huawei.utils;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.support.api.client.Status;

import java.util.List;

/**
 * The IAP requests ChargerImpl makes. Results come back through IapApiCallback on the main thread,
 * where the IAP client delivers them.
 */
public class IapRequestHelper {
    private static final String TAG = "NUSDK_huawei";

    /**
     * Queries the products with the given ids and price type (0 = consumable).
     */
    public static void obtainProductInfo(IapClient iapClient, List<String> productIds, int priceType, IapApiCallback<ProductInfoResult> callback) {
        ProductInfoReq req = new ProductInfoReq();
        req.setPriceType(priceType);
        req.setProductIds(productIds);
        forward(iapClient.obtainProductInfo(req), callback);
    }

    /**
     * Queries one page of owned purchases of the price type; a null continuation token asks for
     * the first page.
     */
    public static void obtainOwnedPurchases(IapClient iapClient, int priceType, String continuationToken, IapApiCallback<OwnedPurchasesResult> callback) {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(priceType);
        // To read every page, call again with the continuation token from the previous result
        // until that token comes back null.
        req.setContinuationToken(continuationToken);
        forward(iapClient.obtainOwnedPurchases(req), callback);
    }

    /**
     * Consumes the owned purchase with the token; the outcome is only logged.
     */
    public static void consumeOwnedPurchase(IapClient iapClient, String purchaseToken) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        // Until it is consumed, a consumable stays owned, and buying it again fails with
        // ORDER_PRODUCT_OWNED.
        req.setPurchaseToken(purchaseToken);
        // The caller gets no result, so it cannot learn here whether consumption succeeded; only
        // the log shows it.
        forward(iapClient.consumeOwnedPurchase(req), new IapApiCallback<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                Log.i(TAG, "consumeOwnedPurchase success: " + result.getConsumePurchaseData());
            }

            @Override
            public void onFail(Exception e) {
                Log.e(TAG, "consumeOwnedPurchase failed, " + e.getMessage());
            }
        });
    }

    /**
     * Opens the screen the status resolves to; its result comes back to the activity's
     * onActivityResult under reqCode.
     */
    public static void startResolutionForResult(Activity activity, Status status, int reqCode) {
        try {
            // Launches the intent the status carries; reqCode must be the code the activity's
            // onActivityResult checks.
            status.startResolutionForResult(activity, reqCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "startResolutionForResult failed, " + e.getMessage());
        }
    }

    /**
     * Registers one listener for each outcome, so the callback gets onSuccess with the result or
     * onFail with the exception, depending on how the task ends.
     */
    private static <T> void forward(Task<T> task, final IapApiCallback<T> callback) {
        // addOnSuccessListener returns the task, which lets the failure listener be chained on.
        task.addOnSuccessListener(new OnSuccessListener<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                callback.onFail(e);
            }
        });
    }
}
