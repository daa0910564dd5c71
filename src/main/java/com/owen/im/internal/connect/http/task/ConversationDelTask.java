/*
 * The local conversation and its last message are removed only after the server request succeeds.
 * A failure is reported through onFail, with the code of a FailHttpCodeException or -1 otherwise,
 * and leaves the stored data as it was.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationDelApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

/**
 * Deletes a conversation on the server and here; listeners hear of it as a removal (type 2).
 */
public class ConversationDelTask implements Runnable {
    private final IMCore core;
    private final String peerUid;
    private final int dialogType;

    public ConversationDelTask(IMCore core, String peerUid, int dialogType) {
        this.core = core;
        this.peerUid = peerUid;
        this.dialogType = dialogType;
    }

    @Override
    public void run() {
        try {
            HttpClient.request(new ConversationDelApi().setUserUid(core.getUserId()).setDialogType(dialogType).setPeerUid(peerUid), new TypeToken<Object>() {
            });
        } catch (Exception e) {
            core.getConversationNotifier().onFail(e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1, String.valueOf(e.getMessage()));
            return;
        }
        // Read before deleting so that listeners still get the removed entity; when nothing was
        // stored, no change is announced.
        ConversationEntity stored = core.getDatabase().getConversation().findConversation(peerUid);
        core.getDatabase().getConversation().delete(peerUid);
        core.getDatabase().getConversationLastMessage().deleteByPeerUid(peerUid);
        if (stored != null) core.getConversationNotifier().onConversationChanged(2, stored);
    }
}
