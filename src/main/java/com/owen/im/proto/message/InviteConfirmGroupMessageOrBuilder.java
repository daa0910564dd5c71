/*
 * Read access to a group confirmation record: uid and nick, confirmUid and confirmNick, gid,
 * gName, gHeader and reason, int status, type and informSwitch, an isSilence flag, and two
 * repeated lists, UserInfo entries and plain string informUid values.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface InviteConfirmGroupMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    List<UserInfo> getInviteUidList();

    int getInviteUidCount();

    UserInfo getInviteUid(int index);

    String getConfirmUid();

    ByteString getConfirmUidBytes();

    String getConfirmNick();

    ByteString getConfirmNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getGName();

    ByteString getGNameBytes();

    String getReason();

    ByteString getReasonBytes();

    int getStatus();

    int getType();

    String getGHeader();

    ByteString getGHeaderBytes();

    int getInformSwitch();

    List<String> getInformUidList();

    int getInformUidCount();

    String getInformUid(int index);

    /**
     * Indexed byte form of getInformUid; valid indexes run from 0 to getInformUidCount() minus 1.
     */
    ByteString getInformUidBytes(int index);

    boolean getIsSilence();
}
