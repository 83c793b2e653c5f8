package com.netease.nusdk.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.king.candycrush4.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HttpsUtilsTest {

	@After
	public void tearDown() {
		StandInServer.start().clear();
	}

	@Test
	public void getReturnsTheBodyOrNullWhenUnreachable() {
		TestApp.start();
		StandInServer server = StandInServer.start();
		server.setNetworkStatus("up");
		int before = server.requests().size();
		assertEquals("up", HttpsUtils.executeHttpGet("https://api.game-server.example/ccfjson/network_status.php"));
		assertEquals("api.game-server.example/ccfjson/network_status.php", server.requests().get(before).toString());
		assertNull(HttpsUtils.executeHttpGet("https://unreachable.example/ccfjson/network_status.php"));
	}
}
