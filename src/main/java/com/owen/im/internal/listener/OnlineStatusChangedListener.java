/*
 * Told a user's uid, whether that user is online, and a device list string.
 */
package com.owen.im.internal.listener;

public interface OnlineStatusChangedListener {
    void onOnlineStatusChanged(String uid, boolean online, String deviceList);
}
