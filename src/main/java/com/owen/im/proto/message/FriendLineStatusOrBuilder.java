/*
 * Four text fields, ext, friendId, source and userId, each with a ByteString accessor, followed by
 * an int status.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendLineStatusOrBuilder extends MessageLiteOrBuilder {
    String getExt();

    ByteString getExtBytes();

    String getFriendId();

    ByteString getFriendIdBytes();

    String getSource();

    ByteString getSourceBytes();

    int getStatus();

    String getUserId();

    ByteString getUserIdBytes();
}
