/*
 * Deletes a batch of messages with a single server request carrying all their server ids. Only
 * after that request succeeds does it remove each message locally, refresh the conversation and
 * notify. The receiver and chat type come from the first message, so the whole list is expected to
 * belong to one conversation. On failure the listener gets an error code and the local store is
 * left untouched.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageDeleteApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes messages of one conversation, for this user or (deleteForAll) for both sides, on the
 * server and here.
 */
public class SendDeleteMultiTask implements Runnable {
    private final IMCore core;
    private final List<MsgBean> messages;
    private final boolean deleteForAll;
    private final MessageDeleteListener listener;

    public SendDeleteMultiTask(IMCore core, List<MsgBean> messages, boolean deleteForAll, MessageDeleteListener listener) {
        this.core = core;
        this.messages = messages;
        this.deleteForAll = deleteForAll;
        this.listener = listener;
    }

    @Override
    public void run() {
        // An empty list returns at once, and the listener is not called at all.
        if (messages.isEmpty()) return;
        MsgBean first = messages.get(0);
        List<String> ids = new ArrayList<>();
        for (MsgBean msg : messages) ids.add(msg.getsMsgId());
        try {
            // Message mode 1 is sent as chat type "2" and any other mode as "1". The operation
            // status is 2 when deleting for both sides and 0 otherwise.
            HttpClient.request(new MessageDeleteApi()
                    .setUserUid(core.getUserId())
                    .setReceiveId(first.getTargetId())
                    .setChatType(String.valueOf(first.getMessage_mode() == 1 ? 2 : 1))
                    .setsMsgIdList(ids)
                    .setOperationStatus(deleteForAll ? 2 : 0), new TypeToken<Object>() {
            });
        } catch (Exception e) {
            // The code is the HTTP failure code when there is one and -1 for any other exception;
            // String.valueOf turns a null exception message into "null".
            int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
            if (listener != null) core.getMainHandler().post(() -> listener.onResult(false, code, String.valueOf(e.getMessage())));
            return;
        }
        // Local rows are removed by target id and client sequence, not by the server ids sent
        // above.
        for (MsgBean msg : messages) core.getDatabase().getMessage().deleteMessage(msg.getTargetId(), msg.getClientSeq());
        ConversationEntity conversation = core.getDatabase().getConversation().findConversation(first.getTargetId());
        if (conversation != null) {
            core.getDatabase().refreshConversationFromDb(conversation);
            // The refreshed conversation is reported with change type 3, the same type the
            // withdraw and draft tasks use.
            core.getConversationNotifier().onConversationChanged(3, conversation);
        }
        // Success is posted only after the local rows and the conversation have been updated.
        if (listener != null) core.getMainHandler().post(() -> listener.onResult(true, 0, ""));
    }
}
