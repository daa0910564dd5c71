/*
 * Seven text fields, each with a ByteString accessor, and an int status; the id, icon and nick
 * getters appear once with a u prefix and once with an f prefix.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendSayMessageOrBuilder extends MessageLiteOrBuilder {
    String getUId();

    ByteString getUIdBytes();

    String getUIcon();

    ByteString getUIconBytes();

    String getUNick();

    ByteString getUNickBytes();

    String getFId();

    ByteString getFIdBytes();

    String getFIcon();

    ByteString getFIconBytes();

    String getFNick();

    ByteString getFNickBytes();

    String getContent();

    ByteString getContentBytes();

    int getStatus();
}
