package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * Result of loading the recent conversations.
 */
public interface ConversationGetListener {
    void onSuccess(List<ConversationEntity> conversations);

    void onFail(int code, String msg);
}
