/*
 * Read-only accessors for a sticker: integer height and width, a long size, name, id, thumbImg and
 * img strings, an isStickersSet flag, and ext.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StickersMessageOrBuilder extends MessageLiteOrBuilder {
    int getHeight();

    int getWidth();

    long getSize();

    String getName();

    ByteString getNameBytes();

    String getId();

    ByteString getIdBytes();

    String getThumbImg();

    ByteString getThumbImgBytes();

    String getImg();

    ByteString getImgBytes();

    boolean getIsStickersSet();

    String getExt();

    ByteString getExtBytes();
}
