/*
 * Read-only accessor for a single body string, given as text or as raw bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SignInReminderMessageOrBuilder extends MessageLiteOrBuilder {
    String getBody();

    ByteString getBodyBytes();
}
