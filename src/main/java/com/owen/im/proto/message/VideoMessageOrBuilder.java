/*
 * Read-only accessors for a video: long length, name, a cImg string with integer cHeight and
 * cWidth, and ext.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VideoMessageOrBuilder extends MessageLiteOrBuilder {
    long getLength();

    String getName();

    ByteString getNameBytes();

    String getCImg();

    ByteString getCImgBytes();

    int getCHeight();

    int getCWidth();

    String getExt();

    ByteString getExtBytes();
}
