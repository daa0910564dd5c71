/*
 * Implemented by NoticeMessage and by its Builder, which delegates to the instance it holds; unset
 * fields read as empty strings.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NoticeMessageOrBuilder extends MessageLiteOrBuilder {
    String getTitle();

    ByteString getTitleBytes();

    String getNotice();

    ByteString getNoticeBytes();

    String getImages();

    ByteString getImagesBytes();
}
