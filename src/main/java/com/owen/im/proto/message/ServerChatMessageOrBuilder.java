/*
 * Read-only accessors for a chat message as the server sends it: sender uid, nick and icon,
 * recipient uid, content, chat and message type, and integer width and high.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServerChatMessageOrBuilder extends MessageLiteOrBuilder {
    String getFromUid();

    ByteString getFromUidBytes();

    String getFromNick();

    ByteString getFromNickBytes();

    String getFromIcon();

    ByteString getFromIconBytes();

    String getToUid();

    ByteString getToUidBytes();

    String getContent();

    ByteString getContentBytes();

    /**
     * Raw number of the chat type; getCType gives the same field as a ChatType constant.
     */
    int getCTypeValue();

    ChatType getCType();

    int getMTypeValue();

    ServerChatMessage.MessageType getMType();

    int getWidth();

    int getHigh();
}
