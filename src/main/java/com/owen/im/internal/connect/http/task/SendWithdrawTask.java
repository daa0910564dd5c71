/*
 * Asks the server to recall one sent message. On success it rewrites that same local message in
 * place as type 8, with content that is a BackDelMessage holding the recalled server id. It then
 * updates the store, refreshes the conversation and reports. On failure the local message is
 * unchanged and the listener gets the error code.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageWithdrawApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.proto.message.BackDelMessage;

/**
 * Recalls a sent message: the server tells the other side, and here the message becomes a recall
 * notice (type 8) in its place.
 */
public class SendWithdrawTask implements Runnable {
    private final IMCore core;
    private final MsgBean msg;
    private final SendResultListener listener;

    public SendWithdrawTask(IMCore core, MsgBean msg, SendResultListener listener) {
        this.core = core;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Status is fixed at 2, message mode 1 maps to chat type "2" and any other mode to
            // "1", and a null or empty sender nickname is sent as "".
            HttpClient.request(new MessageWithdrawApi()
                    .setsMsgId(msg.getsMsgId())
                    .setUserUid(core.getUserId())
                    .setUid(msg.getFromUid())
                    .setStatus(2)
                    .setChatType(String.valueOf(msg.getMessage_mode() == 1 ? 2 : 1))
                    .setOperateNick(TextUtils.isEmpty(msg.getFromNickName()) ? "" : msg.getFromNickName())
                    .setReceiveId(msg.getTargetId()), new TypeToken<Object>() {
            });
        } catch (Exception e) {
            // The code is the HTTP failure code, or -1 for any other exception; a null message
            // becomes "null".
            int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
            if (listener != null) core.getMainHandler().post(() -> listener.onResult(false, code, String.valueOf(e.getMessage())));
            return;
        }
        // The type and the bytes are both set before fillContent, so it works from the new recall
        // content.
        msg.setMessageType(8);
        msg.setContent(BackDelMessage.newBuilder().setSMsgId(msg.getsMsgId()).build().toByteArray());
        IMMessageFactory.fillContent(msg);
        // The row is updated rather than inserted, so the recall notice takes the original's
        // place, the same way parseChat handles an incoming recall.
        core.getDatabase().getMessage().updateMessage(msg);
        ConversationEntity conversation = core.getDatabase().getConversation().findConversation(msg.getTargetId());
        if (conversation != null) {
            core.getDatabase().refreshConversationFromDb(conversation);
            core.getConversationNotifier().onConversationChanged(3, conversation);
        }
        if (listener != null) core.getMainHandler().post(() -> listener.onResult(true, 0, ""));
    }
}
