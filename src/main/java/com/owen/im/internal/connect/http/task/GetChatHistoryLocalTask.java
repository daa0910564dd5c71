package com.owen.im.internal.connect.http.task;

import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * Reads one page of a conversation's stored messages, the ones before offsetTime (the latest
 * with fromLatest or no offset), oldest first.
 */
public class GetChatHistoryLocalTask implements Runnable {
    public static final int PAGE_SIZE = 20;
    private final IMCore core;
    private final String targetId;
    private final boolean fromLatest;
    private final long offsetTime;
    private final GetChatHistoryCallback callback;

    public GetChatHistoryLocalTask(IMCore core, String targetId, boolean fromLatest, long offsetTime, GetChatHistoryCallback callback) {
        this.core = core;
        this.targetId = targetId;
        this.fromLatest = fromLatest;
        this.offsetTime = offsetTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        long before = fromLatest || offsetTime <= 0 ? Long.MAX_VALUE : offsetTime;
        List<MsgBean> older = core.getDatabase().queryMessagesByFlagInTransaction(false, before, targetId);
        boolean hasMore = older.size() > PAGE_SIZE;
        List<MsgBean> result = hasMore ? older.subList(older.size() - PAGE_SIZE, older.size()) : older;
        core.getMainHandler().post(() -> callback.onResult(result, hasMore, true));
    }
}
