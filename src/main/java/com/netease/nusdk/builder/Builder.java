/*
 * Returns a fixed, fully qualified class name string for the adapter factory.
 */
package com.netease.nusdk.builder;

public class Builder {
    public static String adapterFactory() {
        return "com.netease.nusdk.huawei.stub.AdapterFactory";
    }
}
