/*
 * Read-only accessors for eight string fields, each offered as a String and as UTF-8 ByteString,
 * plus two int fields.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NoticeGroupMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getNotice();

    ByteString getNoticeBytes();

    String getNoticeId();

    ByteString getNoticeIdBytes();

    String getNoticeUuid();

    ByteString getNoticeUuidBytes();

    String getUHeader();

    ByteString getUHeaderBytes();

    /**
     * isTop and isSendMsg are plain ints, not booleans, so callers compare them against numbers.
     */
    int getIsTop();

    int getIsSendMsg();

    String getTransNotice();

    ByteString getTransNoticeBytes();
}
