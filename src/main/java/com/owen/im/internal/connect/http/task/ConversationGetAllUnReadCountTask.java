/*
 * Sums the stored unread counts, skips conversations with do-not-disturb on and posts the total to
 * the listener on the main thread.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;

/**
 * Adds up the unread messages of all conversations that are not muted.
 */
public class ConversationGetAllUnReadCountTask implements Runnable {
    private final IMCore core;
    private final ConversationGeAllUnReadCountListener listener;

    public ConversationGetAllUnReadCountTask(IMCore core, ConversationGeAllUnReadCountListener listener) {
        this.core = core;
        this.listener = listener;
    }

    @Override
    public void run() {
        int total = 0;
        for (ConversationEntity conversation : core.getDatabase().getConversation().getAll()) {
            if (!conversation.isDnd()) total += conversation.getUnReadCount();
        }
        // A final copy so the lambda can capture the total.
        int count = total;
        core.getMainHandler().post(() -> listener.onSuccess(count));
    }
}
