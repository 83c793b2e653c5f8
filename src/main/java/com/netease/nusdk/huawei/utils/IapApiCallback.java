package com.netease.nusdk.huawei.utils;

/**
 *  返回调用结果的接口
 * @param <T>
 */
public interface IapApiCallback<T> {

    /**
     *  如果返回正确的调用结果时，会回调此接口
     * @param result 调用结果
     */
    void onSuccess(T result);

    /**
     *  调用失败时的回调接口
     * @param e 具体的失败信息
     */
    void onFail(Exception e);
}
