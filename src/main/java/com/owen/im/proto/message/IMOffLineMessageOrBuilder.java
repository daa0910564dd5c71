/*
 * Read access to three text fields, msgId, userId and source, each as a String or as a ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMOffLineMessageOrBuilder extends MessageLiteOrBuilder {
    String getMsgId();

    ByteString getMsgIdBytes();

    String getUserId();

    ByteString getUserIdBytes();

    String getSource();

    ByteString getSourceBytes();
}
