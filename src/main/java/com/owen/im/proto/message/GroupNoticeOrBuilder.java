/*
 * Read access to four text fields, content, noticeId, ext and transContent, each offered as a
 * String or as its UTF-8 ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupNoticeOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    String getNoticeId();

    ByteString getNoticeIdBytes();

    String getExt();

    ByteString getExtBytes();

    String getTransContent();

    ByteString getTransContentBytes();
}
