/*
 * Reads the server's reply for the privacy policy and user agreement URLs. It reads a state byte
 * and a message string, and when the state is 0 it reads two more strings in order and stores them
 * in static fields of NeUserCenterApi. Any failure is only logged, and the stored URLs keep their
 * previous values.
 */
package com.netease.nusdk.usercenter;

import android.util.Log;

import com.netease.nusdk.base.IHttpListener;
import com.netease.nusdk.base.IPR;

class PrivacyUrlResponseListener implements IHttpListener {
    final PolicyUrlCallback outer;

    PrivacyUrlResponseListener(PolicyUrlCallback outer) {
        this.outer = outer;
    }

    @Override
    public void response(boolean result, IPR pr, String ip) {
        if (result) {
            int state = pr.readU8();
            // The message is read before the state is checked because the URLs follow it in the
            // stream.
            String info = pr.readUTF8AsStringWithLength(2);
            if (state == 0) {
                // Order matters: the first string is the privacy policy URL and the second is the
                // user agreement URL.
                NeUserCenterApi.PRIVACY_POLICY_URL = pr.readUTF8AsStringWithLength(2);
                NeUserCenterApi.USER_AGREEMENT_URL = pr.readUTF8AsStringWithLength(2);
                Log.e(NeUserCenterApi.TAG, "privacyUrl = " + NeUserCenterApi.PRIVACY_POLICY_URL
                        + " agreementUrl = " + NeUserCenterApi.USER_AGREEMENT_URL);
            } else {
                Log.e(NeUserCenterApi.TAG, "Get privacyUrl and agreementUrl failed: state = " + state + " message = " + info);
            }
        } else {
            Log.e(NeUserCenterApi.TAG, "Get privacyUrl and agreementUrl failed: result = false.");
        }
    }
}
