// Stand-in for the old Weibo SDK's single-sign-on handler: authorize opens the Weibo client's
// authorisation screen for a result, and authorizeCallBack turns that result into a token, a
// cancel or a failure for the listener.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
	public static final int REQUEST_CODE = 32973;
	public static final String WEIBO_PACKAGE = "com.sina.weibo";
	public static final String ACTION_AUTHORIZE = "com.sina.weibo.action.AUTHORIZE";
	public static final String EXTRA_APP_KEY = "appKey";
	public static final String EXTRA_REDIRECT_URI = "redirectUri";
	public static final String EXTRA_SCOPE = "scope";
	public static final String EXTRA_ACCESS_TOKEN = "access_token";
	public static final String EXTRA_EXPIRES_IN = "expires_in";
	public static final String EXTRA_UID = "uid";
	public static final String EXTRA_ERROR = "error";

	private final Activity mActivity;
	private WbAuthListener mListener;

	public SsoHandler(Activity activity) {
		mActivity = activity;
	}

	public void authorize(WbAuthListener listener) {
		mListener = listener;
		AuthInfo authInfo = WbSdk.getAuthInfo();
		Intent intent = new Intent(ACTION_AUTHORIZE);
		intent.setPackage(WEIBO_PACKAGE);
		if (authInfo != null) {
			intent.putExtra(EXTRA_APP_KEY, authInfo.getAppKey());
			intent.putExtra(EXTRA_REDIRECT_URI, authInfo.getRedirectUrl());
			intent.putExtra(EXTRA_SCOPE, authInfo.getScope());
		}
		try {
			mActivity.startActivityForResult(intent, REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
			// Without the Weibo client, this stub only reports a failure to the listener, whereas
			// the Weibo SDK's authorize falls back to its web authorisation page.
			listener.onFailure(new WbConnectErrorMessage("Weibo client not installed"));
		}
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || mListener == null) {
			return;
		}
		if (resultCode == Activity.RESULT_CANCELED) {
			mListener.cancel();
			return;
		}
		String token = data != null ? data.getStringExtra(EXTRA_ACCESS_TOKEN) : null;
		if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(token)) {
			long expiresIn = Long.parseLong(data.getStringExtra(EXTRA_EXPIRES_IN));
			mListener.onSuccess(new Oauth2AccessToken(token, data.getStringExtra(EXTRA_UID),
					System.currentTimeMillis() + expiresIn * 1000));
			return;
		}
		String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
		mListener.onFailure(new WbConnectErrorMessage(TextUtils.isEmpty(error) ? "authorization failed" : error));
	}
}
