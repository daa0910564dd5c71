/*
 * Delivers the total unread count, or a failure code and message.
 */
package com.owen.im.internal.listener;

public interface ConversationGeAllUnReadCountListener {
    void onSuccess(int unReadCount);

    void onFail(int code, String msg);
}
