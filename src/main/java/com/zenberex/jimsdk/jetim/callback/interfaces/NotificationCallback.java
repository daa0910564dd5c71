package com.zenberex.jimsdk.jetim.callback.interfaces;

import com.zenberex.jimsdk.jetim.model.MessageModel;

/** What the app does with notifications, set on IMCenter. */
public interface NotificationCallback {
    /** A received message to notify of. */
    void onNotify(MessageModel message);

    /** The user opened the app: the shown notifications go. */
    void onClear();
}
