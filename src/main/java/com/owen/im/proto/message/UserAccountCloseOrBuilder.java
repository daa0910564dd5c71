/*
 * Read-only accessors for an account closure: user id, optCloseUserId, a long close time, an
 * integer close type, ext, msgId and sMsgId.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserAccountCloseOrBuilder extends MessageLiteOrBuilder {
    String getUserId();

    ByteString getUserIdBytes();

    String getOptCloseUserId();

    ByteString getOptCloseUserIdBytes();

    long getCloseDateTime();

    int getAccountCloseType();

    String getExt();

    ByteString getExtBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getSMsgId();

    ByteString getSMsgIdBytes();
}
