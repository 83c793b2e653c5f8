/*
 * Callers must check ok before using reader, since a failed request passes null.
 */
package com.netease.nusdk.base;

/**
 * The answer to a ComReq request: ok with a reader over the reply's payload, or not ok with a
 * null reader.
 */
public interface IHttpListener {
    void response(boolean ok, IPR reader, String notes);
}
