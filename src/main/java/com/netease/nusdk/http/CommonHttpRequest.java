/*
 * Copies and reads stream bytes, and turns a finished request's collected bytes into a result for
 * an IHttpListener. onStateChanged handles each RequestStatus. Canceled, Stopped and Error report
 * failure. Finished runs byteBuffer through DataUtils.decode, then a ResponseParser with a
 * MessageParser registered under requestType, and wraps the message content's data in an IPR.
 * listener must be set before any of these states arrive. The static helpers rethrow checked
 * failures unchecked through sneakyThrow.
 */
package com.netease.nusdk.http;

import com.netease.nusdk.base.IHttpListener;
import com.netease.nusdk.base.IPR;
import com.netease.nusdk.parser.MessageParser;
import com.netease.nusdk.parser.ParseResult;
import com.netease.nusdk.parser.ResponseMessage;
import com.netease.nusdk.parser.ResponseParser;
import com.netease.nusdk.request.RequestState;
import com.netease.nusdk.request.RequestStateListener;
import com.netease.nusdk.request.RequestStatus;
import com.netease.nusdk.utils.ByteCollector;
import com.netease.nusdk.utils.DataUtils;
import com.netease.nusdk.utils.LogUtils;
import com.netease.nusdk.utils.ProgressCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class CommonHttpRequest implements RequestStateListener {
    public int requestType;
    public IHttpListener listener;
    public RequestState requestState = new RequestState();
    public ByteCollector byteBuffer = new ByteCollector();
    public String logTag = "NUSDK_NECommonHttpRequest";

    /**
     * Returns the MD5 digest as uppercase hex, two characters per byte with the high nibble first,
     * so 16 digest bytes give 32 characters. Text is encoded with the platform default charset. A
     * null message or any other exception prints a stack trace and returns null.
     */
    public static String md5Hex(String message) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        try {
            byte[] btInput = message.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, and the mask keeps only the nibble: for 0xA3
                // (-93), 0xFFFFFFA3 >>> 4 is 0x0FFFFFFA, and & 0xf leaves 0xA.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A length of zero copies nothing. A positive length copies exactly that many bytes and throws
     * if the stream ends early. A negative length copies until end of stream. The buffer defaults
     * to 4096 and shrinks to a smaller positive length: length 100 gives a 100-byte buffer.
     */
    public static void copyStream(InputStream input, long length, OutputStream output, int bufSize, ProgressCallback progressCallback) {
        try {
            if (length == 0)
                return;
            if (bufSize <= 0)
                bufSize = 4096;
            if (length > 0 && length < bufSize)
                bufSize = (int) length;
            byte[] buf = new byte[bufSize];
            if (length >= 0) {
                while (length > 0) {
                    // Capping each read at the remaining length keeps the copy from consuming
                    // bytes past the requested count.
                    int len = input.read(buf, 0, Math.min((int) length, bufSize));
                    if (len < 0)
                        throw new IOException("unexpected end of stream");
                    // A zero-byte read changes nothing and the loop simply tries again.
                    if (len > 0) {
                        output.write(buf, 0, len);
                        if (progressCallback != null)
                            progressCallback.onProgress(len);
                        length -= len;
                    }
                }
            } else {
                while (true) {
                    int len = input.read(buf, 0, bufSize);
                    if (len < 0)
                        break;
                    if (len > 0) {
                        output.write(buf, 0, len);
                        if (progressCallback != null)
                            progressCallback.onProgress(len);
                    }
                }
            }
        } catch (Throwable e) {
            // The throw keyword satisfies the compiler, but sneakyThrow itself throws the original
            // exception unwrapped.
            throw sneakyThrow(e);
        }
    }

    public static void copyStreamToEnd(InputStream input, OutputStream output, int bufSize, ProgressCallback progressCallback) {
        copyStream(input, -1, output, bufSize, progressCallback);
    }

    @Override
    public final void onStateChanged(RequestStatus state) {
        if (state == null)
            return;
        switch (state) {
            case Started:
                break;
            case Canceled:
            case Stopped:
            case Error:
                // Failure states report no result and an empty message.
                listener.response(false, null, "");
                break;
            case Finished:
                try {
                    // Any exception from decoding or parsing is logged and falls through to the
                    // failure response below.
                    byte[] data = DataUtils.decode(byteBuffer.toByteArray());
                    ResponseParser rootErrorParser = new ResponseParser();
                    MessageParser rootParser = new MessageParser(requestType);
                    rootErrorParser.register(requestType, rootParser);
                    ParseResult root = rootErrorParser.parse(data);
                    if (root != null) {
                        // The parse result is keyed by the same requestType used to register
                        // rootParser.
                        ResponseMessage msg = (ResponseMessage) root.get(requestType);
                        if (msg != null && msg.content != null) {
                            IPR obj = new IPR(msg.content.getData());
                            listener.response(true, obj, "");
                            return;
                        }
                    }
                } catch (Throwable e) {
                    LogUtils.error(logTag, e.toString());
                    e.printStackTrace();
                }
                // Reached when parsing gives no root, no message or no content, or throws.
                listener.response(false, null, "");
                break;
        }
    }

    /**
     * A positive length fills an exact-size array and throws on early end of stream. A negative
     * length reads to the end through copyStream, the only path that uses bufSize.
     */
    public static byte[] readBytes(InputStream input, int length, int bufSize, ProgressCallback progressCallback) {
        try {
            if (length == 0)
                return new byte[0];
            if (length > 0) {
                byte[] result = new byte[length];
                int off = 0;
                while (off < length) {
                    int len = input.read(result, off, length - off);
                    if (len < 0)
                        throw new IOException("unpected end of stream");
                    off += len;
                    if (progressCallback != null)
                        progressCallback.onProgress(len);
                }
                return result;
            }
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            try {
                copyStream(input, -1L, bs, bufSize, progressCallback);
            } finally {
                bs.close();
            }
            return bs.toByteArray();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime. T is inferred as RuntimeException at call
        // sites, so callers declare nothing.
        throw (T) thrown;
    }

}
