/*
 * Fixed integer codes named for login, purchase, and receipt request and response.
 */
package com.netease.nusdk.huawei.utils;

public class Constants {

    public static final int REQ_CODE_LOGIN = 2001;

    public static final int REQ_CODE_BUY = 4002;

    public static final int RECEIPT_REQ = 512;
    public static final int RECEIPT_RESP = 513;

}
