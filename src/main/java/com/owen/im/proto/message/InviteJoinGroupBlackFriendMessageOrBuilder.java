/*
 * Read access to five text fields, uid, nick, operateUid, operateNick and gid, each as a String or
 * its UTF-8 ByteString.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InviteJoinGroupBlackFriendMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getOperateUid();

    ByteString getOperateUidBytes();

    String getOperateNick();

    ByteString getOperateNickBytes();

    String getGid();

    ByteString getGidBytes();
}
