/*
 * Reads the app's channel id from the manifest's meta-data through the package manager.
 */
package com.netease.nusdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Utils {
    /**
     * Manifest meta-data that names the app's channel, e.g.
     * {@code <meta-data android:name="com.sfchannel.channelid" android:value="12"/>}.
     */
    static final String CHANNEL_ID_KEY = "com.sfchannel.channelid";

    /**
     * The channel id from the manifest's meta-data, as text whether it was declared as a number
     * or a string; "" when it is not declared.
     */
    public static String getChannelId(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, and this treats
            // that case as undeclared.
            Object channelId = appInfo.metaData == null ? null : appInfo.metaData.get(CHANNEL_ID_KEY);
            return channelId == null ? "" : channelId.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
