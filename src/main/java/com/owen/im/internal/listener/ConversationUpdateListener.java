package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * Conversation list changes: type 1 read, 2 synced, 3 loaded or updated.
 */
public interface ConversationUpdateListener {
    void onConversationsChanged(int type, List<ConversationEntity> conversations);

    void onFail(int code, String msg);

    void onConversationUpdate(String targetId, String msg);
}
