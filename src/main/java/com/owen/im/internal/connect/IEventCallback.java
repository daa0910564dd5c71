/*
 * Receives incoming events for the rest of the SDK: received and notify messages, read receipts,
 * presence, friend, group, call and config events, and local refresh requests. IMCore holds one
 * implementation and one nested ConversationEventCallback through its setters and getters. Every
 * reporter that reads them from the same core reaches the same listeners. Conversation changes,
 * creation results and failures go through the nested interface rather than the outer one.
 */
package com.owen.im.internal.connect;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.call.ICallEvent;

/**
 * What the message parsers report to the SDK's managers.
 */
public interface IEventCallback {
    void onSignalingReceived(String uid);

    void onAllConversationsRead();

    void onGroupMembersChanged(String uid);

    void onUserOnlineStatus(String uid, boolean online, String content);

    void onSubsetEvent(Object message);

    void onConfigEvent(int type, Object message);

    void onMessageReceived(MsgBean msgBean);

    void onNotifyMessage(MsgBean msgBean, boolean isFromNotify);

    void onFriendEvent(int type, String targetId);

    void onGroupEvent(int type, String targetId);

    void onGroupStatusChanged(GroupEntity groupEntity);

    void onRefreshLocalMessages();

    void onCallEvent(ICallEvent callEvent);

    void onGroupMembersDeleted(String[] groupUserUids);

    void onReadReceipt(String targetId, String msgId, int extra, long deliverTime, long uId);

    void onGroupUpdated(GroupEntity groupInfo);

    /**
     * Conversation changes: type 1 read, 2 synced, 3 updated.
     */
    interface ConversationEventCallback {
        void onConversationChanged(int type, ConversationEntity conversation);

        void onCreateConversation(String peerUid, Boolean isSealed);

        void onFail(int code, String msg);

        void onConversationUpdate(String targetId, String msg);
    }
}
