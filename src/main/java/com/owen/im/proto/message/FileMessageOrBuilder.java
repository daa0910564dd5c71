/*
 * Getters shared by FileMessage and its Builder; the Builder answers each call by delegating to
 * the message it is building.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileMessageOrBuilder extends MessageLiteOrBuilder {
    String getPath();

    /**
     * FileMessage encodes path_ as UTF-8 into a new ByteString on every call.
     */
    ByteString getPathBytes();

    String getName();

    ByteString getNameBytes();

    String getType();

    ByteString getTypeBytes();

    long getSize();
}
