/*
 * Looks up the player's real-name certification through the HMS game agent and reports adult,
 * minor or failure to one static CertificateResult. certificate stores that callback and queries
 * the state. If the player is not certified, it checks the installed Huawei account app version.
 * An old or missing app gets a toast and a delayed failure. Otherwise the certification screen is
 * launched with RC_CERTIFICATION, and the hosting activity must pass its activity result to
 * certificateResult, which queries again. Every reply goes through mResult, so certificate must be
 * called first, and a later call replaces the callback for any query still pending.
 */
package com.netease.nusdk.huawei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationIntentHandler;
import com.huawei.hms.support.api.game.CertificateIntentResult;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;

public class RealNameCertification {
    private static final String TAG = "RealNameCertification";
    /**
     * Request code for the certification screen; certificateResult acts only when the activity
     * hands back this value, so it must not clash with the host activity's other request codes.
     */
    private static final int RC_CERTIFICATION = 1000;

    /**
     * Set by certificate and read later from asynchronous handlers, the toast timer and
     * certificateResult; it stays null until certificate has run once.
     */
    private static CertificateResult mResult;

    /**
     * 获取实名认证结果
     */
    public static void certificate(final Activity activity, CertificateResult result){
        mResult = result;
        // Adult, minor and failure go straight to the caller, but an uncertified player is first
        // sent to processNotCertification, which decides between the toast and the certification
        // screen.
        getCertificationState(new CertificationState() {
            @Override
            public void onFailure() {
                mResult.onFailure();
            }

            @Override
            public void onCertificated(boolean isAdult) {
                mResult.onCertificated(isAdult);
            }

            @Override
            public void onNotCertificate() {
                processNotCertification(activity);
            }
        });
    }

    private static void getCertificationState(final CertificationState certification){
        HMSAgent.Game.getCertificationInfo(new GetCertificationInfoHandler() {
            @Override
            public void onResult(int rtnCode, PlayerCertificationInfo info) {
                Log.d(TAG, "Get certification info, resultCode:" + rtnCode);
                // Exactly one callback fires per query: code 7001 or 7006 (no account info) and
                // adult give true, minor gives false, -1 means not certified. Any other status,
                // non-zero code or null info falls through to onFailure below.
                if (rtnCode == 7001 || rtnCode == 7006) {
                    //当前接口获取账号信息等为空。此时调用接口3可以拉起插兵弹框，引导用户输入账号，登录后再实名认证
                    /* 在7001的情况下，如果确定所有游戏都打开实名认证开关的，
                    可以执行后续流程，不影响安全。在完成充值、合成、开箱子等与帐号密切相关的函数需要再次查询数据是否成年人，
                     再决定要不要提示错误和限制充值。
                     7001/7006状态下，默认给未认证的情况，游戏方根据业务形态判断是否需要处理这个风险。 */
                    certification.onCertificated(true);
                    return;
                }
                if (rtnCode == 0 && info != null) {
                    int statusCode = info.getStatus().getStatusCode();
                    Log.d(TAG, "Get certification info, statusCode:" + statusCode);
                    if (statusCode == 0) {
                        int hasAdault = info.hasAdault();
                        Log.d(TAG, "Get certification info, has adault:" + hasAdault);
                        if (hasAdault == 1) {//实名认证成人
                            //屏蔽实名认证弹窗，让用户可以正常进入和玩游戏
                            certification.onCertificated(true);
                            return;
                        } else if (hasAdault == 0) {//实名认证未成年
                            //点击进入后弹出防沉迷系统提示弹窗，告诉用户未成年游戏时间计算。
                            certification.onCertificated(false);
                            return;
                        } else if (hasAdault == -1) {//未实名认证
                            //点击进入后弹出实名认证弹窗
                            certification.onNotCertificate();
                            return;
                        }
                    }
                }
                certification.onFailure();
            }
        });
    }

    private static void processNotCertification(final Activity activity){
        // 检测开发者是否升级最新的华为移动服务SDK
        String huaweiVerName = getHMSVerName(activity);
        // Starts as true so a null version name, meaning the account app is missing or could not
        // be read, takes the toast path.
        boolean isOldHMS = true;
        if (!TextUtils.isEmpty(huaweiVerName)) {
            //华为移动服务的版本号 >= x : return int > 0
            // =x : 0
            // <x : int < 0
            if (huaweiVerName.compareTo("3.0.3") >= 0) {
                isOldHMS = false;
            }
        }
        if (isOldHMS) {
            Toast.makeText(activity, "请到“华为帐号-个人信息-实名认证”页面进行实名认证后才能玩游戏", Toast.LENGTH_SHORT).show();
            // The handler binds to the looper of the current thread, and onFailure runs 3000 ms
            // after the toast is shown.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mResult.onFailure();
                }
            }, 3000);
        } else {
            HMSAgent.Game.getCertificationIntent(new GetCertificationIntentHandler() {
                @Override
                public void onResult(int rtnCode, CertificateIntentResult result) {
                    Log.d(TAG, "Begin certification intent, resultCode:" + rtnCode);
                    if (rtnCode == 0 && result != null) {
                        int statusCode = result.getStatus().getStatusCode();

                        Log.d(TAG, "Begin certification intent, statusCode:" + statusCode);
                        if (statusCode == 0) {
                            Intent intent = result.getCertificationIntent();
                            // Nothing is reported to mResult here; the outcome arrives only when
                            // the activity forwards this request code to certificateResult.
                            activity.startActivityForResult(intent, RC_CERTIFICATION);
                            return ;
                        }
                    }

                    mResult.onFailure();
                }
            });
        }
    }
    /**
     * The outcome comes from a fresh certification query rather than from the screen's result, and
     * calls with any other request code do nothing.
     */
    public static void certificateResult(int requestCode, int resultCode){
        if (requestCode == RC_CERTIFICATION) {
            getCertificationState(new CertificationState() {
                @Override
                public void onFailure() {
                    mResult.onFailure();
                }

                @Override
                public void onCertificated(boolean isAdult) {
                    mResult.onCertificated(isAdult);
                }

                @Override
                public void onNotCertificate() {
                    // A player still uncertified after the certification screen counts as failure,
                    // so the screen is not launched a second time.
                    mResult.onFailure();
                }
            });
        }
    }

    /**
     * Returns the versionName of the Huawei account package, or null when the package is not
     * installed or the lookup throws.
     */
    private static String getHMSVerName(Context context) {
        String verName = null;
        try {
            String pkgName = "com.huawei.hwid";
            PackageInfo info = context.getPackageManager().getPackageInfo(pkgName, 0);
            verName = info.versionName;
            Log.d(TAG, " VerCode:" + info.versionCode + ", VerName:" + verName);
        } catch (Exception e) {
            e.printStackTrace();
            verName = null;
        }
        return verName;
    }

    /**
     * 实名认证结果
     */
    public interface CertificateResult {
        void onFailure();
        void onCertificated(boolean isAdult);
    }

    interface CertificationState extends CertificateResult {
        void onNotCertificate();
    }
}
