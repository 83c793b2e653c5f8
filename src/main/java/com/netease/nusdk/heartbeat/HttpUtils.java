/*
 * Sends one blocking request per call and returns the body as text. Every failure is logged and
 * turned into "", so callers cannot tell a failure from an empty 200 reply.
 */
package com.netease.nusdk.heartbeat;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * JSON POST to the anti-addiction server. The app, channel and open ids go out as the headers
 * "pubId", "channelId" and "openId".
 */
public class HttpUtils {
    static String TAG = "NUSDK_Heartbeat";
    /**
     * In milliseconds, used for the connect and for each read, so a stalled server ends in a
     * timeout instead of hanging.
     */
    private static final int TIMEOUT = 5000;

    /**
     * Returns the reply body, or "" when the request fails or the reply is not 200.
     */
    public static String postRequest(String url, int pubId, int channelId, long openId, String body) {
        HttpURLConnection conn = null;
        try {
            // On the main thread Android normally throws NetworkOnMainThreadException; that, a
            // malformed url or a null body all end in the catch, which returns "".
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("pubId", String.valueOf(pubId));
            conn.setRequestProperty("channelId", String.valueOf(channelId));
            conn.setRequestProperty("openId", String.valueOf(openId));
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Any other status, 201 and 204 included, counts as a failure.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "postRequest " + url + " failed: code = " + conn.getResponseCode());
                return "";
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "postRequest " + url + " failed: " + e);
            return "";
        } finally {
            // Runs on every path, the early returns included, so the connection is always
            // released.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
