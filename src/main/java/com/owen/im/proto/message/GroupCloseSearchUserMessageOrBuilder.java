/*
 * A gId text field, also readable as a ByteString, and an int closeSearchUser value.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupCloseSearchUserMessageOrBuilder extends MessageLiteOrBuilder {
    String getGId();

    ByteString getGIdBytes();

    int getCloseSearchUser();
}
