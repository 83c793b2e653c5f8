/*
 * Builds a binary request packet. The header holds a fixed magic value, the version, the user info
 * and the item count, and each added item then serialises itself in insertion order. Any failure
 * during writing yields null instead of bytes.
 */
package com.netease.nusdk.protocol;

import android.util.Log;

import com.netease.nusdk.utils.PacketWriter;
import com.netease.nusdk.utils.Utils;

import java.util.LinkedList;
import java.util.List;

public final class ProtocolRequestBuilder {

    private static final String TAG = "NUSDK_ProtocolRequestBuilder";

    private int version = 1;
    private long userInfo;
    private List<ProtocolItem> items;

    public ProtocolRequestBuilder() {
        // User info is read once, at construction, not when bytes are produced.
        userInfo = Utils.getUserInfo();
        items = new LinkedList<>();
    }

    public final byte[] toByteArray() {

        PacketWriter packetWriter = new PacketWriter();
        try {
            // packet header magic
            packetWriter.writeMagic(-1610708707);
            packetWriter.writeVersion(version);
            packetWriter.writeUserInfo(userInfo);
            // The count is written before the items, so it equals the number of item blocks that
            // follow.
            packetWriter.writeCount(items.size());

            for (ProtocolItem item : items) {
                item.write(packetWriter);
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "toByteArray exception: " + throwable.toString());
            throwable.printStackTrace();
            return null;
        }

        return packetWriter.toBytes();
    }

    public final void addItem(ProtocolItem item) {
        items.add(item);
    }
}
