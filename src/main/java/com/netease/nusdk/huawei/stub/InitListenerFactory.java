/*
 * Holds the init listener in a static field: setInitListener stores it, ignoring the context, and
 * getInitListener returns it, or null before any set.
 */
package com.netease.nusdk.huawei.stub;

import android.content.Context;

import com.netease.nusdk.base.IInitListener;
import com.netease.nusdk.helper.NEOnlineInitListener;

// instance in this class is not necessary
public class InitListenerFactory implements IInitListener {

	private static NEOnlineInitListener mInitListener = null;

	public static NEOnlineInitListener getInitListener() {
		return mInitListener;
	}
	
	@Override
	public void setInitListener(Context context, NEOnlineInitListener listener) {
		mInitListener = listener;
	}
	
}
