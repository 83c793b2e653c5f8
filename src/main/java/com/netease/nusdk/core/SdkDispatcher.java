/*
 * Routes every game call to one channel adapter that is found by reflection at first use.
 * getInstance builds a single dispatcher, and its constructor loads the adapter factory and the
 * channel's init listener factory. After that, each public method hands its arguments to the part
 * the factory returns. onCreate and login record the current activity, and a login listener set
 * earlier waits for that activity before it reaches the channel. All the pay and charge variants
 * fold their arguments into one PayInfo.
 */
package com.netease.nusdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nusdk.base.IAdapterFactory;
import com.netease.nusdk.base.IInitListener;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.builder.Builder;
import com.netease.nusdk.helper.NECommonApiListener;
import com.netease.nusdk.helper.NEOnlineExitListener;
import com.netease.nusdk.helper.NEOnlineInitListener;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlinePayResultListener;
import com.netease.nusdk.helper.NEPayResultExtendListener;

import java.util.Map;

/**
 * Takes every NEOnlineHelper call and hands it to the channel adapter. The adapter factory is the
 * class Builder.adapterFactory() names; the channel's InitListenerFactory sits in its package.
 */
public class SdkDispatcher {
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static SdkDispatcher instance;

    private final IAdapterFactory factory;
    private final IInitListener initListener;
    /**
     * The activity of the last onCreate or login; the login listener needs one to be handed on.
     */
    private Activity mActivity;
    /**
     * A login listener set before any activity was known, waiting to be handed to the channel.
     */
    private NEOnlineLoginListener pendingLoginListener;

    /**
     * Synchronized so that two threads calling it first at the same time cannot build two
     * dispatchers and load the channel twice.
     */
    public static synchronized SdkDispatcher getInstance() {
        if (instance == null) {
            instance = new SdkDispatcher();
        }
        return instance;
    }

    private SdkDispatcher() {
        String factoryName = Builder.adapterFactory();
        // The init listener class sits beside the factory: "a.b.Factory" gives "a.b" and so
        // "a.b.InitListenerFactory". A name with no dot makes substring throw.
        String channelPackage = factoryName.substring(0, factoryName.lastIndexOf("."));
        // A class that does not implement IAdapterFactory fails here with ClassCastException.
        factory = (IAdapterFactory) create(factoryName);
        initListener = (IInitListener) create(channelPackage + ".InitListenerFactory");
    }

    /**
     * Needs a public no-argument constructor. Any reflective failure becomes a RuntimeException,
     * so getInstance throws and leaves instance null for the next try.
     */
    private static Object create(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create channel class " + className, e);
        }
    }

    /**
     * Each activity recorded is also a chance to hand on a listener that was waiting for one.
     */
    private void setActivity(Activity activity) {
        mActivity = activity;
        handOnLoginListener();
    }

    /**
     * Hands the pending listener over at most once and then clears it, so later activities do not
     * set it again; with no activity yet, the listener keeps waiting.
     */
    private void handOnLoginListener() {
        if (mActivity != null && pendingLoginListener != null) {
            factory.userManager().setUserListener(mActivity, pendingLoginListener);
            pendingLoginListener = null;
        }
    }

    public void onCreate(Activity activity) {
        // The activity is recorded first, so a waiting login listener reaches the channel before
        // the channel's own onCreate runs.
        setActivity(activity);
        factory.activityStub().onCreate(activity);
    }

    /**
     * The init listener reaches the channel before its onCreate starts the init.
     */
    public void onCreate(Activity activity, NEOnlineInitListener listener) {
        initListener.setInitListener(activity, listener);
        onCreate(activity);
    }

    /**
     * These lifecycle calls go straight to the activity stub and, unlike onCreate and login, leave
     * mActivity as it is.
     */
    public void onStart(Activity activity) {
        factory.activityStub().onStart(activity);
    }

    public void onStop(Activity activity) {
        factory.activityStub().onStop(activity);
    }

    public void onResume(Activity activity) {
        factory.activityStub().onResume(activity);
    }

    public void onPause(Activity activity) {
        factory.activityStub().onPause(activity);
    }

    public void onRestart(Activity activity) {
        factory.activityStub().onRestart(activity);
    }

    public void onDestroy(Activity activity) {
        factory.activityStub().onDestroy(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        factory.activityStub().onActivityResult(activity, requestCode, resultCode, data);
    }

    public void exit(Activity activity, NEOnlineExitListener listener) {
        factory.exiter().exit(activity, listener);
    }

    public void login(Activity activity, Object customObject) {
        // Recording the activity first means a listener set earlier is already with the channel
        // before sign-in starts.
        setActivity(activity);
        factory.userManager().login(activity, customObject);
    }

    public void logout(Activity activity, Object customObject) {
        // logout does not record its activity, so it never hands on a waiting listener.
        factory.userManager().logout(activity, customObject);
    }

    public void setLoginListener(NEOnlineLoginListener listener) {
        // A second call before any activity is known replaces the waiting listener; once an
        // activity is known, the channel gets the listener at once.
        pendingLoginListener = listener;
        handOnLoginListener();
    }

    /**
     * The channel has no music setting of its own, so the game's music stays on.
     */
    public boolean isMusicEnabled(Activity activity) {
        return true;
    }

    /**
     * A top-up of cash: one unit at that price, identified by the in-game order id.
     */
    public void charge(Context context, String inGameOrderId, int cash, int rate, String userKey, String roleId, NEOnlinePayResultListener listener) {
        // For charge(ctx, "G1", 600, ...) the PayInfo has no product, unitPrice 600, defaultCount
        // 1, callbackInfo "G1" and no callback url.
        factory.charger().charge(context, payInfo(null, cash, 1, inGameOrderId, null, listener));
    }

    /**
     * subject and other carry the game server's callback info and callback url.
     */
    public void pay(Context context, int cash, String productId, String productName, String inGameOrderId, int count, String subject, String other, NEOnlinePayResultListener listener) {
        // subject becomes callbackInfo and other becomes the callbackUrl; cash 6 with count 10
        // gives unitPrice 6 and defaultCount 10, an amount of 60.
        factory.charger().pay(context, payInfo(productId, cash, count, subject, other, listener));
    }

    public void pay(Context context, int cash, String inGameOrderId, int count, String productId, String productName, NEOnlinePayResultListener listener) {
        // The argument order differs from the other pay: inGameOrderId comes before count and
        // productId after it. The order id becomes callbackInfo, and there is no callback url.
        factory.charger().pay(context, payInfo(productId, cash, count, inGameOrderId, null, listener));
    }

    /**
     * The notify url given here is the callback url; subject is the callback info.
     */
    public void payExtend(Context context, int cash, String inGameOrderId, String productId, String notifyUrl, String productName, String productDesc, int count, String subject, String other, NEOnlinePayResultListener listener) {
        factory.charger().pay(context, payInfo(productId, cash, count, subject, notifyUrl, listener));
    }

    public void payExtend(Context context, int cash, String inGameOrderId, String productId, String productName, int count, String subject, String other, NEOnlinePayResultListener listener) {
        // Delegates to the nine-argument pay, so here other, not a notify url, becomes the
        // callback url.
        pay(context, cash, productId, productName, inGameOrderId, count, subject, other, listener);
    }

    /**
     * Builds a fresh PayInfo on every call, so no two payments share one; isCharge keeps its
     * default of false here.
     */
    private static PayInfo payInfo(String productId, int unitPrice, int count, String callbackInfo, String callbackUrl, NEOnlinePayResultListener listener) {
        PayInfo payInfo = new PayInfo();
        payInfo.mProductId = productId;
        payInfo.unitPrice = unitPrice;
        payInfo.defaultCount = count;
        payInfo.callbackInfo = callbackInfo;
        payInfo.callbackUrl = callbackUrl;
        payInfo.payCallback = listener;
        return payInfo;
    }

    public void setRoleData(Context context, String roleId, String roleName, String roleLevel, String serverId, String serverName) {
        // The game's server id and server name become the channel's zone id and zone name.
        factory.extend().setRoleData(context, roleId, roleName, roleLevel, serverId, serverName);
    }

    public void setData(Context context, String what, Object param) {
        factory.extend().setData(context, what, param);
    }

    public String getData(Context context, String what, Object param) {
        return factory.extend().getData(context, what, param);
    }

    public void callCommonApi(Context context, String action, String data, NECommonApiListener listener) {
        factory.extend().callCommonApi(context, action, data, listener);
    }

    /**
     * The channel offers no extensions beyond its IExtend, so there is nothing to answer.
     */
    public String extend(Activity activity, String what, Map param) {
        return null;
    }

    /**
     * Kept for a channel that reports extra payment results; this channel reports none.
     */
    public void setPayResultExtendListener(Context context, NEPayResultExtendListener listener) {
    }
}
