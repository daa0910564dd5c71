package com.owen.im.internal.connect.http.task;

import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.SqlMessage;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;

import java.util.List;

/**
 * Reads one page of a conversation's stored messages, the ones before offsetTime (the latest
 * with fromLatest or no offset), oldest first. When the store has less than a page, the server's
 * history before it is stored first.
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
        int stored = -1;
        while (older.size() <= PAGE_SIZE && older.size() > stored && (before == Long.MAX_VALUE || !older.isEmpty())) {
            stored = older.size();
            fillFromServer(older.isEmpty() ? null : older.get(0).getsMsgId());
            older = core.getDatabase().queryMessagesByFlagInTransaction(false, before, targetId);
        }
        boolean hasMore = older.size() > PAGE_SIZE;
        List<MsgBean> result = hasMore ? older.subList(older.size() - PAGE_SIZE, older.size()) : older;
        core.getMainHandler().post(() -> callback.onResult(result, hasMore, true));
    }

    /**
     * Stores the server's page of history before the given message (the latest without one), for
     * what was said before this device had the chat. A conversation of type 1, or without one an
     * id shorter than 9, is a group.
     */
    private void fillFromServer(String beforeSMsgId) {
        ConversationEntity conversation = core.getDatabase().getConversation().findConversation(targetId);
        boolean group = conversation != null ? conversation.getDialogType() == 1 : targetId.length() < 9;
        try {
            SqlMessage table = core.getDatabase().getMessage();
            for (MsgBean msg : GetChatHistoryMessageTask.fetch(core, targetId, group, beforeSMsgId)) {
                if (table.findMessage(targetId, msg.getClientSeq()) == null) table.insertMessage(msg, targetId);
            }
        } catch (Exception e) {
            SDKLogger.e("历史消息获取失败，targetId= " + targetId + ", e= " + e);
        }
    }
}
