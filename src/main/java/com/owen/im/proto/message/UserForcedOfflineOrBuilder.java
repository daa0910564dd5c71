/*
 * Read-only accessors for a forced-offline notice: a uid, an integer type and a message string.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserForcedOfflineOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    int getType();

    String getMessage();

    ByteString getMessageBytes();
}
