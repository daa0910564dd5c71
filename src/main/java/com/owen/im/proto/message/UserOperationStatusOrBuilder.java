/*
 * Read-only accessors for a user's operation status: user id, operation type as a string, integer
 * status and ext.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserOperationStatusOrBuilder extends MessageLiteOrBuilder {
    String getUserId();

    ByteString getUserIdBytes();

    String getOperationType();

    ByteString getOperationTypeBytes();

    int getStatus();

    String getExt();

    ByteString getExtBytes();
}
