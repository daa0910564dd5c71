/*
 * Follows the same steps as the mute task: one HTTP request picked by dialog type, then, on
 * success, the stored pin value is updated and a change event is sent. Any error skips all local
 * writes. Calls to the optional listener are posted to the main handler.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationTopGroupApi;
import com.owen.im.internal.connect.http.api.ConversationTopSingleApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.tool.TimeUtils;

/**
 * Pins a conversation (dialog type 1 a group, else a user) on the server and here, or unpins it.
 */
public class ConversationSetTopTask implements Runnable {
    private final IMCore core;
    private final String peerUid;
    private final int dialogType;
    private final boolean top;
    private final GroupOperateListener listener;

    public ConversationSetTopTask(IMCore core, String peerUid, int dialogType, boolean top, GroupOperateListener listener) {
        this.core = core;
        this.peerUid = peerUid;
        this.dialogType = dialogType;
        this.top = top;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (dialogType == 1) {
                // Status 1 pins and 0 unpins. The group request fills the group id field, and the
                // single request fills the friend's user id.
                HttpClient.request(new ConversationTopGroupApi().setUserUid(core.getUserId()).setGroupId(peerUid).setStatus(top ? 1 : 0), new TypeToken<Object>() {
                });
            } else {
                HttpClient.request(new ConversationTopSingleApi().setUserUid(core.getUserId()).setFriendUserUid(peerUid).setStatus(top ? 1 : 0), new TypeToken<Object>() {
                });
            }
        } catch (Exception e) {
            // Server codes pass through, and every other exception becomes -1.
            int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
            if (listener != null) core.getMainHandler().post(() -> listener.onFail(code, String.valueOf(e.getMessage())));
            return;
        }
        // Pinning stores a time, not a flag: the current server time T from
        // TimeUtils.getServerTime() is stored, so a later pin carries a larger value. Unpinning
        // stores 0.
        ConversationEntity entity = core.getDatabase().getConversation().updatePinned(peerUid, top ? TimeUtils.getServerTime() : 0);
        if (entity != null) core.getConversationNotifier().onConversationChanged(3, entity);
        // onSuccess is posted even when no stored conversation matched and no change event went
        // out.
        if (listener != null) core.getMainHandler().post(listener::onSuccess);
    }
}
