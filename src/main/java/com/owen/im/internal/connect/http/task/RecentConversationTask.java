/*
 * With isCache false, the server list is fetched and stored first, with null asking for everything
 * and no deleted list collected. The answer is always read back from the store, and the listener
 * gets one callback through the main handler.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;

import java.util.List;

/**
 * The most recent conversations, at most count of them (all with count 0): the stored ones, or
 * with isCache false the server's, stored first.
 */
public class RecentConversationTask implements Runnable {
    private final IMCore core;
    private final boolean isCache;
    private final int count;
    private final ConversationGetListener listener;

    public RecentConversationTask(IMCore core, boolean isCache, int count, ConversationGetListener listener) {
        this.core = core;
        this.isCache = isCache;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!isCache) {
            try {
                ConversationGetListTask.fetch(core, null, null);
            } catch (Exception e) {
                int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
                // A failed fetch reports onFail and does not fall back to the stored list.
                core.getMainHandler().post(() -> listener.onFail(code, String.valueOf(e.getMessage())));
                return;
            }
        }
        List<ConversationEntity> all = core.getDatabase().getConversation().getAll();
        // Keeps the first count entries in store order. A count of 0 or less, or a list no longer
        // than count, returns everything. For example, 30 stored with count 10 gives the first 10.
        List<ConversationEntity> recent = count > 0 && all.size() > count ? all.subList(0, count) : all;
        core.getMainHandler().post(() -> listener.onSuccess(recent));
    }
}
