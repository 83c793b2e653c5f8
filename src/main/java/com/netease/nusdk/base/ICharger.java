/*
 * A charge PayInfo always has count 1 and a null product id, as SdkDispatcher builds it.
 */
package com.netease.nusdk.base;

import android.content.Context;

/**
 * The channel's payment: pay buys a product, charge tops up an amount.
 */
public interface ICharger {
    void pay(Context context, PayInfo payInfo);

    void charge(Context context, PayInfo payInfo);
}
