// Stand-in for the old Weibo SDK's access token: the token, the user id and the time (ms) it
// expires. It is valid while the token is not empty and that time is still ahead.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

public class Oauth2AccessToken {
	private final String mToken;
	private final String mUid;
	private final long mExpiresTime;

	public Oauth2AccessToken(String token, String uid, long expiresTime) {
		mToken = token;
		mUid = uid;
		mExpiresTime = expiresTime;
	}

	public String getToken() {
		return mToken;
	}

	public String getUid() {
		return mUid;
	}

	public long getExpiresTime() {
		return mExpiresTime;
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(mToken) && mExpiresTime > System.currentTimeMillis();
	}
}
