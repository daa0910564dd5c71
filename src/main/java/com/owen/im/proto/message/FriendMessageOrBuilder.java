/*
 * Getters for fUid, msgId, reason and sMsgId, each as String and as ByteString; no numeric fields
 * are declared.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendMessageOrBuilder extends MessageLiteOrBuilder {
    String getFUid();

    ByteString getFUidBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getReason();

    ByteString getReasonBytes();

    String getSMsgId();

    ByteString getSMsgIdBytes();
}
