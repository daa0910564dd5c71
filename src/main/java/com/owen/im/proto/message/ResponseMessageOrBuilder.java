/*
 * Read-only accessors for a response: request id, integer status, body and extension, each string
 * also available as raw bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResponseMessageOrBuilder extends MessageLiteOrBuilder {
    String getRequestId();

    ByteString getRequestIdBytes();

    int getStatus();

    String getBody();

    ByteString getBodyBytes();

    String getExtension();

    ByteString getExtensionBytes();
}
