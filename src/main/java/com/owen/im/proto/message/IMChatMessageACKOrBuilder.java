/*
 * Read access to a chat acknowledgement's ids, session id, chat type and send time.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageACKOrBuilder extends MessageLiteOrBuilder {
    String getMsgId();

    ByteString getMsgIdBytes();

    String getAckMsgId();

    ByteString getAckMsgIdBytes();

    String getSMsgId();

    ByteString getSMsgIdBytes();

    /**
     * Raw number behind getCType, still usable when no ChatType constant matches it.
     */
    int getCTypeValue();

    ChatType getCType();

    long getSendTime();

    String getSessionId();

    ByteString getSessionIdBytes();
}
