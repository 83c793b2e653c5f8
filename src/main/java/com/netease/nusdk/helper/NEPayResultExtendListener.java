package com.netease.nusdk.helper;

/**
 * Extra payment results a channel may report; the game registers it through
 * NEOnlineHelper.setPayResultExtendListener.
 */
public interface NEPayResultExtendListener {
}
