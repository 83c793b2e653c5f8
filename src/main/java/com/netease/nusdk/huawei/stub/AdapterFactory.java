/*
 * Hands out the adapter's implementation objects to the host SDK, creating each one on first
 * request and returning the same instance on every later call.
 */
package com.netease.nusdk.huawei.stub;

import com.netease.nusdk.base.IActivityStub;
import com.netease.nusdk.base.IAdapterFactory;
import com.netease.nusdk.base.ICharger;
import com.netease.nusdk.base.IExiter;
import com.netease.nusdk.base.IExtend;
import com.netease.nusdk.base.IUserManager;

/**
 * <p>华为SDK适配层入口类<p/>
 * 请实现接口{@link IAdapterFactory}并请求业务接口的实例化对象，然后赋值返回即可！
 */
public class AdapterFactory implements IAdapterFactory {
    /**
     * Each field stays null until its getter is first called.
     */
    private ActivityStubImpl activityStubImpl;
    private ChargerImpl chargerImpl;
    private ExiterImpl exiterImpl;
    private UserManagerImpl userManagerImpl;
    private Extend extend;

    /**
     * <p>计费、支付相应接口实现类。</p>
     *
     * @return 请实例化计费、支付相应接口对象，然后返回即可！
     */
    @Override
    public ICharger charger() {

        // Lazy creation gives every charger() call the same ChargerImpl, so state held in it is
        // shared by all callers.
        if (chargerImpl == null) {
            chargerImpl = new ChargerImpl();
        }
        return chargerImpl;
    }

    /**
     * <p>Activity生命周期回调的实现类。</p>
     *
     * @return 请实例化Activity生命周期回调接口对象，然后返回即可！
     */
    @Override
    public IActivityStub activityStub() {

        // Reusing one ActivityStubImpl means lifecycle calls such as onCreate and onResume reach
        // the same object, so its hasInit flag stays consistent between them.
        if (activityStubImpl == null) {
            activityStubImpl = new ActivityStubImpl();
        }
        return activityStubImpl;
    }

    /**
     * 退出游戏的实现类
     */
    @Override
    public IExiter exiter() {

        if (exiterImpl == null) {
            exiterImpl = new ExiterImpl();
        }
        return exiterImpl;
    }

    /**
     * <p>用户服务相关接口实现类。</p>
     *
     * @return 请实例化用户服务相关接口对象，然后返回即可！
     */
    @Override
    public IUserManager userManager() {
        // The same UserManagerImpl is returned each time for the lifetime of this factory.
        if (userManagerImpl == null) {
            userManagerImpl = new UserManagerImpl();
        }
        return userManagerImpl;
    }

    /**
     * <p>扩展能力实现类。可以在这里添加渠道单独实现的功能或不属于Sdk标准的功能，需要与<br/>
     * 业务方提前约定好方法参数等规则。<p/>
     *
     * @return 请实例化扩展能力及相应接口对象，然后返回即可！
     */
    @Override
    public IExtend extend() {
        // One Extend object serves all extension calls made through this factory.
        if (extend == null) {
            extend = new Extend();
        }
        return extend;
    }
}
