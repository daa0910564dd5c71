/*
 * A repeated uid list, readable whole, by count or by index, alongside a single gid text field.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface GroupAllForbidMessageOrBuilder extends MessageLiteOrBuilder {
    List<String> getUidList();

    int getUidCount();

    String getUid(int index);

    ByteString getUidBytes(int index);

    String getGid();

    ByteString getGidBytes();
}
