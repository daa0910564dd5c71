/*
 * Runs off the main thread and sends one HTTP request, chosen by dialog type. Only when that
 * request returns without throwing does it change the stored state and tell the conversation
 * notifier, so a failure leaves everything local as it was. The optional listener hears the
 * outcome through the main handler.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationDndGroupApi;
import com.owen.im.internal.connect.http.api.ConversationDndSingleApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

/**
 * Mutes a conversation (dialog type 1 a group, else a user) on the server and here, or unmutes it.
 */
public class ConversationSetDndTask implements Runnable {
    private final IMCore core;
    private final String peerUid;
    private final int dialogType;
    private final boolean dnd;
    private final GroupOperateListener listener;

    public ConversationSetDndTask(IMCore core, String peerUid, int dialogType, boolean dnd, GroupOperateListener listener) {
        this.core = core;
        this.peerUid = peerUid;
        this.dialogType = dialogType;
        this.dnd = dnd;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (dialogType == 1) {
                // The server takes the mute state as 1 or 0. For a group, the group row's disturb
                // flag is stored right after the request succeeds, before the conversation update
                // below.
                HttpClient.request(new ConversationDndGroupApi().setUserUid(core.getUserId()).setGroupId(peerUid).setStatus(dnd ? 1 : 0), new TypeToken<Object>() {
                });
                core.getDatabase().getGroup().setDisturb(peerUid, dnd);
            } else {
                HttpClient.request(new ConversationDndSingleApi().setUserUid(core.getUserId()).setFriendUserUid(peerUid).setStatus(dnd ? 1 : 0), new TypeToken<Object>() {
                });
            }
        } catch (Exception e) {
            // Codes carried by FailHttpCodeException pass through, and any other exception, such
            // as a network or parse error, reports -1.
            int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
            if (listener != null) core.getMainHandler().post(() -> listener.onFail(code, String.valueOf(e.getMessage())));
            return;
        }
        // updateDnd returns null when no stored conversation matches peerUid. Then no change event
        // goes out, but the listener still gets onSuccess because the server accepted the change.
        ConversationEntity entity = core.getDatabase().getConversation().updateDnd(peerUid, dnd);
        // Both setting tasks (mute and pin) report change kind 3, while the read-tag task reports
        // 1.
        if (entity != null) core.getConversationNotifier().onConversationChanged(3, entity);
        if (listener != null) core.getMainHandler().post(listener::onSuccess);
    }
}
