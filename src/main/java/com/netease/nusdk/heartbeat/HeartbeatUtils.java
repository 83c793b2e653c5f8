/*
 * Runs a play-time control flow for a logged-in user. nusdkCais trades channel login data for a
 * ticket and identifiers, which it keeps in static fields. It then calls queryHeart, which posts
 * them to the server and acts on the returned status. On an allowed reply queryHeart calls
 * startGameHeart, and on a second 200 it calls startHeartbeatService, which registers the tip
 * receiver and has AlarmManager fire HeartbeatServices every minute; stopHeartbeatService undoes
 * both. Refusals become dialog fragments through showUserCaisTip, and payCheck does the same for
 * payments through showPayCaisTip.
 */
package com.netease.nusdk.heartbeat;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.FragmentTransaction;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nusdk.base.ComReq;
import com.netease.nusdk.base.IHttpListener;
import com.netease.nusdk.base.IPR;
import com.netease.nusdk.base.IPW;
import com.netease.nusdk.base.PayInfo;
import com.netease.nusdk.builder.Builder;
import com.netease.nusdk.heartbeat.bean.HeartBean;
import com.netease.nusdk.heartbeat.bean.HeartbeatConfig;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.utils.Utils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything here is static, so every caller shares one set of session identifiers and one
 * heartbeat flag.
 */
public class HeartbeatUtils {
    static String TAG = "NUSDK_Heartbeat";
    static String BASE_URL = "https://heartbeat.example/";
    /**
     * Filled from the ticket response in nusdkCais; until then requests carry 0 and an empty
     * ticket, so nusdkCais must succeed before the HTTP methods are used.
     */
    static long mOpenId = 0;
    static String mTicket = "";
    static int mChannelId = 0;
    static int mPubId = 0;
    static int mDeveloperId = 0;
    /**
     * Copied from isVerified in nusdkCais; it decides which content string the "in cais" tip
     * shows, both in the receiver and in queryHeart for status 140010.
     */
    static boolean isRealname = false;
    /**
     * Request and response command codes handed to ComReq.request for the ticket exchange in
     * nusdkCais.
     */
    private static int GET_CAISTICKET_REQ = 0x1CE;
    private static int GET_CAISTICKET_RESP = 0x1CF;
    /**
     * Set by startHeartbeatService and cleared by stopHeartbeatService, so the receiver is
     * registered and the alarm scheduled at most once per start/stop pair.
     */
    private static boolean isHeartbeating = false;
    public interface HeartbeatCallBack {
        void onResult(HeartBean heartBean);
    }

    /**
     * Both actions end in the channel id, so only broadcasts for this channel match. The context
     * is cast to Activity, so the receiver must be registered with an Activity context;
     * startHeartbeatService gets one when queryHeart calls it.
     */
    public static BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            final String action = intent.getAction();
            final String channelId = Utils.getChannelId(context);
            Log.e(TAG, "BroadcastReceiver onReceive: action = " + action + " channelId = " + channelId);
            FragmentTransaction ft = ((Activity) context).getFragmentManager()
                    .beginTransaction();
            // Tips raised here pass loginState true, while queryHeart passes false for the same
            // statuses. The tag keeps at most one fragment of each kind on screen.
            if (action.equalsIgnoreCase("InCais_" + channelId)) {
                if (isRealname) {
                    showUserCaisTip((Activity) context, ft, "ne_sh_in_cais_content", true, "NeUserInCais");
                } else {
                    showUserCaisTip((Activity) context, ft, "ne_sh_not_real_name_auth_content", true, "NeUserTimeUp");
                }
            } else if (action.equalsIgnoreCase("OutTime_" + channelId)) {
                showUserCaisTip((Activity) context, ft, "ne_sh_user_cais_time_period_content", true, "NeUserOutTime");
            }
        }
    };

    /**
     * Returns at once for a null context or while already running, so repeated calls add no second
     * receiver.
     */
    public static void startHeartbeatService(final Context context) {
        Log.e(TAG, "startHeartbeatService>>>");
        if (context == null || isHeartbeating) {
            return;
        }
        Log.e(TAG, "Heart beat start.");
        isHeartbeating = true;
        final String channelId = Utils.getChannelId(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("InCais_" + channelId);
        intentFilter.addAction("OutTime_" + channelId);
        // On API 33 and later the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, HeartbeatServices.class);
        intent.putExtra("channelId", channelId);
        intent.setAction("com.boltrend.service.HeartbeatServices");
        // The component, action and request code 0 match the ones in stopHeartbeatService, so
        // cancel finds this PendingIntent. Extras such as channelId play no part in that match.
        // FLAG_UPDATE_CURRENT puts the latest channelId into the existing intent.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long triggerAtTime = SystemClock.elapsedRealtime();
        // ELAPSED_REALTIME does not wake a sleeping device. The first run is due now and then
        // every 60,000 ms (1 × 60 × 1000), and the platform may batch these inexact repeats.
        mAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, 1 * 60 * 1000, pendingIntent);
    }

    /**
     * Pass the same context that startHeartbeatService used, because the receiver was registered
     * on that context and unregisterReceiver looks it up there.
     */
    public static void stopHeartbeatService(Context context) {
        Log.e(TAG, "stopHeartbeatService>>>");
        if(context == null || !isHeartbeating) {
            return;
        }
        Log.e(TAG, "Heart beat stop.");
        isHeartbeating = false;
        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
        }
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, HeartbeatServices.class);
        intent.setAction("com.boltrend.service.HeartbeatServices");
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Cancelling stops future runs of HeartbeatServices. It does not stop a run already in
        // progress.
        manager.cancel(pendingIntent);
    }


    /**
     * The request runs on a new thread and heartbeatCallBack is called on that thread. If JSON
     * parsing fails, the callback gets status -1 with message "error".
     */
    public static void startGameHeart(final HeartbeatCallBack heartbeatCallBack) {
        Log.e(TAG, "startGameHeart>>>");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The body carries appId, channelId and openId from the static fields, plus a
                // signature built from the openId and the ticket that nusdkCais stored.
                final String url = BASE_URL + "cais/startGame";
                JSONObject object = new JSONObject();
                try {
                    object.put("appId", mPubId);
                    object.put("channelId", mChannelId);
                    object.put("openId", mOpenId);
                    object.put("appSignature", SignatureUtils.signature(mOpenId, HeartbeatConfig.TICKET));
                    String result = HttpUtils.postRequest(url, mPubId, mChannelId, mOpenId, object.toString());
                    Log.e(TAG, "startGameHeart args: " + object.toString());
                    Log.e(TAG, "startGameHeart result: " + result);
                    HeartBean heartBean = new HeartBean();
                    // An empty reply becomes status -1. optInt yields 0 for a missing status, so
                    // such a reply takes the non-200 branch with whatever message is present.
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject obj = new JSONObject(result);
                        int status = obj.optInt("status");
                        if (status == 200) {
                            heartBean.setStatus(status);
                            JSONObject jsonObject = obj.optJSONObject("data");
                            // When "data" is absent a 200 bean keeps its default time and realName
                            // values.
                            if (jsonObject != null) {
                                heartBean.setPlayedTime(jsonObject.optLong("playedTime"));
                                heartBean.setleftTime(jsonObject.optLong("leftTime"));
                                heartBean.setRealName(jsonObject.optBoolean("realName"));
                            }
                        } else {
                            heartBean.setStatus(status);
                            heartBean.setMsg(obj.optString("message"));
                        }
                    } else {
                        heartBean.setStatus(-1);
                        heartBean.setMsg("error");
                    }
                    heartbeatCallBack.onResult(heartBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    HeartBean errorBean = new HeartBean();
                    errorBean.setStatus(-1);
                    errorBean.setMsg("error");
                    heartbeatCallBack.onResult(errorBean);
                }
            }
        }).start();
    }

    /**
     * Sends the same request as startGameHeart, then acts on the result as well as reporting it:
     * it may start the heartbeat or show a tip.
     */
    public static void queryHeart(final Activity activity, final HeartbeatCallBack heartbeatCallBack) {
        Log.e(TAG, "queryHeart>>>");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = BASE_URL + "cais/startGame";
                JSONObject object = new JSONObject();
                try {
                    object.put("appId", mPubId);
                    object.put("channelId", mChannelId);
                    object.put("openId", mOpenId);
                    object.put("appSignature", SignatureUtils.signature(mOpenId, HeartbeatConfig.TICKET));
                    String result = HttpUtils.postRequest(url, mPubId, mChannelId, mOpenId, object.toString());
                    Log.e(TAG, "queryHeart args: " + object.toString());
                    Log.e(TAG, "queryHeart result: " + result);
                    HeartBean heartBean = new HeartBean();
                    // Unlike startGameHeart, a literal "error" body in any letter case also counts
                    // as failure, before any JSON parsing.
                    if (!TextUtils.isEmpty(result) && !result.equalsIgnoreCase("error")) {
                        JSONObject obj = new JSONObject(result);
                        int status = obj.optInt("status");
                        if (status == 200) {
                            heartBean.setStatus(status);
                            JSONObject jsonObject = obj.optJSONObject("data");
                            if (jsonObject != null) {
                                heartBean.setPlayedTime(jsonObject.optLong("playedTime"));
                                heartBean.setleftTime(jsonObject.optLong("leftTime"));
                                heartBean.setRealName(jsonObject.optBoolean("realName"));
                            }
                        } else if (status ==  140007) {
                            heartBean.setStatus(200);
                            heartBean.setMsg(obj.optString("message"));
                        } else {
                            heartBean.setStatus(status);
                            heartBean.setMsg(obj.optString("message"));
                        }
                    } else {
                        heartBean.setStatus(-1);
                        heartBean.setMsg("error");
                    }
                    // The transaction is created on this worker thread. showUserCaisTip commits it
                    // with state loss allowed.
                    FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
                    switch (heartBean.getStatus()) {
                        case 200:
                            // A second request goes out through startGameHeart. Only if that also
                            // returns 200 does the heartbeat service start, using the activity so
                            // the receiver's Activity cast holds.
                            startGameHeart(new HeartbeatCallBack() {
                                @Override
                                public void onResult(HeartBean heartBean) {
                                    if (heartBean.getStatus() == 200) {
                                        startHeartbeatService(activity);
                                    }
                                }
                            });
                            break;
                        // 140009 and 140010 raise tips with loginState false. Any other status
                        // shows nothing here and only reaches the callback.
                        case 140009:
                            showUserCaisTip(activity, ft, "ne_sh_user_cais_time_period_content", false, "NeUserOutTime");
                            break;
                        case 140010:
                            if (isRealname) {
                                showUserCaisTip(activity, ft, "ne_sh_in_cais_content", false, "NeUserInCais");
                            } else {
                                showUserCaisTip(activity, ft, "ne_sh_not_real_name_auth_content", false, "NeUserTimeUp");
                            }
                            break;
                    }
                    // The callback runs on this worker thread, not the UI thread. A reply that is
                    // not JSON reaches it as status -1.
                    heartbeatCallBack.onResult(heartBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    HeartBean errorBean = new HeartBean();
                    errorBean.setStatus(-1);
                    errorBean.setMsg("error");
                    heartbeatCallBack.onResult(errorBean);
                }
            }
        }).start();
    }

    /**
     * Posts to the heartBeat endpoint and parses the reply the same way startGameHeart does. It
     * shows no tips and does not touch the service.
     */
    public static void heartBeat(final HeartbeatCallBack heartbeatCallBack) {
        Log.e(TAG, "heartBeat>>>");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = BASE_URL + "cais/heartBeat";
                JSONObject object = new JSONObject();
                try {
                    object.put("appId", mPubId);
                    object.put("channelId", mChannelId);
                    object.put("openId", mOpenId);
                    object.put("appSignature", SignatureUtils.signature(mOpenId, HeartbeatConfig.TICKET));
                    String result = HttpUtils.postRequest(url, mPubId, mChannelId, mOpenId, object.toString());
                    Log.e(TAG, "heartBeat args: " + object.toString());
                    Log.e(TAG, "heartBeat result: " + result);
                    HeartBean heartBean = new HeartBean();
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject obj = new JSONObject(result);
                        int status = obj.optInt("status");
                        if (status == 200) {
                            heartBean.setStatus(status);
                            JSONObject jsonObject = obj.optJSONObject("data");
                            if (jsonObject != null) {
                                heartBean.setPlayedTime(jsonObject.optLong("playedTime"));
                                heartBean.setleftTime(jsonObject.optLong("leftTime"));
                                heartBean.setRealName(jsonObject.optBoolean("realName"));
                            }
                        } else {
                            heartBean.setStatus(status);
                            heartBean.setMsg(obj.optString("message"));
                        }
                    } else {
                        heartBean.setStatus(-1);
                        heartBean.setMsg("error");
                    }
                    heartbeatCallBack.onResult(heartBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The callback fires only on a 200 reply. Every other outcome shows a pay tip instead, which
     * gets payInfo's callback.
     */
    public static void payCheck(final Activity activity, final PayInfo payInfo, final boolean realNameAuth, final HeartbeatCallBack heartbeatCallBack, final float amount) {
        Log.e(TAG, "payCheck>>> amount = " + amount);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String url = BASE_URL + "cais/payCheck";
                JSONObject object = new JSONObject();
                HeartBean heartBean = new HeartBean();
                // Without real-name auth no request is sent; a tip with status 140018 and price 0
                // is shown straight away.
                if (realNameAuth == false) {
                    showPayCaisTip(activity, 140018, 0, payInfo);
                } else {
                    try {
                        // The body holds only payAmount. Identity goes to HttpUtils.postRequest as
                        // separate arguments.
                        object.put("payAmount", amount);
                        String result = HttpUtils.postRequest(url, mPubId, mChannelId, mOpenId, object.toString());
                        Log.e(TAG, "payCheck args: " + object.toString());
                        Log.e(TAG, "payCheck result: " + result);
                        if (!TextUtils.isEmpty(result) && !result.equalsIgnoreCase("error")) {
                            JSONObject obj = new JSONObject(result);
                            int status = obj.optInt("status");
                            if (status == 200) {
                                heartBean.setStatus(status);
                                heartBean.setMsg("success");
                            } else if (status == 140015 || status == 140016 || status == 140017 || status == 140014 || status == 140013) {
                                heartBean.setStatus(status);
                                heartBean.setMsg(obj.optString("message"));
                                // For 140015 and 140017 the paid amount travels in the bean's
                                // playedTime field and reaches the tip as its price. optDouble
                                // gives NaN if paidAmount is missing.
                                if (status == 140015 || status == 140017) {
                                    Double price = obj.optJSONObject("data").optDouble("paidAmount");
                                    heartBean.setPlayedTime(price);
                                }
                            } else {
                                heartBean.setStatus(-1);
                                heartBean.setMsg("error");
                            }
                        } else {
                            heartBean.setStatus(-1);
                            heartBean.setMsg("error");
                        }
                        // Example: status 140016 gives a bean with status 140016 and playedTime 0,
                        // so the tip shows status 140016 with price 0.0 and the callback is not
                        // called.
                        if (heartBean.getStatus() != 200) {
                            showPayCaisTip(activity, heartBean.getStatus(), heartBean.getPlayedTime(), payInfo);
                        } else {
                            heartbeatCallBack.onResult(heartBean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showPayCaisTip(activity, -1, 0, payInfo);
                    }
                }
            }
        }).start();
    }

    /**
     * 获取票
     */
    public static void nusdkCais(final Context context, String channelUserId, String channelOpenId, String channelUnionId, String sessionId,
                                 boolean isVerified, String birthDay, int age, int isAdult, NEOnlineUser user, Object customParams) {
        Log.e(TAG, "nusdkCais authTicket>>>");
        // The listener is resolved by reflection before the request and may be null; each use
        // below checks for that.
        final NEOnlineLoginListener loginListener = getLoginListener((Activity)context);
        isRealname = isVerified;
        try {
            // Five strings, each written with a width argument of 2, then age and isAdult as U16
            // values. The server reads them in this order, so the sequence must not change.
            IPW writer = new IPW();
            writer.writeUTF8WithLength(channelUserId, 2);
            writer.writeUTF8WithLength(channelOpenId, 2);
            writer.writeUTF8WithLength(channelUnionId, 2);
            writer.writeUTF8WithLength(sessionId, 2);
            writer.writeUTF8WithLength(birthDay, 2);
            writer.writeU16(age);
            writer.writeU16(isAdult);
            ComReq comReq = new ComReq();
            comReq.request(context, writer, GET_CAISTICKET_REQ, GET_CAISTICKET_RESP, new IHttpListener() {
                @Override
                public void response(boolean ok, IPR reader, String notes) {
                    if (ok) {
                        // The reader is sequential, so the fields must be read in exactly the
                        // order the response lays them out. A state of 0 marks success.
                        int state = reader.readU8();
                        if (state == 0) {
                            String caisMsg = reader.readUTF8AsStringWithLength(2);
                            mOpenId = reader.readU64();
                            mTicket = reader.readUTF8AsStringWithLength(2);
                            mChannelId = reader.readU16();
                            mPubId = reader.readU16();
                            mDeveloperId = reader.readU16();
                            // SignatureUtils.signature reads the ticket from
                            // HeartbeatConfig.TICKET, so the signed HTTP calls need this copy.
                            HeartbeatConfig.TICKET = mTicket;
                            Log.e(TAG, "nusdkCais authTicket result: caisMsg = " + caisMsg + " openId = " + mOpenId +
                                    " channelId = " + mChannelId + " pubId = " + mPubId + " developerId = " + mDeveloperId);

                            // This callback runs on queryHeart's worker thread. A 200 marks the
                            // user logged in and reports success. 140009 and 140010 only clear the
                            // login state, because queryHeart has already shown a tip. Any other
                            // status is reported as a login failure.
                            queryHeart((Activity)context, new HeartbeatCallBack() {
                                @Override
                                public void onResult(HeartBean heartBean) {
                                    switch (heartBean.getStatus()) {
                                        case 200:
                                            setLoginState((Activity)context, true);
                                            if (loginListener != null) {
                                                loginListener.onLoginSuccess(user, customParams);
                                            }
                                            break;
                                        case 140009:
                                        case 140010:
                                            setLoginState((Activity)context, false);
                                            break;
                                        default:
                                            setLoginState((Activity)context, false);
                                            if (loginListener != null) {
                                                loginListener.onLoginFailed("cais queryHeart failed", customParams);
                                            }
                                            break;
                                    }
                                }
                            });
                        } else {
                            // A non-zero state means no ticket. The static identifiers keep their
                            // earlier values and the login fails.
                            Log.e(TAG, "nusdkCais authTicket result: get auth ticket failed. state = " + state);
                            if (loginListener != null) {
                                loginListener.onLoginFailed("get auth ticket failed", customParams);
                            }
                        }
                    } else {
                        Log.e(TAG, "nusdkCais authTicket result: auth ticket ComReq error.");
                        if (loginListener != null) {
                            loginListener.onLoginFailed("auth ticket ComReq error", customParams);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "nusdkCais authTicket result: get auth ticket exception.");
            e.printStackTrace();
            if (loginListener != null) {
                loginListener.onLoginFailed("get auth ticket exception", customParams);
            }
        }
    }

    /**
     * The class name is the adapter factory's package plus ".UserManagerImpl": "a.b.Factory"
     * becomes "a.b.UserManagerImpl". Its static no-argument getLoginListener is invoked with a
     * null receiver. Any failure, including a factory name without a dot where substring gets -1,
     * is caught and null is returned.
     */
    public static NEOnlineLoginListener getLoginListener(Activity activity) {
        NEOnlineLoginListener loginListener = null;
        try {
            Log.e(TAG, "HeartbeatUtils: get loginListener>>>");
            String factoryName = Builder.adapterFactory();
            int index = factoryName.lastIndexOf(".");
            String classname = factoryName.substring(0, index) + ".UserManagerImpl";
            Log.e(TAG, "HeartbeatUtils: classname = " + classname);
            Class<?> pluginClass = activity.getClassLoader().loadClass(classname);
            Method method = pluginClass.getMethod("getLoginListener");
            loginListener = (NEOnlineLoginListener) method.invoke(null);
        } catch (Exception e) {
            Log.e(TAG, "HeartbeatUtils: get loginListener failed.");
        }
        return loginListener;
    }

    /**
     * Uses the same class lookup as getLoginListener and calls its static setLoginState(boolean).
     * Failures are only logged, so the login state can stay unchanged without the caller knowing.
     */
    public static void setLoginState(Activity activity, boolean isLogin) {
        try {
            Log.e(TAG, "HeartbeatUtils: set loginState>>>");
            String factoryName = Builder.adapterFactory();
            int index = factoryName.lastIndexOf(".");
            String classname = factoryName.substring(0, index) + ".UserManagerImpl";
            Log.e(TAG, "HeartbeatUtils: classname = " + classname);
            Class<?> pluginClass = activity.getClassLoader().loadClass(classname);
            Method method = pluginClass.getMethod("setLoginState", boolean.class);
            method.invoke(null, isLogin);
        } catch (Exception e) {
            Log.e(TAG, "HeartbeatUtils: set loginState failed.");
        }
    }

    /**
     * The tag check uses the activity's fragment manager, so ft should come from that same
     * manager. The fragment receives the content key and the loginState flag as arguments.
     */
    public static void showUserCaisTip(Activity activity, FragmentTransaction ft, String content, boolean loginState, String tag) {
        if (activity.getFragmentManager().findFragmentByTag(tag) == null) {
            NeUserCaisFragment neUserCaisFragment = new NeUserCaisFragment();
            Bundle data = new Bundle();
            data.putString("targetContent", content);
            data.putBoolean("loginState", loginState);
            neUserCaisFragment.setArguments(data);
            ft.add(neUserCaisFragment, tag);
            // commitAllowingStateLoss does not throw when called after the activity has saved its
            // state, which can happen because callers run on worker threads.
            ft.commitAllowingStateLoss();
        } else {
            Log.e(TAG, tag + " fragment is not null.");
        }
    }


    /**
     * Unlike showUserCaisTip there is no tag check, so each call adds another fragment under the
     * same tag.
     */
    public static void showPayCaisTip(Activity activity, int status, double price, PayInfo payInfo) {
        NePayTipsFragment nePayTipsFragment = new NePayTipsFragment();
        Bundle data = new Bundle();
        data.putInt("status", status);
        data.putDouble("price", price);
        nePayTipsFragment.setArguments(data);
        // The payer's callback is handed straight to the fragment field, so the tip, not payCheck,
        // reports back to the payer.
        nePayTipsFragment.payListener = payInfo.payCallback;
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.add(nePayTipsFragment, "NePayTipsFragment");
        ft.commitAllowingStateLoss();
    }

}
