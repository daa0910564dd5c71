/*
 * Read-only accessors for a text message's content, ext and translate strings, each also as raw
 * bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TextMessageOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    String getExt();

    ByteString getExtBytes();

    String getTranslate();

    ByteString getTranslateBytes();
}
