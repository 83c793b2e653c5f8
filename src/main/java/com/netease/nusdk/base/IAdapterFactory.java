/*
 * SdkDispatcher calls the matching getter again for every call it forwards and never keeps the
 * returned part itself.
 */
package com.netease.nusdk.base;

/**
 * A channel adapter's entry point. SdkDispatcher creates it by the class name that
 * Builder.adapterFactory() returns and asks it for each part of the channel.
 */
public interface IAdapterFactory {
    ICharger charger();

    IActivityStub activityStub();

    IExiter exiter();

    IUserManager userManager();

    IExtend extend();
}
