// Stand-in for the old Weibo SDK's share handler: shareMessage opens the Weibo client's share
// screen with the message in extras; the client comes back to the activity with a result code
// extra, which doResultIntent hands to the callback.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
	public static final String WEIBO_PACKAGE = "com.sina.weibo";
	public static final String ACTION_SHARE = "com.sina.weibo.action.SHARE";
	public static final String EXTRA_APP_KEY = "_weibo_app_key";
	public static final String EXTRA_CALLER_PACKAGE = "_weibo_caller_package";
	public static final String EXTRA_TEXT = "_weibo_text";
	public static final String EXTRA_TITLE = "_weibo_title";
	public static final String EXTRA_ACTION_URL = "_weibo_action_url";
	public static final String EXTRA_IMAGE = "_weibo_image";
	public static final String EXTRA_RESP_ERRCODE = "_weibo_resp_errcode";
	public static final int ERR_OK = 0;
	public static final int ERR_CANCEL = 1;
	public static final int ERR_FAIL = 2;

	private final Activity mActivity;
	private String mAppKey;

	public WbShareHandler(Activity activity) {
		mActivity = activity;
	}

	public void registerApp() {
		mAppKey = WbSdk.getAuthInfo() != null ? WbSdk.getAuthInfo().getAppKey() : null;
	}

	/**
	 * The clientOnly argument is ignored here: without the Weibo client, this stub only logs a
	 * warning and no callback follows, whereas the Weibo SDK can open its web share page when
	 * clientOnly is false.
	 */
	public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
		Intent intent = new Intent(ACTION_SHARE);
		intent.setPackage(WEIBO_PACKAGE);
		intent.putExtra(EXTRA_APP_KEY, mAppKey);
		intent.putExtra(EXTRA_CALLER_PACKAGE, mActivity.getPackageName());
		if (message.textObject != null) {
			intent.putExtra(EXTRA_TEXT, message.textObject.text);
			intent.putExtra(EXTRA_TITLE, message.textObject.title);
			intent.putExtra(EXTRA_ACTION_URL, message.textObject.actionUrl);
		}
		if (message.imageObject != null) {
			intent.putExtra(EXTRA_IMAGE, message.imageObject.imageData);
		}
		try {
			mActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.w("WbShareHandler", "Weibo client not installed");
		}
	}

	public void doResultIntent(Intent intent, WbShareCallback callback) {
		if (intent == null || !intent.hasExtra(EXTRA_RESP_ERRCODE)) {
			return;
		}
		switch (intent.getIntExtra(EXTRA_RESP_ERRCODE, ERR_FAIL)) {
			case ERR_OK:
				callback.onWbShareSuccess();
				break;
			case ERR_CANCEL:
				callback.onWbShareCancel();
				break;
			default:
				callback.onWbShareFail();
				break;
		}
	}
}
