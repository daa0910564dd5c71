/*
 * Read-only accessors for a chat type, a target id and a repeated list of message ids.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ToMessageOrBuilder extends MessageLiteOrBuilder {
    int getChatTypeValue();

    ChatType getChatType();

    String getTo();

    ByteString getToBytes();

    List<String> getMsgIdList();

    /**
     * Indexes for getMsgId and getMsgIdBytes run from zero to this count minus one.
     */
    int getMsgIdCount();

    String getMsgId(int index);

    ByteString getMsgIdBytes(int index);
}
