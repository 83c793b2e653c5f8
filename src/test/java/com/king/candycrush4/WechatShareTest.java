/*
 * Checks sharing through the WeChat OpenSDK. The second test swaps MylingActivity's static api
 * field for a proxy that records the argument of every send call and then hands the call on, so
 * each request can be read back by its index in sent. finally restores the field and resets the
 * share-back flag.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.king.netease.NeteaseSdkWrapper;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WechatShareTest {

	@Test
	public void withoutWechatTheImageShareIsRefused() {
		TestApp.start();

		// With no WeChat client installed on the device, the image share returns false and a toast
		// is shown once the looper runs.
		assertFalse(MylingActivity.IsWXInstalled());
		assertFalse(MylingActivity.ShareImageToWechat(1));
		TestApp.idle(10);
		assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharesReachTheWechatApiAndTheReturnIsFlagged() throws Exception {
		ActivityController<MylingActivity> controller = TestApp.start();
		MylingActivity activity = controller.get();
		Field apiField = MylingActivity.class.getDeclaredField("api");
		apiField.setAccessible(true);
		final IWXAPI api = (IWXAPI) apiField.get(null);
		final List<Object> sent = new ArrayList<>();
		// Records what reaches the served OpenSDK and hands it on.
		apiField.set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
				(proxy, method, args) -> {
					// Only methods whose names start with send are recorded. Their first argument
					// is the request or response being sent.
					if (method.getName().startsWith("send")) {
						sent.add(args[0]);
					}
					return method.invoke(api, args);
				}));
		try {
			// The renderer hands the saved frame over on the UI thread; type 0 is a WeChat chat.
			Bitmap frame = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
			// The frame goes out as a chat message. The full image keeps its 300 px height, the
			// thumbnail is a JPEG of 150 by 150, and the frame is recycled afterwards.
			activity.ShareBitmapToWeChat(frame);
			SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
			assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
			byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
			assertEquals(300, BitmapFactory.decodeByteArray(image, 0, image.length).getHeight());
			assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {req.message.thumbData[0], req.message.thumbData[1]});
			Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
			assertEquals(150, thumb.getWidth());
			assertEquals(150, thumb.getHeight());
			assertTrue(frame.isRecycled());

			// Coming back from WeChat after the share raises the share-back flag once.
			controller.pause().stop().restart().start().resume();
			assertTrue(NeteaseSdkWrapper.IsShareBackFromWechat());
			assertTrue(MylingActivity.IsShareOver());
			assertFalse(MylingActivity.IsShareOver());

			MylingActivity.ShareContentToWechat("invite code 42");
			SendMessageToWX.Req text = (SendMessageToWX.Req) sent.get(1);
			assertEquals("invite code 42", ((WXTextObject) text.message.mediaObject).text);

			// A request from WeChat arrives as a new intent; the answer carries its transaction.
			GetMessageFromWX.Req fromWechat = new GetMessageFromWX.Req();
			fromWechat.transaction = "tx-7";
			Bundle extras = new Bundle();
			fromWechat.toBundle(extras);
			controller.newIntent(new Intent().putExtras(extras));
			MylingActivity.GetFromWechat("answer");
			GetMessageFromWX.Resp resp = (GetMessageFromWX.Resp) sent.get(2);
			assertEquals("tx-7", resp.transaction);
			assertEquals("answer", ((WXTextObject) resp.message.mediaObject).text);

			Bitmap tall = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
			// With false as the second argument, a 200 by 300 bitmap comes back cropped to a 200
			// by 200 square, the size of its shorter side.
			byte[] square = MylingActivity.bmpToByteArray(tall, false);
			Bitmap cropped = BitmapFactory.decodeByteArray(square, 0, square.length);
			assertEquals(200, cropped.getWidth());
			assertEquals(200, cropped.getHeight());
		} finally {
			// api is static, so it is put back even when an assertion fails.
			apiField.set(null, api);
			NeteaseSdkWrapper.ResetShareFromWechat();
		}
	}
}
