/*
 * Exposes a single string field, sMsgId, as a String or as UTF-8 ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReCallNoticeMessageOrBuilder extends MessageLiteOrBuilder {
    String getSMsgId();

    ByteString getSMsgIdBytes();
}
