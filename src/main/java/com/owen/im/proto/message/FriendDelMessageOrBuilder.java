/*
 * Three text fields, uid, fUid and reason, each readable as a String or as a ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendDelMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getFUid();

    ByteString getFUidBytes();

    String getReason();

    ByteString getReasonBytes();
}
