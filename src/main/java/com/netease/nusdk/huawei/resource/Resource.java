/*
 * Holds the fully qualified name of the adapter factory class.
 */
package com.netease.nusdk.huawei.resource;

public class Resource {
    /**
     * <p>适配层入口类 AdapterFactory 的完整类名。</p>
     */
    public final static String cdata = "com.netease.nusdk.huawei.stub.AdapterFactory";
}
