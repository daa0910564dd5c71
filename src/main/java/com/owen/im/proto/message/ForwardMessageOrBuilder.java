/*
 * Exposes an int type code, a title as both String and ByteString, and a repeated IMChatMessage
 * list that can be read whole, by count or by index.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ForwardMessageOrBuilder extends MessageLiteOrBuilder {
    int getType();

    String getTitle();

    ByteString getTitleBytes();

    List<IMChatMessage> getMessageListList();

    int getMessageListCount();

    IMChatMessage getMessageList(int index);
}
