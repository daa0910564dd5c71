/*
 * Read access to fromUid, fromNick, toUid, toNick and gid text fields, plus an int status and a
 * long expireTime.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupSingleForbidMessageOrBuilder extends MessageLiteOrBuilder {
    String getFromUid();

    ByteString getFromUidBytes();

    String getFromNick();

    ByteString getFromNickBytes();

    String getToUid();

    ByteString getToUidBytes();

    String getToNick();

    ByteString getToNickBytes();

    String getGid();

    ByteString getGidBytes();

    int getStatus();

    /**
     * Raw long; nothing here fixes its unit or epoch.
     */
    long getExpireTime();
}
