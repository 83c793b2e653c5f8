/*
 * Bridges purchase requests from native code to the NEOnlineHelper payment SDK and reports each
 * outcome back through native callbacks that carry opaque long handles. pay releases any handles
 * left from an earlier purchase, then either starts an SDK payment with a PayResultListener or,
 * when m_bTaptapVersion is set, reports failure at once through ForceCancelProduct. Static fields
 * hold the current purchase: product id, success handle and force-cancel handle. mGetResult makes
 * the listener ignore late callbacks once a result was sent, and mGetSDKResult records whether the
 * SDK itself answered. CheckProduct and ForceCancelProduct let callers settle a purchase the
 * listener never settled.
 */
package com.king.storemodule.netease;

import android.app.Activity;

import com.king.core.activityhelper.ActivityHelper;
import com.king.logging.Logging;
import com.netease.nusdk.helper.NEOnlineHelper;
import com.netease.nusdk.helper.NEOnlinePayResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NeteaseStoreLib
{
    /**
     * Column 0 is the name passed into pay as unitName and column 1 is the display name sent to
     * the SDK; the empty last row maps "" to "".
     */
    public static String ProductDescription[][] =
    {
      {"Gold bars small","12X游戏金条"},
      {"Silver coins small","微量金条"},
      {"Gold bars medium High","40X游戏金条"},
      {"Silver coins medium High","少量金条"},
      {"Gold bars medium large high","125X游戏金条"},
      {"Silver coins medium large high","小包金条"},
      {"Gold bars large high","250X游戏金条"},
      {"Silver coins large high","中包金条"},
      {"Gold bars extra extra large","500X游戏金条"},
      {"Silver coins extra large high","大包金条"},
      {"Gold bars extra extra large high","1000X游戏金币"},
      {"Silver coins extra extra large high","超大包金条"},
      {"Conversion Bundle","新手限购礼包"},
      {"NE Novice","新手首充礼包"},
      {"NE Novice SC","新手超值包"},
      {"Month Card SC","月卡"},
      {"Small Bundle High","迷你礼包"},
      {"Small Bundle High SC","增益补充包"},
      {"Low Bundle High","标准礼包"},
      {"Low Bundle High SC","道具补充包"},
      {"Medium Bundle High","大型礼包"},
      {"Medium Bundle High SC","大型礼包"},
      {"Large Bundle High","超大礼包"},
      {"Large Bundle High SC","超大礼包"},
      {"X-Large Bundle High","特大礼包"},
      {"X-Large Bundle High SC","特大礼包"},
      {"PiggyBank","小猪存钱罐"},
      {"PiggyBank SC","小猪存钱罐"},
      {"Special Offer SC","特惠礼包"},
      {"",""}
    };
    public static final String TAG = NeteaseStoreLib.class.getName();
    
	/**
	 * Linear scan where the first exact match wins; a null or unlisted name matches no row and
	 * yields "unkonwn".
	 */
	public static String GetProductName(String origin)
	{
		for (int i = 0; i < ProductDescription.length; i ++)
		{
			if (ProductDescription[i][0].equals(origin))
				return ProductDescription[i][1];
		}
		
		return "unkonwn";
	}
    
  public static boolean IsTaptapVersion()
  {
	  return m_bTaptapVersion;
  }

  /**
   * Sends failure with the force-cancel handle only while a product id and that handle are
   * pending, then clears both so a repeat call sends nothing; mCurrentCallbackData is left as it
   * is.
   */
  public static void ForceCancelProduct()
  {
    if (!"".equals(mCurrentProductId) && mCurrentCallbackForceCancelData != 0L)
    {
      Logging.logInfo(TAG, "PayResult ForceCancel onFailed productId=" + mCurrentProductId + " remain=" + mCurrentCallbackForceCancelData);
      onFailed("ForceCancel", mCurrentProductId, mCurrentCallbackForceCancelData);
      mGetResult = true;
    }

    mCurrentProductId = "";
    mCurrentCallbackForceCancelData = 0L;
  }

  /**
   * Sends success with the regular handle when one is pending and clears only that handle, so a
   * second call sends nothing while the product id stays set.
   */
  public static void CheckProduct()
  {
    if (!"".equals(mCurrentProductId) && mCurrentCallbackData != 0L)
    {
      Logging.logInfo(TAG, "PayResult ForceCancel onFailed productId=" + mCurrentProductId + " remain=" + mCurrentCallbackData);
      onSuccess("CheckProduct", mCurrentProductId, mCurrentCallbackData);
      mGetResult = true;
    }

    mCurrentCallbackData = 0L;
  }
  public static boolean IsGetSDKPayResult()
  {
	  return mGetSDKResult;
  }

  /**
   * Implemented in native code; the long argument is the handle given to pay, passed back
   * unchanged, and onClearCallBack releases one.
   */
  private native static void onFailed(String paramString, String productId, long CallbackData);
  private native static void onSuccess(String paramString, String productId, long CallbackData);
  private native static void onOderNo(String paramString, String productId, long CallbackData);
  private native static void onClearCallBack(long CallbackData);

    /////////////////////////////// PayResultListener ///////////////////////////////
	private static class PayResultListener implements NEOnlinePayResultListener {
		private final String mProductId;
		private final long mCallbackData;
		private final float mCurrencyAmount;
		private String mOrderNo;

        /**
         * Building a listener also makes it the current purchase by writing the static fields;
         * price is in hundredths, so 600 becomes 6.0 for the payment record.
         */
        public PayResultListener(final String productId, final long CallbackData, final float price, final long forceCancelData) {
		    this.mProductId = productId;
		    this.mCallbackData = CallbackData;
		    this.mOrderNo = "";
			this.mCurrencyAmount = price / 100.0f;
			mCurrentProductId = productId;
			mCurrentCallbackData = CallbackData;
			mCurrentCallbackForceCancelData = forceCancelData;
		}

		@Override
		public void onSuccess(String paramString){
			// Skipped once any result was sent for this purchase, whether by this listener,
			// CheckProduct or ForceCancelProduct.
			if (mGetResult)
			  return;

			Logging.logInfo(TAG, "PayResultListener onSuccess productId=" + mProductId + " remain=" + paramString);
			NeteaseStoreLib.onSuccess(paramString, mProductId, mCallbackData);
			// Uses the order number from onOderNo, or "" if the SDK never sent one.
			SubmitPaySuccessRequest(mOrderNo, "baochuan", "CNY", mCurrencyAmount);
			mGetResult = true;
			mGetSDKResult = true;
			// Clearing the handle keeps CheckProduct from sending success a second time.
			mCurrentCallbackData = 0L;
		}

		@Override
		public void onFailed(String paramString) {
			if (mGetResult)
				return;
			Logging.logInfo(TAG, "PayResultListener onFailed productId=" + mProductId + " remain=" + paramString);
			NeteaseStoreLib.onFailed(paramString, mProductId, mCallbackData);
			mGetResult = true;
			mGetSDKResult = true;
			mCurrentCallbackData = 0L;
		}

		@Override
		public void onOderNo(String orderNo) {

			Logging.logInfo(TAG, "PayResultListener onOderNo productId=" + mProductId + " orderNo=" + orderNo);
            NeteaseStoreLib.onOderNo(orderNo, mProductId, mCallbackData);
			this.mOrderNo = orderNo;
		}
        /**
         * Serialises the payment details to JSON and hands them to the SDK under "submitPayment";
         * a JSONException is only printed, so nothing is submitted.
         */
        public static void SubmitPaySuccessRequest(String transactionId,String paymentType,String currencyType,float currencyAmount) {
            Logging.logInfo(TAG, "SubmitPaySuccessRequest");
            JSONObject obj = new JSONObject();
            try {
                obj.put("transactionId", transactionId);
                obj.put("paymentType", paymentType);
                obj.put("currencyType", currencyType);
                obj.put("currencyAmount", currencyAmount);
                NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(), "submitPayment", obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
	}

    public static void pay(final int unitPrice, final String unitName, final String productId, final String currencyType,
                    final int count, final String callbackInfo, final String callbackUrl, final long CallbackData, final long forceCancelData)
    {
      Logging.logInfo(TAG, "Pay called with unitName=" + unitName + " unitPrice=" + unitPrice + " productId=" + productId + " currencyType=" + currencyType + " count=" + count + " callbackInfo=" + callbackInfo  + " callbackUrl=" + callbackUrl);

      final Activity activity = ActivityHelper.getInstance().getActivity();
      // Handles still held from a previous purchase are released before the new ones replace them.
      if (mCurrentCallbackData != 0L)
      {
    	   onClearCallBack(mCurrentCallbackData);
      }
      if (mCurrentCallbackForceCancelData != 0L)
      {
        onClearCallBack(mCurrentCallbackForceCancelData);
      }

      // TapTap builds never reach the SDK: the new handles are loaded into the current fields so
      // ForceCancelProduct fails the purchase with forceCancelData.
      if (m_bTaptapVersion)
      {
        mCurrentProductId = callbackInfo;
        mCurrentCallbackData = CallbackData;
        mCurrentCallbackForceCancelData = forceCancelData;
        ForceCancelProduct();
      }
      else
      {
        // The listener receives callbackInfo as its product id, so native callbacks carry
        // callbackInfo rather than productId.
        NEOnlineHelper.pay(activity, unitPrice, GetProductName(unitName), productId, currencyType, count, callbackInfo, callbackUrl, new PayResultListener(callbackInfo, CallbackData, unitPrice, forceCancelData));
    	}
      mGetResult = false;
      mGetSDKResult = false;
    }
	
	/**
	 * Shared by pay, the listener and the check and cancel methods; "" and 0 mean no pending
	 * product or handle.
	 */
	public static boolean m_bTaptapVersion = false;
	private static String mCurrentProductId = "";
    private static long mCurrentCallbackData = 0L;
    private static long mCurrentCallbackForceCancelData = 0L;
	static boolean mGetResult = false;
    static boolean mGetSDKResult = false;
}
