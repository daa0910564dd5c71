/*
 * Getters for six text fields (lng, lat, name, cImg, ext, details), each with a ByteString
 * accessor, plus two int fields, cHeight and cWidth.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GEOMessageOrBuilder extends MessageLiteOrBuilder {
    /**
     * Both coordinates are typed as strings, not as numbers.
     */
    String getLng();

    ByteString getLngBytes();

    String getLat();

    ByteString getLatBytes();

    String getName();

    ByteString getNameBytes();

    String getCImg();

    ByteString getCImgBytes();

    int getCHeight();

    int getCWidth();

    String getExt();

    ByteString getExtBytes();

    String getDetails();

    ByteString getDetailsBytes();
}
