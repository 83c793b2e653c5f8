/*
 * request starts a thread that calls send, then posts the outcome to the main looper, so the
 * listener runs exactly once and always on the main thread. send returns either the payload or
 * null. The listener sees null as false with no reader, and a payload as true with an IPR wrapped
 * around it. The message string is always empty.
 */
package com.netease.nusdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One request to the SDK server. The body is the request type (U16) followed by the writer's
 * bytes; the reply is the response type (U16) followed by the payload. The listener is called on
 * the main thread.
 */
public class ComReq {
    static final String SERVER_URL = "https://sdk-server.example/nusdk";

    public void request(Context ctx, final IPW writer, final int reqType, final int respType, final IHttpListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks on network I/O, which is why it runs off the main thread.
                final byte[] payload = send(writer, reqType, respType);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (payload == null) {
                            listener.response(false, null, "");
                        } else {
                            listener.response(true, new IPR(payload), "");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The reply's payload, or null when the request failed or the reply is of another type.
     */
    private static byte[] send(IPW writer, int reqType, int respType) {
        HttpURLConnection conn = null;
        try {
            // The type goes through its own IPW, so the header is encoded the same way as the
            // caller's fields.
            IPW head = new IPW();
            head.writeU16(reqType);
            conn = (HttpURLConnection) new URL(SERVER_URL).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = conn.getOutputStream();
            out.write(head.toByteArray());
            out.write(writer.toByteArray());
            out.close();
            // Any status other than 200 gives null, and the body is never read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks until the end of the stream, so the whole reply is held in
            // memory before its type is checked.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                reply.write(buffer, 0, read);
            }
            in.close();
            byte[] body = reply.toByteArray();
            // The first two bytes are read high byte first; for example, 0x01 then 0x02 gives 258,
            // which must equal respType. A reply shorter than two bytes also gives null.
            if (body.length < 2 || ((body[0] & 0xFF) << 8 | (body[1] & 0xFF)) != respType) {
                return null;
            }
            // A reply of exactly two bytes gives an empty payload, which still counts as success.
            byte[] payload = new byte[body.length - 2];
            System.arraycopy(body, 2, payload, 0, payload.length);
            return payload;
        } catch (IOException e) {
            // Network and stream errors become null; the finally block below still disconnects.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
