/*
 * Read-only accessors for an event on a user group member: group uuid, user uid, integer operate
 * and long operate time.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserGroupUserEventMessageOrBuilder extends MessageLiteOrBuilder {
    String getUguUgUuid();

    ByteString getUguUgUuidBytes();

    String getUguUserUid();

    ByteString getUguUserUidBytes();

    int getOperate();

    long getOperateDateTime();
}
