/*
 * Read-only accessors for a voice message: integer length, and name and ext strings.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VoiceMessageOrBuilder extends MessageLiteOrBuilder {
    int getLength();

    String getName();

    ByteString getNameBytes();

    String getExt();

    ByteString getExtBytes();
}
