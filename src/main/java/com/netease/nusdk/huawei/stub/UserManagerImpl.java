/*
 * Connects channel sign-in to the shared login listener. login builds account-auth parameters that
 * request an ID token and starts the sign-in intent for result, so the outcome returns through the
 * activity's onActivityResult. setUserListener stores the listener in a static field, and each
 * callback forwards to it only when it is non-null, so events before setUserListener are dropped.
 * logout does no channel sign-out and goes straight to onLogout.
 */
package com.netease.nusdk.huawei.stub;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.netease.nusdk.base.IUserManager;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.huawei.utils.Constants;

public class UserManagerImpl implements IUserManager, NEOnlineLoginListener {
	protected static final String TAG = "NUSDK_huawei";
	/**
	 * Static so getLoginListener can reach it without an instance.
	 */
	private static NEOnlineLoginListener loginListener = null;

    public static NEOnlineLoginListener getLoginListener(){
        return UserManagerImpl.loginListener;
    }


	@Override
	public void login(Activity activity, Object customObject) {
		Log.e(TAG, "sdk login...");

		AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken().createParams();
		AccountAuthService service = AccountAuthManager.getService(activity, authParams);

		// Constants.REQ_CODE_LOGIN must match the code checked when the activity handles the
		// sign-in result.
		activity.startActivityForResult(service.getSignInIntent(), Constants.REQ_CODE_LOGIN);
	}

	@Override
	public void logout(Activity activity, Object customObject) {
		Log.e(TAG, "sdk logout.");

		onLogout(customObject);
	}

	@Override
	public void setUserListener(Activity activity, NEOnlineLoginListener listener) {
		Log.e(TAG, "sdk setLoginListener.");
		UserManagerImpl.loginListener = listener;
	}

	@Override
	public void onLogout(Object customParams) {
		Log.e(TAG, "sdk onLogout.");
		if (UserManagerImpl.loginListener != null){
			UserManagerImpl.loginListener.onLogout(customParams);
		}

	}

	@Override
	public void onLoginSuccess(NEOnlineUser onlineUser, Object custom) {
		Log.e(TAG, "sdk onLoginSuccess.");
		if (UserManagerImpl.loginListener != null){
			// Passes a fixed message instead of custom, unlike the other forwarders, which pass
			// their custom parameters through.
			UserManagerImpl.loginListener.onLoginSuccess(onlineUser, "huawei login success");
		}
	}

	@Override
	public void onSwitchAccount(NEOnlineUser user, Object customParams) {
		if (UserManagerImpl.loginListener != null){
			UserManagerImpl.loginListener.onSwitchAccount(user,customParams);
		}
	}

	@Override
	public void onLoginFailed(String message, Object customParams) {
		Log.e(TAG, "sdk onLoginFailed.");
		if (UserManagerImpl.loginListener != null){
			UserManagerImpl.loginListener.onLoginFailed(message, customParams);
		}
	}
}
