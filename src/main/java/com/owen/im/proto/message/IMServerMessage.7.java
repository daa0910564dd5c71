package com.owen.im.proto.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code IMServerMessage}
 */
/**
 * 服务器消息
 */
public final class IMServerMessage extends GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements IMServerMessageOrBuilder {
    /**
     * Shared empty message. Every builder starts from it, and it must stay unchanged because all
     * readers of the default see the same object.
     */
    private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

    /**
     * Mutable builder for IMServerMessage. Each setter, merger and clearer edits the wrapped
     * instance and returns this, so calls can be chained. Getters and has-methods read that same
     * instance, so they reflect edits made before build().
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<IMServerMessage, IMServerMessage.Builder> implements
            IMServerMessageOrBuilder {

        /**
         * The passed builder is built here, at call time. Changes made to it afterwards do not
         * reach this message; call this setter again to pick them up.
         */
        public Builder setUserAccountClose(UserAccountClose.Builder builderForValue) {
            // In protobuf-lite, copyOnWrite copies the instance if it was already handed out by
            // build(). Every mutator calls it first so a message returned earlier never changes.
            // Dropping it from any mutator would let later edits leak into built messages.
            copyOnWrite();
            instance.setUserAccountClose(builderForValue.build());
            return this;
        }

        /**
         * Builders are created only inside this class, starting from DEFAULT_INSTANCE. The builder
         * works on its own instance, so its edits never touch the shared default.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads straight from the pending instance without a copy, so the result shows every edit
         * made so far.
         */
        @Override
        public NoticeMessage getNoticeMessage() {return instance.getNoticeMessage();}

        public Builder setNoticeMessage(NoticeMessage value) {
            copyOnWrite();
            instance.setNoticeMessage(value);
            return this;
        }

        public Builder setFriendConfirmMessage(
                FriendConfirmMessage value) {
            copyOnWrite();
            instance.setFriendConfirmMessage(value);
            return this;
        }

        @Override
        public DelGroupNotice getDelGroupNotice() { return instance.getDelGroupNotice(); }

        /**
         * Merge combines the given value with the current one under protobuf merge rules, where
         * fields set in the argument win. Use setDelGroupNotice instead to replace the value
         * outright.
         */
        public Builder mergeDelGroupNotice(DelGroupNotice value) {
            copyOnWrite();
            instance.mergeDelGroupNotice(value);
            return this;
        }

        public Builder setSystemBannedMessage(
                SystemBannedMessage value) {
            copyOnWrite();
            instance.setSystemBannedMessage(value);
            return this;
        }

        /**
         * Resets the field to unset, so hasDelGroupNotice on the result reports false.
         */
        public Builder clearDelGroupNotice() {
            copyOnWrite();
            instance.clearDelGroupNotice();
            return this;
        }

        /**
         * Like the other builder-taking overloads, this snapshots the passed builder through
         * build() at call time.
         */
        public Builder setNoticeGroupMessage(
                NoticeGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setNoticeGroupMessage(builderForValue.build());
            return this;
        }

        @Override
        public AvatarGroupMessage getAvatarGroupMessage() {
            return instance.getAvatarGroupMessage();
        }

        @Override
        public CheckUserAuthority getCheckUserAuthority() {
            return instance.getCheckUserAuthority();
        }
        @Override
        public UpdateMsgReads getUpdateMsgReads() {return instance.getUpdateMsgReads();}

        public Builder setSMsgId(String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        public Builder clearInviteConfirmGroupMessage() {
            copyOnWrite();
            instance.clearInviteConfirmGroupMessage();
            return this;
        }

        public Builder setKickGroupMessage(KickGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setKickGroupMessage(builderForValue.build());
            return this;
        }

        /**
         * Tells which member of the message body oneof is set at this moment. Check it before
         * reading a body getter, because reading an unset member yields that type's default
         * instance rather than null.
         */
        @java.lang.Override
        public MessageBodyCase getMessageBodyCase() {
            return instance.getMessageBodyCase();
        }

        public Builder setGroupStatusMessage(GroupStatusMessage value) {
            copyOnWrite();
            instance.setGroupStatusMessage(value);
            return this;
        }

        public Builder setNameGroupMessage(NameGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setNameGroupMessage(builderForValue.build());
            return this;
        }

        public Builder setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage.Builder builderForValue){
            copyOnWrite();
            instance.setGroupCloseSearchUserMessage(builderForValue.build());
            return  this;
        }

        public Builder mergeDelGroupMessage(DelGroupMessage value) {
            copyOnWrite();
            instance.mergeDelGroupMessage(value);
            return this;
        }

        /**
         * Overload taking a builder. It is equivalent to setChatMessage(builderForValue.build()),
         * so the two forms differ only in who calls build().
         */
        public Builder setChatMessage(IMChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessage(builderForValue.build());
            return this;
        }

        public Builder setCheckUserAuthority(CheckUserAuthority value) {
            copyOnWrite();
            instance.setCheckUserAuthority(value);
            return this;
        }

        public Builder clearReceiveRedPacketMessage() {
            copyOnWrite();
            instance.clearReceiveRedPacketMessage();
            return this;
        }


        public Builder clearInviteJoinGroupBlackFriendMessage() {
            copyOnWrite();
            instance.clearInviteJoinGroupBlackFriendMessage();
            return this;
        }

        public Builder clearFriendMessage() {
            copyOnWrite();
            instance.clearFriendMessage();
            return this;
        }

        public Builder clearDelGroupMessage() {
            copyOnWrite();
            instance.clearDelGroupMessage();
            return this;
        }

        public Builder setGroupShockMessage(GroupShockMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupShockMessage(builderForValue.build());
            return this;
        }

        @Override
        public String getTo() {
            return instance.getTo();
        }

        public Builder setDelGroupMessage(DelGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setDelGroupMessage(builderForValue.build());
            return this;
        }

        public Builder clearFriendLineStatus() {
            copyOnWrite();
            instance.clearFriendLineStatus();
            return this;
        }

        @Override
        public GroupShockMessage getGroupShockMessage() {
            return instance.getGroupShockMessage();
        }

        @Override
        public String getFrom() {
            return instance.getFrom();
        }

        @Override
        public String getSMsgId() {
            return instance.getSMsgId();
        }

        public Builder setChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }

        public Builder setNick(String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        @Override
        public JoinReqGroupMessage getJoinReqGroupMessage() {
            return instance.getJoinReqGroupMessage();
        }

        public Builder clearDialogReadTagChangeEventMessage() {
            copyOnWrite();
            instance.clearDialogReadTagChangeEventMessage();
            return this;
        }

        public Builder clearCheckUserAuthority() {
            copyOnWrite();
            instance.clearCheckUserAuthority();
            return this;
        }

        /**
         * Maps the stored number onto ServerMsgType. A number that has no constant in this enum
         * comes back as UNRECOGNIZED instead of failing.
         */
        @Override
        public ServerMsgType getSMsgType() {
            return instance.getSMsgType();
        }

        public Builder mergeRegisterWelcomeMessage(RegisterWelcomeMessage value) {
            copyOnWrite();
            instance.mergeRegisterWelcomeMessage(value);
            return this;
        }

        /**
         * The has-methods tell an unset field apart from one set to an empty message, which the
         * getter alone cannot do since both return a default-looking value.
         */
        @Override
        public boolean hasGroupHairMessage() {
            return instance.hasGroupHairMessage();
        }

        public Builder mergeFriendDelMessage(FriendDelMessage value) {
            copyOnWrite();
            instance.mergeFriendDelMessage(value);
            return this;
        }

        public Builder clearUserGroupsEventMessage() {
            copyOnWrite();
            instance.clearUserGroupsEventMessage();
            return this;
        }

        public Builder mergeFriendBlackMessage(FriendBlackMessage value) {
            copyOnWrite();
            instance.mergeFriendBlackMessage(value);
            return this;
        }

        public Builder mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
            copyOnWrite();
            instance.mergeJoinConfirmGroupMessage(value);
            return this;
        }

        @Override
        public ServerChatMessage getServerChatMessage() {
            return instance.getServerChatMessage();
        }

        @Override
        public boolean hasReCallNoticeMessage() {
            return instance.hasReCallNoticeMessage();
        }

        public Builder mergeDelMsgMessage(DelMsgMessage value) {
            copyOnWrite();
            instance.mergeDelMsgMessage(value);
            return this;
        }

        public Builder clearUpdateMsgReads() {
            copyOnWrite();
            instance.clearUpdateMsgReads();
            return this;
        }

        @Override
        public boolean hasInviteConfirmGroupMessage() {
            return instance.hasInviteConfirmGroupMessage();
        }

        public Builder clearSnapchatMessage() {
            copyOnWrite();
            instance.clearSnapchatMessage();
            return this;
        }

        public Builder mergePaymentNoticeMessage(PaymentNoticeMessage value) {
            copyOnWrite();
            instance.mergePaymentNoticeMessage(value);
            return this;
        }

        public Builder mergeGroupAllForbidMessage(GroupAllForbidMessage value) {
            copyOnWrite();
            instance.mergeGroupAllForbidMessage(value);
            return this;
        }

        @Override
        public UserAccountClose getUserAccountClose() {
            return instance.getUserAccountClose();
        }

        @Override
        public boolean hasSystemBannedMessage() {
            return instance.hasSystemBannedMessage();
        }

        public Builder setJoinReqGroupMessage(JoinReqGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setJoinReqGroupMessage(builderForValue.build());
            return this;
        }

        public Builder clearAvatarGroupMessage() {
            copyOnWrite();
            instance.clearAvatarGroupMessage();
            return this;
        }

        @Override
        public boolean hasReceiveRedPacketMessage() {
            return instance.hasReceiveRedPacketMessage();
        }

        public Builder clearUserTranslateConfigUploadMessage() {
            copyOnWrite();
            instance.clearUserTranslateConfigUploadMessage();
            return this;
        }

        public Builder mergeCustomEvent(CustomEvent value) {
            copyOnWrite();
            instance.mergeCustomEvent(value);
            return this;
        }

        @Override
        public boolean hasUserPcLineStatus() {
            return instance.hasUserPcLineStatus();
        }

        public Builder mergeUserOperationStatus(UserOperationStatus value) {
            copyOnWrite();
            instance.mergeUserOperationStatus(value);
            return this;
        }

        @Override
        public boolean hasUserOperationStatus() {
            return instance.hasUserOperationStatus();
        }

        public Builder mergeAdminGroupMessage(AdminGroupMessage value) {
            copyOnWrite();
            instance.mergeAdminGroupMessage(value);
            return this;
        }

        @Override
        public boolean hasInviteJoinGroupNoFriendMessage() {
            return instance.hasInviteJoinGroupNoFriendMessage();
        }

        @Override
        public boolean hasUserGroupUserEventMessage() {
            return instance.hasUserGroupUserEventMessage();
        }

        public Builder mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
            copyOnWrite();
            instance.mergeInviteJoinGroupNoFriendMessage(value);
            return this;
        }

        /**
         * Raw wire number of the type. It is kept even when getSMsgType cannot map it, so a value
         * from a newer sender can still be inspected or forwarded unchanged.
         */
        @Override
        public int getSMsgTypeValue() {
            return instance.getSMsgTypeValue();
        }

        public Builder mergeAvatarGroupMessage(AvatarGroupMessage value) {
            copyOnWrite();
            instance.mergeAvatarGroupMessage(value);
            return this;
        }

        /**
         * UTF-8 encoded form of the from field, useful for passing the field on without decoding
         * and re-encoding it.
         */
        @Override
        public ByteString getFromBytes() {
            return instance.getFromBytes();
        }

        public Builder mergeReceiveRedPacketMessage(ReceiveRedPacketMessage value) {
            copyOnWrite();
            instance.mergeReceiveRedPacketMessage(value);
            return this;
        }

        @Override
        public boolean hasKickGroupMessage() {
            return instance.hasKickGroupMessage();
        }

        /**
         * Sets the field from raw bytes, which are taken as UTF-8 text.
         */
        public Builder setToChannelBytes(ByteString value) {
            copyOnWrite();
            instance.setToChannelBytes(value);
            return this;
        }

        @Override
        public boolean hasNoticeMessage() {
            return instance.hasNoticeMessage();
        }

        public Builder setMsgHaveReadMessage(MsgHaveReadMessage value) {
            copyOnWrite();
            instance.setMsgHaveReadMessage(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }

        @Override
        public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
            return instance.getUserTranslateConfigUploadMessage();
        }

        public Builder setFriendLineStatus(FriendLineStatus value) {
            copyOnWrite();
            instance.setFriendLineStatus(value);
            return this;
        }

        public Builder clearKickGroupMessage() {
            copyOnWrite();
            instance.clearKickGroupMessage();
            return this;
        }

        public Builder setGroupSingleForbidMessage(GroupSingleForbidMessage value) {
            copyOnWrite();
            instance.setGroupSingleForbidMessage(value);
            return this;
        }

        @Override
        public boolean hasSynchroMessage() {
            return instance.hasSynchroMessage();
        }

        @Override
        public boolean hasGroupTipChatMessage() {
            return instance.hasGroupTipChatMessage();
        }

        public Builder setUserOperationStatus(UserOperationStatus value) {
            copyOnWrite();
            instance.setUserOperationStatus(value);
            return this;
        }

        public Builder clearMsgHaveReadMessage() {
            copyOnWrite();
            instance.clearMsgHaveReadMessage();
            return this;
        }

        /**
         * Merges into the recall notice already held rather than replacing it. Fields absent from
         * the argument keep their current values.
         */
        public Builder mergeReCallNoticeMessage(ReCallNoticeMessage value) {
            copyOnWrite();
            instance.mergeReCallNoticeMessage(value);
            return this;
        }

        public Builder clearGroupSingleForbidMessage() {
            copyOnWrite();
            instance.clearGroupSingleForbidMessage();
            return this;
        }

    }
}
