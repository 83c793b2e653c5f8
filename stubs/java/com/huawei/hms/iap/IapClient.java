/*
 * Stand-in for the HMS IAP client (com.huawei.hms.iap.IapClient). State is in memory for the
 * process: the owned purchases (paid and not consumed).
 * - createPurchaseIntent: a Status whose resolution is the purchase screen, an Intent (action
 *   PURCHASE_ACTION, extras EXTRA_PRODUCT_ID, EXTRA_PRICE_TYPE, EXTRA_DEVELOPER_PAYLOAD); fails with
 *   ORDER_PRODUCT_OWNED while the product is owned.
 * - parsePurchaseResultInfoFromIntent: reads the answer of that screen (the same Intent passed back
 *   as data). Unpaid (see Iap.setPaidForTest): ORDER_STATE_CANCEL. Paid: return code 0, the purchase
 *   JSON {"productId", "kind", "packageName", "orderId", "purchaseToken", "purchaseTime",
 *   "purchaseState": 0, "developerPayload"} and its signature (Base64 of the JSON's SHA-256); the
 *   purchase becomes owned.
 * - obtainOwnedPurchases: the owned purchases of the price type asked for, in one page.
 * - consumeOwnedPurchase: removes the owned purchase with the token; ORDER_PRODUCT_NOT_OWNED if none.
 * - obtainProductInfo: one product per id asked for (name = id); there is no catalogue, so price,
 *   description and currency are empty.
 */
package com.huawei.hms.iap;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class IapClient {
    public static final String PURCHASE_ACTION = "com.huawei.hms.iap.PURCHASE";
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_PRICE_TYPE = "priceType";
    public static final String EXTRA_DEVELOPER_PAYLOAD = "developerPayload";

    private static class Purchase {
        String productId;
        int priceType;
        String token;
        String data;
        String signature;
    }

    /** Paid and not consumed, in purchase order. Guarded by itself. */
    private static final List<Purchase> owned = new ArrayList<Purchase>();

    private final Context context;

    IapClient(Context context) {
        this.context = context;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.fromResult(new IsEnvReadyResult(0));
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> products = new ArrayList<ProductInfo>();
        for (String id : req.getProductIds()) {
            products.add(new ProductInfo(id, req.getPriceType(), "", id, "", ""));
        }
        return Task.fromResult(new ProductInfoResult(products));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        synchronized (owned) {
            for (Purchase p : owned) {
                if (p.productId.equals(req.getProductId())) {
                    return Task.fromException(new ApiException(new Status(OrderStatusCode.ORDER_PRODUCT_OWNED, "product already owned")));
                }
            }
        }
        Intent intent = new Intent(PURCHASE_ACTION);
        intent.putExtra(EXTRA_PRODUCT_ID, req.getProductId());
        intent.putExtra(EXTRA_PRICE_TYPE, req.getPriceType());
        intent.putExtra(EXTRA_DEVELOPER_PAYLOAD, req.getDeveloperPayload());
        return Task.fromResult(new PurchaseIntentResult(new Status(0, "success", intent)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        String productId = data.getStringExtra(EXTRA_PRODUCT_ID);
        if (!Iap.paid || productId == null) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_CANCEL, null, null);
        }
        Purchase p = new Purchase();
        p.productId = productId;
        p.priceType = data.getIntExtra(EXTRA_PRICE_TYPE, 0);
        p.token = UUID.randomUUID().toString();
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("kind", p.priceType);
            json.put("packageName", context.getPackageName());
            json.put("orderId", UUID.randomUUID().toString());
            json.put("purchaseToken", p.token);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("developerPayload", data.getStringExtra(EXTRA_DEVELOPER_PAYLOAD));
            p.data = json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        p.signature = sign(p.data);
        synchronized (owned) {
            owned.add(p);
        }
        return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_SUCCESS, p.data, p.signature);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<String> data = new ArrayList<String>();
        List<String> signatures = new ArrayList<String>();
        synchronized (owned) {
            for (Purchase p : owned) {
                if (p.priceType == req.getPriceType()) {
                    data.add(p.data);
                    signatures.add(p.signature);
                }
            }
        }
        return Task.fromResult(new OwnedPurchasesResult(data, signatures));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        synchronized (owned) {
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                Purchase p = it.next();
                if (p.token.equals(req.getPurchaseToken())) {
                    it.remove();
                    return Task.fromResult(new ConsumeOwnedPurchaseResult(p.data));
                }
            }
        }
        return Task.fromException(new ApiException(new Status(OrderStatusCode.ORDER_PRODUCT_NOT_OWNED, "product not owned")));
    }

    private static String sign(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
