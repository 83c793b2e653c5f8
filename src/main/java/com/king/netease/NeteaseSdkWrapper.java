/*
 * Connects the game to the NEOnlineHelper SDK. Static calls pass login, logout, exit, user-center
 * and reporting requests to the helper, always with the current activity from ActivityHelper. SDK
 * callbacks come back through the nested listener classes, which turn them into SdkEvent objects
 * on one shared static blocking queue that the game drains with pollEvents. Static flags track the
 * login state (mLogined), a login still waiting for a callback (mSDKOpened), a login started by
 * Login rather than open (mManualOpen), and a share-return marker. A successful manual login
 * leaves a marker in eventsList that holds back polling until ClearEventList is called.
 */
package com.king.netease;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.king.core.activityhelper.ActivityHelper;
import com.king.logging.Logging;
import com.king.netease.eventdata.CloseEventData;
import com.king.netease.eventdata.InitEventData;
import com.king.netease.eventdata.LoginSuccessEventData;
import com.king.netease.eventdata.LogoutEventData;
import com.king.netease.eventdata.NoExitEventData;
import com.king.netease.eventdata.UserRefuseProEventData;
import com.netease.nusdk.helper.NEOnlineExitListener;
import com.netease.nusdk.helper.NEOnlineHelper;
import com.netease.nusdk.helper.NEOnlineInitListener;
import com.netease.nusdk.helper.NEOnlineLoginListener;
import com.netease.nusdk.helper.NEOnlineUser;
import com.netease.nusdk.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class NeteaseSdkWrapper {
    /**
     * True after Login and false after open; onLoginSuccess adds the polling marker only while it
     * is true.
     */
    public static boolean mManualOpen = false;
    /**
     * Set true only by onLoginSuccess. It is cleared by onLogout, CloseSDKLoginUI and most
     * onLoginFailed messages, and Login returns early while it is true.
     */
    static boolean mLogined = false;
    /**
     * Set before each helper login call and cleared by the login success, failure and logout
     * callbacks. While it is true, open skips its call, so a second open before any callback does
     * nothing.
     */
    public static boolean mSDKOpened = false;
    /**
     * Set when onLoginFailed receives the message "0" and cleared only by ResetShareFromWechat.
     */
    public static boolean mShareBackFromWechat = false;
    /**
     * Holds LOGIN_EVENT_SUCCESS markers from manual logins. While it holds anything, pollEvents
     * returns null and queued events wait.
     */
    private static ArrayList<SdkEvent.EventType> eventsList = new ArrayList<>();

    /**
     * True when Login was followed by a successful login callback and ClearEventList has not run
     * since.
     */
    public static boolean HasEventSuccess(){
        return eventsList.contains(SdkEvent.EventType.LOGIN_EVENT_SUCCESS);
    }

    /**
     * After a manual login succeeds, this must be called before pollEvents can deliver events
     * again.
     */
    public static void ClearEventList(){
        eventsList.clear();
    }

    /**
     * Returns all queued events in arrival order and empties the queue. It returns null, not an
     * empty array, when nothing is queued or a manual-login marker is still in eventsList.
     */
    public SdkEvent[] pollEvents() {

        if (eventQueue.peek() != null && eventsList.isEmpty() == true) {

            List<SdkEvent> events = new ArrayList<SdkEvent>();

            // drainTo removes the events available now in FIFO order; events added later wait for
            // the next poll.
            eventQueue.drainTo(events);

            return events.toArray(new SdkEvent[events.size()]);

        } else {
            return null;
        }
    }

    /**
     * Event queue for events from the SDK.
     */
    static BlockingQueue<SdkEvent> GetEventQueue() {
        // Package-private access to the queue that the listeners fill.
        return eventQueue;
    }

    public static void init() {
        // Registers loginLogoutListener with the helper for the current activity; its success,
        // failure and logout callbacks are the ones that feed the queue below.
        Logging.logInfo(TAG, "init");

        NEOnlineHelper.setLoginListener(
                ActivityHelper.getInstance().getActivity(), loginLogoutListener);
    }

    public static boolean IsLogined() {
        Logging.logInfo(TAG, "isLogined");
        return mLogined;
    }

    public static void ShowUserCenter() {
        Logging.logInfo(TAG, "showUserCenter");

        // The user-center screen is requested through setData with the key "userCenter" and an
        // empty payload.
        NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(), "userCenter", "");
    }

    public static void SwitchAccount() {
        Logging.logInfo(TAG, "switchAccount");

        // Switching is done with a plain helper logout, the same call that Logout and logout make.
        NEOnlineHelper.logout(ActivityHelper.getInstance().getActivity(), null);
    }

    public static void SetRoleData(String roleID, String serverId, String serverName, String vipLevel, String roleLvl) {
        Logging.logInfo(TAG, "setRoleData");

        // The helper gets the caller's role, level and server, and the JSON below the VIP level
        // too; the game passes no role name, balance, party or times, so those are literals.
        NEOnlineHelper.setRoleData(ActivityHelper.getInstance().getActivity(),roleID,"Player1",roleLvl,serverId,serverName);

        // One JSON string is built and sent under both "enterServer" and "levelup", so the two
        // reports always carry identical data.
        JSONObject roleJSONObj = new JSONObject();
        try {
            roleJSONObj.put("roleId", roleID);
            roleJSONObj.put("roleName", "Player1");
            roleJSONObj.put("roleLevel", roleLvl);
            roleJSONObj.put("zoneId", serverId);
            roleJSONObj.put("zoneName", serverName);
            roleJSONObj.put("balance", "0");
            roleJSONObj.put("vip", vipLevel);
            roleJSONObj.put("partyName", "NoParty");
            roleJSONObj.put("roleCTime", "21322222");
            roleJSONObj.put("roleLevelMTime", "54456556");
            NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(), "enterServer", roleJSONObj.toString());
            NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(), "levelup", roleJSONObj.toString());
        } catch (JSONException e) {
            // Every key here is a non-null literal, so put is not expected to throw; on failure
            // nothing is sent, including the second report.
            e.printStackTrace();
        }
    }

    //消费事件上报
    public static void SubmitPaySuccessRequest(String transactionId,
                                               String paymentType,
                                               String currencyType,
                                               float currencyAmount)
    {
        Logging.logInfo(TAG, "SubmitPaySuccessRequest");

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("transactionId",transactionId);
            jsonObject.put("paymentType",paymentType);
            jsonObject.put("currencyType",currencyType);
            // The float is stored as a JSON number. A NaN or infinite amount makes put throw
            // JSONException, so the stack trace is printed and no payment is submitted.
            jsonObject.put("currencyAmount",currencyAmount);
            NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(),
                    "submitPayment", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //游戏注册记录上报接口
    public static void SetRegisterWithAccount(String accountId) {
        Logging.logInfo(TAG, "SetRegisterWithAccount");

        try {
            JSONObject jsonObject = new JSONObject();
            // The key is spelled "accoundId", as in SetLoginWithAccount; keep the two in step if
            // either changes.
            jsonObject.put("accoundId",accountId);
            NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(),
                    "submitReg", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //游戏登录日志记录上报接口
    public static void SetLoginWithAccount(String accountId) {
        Logging.logInfo(TAG, "SetLoginWithAccount");

        try {
            JSONObject jsonObject = new JSONObject();
            // Same payload shape as SetRegisterWithAccount, sent under "submitlogin" instead of
            // "submitReg".
            jsonObject.put("accoundId",accountId);
            NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(),
                    "submitlogin", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //返回转换成'YYYY-MM-DD 小时：分钟-秒'格式时间字符串
    public static String GetSystemTime() {
        Logging.logInfo(TAG, "GetSystemTime");

        // The time is always taken in the GMT+8 zone, whatever the device zone is.
        String gmtTime = "GMT+8:00";
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(gmtTime));
        // Calendar.MONTH is zero-based, hence the +1, and no field is zero-padded. The hour is
        // HOUR (0-11), plus 12 after noon: 3 PM gives 3 + 12 = 15, noon gives 0 + 12 = 12, and
        // minute 7 with second 4 ends the string as ":7-4".
        String systemTime =
                String.valueOf(cal.get(Calendar.YEAR)) + "-"
                        + String.valueOf(cal.get(Calendar.MONTH) + 1) + "-"
                        + String.valueOf(cal.get(Calendar.DAY_OF_MONTH)) + " "
                        + ( (cal.get(Calendar.AM_PM) == Calendar.AM ?
                        String.valueOf(cal.get(Calendar.HOUR)):
                        String.valueOf(cal.get(Calendar.HOUR) + 12)))
                        + ":"
                        + String.valueOf(cal.get(Calendar.MINUTE)) + "-"
                        + String.valueOf(cal.get(Calendar.SECOND));
        return systemTime;
    }

    public static boolean IsShareBackFromWechat() {
        // Reports the marker that onLoginFailed sets for the message "0".
        Logging.logInfo(TAG, "IsShareBackFromWechat");
        return mShareBackFromWechat;
    }

    public static void ResetShareFromWechat() {
        Logging.logInfo(TAG, "ResetShareFromWechat");
        mShareBackFromWechat = false;
    }

    public void open(boolean silent) {
        // Unlike Login, this clears mManualOpen, so a success from this path leaves eventsList
        // alone and polling goes on. silent is only logged.
        Logging.logInfo(TAG, "open");
        mManualOpen = false;

        // Blocks repeated opens until a login, failure or logout callback clears mSDKOpened.
        if (NeteaseSdkWrapper.mSDKOpened) {
            Logging.logInfo(TAG, "mSDKOpened == true");
            return;
        }

        NeteaseSdkWrapper.mSDKOpened = true;

        Logging.logInfo(TAG, "Opening netease session");
        Logging.logInfo(TAG, "silent: " + silent);

        NEOnlineHelper.login(ActivityHelper.getInstance().getActivity(), null);
    }

    public void logout() {
        Logging.logInfo(TAG, "logout");

        NEOnlineHelper.logout(ActivityHelper.getInstance().getActivity(), null);
    }

    /**
     * Instance form of IsLogined; both read the same static flag.
     */
    public boolean isLogined() {
        Logging.logInfo(TAG, "isLogined");
        return mLogined;
    }

    public String getCurrentAvatar() {
        Logging.logInfo(TAG, "getCurrentAvatar");
        // Reads the "userAvatar" value from the helper, passing null as the last argument.
        return NEOnlineHelper.getData(ActivityHelper.getInstance().getActivity(), "userAvatar",
                null);
    }

    public static void SubmitEvent(String event_type) {
        Logging.logInfo(TAG, "SubmitEvent");
        // The caller's string is passed unchanged as the "submitEvent" payload.
        NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(), "submitEvent", event_type);
    }

    public static String getUserTicket() {
        Logging.logInfo(TAG, "getUserTicket");
        return NEOnlineHelper.getData(ActivityHelper.getInstance().getActivity(), "userTicket",
                null);
    }

    public static void ShowToast(final String message) {
        // The toast is posted to the UI thread so SDK callbacks and game threads can call this; it
        // is created empty and then given the message.
        ActivityHelper.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(ActivityHelper.getInstance().getActivity(), "", Toast.LENGTH_LONG);
                toast.setText(message);
                toast.show();
            }
        });
    }

    private static final String TAG = NeteaseSdkWrapper.class.getSimpleName();
    private static final NeteaseInitListener initListener = new NeteaseInitListener();
    /**
     * Thread-safe FIFO shared by every listener and drained by pollEvents; with no capacity given,
     * add does not block.
     */
    private static BlockingQueue<SdkEvent> eventQueue = new LinkedBlockingQueue<SdkEvent>();
    private static final NeteaseLoginLogoutListener loginLogoutListener = new NeteaseLoginLogoutListener();
    /**
     * Handed to the helper by Exit.
     */
    private static final NeteaseExitListener exitListener = new NeteaseExitListener();

    private static class NeteaseLoginLogoutListener implements NEOnlineLoginListener {
        /**
         * Queues a LOGIN_EVENT_SUCCESS carrying the token, channel ids and nickname after first
         * removing queued logout and login-failed events. It then marks the user logged in and the
         * login request finished.
         */
        public void onLoginSuccess(NEOnlineUser user, Object ext) {
            Logging.logInfo(TAG, "Login success");
            Logging.logDebug(TAG, "accessToken received");
            Logging.logDebug(TAG, "userName：" + user.getNickName());
            Logging.logDebug(TAG, "channelId：" + user.getChannelId());
            Logging.logDebug(TAG, "channelUserId：" + user.getChannelUserId());

            LoginSuccessEventData data = new LoginSuccessEventData();
            data.accessToken = user.getToken();
            data.channelId = user.getChannelId();
            data.channelUserId = user.getChannelUserId();
            data.userName = user.getNickName();

            // Drop pending logout and login-failed events superseded by this login
            Iterator<SdkEvent> iterator = eventQueue.iterator();
            SdkEvent event;
            // The queue's iterator supports remove and tolerates concurrent adds, so the pruning
            // is done in place without draining.
            while (iterator.hasNext()) {
                event = iterator.next();

                // type holds the int id, so it is compared through GetEventTypeId. Example: a
                // queue of [LOGOUT, INIT] ends as [INIT, LOGIN_EVENT_SUCCESS].
                if (event.type == SdkEvent.EventType.LOGOUT_EVENT.GetEventTypeId() ||
                    event.type == SdkEvent.EventType.LOGIN_EVENT_FAILED.GetEventTypeId()) {
                    iterator.remove();
                }
            }

            eventQueue.add(SdkEvent.create(data));

            // Only a login started with Login adds the marker that holds back pollEvents.
            if(NeteaseSdkWrapper.mManualOpen == true)
                eventsList.add(SdkEvent.EventType.LOGIN_EVENT_SUCCESS);
            NeteaseSdkWrapper.mLogined = true;
            NeteaseSdkWrapper.mSDKOpened = false;
        }
        /**
         * Branches on the message text. Every named case except "0" clears mLogined. Only
         * "init_fail" queues an event, a USER_REFUSE_PRO_EVENT, and shows a toast. No branch
         * queues LOGIN_EVENT_FAILED, and every path clears mSDKOpened.
         */
        public void onLoginFailed(String msg, Object ext) {
            // With the literal first, a null msg matches no case and falls to the final else.
            if ("UserCloseUI".equals(msg)) {
                Logging.logInfo(TAG, "onClose called");
                NeteaseSdkWrapper.mLogined = false;
            }else if ("cancle_user_protocol".equals(msg)) {
                Logging.logInfo(TAG, "user refuse protocol called");
                NeteaseSdkWrapper.mLogined = false;
            }else if ("init_fail".equals(msg)) {
                Logging.logInfo(TAG, "init fail called");

                UserRefuseProEventData data = new UserRefuseProEventData();
                eventQueue.add(SdkEvent.create(data));
                NeteaseSdkWrapper.ShowToast("连接失败，请检查你的网络设置");
                NeteaseSdkWrapper.mLogined = false;
            }else if ("签名错误".equals(msg)) {
                Logging.logInfo(TAG, "sign error called");
                NeteaseSdkWrapper.mLogined = false;
            }else if("0".equals(msg)) {
                NeteaseSdkWrapper.mShareBackFromWechat = true;
            }else {
                Logging.logInfo(TAG, "Login failed");
            }
            NeteaseSdkWrapper.mSDKOpened = false;
        }
        public void onLogout(Object ext) {
            // The queued LOGOUT_EVENT is dropped again if a login success arrives before the game
            // polls.
            Logging.logInfo(TAG, "onLogout called");

            LogoutEventData data = new LogoutEventData();
            eventQueue.add(SdkEvent.create(data));

            NeteaseSdkWrapper.mLogined = false;
            NeteaseSdkWrapper.mSDKOpened = false;
        }
        public void onSwitchAccount(NEOnlineUser user, Object ext) {
            // Only logged; nothing is queued and the login flags are left as they were.
            Logging.logInfo(TAG, "onSwitchAccount success");
        }

    };

    private static class NeteaseInitListener implements NEOnlineInitListener {
        public void onResponse(String status, String msg) {
            Logging.logInfo(TAG, "NeteaseInitListener onResponse");
            // Status is matched ignoring case: "success" and "fail" each queue an INIT_EVENT with
            // the message, and any other status queues nothing.
            if (status.equalsIgnoreCase("success")) {
                InitEventData data = new InitEventData();
                data.success = true;
                data.message = msg;
                eventQueue.add(SdkEvent.create(data));
            } else if (status.equalsIgnoreCase("fail")) {
                InitEventData data = new InitEventData();
                data.success = false;
                data.message = msg;
                eventQueue.add(SdkEvent.create(data));
            }
        }
    }

    private static class NeteaseExitListener implements NEOnlineExitListener {
        @Override
        public void onSDKExit(boolean state) {
            // Success finishes the current activity. Failure is only logged, and no SDK_EXIT_EVENT
            // is queued.
            if (state) {
                Logging.logInfo(TAG, "SDK Exit succeed");
                ActivityHelper.getInstance().getActivity().finish();
            } else {
                Logging.logInfo(TAG, "SDK Exit failed");
            }
        }

        @Override
        public void onNoExiterProvide() {
            // Queues a NO_EXIT_EVENT so the game learns through pollEvents that the helper offered
            // no exit.
            Logging.logInfo(TAG, "No Exit");

            NoExitEventData data = new NoExitEventData();
            eventQueue.add(SdkEvent.create(data));
        }
    }

    public static void CloseSDKLoginUI() {
        // Queues a CLOSE_EVENT and clears mLogined without calling the helper; mSDKOpened is left
        // as it was.
        CloseEventData closeEventData = new CloseEventData();
        eventQueue.add(SdkEvent.create(closeEventData));

        NeteaseSdkWrapper.mLogined = false;
    }

    public static void Login() {
        Logging.logInfo(TAG, "Login");

        // Set before the early return, so the flag is true even when no login is started.
        NeteaseSdkWrapper.mManualOpen = true;

        if (NeteaseSdkWrapper.mLogined == true) {
            Logging.logInfo(TAG, "mLogined == true");
            return;
        }

        // Unlike open, Login does not check mSDKOpened first, so repeated calls each start a
        // helper login.
        NeteaseSdkWrapper.mSDKOpened = true;

        NEOnlineHelper.login(ActivityHelper.getInstance().getActivity(), null);
    }

    public static void Logout()
    {
        NEOnlineHelper.logout(ActivityHelper.getInstance().getActivity(), null);
    }

    public static void Exit()
    {
        // The result arrives on exitListener: either the activity is finished or a NO_EXIT_EVENT
        // is queued.
        NEOnlineHelper.exit(ActivityHelper.getInstance().getActivity(), exitListener);
    }

    public static String GetChannelId() {
        // Appends the manifest meta-data "com.sub.channelid" to the helper's channel id with an
        // underscore. For example, channel "A" with sub-id "7" gives "A_7", while an empty or "0"
        // sub-id leaves the id unchanged.
        String channelId = Utils.getChannelId(ActivityHelper.getInstance().getActivity());
        String subchannelId = null;
        // Missing meta-data or a missing key throws here (NullPointerException or
        // NameNotFoundException), and the catch keeps the plain channel id.
        try {
            String packageName = ActivityHelper.getInstance().getActivity().getPackageName();
            PackageManager pm = ActivityHelper.getInstance().getActivity().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            subchannelId = appInfo.metaData.get("com.sub.channelid").toString();
            if (!subchannelId.isEmpty() && !subchannelId.equals("0")) {
                channelId = channelId.concat("_"+subchannelId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logging.logInfo(TAG, "channelId:" + channelId);
        Logging.logInfo(TAG, "subchannelId:" + subchannelId);
        return channelId;
    }

    //创建角色记录上报接口
    public static void CreateRoleData(String roleId) {
        // Sends a "createrole" payload in which only roleId comes from the caller; level, zone,
        // VIP, balance and party are fixed literals.
        Logging.logInfo(TAG, "CreateRoleData");

        try {
            JSONObject roleJSONObj = new JSONObject();
            roleJSONObj.put("roleId", roleId);
            roleJSONObj.put("roleName", "Player1");
            roleJSONObj.put("roleLevel", "10");
            roleJSONObj.put("zoneId", "1");
            roleJSONObj.put("zoneName", "server1");
            roleJSONObj.put("balance", "0");
            roleJSONObj.put("vip", "1");
            roleJSONObj.put("partyName", "NoParty");
            // The role is created now, so its creation and level times are now, in seconds.
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            roleJSONObj.put("roleCTime", now);
            roleJSONObj.put("roleLevelMTime", now);
            NEOnlineHelper.setData(ActivityHelper.getInstance().getActivity(), "createrole", roleJSONObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
