/*
 * Four text fields, each with a ByteString twin, sit alongside a single int type code.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendBlackMessageOrBuilder extends MessageLiteOrBuilder {
    String getFUid();

    ByteString getFUidBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getSMsgId();

    ByteString getSMsgIdBytes();

    String getReason();

    ByteString getReasonBytes();

    int getType();
}
