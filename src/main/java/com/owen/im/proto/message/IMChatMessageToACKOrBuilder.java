/*
 * Read access to an acknowledgement's msgId, ackMsgId, sMsgId, from, to, sessionId, toSource and
 * toChannel text fields, plus a chat type.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageToACKOrBuilder extends MessageLiteOrBuilder {
    String getMsgId();

    ByteString getMsgIdBytes();

    String getAckMsgId();

    ByteString getAckMsgIdBytes();

    String getSMsgId();

    ByteString getSMsgIdBytes();

    String getFrom();

    ByteString getFromBytes();

    String getTo();

    ByteString getToBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getToSource();

    ByteString getToSourceBytes();

    String getToChannel();

    ByteString getToChannelBytes();

    /**
     * Raw number behind getCType, kept even when no ChatType constant matches it.
     */
    int getCTypeValue();

    ChatType getCType();
}
