/*
 * Calls MylingActivity's static helpers after a normal start. It covers the manifest values, item
 * names by id, the text filter, charge reporting, and the web view dialog with its closed-webview
 * mark.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaticsTest {

	@Test
	public void manifestItemAndTextStatics() {
		TestApp.start();
		assertEquals(10086, MylingActivity.GetSDKAppId());
		assertFalse(MylingActivity.isApkInDebug());
		assertEquals(0, MylingActivity.GetNotchSafeShift());

		// GetItemName and GetItemNameByID agree for 12006 but differ for 65003. Both fall back to
		// No Item Name for an id they do not know.
		assertEquals("Lollipophammer X1", MylingActivity.GetItemName(12006));
		assertEquals("Lollipophammer X1", MylingActivity.GetItemNameByID(12006));
		assertEquals("Lollipophammer", MylingActivity.GetItemName(65003));
		assertEquals("uselollipop", MylingActivity.GetItemNameByID(65003));
		assertEquals("No Item Name", MylingActivity.GetItemName(1));
		assertEquals("No Item Name", MylingActivity.GetItemNameByID(1));

		// stringFilter returns either the whole text or an empty string. Two Chinese characters
		// alone give empty, while ab followed by one Chinese character is kept whole.
		assertEquals("", MylingActivity.stringFilter("汉字"));
		assertEquals("ab汉", MylingActivity.stringFilter("ab汉"));

		// OnChargeRequest keeps the order id and currency in static fields. A request with every
		// field empty or zero must not throw.
		MylingActivity.OnChargeRequest("order-9", "iap", 6.0, "CNY", 60, "huawei");
		assertEquals("order-9", MylingActivity.msOrderId);
		assertEquals("CNY", MylingActivity.msCurrencyType);
		MylingActivity.OnChargeSuccess("order-9");
		MylingActivity.OnChargeRequest("", "", 0.0, "", 0, "");
	}

	@Test
	public void closingTheBoltrendWebViewIsReportedUntilCleared() {
		TestApp.start();
		MylingActivity.OpenBoltrendWebView("https://www.game-publisher.example/event.html", false);
		TestApp.idle(10);
		// The dialog's content holds a layout whose first child is the close button and whose
		// second child is the WebView loading the given address.
		Dialog dialog = ShadowDialog.getLatestDialog();
		ViewGroup layout = dialog.findViewById(android.R.id.content);
		layout = (ViewGroup) layout.getChildAt(0);
		assertEquals("https://www.game-publisher.example/event.html", shadowOf((WebView) layout.getChildAt(1)).getLastLoadedUrl());
		assertFalse(MylingActivity.IsBackFromClosedWebView());

		Button close = (Button) layout.getChildAt(0);
		assertEquals("关闭", close.getText().toString());
		close.performClick();
		TestApp.idle(10);
		assertFalse(dialog.isShowing());
		// Reading the mark does not clear it; only ClearBackFromClosedWebViewMark does.
		assertTrue(MylingActivity.IsBackFromClosedWebView());
		assertTrue(MylingActivity.IsBackFromClosedWebView());
		MylingActivity.ClearBackFromClosedWebViewMark();
		assertFalse(MylingActivity.IsBackFromClosedWebView());
	}
}
