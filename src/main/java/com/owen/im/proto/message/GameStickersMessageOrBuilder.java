/*
 * An int type code plus result and ext text fields, each of which is also readable as a
 * ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GameStickersMessageOrBuilder extends MessageLiteOrBuilder {
    int getType();

    String getResult();

    ByteString getResultBytes();

    String getExt();

    ByteString getExtBytes();
}
