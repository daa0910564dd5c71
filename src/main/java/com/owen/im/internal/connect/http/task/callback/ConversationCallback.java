package com.owen.im.internal.connect.http.task.callback;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * Conversations loaded from the store, and the ones the server had changed.
 */
public interface ConversationCallback {
    void onLoaded(List<ConversationEntity> conversations);

    void onSynced(List<ConversationEntity> conversations);
}
