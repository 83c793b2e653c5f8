// Stand-in for the engine maker's SDK start-up call (com.king.ksdk.KingSDK): init only logs that it
// ran.
package com.king.ksdk;

import android.content.Context;
import android.util.Log;

public class KingSDK {
	public static void init(Context context, boolean debug) {
		Log.i("KingSDK", "init(debug=" + debug + ")");
	}
}
