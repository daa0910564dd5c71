package com.zenberex.jimsdk.jetim.callback.interfaces;

/** A friend came online or went offline. */
public interface OnlineStatusCallback {
    void onOnlineStatusChanged(boolean isOnline, String uuid);
}
