/*
 * Getters for ten text fields, each also offered as a ByteString, plus three int fields: sex,
 * liveStatus and status.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendConfirmMessageOrBuilder extends MessageLiteOrBuilder {
    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getAvatarFileName();

    ByteString getAvatarFileNameBytes();

    String getWhatsUp();

    ByteString getWhatsUpBytes();

    /**
     * Here getType returns a String, unlike the int type codes in the sibling interfaces of this
     * package.
     */
    String getType();

    ByteString getTypeBytes();

    String getMain();

    ByteString getMainBytes();

    int getSex();

    int getLiveStatus();

    String getUuid();

    ByteString getUuidBytes();

    String getFUid();

    ByteString getFUidBytes();

    int getStatus();

    String getReason();

    ByteString getReasonBytes();

    String getNickPinyin();

    ByteString getNickPinyinBytes();
}
