/*
 * Drives NeteaseSdkWrapper through the HMS account screens and reads back three things: the events
 * it queues, the data calls logged under the NUSDK_huawei tag, and its channel id. The wrapper
 * keeps its state in static fields, so each test restores it in finally through
 * SdkSteps.logoutAndDrain for the tests that follow. Events are compared as lists of integer type
 * ids, taken from SdkEvent.type on one side and from GetEventTypeId on the other.
 */
package com.king.netease;

import static com.king.netease.SdkEvent.EventType.CLOSE_EVENT;
import static com.king.netease.SdkEvent.EventType.LOGIN_EVENT_SUCCESS;
import static com.king.netease.SdkEvent.EventType.LOGOUT_EVENT;
import static com.king.netease.SdkEvent.EventType.NO_EXIT_EVENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.king.candycrush4.MylingActivity;
import com.king.candycrush4.TestApp;
import com.netease.nusdk.huawei.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NeteaseSdkWrapperTest {

	private static List<Integer> types(SdkEvent... events) {
		return Arrays.stream(events).map(e -> e.type).collect(Collectors.toList());
	}

	private static List<Integer> types(SdkEvent.EventType... types) {
		return Arrays.stream(types).map(SdkEvent.EventType::GetEventTypeId).collect(Collectors.toList());
	}

	@Test
	public void loginEventsLogoutExitAndDataReachTheHuaweiChannel() {
		MylingActivity activity = TestApp.start().get();
		NeteaseSdkWrapper wrapper = new NeteaseSdkWrapper();
		try {
			// Starting the activity already initialises the SDK, as this log line shows.
			assertTrue(SdkSteps.logged("MylingActivity", "1 init response tag = success value = init success"));

			SdkSteps.login(activity);
			assertTrue(NeteaseSdkWrapper.IsLogined());
			assertTrue(NeteaseSdkWrapper.HasEventSuccess());
			// A login through Login() is held back: pollEvents returns null until ClearEventList
			// is called, and after that the success event comes out.
			assertNull(wrapper.pollEvents());
			NeteaseSdkWrapper.ClearEventList();
			SdkEvent[] events = wrapper.pollEvents();
			assertEquals(types(LOGIN_EVENT_SUCCESS), types(events));
			AuthAccount account = AccountAuthManager.getAuthResult();
			assertEquals("12", events[0].loginSuccessEventData.channelId);
			assertEquals(account.getOpenId(), events[0].loginSuccessEventData.channelUserId);
			assertEquals(account.getDisplayName(), events[0].loginSuccessEventData.userName);
			// The access token is Base64 text, and its decoded JSON carries the same open id, as
			// playerId.
			String session = new String(Base64.decode(events[0].loginSuccessEventData.accessToken, Base64.DEFAULT));
			assertTrue(session, session.contains("\"playerId\":\"" + account.getOpenId() + "\""));

			NeteaseSdkWrapper.Logout();
			NeteaseSdkWrapper.SwitchAccount();
			wrapper.logout();
			NeteaseSdkWrapper.Exit();
			NeteaseSdkWrapper.CloseSDKLoginUI();
			// Logout, SwitchAccount and logout() each queue a logout event; Exit queues
			// NO_EXIT_EVENT, and closing the login UI queues CLOSE_EVENT.
			assertEquals(types(LOGOUT_EVENT, LOGOUT_EVENT, LOGOUT_EVENT, NO_EXIT_EVENT, CLOSE_EVENT), types(wrapper.pollEvents()));
			assertFalse(wrapper.isLogined());

			// A login through open() is not held back.
			wrapper.open(true);
			SdkSteps.answer(activity, Constants.REQ_CODE_LOGIN, null);
			assertFalse(NeteaseSdkWrapper.HasEventSuccess());
			assertEquals(types(LOGIN_EVENT_SUCCESS), types(wrapper.pollEvents()));

			ShadowLog.clear();
			NeteaseSdkWrapper.SetRoleData("role-7", "s1", "server one", "2", "30");
			NeteaseSdkWrapper.CreateRoleData("role-7");
			NeteaseSdkWrapper.SubmitPaySuccessRequest("tx-1", "baochuan", "CNY", 6f);
			NeteaseSdkWrapper.SetRegisterWithAccount("acc");
			NeteaseSdkWrapper.SetLoginWithAccount("acc");
			NeteaseSdkWrapper.SubmitEvent("level_up");
			NeteaseSdkWrapper.ShowUserCenter();
			List<String> channel = ShadowLog.getLogsForTag("NUSDK_huawei").stream().map(l -> l.msg).collect(Collectors.toList());
			// SetRoleData logs three entries: the role id, enterServer and levelup. Each later
			// call logs one data key, in the order the calls were made.
			assertEquals(Arrays.asList("setRoleData. roleId = role-7", "setData. key = enterServer", "setData. key = levelup",
					"setData. key = createrole", "setData. key = submitPayment", "setData. key = submitReg",
					"setData. key = submitlogin", "setData. key = submitEvent", "setData. key = userCenter"), channel);
			assertEquals("Error: unsupported key", wrapper.getCurrentAvatar());
			assertEquals("Error: unsupported key", NeteaseSdkWrapper.getUserTicket());

			// The channel id 12 is joined with the sub-channel meta-data; the next test shows a
			// plain 12 when that value is "0" or missing.
			assertEquals("12_34", NeteaseSdkWrapper.GetChannelId());
			// The time string has the shape year-month-day hour:minute-second, with one- or
			// two-digit fields after the year.
			assertTrue(NeteaseSdkWrapper.GetSystemTime().matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}-\\d{1,2}"));
			NeteaseSdkWrapper.ShowToast("network down");
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("network down", ShadowToast.getTextOfLatestToast());
		} finally {
			SdkSteps.logoutAndDrain();
		}
	}

	@Test
	public void refusedSignInFails7021AsksAgainAndNoSubChannelKeepsTheChannelId() {
		MylingActivity activity = TestApp.start().get();
		NeteaseSdkWrapper wrapper = new NeteaseSdkWrapper();
		Bundle meta = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
		Object subChannel = meta.get("com.sub.channelid");
		try {
			NeteaseSdkWrapper.init();
			NeteaseSdkWrapper.Login();
			// Status code 7021 leaves the SDK open and brings the login screen up again, and the
			// next answer consumes that screen. An empty intent then ends the login as a failure,
			// and the failed login queues no event.
			SdkSteps.answer(activity, Constants.REQ_CODE_LOGIN, new Intent().putExtra("statusCode", 7021));
			assertTrue(NeteaseSdkWrapper.mSDKOpened);
			SdkSteps.answer(activity, Constants.REQ_CODE_LOGIN, new Intent());
			assertTrue(SdkSteps.logged("NeteaseSdkWrapper", "Login failed"));
			assertFalse(NeteaseSdkWrapper.mSDKOpened);
			assertFalse(NeteaseSdkWrapper.IsLogined());
			assertNull(wrapper.pollEvents());

			// The sub-channel is left out of the channel id when it is "0" and when it is absent.
			meta.putString("com.sub.channelid", "0");
			assertEquals("12", NeteaseSdkWrapper.GetChannelId());
			meta.remove("com.sub.channelid");
			assertEquals("12", NeteaseSdkWrapper.GetChannelId());
		} finally {
			// The meta-data is package state shared with later tests, so the saved Integer is put
			// back.
			meta.putInt("com.sub.channelid", (Integer) subChannel);
			SdkSteps.logoutAndDrain();
		}
	}
}
