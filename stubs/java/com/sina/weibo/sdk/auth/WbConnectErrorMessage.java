// Stand-in for the old Weibo SDK's authorisation error.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
	private final String mErrorMessage;

	public WbConnectErrorMessage(String errorMessage) {
		mErrorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}
}
