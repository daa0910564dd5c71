/*
 * Declares no fields; only the MessageLiteOrBuilder methods apply.
 */
package com.owen.im.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckUserAuthorityOrBuilder extends MessageLiteOrBuilder {
}
