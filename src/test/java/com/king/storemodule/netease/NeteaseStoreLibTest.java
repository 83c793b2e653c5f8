/*
 * Runs NeteaseStoreLib purchases end to end. pay starts a buy screen, the test answers it, and the
 * engine calls together with the requests the server received show how the order was placed,
 * failed, delivered, consumed or redelivered. Billing answers paid or unpaid according to
 * Iap.setPaidForTest, and the server can refuse deliveries. reset restores the store flags,
 * billing, server and login in finally.
 */
package com.king.storemodule.netease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.king.candycrush4.MylingActivity;
import com.king.candycrush4.TestApp;
import com.king.netease.NeteaseSdkWrapper;
import com.king.netease.SdkSteps;
import com.netease.nusdk.huawei.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NeteaseStoreLibTest {
	private static final String NAME = "Gold bars small";

	private static List<Integer> requests(StandInServer server) {
		return server.requests().stream().map(r -> r.reqType).collect(Collectors.toList());
	}

	/**
	 * The last two numbers come back in engine calls: the first with order numbers, success and
	 * failure, the second with ForceCancel, as 20 and 21 show below.
	 */
	private static Intent pay(Activity activity, String info, long callbackData) {
		NeteaseStoreLib.pay(600, NAME, "gold.small", "CNY", 1, info, "https://callback.example/pay", callbackData, callbackData + 1);
		return SdkSteps.screen(activity, Constants.REQ_CODE_BUY);
	}

	private static void answerAndAwait(Activity activity, Intent purchase, String engineCall) {
		shadowOf(activity).receiveResult(purchase, Activity.RESULT_OK, purchase);
		// Answering the screen with its own intent accepts the purchase; the result arrives later,
		// so the expected engine call is awaited rather than checked at once.
		SdkSteps.await(() -> TestApp.engineCalls().contains(engineCall));
	}

	private static void reset(Activity activity, StandInServer server) {
		NeteaseStoreLib.ForceCancelProduct();
		NeteaseStoreLib.CheckProduct();
		NeteaseStoreLib.m_bTaptapVersion = false;
		SdkSteps.resetBilling(activity);
		server.clear();
		SdkSteps.logoutAndDrain();
	}

	@Test
	public void payIsOrderedThenCancelledUnpaidOrDeliveredConsumedAndSubmittedPaid() {
		MylingActivity activity = TestApp.start().get();
		StandInServer server = StandInServer.start();
		try {
			SdkSteps.login(activity);
			// Logging in sends requests too, so the list is cleared before paying.
			server.clear();
			Intent purchase = pay(activity, "info-1", 10);
			String order = purchase.getStringExtra(IapClient.EXTRA_DEVELOPER_PAYLOAD);
			assertEquals("gold.small", purchase.getStringExtra(IapClient.EXTRA_PRODUCT_ID));
			// Before the screen is answered, the engine already holds the order id, which is also
			// the buy intent's developer payload.
			assertTrue(TestApp.engineCalls().contains("onOderNo(" + order + ", info-1, 10)"));
			assertFalse(NeteaseStoreLib.IsGetSDKPayResult());
			answerAndAwait(activity, purchase, "onFailed(Order has been canceled!, info-1, 10)");
			assertTrue(NeteaseStoreLib.IsGetSDKPayResult());
			// Unpaid, the order fails as cancelled after a single server request, 181.
			assertEquals(Collections.singletonList(181), requests(server));

			server.clear();
			Iap.setPaidForTest(true);
			purchase = pay(activity, "info-2", 20);
			answerAndAwait(activity, purchase, "onSuccess(success, info-2, 20)");
			// Paid, a second request, 512, follows; the purchase is consumed and submitPayment is
			// logged.
			assertEquals(Arrays.asList(181, 512), requests(server));
			assertEquals(Collections.emptyList(), SdkSteps.owned(activity));
			assertTrue(SdkSteps.logged("NUSDK_huawei", "setData. key = submitPayment"));

			NeteaseStoreLib.ForceCancelProduct();
			// ForceCancel reports the last pay with that pay's second number, 21.
			assertEquals("onFailed(ForceCancel, info-2, 21)", TestApp.engineCalls().get(TestApp.engineCalls().size() - 1));
			assertFalse(NeteaseStoreLib.IsTaptapVersion());
			assertEquals("12X游戏金条", NeteaseStoreLib.GetProductName(NAME));
		} finally {
			reset(activity, server);
		}
	}

	@Test
	public void refusedDeliveryStaysOwnedUntilLoginRedeliversItAndPendingAndTaptapBranches() {
		MylingActivity activity = TestApp.start().get();
		StandInServer server = StandInServer.start();
		try {
			SdkSteps.login(activity);
			Iap.setPaidForTest(true);
			server.setRefuseDeliveries(true);
			Intent purchase = pay(activity, "info-3", 30);
			String order = purchase.getStringExtra(IapClient.EXTRA_DEVELOPER_PAYLOAD);
			answerAndAwait(activity, purchase, "onFailed(fail, info-3, 30)");
			// A refused delivery leaves the purchase owned under its order id.
			assertEquals(Collections.singletonList(order), SdkSteps.owned(activity));

			server.clear();
			NeteaseSdkWrapper.Logout();
			SdkSteps.login(activity);
			SdkSteps.await(() -> SdkSteps.owned(activity).isEmpty());
			// Logging in again redelivers the purchase with a single 512 request, after which it
			// is consumed.
			assertEquals(Collections.singletonList(512), requests(server));

			// CheckProduct reports a pending purchase as got; the screen's later answer is dropped.
			Iap.setPaidForTest(false);
			purchase = pay(activity, "info-4", 40);
			NeteaseStoreLib.CheckProduct();
			answerAndAwait(activity, purchase, "onSuccess(CheckProduct, info-4, 40)");
			assertFalse(TestApp.engineCalls().contains("onFailed(Order has been canceled!, info-4, 40)"));

			server.clear();
			NeteaseStoreLib.m_bTaptapVersion = true;
			NeteaseStoreLib.pay(600, NAME, "gold.small", "CNY", 1, "info-5", "https://callback.example/pay", 50, 51);
			// With m_bTaptapVersion set, pay fails at once with ForceCancel and its second number,
			// 51, and the server receives nothing.
			assertTrue(TestApp.engineCalls().contains("onFailed(ForceCancel, info-5, 51)"));
			assertEquals(Collections.emptyList(), requests(server));
			// An unknown product name gets this fixed string back.
			assertEquals("unkonwn", NeteaseStoreLib.GetProductName("Gold bars tiny"));
		} finally {
			reset(activity, server);
		}
	}
}
