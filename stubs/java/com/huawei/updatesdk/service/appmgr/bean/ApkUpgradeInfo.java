/*
 * Stand-in for the HMS update SDK's upgrade description
 * (com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo). The stand-in update check never
 * offers one; only the type is used.
 */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
