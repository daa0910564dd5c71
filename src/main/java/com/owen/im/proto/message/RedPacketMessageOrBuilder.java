/*
 * Read-only accessors shared by a message and its builder; every field except getType is a string,
 * readable as a String or as UTF-8 ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RedPacketMessageOrBuilder extends MessageLiteOrBuilder {
    String getSendUserId();

    ByteString getSendUserIdBytes();

    String getSendUserName();

    ByteString getSendUserNameBytes();

    int getType();

    String getRedPacketRemark();

    ByteString getRedPacketRemarkBytes();

    String getExclusiveUserId();

    ByteString getExclusiveUserIdBytes();

    String getExclusiveUserName();

    ByteString getExclusiveUserNameBytes();

    String getRedPacketId();

    ByteString getRedPacketIdBytes();
}
