/*
 * For every target, either sends a copy of each source message or sends one merged forward message
 * built from all of them. Every outgoing message goes through send, which fills in this user as
 * the sender, fills its content, stores it, announces it and hands it to the client. The listener
 * is told success once, after all targets have been handled. No per-message result is reported
 * from here.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.Gson;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Forwards messages to users and groups: one by one as copies, or merged into one forward message
 * titled mergeTitle. Each is stored and sent like a new message of this user.
 */
public class SendForwardTask implements Runnable {
    private final IMCore core;
    private final List<MsgBean> messages;
    private final List<ForwardInfo> targets;
    private final boolean oneByOne;
    private final String mergeTitle;
    private final SendForwardResultListener listener;

    /**
     * Where a forward goes.
     */
    public static class ForwardInfo {
        private final String targetId;
        private final boolean isGroup;

        public ForwardInfo(String targetId, boolean isGroup) {
            this.targetId = targetId;
            this.isGroup = isGroup;
        }
    }

    public SendForwardTask(IMCore core, ArrayList<MsgBean> messages, ArrayList<ForwardInfo> targets, boolean oneByOne, String mergeTitle, SendForwardResultListener listener) {
        this.core = core;
        this.messages = messages;
        this.targets = targets;
        this.oneByOne = oneByOne;
        this.mergeTitle = mergeTitle;
        this.listener = listener;
    }

    @Override
    public void run() {
        for (ForwardInfo target : targets) {
            // Groups use mode 1 and users mode 0; the delete and withdraw tasks map mode 1 to chat
            // type "2".
            int mode = target.isGroup ? 1 : 0;
            if (oneByOne) {
                for (MsgBean source : messages) {
                    // The Gson round trip produces a new object, so resetting fields below leaves
                    // the source untouched; any field Gson skips is not carried over.
                    MsgBean copy = new Gson().fromJson(new Gson().toJson(source), MsgBean.class);
                    // A fresh client sequence keeps the copy from sharing the source's local key.
                    // The server id is cleared to empty, and the send time is taken from server
                    // time.
                    copy.setClientSeq(UUID.randomUUID().toString());
                    copy.setsMsgId("");
                    copy.setLocalSendTime(TimeUtils.getServerTime());
                    copy.setMessage_mode(mode);
                    copy.setTargetId(target.targetId);
                    copy.setSendStatus(1);
                    send(copy);
                }
            } else {
                // The merged message takes its chat mode from the first source message, so this
                // branch needs at least one message.
                MergeForwardMessage merged = MergeForwardMessage.obtain(messages.get(0).getMessage_mode(), mergeTitle, messages);
                send(MsgBean.obtainForwardMessage(target.targetId, mode, merged));
            }
        }
        // Posted once, after the loop over every target.
        if (listener != null) core.getMainHandler().post(() -> listener.onResult(true, 0, ""));
    }

    private void send(MsgBean msg) {
        // Content is filled before the insert, so the stored row has it, and the row is stored and
        // announced before the client is asked to send.
        msg.setMeSend(true);
        msg.setIsRead(1);
        msg.setFromUid(core.getUserId());
        msg.setFromRealUid(core.getUserId());
        IMMessageFactory.fillContent(msg);
        core.getDatabase().getMessage().insertMessage(msg, msg.getTargetId());
        core.getEventCallback().onNotifyMessage(msg, true);
        core.getClient().sendMessage(IMMessageFactory.create(msg), true);
    }
}
