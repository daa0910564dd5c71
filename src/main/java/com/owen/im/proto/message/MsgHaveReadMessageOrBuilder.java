/*
 * Read-only field accessors; getChatTypeValue returns the raw wire number, while getChatType maps
 * that number to the ChatType enum.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MsgHaveReadMessageOrBuilder extends MessageLiteOrBuilder {
    String getMsgId();

    ByteString getMsgIdBytes();

    int getChatTypeValue();

    ChatType getChatType();

    long getRead();

    long getTotal();

    String getCMsgId();

    ByteString getCMsgIdBytes();
}
