/*
 * Fetches the latest server page through GetChatHistoryMessageTask.fetch and inserts only messages
 * whose client sequence is not yet stored for this target. It then fires the refresh event. Any
 * failure is only logged, and the refresh event is skipped.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.SqlMessage;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;

/**
 * Stores the latest page of a conversation's server history that is not here yet, then asks the
 * screens to reload their messages.
 */
public class GetChatHistoryMessageBackgroundTask implements Runnable {
    private final IMCore core;
    private final String targetId;
    private final boolean isGroup;

    public GetChatHistoryMessageBackgroundTask(IMCore core, String targetId, boolean isGroup) {
        this.core = core;
        this.targetId = targetId;
        this.isGroup = isGroup;
    }

    @Override
    public void run() {
        try {
            SqlMessage table = core.getDatabase().getMessage();
            for (MsgBean msg : GetChatHistoryMessageTask.fetch(core, targetId, isGroup, null)) {
                // Matching on the client sequence keeps a rerun of the task from inserting the
                // same messages twice.
                if (table.findMessage(targetId, msg.getClientSeq()) == null) table.insertMessage(msg, targetId);
            }
            core.getEventCallback().onRefreshLocalMessages();
        } catch (Exception e) {
            SDKLogger.e("历史消息获取失败，targetId= " + targetId + ", e= " + e);
        }
    }
}
