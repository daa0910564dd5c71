/*
 * Read access to a single text field, gid, as a String or a ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupTipChatMessageOrBuilder extends MessageLiteOrBuilder {
    String getGid();

    ByteString getGidBytes();
}
