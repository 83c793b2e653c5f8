/*
 * Success hands over the server's order; failure gives a message and the exception.
 */
package com.netease.nusdk.base;

/**
 * What a charger does once the SDK server has answered its order request.
 */
public interface DoAfter {
    void afterSuccess(NEOrder order);

    void afterFailed(String message, Exception e);
}
