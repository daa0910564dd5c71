/*
 * Read-only accessors for a user group event: uuid, name, integer operate, long operate time, and
 * integer order and type.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserGroupsEventMessageOrBuilder extends MessageLiteOrBuilder {
    String getUgUuid();

    ByteString getUgUuidBytes();

    String getUgName();

    ByteString getUgNameBytes();

    int getOperate();

    long getOperateDateTime();

    int getUgOrder();

    int getUgType();
}
