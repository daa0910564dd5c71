/*
 * Read access to uid, nick, gid, gName, reason and gHeader text fields, and a repeated list of
 * UserInfo entries that can be read whole, by count or by index.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface InviteJoinRepGroupMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    List<UserInfo> getInviteUidList();

    int getInviteUidCount();

    /**
     * Index must be below getInviteUidCount().
     */
    UserInfo getInviteUid(int index);

    String getGid();

    ByteString getGidBytes();

    String getGName();

    ByteString getGNameBytes();

    String getReason();

    ByteString getReasonBytes();

    String getGHeader();

    ByteString getGHeaderBytes();
}
