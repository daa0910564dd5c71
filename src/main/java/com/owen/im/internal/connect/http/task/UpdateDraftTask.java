/*
 * Builds a fresh conversation entity for the peer with the draft text and the current server time,
 * saves it and reports it with change type 3. The dialog type is 1 for a group and 0 otherwise. No
 * existing conversation is looked up first.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.tool.TimeUtils;

/**
 * Keeps a draft for a user or group that has no conversation yet, by making one.
 */
public class UpdateDraftTask implements Runnable {
    private final IMCore core;
    private final String peerUid;
    private final String draft;
    private final boolean group;

    public UpdateDraftTask(IMCore core, String peerUid, String draft, boolean group) {
        this.core = core;
        this.peerUid = peerUid;
        this.draft = draft;
        this.group = group;
    }

    @Override
    public void run() {
        ConversationEntity entity = new ConversationEntity();
        entity.setPeerUid(peerUid);
        entity.setDialogType(group ? 1 : 0);
        entity.setDraft(draft);
        entity.setDialogTime(TimeUtils.getServerTime());
        core.getDatabase().getConversation().saveConversation(entity);
        core.getConversationNotifier().onConversationChanged(3, entity);
    }
}
