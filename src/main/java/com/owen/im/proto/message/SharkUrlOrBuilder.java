/*
 * Read-only accessors for four string fields, url, title, logo and ext, each also available as raw
 * bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharkUrlOrBuilder extends MessageLiteOrBuilder {
    String getUrl();

    ByteString getUrlBytes();

    String getTitle();

    ByteString getTitleBytes();

    String getLogo();

    ByteString getLogoBytes();

    String getExt();

    ByteString getExtBytes();
}
