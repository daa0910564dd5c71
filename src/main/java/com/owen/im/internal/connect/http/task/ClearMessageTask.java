/*
 * Sends the clear request to the server first, with chat type 2 for mode 1 and 1 otherwise, and
 * only after it succeeds deletes the stored messages and refreshes the stored conversation.
 * Listeners hear of the change as type 3, and only when a conversation is stored. Any exception
 * along the way skips the remaining steps and is reported as a failure. The result reaches the
 * callback on the main thread.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ClearMessageApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * Clears a conversation's messages (mode 1 a group, else a user) on the server and here.
 */
public class ClearMessageTask implements Runnable {
    private final IMCore core;
    private final String targetId;
    private final int msgMode;
    private final DeleteMessageCallback callback;

    public interface DeleteMessageCallback {
        void onResult(boolean success);
    }

    public ClearMessageTask(IMCore core, String targetId, int msgMode, DeleteMessageCallback callback) {
        this.core = core;
        this.targetId = targetId;
        this.msgMode = msgMode;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success = true;
        try {
            HttpClient.request(new ClearMessageApi().setUserUid(core.getUserId()).setChatType(msgMode == 1 ? 2 : 1).setReceiveId(targetId), new TypeToken<Object>() {
            });
            // Since a failed request throws before this line, the local messages stay in place
            // whenever the server has not cleared them.
            core.getDatabase().getMessage().deleteByTarget(targetId);
            ConversationEntity conversation = core.getDatabase().getConversation().findConversation(targetId);
            if (conversation != null) {
                core.getDatabase().refreshConversationFromDb(conversation);
                core.getConversationNotifier().onConversationChanged(3, conversation);
            }
        } catch (Exception e) {
            SDKLogger.e("清空消息失败，targetId= " + targetId + ", e= " + e);
            success = false;
        }
        // Copied into a final variable because the lambda cannot capture success, which is
        // reassigned.
        boolean result = success;
        if (callback != null) core.getMainHandler().post(() -> callback.onResult(result));
    }
}
