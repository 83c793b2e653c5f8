/*
 * A serializable holder for one heartbeat result: a status code, a message, played and remaining
 * time as doubles, and a real-name flag. It only stores what callers set, and its fields start as
 * 0, null and false.
 */
package com.netease.nusdk.heartbeat.bean;

import java.io.Serializable;

public class HeartBean implements Serializable {
    private int mStatus;
    private String mMsg;
    private double mPlayedTime;
    private double mleftTime;
    private boolean isRealName;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public double getPlayedTime() {
        return mPlayedTime;
    }

    public void setPlayedTime(double mPlayedTime) {
        this.mPlayedTime = mPlayedTime;
    }

    public double getleftTime() {
        return mleftTime;
    }

    public void setleftTime(double mleftTime) {
        this.mleftTime = mleftTime;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

}
