/*
 * Read access to a chat message: header fields such as ids, sender, receiver, nick, icon, flags,
 * times, device and session data, and a body that holds one of many nested message kinds.
 * getBodyCase tells which body kind is set, each has method tests one nested message, and the
 * matching get method returns it. Body accessors are mixed in among the header accessors, so their
 * position says nothing about which ones belong to the body.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageOrBuilder extends MessageLiteOrBuilder {
    /**
     * Check this before reading a body kind; in protobuf, a get on a nested message that is not
     * set returns that type's default instance rather than null.
     */
    IMChatMessage.BodyCase getBodyCase();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getFrom();

    ByteString getFromBytes();

    String getNick();

    ByteString getNickBytes();

    String getTo();

    ByteString getToBytes();

    boolean hasTextMessage();

    TextMessage getTextMessage();

    boolean hasImageMessage();

    ImageMessage getImageMessage();

    boolean hasVideoMessage();

    VideoMessage getVideoMessage();

    boolean hasGeoMessage();

    GEOMessage getGeoMessage();

    boolean hasVoiceMessage();

    VoiceMessage getVoiceMessage();

    boolean hasFileMessage();

    FileMessage getFileMessage();

    boolean hasCardMessage();

    CardMessage getCardMessage();

    boolean hasSharkUrl();

    SharkUrl getSharkUrl();

    boolean hasBackDelMessage();

    BackDelMessage getBackDelMessage();

    boolean hasAtMessage();

    AtMessage getAtMessage();

    boolean hasCustomMessage();

    CustomMessage getCustomMessage();

    /**
     * The Value form keeps the raw number even when it has no ChatType constant; getCType maps it
     * onto the enum.
     */
    int getCTypeValue();

    ChatType getCType();

    /**
     * Same pair for the message type, mapped onto IMChatMessage.MessageType.
     */
    int getMTypeValue();

    IMChatMessage.MessageType getMType();

    String getIcon();

    ByteString getIconBytes();

    boolean getIsAck();

    boolean getIsEncry();

    long getSnapchat();

    long getSendTime();

    String getSMsgId();

    ByteString getSMsgIdBytes();

    String getToSource();

    ByteString getToSourceBytes();

    String getToUid();

    ByteString getToUidBytes();

    boolean hasStickersMessage();

    StickersMessage getStickersMessage();

    boolean hasHaveReadMessage();

    /**
     * HaveReadMessage declares no fields, so only whether it is set carries information.
     */
    HaveReadMessage getHaveReadMessage();

    boolean hasGroupNotice();

    GroupNotice getGroupNotice();

    boolean hasGroupShock();

    GroupShock getGroupShock();

    String getReferenceMsgId();

    ByteString getReferenceMsgIdBytes();

    String getDeviceType();

    ByteString getDeviceTypeBytes();

    String getDeviceUuid();

    ByteString getDeviceUuidBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    boolean hasForwardMessage();

    ForwardMessage getForwardMessage();

    boolean hasSystemMessage();

    NoticeMessage getSystemMessage();

    boolean hasNetCallMessage();

    NetCallMessage getNetCallMessage();

    boolean hasGameStickersMessage();

    GameStickersMessage getGameStickersMessage();

    String getToChannel();

    ByteString getToChannelBytes();

    boolean getIsGrouphair();

    boolean hasRedPacketMessage();

    RedPacketMessage getRedPacketMessage();
}
