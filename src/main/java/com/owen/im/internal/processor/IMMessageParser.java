/*
 * Routes each pushed IMMessage by its data type to a handler. Chat messages become a MsgBean that
 * is stored and announced through the event callback. Server messages are switched on their body
 * case and turned into connection, friend, group, config, subset and signaling events. Unknown
 * data types and body cases are only logged. memberIn and memberOut decide whether a membership
 * change concerns this user or someone else, and groupUpdated reads a stored group back after a
 * name or avatar change. Every handler is static and takes core on each call, so the parser keeps
 * no state of its own.
 */
package com.owen.im.internal.processor;

import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * Handles one kind of message the server pushes.
 */
public interface IMMessageParser {

    /**
     * Handles one message using core's database, client and event callback.
     */
    void parse(IMMessage message, IMCore core);

    /**
     * Never returns null; an unknown type gets a lambda that only logs, so callers can call parse
     * without a check.
     */
    static IMMessageParser getParser(IMMessage.DataType type) {
        if (type == IMMessage.DataType.IMChatMessage) {
            return IMMessageParser::parseChat;
        }
        if (type == IMMessage.DataType.IMServerMessage) {
            return IMMessageParser::parseServer;
        }
        return (message, core) -> SDKLogger.i("未处理的消息类型：" + type);
    }

    /**
     * Stores a chat message, moves its conversation and tells the receive listeners; a call
     * message (type 20) goes to the call listener too. A recall (type 8) replaces the recalled
     * message where it is stored.
     */
    static void parseChat(IMMessage message, IMCore core) {
        // The message is built from the chat body, and setOwner is given this user's id along with
        // the same body.
        MsgBean msg = IMMessageFactory.createMsgBean(message.getChatMessage(), 0);
        IMMessageFactory.setOwner(msg, message.getChatMessage(), core.getUserId());
        // Content is filled for every message type except 18.
        if (msg.getMessageType() != 18) IMMessageFactory.fillContent(msg);
        DBManager db = core.getDatabase();
        // The recall branch runs only when the message is type 8 and carries back content. If the
        // recalled message is not found locally, the code falls through and stores the recall as a
        // new message.
        if (msg.getMessageType() == 8 && msg.getBackMsgContent() != null) {
            MsgBean recalled = db.getMessage().findMessage(msg.getTargetId(), msg.getBackMsgContent().getsMsgId());
            if (recalled != null) {
                recalled.setMessageType(8);
                // The recall's bytes replace the original's, matching what SendWithdrawTask writes
                // on the sender's side.
                recalled.setContent(msg.getContentByte());
                recalled.setBackMsgContent(msg.getBackMsgContent());
                db.getMessage().updateMessage(recalled);
                ConversationEntity conversation = db.getConversation().findConversation(recalled.getTargetId());
                if (conversation != null) {
                    db.refreshConversationFromDb(conversation);
                    core.getConversationNotifier().onConversationChanged(3, conversation);
                }
                // Listeners get the updated original rather than the recall, and no
                // onNotifyMessage is sent on this path.
                core.getEventCallback().onMessageReceived(recalled);
                return;
            }
        }
        // The message is stored before any event fires, so listeners can already find it in the
        // database.
        db.getMessage().insertMessage(msg, msg.getTargetId());
        core.getEventCallback().onNotifyMessage(msg, true);
        core.getEventCallback().onMessageReceived(msg);
        // The call event is forwarded only when the message produced one.
        if (msg.getBizCallEvent() != null) core.getEventCallback().onCallEvent(msg.getBizCallEvent());
    }

    /**
     * Server events: a forced logout ends the connection with the server's type as error code;
     * friend events are 1 an application, 2 a confirmed friend (the chat from before is cleared),
     * 3 deleted or blacked; group events are 1 joined and 2 left for this user, a member change
     * for others (a member removed with their messages is also reported as such); name and avatar
     * changes update the stored group; config events are 1 the translate config, 3 a change of
     * the user's authority.
     */
    static void parseServer(IMMessage message, IMCore core) {
        IMServerMessage server = message.getServerMessage();
        IEventCallback events = core.getEventCallback();
        String me = core.getUserId();
        switch (server.getMessageBodyCase()) {
            // The client is closed before the error is reported, so the listener already sees a
            // closed connection; a missing listener just skips the report.
            case USERFORCEDOFFLINE:
                ImClient client = core.getClient();
                client.close();
                if (client.getConnectListener() != null) {
                    client.getConnectListener().onError(server.getUserForcedOffline().getType(), server.getUserForcedOffline().getMessage());
                }
                break;
            case FRIENDINVITEMESSAGE:
                events.onFriendEvent(1, server.getFriendInviteMessage().getFUid());
                break;
            case FRIENDCONFIRMMESSAGE:
                events.onFriendEvent(2, server.getFriendConfirmMessage().getFUid());
                break;
            case FRIENDDELMESSAGE:
                events.onFriendEvent(3, server.getFriendDelMessage().getFUid());
                break;
            // A black event takes the uid from the message's from field, not from its body, and
            // reports it as friend event 3, like a deletion.
            case FRIENDBLACKMESSAGE:
                events.onFriendEvent(3, server.getFrom());
                break;
            case CREATEGROUPMESSAGE:
                events.onGroupEvent(1, server.getCreateGroupMessage().getGid());
                break;
            case JOINCONFIRMGROUPMESSAGE:
                memberIn(events, me, server.getJoinConfirmGroupMessage().getUid(), server.getJoinConfirmGroupMessage().getGid());
                break;
            case INVITECONFIRMGROUPMESSAGE:
                memberIn(events, me, server.getInviteConfirmGroupMessage().getUid(), server.getInviteConfirmGroupMessage().getGid());
                break;
            case OUTGROUPMESSAGE:
                memberOut(events, me, server.getOutGroupMessage().getUid(), server.getOutGroupMessage().getGid());
                break;
            case KICKGROUPMESSAGE:
                memberOut(events, me, server.getKickGroupMessage().getUid(), server.getKickGroupMessage().getGid());
                // With msgDel set, the kicked uid is also reported as a one-element array, after
                // memberOut has run.
                if (server.getKickGroupMessage().getMsgDel()) {
                    events.onGroupMembersDeleted(new String[]{server.getKickGroupMessage().getUid()});
                }
                break;
            case NAMEGROUPMESSAGE:
                // The store is written first, because groupUpdated reads the group back and passes
                // the stored entity on.
                core.getDatabase().getGroup().setGroupName(server.getNameGroupMessage().getGid(), server.getNameGroupMessage().getGName());
                groupUpdated(core, server.getNameGroupMessage().getGid());
                break;
            case AVATARGROUPMESSAGE:
                core.getDatabase().getGroup().setGroupIcon(server.getAvatarGroupMessage().getGid(), server.getAvatarGroupMessage().getGAvatar());
                groupUpdated(core, server.getAvatarGroupMessage().getGid());
                break;
            case FRIENDLINESTATUS:
                // Status 1 means online and any other value offline; the extra field is passed
                // through as given.
                events.onUserOnlineStatus(server.getFriendLineStatus().getFriendId(), server.getFriendLineStatus().getStatus() == 1, server.getFriendLineStatus().getExt());
                break;
            case USERTRANSLATECONFIGUPLOADMESSAGE:
                events.onConfigEvent(1, server.getUserTranslateConfigUploadMessage());
                break;
            case CHECKUSERAUTHORITY:
                events.onConfigEvent(3, server.getCheckUserAuthority());
                break;
            case USERGROUPSEVENTMESSAGE:
                events.onSubsetEvent(server.getUserGroupsEventMessage());
                break;
            case USERGROUPUSEREVENTMESSAGE:
                events.onSubsetEvent(server.getUserGroupUserEventMessage());
                break;
            case CUSTOMEVENT:
                events.onSignalingReceived(server.getCustomEvent().getContent());
                break;
            default:
                SDKLogger.i("未处理的服务端消息：" + server.getMessageBodyCase());
                break;
        }
    }

    /**
     * The user id must be non-null here. With me "u1", uid "u1" gives onGroupEvent(1, gid), while
     * uid "u2" gives onGroupMembersChanged(gid).
     */
    static void memberIn(IEventCallback events, String me, String uid, String groupId) {
        if (me.equals(uid)) events.onGroupEvent(1, groupId);
        else events.onGroupMembersChanged(groupId);
    }

    /**
     * Mirrors memberIn with group event 2, so a member leaving or being kicked is reported as a
     * removal only when it is this user.
     */
    static void memberOut(IEventCallback events, String me, String uid, String groupId) {
        if (me.equals(uid)) events.onGroupEvent(2, groupId);
        else events.onGroupMembersChanged(groupId);
    }

    /**
     * A group that is not stored fires no event.
     */
    static void groupUpdated(IMCore core, String groupId) {
        GroupEntity group = core.getDatabase().getGroup().getGroup(groupId);
        if (group != null) core.getEventCallback().onGroupUpdated(group);
    }
}
