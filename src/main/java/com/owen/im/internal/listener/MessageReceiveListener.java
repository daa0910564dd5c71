/*
 * Receives each incoming message together with the target id it belongs to.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

public interface MessageReceiveListener {
    void onReceive(MsgBean msgBean, String targetId);
}
