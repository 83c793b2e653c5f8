/*
 * Runs in-app payments through the HMS IAP client. pay and charge set the isCharge flag on the
 * PayInfo and store it and the context in static fields, then ask the game server for an order id.
 * A returned order id leads to an IAP environment check, then to a purchase intent that carries
 * the order id and whose resolution activity is started. deliverProduct sends purchase data,
 * signature and order id to the server and consumes the purchase, while queryPurchases walks owned
 * purchases page by page and passes each to deliverProduct. The static payInfo and mContext are
 * read by every callback, so pay or charge must run before them.
 */
package com.netease.nusdk.huawei.stub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.netease.nusdk.base.Charger;
import com.netease.nusdk.base.ComReq;
import com.netease.nusdk.base.DoAfter;
import com.netease.nusdk.base.IHttpListener;
import com.netease.nusdk.base.INEOnlineUserHoloder;
import com.netease.nusdk.base.IPR;
import com.netease.nusdk.base.IPW;
import com.netease.nusdk.base.NEOrder;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.huawei.utils.ExceptionHandle;
import com.netease.nusdk.huawei.utils.IapApiCallback;
import com.netease.nusdk.huawei.utils.IapRequestHelper;
import com.netease.nusdk.huawei.utils.SkuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class  ChargerImpl extends Charger  implements DoAfter   {
	/**
	 * Request and response message ids handed to ComReq.request for order creation.
	 */
	private static final int HUAWEI_CREATE_ORDER_REQ = 181;
	private static final int HUAWEI_CREATE_ORDER_RESP = 182;
	protected static final String TAG = "NUSDK_huawei";
	public static final int PAY_RESULT = 1000;
	/**
	 * Monitor that queryProducts waits on; the product-query callbacks and closeQueryWait notify
	 * it.
	 */
	private final Object queryLock = new Object();
	/**
	 * Holds the most recent PayInfo from pay or charge; a later call replaces what earlier pending
	 * callbacks and the static deliverProduct read.
	 */
	public static PayInfo payInfo;
	/**
	 * Cast to Activity on the failure paths, so it must hold an Activity when those run.
	 */
	private static Context mContext;

	/**
	 * isCharge false sends afterSuccess to doPay.
	 */
	public  void pay(Context ctx, final PayInfo payInfo) {
		payInfo.isCharge = false;
		ChargerImpl.payInfo = payInfo;
		mContext = ctx;
		requestOrderID(ctx, payInfo);
	}

	/**
	 * isCharge true sends afterSuccess to doCharge, which only calls doPay, so both flags reach
	 * the same purchase intent.
	 */
	public void charge(Context context, PayInfo payInfo) {
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		mContext = context;
		requestOrderID(context,payInfo);
	}

	/**
	 * Only the message is passed on; requestOrderID calls this with an empty string and a null
	 * exception.
	 */
	@Override
	public void afterFailed(String s, Exception e) {
		if(payInfo.payCallback!=null){
			payInfo.payCallback.onFailed(s);
		}
	}

	@Override
	public void afterSuccess(final NEOrder order) {
		// Purchases start only after the IAP environment check succeeds; on failure
		// ExceptionHandle gets the exception and payCallback gets its message.
		Task<IsEnvReadyResult> task = Iap.getIapClient(mContext).isEnvReady();
		task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
			@Override
			public void onSuccess(IsEnvReadyResult isEnvReadyResult) {
				int carrierId = isEnvReadyResult.getCarrierId();
				if(payInfo.isCharge){
					doCharge(order);
				}else{
					doPay(order);
				}
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Log.e(TAG, "isEnvReady fail, " + e.getMessage());
				ExceptionHandle.handle((Activity)mContext, e);

				if(payInfo.payCallback!=null){
					payInfo.payCallback.onFailed(e.getMessage());
				}
			}
		});
	}

	public void doPay(NEOrder neOrder) {
		Log.e(TAG, "dopay.");

		PurchaseIntentReq req = new PurchaseIntentReq();
		req.setProductId(payInfo.mProductId);
		// Price type 0 matches the consumable type used by queryProducts and queryPurchases.
		req.setPriceType(0);
		// The server order id rides as developer payload; deliverProduct reads it back with
		// getDeveloperPayload and sends it to the server.
		req.setDeveloperPayload(neOrder.orderId);
		Task<PurchaseIntentResult> task = Iap.getIapClient(mContext).createPurchaseIntent(req);
		task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
			@Override
			public void onSuccess(PurchaseIntentResult result) {
				// A null result returns without calling payCallback.
				if (result == null) {
					Log.e(TAG, "result is null");
					return;
				}
				Status status = result.getStatus();
				// The purchase result comes back to the activity under request code 4002.
				IapRequestHelper.startResolutionForResult((Activity) mContext, status, 4002);
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				int returnCode = ExceptionHandle.handle((Activity)mContext, e);
				// Nonzero codes are logged; only code 60051 leads to the owned-purchase query.
				if (returnCode != 0) {
					Log.e(TAG, "createPurchaseIntent, returnCode: " + returnCode);
					// 查询已购商品并补发交付
					if(returnCode == 60051){
						// A null continuation token starts the query from the first page.
						queryPurchases(mContext,null);
					}
				}
			}
		});
	}

	public void doCharge(NEOrder neOrder) {
		doPay(neOrder);
	}

	private void requestOrderID(Context ctx, final PayInfo payInfo){
		Log.i(TAG, "requestOrderID.");
		ComReq cq = new ComReq();
		IPW w = new IPW();
		// Strings are written with width argument 2, matching readUTF8AsStringWithLength(2) in the
		// response.
		w.writeUTF8WithLength(payInfo.callbackUrl, 2);
		w.writeUTF8WithLength(payInfo.callbackInfo, 2);
		// Total price is unitPrice times defaultCount, e.g. 600 * 2 = 1200; the int product wraps
		// past Integer.MAX_VALUE.
		w.writeI32(payInfo.unitPrice * payInfo.defaultCount);
		w.writeUTF8WithLength(INEOnlineUserHoloder.getOnlineUser().getChannelUserId(),2);
		w.writeUTF8WithLength(INEOnlineUserHoloder.getOnlineUser().getToken(),2);

		IHttpListener ihl = new IHttpListener() {
			public void response(boolean b, IPR r, String s) {
				// A failed request or a nonzero state byte both end in afterFailed with an empty
				// message.
				if(b){
					int state = r.readU8();
					if(state == 0){
						String orderId = r.readUTF8AsStringWithLength(2);
						NEOrder order = new NEOrder();
						// state is 0 on this branch, so signedOrder is always "0".
						order.signedOrder =  state+"";
						order.orderId = orderId;
						if(payInfo.payCallback!=null){
							// The order id is reported before the environment check and purchase
							// run.
							payInfo.payCallback.onOderNo(orderId);
						}
						afterSuccess(order);
					}else{
						afterFailed("",null);
					}
				}else{
					afterFailed("",null);
				}
			}

		};
		cq.request(ctx, w, HUAWEI_CREATE_ORDER_REQ,
				HUAWEI_CREATE_ORDER_RESP, ihl);
	}

	// 3秒后唤醒等待查询结果的线程
	private void closeQueryWait() {
		// Each call makes its own single-thread scheduler; the task notifies under queryLock so
		// queryProducts returns with whatever items were collected.
		ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
		service.schedule(new Runnable() {
			@Override
			public void run() {
				synchronized (queryLock) {
					queryLock.notifyAll();
				}
			}
		}, 3, TimeUnit.SECONDS);
	}

	/**
	 * Blocks the calling thread until a callback notifies queryLock, then returns the list the
	 * success callback filled; after a failure or null result the list is empty, and null
	 * ProductInfo entries are skipped.
	 */
	private ArrayList<SkuItem> queryProducts(List<String> productIds){
		final ArrayList<SkuItem> skuItems = new ArrayList<SkuItem>();
		int priceType = 0; // 消耗型商品
		IapRequestHelper.obtainProductInfo(Iap.getIapClient(mContext), productIds, priceType, new IapApiCallback<ProductInfoResult>() {
			@Override
			public void onSuccess(ProductInfoResult result) {
				Log.i(TAG, "obtainProductInfo, success");
				if (result == null) {
					return;
				}
				if (result.getProductInfoList() != null) {
					List<ProductInfo> consumableProducts = result.getProductInfoList();
					if (consumableProducts != null) {
						for (ProductInfo productInfo : consumableProducts) {
							if(productInfo != null) {
								// The int price type is stored as a string, e.g. 0 becomes "0".
								SkuItem item = new SkuItem(productInfo.getProductId(), Integer.toString(productInfo.getPriceType()),
										productInfo.getPrice(), productInfo.getProductName(), productInfo.getProductDesc(),
										productInfo.getCurrency());
								skuItems.add(item);
							}
						}
					}
				}
				synchronized (queryLock) {
					queryLock.notifyAll();
				}
			}

			@Override
			public void onFail(Exception e) {
				Log.e(TAG, "obtainProductInfo: " + e.getMessage());
				ExceptionHandle.handle((Activity)mContext, e);
				synchronized (queryLock) {
					queryLock.notifyAll();
				}
			}
		});
		synchronized (queryLock) {
			try {
				// An interrupt is printed and the list is returned as it stands.
				queryLock.wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return skuItems;
	}

	/**
	 * Static, so it can run without an instance; each owned consumable is passed to deliverProduct
	 * with inAppPurchaseProcess false, which consumes it whatever the server answers.
	 */
	public static void queryPurchases(final Context context, String continuationToken) {
		int type = 0; // 消耗型
		IapRequestHelper.obtainOwnedPurchases(Iap.getIapClient(context), type, continuationToken, new IapApiCallback<OwnedPurchasesResult>() {
			@Override
			public void onSuccess(OwnedPurchasesResult result) {
				if (result == null) {
					Log.e(TAG, "obtainOwnedPurchases result is null");
					return;
				}
				if (result.getInAppPurchaseDataList() != null) {
					List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
					List<String> inAppSignature = result.getInAppSignature();
					for (int i = 0; i < inAppPurchaseDataList.size(); i++) {
						String inAppPurchaseData = inAppPurchaseDataList.get(i);
						// Signatures are read by the same index as the purchase data, so both
						// lists must be the same length.
						String inAppPurchaseDataSignature = inAppSignature.get(i);
						deliverProduct(context, inAppPurchaseData, inAppPurchaseDataSignature, false);
					}
				}
				if (!TextUtils.isEmpty(result.getContinuationToken())) {
					// 判断是否存在ContinuationToken，存在则代表此次查询还有后续的已购数据，需要将ContinuationToken作为入参，再次查询
					queryPurchases(context, result.getContinuationToken());
				}
			}

			@Override
			public void onFail(Exception e) {
				Log.e(TAG, "obtainOwnedPurchases, type=" + type + ", " + e.getMessage());
				// Uses the static mContext rather than the context argument, so it relies on an
				// earlier pay or charge.
				ExceptionHandle.handle((Activity)mContext, e);
			}
		});
	}

	/**
	 * Parses the purchase JSON; a purchase state other than 0 returns without any callback, and a
	 * JSONException is only logged.
	 */
	public static void deliverProduct(final Context context, String inAppPurchaseDataStr, String inAppPurchaseDataSignature, final boolean inAppPurchaseProcess) {
		Log.i(TAG, "deliverProduct, inAppPurchaseProcess:" + inAppPurchaseProcess);
		InAppPurchaseData inAppPurchaseDataBean = null;
		try {
			inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseDataStr);
			// 此商品状态不是已购状态
			if (inAppPurchaseDataBean.getPurchaseState() != 0) {
				Log.i(TAG, "deliverProduct,PurchaseState"+inAppPurchaseDataBean.getPurchaseState());
				return;
			} else {
				String orderId = inAppPurchaseDataBean.getDeveloperPayload();
				Log.i(TAG, "deliverProduct, orderId=" + orderId);
				String purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
				String productId = inAppPurchaseDataBean.getProductId();

				// 交付由服务端完成，客户端只提交购买数据、签名和订单号
				IPW w = new IPW();
				// The three strings use ULEB128 length prefixes and go out under message ids 512
				// and 513.
				w.writeUTF8WithULEB128Length(inAppPurchaseDataStr);
				w.writeUTF8WithULEB128Length(inAppPurchaseDataSignature);
				w.writeUTF8WithULEB128Length(orderId);
				ComReq cq = new ComReq();
				cq.request(context, w, 512, 513, new IHttpListener() {
					public void response(boolean b, IPR r, String notes) {
						Log.i(TAG, "deliver result: "+b +"  notes = " + notes);
						// In the purchase flow the purchase is consumed only when the request
						// succeeds and the result code is 0; otherwise payCallback gets "fail" and
						// the purchase stays owned, so a later queryPurchases can deliver it
						// again.
						if(inAppPurchaseProcess) {
							if (b) {
								int resultCode = r.readU8();
								String errMsg = r.readUTF8AsStringWithULEB128Length();
								Log.i(TAG, "deliver resultCode: "+resultCode +"  errMsg = " + errMsg);
								if(resultCode == 0){
									Log.i(TAG, "deliver success");
									IapRequestHelper.consumeOwnedPurchase(Iap.getIapClient(context), purchaseToken);
									// payInfo is the static field, so a pay or charge call must
									// have set it.
									if(payInfo.payCallback != null) {
										payInfo.payCallback.onSuccess("success");
									}else{
										Log.i(TAG, "payCallback is null");
									}
								}else{
									if(payInfo.payCallback != null) {
										payInfo.payCallback.onFailed("fail");
									}else{
										Log.i(TAG, "payCallback is null");
									}
									Log.i(TAG, "deliver product fail ");
								}

							} else {
								if(payInfo.payCallback != null) {
									payInfo.payCallback.onFailed("fail");
								}else{
									Log.i(TAG, "payCallback is null");
								}
							}
						} else {
							// Outside the purchase flow the server result is only logged and the
							// purchase is consumed in every case.
							if (b) {
								int resultCode = r.readU8();
								String errMsg = r.readUTF8AsStringWithULEB128Length();
								Log.e(TAG, "deliver resultCode: "+resultCode +"  errMsg = " + errMsg);
							}
							Log.i(TAG,"not inApppurchaseProcess,consume product directly");
							IapRequestHelper.consumeOwnedPurchase(Iap.getIapClient(context), purchaseToken);
						}
					}
				});
			}
		} catch (JSONException e) {
			Log.e(TAG, "delivery:"+e.getMessage());
		}
	}
}
