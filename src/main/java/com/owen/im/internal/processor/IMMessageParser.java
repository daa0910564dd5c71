package com.owen.im.internal.processor;

import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;

/**
 * Handles one kind of message the server pushes.
 */
public interface IMMessageParser {

    void parse(IMMessage message, IMCore core);

    static IMMessageParser getParser(IMMessage.DataType type) {
        if (type == IMMessage.DataType.IMChatMessage) {
            return IMMessageParser::parseChat;
        }
        return (message, core) -> SDKLogger.i("未处理的消息类型：" + type);
    }

    /**
     * Stores a chat message, moves its conversation and tells the receive listeners. A recall
     * (type 8) replaces the recalled message where it is stored.
     */
    static void parseChat(IMMessage message, IMCore core) {
        MsgBean msg = IMMessageFactory.createMsgBean(message.getChatMessage(), 0);
        IMMessageFactory.setOwner(msg, message.getChatMessage(), core.getUserId());
        DBManager db = core.getDatabase();
        if (msg.getMessageType() == 8 && msg.getBackMsgContent() != null) {
            MsgBean recalled = db.getMessage().findMessage(msg.getTargetId(), msg.getBackMsgContent().getsMsgId());
            if (recalled != null) {
                recalled.setMessageType(8);
                recalled.setContent(msg.getContentByte());
                recalled.setBackMsgContent(msg.getBackMsgContent());
                db.getMessage().updateMessage(recalled);
                ConversationEntity conversation = db.getConversation().findConversation(recalled.getTargetId());
                if (conversation != null) {
                    db.refreshConversationFromDb(conversation);
                    core.getConversationNotifier().onConversationChanged(3, conversation);
                }
                core.getEventCallback().onMessageReceived(recalled);
                return;
            }
        }
        db.getMessage().insertMessage(msg, msg.getTargetId());
        core.getEventCallback().onNotifyMessage(msg, true);
        core.getEventCallback().onMessageReceived(msg);
    }
}
