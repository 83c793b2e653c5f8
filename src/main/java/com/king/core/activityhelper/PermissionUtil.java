/*
 * Wraps Android runtime permission checks and requests, treating devices below API level 23 (M) as
 * already granted. getDeniedPermissions picks out the ones still missing, and requestPermissions
 * asks the activity for them.
 */
package com.king.core.activityhelper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

/**
 * 类描述：权限申请辅助类
 */
public class PermissionUtil {

    /**
     * 判断是否已获得某个权限，M 以下版本总是返回 true
     */
    public static boolean hasPermission(Context context, String permission) {
        // The short-circuit means checkSelfPermission, which exists only from M, is never called
        // on older devices.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限，仅在 M 及以上版本生效
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * 用户获取所有没有被授权的权限
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        // A null result, here or at the end, means there is nothing to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return null;

        ArrayList<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.size() > 0) {
            // For example, with CAMERA granted and RECORD_AUDIO not, the result is a one-element
            // array holding RECORD_AUDIO, in input order.
            return deniedPermissions.toArray(new String[deniedPermissions.size()]);
        }
        return null;
    }
}
