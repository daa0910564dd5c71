/*
 * Read access to a user id and a nick, each also available as UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AtInfoOrBuilder extends MessageLiteOrBuilder {
    String getUId();

    ByteString getUIdBytes();

    String getUNick();

    ByteString getUNickBytes();
}
