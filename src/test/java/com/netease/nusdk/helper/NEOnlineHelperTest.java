package com.netease.nusdk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.IapClient;
import com.king.candycrush4.MylingActivity;
import com.king.candycrush4.TestApp;
import com.king.netease.SdkSteps;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.huawei.stub.ChargerImpl;
import com.netease.nusdk.huawei.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NEOnlineHelperTest {

	/** What the charger answered one payment: "order:<id>", then "failed:<msg>" or "success:<msg>". */
	private static final class Answers implements NEOnlinePayResultListener {
		final List<String> got = new ArrayList<>();

		@Override
		public void onSuccess(String msg) {
			got.add("success:" + msg);
		}

		@Override
		public void onFailed(String msg) {
			got.add("failed:" + msg);
		}

		@Override
		public void onOderNo(String orderNo) {
			got.add("order:" + orderNo);
		}
	}

	/** Answers the purchase screen of the payment just started; returns what the charger was given. */
	private static PayInfo cancelled(Activity activity, Answers answers) {
		Intent purchase = SdkSteps.screen(activity, Constants.REQ_CODE_BUY);
		shadowOf(activity).receiveResult(purchase, Activity.RESULT_OK, purchase);
		SdkSteps.await(() -> answers.got.size() == 2);
		assertEquals("order:" + purchase.getStringExtra(IapClient.EXTRA_DEVELOPER_PAYLOAD), answers.got.get(0));
		assertEquals("failed:Order has been canceled!", answers.got.get(1));
		assertEquals(ChargerImpl.payInfo.mProductId, purchase.getStringExtra(IapClient.EXTRA_PRODUCT_ID));
		answers.got.clear();
		return ChargerImpl.payInfo;
	}

	private static void assertPay(PayInfo info, boolean isCharge, String productId, int unitPrice, int count, String callbackInfo, String callbackUrl) {
		assertEquals(isCharge, info.isCharge);
		assertEquals(productId, info.mProductId);
		assertEquals(unitPrice, info.unitPrice);
		assertEquals(count, info.defaultCount);
		assertEquals(callbackInfo, info.callbackInfo);
		assertEquals(callbackUrl, info.callbackUrl);
	}

	@Test
	public void chargePaysAndExtensionsReachTheHuaweiAdapter() {
		MylingActivity activity = TestApp.start().get();
		StandInServer server = StandInServer.start();
		Answers answers = new Answers();
		try {
			SdkSteps.login(activity);
			server.clear();
			NEOnlineHelper.charge(activity, "order-c", 300, 10, "user-key", "role-1", answers);
			assertPay(cancelled(activity, answers), true, null, 300, 1, "order-c", null);
			NEOnlineHelper.pay(activity, 200, "order-p", 3, "prod.p", "Prod P", answers);
			assertPay(cancelled(activity, answers), false, "prod.p", 200, 3, "order-p", null);
			NEOnlineHelper.payExtend(activity, 100, "order-e", "prod.e", "https://notify.example/e", "Prod E", "desc", 2, "subject-e", "other-e", answers);
			assertPay(cancelled(activity, answers), false, "prod.e", 100, 2, "subject-e", "https://notify.example/e");
			NEOnlineHelper.payExtend(activity, 100, "order-f", "prod.f", "Prod F", 1, "subject-f", "https://callback.example/f", answers);
			assertPay(cancelled(activity, answers), false, "prod.f", 100, 1, "subject-f", "https://callback.example/f");
			assertEquals(Collections.nCopies(4, 181), server.requests().stream().map(r -> r.reqType).collect(Collectors.toList()));

			assertNull(NEOnlineHelper.extend(activity, "anything", new HashMap<String, String>()));
			assertTrue(NEOnlineHelper.isMusicEnabled(activity));
			NEOnlineHelper.callCommonApi(activity, "openPage", "{\"page\":1}", new NECommonApiListener() {
			});
			assertTrue(SdkSteps.logged("NUSDK_huawei", "callCommonApi: apiName = openPage apiArgs = {\"page\":1}"));
			NEOnlineHelper.setPayResultExtendListener(activity, new NEPayResultExtendListener() {
			});
			assertEquals("2.3.0", NEOnlineHelper.getSdkVersion());
		} finally {
			server.clear();
			SdkSteps.logoutAndDrain();
		}
	}
}
