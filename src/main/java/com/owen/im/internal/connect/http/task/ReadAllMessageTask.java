/*
 * Walks the stored conversations and sends a read-tag 0 request, one at a time, for each one that
 * has unread messages or a read tag set. The first failure stops the walk: earlier requests are
 * already sent and later conversations are untouched. On success, the event callback's all-read
 * hook runs on this worker thread.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.SetReadTagApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

/**
 * Marks every conversation with unread messages read, on the server and then here.
 */
public class ReadAllMessageTask implements Runnable {
    private final IMCore core;
    private final ReadFailListener listener;

    /**
     * Receives the code and message of the first failed request, through the main handler.
     */
    public interface ReadFailListener {
        void onReadFail(int code, String msg);
    }

    public ReadAllMessageTask(IMCore core, ReadFailListener listener) {
        this.core = core;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            for (ConversationEntity conversation : core.getDatabase().getConversation().getAll()) {
                // Conversations with no unread messages and read tag 0 need no request.
                if (conversation.getUnReadCount() == 0 && conversation.getReadTag() == 0) continue;
                HttpClient.request(new SetReadTagApi()
                        .setUserUid(core.getUserId())
                        .setPeerUid(conversation.getPeerUid())
                        .setDialogType(conversation.getDialogType())
                        .setReadTag(0)
                        .setLatestSMsgId(conversation.getLastMsgId()), new TypeToken<Object>() {
                });
            }
        } catch (Exception e) {
            // Server codes pass through, and other exceptions give -1.
            int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
            if (listener != null) core.getMainHandler().post(() -> listener.onReadFail(code, String.valueOf(e.getMessage())));
            return;
        }
        core.getEventCallback().onAllConversationsRead();
    }
}
