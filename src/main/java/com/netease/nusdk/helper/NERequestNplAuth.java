/*
 * Sends account-binding requests to the SDK server and acts on the replies. Each method writes its
 * fields with IPW, sends them through ComReq under a request and response id, and reads the reply
 * with IPR in a fixed field order. doRequestNplAuth and doNucaisNplAuth run on a new thread; on
 * success they send a broadcast, limited to the app's own package, that carries the returned ids.
 * getNuUserInfo fills an NEOnlineUser from the reply, then either starts HeartbeatUtils or calls
 * the login listener, and falls back to doNucaisNplAuth for one state and channel.
 */
package com.netease.nusdk.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nusdk.base.ComReq;
import com.netease.nusdk.base.IHttpListener;
import com.netease.nusdk.base.IPR;
import com.netease.nusdk.base.IPW;
import com.netease.nusdk.heartbeat.HeartbeatUtils;
import com.netease.nusdk.utils.Utils;

public class NERequestNplAuth {
    static String TAG = "NUSDK_NERequestNplAuth";
    /**
     * Request and response ids are used in pairs, and both auth methods share NPL_AUTH_REQ and
     * NPL_AUTH_RESP.
     */
    static int NPL_AUTH_REQ  = 466;
    static int NPL_AUTH_RESP = 467;
    static int FRIEND_AUTH_REQ   = 468;
    static int FRIEND_AUTH_RESP  = 469;
    /**
     * This pair is used by getNuUserInfo.
     */
    private static int GET_CAISTICKET_REQ = 462;
    private static int GET_CAISTICKET_RESP = 463;

    public static void doRequestNplAuth(final Context context, final String channelOpenId, final String channelUnionId, final String channelUserId, final String token, final String memberInfo) {
        Log.e(TAG, "doRequestNplAuth>>>");
        // The request runs on a new thread so the caller is not blocked. Failures are only logged,
        // and the caller gets no callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    IPW pw = new IPW();
                    // These five length-prefixed strings, in this order, form the request;
                    // doNucaisNplAuth fills the same five slots.
                    pw.writeUTF8WithULEB128Length(channelOpenId);
                    pw.writeUTF8WithULEB128Length(channelUnionId);
                    pw.writeUTF8WithULEB128Length(channelUserId);
                    pw.writeUTF8WithULEB128Length(token);
                    pw.writeUTF8WithULEB128Length(memberInfo);
                    ComReq req = new ComReq();
                    req.request(context,pw, NPL_AUTH_REQ, NPL_AUTH_RESP, new IHttpListener() {
                        @Override
                        public void response(boolean result, IPR read, String newArg) {
                            if (result) {
                                // The reply is a U8 state and a message, then, only when state is
                                // 0, two I64 ids and two I32 ids. The reads follow the reply's
                                // field order, so they must stay in this order.
                                int state = read.readU8();
                                String msg = read.readUTF8AsStringWithULEB128Length();
                                if (state == 0 ) {
                                    long playerId = read.readI64();
                                    long openId = read.readI64();
                                    int pubid = read.readI32();
                                    int launcherId = read.readI32();
                                    Log.e(TAG, "doRequestNplAuth success: openId = " + openId +" playerId = "+playerId +" pubId = "+pubid +" launcherId = "+launcherId);
                                    Log.e(TAG, "doRequestNplAuth sendBroadcast.");
                                    Intent intent = new Intent();
                                    // The action is built from the app id and channel id: app id A
                                    // and channel C give nefriend.nplauth.A.C. setPackage keeps
                                    // delivery inside this app's package.
                                    intent.setAction("nefriend.nplauth."+Utils.getAppId(context)+"."+Utils.getChannelId(context));
                                    intent.putExtra("playerId", playerId);
                                    intent.putExtra("openId", openId);
                                    intent.putExtra("pubId", pubid);
                                    intent.putExtra("launcherId", launcherId);
                                    // The token passed in is echoed back, so the receiver gets it
                                    // together with the ids.
                                    intent.putExtra("token", token);
                                    intent.setPackage(context.getPackageName());
                                    context.sendBroadcast(intent);
                                } else {
                                    Log.e(TAG, "doRequestNplAuth failed: state = " + state +" message = "+msg);
                                }
                            } else {
                                Log.e(TAG, "doRequestNplAuth failed: result = false.");
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "doRequestNplAuth failed: " + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static void doNucaisNplAuth(final Context context, final String channel, final String userName, final String uuid, final String openToken) {
        Log.e(TAG, "doNucaisNplAuth>>>");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    IPW pw = new IPW();
                    pw.writeUTF8WithULEB128Length(uuid);
                    // The second slot joins channel, the literal 9 and userName, so channel
                    // 5000018 and user abc give 50000189abc. The third slot holds the fixed marker
                    // nucais, and the last slot is empty.
                    pw.writeUTF8WithULEB128Length(channel+"9"+userName);
                    pw.writeUTF8WithULEB128Length("nucais");
                    pw.writeUTF8WithULEB128Length(openToken);
                    pw.writeUTF8WithULEB128Length("");
                    ComReq req = new ComReq();
                    req.request(context,pw, NPL_AUTH_REQ, NPL_AUTH_RESP, new IHttpListener() {
                        @Override
                        public void response(boolean result, IPR read, String newArg) {
                            if (result) {
                                int state = read.readU8();
                                String msg = read.readUTF8AsStringWithULEB128Length();
                                if (state == 0 ) {
                                    long playerId = read.readI64();
                                    long openId = read.readI64();
                                    // This reply is read only as far as playerId and openId, and
                                    // the broadcast carries no pubId or launcherId.
                                    Log.e(TAG, "doNucaisNplAuth success: openId = " + openId +" playerId = "+playerId);
                                    Log.e(TAG, "doNucaisNplAuth sendBroadcast.");
                                    Intent intent = new Intent();
                                    intent.setAction("nefriend.nplauth."+Utils.getAppId(context)+"."+Utils.getChannelId(context));
                                    intent.putExtra("playerId", playerId);
                                    intent.putExtra("openId", openId);
                                    intent.putExtra("token", openToken);
                                    intent.setPackage(context.getPackageName());
                                    context.sendBroadcast(intent);
                                } else {
                                    Log.e(TAG, "doNucaisNplAuth failed: state = " + state +" message = "+msg);
                                }
                            } else {
                                Log.e(TAG, "doNucaisNplAuth failed: result = false.");
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "doNucaisNplAuth failed: " + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Unlike the two auth methods, this builds and sends the request on the calling thread. In the
     * direct branches, loginType 0 ends in onLoginSuccess and 1 in onSwitchAccount; any other
     * value gets no listener call from here.
     */
    public static void getNuUserInfo(final Context context, final NEOnlineUser user, final Object initObj, final NEOnlineLoginListener listener, final int loginType) {
        Log.e(TAG, "getNuUserInfo>>>");
        try {
            IPW pw = new IPW();
            // The request is five strings with 2-byte length prefixes, of which only channelUserId
            // and token carry data, followed by two U16 fields written as -1.
            pw.writeUTF8WithLength("",2);
            pw.writeUTF8WithLength(user.getChannelUserId(), 2);
            pw.writeUTF8WithLength("",2);
            pw.writeUTF8WithLength(user.getToken(), 2);
            pw.writeUTF8WithLength("",2);
            pw.writeU16(-1);
            pw.writeU16(-1);
            ComReq req = new ComReq();
            req.request(context, pw,  GET_CAISTICKET_REQ, GET_CAISTICKET_RESP, new IHttpListener() {

                @Override
                public void response(boolean result, IPR read, String newArg) {
                    if (result) {
                        // 获取防沉迷ticket 成功
                        int state = read.readU8();
                        String message = read.readUTF8AsStringWithULEB128Length();
                        if (state == 0 ) {
                            // Seven strings overwrite the user's fields in this order, and then
                            // two U16 values are read and dropped.
                            user.setUUID(read.readUTF8AsStringWithLength(2));
                            user.setChannel(read.readUTF8AsStringWithLength(2));
                            user.setName(read.readUTF8AsStringWithLength(2));
                            user.setID(read.readUTF8AsStringWithLength(2));
                            user.setEmail(read.readUTF8AsStringWithLength(2));
                            user.setSsoToken(read.readUTF8AsStringWithLength(2));
                            user.setChannelUserId(read.readUTF8AsStringWithLength(2));
                            read.readU16();
                            read.readU16();
                            Log.e(TAG, "getNuUserInfo result: get auth ticket success.");
                            String idCardNO = user.getID();
                            // An id starting with 2 hands the flow to HeartbeatUtils.init with the
                            // listener and loginType, so the listener is not called here. An empty
                            // id, or one starting with any other character, reports login or
                            // switch directly.
                            if(!TextUtils.isEmpty(idCardNO) && (idCardNO.startsWith("2"))){
                                new HeartbeatUtils().init(context, user.getUUID(), user.getChannel(),user.getID(),user.getChannelUserId(),loginType,initObj,listener,"");
                            } else {
                                if (loginType == 0) {
                                    listener.onLoginSuccess(user, initObj);
                                } else if (loginType == 1) {
                                    listener.onSwitchAccount(user, initObj);
                                }
                            }
                        } else if (state == 20105){
                            Log.e(TAG, "getNuUserInfo result: get auth ticket failed: message = " + message +" user.getChannel(): "+user.getChannel());
                            if ("5000018".equals(user.getChannel())) {
                                NERequestNplAuth.doNucaisNplAuth(context, user.getChannel(), user.getChannelUserId(), user.getUUID(), user.getToken());
                            }
                        } else{
                            Log.e(TAG, "getNuUserInfo result: get auth ticket failed: message = " + message);
                        }
                    } else {
                        Log.e(TAG, "getNuUserInfo result: get auth ticket failed; result = false");
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "getNuUserInfo result: get auth ticket exception.");
            e.printStackTrace();
            if (loginType == 0) {
                listener.onLoginSuccess(user, initObj);
            } else if (loginType == 1) {
                listener.onSwitchAccount(user, initObj);
            }
        }
    }

}
