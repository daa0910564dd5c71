/*
 * Read access to an auth acknowledgement's msgId, ackMsgId, userId, sessionId and message text,
 * plus a numeric code returned as a long.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMAuthMessageACKOrBuilder extends MessageLiteOrBuilder {
    String getMsgId();

    ByteString getMsgIdBytes();

    String getUserId();

    ByteString getUserIdBytes();

    long getCode();

    String getMessage();

    ByteString getMessageBytes();

    String getAckMsgId();

    ByteString getAckMsgIdBytes();

    String getSessionId();

    ByteString getSessionIdBytes();
}
