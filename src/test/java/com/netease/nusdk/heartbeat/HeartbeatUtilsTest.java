package com.netease.nusdk.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.king.candycrush4.MylingActivity;
import com.king.candycrush4.TestApp;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.heartbeat.bean.HeartBean;
import com.netease.nusdk.heartbeat.bean.HeartbeatConfig;
import com.netease.nusdk.helper.NEOnlineHelper;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlinePayResultListener;
import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.huawei.stub.UserManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatUtilsTest {
	private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	private final NEOnlineUser user = new NEOnlineUser("12", "u1", "nick", "token");
	private NEOnlineLoginListener previous;
	private MylingActivity activity;
	private StandInServer server;
	private ShadowApplication app;

	@Before
	public void setUp() {
		activity = TestApp.start().get();
		server = StandInServer.start();
		app = shadowOf(activity.getApplication());
		previous = UserManagerImpl.getLoginListener();
		NEOnlineHelper.setLoginListener(activity, new NEOnlineLoginListener() {
			public void onLoginSuccess(NEOnlineUser u, Object custom) {
				events.add("success " + custom);
			}

			public void onLoginFailed(String message, Object custom) {
				events.add("failed " + message + " " + custom);
			}

			public void onLogout(Object custom) {
				events.add("logout " + custom);
			}

			public void onSwitchAccount(NEOnlineUser u, Object custom) {
			}
		});
	}

	@After
	public void tearDown() {
		HeartbeatUtils.stopHeartbeatService(activity);
		new UserManagerImpl().setUserListener(activity, previous);
		server.clear();
		HeartbeatUtils.mOpenId = HeartbeatUtils.mChannelId = HeartbeatUtils.mPubId = HeartbeatUtils.mDeveloperId = 0;
		HeartbeatUtils.mTicket = HeartbeatConfig.TICKET = "";
		HeartbeatUtils.isRealname = false;
	}

	private void cais(boolean verified) {
		HeartbeatUtils.nusdkCais(activity, "u1", "o1", "un1", "session", verified, verified ? "2010-01-01" : "", 14, 0, user, "custom");
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			TestApp.idle(10);
		}
		assertTrue(done.getAsBoolean());
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
	}

	private DialogFragment tip(String tag) {
		return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
	}

	private View view(String tag, String id) {
		return tip(tag).getView().findViewById(ResourceUtils.getResourceId(activity, id));
	}

	private String content(String tag) {
		return ((TextView) view(tag, "content")).getText().toString();
	}

	@Test
	public void caisTicketStartsTheHeartbeatOnceUntilStopped() throws Exception {
		cais(true);
		await(() -> alarms().getScheduledAlarms().size() == 1);
		assertEquals("[success custom]", events.toString());
		assertEquals("[sdk-server.example/nusdk [462], heartbeat.example/cais/startGame, heartbeat.example/cais/startGame]",
				server.requests().toString());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
		assertEquals(60000, alarm.interval);
		Intent service = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(HeartbeatServices.class.getName(), service.getComponent().getClassName());
		assertEquals("12", service.getStringExtra("channelId"));
		assertEquals(Arrays.asList(HeartbeatUtils.broadcastReceiver), app.getReceiversForIntent(new Intent("OutTime_12")));

		HeartbeatUtils.startHeartbeatService(activity);
		assertEquals(1, alarms().getScheduledAlarms().size());
		assertEquals(Arrays.asList(HeartbeatUtils.broadcastReceiver), app.getReceiversForIntent(new Intent("InCais_12")));

		HeartbeatUtils.stopHeartbeatService(activity);
		assertTrue(alarms().getScheduledAlarms().isEmpty());
		assertFalse(app.hasReceiverForIntent(new Intent("InCais_12")));
	}

	@Test
	public void caisRefusalsShowTipsOrReportLoginFailed() throws Exception {
		server.setHeartStatus(140009);
		cais(true);
		await(() -> tip("NeUserOutTime") != null);
		assertEquals(ResourceUtils.getString(activity, "ne_sh_user_cais_time_period_content"), content("NeUserOutTime"));
		view("NeUserOutTime", "btn_agree").performClick();
		await(() -> tip("NeUserOutTime") == null);
		assertEquals("[failed login failed nu_cais_limited_time]", events.toString());

		server.setHeartStatus(140010);
		cais(false);
		await(() -> tip("NeUserTimeUp") != null);
		assertEquals(ResourceUtils.getString(activity, "ne_sh_not_real_name_auth_content"), content("NeUserTimeUp"));

		server.setHeartStatus(140011);
		cais(true);
		await(() -> events.size() == 2);
		server.setRefuseTickets(true);
		cais(true);
		await(() -> events.size() == 3);
		server.setRefuseTickets(false);
		server.setHeartbeatPage("<html>502 Bad Gateway</html>");
		cais(true);
		await(() -> events.size() == 4);
		assertEquals("[failed login failed nu_cais_limited_time, failed cais queryHeart failed custom, "
				+ "failed get auth ticket failed custom, failed cais queryHeart failed custom]", events.toString());
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void heartbeatServiceBroadcastsTipsWhoseButtonLogsOut() throws Exception {
		cais(true);
		await(() -> alarms().getScheduledAlarms().size() == 1);
		Intent service = shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent();
		// On a device the receiver is called with the context that registered it (the activity it
		// casts); Robolectric calls it with the sender's ContextImpl. So the test delivers as a device.
		IntentFilter filter = app.getRegisteredReceivers().stream()
				.filter(w -> w.broadcastReceiver == HeartbeatUtils.broadcastReceiver).findFirst().get().intentFilter;
		activity.unregisterReceiver(HeartbeatUtils.broadcastReceiver);
		for (int status : new int[] {140009, 140010}) {
			server.setHeartStatus(status);
			int sent = app.getBroadcastIntents().size();
			// The second start comes as after a sticky restart: with no intent.
			Robolectric.buildService(HeartbeatServices.class, service).create().get().onStartCommand(status == 140010 ? null : service, 0, 1);
			await(() -> app.getBroadcastIntents().size() == sent + 1);
		}
		activity.registerReceiver(HeartbeatUtils.broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		List<Intent> sent = app.getBroadcastIntents();
		assertEquals("OutTime_12", sent.get(sent.size() - 2).getAction());
		assertEquals("InCais_12", sent.get(sent.size() - 1).getAction());
		for (Intent intent : sent.subList(sent.size() - 2, sent.size())) {
			assertTrue(filter.hasAction(intent.getAction()));
			HeartbeatUtils.broadcastReceiver.onReceive(activity, intent);
		}
		TestApp.idle(100);
		assertEquals(ResourceUtils.getString(activity, "ne_sh_user_cais_time_period_content"), content("NeUserOutTime"));
		assertEquals(ResourceUtils.getString(activity, "ne_sh_in_cais_content"), content("NeUserInCais"));

		view("NeUserInCais", "btn_agree").performClick();
		TestApp.idle(100);
		assertEquals("[success custom, logout nu_cais_time_out]", events.toString());
		assertNull(tip("NeUserOutTime"));
		assertNull(tip("NeUserInCais"));
		assertTrue(alarms().getScheduledAlarms().isEmpty());
		assertFalse(app.hasReceiverForIntent(new Intent("OutTime_12")));
	}

	@Test
	public void payCheckPassesOrShowsTheLimitTip() throws Exception {
		cais(true);
		await(() -> events.size() == 1);
		PayInfo pay = new PayInfo();
		pay.payCallback = new NEOnlinePayResultListener() {
			public void onSuccess(String msg) {
				events.add("paid " + msg);
			}

			public void onFailed(String msg) {
				events.add("pay failed " + msg);
			}

			public void onOderNo(String orderNo) {
			}
		};
		List<HeartBean> passed = Collections.synchronizedList(new ArrayList<HeartBean>());
		HeartbeatUtils.payCheck(activity, pay, true, passed::add, 6f);
		await(() -> passed.size() == 1);
		assertEquals(200, passed.get(0).getStatus());

		server.setPayCheckStatus(140015);
		HeartbeatUtils.payCheck(activity, pay, true, passed::add, 50f);
		await(() -> tip("NePayTipsFragment") != null);
		assertEquals(ResourceUtils.getString(activity, "ne_sh_pay_tips_pay_content_two"), content("NePayTipsFragment"));
		assertEquals(View.VISIBLE, view("NePayTipsFragment", "account").getVisibility());
		Spanned price = (Spanned) ((TextView) view("NePayTipsFragment", "price")).getText();
		assertEquals("6.0元", price.toString());
		ForegroundColorSpan red = price.getSpans(0, price.length(), ForegroundColorSpan.class)[0];
		assertEquals(0xFFE60012, red.getForegroundColor());
		assertEquals(3, price.getSpanEnd(red));
		view("NePayTipsFragment", "close").performClick();
		await(() -> tip("NePayTipsFragment") == null);
		server.setHeartbeatPage("<html>502 Bad Gateway</html>");
		HeartbeatUtils.payCheck(activity, pay, true, passed::add, 6f);
		await(() -> tip("NePayTipsFragment") != null);
		view("NePayTipsFragment", "close").performClick();
		await(() -> tip("NePayTipsFragment") == null);

		int requests = server.requests().size();
		HeartbeatUtils.payCheck(activity, pay, false, passed::add, 50f);
		await(() -> tip("NePayTipsFragment") != null);
		assertEquals(ResourceUtils.getString(activity, "ne_sh_pay_tips_pay_content_zero"), content("NePayTipsFragment"));
		assertEquals(View.GONE, view("NePayTipsFragment", "account").getVisibility());
		view("NePayTipsFragment", "btn_agree").performClick();
		await(() -> tip("NePayTipsFragment") == null);
		assertEquals(requests, server.requests().size());
		assertEquals(1, passed.size());
		assertEquals("[success custom, pay failed cais limited, pay failed cais limited, pay failed cais limited]", events.toString());
	}
}
