/*
 * Read access to an int type, content and ext strings, and a ChatType that also comes as its raw
 * number.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomEventOrBuilder extends MessageLiteOrBuilder {
    int getType();

    String getContent();

    ByteString getContentBytes();

    String getExt();

    ByteString getExtBytes();

    int getCTypeValue();

    ChatType getCType();
}
