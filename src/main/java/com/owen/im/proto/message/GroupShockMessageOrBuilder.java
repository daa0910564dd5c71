/*
 * Read access to userId, userNick, shockId, shockNick, groupId and ext text fields, each as a
 * String or a ByteString, plus one boolean status.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupShockMessageOrBuilder extends MessageLiteOrBuilder {
    String getExt();

    ByteString getExtBytes();

    String getGroupId();

    ByteString getGroupIdBytes();

    String getShockId();

    ByteString getShockIdBytes();

    String getShockNick();

    ByteString getShockNickBytes();

    /**
     * The only non-text field in this view.
     */
    boolean getStatus();

    String getUserId();

    ByteString getUserIdBytes();

    String getUserNick();

    ByteString getUserNickBytes();
}
