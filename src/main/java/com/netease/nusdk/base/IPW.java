/*
 * Collects fields in call order into an in-memory stream, in the layouts IPR reads back;
 * toByteArray returns everything written so far.
 */
package com.netease.nusdk.base;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a request body for ComReq. Numbers are big-endian; a null string is written as an
 * empty one.
 */
public class IPW {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * An n-byte unsigned length, then the UTF-8 bytes.
     */
    public void writeUTF8WithLength(String s, int n) {
        byte[] bytes = utf8(s);
        // Only the low n bytes of the length are written, so n must fit the byte count: 300 bytes
        // with n = 1 writes only 2C.
        writeUnsigned(bytes.length, n);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * An unsigned LEB128 length, then the UTF-8 bytes.
     */
    public void writeUTF8WithULEB128Length(String s) {
        byte[] bytes = utf8(s);
        int length = bytes.length;
        while (length >= 0x80) {
            // A length of 300 goes out as AC 02: the low seven bits with the continue bit set,
            // then the remaining bits.
            out.write((length & 0x7F) | 0x80);
            length >>>= 7;
        }
        out.write(length);
        out.write(bytes, 0, bytes.length);
    }

    public void writeI32(int value) {
        writeUnsigned(value, 4);
    }

    public void writeU16(int value) {
        writeUnsigned(value, 2);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void writeUnsigned(long value, int n) {
        for (int i = n - 1; i >= 0; i--) {
            // out.write keeps only the low eight bits, so writeI32(-1) writes FF FF FF FF and
            // writeU16(70000) writes 11 70.
            out.write((int) (value >>> (8 * i)));
        }
    }

    private static byte[] utf8(String s) {
        // null and "" both become zero bytes, so the reader cannot tell them apart.
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }
}
