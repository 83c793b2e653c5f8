package com.netease.nusdk.huawei.stub;

import android.app.Activity;
import android.util.Log;

import com.netease.nusdk.base.IExiter;
import com.netease.nusdk.helper.NEOnlineExitListener;

/**
 * This channel shows no exit dialog; exit only reports that no exiter is provided.
 */
public class ExiterImpl implements IExiter {
	protected static final String TAG = "NUSDK_huawei";

	@Override
	public void exit(Activity activity, NEOnlineExitListener listener) {
		Log.e(TAG,"exit.");
		// no channel exit dialog, so report that no exiter is provided
		if(listener!=null){
			listener.onNoExiterProvide();
		}
	}
}
