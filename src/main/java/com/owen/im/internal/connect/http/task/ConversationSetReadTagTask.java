/*
 * Sends the read tag with the conversation's last message id and stores the tag locally only after
 * the server accepts it. Failures go to the conversation notifier, not to a per-call listener, and
 * the notify flag lets a caller update the store without a change event.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.SetReadTagApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

/**
 * Marks a conversation read (tag 0, which clears its unread count) or unread (tag 1), on the
 * server and here.
 */
public class ConversationSetReadTagTask implements Runnable {
    private final IMCore core;
    private final ConversationEntity conversation;
    private final int readTag;
    private final boolean notify;

    public ConversationSetReadTagTask(IMCore core, ConversationEntity conversation, int readTag, boolean notify) {
        this.core = core;
        this.conversation = conversation;
        this.readTag = readTag;
        this.notify = notify;
    }

    @Override
    public void run() {
        try {
            // The conversation's last message id travels with the tag as the latest message id the
            // mark applies to.
            HttpClient.request(new SetReadTagApi()
                    .setUserUid(core.getUserId())
                    .setPeerUid(conversation.getPeerUid())
                    .setDialogType(conversation.getDialogType())
                    .setReadTag(readTag)
                    .setLatestSMsgId(conversation.getLastMsgId()), new TypeToken<Object>() {
            });
        } catch (Exception e) {
            // The notifier is called directly from this worker thread, not posted to the main
            // handler, and the stored tag stays unchanged.
            core.getConversationNotifier().onFail(e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1, String.valueOf(e.getMessage()));
            return;
        }
        ConversationEntity entity = core.getDatabase().getConversation().updateReadTag(conversation.getPeerUid(), readTag);
        // Change kind 1 is sent only when notify is true and a stored conversation matched the
        // peer id.
        if (entity != null && notify) core.getConversationNotifier().onConversationChanged(1, entity);
    }
}
