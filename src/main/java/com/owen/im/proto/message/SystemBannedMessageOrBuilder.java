/*
 * Read-only accessors for a ban notice: integer banned and operator types and a target id.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SystemBannedMessageOrBuilder extends MessageLiteOrBuilder {
    int getBannedType();

    String getTargetId();

    ByteString getTargetIdBytes();

    int getOperatorType();
}
