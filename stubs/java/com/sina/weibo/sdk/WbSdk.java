// Stand-in for the old Weibo SDK entry point (com.sina.weibo.sdk.WbSdk): install keeps the app's
// AuthInfo so the authorisation and share handlers can send the app key to the Weibo client.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
	private static AuthInfo sAuthInfo;

	public static void install(Context context, AuthInfo authInfo) {
		sAuthInfo = authInfo;
	}

	public static AuthInfo getAuthInfo() {
		return sAuthInfo;
	}
}
