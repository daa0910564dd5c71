/*
 * Read access to an int type plus content and ext strings, each string also as UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomMessageOrBuilder extends MessageLiteOrBuilder {
    int getType();

    String getContent();

    ByteString getContentBytes();

    String getExt();

    ByteString getExtBytes();
}
