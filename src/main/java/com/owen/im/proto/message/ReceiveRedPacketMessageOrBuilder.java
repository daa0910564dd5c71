/*
 * Read-only accessors shared by a message and its builder: sender and receiver ids and names, a
 * red packet id, a target type and id, an all-received flag and a packet type.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReceiveRedPacketMessageOrBuilder extends MessageLiteOrBuilder {
    String getReceiveUserId();

    ByteString getReceiveUserIdBytes();

    String getReceiveUserName();

    ByteString getReceiveUserNameBytes();

    String getSendUserId();

    ByteString getSendUserIdBytes();

    String getSendUserName();

    ByteString getSendUserNameBytes();

    String getRedPacketId();

    ByteString getRedPacketIdBytes();

    int getTargetType();

    String getTargetId();

    ByteString getTargetIdBytes();

    boolean getAllReceiveFlag();

    int getRedPacketType();
}
