/*
 * Six text fields, each paired with a ByteString accessor; compared with FriendDelMessageOrBuilder
 * it adds fNick, fHeader and hashKey.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendInviteMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getFUid();

    ByteString getFUidBytes();

    String getFNick();

    ByteString getFNickBytes();

    String getFHeader();

    ByteString getFHeaderBytes();

    String getReason();

    ByteString getReasonBytes();

    String getHashKey();

    ByteString getHashKeyBytes();
}
