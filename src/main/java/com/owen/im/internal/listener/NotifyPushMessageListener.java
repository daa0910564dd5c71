/*
 * Receives a message to push, flagged when it is a tip.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

public interface NotifyPushMessageListener {
    void onPushMessage(MsgBean msgBean, boolean isTip);
}
