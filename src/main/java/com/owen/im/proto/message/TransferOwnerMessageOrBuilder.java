/*
 * Read-only accessors for a group owner transfer: uid and nick, gid, reason, oldUid and oldNick,
 * an integer inform switch and a repeated inform uid list, indexed from zero to
 * getInformUidCount() minus one.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TransferOwnerMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getReason();

    ByteString getReasonBytes();

    String getOldUid();

    ByteString getOldUidBytes();

    String getOldNick();

    ByteString getOldNickBytes();

    int getInformSwitch();

    List<String> getInformUidList();

    int getInformUidCount();

    String getInformUid(int index);

    ByteString getInformUidBytes(int index);
}
