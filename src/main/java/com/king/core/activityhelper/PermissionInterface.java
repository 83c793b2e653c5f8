package com.king.core.activityhelper;

/**
 * 类描述：如果Base Activity 或者Base Fragment 需要动态申请权限，则实现该接口<br>
 */

public interface PermissionInterface {

    /**
     * 需要申请的权限
     * @return
     */
    String[] getPermissions();

    /**
     * 申请的请求码
     * @return
     */
    int getPermissionsRequestCode();

    /**
     *申请权限成功时的回调方法
     */
    void requestPermissionsSuccess();

    /**
     * 申请权限失败时的回调方法
     */
    void requestPermissionsFail();
}
