/*
 * Read access to uid, nick, gid, gName and reason text fields, each as a String or a ByteString,
 * plus one int status whose codes this interface does not define.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface JoinConfirmGroupMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getGName();

    ByteString getGNameBytes();

    int getStatus();

    String getReason();

    ByteString getReasonBytes();
}
