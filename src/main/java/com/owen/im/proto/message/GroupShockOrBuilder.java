/*
 * Read access to five text fields, bubbleMessage, topMessage, groupName, ownerName and groupId,
 * each as a String or as its UTF-8 ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupShockOrBuilder extends MessageLiteOrBuilder {
    String getBubbleMessage();

    ByteString getBubbleMessageBytes();

    String getTopMessage();

    ByteString getTopMessageBytes();

    String getGroupName();

    ByteString getGroupNameBytes();

    String getOwnerName();

    ByteString getOwnerNameBytes();

    String getGroupId();

    ByteString getGroupIdBytes();
}
