package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf-lite message with one oneof, messageBody. messageBodyCase_ and messageBody_ always
 * change together, so each has/get/clear method decides only by comparing messageBodyCase_ with
 * that member's field number.
 */
public final class IMServerMessage extends
        GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements IMServerMessageOrBuilder {
    /**
     * Shared empty prototype, used for builders, parsing and field defaults. Mutators are private
     * so this instance stays empty.
     */
    private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

    private long sendTime_;
    private int sMsgType_;
    // Field number of the messageBody member that is set; 0 when none is set.
    private int messageBodyCase_ = 0;
    /**
     * Holds the object for the member named by messageBodyCase_, and null when that case is 0.
     * Each getter casts it only after checking the case, so a wrong cast cannot happen.
     */
    private Object messageBody_;

    private String from_ = "";
    private String nick_ = "";
    private String icon_ = "";
    private String to_ = "";
    private String sMsgId_ = "";
    private String toChannel_ = "";
    private String toSource_ = "";

    /**
     * Builders start from DEFAULT_INSTANCE, so each new builder begins with no body set.
     */
    public static com.owen.im.proto.message.IMServerMessage.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Builds a new ByteString from nick_ on each call. Callers that loop should keep the result.
     */
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    public boolean hasCustomEvent() {
        return messageBodyCase_ == 48;
    }

    /**
     * Merges value into the UserOperationStatus body (field 66). If another body member is set, it
     * is replaced and its contents are lost.
     */
    private void mergeUserOperationStatus(UserOperationStatus value) {
        // Null check: throws NullPointerException before any field is touched, so a null argument
        // leaves the message unchanged.
        value.getClass();
        // This is an identity check against the shared default instance. Merging into an empty
        // default would only give a copy of value, so the default instance is swapped out instead.
        if (messageBodyCase_ == 66
                && messageBody_ != UserOperationStatus.getDefaultInstance()) {
            // buildPartial skips the initialization check, so the merged body is stored even if
            // some of its fields are still unset. Fields set in value replace those already
            // present.
            messageBody_ = UserOperationStatus.newBuilder((UserOperationStatus) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        // Set after messageBody_ so the two fields agree once the call returns.
        messageBodyCase_ = 66;
    }

    private void clearSendTime() {
        sendTime_ = 0L;
    }

    public UserGroupUserEventMessage getUserGroupUserEventMessage() {
        // On a case mismatch this returns the empty default instance, never null. Use
        // hasUserGroupUserEventMessage to tell "unset" apart from "set but empty".
        if (messageBodyCase_ == 61) {
            return (UserGroupUserEventMessage) messageBody_;
        }
        return UserGroupUserEventMessage.getDefaultInstance();
    }

    public long getSendTime() {
        return sendTime_;
    }

    /**
     * Clears only when field 35 is the active member. If a different body is set, nothing changes.
     */
    private void clearUserPcLineStatus() {
        if (messageBodyCase_ == 35) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * Merges into field 27 only if that field is the active member and is not the shared default;
     * otherwise value is stored as is.
     */
    private void mergeFriendSayMessage(FriendSayMessage value) {
        value.getClass();
        if (messageBodyCase_ == 27
                && messageBody_ != FriendSayMessage.getDefaultInstance()) {
            messageBody_ = FriendSayMessage.newBuilder((FriendSayMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 27;
    }

    public RegisterWelcomeMessage getRegisterWelcomeMessage() {
        if (messageBodyCase_ == 31) {
            return (RegisterWelcomeMessage) messageBody_;
        }
        return RegisterWelcomeMessage.getDefaultInstance();
    }

    public SynchroMessage getSynchroMessage() {
        if (messageBodyCase_ == 30) {
            return (SynchroMessage) messageBody_;
        }
        return SynchroMessage.getDefaultInstance();
    }

    private void mergeSnapchatMessage(SnapchatMessage value) {
        value.getClass();
        if (messageBodyCase_ == 37
                && messageBody_ != SnapchatMessage.getDefaultInstance()) {
            messageBody_ = SnapchatMessage.newBuilder((SnapchatMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 37;
    }

    /**
     * Leaves messageBody_ alone unless field 43 is current, so it cannot clear a body of another
     * type.
     */
    private void clearReCallNoticeMessage() {
        if (messageBodyCase_ == 43) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * Replaces whatever body member was set before, with no merging. Setting field 43 while, say,
     * field 27 is set throws away the field 27 body.
     */
    private void setReCallNoticeMessage(ReCallNoticeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 43;
    }

    private void mergeServerChatMessage(ServerChatMessage value) {
        value.getClass();
        if (messageBodyCase_ == 32
                && messageBody_ != ServerChatMessage.getDefaultInstance()) {
            messageBody_ = ServerChatMessage.newBuilder((ServerChatMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 32;
    }

    /**
     * Reads a varint length prefix and then that many bytes. Per protobuf, it returns null when
     * the stream is already at end of input and throws on a truncated message.
     */
    public static com.owen.im.proto.message.IMServerMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The default instance is the type token and prototype for the parsed result. It is never
        // modified.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void mergeGroupTipChatMessage(GroupTipChatMessage value) {
        value.getClass();
        if (messageBodyCase_ == 21
                && messageBody_ != GroupTipChatMessage.getDefaultInstance()) {
            messageBody_ = GroupTipChatMessage.newBuilder((GroupTipChatMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 21;
    }

    /**
     * Switches the oneof to field 10 whatever was set before.
     */
    private void setJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 10;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }

    private void clearInviteJoinRepGroupMessage() {
        if (messageBodyCase_ == 19) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    public GroupAllForbidMessage getGroupAllForbidMessage() {
        if (messageBodyCase_ == 70) {
            return (GroupAllForbidMessage) messageBody_;
        }
        return GroupAllForbidMessage.getDefaultInstance();
    }

    /**
     * Rejects null with a NullPointerException. An empty string is accepted and is the same as
     * leaving the field unset.
     */
    private void setToSource(String value) {
        value.getClass();

        toSource_ = value;
    }

    public SystemBannedMessage getSystemBannedMessage() {
        if (messageBodyCase_ == 59) {
            return (SystemBannedMessage) messageBody_;
        }
        return SystemBannedMessage.getDefaultInstance();
    }

    private void mergeSignInReminderMessage(SignInReminderMessage value) {
        value.getClass();
        if (messageBodyCase_ == 62
                && messageBody_ != SignInReminderMessage.getDefaultInstance()) {
            messageBody_ = SignInReminderMessage.newBuilder((SignInReminderMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 62;
    }

    private void setGroupShockMessage(GroupShockMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 46;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input. Passing the registry lets
     * extensions be recognized; otherwise they are kept as unknown fields.
     */
    public static com.owen.im.proto.message.IMServerMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
        if (messageBodyCase_ == 20) {
            return (InviteConfirmGroupMessage) messageBody_;
        }
        return InviteConfirmGroupMessage.getDefaultInstance();
    }

    private void mergeUserForcedOffline(UserForcedOffline value) {
        value.getClass();
        if (messageBodyCase_ == 29
                && messageBody_ != UserForcedOffline.getDefaultInstance()) {
            messageBody_ = UserForcedOffline.newBuilder((UserForcedOffline) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 29;
    }

    private void setUserGroupUserEventMessage(UserGroupUserEventMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 61;
    }

    /**
     * Checks the bytes first. Invalid UTF-8 throws before from_ is assigned, so the old value is
     * kept.
     */
    private void setFromBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        from_ = value.toStringUtf8();
    }

    /**
     * Same as the registry overload, but without an extension registry.
     */
    public static com.owen.im.proto.message.IMServerMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.owen.im.proto.message.IMServerMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public SnapchatMessage getSnapchatMessage() {
        if (messageBodyCase_ == 37) {
            return (SnapchatMessage) messageBody_;
        }
        return SnapchatMessage.getDefaultInstance();
    }

    private void setFriendConfirmMessage(FriendConfirmMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 25;
    }

    private void mergeAvatarGroupMessage(AvatarGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 53
                && messageBody_ != AvatarGroupMessage.getDefaultInstance()) {
            messageBody_ = AvatarGroupMessage.newBuilder((AvatarGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 53;
    }

    public String getToSource() {
        return toSource_;
    }

    /**
     * Resets to the default instance's value, keeping the "unset" representation in one place.
     */
    private void clearToSource() {

        toSource_ = getDefaultInstance().getToSource();
    }

    private void setToChannel(String value) {
        value.getClass();

        toChannel_ = value;
    }

    private void mergeFriendInviteMessage(FriendInviteMessage value) {
        value.getClass();
        if (messageBodyCase_ == 24
                && messageBody_ != FriendInviteMessage.getDefaultInstance()) {
            messageBody_ = FriendInviteMessage.newBuilder((FriendInviteMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 24;
    }

    /**
     * True only while field 27 is the active body. Setting any other body member makes this false.
     */
    public boolean hasFriendSayMessage() {
        return messageBodyCase_ == 27;
    }

    public boolean hasKickGroupMessage() {
        return messageBodyCase_ == 12;
    }

    private void clearFriendBlackMessage() {
        if (messageBodyCase_ == 51) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void mergeSynchroMessage(SynchroMessage value) {
        value.getClass();
        if (messageBodyCase_ == 30
                && messageBody_ != SynchroMessage.getDefaultInstance()) {
            messageBody_ = SynchroMessage.newBuilder((SynchroMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 30;
    }

    public boolean hasFriendInviteMessage() {
        return messageBodyCase_ == 24;
    }

    public ByteString getFromBytes() {
        return ByteString.copyFromUtf8(from_);
    }

    private void mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
        value.getClass();
        if (messageBodyCase_ == 22
                && messageBody_ != GroupCloseSearchUserMessage.getDefaultInstance()) {
            messageBody_ = GroupCloseSearchUserMessage.newBuilder((GroupCloseSearchUserMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 22;
    }

    private void clearFriendInviteMessage() {
        if (messageBodyCase_ == 24) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
        if (messageBodyCase_ == 65) {
            return (InviteJoinGroupBlackFriendMessage) messageBody_;
        }
        return InviteJoinGroupBlackFriendMessage.getDefaultInstance();
    }

    private void setNoticeMessage(NoticeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 28;
    }

    private void setTransferOwnerMessage(TransferOwnerMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 14;
    }

    /**
     * Raw enum number as it arrived on the wire. It may be a value this build's enum does not
     * define, so callers can see unknown types instead of losing them.
     */
    @Override
    public int getSMsgTypeValue() {
        return sMsgType_;
    }

    public DelMsgMessage getDelMsgMessage() {
        if (messageBodyCase_ == 36) {
            return (DelMsgMessage) messageBody_;
        }
        return DelMsgMessage.getDefaultInstance();
    }

    private void mergeReCallNoticeMessage(ReCallNoticeMessage value) {
        value.getClass();
        if (messageBodyCase_ == 43
                && messageBody_ != ReCallNoticeMessage.getDefaultInstance()) {
            messageBody_ = ReCallNoticeMessage.newBuilder((ReCallNoticeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 43;
    }

    public FriendMessage getFriendMessage() {
        if (messageBodyCase_ == 39) {
            return (FriendMessage) messageBody_;
        }
        return FriendMessage.getDefaultInstance();
    }

    public boolean hasJoinReqGroupMessage() {
        return messageBodyCase_ == 9;
    }

    public ScheduleDeleteMessage getScheduleDeleteMessage() {
        if (messageBodyCase_ == 55) {
            return (ScheduleDeleteMessage) messageBody_;
        }
        return ScheduleDeleteMessage.getDefaultInstance();
    }

    private void setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 52;
    }

    private void setUserForcedOffline(UserForcedOffline value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 29;
    }

    /**
     * A primitive, so there is no null check. 0 is the proto3 default, so a zero sendTime is not
     * written when serialized.
     */
    private void setSendTime(long value) {

        sendTime_ = value;
    }

    /**
     * Unlike setFromBytes, there is no UTF-8 check here. A Java String is always encodable, and
     * only the null check applies.
     */
    private void setSMsgId(String value) {
        value.getClass();
        sMsgId_ = value;
    }

    private void mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 20
                && messageBody_ != InviteConfirmGroupMessage.getDefaultInstance()) {
            messageBody_ = InviteConfirmGroupMessage.newBuilder((InviteConfirmGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 20;
    }

    private void setUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 54;
    }

    public IMChatMessage getChatMessage() {
        if (messageBodyCase_ == 42) {
            return (IMChatMessage) messageBody_;
        }
        return IMChatMessage.getDefaultInstance();
    }

    private void setPaymentNoticeMessage(PaymentNoticeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 68;
    }

    public PaymentNoticeMessage
    getPaymentNoticeMessage() {
        if (messageBodyCase_ == 68) {
            return (PaymentNoticeMessage) messageBody_;
        }
        return PaymentNoticeMessage.getDefaultInstance();
    }

    private void setReceiveRedPacketMessage(ReceiveRedPacketMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 69;
    }

    private void setToBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();
    }

    public GroupSingleForbidMessage
    getGroupSingleForbidMessage() {
        if (messageBodyCase_ == 38) {
            return (GroupSingleForbidMessage) messageBody_;
        }
        return GroupSingleForbidMessage.getDefaultInstance();
    }

    /**
     * Clears only when field 63 is current. Otherwise this does nothing.
     */
    private void clearUserTranslateConfigUploadMessage() {
        if (messageBodyCase_ == 63) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    public String getTo() {
        return to_;
    }

    public boolean hasUserGroupUserEventMessage() {
        return messageBodyCase_ == 61;
    }

    public UserPcLineStatus getUserPcLineStatus() {
        if (messageBodyCase_ == 35) {
            return (UserPcLineStatus) messageBody_;
        }
        return UserPcLineStatus.getDefaultInstance();
    }

    private void setNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    public DialogReadTagChangeEventMessage
    getDialogReadTagChangeEventMessage() {
        if (messageBodyCase_ == 67) {
            return (DialogReadTagChangeEventMessage) messageBody_;
        }
        return DialogReadTagChangeEventMessage.getDefaultInstance();
    }

    private void setSnapchatMessage(SnapchatMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 37;
    }

    public AdminGroupMessage getAdminGroupMessage() {
        if (messageBodyCase_ == 18) {
            return (AdminGroupMessage) messageBody_;
        }
        return AdminGroupMessage.getDefaultInstance();
    }

    public GroupStatusMessage getGroupStatusMessage() {
        if (messageBodyCase_ == 15) {
            return (GroupStatusMessage) messageBody_;
        }
        return GroupStatusMessage.getDefaultInstance();
    }

    public GroupShockMessage getGroupShockMessage() {
        if (messageBodyCase_ == 46) {
            return (GroupShockMessage) messageBody_;
        }
        return GroupShockMessage.getDefaultInstance();
    }

    private void mergeMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
        if (messageBodyCase_ == 50
                && messageBody_ != MsgHaveReadMessage.getDefaultInstance()) {
            messageBody_ = MsgHaveReadMessage.newBuilder((MsgHaveReadMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 50;
    }

    /**
     * Clears only when field 31 is current. Otherwise this does nothing.
     */
    private void clearRegisterWelcomeMessage() {
        if (messageBodyCase_ == 31) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void mergeScheduleDeleteMessage(ScheduleDeleteMessage value) {
        value.getClass();
        if (messageBodyCase_ == 55
                && messageBody_ != ScheduleDeleteMessage.getDefaultInstance()) {
            messageBody_ = ScheduleDeleteMessage.newBuilder((ScheduleDeleteMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 55;
    }

    /**
     * Clears only when field 62 is current. Otherwise this does nothing.
     */
    private void clearSignInReminderMessage() {
        if (messageBodyCase_ == 62) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }
}
