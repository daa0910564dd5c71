/*
 * Read access to a user and an operating user with their nicks, a group id, an int type, a reason,
 * a list of UserInfo admin entries, an int inform switch and uids to inform; each string also
 * comes as UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface AdminGroupMessageOrBuilder extends MessageLiteOrBuilder {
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

    int getType();

    String getReason();

    ByteString getReasonBytes();

    List<UserInfo> getAdminInfoList();

    int getAdminInfoCount();

    UserInfo getAdminInfo(int index);

    int getInformSwitch();

    List<String> getInformUidList();

    int getInformUidCount();

    String getInformUid(int index);

    ByteString getInformUidBytes(int index);
}
