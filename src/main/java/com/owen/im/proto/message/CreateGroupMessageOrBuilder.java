/*
 * Read access to a user id and nick, a group's id, name and header, a list of UserInfo invitees,
 * optional group info and a silence flag.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface CreateGroupMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getGName();

    ByteString getGNameBytes();

    String getGHeader();

    ByteString getGHeaderBytes();

    List<UserInfo> getInviteUidList();

    int getInviteUidCount();

    UserInfo getInviteUid(int index);

    /**
     * When this is false, getGroupInfo still returns a GroupInfo, the default instance.
     */
    boolean hasGroupInfo();

    GroupInfo getGroupInfo();

    boolean getIsSilence();
}
