/*
 * Connects the host activity's lifecycle to Huawei game services. onCreate stores the activity in
 * a static field, starts app init with an anti-addiction callback and checks for an app update.
 * The init outcome is kept in hasInit and reported to the optional init listener, and onResume
 * retries init until it has succeeded. onPause and onResume hide and show the floating buoy.
 * Sign-in results arriving in onActivityResult lead to getGamePlayer, which builds a Base64
 * session from the signed player fields and reports the login. Purchase results are passed to
 * ChargerImpl for delivery, re-query or cancellation.
 */
package com.netease.nusdk.huawei.stub;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.netease.nusdk.base.IActivityStub;
import com.netease.nusdk.base.INEOnlineUserHoloder;
import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.huawei.utils.Constants;

import java.io.Serializable;

import org.json.JSONObject;

public class ActivityStubImpl implements IActivityStub {
    protected final static String TAG = "NUSDK_huawei";
    /**
     * Static so the anonymous task listeners and other adapter classes can reach the activity; it
     * is assigned in onCreate, so every method that uses it relies on onCreate having run first.
     */
    public static Activity mActivity;
    /**
     * Only the init task callbacks write this, so it stays false while init is pending or has
     * failed, and onResume calls initSDK again in both cases.
     */
    private boolean hasInit = false;

    @Override
    public void applicationInit(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate.");
        mActivity = activity;
        // Init and the update check are both asynchronous, so the update check starts without
        // waiting for init to finish.
        initSDK();
        checkUpdate();
    }

    /**
     * 初始化SDK
     */
    private void initSDK() {
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient appsClient = JosApps.getJosAppsClient(mActivity);
        // When the anti-addiction check forces an exit, the game is told through the login
        // listener's logout callback, with a fixed reason string.
        Task<Void> task = appsClient.init(new AppParams(authParams, new AntiAddictionCallback() {
            @Override
            public void onExit() {
                UserManagerImpl.getLoginListener().onLogout("in AntiAddiction");
            }
        }));
        // These listeners fire after initSDK has returned, so callers cannot read hasInit right
        // after the call to learn the result.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.i(TAG, "init success.");
                hasInit = true;
                // The init listener is optional; when none is registered, the result is only
                // logged.
                if (InitListenerFactory.getInitListener() != null) InitListenerFactory.getInitListener().onResponse("success", "init success");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.i(TAG, "init failed, " + e.getMessage());
                hasInit = false;
                if (InitListenerFactory.getInitListener() != null) InitListenerFactory.getInitListener().onResponse("fail", e.getMessage());
            }
        });
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        Log.e(TAG, "checkUpdate");

        AppUpdateClient appUpdateClient = JosApps.getAppUpdateClient(mActivity);
        CheckUpdateCallBack checkUpdateCallBack = new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {

                // A null intent produces no log and no dialog.
                if (intent != null) {
                    // Missing extras read as -1, so a log line showing -1 means the field was
                    // absent.
                    int status = intent.getIntExtra("status", -1);
                    int rtnCode = intent.getIntExtra("failcause", -1);
                    String rtnMessage = intent.getStringExtra("failreason");

                    Log.i(TAG, "check update onUpdateInfo： status=" + status + "rtnCode" + rtnCode + rtnMessage);

                    // Only an ApkUpgradeInfo payload counts as an available update; a null or any
                    // other payload is logged as a failed check.
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                    if (info instanceof ApkUpgradeInfo) {
                        Log.i(TAG, "check update success");
                        AppUpdateClient mClient = JosApps.getAppUpdateClient(mActivity);
                        mClient.showUpdateDialog(mActivity, (ApkUpgradeInfo) info, false);
                    } else {
                        Log.i(TAG, "check update failed," + rtnMessage);
                    }
                }

            }

            // The remaining callbacks only log, so store or market errors never reach the game.
            @Override
            public void onMarketInstallInfo(Intent intent) {
                Log.w("AppUpdateManager", "info not instanceof ApkUpgradeInfo, onMarketInstallInfo");
                Log.i(TAG, "check update failed");
            }

            @Override
            public void onMarketStoreError(int responseCode) {
                Log.i(TAG, "check update failed, onMarketStoreError");
            }

            @Override
            public void onUpdateStoreError(int responseCode) {
                Log.i(TAG, "check update failed, onUpdateStoreError");
            }
        };

        appUpdateClient.checkAppUpdate(mActivity, checkUpdateCallBack);
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.e(TAG, "onDestroy.");
    }

    @Override
    public void onPause(Activity activity) {
        // The buoy is found through the stored mActivity rather than the activity passed in.
        Games.getBuoyClient(mActivity).hideFloatWindow();
        Log.e(TAG, "hideFloatWindow");
    }

    @Override
    public void onRestart(Activity activity) {
        Log.e(TAG, "onRestart.");
    }

    @Override
    public void onResume(Activity activity) {
        Log.e(TAG, "onResume.");
        // Each resume retries init until a success callback has set hasInit.
        if (!hasInit) {
            initSDK();
        }

        // The buoy is shown on every resume, even before init has succeeded.
        Games.getBuoyClient(mActivity).showFloatWindow();
        Log.e(TAG, "showFloatWindow");
    }

    @Override
    public void applicationDestroy(Activity activity) {
    }

    @Override
    public void onNewIntent(Intent newIntent) {

    }

    /**
     * Static, so it keeps the most recent player id across instances; each successful player fetch
     * overwrites it.
     */
    private static String playerId = null;

    /**
     * 获取游戏玩家信息
     */
    public void getGamePlayer() {
        // Called from onActivityResult once sign-in succeeds, and it finishes the login flow
        // asynchronously through the login listener.
        PlayersClient client = Games.getPlayersClient(mActivity);
        Task<Player> task = client.getCurrentPlayer();
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                Log.i(TAG, "get player success");
                // These three return values are discarded; only the fields read below go into the
                // session.
                player.getAccessToken();
                player.getUnionId();
                player.getOpenId();
                playerId = player.getPlayerId();
                String displayName = player.getDisplayName();
                int level = player.getLevel();
                String playerSign = player.getPlayerSign();
                String ts = player.getSignTs();

                Log.d(TAG, "playerId= " + playerId);

                try {
                    // The session JSON carries exactly ts, playerId, playerLevel and playerSign,
                    // e.g. {"ts":…,"playerId":…,"playerLevel":3,"playerSign":…}.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ts", ts);
                    jsonObject.put("playerId", playerId);
                    jsonObject.put("playerLevel", level);
                    jsonObject.put("playerSign", playerSign);

                    // With Base64.DEFAULT, the encoded text is wrapped every 76 characters and
                    // ends with a newline, so whoever decodes the session must accept line breaks.
                    String session = new String((Base64.encode(jsonObject.toString().getBytes(), Base64.DEFAULT)));

                    NEOnlineUser user = INEOnlineUserHoloder.createUser(mActivity, playerId, displayName, session);
                    if (UserManagerImpl.getLoginListener() != null) {
                        UserManagerImpl.getLoginListener().onLoginSuccess(user, "huawei login success");
                        // Pending purchases are queried only after a login success has been
                        // reported, so they are not reconciled when no login listener is set.
                        ChargerImpl.queryPurchases(mActivity, null);
                    }
                } catch (Exception e) {
                    if (UserManagerImpl.getLoginListener() != null) {
                        UserManagerImpl.getLoginListener().onLoginFailed("login failed", e);
                    }
                    e.printStackTrace();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only ApiException failures reach the login listener; any other exception type is
                // dropped without a log or callback.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String result = "rtnCode:" + apiException.getStatusCode();
                    Log.e(TAG, "get player failed: " + result);
                    if (UserManagerImpl.getLoginListener() != null) {
                        UserManagerImpl.getLoginListener().onLoginFailed("login failed", result);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult. requestCode:" + requestCode + ", resultCode:" + resultCode);
        // The early return applies to every request code, so a purchase result without data
        // triggers no delivery, re-query or cancel callback.
        if (null == data) {
            Log.i(TAG, "onActivityResult intent is null");
            return;
        }

        switch (requestCode) {
            case Constants.REQ_CODE_LOGIN:
                // The sign-in result is parsed from the returned intent; success is checked on the
                // returned task's isSuccessful.
                Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
                if (authAccountTask.isSuccessful()) {
                    // 用户登录成功
                    AuthAccount authAccount = authAccountTask.getResult();
                    // Only whether an ID token is present is logged, never its value.
                    Log.d(TAG, "idToken received: " + (authAccount.getIdToken() != null));
                    getGamePlayer();
                } else {
                    // 用户登录失败
                    int errorCode = ((ApiException) authAccountTask.getException()).getStatusCode();
                    Log.e(TAG, "sign in failed : " + errorCode);
                    // 此处进行错误的处理
                    if (errorCode == 7021) {
                        Log.e(TAG, "该用户未实名认证，重新登录中");
                        // 如果未实名认证，重新发起登录
                        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken().createParams();
                        AccountAuthService authService = AccountAuthManager.getService(activity, authParams);
                        activity.startActivityForResult(authService.getSignInIntent(), Constants.REQ_CODE_LOGIN);
                    } else if (UserManagerImpl.getLoginListener() != null) {
                        UserManagerImpl.getLoginListener().onLoginFailed("login failed", "fail");
                    }
                }
                break;
            case 4002:
                // Request code 4002 carries an in-app purchase result; the return code parsed from
                // it selects the action below.
                PurchaseResultInfo purchaseIntentResult = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
                Log.i(TAG, "purchaseIntentResult:" + purchaseIntentResult.getReturnCode());
                switch (purchaseIntentResult.getReturnCode()) {
                    // 购买成功,进行发货
                    case 0:
                        // The purchase data and its signature are both passed, so ChargerImpl
                        // receives what it needs to verify and deliver the item.
                        ChargerImpl.deliverProduct(activity, purchaseIntentResult.getInAppPurchaseData(), purchaseIntentResult.getInAppDataSignature(), true);
                        break;

                    // 重新查询购买记录并补发
                    case -1:
                    case 1:
                    case 60051:
                        ChargerImpl.queryPurchases(mActivity, null);
                        break;
                    // 用户取消购买
                    case 60000:
                        ChargerImpl.payInfo.payCallback.onFailed("Order has been canceled!");
                        break;
                    // Any other return code is only logged, with no callback to the payer.
                    default:
                        break;
                }
                break;
        }

    }
}
