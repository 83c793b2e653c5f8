/*
 * Helpers that the SDK and store tests share. Each started screen is found by its request code,
 * answered with RESULT_OK and followed by idling, and conditions that only become true later are
 * polled. login chains init, Login, accepting the login screen and waiting for the logged-in flag;
 * the billing helpers read and consume what the billing client holds as owned.
 */
package com.king.netease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.netease.nusdk.huawei.utils.Constants;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the SDK tests share: answering the HMS screens, waiting, logging in and putting state back. */
public final class SdkSteps {

	private SdkSteps() {
	}

	/** Idles the main looper until done holds (ComReq answers from a background thread). */
	public static void await(BooleanSupplier done) {
		// Runs at most 300 rounds of idling plus a 10 ms sleep, about three seconds, then one last
		// idle picks up work posted after the final check.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Waits for the screen started for requestCode and returns its intent. */
	public static Intent screen(Activity activity, int requestCode) {
		ShadowActivity shadow = shadowOf(activity);
		// Peeking leaves the started request in place until its request code matches; getNext then
		// takes it off, so a later call waits for the next screen.
		await(() -> shadow.peekNextStartedActivityForResult() != null
				&& shadow.peekNextStartedActivityForResult().requestCode == requestCode);
		return shadow.getNextStartedActivityForResult().intent;
	}

	/** Answers the screen started for requestCode with data (null: the screen's own intent, i.e. accepted). */
	public static void answer(Activity activity, int requestCode, Intent data) {
		Intent screen = screen(activity, requestCode);
		// The result code is always RESULT_OK; refusals and failures are carried by the data
		// intent, such as a statusCode extra.
		shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, data == null ? screen : data);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void login(Activity activity) {
		NeteaseSdkWrapper.init();
		NeteaseSdkWrapper.Login();
		answer(activity, Constants.REQ_CODE_LOGIN, null);
		await(() -> NeteaseSdkWrapper.mLogined);
	}

	/** Logs out and empties the wrapper's queue and hold list. */
	public static void logoutAndDrain() {
		NeteaseSdkWrapper.Logout();
		NeteaseSdkWrapper.ClearEventList();
		NeteaseSdkWrapper.GetEventQueue().clear();
		// Resets mManualOpen as well, along with the logged-in state and both event lists.
		NeteaseSdkWrapper.mManualOpen = false;
	}

	public static boolean logged(String tag, String msg) {
		// The whole message must match exactly, not just a substring.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	/** The developer payloads (server order ids) of the purchases the billing stand-in holds as owned. */
	public static List<String> owned(Activity activity) {
		OwnedPurchasesReq req = new OwnedPurchasesReq();
		req.setPriceType(0);
		List<String> data = Iap.getIapClient(activity).obtainOwnedPurchases(req).getResult().getInAppPurchaseDataList();
		// Each JSON purchase record in the returned list is replaced in place by its developer
		// payload.
		data.replaceAll(json -> {
			try {
				return new InAppPurchaseData(json).getDeveloperPayload();
			} catch (org.json.JSONException e) {
				throw new AssertionError(e);
			}
		});
		return data;
	}

	/** Consumes what a test left owned and sets billing back to unpaid. */
	public static void resetBilling(Activity activity) {
		// Billing is set to unpaid first, then every owned purchase is consumed by its token, and
		// the final check proves none is left.
		Iap.setPaidForTest(false);
		IapClient client = Iap.getIapClient(activity);
		OwnedPurchasesReq req = new OwnedPurchasesReq();
		req.setPriceType(0);
		for (String json : client.obtainOwnedPurchases(req).getResult().getInAppPurchaseDataList()) {
			try {
				ConsumeOwnedPurchaseReq consume = new ConsumeOwnedPurchaseReq();
				consume.setPurchaseToken(new InAppPurchaseData(json).getPurchaseToken());
				client.consumeOwnedPurchase(consume);
			} catch (org.json.JSONException e) {
				throw new AssertionError(e);
			}
		}
		assertEquals(0, owned(activity).size());
	}
}
