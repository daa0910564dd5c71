/*
 * Read access to two repeated lists, IMChatMessage and ToMessage, each offered as a whole list, a
 * count and an indexed getter, plus a source text field.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface IMChatMessageListOrBuilder extends MessageLiteOrBuilder {
    List<IMChatMessage> getIMChatMessageList();

    int getIMChatMessageCount();

    IMChatMessage getIMChatMessage(int index);

    List<ToMessage> getToMessageList();

    int getToMessageCount();

    ToMessage getToMessage(int index);

    String getSource();

    ByteString getSourceBytes();
}
