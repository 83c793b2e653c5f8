/*
 * Walks a byte array with one cursor that every read advances, so fields must be read in the order
 * they were written; IPW writes the matching layouts.
 */
package com.netease.nusdk.base;

import java.nio.charset.StandardCharsets;

/**
 * Reads a reply payload from ComReq in order. Numbers are big-endian.
 */
public class IPR {
    private final byte[] data;
    private int pos = 0;

    public IPR(byte[] data) {
        this.data = data;
    }

    public int readU8() {
        return (int) readUnsigned(1);
    }

    public int readU16() {
        return (int) readUnsigned(2);
    }

    /**
     * The 8 bytes as a long; values above Long.MAX_VALUE come out negative.
     */
    public long readU64() {
        return readUnsigned(8);
    }

    /**
     * An n-byte unsigned length, then that many UTF-8 bytes.
     */
    public String readUTF8AsStringWithLength(int n) {
        // With n = 2 and the bytes 00 03 61 62 63, this returns "abc" and moves the cursor five
        // bytes.
        return readUTF8((int) readUnsigned(n));
    }

    /**
     * An unsigned LEB128 length, then that many UTF-8 bytes.
     */
    public String readUTF8AsStringWithULEB128Length() {
        int length = 0;
        int shift = 0;
        int b;
        do {
            b = readU8();
            // Each byte gives seven bits, low group first, and a set high bit means another byte
            // follows: AC 02 gives 44 + (2 << 7) = 300.
            length |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return readUTF8(length);
    }

    private String readUTF8(int length) {
        String s = new String(data, pos, length, StandardCharsets.UTF_8);
        // The cursor moves by bytes, not characters, so a multibyte UTF-8 character is skipped
        // whole.
        pos += length;
        return s;
    }

    private long readUnsigned(int n) {
        long value = 0;
        for (int i = 0; i < n; i++) {
            // Reading past the end of the array throws ArrayIndexOutOfBoundsException.
            value = (value << 8) | (data[pos++] & 0xFF);
        }
        return value;
    }
}
