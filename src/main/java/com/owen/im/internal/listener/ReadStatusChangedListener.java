/*
 * Reports a read status change: target, message id, chat type, read time and reader.
 */
package com.owen.im.internal.listener;

public interface ReadStatusChangedListener {
    void onReadStatusChanged(String targetId, String msgId, int chatType, long readTime, long readUserId);
}
