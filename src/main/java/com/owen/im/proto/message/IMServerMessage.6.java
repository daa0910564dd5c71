package com.owen.im.proto.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A protobuf lite message. Changes go through Builder, which writes into its own instance and
 * copies it first when needed.
 */
public final class IMServerMessage extends
        GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {

    /**
     * Builder that forwards every accessor to the wrapped message, copying it before each change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<IMServerMessage, IMServerMessage.Builder>
            implements IMServerMessageOrBuilder {

        public IMServerMessage.Builder setFriendMessage(FriendMessage message) {
            // copyOnWrite has to run before instance is touched. Once build() has handed out the
            // current instance, this call first gives the builder its own copy, so a message
            // already returned from build() never changes under whoever holds it. Without it,
            // later setter calls would change messages that were already sent or stored. Every
            // mutator here keeps this order.
            copyOnWrite();
            instance.setFriendMessage(message);
            // Mutators return this so calls can be chained before build().
            return this;
        }

        public IMServerMessage.Builder setTransferOwnerMessage(TransferOwnerMessage message) {
            copyOnWrite();
            instance.setTransferOwnerMessage(message);
            return this;
        }

        public IMServerMessage.Builder setUserGroupUserEventMessage(UserGroupUserEventMessage message) {
            copyOnWrite();
            instance.setUserGroupUserEventMessage(message);
            return this;
        }

        @Override
        public GroupHairMessage getGroupHairMessage() {
            // Reads forward straight to instance without copying, so a getter called between
            // setter calls sees the latest values. For a message field that was never set,
            // protobuf getters return the default instance rather than null. Check the matching
            // has method when absent and empty must be told apart.
            return instance.getGroupHairMessage();
        }

        public IMServerMessage.Builder setUserOperationStatus(UserOperationStatus.Builder builder) {
            copyOnWrite();
            // The passed builder is built here, once. Later edits to that builder do not reach
            // this message; set it again to pick them up.
            instance.setUserOperationStatus(builder.build());
            return this;
        }

        @Override
        public boolean hasFriendMessage() {
            return instance.hasFriendMessage();
        }

        @Override
        public NoticeGroupMessage getNoticeGroupMessage() {
            return instance.getNoticeGroupMessage();
        }

        public IMServerMessage.Builder setAvatarGroupMessage(AvatarGroupMessage message) {
            copyOnWrite();
            instance.setAvatarGroupMessage(message);
            return this;
        }

        @Override
        public KickGroupMessage getKickGroupMessage() {
            return instance.getKickGroupMessage();
        }

        @Override
        public boolean hasJoinReqGroupMessage() {
            return instance.hasJoinReqGroupMessage();
        }

        public IMServerMessage.Builder mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage message) {
            copyOnWrite();
            // Merge differs from set. The given message's set fields are folded into the one
            // already held: scalar fields from the argument overwrite, repeated fields are
            // appended, and fields unset in the argument keep their existing values. If nothing is
            // held yet, the result equals a set.
            instance.mergeDialogReadTagChangeEventMessage(message);
            return this;
        }

        public IMServerMessage.Builder setIcon(String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }

        public IMServerMessage.Builder setFromBytes(ByteString value) {
            copyOnWrite();
            // Takes the raw bytes of the from string field and skips the String-to-bytes step. The
            // same field is read back as text, so the bytes should be valid UTF-8.
            instance.setFromBytes(value);
            return this;
        }

        public IMServerMessage.Builder setJoinConfirmGroupMessage(JoinConfirmGroupMessage.Builder builder) {
            copyOnWrite();
            instance.setJoinConfirmGroupMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setToSourceBytes(ByteString value) {
            copyOnWrite();
            instance.setToSourceBytes(value);
            return this;
        }

        public IMServerMessage.Builder setUpdateMsgReads(UpdateMsgReads reads) {
            copyOnWrite();
            instance.setUpdateMsgReads(reads);
            return this;
        }

        public IMServerMessage.Builder setDelMsgMessage(DelMsgMessage.Builder builder) {
            copyOnWrite();
            instance.setDelMsgMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setFriendDelMessage(FriendDelMessage message) {
            copyOnWrite();
            instance.setFriendDelMessage(message);
            return this;
        }

        public IMServerMessage.Builder setCustomEvent(CustomEvent.Builder builder) {
            copyOnWrite();
            instance.setCustomEvent(builder.build());
            return this;
        }

        /**
         * Resets sMsgId to its protobuf default. A message from an earlier build() keeps the old
         * value because copyOnWrite runs first.
         */
        public IMServerMessage.Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }

        @Override
        public AdminGroupMessage getAdminGroupMessage() {
            return instance.getAdminGroupMessage();
        }

        @Override
        public FriendSayMessage getFriendSayMessage() {
            return instance.getFriendSayMessage();
        }

        public IMServerMessage.Builder setUserGroupsEventMessage(UserGroupsEventMessage.Builder builder) {
            copyOnWrite();
            instance.setUserGroupsEventMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setSynchroMessage(SynchroMessage message) {
            copyOnWrite();
            instance.setSynchroMessage(message);
            return this;
        }

        @Override
        public ByteString getToSourceBytes() {
            // Returns the toSource string field as UTF-8 bytes, the same data its String form
            // holds.
            return instance.getToSourceBytes();
        }

        public IMServerMessage.Builder setDelGroupMessage(DelGroupMessage message) {
            copyOnWrite();
            instance.setDelGroupMessage(message);
            return this;
        }

        @Override
        public FriendBlackMessage getFriendBlackMessage() {
            return instance.getFriendBlackMessage();
        }

        public IMServerMessage.Builder clearReCallNoticeMessage() {
            copyOnWrite();
            // Clearing resets the field to its protobuf default. For a message field like this
            // one, the matching has method returns false afterwards and the getter returns the
            // default instance.
            instance.clearReCallNoticeMessage();
            return this;
        }

        public IMServerMessage.Builder setToBytes(ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        public IMServerMessage.Builder mergeUserGroupUserEventMessage(UserGroupUserEventMessage message) {
            copyOnWrite();
            instance.mergeUserGroupUserEventMessage(message);
            return this;
        }

        public IMServerMessage.Builder setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage message) {
            copyOnWrite();
            instance.setInviteJoinRepGroupMessage(message);
            return this;
        }

        /**
         * Overload of setFriendMessage(FriendMessage). It does the same thing with builder.build()
         * as the argument, so it takes the same one-time snapshot of the builder.
         */
        public IMServerMessage.Builder setFriendMessage(FriendMessage.Builder builder) {
            copyOnWrite();
            instance.setFriendMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setNoticeGroupMessage(NoticeGroupMessage message) {
            copyOnWrite();
            instance.setNoticeGroupMessage(message);
            return this;
        }

        public IMServerMessage.Builder setInviteConfirmGroupMessage(InviteConfirmGroupMessage.Builder builder) {
            copyOnWrite();
            instance.setInviteConfirmGroupMessage(builder.build());
            return this;
        }

        /**
         * Merging into the held KickGroupMessage keeps any fields the argument leaves unset. Use
         * setKickGroupMessage to replace the value as a whole.
         */
        public IMServerMessage.Builder mergeKickGroupMessage(KickGroupMessage message) {
            copyOnWrite();
            instance.mergeKickGroupMessage(message);
            return this;
        }

        @Override
        public boolean hasAvatarGroupMessage() {
            return instance.hasAvatarGroupMessage();
        }

        /**
         * Builder overload of setFriendBlackMessage. The builder is built at call time, so edits
         * made to it afterwards are not seen.
         */
        public IMServerMessage.Builder setFriendBlackMessage(FriendBlackMessage.Builder builder) {
            copyOnWrite();
            instance.setFriendBlackMessage(builder.build());
            return this;
        }

        @Override
        public boolean hasPaymentNoticeMessage() {
            return instance.hasPaymentNoticeMessage();
        }

        public IMServerMessage.Builder setGroupHairMessage(GroupHairMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupHairMessage(builder.build());
            return this;
        }

        @Override
        public boolean hasUserTranslateConfigUploadMessage() {
            return instance.hasUserTranslateConfigUploadMessage();
        }

        public IMServerMessage.Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        public IMServerMessage.Builder setSignInReminderMessage(SignInReminderMessage.Builder builder) {
            copyOnWrite();
            instance.setSignInReminderMessage(builder.build());
            return this;
        }

        @Override
        public UserForcedOffline getUserForcedOffline() {
            // Returns the default instance, not null, when no UserForcedOffline is held. The
            // builder has no hasUserForcedOffline override to tell the two cases apart.
            return instance.getUserForcedOffline();
        }

        public IMServerMessage.Builder mergeNoticeGroupMessage(NoticeGroupMessage message) {
            copyOnWrite();
            instance.mergeNoticeGroupMessage(message);
            return this;
        }

        public IMServerMessage.Builder setReceiveRedPacketMessage(ReceiveRedPacketMessage message) {
            copyOnWrite();
            instance.setReceiveRedPacketMessage(message);
            return this;
        }

        public IMServerMessage.Builder clearUserAccountClose() {
            copyOnWrite();
            instance.clearUserAccountClose();
            return this;
        }

        /**
         * Resets the from field to its default. setFromBytes and any String setter for it write
         * the same field again.
         */
        public IMServerMessage.Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }

        @Override
        public boolean hasCustomEvent() {
            // True only while the field holds a value. clearCustomEvent turns it back to false,
            // and setting an empty CustomEvent still counts as present.
            return instance.hasCustomEvent();
        }

        @Override
        public boolean hasOutGroupMessage() {
            return instance.hasOutGroupMessage();
        }

        public IMServerMessage.Builder setReCallNoticeMessage(ReCallNoticeMessage message) {
            copyOnWrite();
            instance.setReCallNoticeMessage(message);
            return this;
        }

        @Override
        public SignInReminderMessage getSignInReminderMessage() {
            return instance.getSignInReminderMessage();
        }

        public IMServerMessage.Builder clearCustomEvent() {
            copyOnWrite();
            instance.clearCustomEvent();
            return this;
        }

        public IMServerMessage.Builder setCreateGroupMessage(CreateGroupMessage message) {
            copyOnWrite();
            instance.setCreateGroupMessage(message);
            return this;
        }

        @Override
        public ByteString getNickBytes() {
            return instance.getNickBytes();
        }

        public IMServerMessage.Builder mergeScheduleDeleteMessage(ScheduleDeleteMessage message) {
            copyOnWrite();
            instance.mergeScheduleDeleteMessage(message);
            return this;
        }

        @Override
        public GroupTipChatMessage getGroupTipChatMessage() {
            return instance.getGroupTipChatMessage();
        }

        @Override
        public UserOperationStatus getUserOperationStatus() {
            return instance.getUserOperationStatus();
        }

        public IMServerMessage.Builder clearGroupHairMessage() {
            copyOnWrite();
            instance.clearGroupHairMessage();
            return this;
        }

        public IMServerMessage.Builder setFriendSayMessage(FriendSayMessage message) {
            copyOnWrite();
            instance.setFriendSayMessage(message);
            return this;
        }

        public IMServerMessage.Builder setGroupTipChatMessage(GroupTipChatMessage.Builder builder) {
            copyOnWrite();
            instance.setGroupTipChatMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder mergeInviteJoinRepGroupMessage(InviteJoinRepGroupMessage message) {
            copyOnWrite();
            instance.mergeInviteJoinRepGroupMessage(message);
            return this;
        }

        /**
         * Replaces whatever KickGroupMessage was held; nothing from the old value is kept. Compare
         * mergeKickGroupMessage.
         */
        public IMServerMessage.Builder setKickGroupMessage(KickGroupMessage message) {
            copyOnWrite();
            instance.setKickGroupMessage(message);
            return this;
        }

        @Override
        public FriendLineStatus getFriendLineStatus() {
            return instance.getFriendLineStatus();
        }

        @Override
        public boolean hasNameGroupMessage() {
            return instance.hasNameGroupMessage();
        }

        public IMServerMessage.Builder setFriendBlackMessage(FriendBlackMessage message) {
            copyOnWrite();
            instance.setFriendBlackMessage(message);
            return this;
        }

        @Override
        public boolean hasAdminGroupMessage() {
            return instance.hasAdminGroupMessage();
        }

        public IMServerMessage.Builder mergeServerChatMessage(ServerChatMessage message) {
            copyOnWrite();
            instance.mergeServerChatMessage(message);
            return this;
        }

        @Override
        public NameGroupMessage getNameGroupMessage() {
            return instance.getNameGroupMessage();
        }

        public IMServerMessage.Builder mergeFriendSayMessage(FriendSayMessage message) {
            copyOnWrite();
            instance.mergeFriendSayMessage(message);
            return this;
        }

        public IMServerMessage.Builder setUserPcLineStatus(UserPcLineStatus.Builder builder) {
            copyOnWrite();
            instance.setUserPcLineStatus(builder.build());
            return this;
        }

        public IMServerMessage.Builder setFriendDelMessage(FriendDelMessage.Builder builder) {
            copyOnWrite();
            instance.setFriendDelMessage(builder.build());
            return this;
        }

        @Override
        public OutGroupMessage getOutGroupMessage() {
            return instance.getOutGroupMessage();
        }

        public IMServerMessage.Builder mergeJoinReqGroupMessage(JoinReqGroupMessage message) {
            copyOnWrite();
            instance.mergeJoinReqGroupMessage(message);
            return this;
        }

        public IMServerMessage.Builder setOutGroupMessage(OutGroupMessage.Builder builder) {
            copyOnWrite();
            instance.setOutGroupMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder clearFriendBlackMessage() {
            copyOnWrite();
            instance.clearFriendBlackMessage();
            return this;
        }

        /**
         * Merges into the held UserForcedOffline rather than replacing it. With nothing held, this
         * acts like a set.
         */
        public IMServerMessage.Builder mergeUserForcedOffline(UserForcedOffline offline) {
            copyOnWrite();
            instance.mergeUserForcedOffline(offline);
            return this;
        }

        /**
         * Decoded text of the icon field. After setIconBytes it reflects those bytes, since both
         * setters write the one field.
         */
        @Override
        public String getIcon() {
            return instance.getIcon();
        }

        public IMServerMessage.Builder setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage.Builder builder) {
            copyOnWrite();
            instance.setInviteJoinGroupNoFriendMessage(builder.build());
            return this;
        }

        public IMServerMessage.Builder setScheduleDeleteMessage(ScheduleDeleteMessage.Builder builder) {
            copyOnWrite();
            instance.setScheduleDeleteMessage(builder.build());
            return this;
        }

        /**
         * Folds the given reads into any UpdateMsgReads already held. Repeated fields in it grow
         * rather than being replaced, so merging the same value twice duplicates their entries.
         */
        public IMServerMessage.Builder mergeUpdateMsgReads(UpdateMsgReads reads) {
            copyOnWrite();
            instance.mergeUpdateMsgReads(reads);
            return this;
        }

        @Override
        public UserGroupUserEventMessage getUserGroupUserEventMessage() {
            return instance.getUserGroupUserEventMessage();
        }

        public IMServerMessage.Builder clearSynchroMessage() {
            copyOnWrite();
            instance.clearSynchroMessage();
            return this;
        }

        @Override
        public PaymentNoticeMessage getPaymentNoticeMessage() {
            return instance.getPaymentNoticeMessage();
        }

        @Override
        public RegisterWelcomeMessage getRegisterWelcomeMessage() {
            return instance.getRegisterWelcomeMessage();
        }

        @Override
        public boolean hasJoinConfirmGroupMessage() {
            return instance.hasJoinConfirmGroupMessage();
        }

        @Override
        public boolean hasInviteJoinGroupBlackFriendMessage() {
            return instance.hasInviteJoinGroupBlackFriendMessage();
        }

        @Override
        public boolean hasSignInReminderMessage() {
            return instance.hasSignInReminderMessage();
        }

        public IMServerMessage.Builder clearChatMessage() {
            copyOnWrite();
            instance.clearChatMessage();
            return this;
        }

        public IMServerMessage.Builder clearFriendDelMessage() {
            copyOnWrite();
            instance.clearFriendDelMessage();
            return this;
        }

        public IMServerMessage.Builder clearUserGroupUserEventMessage() {
            copyOnWrite();
            instance.clearUserGroupUserEventMessage();
            return this;
        }

        @Override
        public MsgHaveReadMessage getMsgHaveReadMessage() {
            return instance.getMsgHaveReadMessage();
        }

        public IMServerMessage.Builder setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage message) {
            copyOnWrite();
            instance.setInviteJoinGroupBlackFriendMessage(message);
            return this;
        }

        @Override
        public boolean hasFriendConfirmMessage() {
            return instance.hasFriendConfirmMessage();
        }

        /**
         * Clears the held UserForcedOffline, so hasUserForcedOffline returns false until it is set
         * again.
         */
        public IMServerMessage.Builder clearUserForcedOffline() {
            copyOnWrite();
            instance.clearUserForcedOffline();
            return this;
        }

        @Override
        public boolean hasGroupSingleForbidMessage() {
            return instance.hasGroupSingleForbidMessage();
        }

        @Override
        public boolean hasFriendInviteMessage() {
            return instance.hasFriendInviteMessage();
        }

        /**
         * Resets the to field to its default. A later getToBytes returns empty bytes rather than
         * the old value.
         */
        public IMServerMessage.Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }

        @Override
        public boolean hasDelMsgMessage() {
            return instance.hasDelMsgMessage();
        }

        public IMServerMessage.Builder clearJoinReqGroupMessage() {
            copyOnWrite();
            instance.clearJoinReqGroupMessage();
            return this;
        }

        /**
         * Message overload of setGroupTipChatMessage. The builder overload further up builds its
         * argument first and then behaves the same.
         */
        public IMServerMessage.Builder setGroupTipChatMessage(GroupTipChatMessage message) {
            copyOnWrite();
            instance.setGroupTipChatMessage(message);
            return this;
        }

        public IMServerMessage.Builder mergeUserGroupsEventMessage(UserGroupsEventMessage message) {
            copyOnWrite();
            instance.mergeUserGroupsEventMessage(message);
            return this;
        }

        public IMServerMessage.Builder mergeSnapchatMessage(SnapchatMessage message) {
            copyOnWrite();
            instance.mergeSnapchatMessage(message);
            return this;
        }

        @Override
        public boolean hasTransferOwnerMessage() {
            return instance.hasTransferOwnerMessage();
        }

        public IMServerMessage.Builder clearCreateGroupMessage() {
            copyOnWrite();
            instance.clearCreateGroupMessage();
            return this;
        }

        public IMServerMessage.Builder clearServerChatMessage() {
            copyOnWrite();
            instance.clearServerChatMessage();
            // Drops the held ServerChatMessage, so a following mergeServerChatMessage no longer
            // combines with the old fields.
            return this;
        }

        /**
         * Bytes form of setIcon. Both write the same field, and the later call wins; getIcon reads
         * the field back as a String.
         */
        public IMServerMessage.Builder setIconBytes(ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }

        public IMServerMessage.Builder setGroupAllForbidMessage(GroupAllForbidMessage message) {
            copyOnWrite();
            instance.setGroupAllForbidMessage(message);
            return this;
        }

        public IMServerMessage.Builder setChatMessageError(ChatMessageError error) {
            copyOnWrite();
            instance.setChatMessageError(error);
            return this;
        }

        public IMServerMessage.Builder clearNoticeGroupMessage() {
            copyOnWrite();
            instance.clearNoticeGroupMessage();
            return this;
        }

        public IMServerMessage.Builder clearScheduleDeleteMessage() {
            copyOnWrite();
            instance.clearScheduleDeleteMessage();
            // Resets the ScheduleDeleteMessage field. A later mergeScheduleDeleteMessage then
            // starts from nothing and acts like a set.
            return this;
        }

        @Override
        public DelMsgMessage getDelMsgMessage() {
            return instance.getDelMsgMessage();
        }

        /**
         * Stores the enum in the message. Like every mutator, it copies first, so messages already
         * built keep their previous type.
         */
        public IMServerMessage.Builder setSMsgType(ServerMsgType type) {
            copyOnWrite();
            instance.setSMsgType(type);
            return this;
        }
    }
}
