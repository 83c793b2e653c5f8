/*
 * Stand-in for the HMS task success listener (com.huawei.hmf.tasks.OnSuccessListener).
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
