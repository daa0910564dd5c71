/*
 * Read access to a message id, an error code and text, and a chat type both as its raw number and
 * as a ChatType.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatMessageErrorOrBuilder extends MessageLiteOrBuilder {
    String getMsgId();

    ByteString getMsgIdBytes();

    int getChatTypeValue();

    ChatType getChatType();

    String getCode();

    ByteString getCodeBytes();

    String getMessage();

    ByteString getMessageBytes();
}
