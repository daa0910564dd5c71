/*
 * Read access to int height and width, a long size, and name, iImg and ext text fields.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageMessageOrBuilder extends MessageLiteOrBuilder {
    int getHeight();

    int getWidth();

    long getSize();

    String getName();

    ByteString getNameBytes();

    String getIImg();

    ByteString getIImgBytes();

    String getExt();

    ByteString getExtBytes();
}
