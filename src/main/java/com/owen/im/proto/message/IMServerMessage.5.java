package com.owen.im.proto.message;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Message type whose content changes only through Builder; code holding a built instance can read
 * it without guarding against later edits, because each change goes through a builder copy first.
 */
public final class IMServerMessage extends GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder>
implements IMServerMessageOrBuilder {
	/**
	 * Builder keeps one message in the inherited field instance and forwards every accessor to it.
	 * Mutators call copyOnWrite() before touching instance; readers never do. Keep that split when
	 * adding methods.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
				IMServerMessage, Builder> implements
			IMServerMessageOrBuilder {

		/**
		 * copyOnWrite() must come before any write to instance. After build() has returned that
		 * object, it is shared with the built message, so writing to it in place would change a
		 * message the caller already holds. Dropping the call from one setter only shows up when
		 * the builder is modified after build().
		 */
		public Builder setSnapchatMessage(com.owen.im.proto.message.SnapchatMessage value) {
			copyOnWrite();
			// The message passed in is stored as is. Message objects are not edited in place, so
			// later code holding value cannot change this field through it.
			instance.setSnapchatMessage(value);
			return this;
		}

		/**
		 * The builder overload calls build() right away, so the field holds a snapshot. Later
		 * edits to builderForValue do not reach this message, so finish the nested builder before
		 * passing it.
		 */
		public Builder setCreateGroupMessage(com.owen.im.proto.message.CreateGroupMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setCreateGroupMessage(builderForValue.build());
			return this;
		}

		public Builder setFrom(
				java.lang.String value) {
			// Strings are immutable, so storing the reference is enough. Repeated calls overwrite
			// the field; they never append.
			copyOnWrite();
			instance.setFrom(value);
			return this;
		}

		public Builder setSystemBannedMessage(com.owen.im.proto.message.SystemBannedMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setSystemBannedMessage(builderForValue.build());
			return this;
		}

		/**
		 * Read-only accessors skip copyOnWrite(). Calling them, even right after build(), never
		 * forces a copy.
		 */
		@java.lang.Override
		public boolean hasNoticeGroupMessage() {
			return instance.hasNoticeGroupMessage();
		}

		public Builder setServerChatMessage(com.owen.im.proto.message.ServerChatMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setServerChatMessage(builderForValue.build());
			return this;
		}

		public Builder setDelGroupNotice(com.owen.im.proto.message.DelGroupNotice.Builder builderForValue) {
			copyOnWrite();
			instance.setDelGroupNotice(builderForValue.build());
			return this;
		}

		/**
		 * merge is not set. Fields present in value are combined into the MsgHaveReadMessage
		 * already held, so fields set earlier and absent from value survive. If nothing is held
		 * yet, value is taken as it is. Call setMsgHaveReadMessage instead to discard earlier
		 * content.
		 */
		public Builder mergeMsgHaveReadMessage(com.owen.im.proto.message.MsgHaveReadMessage value) {
			copyOnWrite();
			instance.mergeMsgHaveReadMessage(value);
			return this;
		}

		public Builder setUserGroupsEventMessage(com.owen.im.proto.message.UserGroupsEventMessage value) {
			copyOnWrite();
			instance.setUserGroupsEventMessage(value);
			return this;
		}

		public Builder setGroupCloseSearchUserMessage(com.owen.im.proto.message.GroupCloseSearchUserMessage value) {
			copyOnWrite();
			instance.setGroupCloseSearchUserMessage(value);
			return this;
		}

		public Builder setServerChatMessage(com.owen.im.proto.message.ServerChatMessage value) {
			copyOnWrite();
			instance.setServerChatMessage(value);
			return this;
		}

		public Builder setChatMessageError(com.owen.im.proto.message.ChatMessageError.Builder builderForValue) {
			copyOnWrite();
			instance.setChatMessageError(builderForValue.build());
			return this;
		}

		public Builder mergeFriendLineStatus(com.owen.im.proto.message.FriendLineStatus value) {
			copyOnWrite();
			instance.mergeFriendLineStatus(value);
			return this;
		}

		public Builder setNameGroupMessage(com.owen.im.proto.message.NameGroupMessage value) {
			copyOnWrite();
			instance.setNameGroupMessage(value);
			return this;
		}

		public Builder setTo(
				java.lang.String value) {
			copyOnWrite();
			instance.setTo(value);
			return this;
		}

		/**
		 * Clearing is a write like any setter and goes through copyOnWrite(), so a message built
		 * before this call keeps its SignInReminderMessage.
		 */
		public Builder clearSignInReminderMessage() {
			copyOnWrite();
			instance.clearSignInReminderMessage();
			return this;
		}

		public Builder mergeChatMessageError(com.owen.im.proto.message.ChatMessageError value) {
			copyOnWrite();
			instance.mergeChatMessageError(value);
			return this;
		}

		public Builder setJoinConfirmGroupMessage(com.owen.im.proto.message.JoinConfirmGroupMessage value) {
			copyOnWrite();
			instance.setJoinConfirmGroupMessage(value);
			return this;
		}

		@java.lang.Override
		public boolean hasGroupShockMessage() {
			return instance.hasGroupShockMessage();
		}

		/**
		 * Returns the UTF-8 encoding of the icon string. The result shares no state with the
		 * builder, so keeping it does not pin later edits.
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString getIconBytes() {
			return instance.getIconBytes();
		}

		@java.lang.Override
		public com.owen.im.proto.message.JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
			return instance.getJoinConfirmGroupMessage();
		}

		public Builder mergeCreateGroupMessage(com.owen.im.proto.message.CreateGroupMessage value) {
			copyOnWrite();
			instance.mergeCreateGroupMessage(value);
			return this;
		}

		@java.lang.Override
		public boolean hasFriendLineStatus() {
			return instance.hasFriendLineStatus();
		}

		@java.lang.Override
		public com.owen.im.proto.message.IMChatMessage getChatMessage() {
			return instance.getChatMessage();
		}

		/**
		 * Reset sendTime to the field default instead of writing a guessed value, so the cleared
		 * state matches a message that never had the field set.
		 */
		public Builder clearSendTime() {
			copyOnWrite();
			instance.clearSendTime();
			return this;
		}

		public Builder setJoinReqGroupMessage(com.owen.im.proto.message.JoinReqGroupMessage value) {
			copyOnWrite();
			instance.setJoinReqGroupMessage(value);
			return this;
		}

		/**
		 * Takes the enum's numeric value instead of a constant, so a number sent by a newer peer
		 * can be copied through unchanged. Code reading the field back as a constant has to handle
		 * a number it does not know.
		 */
		public Builder setSMsgTypeValue(int value) {
			copyOnWrite();
			instance.setSMsgTypeValue(value);
			return this;
		}

		public Builder setMsgHaveReadMessage(com.owen.im.proto.message.MsgHaveReadMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setMsgHaveReadMessage(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public boolean hasGroupAllForbidMessage() {
			return instance.hasGroupAllForbidMessage();
		}

		@java.lang.Override
		public boolean hasDelGroupNotice() {
			return instance.hasDelGroupNotice();
		}

		@java.lang.Override
		public com.owen.im.proto.message.DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
			return instance.getDialogReadTagChangeEventMessage();
		}

		@java.lang.Override
		public java.lang.String getNick() {
			return instance.getNick();
		}

		public Builder clearFriendConfirmMessage() {
			copyOnWrite();
			instance.clearFriendConfirmMessage();
			return this;
		}

		public Builder setInviteJoinGroupBlackFriendMessage(com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setInviteJoinGroupBlackFriendMessage(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public boolean hasDelGroupMessage() {
			return instance.hasDelGroupMessage();
		}

		public Builder setToChannel(
				java.lang.String value) {
			copyOnWrite();
			instance.setToChannel(value);
			return this;
		}

		@java.lang.Override
		public boolean hasSnapchatMessage() {
			return instance.hasSnapchatMessage();
		}

		public Builder setAdminGroupMessage(com.owen.im.proto.message.AdminGroupMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setAdminGroupMessage(builderForValue.build());
			return this;
		}

		public Builder mergeInviteJoinGroupBlackFriendMessage(com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage value) {
			copyOnWrite();
			instance.mergeInviteJoinGroupBlackFriendMessage(value);
			return this;
		}

		public Builder clearToChannel() {
			copyOnWrite();
			instance.clearToChannel();
			return this;
		}

		@java.lang.Override
		public boolean hasFriendBlackMessage() {
			return instance.hasFriendBlackMessage();
		}

		public Builder setDelGroupNotice(com.owen.im.proto.message.DelGroupNotice value) {
			copyOnWrite();
			instance.setDelGroupNotice(value);
			return this;
		}

		/**
		 * Sets nick from raw bytes rather than a String. The bytes have to be UTF-8 for getNick to
		 * decode them back to the same text.
		 */
		public Builder setNickBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setNickBytes(value);
			return this;
		}

		/**
		 * sendTime is stored exactly as given. Zero and negative values are not rejected here, so
		 * any range rule belongs to the code that fills or reads it.
		 */
		public Builder setSendTime(long value) {
			copyOnWrite();
			instance.setSendTime(value);
			return this;
		}

		public Builder setPaymentNoticeMessage(com.owen.im.proto.message.PaymentNoticeMessage value) {
			copyOnWrite();
			instance.setPaymentNoticeMessage(value);
			return this;
		}

		public Builder mergeGroupStatusMessage(com.owen.im.proto.message.GroupStatusMessage value) {
			copyOnWrite();
			instance.mergeGroupStatusMessage(value);
			return this;
		}

		public Builder setInviteJoinRepGroupMessage(com.owen.im.proto.message.InviteJoinRepGroupMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setInviteJoinRepGroupMessage(builderForValue.build());
			return this;
		}

		public Builder clearFriendInviteMessage() {
			copyOnWrite();
			instance.clearFriendInviteMessage();
			return this;
		}

		public Builder mergeNameGroupMessage(com.owen.im.proto.message.NameGroupMessage value) {
			copyOnWrite();
			instance.mergeNameGroupMessage(value);
			return this;
		}

		public Builder setGroupShockMessage(com.owen.im.proto.message.GroupShockMessage value) {
			copyOnWrite();
			instance.setGroupShockMessage(value);
			return this;
		}

		public Builder clearJoinConfirmGroupMessage() {
			copyOnWrite();
			instance.clearJoinConfirmGroupMessage();
			return this;
		}

		public Builder clearRegisterWelcomeMessage() {
			copyOnWrite();
			instance.clearRegisterWelcomeMessage();
			return this;
		}

		public Builder clearChatMessageError() {
			copyOnWrite();
			instance.clearChatMessageError();
			return this;
		}

		@java.lang.Override
		public boolean hasFriendDelMessage() {
			return instance.hasFriendDelMessage();
		}

		public Builder clearGroupAllForbidMessage() {
			copyOnWrite();
			instance.clearGroupAllForbidMessage();
			return this;
		}

		public Builder mergeUserPcLineStatus(com.owen.im.proto.message.UserPcLineStatus value) {
			copyOnWrite();
			instance.mergeUserPcLineStatus(value);
			return this;
		}

		public Builder clearSystemBannedMessage() {
			copyOnWrite();
			instance.clearSystemBannedMessage();
			return this;
		}

		@java.lang.Override
		public boolean hasChatMessage() {
			return instance.hasChatMessage();
		}

		public Builder setGroupStatusMessage(com.owen.im.proto.message.GroupStatusMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setGroupStatusMessage(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public com.owen.im.proto.message.FriendInviteMessage getFriendInviteMessage() {
			return instance.getFriendInviteMessage();
		}

		@java.lang.Override
		public com.owen.im.proto.message.TransferOwnerMessage getTransferOwnerMessage() {
			return instance.getTransferOwnerMessage();
		}

		@java.lang.Override
		public boolean hasCreateGroupMessage() {
			return instance.hasCreateGroupMessage();
		}

		public Builder setCheckUserAuthority(com.owen.im.proto.message.CheckUserAuthority.Builder builderForValue) {
			copyOnWrite();
			instance.setCheckUserAuthority(builderForValue.build());
			return this;
		}

		public Builder setRegisterWelcomeMessage(com.owen.im.proto.message.RegisterWelcomeMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setRegisterWelcomeMessage(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public com.owen.im.proto.message.CustomEvent getCustomEvent() {
			return instance.getCustomEvent();
		}

		public Builder clearGroupShockMessage() {
			copyOnWrite();
			instance.clearGroupShockMessage();
			return this;
		}

		public Builder clearGroupTipChatMessage() {
			copyOnWrite();
			instance.clearGroupTipChatMessage();
			return this;
		}

		public Builder setNoticeMessage(com.owen.im.proto.message.NoticeMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setNoticeMessage(builderForValue.build());
			return this;
		}

		public Builder clearOutGroupMessage() {
			copyOnWrite();
			instance.clearOutGroupMessage();
			return this;
		}

		public Builder mergeSignInReminderMessage(com.owen.im.proto.message.SignInReminderMessage value) {
			copyOnWrite();
			instance.mergeSignInReminderMessage(value);
			return this;
		}

		public Builder mergeTransferOwnerMessage(com.owen.im.proto.message.TransferOwnerMessage value) {
			copyOnWrite();
			instance.mergeTransferOwnerMessage(value);
			return this;
		}

		public Builder mergeNoticeMessage(com.owen.im.proto.message.NoticeMessage value) {
			copyOnWrite();
			instance.mergeNoticeMessage(value);
			return this;
		}

		public Builder setInviteJoinGroupNoFriendMessage(com.owen.im.proto.message.InviteJoinGroupNoFriendMessage value) {
			copyOnWrite();
			instance.setInviteJoinGroupNoFriendMessage(value);
			return this;
		}

		@java.lang.Override
		public boolean hasFriendSayMessage() {
			return instance.hasFriendSayMessage();
		}

		public Builder setUserForcedOffline(com.owen.im.proto.message.UserForcedOffline.Builder builderForValue) {
			copyOnWrite();
			instance.setUserForcedOffline(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public com.owen.im.proto.message.UserPcLineStatus getUserPcLineStatus() {
			return instance.getUserPcLineStatus();
		}

		@java.lang.Override
		public com.owen.im.proto.message.SnapchatMessage getSnapchatMessage() {
			return instance.getSnapchatMessage();
		}

		@java.lang.Override
		public com.owen.im.proto.message.GroupSingleForbidMessage getGroupSingleForbidMessage() {
			return instance.getGroupSingleForbidMessage();
		}

		@java.lang.Override
		public com.google.protobuf.ByteString getToChannelBytes() {
			return instance.getToChannelBytes();
		}

		public Builder clearDelMsgMessage() {
			copyOnWrite();
			instance.clearDelMsgMessage();
			return this;
		}

		public Builder setGroupAllForbidMessage(com.owen.im.proto.message.GroupAllForbidMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setGroupAllForbidMessage(builderForValue.build());
			return this;
		}

		public Builder mergeGroupCloseSearchUserMessage(com.owen.im.proto.message.GroupCloseSearchUserMessage value) {
			copyOnWrite();
			instance.mergeGroupCloseSearchUserMessage(value);
			return this;
		}

		public Builder setOutGroupMessage(com.owen.im.proto.message.OutGroupMessage value) {
			copyOnWrite();
			instance.setOutGroupMessage(value);
			return this;
		}

		public Builder mergeUserTranslateConfigUploadMessage(com.owen.im.proto.message.UserTranslateConfigUploadMessage value) {
			copyOnWrite();
			instance.mergeUserTranslateConfigUploadMessage(value);
			return this;
		}

		public Builder setCustomEvent(com.owen.im.proto.message.CustomEvent value) {
			copyOnWrite();
			instance.setCustomEvent(value);
			return this;
		}

		public Builder setGroupSingleForbidMessage(com.owen.im.proto.message.GroupSingleForbidMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setGroupSingleForbidMessage(builderForValue.build());
			return this;
		}

		public Builder setAvatarGroupMessage(com.owen.im.proto.message.AvatarGroupMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setAvatarGroupMessage(builderForValue.build());
			return this;
		}

		public Builder clearNameGroupMessage() {
			copyOnWrite();
			instance.clearNameGroupMessage();
			return this;
		}

		@java.lang.Override
		public com.owen.im.proto.message.GroupAllForbidMessage getGroupAllForbidMessage() {
			return instance.getGroupAllForbidMessage();
		}

		public Builder setUserForcedOffline(com.owen.im.proto.message.UserForcedOffline value) {
			copyOnWrite();
			instance.setUserForcedOffline(value);
			return this;
		}

		public Builder mergeFriendMessage(com.owen.im.proto.message.FriendMessage value) {
			copyOnWrite();
			instance.mergeFriendMessage(value);
			return this;
		}

		public Builder mergeOutGroupMessage(com.owen.im.proto.message.OutGroupMessage value) {
			copyOnWrite();
			instance.mergeOutGroupMessage(value);
			return this;
		}

		@java.lang.Override
		public boolean hasServerChatMessage() {
			return instance.hasServerChatMessage();
		}

		@java.lang.Override
		public com.owen.im.proto.message.SystemBannedMessage getSystemBannedMessage() {
			return instance.getSystemBannedMessage();
		}

		public Builder clearGroupStatusMessage() {
			copyOnWrite();
			instance.clearGroupStatusMessage();
			return this;
		}

		public Builder setRegisterWelcomeMessage(com.owen.im.proto.message.RegisterWelcomeMessage value) {
			copyOnWrite();
			instance.setRegisterWelcomeMessage(value);
			return this;
		}

		public Builder clearUserPcLineStatus() {
			copyOnWrite();
			instance.clearUserPcLineStatus();
			return this;
		}

		@java.lang.Override
		public com.owen.im.proto.message.UserGroupsEventMessage getUserGroupsEventMessage() {
			return instance.getUserGroupsEventMessage();
		}

		public Builder setUpdateMsgReads(com.owen.im.proto.message.UpdateMsgReads.Builder builderForValue) {
			copyOnWrite();
			instance.setUpdateMsgReads(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public com.owen.im.proto.message.ReceiveRedPacketMessage getReceiveRedPacketMessage() {
			return instance.getReceiveRedPacketMessage();
		}

		public Builder setFriendInviteMessage(com.owen.im.proto.message.FriendInviteMessage value) {
			copyOnWrite();
			instance.setFriendInviteMessage(value);
			return this;
		}

		public Builder setDialogReadTagChangeEventMessage(com.owen.im.proto.message.DialogReadTagChangeEventMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setDialogReadTagChangeEventMessage(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public boolean hasGroupStatusMessage() {
			return instance.hasGroupStatusMessage();
		}

		public Builder setFriendConfirmMessage(com.owen.im.proto.message.FriendConfirmMessage.Builder builderForValue) {
			copyOnWrite();
			instance.setFriendConfirmMessage(builderForValue.build());
			return this;
		}

		@java.lang.Override
		public java.lang.String getToChannel() {
			return instance.getToChannel();
		}

		@java.lang.Override
		public com.owen.im.proto.message.CreateGroupMessage getCreateGroupMessage() {
			return instance.getCreateGroupMessage();
		}

		public Builder mergeGroupShockMessage(com.owen.im.proto.message.GroupShockMessage value) {
			copyOnWrite();
			instance.mergeGroupShockMessage(value);
			return this;
		}

		@java.lang.Override
		public com.owen.im.proto.message.ReCallNoticeMessage getReCallNoticeMessage() {
			return instance.getReCallNoticeMessage();
		}

		public Builder setSignInReminderMessage(com.owen.im.proto.message.SignInReminderMessage value) {
			copyOnWrite();
			instance.setSignInReminderMessage(value);
			return this;
		}
	}

}
