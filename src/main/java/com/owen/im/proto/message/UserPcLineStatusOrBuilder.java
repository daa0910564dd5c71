/*
 * Read-only accessors for a user's PC line status: uid, integer status, and source and ext
 * strings.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPcLineStatusOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    int getStatus();

    String getSource();

    ByteString getSourceBytes();

    String getExt();

    ByteString getExtBytes();
}
