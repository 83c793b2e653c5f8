/*
 * Channel extension hooks: setRoleData, setData and callCommonApi only log their arguments, and
 * getData answers two feature queries with fixed strings.
 */
package com.netease.nusdk.huawei.stub;

import android.content.Context;
import android.util.Log;

import com.netease.nusdk.base.IExtend;
import com.netease.nusdk.helper.NECommonApiListener;

public class Extend implements IExtend {
	protected static final String TAG = "NUSDK_huawei";

	@Override
	public void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		Log.e(TAG,"setRoleData. roleId = "+roleId);
		
	}

	@Override
	public void setData(Context context, String key, Object value) {
		Log.e(TAG,"setData. key = "+key);
		
	}

	@Override
	public String getData(Context context, String key, Object value) {
		
		String ret = null;
		// A null key yields an error string rather than an exception; keys match
		// case-insensitively, so "ISFLOATWINDOWEXIST" also yields "YES".
		if (key == null) {
			ret = "Error: key is null";
		} else if (key.equalsIgnoreCase("isUserCenterExist")) {
			// Required, "YES" will show user center, "NO" will dismiss user
			// center
			ret = "NO";
		} else if (key.equalsIgnoreCase("isFloatWindowExist")) {
			// Required, "YES" will show floatwindow, "NO" will dismiss
			// floatwindow
			ret = "YES";
		} else {
			ret = "Error: unsupported key";
		}
		return ret;
	}

	@Override
    public void callCommonApi(Context context, String apiName, String apiArgs, NECommonApiListener neCallCommonApiListener) {
        // The listener is not invoked, so a caller gets no result back.
        Log.e(TAG, "callCommonApi: apiName = " + apiName + " apiArgs = " + apiArgs);
    }
}
