/*
 * Read access to seven strings, a url, name, user id, head picture url, nick name, user name and
 * ext, each also available as UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CardMessageOrBuilder extends MessageLiteOrBuilder {
    String getUrl();

    ByteString getUrlBytes();

    String getName();

    ByteString getNameBytes();

    String getUserId();

    ByteString getUserIdBytes();

    String getHeadPicUrl();

    ByteString getHeadPicUrlBytes();

    String getNickName();

    ByteString getNickNameBytes();

    String getUserName();

    ByteString getUserNameBytes();

    String getExt();

    ByteString getExtBytes();
}
