/*
 * Read access to a server message: header text fields (from, to, nick, icon, sMsgId, toSource,
 * toChannel), a send time, a server message type and a body that holds one of many nested message
 * kinds. getMessageBodyCase reports which body kind is set, while getSMsgType carries a separate
 * type code. Accessors follow no order: a field's String and ByteString getters, and a kind's has
 * and get methods, sit far apart, so search by name when adding or changing one.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMServerMessageOrBuilder extends MessageLiteOrBuilder {
    UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage();

    CheckUserAuthority getCheckUserAuthority();

    String getToChannel();

    UserGroupsEventMessage getUserGroupsEventMessage();

    /**
     * Has methods only test presence; a get on a kind that is not set returns that kind's default
     * instance rather than null, so test first or switch on getMessageBodyCase.
     */
    boolean hasSystemBannedMessage();

    KickGroupMessage getKickGroupMessage();

    boolean hasPaymentNoticeMessage();

    JoinReqGroupMessage getJoinReqGroupMessage();

    UserOperationStatus getUserOperationStatus();

    ChatMessageError getChatMessageError();

    InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage();

    boolean hasCreateGroupMessage();

    boolean hasDialogReadTagChangeEventMessage();

    SignInReminderMessage getSignInReminderMessage();

    boolean hasMsgHaveReadMessage();

    String getIcon();

    /**
     * UTF-8 bytes of the field that getTo returns; the two getters sit apart in this list.
     */
    ByteString getToBytes();

    boolean hasJoinConfirmGroupMessage();

    boolean hasAdminGroupMessage();

    boolean hasServerChatMessage();

    boolean hasUserForcedOffline();

    boolean hasDelGroupMessage();

    boolean hasGroupTipChatMessage();

    boolean hasFriendMessage();

    FriendSayMessage getFriendSayMessage();

    /**
     * Byte form of getSMsgId, which is declared further down.
     */
    ByteString getSMsgIdBytes();

    boolean hasFriendConfirmMessage();

    boolean hasGroupShockMessage();

    boolean hasFriendLineStatus();

    boolean hasNoticeGroupMessage();

    String getFrom();

    GroupTipChatMessage getGroupTipChatMessage();

    boolean hasInviteJoinGroupNoFriendMessage();

    boolean hasAvatarGroupMessage();

    String getSMsgId();

    InviteJoinRepGroupMessage getInviteJoinRepGroupMessage();

    /**
     * Byte form of getNick, declared further down.
     */
    ByteString getNickBytes();

    boolean hasCustomEvent();

    UserGroupUserEventMessage getUserGroupUserEventMessage();

    /**
     * Plain long; this interface fixes no unit or epoch for it.
     */
    long getSendTime();

    RegisterWelcomeMessage getRegisterWelcomeMessage();

    SynchroMessage getSynchroMessage();

    /**
     * Byte form of getIcon, declared earlier in the list.
     */
    ByteString getIconBytes();

    GroupAllForbidMessage getGroupAllForbidMessage();

    SystemBannedMessage getSystemBannedMessage();

    InviteConfirmGroupMessage getInviteConfirmGroupMessage();

    SnapchatMessage getSnapchatMessage();

    String getToSource();

    boolean hasFriendSayMessage();

    boolean hasKickGroupMessage();

    boolean hasFriendInviteMessage();

    /**
     * Byte form of getFrom, declared above.
     */
    ByteString getFromBytes();

    InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage();

    /**
     * Raw number behind getSMsgType, kept even when it maps to no IMServerMessage.ServerMsgType
     * constant.
     */
    int getSMsgTypeValue();

    DelMsgMessage getDelMsgMessage();

    FriendMessage getFriendMessage();

    boolean hasJoinReqGroupMessage();

    ScheduleDeleteMessage getScheduleDeleteMessage();

    /**
     * The same IMChatMessage type that IMMessage can carry directly, here nested as one server
     * body kind.
     */
    IMChatMessage getChatMessage();

    PaymentNoticeMessage getPaymentNoticeMessage();

    GroupSingleForbidMessage getGroupSingleForbidMessage();

    String getTo();

    boolean hasUserGroupUserEventMessage();

    UserPcLineStatus getUserPcLineStatus();

    DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage();

    AdminGroupMessage getAdminGroupMessage();

    GroupStatusMessage getGroupStatusMessage();

    GroupShockMessage getGroupShockMessage();

    CustomEvent getCustomEvent();

    boolean hasUpdateMsgReads();

    OutGroupMessage getOutGroupMessage();

    boolean hasChatMessage();

    boolean hasGroupStatusMessage();

    FriendConfirmMessage getFriendConfirmMessage();

    TransferOwnerMessage getTransferOwnerMessage();

    ServerChatMessage getServerChatMessage();

    UserForcedOffline getUserForcedOffline();

    /**
     * In protobuf the case enum has one constant per body kind plus a not-set constant, so a
     * switch on it also covers a message with no body.
     */
    IMServerMessage.MessageBodyCase getMessageBodyCase();

    String getNick();

    boolean hasSignInReminderMessage();

    /**
     * Enum view of getSMsgTypeValue; in protobuf a number with no constant maps to an unrecognized
     * value rather than failing.
     */
    IMServerMessage.ServerMsgType getSMsgType();

    boolean hasNoticeMessage();

    boolean hasInviteConfirmGroupMessage();

    boolean hasReceiveRedPacketMessage();

    boolean hasInviteJoinGroupBlackFriendMessage();

    /**
     * Returns NoticeMessage, the same type that IMChatMessage exposes through getSystemMessage.
     */
    NoticeMessage getNoticeMessage();

    boolean hasSynchroMessage();

    FriendDelMessage getFriendDelMessage();

    boolean hasUserGroupsEventMessage();

    boolean hasGroupSingleForbidMessage();

    boolean hasGroupCloseSearchUserMessage();

    ReCallNoticeMessage getReCallNoticeMessage();

    boolean hasUserOperationStatus();

    DelGroupMessage getDelGroupMessage();

    NoticeGroupMessage getNoticeGroupMessage();

    boolean hasRegisterWelcomeMessage();

    /**
     * Byte form of getToChannel, declared near the top.
     */
    ByteString getToChannelBytes();

    boolean hasUserTranslateConfigUploadMessage();

    FriendBlackMessage getFriendBlackMessage();

    boolean hasDelGroupNotice();

    boolean hasFriendDelMessage();

    boolean hasDelMsgMessage();

    CreateGroupMessage getCreateGroupMessage();

    JoinConfirmGroupMessage getJoinConfirmGroupMessage();

    NameGroupMessage getNameGroupMessage();

    boolean hasReCallNoticeMessage();

    boolean hasUserPcLineStatus();

    MsgHaveReadMessage getMsgHaveReadMessage();

    UpdateMsgReads getUpdateMsgReads();

    boolean hasScheduleDeleteMessage();

    boolean hasGroupHairMessage();

    GroupHairMessage getGroupHairMessage();

    UserAccountClose getUserAccountClose();

    boolean hasCheckUserAuthority();

    boolean hasGroupAllForbidMessage();

    /**
     * Byte form of getToSource.
     */
    ByteString getToSourceBytes();

    AvatarGroupMessage getAvatarGroupMessage();

    DelGroupNotice getDelGroupNotice();

    FriendInviteMessage getFriendInviteMessage();

    FriendLineStatus getFriendLineStatus();

    ReceiveRedPacketMessage getReceiveRedPacketMessage();

    boolean hasFriendBlackMessage();

    boolean hasNameGroupMessage();

    boolean hasOutGroupMessage();

    boolean hasSnapchatMessage();

    boolean hasTransferOwnerMessage();
}
