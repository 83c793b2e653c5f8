/*
 * Hashes the text in one pass and returns 64 hex characters.
 */
package com.netease.nusdk.heartbeat;

import java.security.MessageDigest;

/**
 * Signs the anti-addiction requests: lowercase hex SHA-256 of the UTF-8 text of the open id
 * followed by the ticket.
 */
public class SignatureUtils {

    public static String signature(long openId, String ticket) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // For openId 42 and ticket "abc", the hashed text is "42abc"; a null ticket becomes
            // "42null" through string concatenation.
            byte[] hash = digest.digest((String.valueOf(openId) + ticket).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // The mask gives 0 to 255, so each byte prints as exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // SHA-256 and UTF-8 are always present on Android.
            throw new RuntimeException(e);
        }
    }
}
