package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMServerMessage extends
        GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {

  /**
   * This is the shared prototype that parsing, builders and the clear methods read from. Merges
   * compare body members against their own types' default instances by reference.
   */
  private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

  /**
   * The oneof case holds the field number of whichever messageBody member is active, and 0 means
   * none is set. For example, calling setJoinReqGroupMessage and then setNameGroupMessage moves
   * the case from 9 to 17, after which getJoinReqGroupMessage returns the default instance.
   */
  private int messageBodyCase_ = 0;
  /**
   * This holds the active oneof member, and its runtime type must match messageBodyCase_ because
   * the getters cast it without checking. It is null only while the case is 0, since every setter
   * and merge rejects null.
   */
  private Object messageBody_;

  /**
   * This stores the raw enum number. setSMsgTypeValue accepts any int, so this can hold numbers
   * that ServerMsgType does not name.
   */
  private int sMsgType_;
  /**
   * Fields hold Strings, and the byte accessors encode them on demand.
   */
  private String to_ = "";

  private String sMsgId_ = "";

  private String toChannel_ = "";

  /**
   * This merges into the body only if it already holds a UserGroupsEventMessage. Otherwise it
   * behaves like a setter and replaces any other active member. The other merge methods follow the
   * same rule with their own field numbers.
   */
  private void mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
    // getClass() serves as a null check. A null argument throws NullPointerException before any
    // field changes.
    value.getClass();
    // A merge happens only when this member is already active and is not the shared default
    // instance. The comparison is by reference, so an equal but separate empty message is still
    // merged into.
    if (messageBodyCase_ == 60
            && messageBody_ != UserGroupsEventMessage.getDefaultInstance()) {
      // buildPartial produces the merged copy without checking required fields. The existing body
      // object is not modified; a new one replaces it.
      messageBody_ = UserGroupsEventMessage.newBuilder((UserGroupsEventMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      // When a different member was active, or this one held only the default instance, the
      // incoming value is stored as is and the previous member is discarded.
      messageBody_ = value;
    }
    // The case is set after the body is assigned on both paths, so switching from another member
    // leaves no stale case number.
    messageBodyCase_ = 60;
  }

  private String icon_ = "";

  private String from_ = "";
  private String nick_ = "";

  @Override
  public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
    // When another member, or none, is active, this returns the default instance rather than null,
    // so callers need hasX or the case to tell "unset" from "empty".
    if (messageBodyCase_ == 63) {
      return (UserTranslateConfigUploadMessage) messageBody_;
    }
    return UserTranslateConfigUploadMessage.getDefaultInstance();
  }

  private void clearNick() {
    // This resets to the value the shared default instance holds, not to a literal, so it always
    // matches what a fresh message reports.
    nick_ = getDefaultInstance().getNick();
  }

  @Override
  public CheckUserAuthority getCheckUserAuthority() {
    if (messageBodyCase_ == 58) {
      return (CheckUserAuthority) messageBody_;
    }
    return CheckUserAuthority.getDefaultInstance();
  }

  /**
   * This replaces whatever member was active, with no merge, and moves the case to 17.
   */
  private void setNameGroupMessage(NameGroupMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 17;
  }

  /**
   * The builder starts from a copy of the prototype's fields, so edits through it do not alter the
   * prototype.
   */
  public static Builder newBuilder(IMServerMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Malformed bytes throw InvalidProtocolBufferException instead of returning a partial message.
   */
  public static IMServerMessage parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  private void setJoinReqGroupMessage(JoinReqGroupMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 9;
  }

  /**
   * This merges only into an existing non-default ReceiveRedPacketMessage at case 69. Any other
   * active member is replaced.
   */
  private void mergeReceiveRedPacketMessage(ReceiveRedPacketMessage value) {
    value.getClass();
    if (messageBodyCase_ == 69
            && messageBody_ != ReceiveRedPacketMessage.getDefaultInstance()) {
      messageBody_ = ReceiveRedPacketMessage.newBuilder((ReceiveRedPacketMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 69;
  }

  @Override
  public String getToChannel() {
    return toChannel_;
  }

  @Override
  public UserGroupsEventMessage getUserGroupsEventMessage() {
    if (messageBodyCase_ == 60) {
      return (UserGroupsEventMessage) messageBody_;
    }
    return UserGroupsEventMessage.getDefaultInstance();
  }

  /**
   * At case 70 an existing non-default body is merged field by field. Otherwise the value replaces
   * the current member.
   */
  private void mergeGroupAllForbidMessage(GroupAllForbidMessage value) {
    value.getClass();
    if (messageBodyCase_ == 70
            && messageBody_ != GroupAllForbidMessage.getDefaultInstance()) {
      messageBody_ = GroupAllForbidMessage.newBuilder((GroupAllForbidMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 70;
  }

  private void setTo(String value) {
    // A null argument throws NullPointerException, so to_ never holds null.
    value.getClass();

    to_ = value;
  }

  /**
   * <code>.SystemBannedMessage systemBannedMessage = 59;</code>
   */
  @Override
  public boolean hasSystemBannedMessage() {
    return messageBodyCase_ == 59;
  }

  @Override
  public KickGroupMessage getKickGroupMessage() {
    if (messageBodyCase_ == 12) {
      return (KickGroupMessage) messageBody_;
    }
    return KickGroupMessage.getDefaultInstance();
  }

  @Override
  public boolean hasPaymentNoticeMessage() {
    return messageBodyCase_ == 68;
  }

  private void clearNoticeGroupMessage() {
    // Clearing is conditional: if a different member is active, this call changes nothing, and
    // that member and its case stay intact.
    if (messageBodyCase_ == 16) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void clearGroupHairMessage() {
    if (messageBodyCase_ == 56) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setSynchroMessage(SynchroMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 30;
  }

  private void setGroupTipChatMessage(GroupTipChatMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 21;
  }

  /**
   * Zero is the enum number a fresh message carries, so clearing makes getSMsgType match an unset
   * field.
   */
  private void clearSMsgType() {
    sMsgType_ = 0;
  }

  @Override
  public JoinReqGroupMessage getJoinReqGroupMessage() {
    if (messageBodyCase_ == 9) {
      return (JoinReqGroupMessage) messageBody_;
    }
    return JoinReqGroupMessage.getDefaultInstance();
  }

  private void mergeCheckUserAuthority(CheckUserAuthority value) {
    value.getClass();
    if (messageBodyCase_ == 58
            && messageBody_ != CheckUserAuthority.getDefaultInstance()) {
      messageBody_ = CheckUserAuthority.newBuilder((CheckUserAuthority) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 58;
  }

  @Override
  public UserOperationStatus getUserOperationStatus() {
    if (messageBodyCase_ == 66) {
      return (UserOperationStatus) messageBody_;
    }
    return UserOperationStatus.getDefaultInstance();
  }

  private void mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
    value.getClass();
    if (messageBodyCase_ == 65
            && messageBody_ != InviteJoinGroupBlackFriendMessage.getDefaultInstance()) {
      messageBody_ = InviteJoinGroupBlackFriendMessage.newBuilder((InviteJoinGroupBlackFriendMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 65;
  }

  public static IMServerMessage parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public ChatMessageError getChatMessageError() {
    if (messageBodyCase_ == 47) {
      return (ChatMessageError) messageBody_;
    }
    return ChatMessageError.getDefaultInstance();
  }

  private void mergeGroupSingleForbidMessage(GroupSingleForbidMessage value) {
    value.getClass();
    if (messageBodyCase_ == 38
            && messageBody_ != GroupSingleForbidMessage.getDefaultInstance()) {
      messageBody_ = GroupSingleForbidMessage.newBuilder((GroupSingleForbidMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 38;
  }

  @Override
  public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
    if (messageBodyCase_ == 52) {
      return (InviteJoinGroupNoFriendMessage) messageBody_;
    }
    return InviteJoinGroupNoFriendMessage.getDefaultInstance();
  }

  @Override
  public boolean hasCreateGroupMessage() {
    return messageBodyCase_ == 8;
  }

  @Override
  public boolean hasDialogReadTagChangeEventMessage() {
    return messageBodyCase_ == 67;
  }

  private void clearUserForcedOffline() {
    if (messageBodyCase_ == 29) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void clearInviteJoinGroupNoFriendMessage() {
    if (messageBodyCase_ == 52) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public SignInReminderMessage getSignInReminderMessage() {
    if (messageBodyCase_ == 62) {
      return (SignInReminderMessage) messageBody_;
    }
    return SignInReminderMessage.getDefaultInstance();
  }

  @Override
  public boolean hasMsgHaveReadMessage() {
    return messageBodyCase_ == 50;
  }

  @Override
  public String getIcon() {
    return icon_;
  }


  /**
   * This resets to the default instance's value, the same one an unset field reports.
   */
  private void clearToChannel() {

    toChannel_ = getDefaultInstance().getToChannel();
  }

  private void mergeGroupStatusMessage(GroupStatusMessage value) {
    value.getClass();
    if (messageBodyCase_ == 15
            && messageBody_ != GroupStatusMessage.getDefaultInstance()) {
      messageBody_ = GroupStatusMessage.newBuilder((GroupStatusMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 15;
  }

  private void clearSynchroMessage() {
    if (messageBodyCase_ == 30) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void clearUserGroupsEventMessage() {
    if (messageBodyCase_ == 60) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * The registry is consulted for extension fields while reading from the stream. Stream read
   * failures surface as IOException.
   */
  public static IMServerMessage parseFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setGroupSingleForbidMessage(GroupSingleForbidMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 38;
  }

  private void mergeSystemBannedMessage(SystemBannedMessage value) {
    value.getClass();
    if (messageBodyCase_ == 59
            && messageBody_ != SystemBannedMessage.getDefaultInstance()) {
      messageBody_ = SystemBannedMessage.newBuilder((SystemBannedMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 59;
  }

  @Override
  public ByteString
  getToBytes() {
    // Each call encodes the string again and returns a new ByteString. Cache the result if it is
    // used repeatedly.
    return ByteString.copyFromUtf8(to_);
  }

  @Override
  public boolean hasJoinConfirmGroupMessage() {
    return messageBodyCase_ == 10;
  }

  private void mergeOutGroupMessage(OutGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 11
            && messageBody_ != OutGroupMessage.getDefaultInstance()) {
      messageBody_ = OutGroupMessage.newBuilder((OutGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 11;
  }

  /**
   * <pre>
   * 管理员相关操作
   * </pre>
   * <code>.AdminGroupMessage adminGroupMessage = 18;</code>
   */
  @Override
  public boolean hasAdminGroupMessage() {
    return messageBodyCase_ == 18;
  }

  /**
   * <pre>
   * 服务器信息
   * </pre>
   * <code>.ServerChatMessage serverChatMessage = 32;</code>
   */
  @Override
  public boolean hasServerChatMessage() {
    return messageBodyCase_ == 32;
  }

  /**
   * <pre>
   * 多地登陆，踢掉登陆
   * </pre>
   * <code>.UserForcedOffline userForcedOffline = 29;</code>
   */
  @Override
  public boolean hasUserForcedOffline() {
    return messageBodyCase_ == 29;
  }

  /**
   * <pre>
   *删除群
   * </pre>
   * <code>.DelGroupMessage delGroupMessage = 13;</code>
   */
  @Override
  public boolean hasDelGroupMessage() {
    return messageBodyCase_ == 13;
  }

  /**
   * Only the numeric value is stored. The enum object itself is not kept.
   */
  private void setSMsgType(ServerMsgType value) {
    sMsgType_ = value.getNumber();
  }

  /**
   * <pre>
   *踢出群
   * </pre>
   * <code>.KickGroupMessage kickGroupMessage = 12;</code>
   */
  private void clearKickGroupMessage() {
    if (messageBodyCase_ == 12) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *删除群通知
   * </pre>
   * <code>.DelGroupNotice delGroupNotice = 34;</code>
   */
  private void mergeDelGroupNotice(DelGroupNotice value) {
    value.getClass();
    if (messageBodyCase_ == 34
            && messageBody_ != DelGroupNotice.getDefaultInstance()) {
      messageBody_ = DelGroupNotice.newBuilder((DelGroupNotice) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 34;
  }

  private void clearJoinConfirmGroupMessage() {
    if (messageBodyCase_ == 10) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public boolean hasGroupTipChatMessage() {
    return messageBodyCase_ == 21;
  }

  /**
   * <pre>
   *退群/退群回执/踢群
   * </pre>
   * <code>.OutGroupMessage outGroupMessage = 11;</code>
   */
  private void setOutGroupMessage(OutGroupMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 11;
  }

  private void clearPaymentNoticeMessage() {
    if (messageBodyCase_ == 68) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 好友上下线
   * </pre>
   * <code>.FriendLineStatus friendLineStatus = 40;</code>
   */
  private void clearFriendLineStatus() {
    if (messageBodyCase_ == 40) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void clearSMsgId() {

    sMsgId_ = getDefaultInstance().getSMsgId();
  }

  /**
   * <pre>
   * 删除消息
   * </pre>
   * <code>.DelMsgMessage delMsgMessage = 36;</code>
   */
  private void clearDelMsgMessage() {
    if (messageBodyCase_ == 36) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public boolean hasFriendMessage() {
    return messageBodyCase_ == 39;
  }

  /**
   * <pre>
   * 推送给朋友该朋友向你说了一句话
   * </pre>
   * <code>.FriendSayMessage friendSayMessage = 27;</code>
   */
  @Override
  public FriendSayMessage getFriendSayMessage() {
    if (messageBodyCase_ == 27) {
      return (FriendSayMessage) messageBody_;
    }
    return FriendSayMessage.getDefaultInstance();
  }

  private void clearSystemBannedMessage() {
    if (messageBodyCase_ == 59) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public ByteString
  getSMsgIdBytes() {
    return ByteString.copyFromUtf8(sMsgId_);
  }

  private void mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
    value.getClass();
    if (messageBodyCase_ == 52
            && messageBody_ != InviteJoinGroupNoFriendMessage.getDefaultInstance()) {
      messageBody_ = InviteJoinGroupNoFriendMessage.newBuilder((InviteJoinGroupNoFriendMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 52;
  }

  private void clearTo() {

    to_ = getDefaultInstance().getTo();
  }

  private void setDelMsgMessage(DelMsgMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 36;
  }

  private void mergeFriendConfirmMessage(FriendConfirmMessage value) {
    value.getClass();
    if (messageBodyCase_ == 25
            && messageBody_ != FriendConfirmMessage.getDefaultInstance()) {
      messageBody_ = FriendConfirmMessage.newBuilder((FriendConfirmMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 25;
  }

  private void clearGroupSingleForbidMessage() {
    if (messageBodyCase_ == 38) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public boolean hasFriendConfirmMessage() {
    return messageBodyCase_ == 25;
  }

  private void mergePaymentNoticeMessage(PaymentNoticeMessage value) {
    value.getClass();
    if (messageBodyCase_ == 68
            && messageBody_ != PaymentNoticeMessage.getDefaultInstance()) {
      messageBody_ = PaymentNoticeMessage.newBuilder((PaymentNoticeMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 68;
  }

  /**
   * This reads from the stream's current position. The stream is not closed here.
   */
  public static IMServerMessage parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  private void setIconBytes(ByteString value) {
    // The UTF-8 check runs before the assignment, so invalid bytes throw and leave icon_
    // unchanged.
    checkByteStringIsUtf8(value);
    icon_ = value.toStringUtf8();
  }

  private void setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 22;
  }

  @Override
  public boolean hasGroupShockMessage() {
    return messageBodyCase_ == 46;
  }

  private void clearFriendSayMessage() {
    if (messageBodyCase_ == 27) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public boolean hasFriendLineStatus() {
    return messageBodyCase_ == 40;
  }

  /**
   * No range check is done here; unknown numbers are kept so they survive re-serialisation.
   */
  private void setSMsgTypeValue(int value) {
    sMsgType_ = value;
  }

  @Override
  public boolean hasNoticeGroupMessage() {
    return messageBodyCase_ == 16;
  }

  private void clearCheckUserAuthority() {
    if (messageBodyCase_ == 58) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void clearServerChatMessage() {
    if (messageBodyCase_ == 32) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *群公告
   * </pre>
   * <code>.NoticeGroupMessage noticeGroupMessage = 16;</code>
   */
  private void mergeNoticeGroupMessage(NoticeGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 16
            && messageBody_ != NoticeGroupMessage.getDefaultInstance()) {
      messageBody_ = NoticeGroupMessage.newBuilder((NoticeGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 16;
  }

  @Override
  public String getFrom() {
    return from_;
  }

  private void mergeCreateGroupMessage(CreateGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 8
            && messageBody_ != CreateGroupMessage.getDefaultInstance()) {
      messageBody_ = CreateGroupMessage.newBuilder((CreateGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 8;
  }

  @Override
  public GroupTipChatMessage getGroupTipChatMessage() {
    if (messageBodyCase_ == 21) {
      return (GroupTipChatMessage) messageBody_;
    }
    return GroupTipChatMessage.getDefaultInstance();
  }

  @Override
  public boolean hasInviteJoinGroupNoFriendMessage() {
    return messageBodyCase_ == 52;
  }

  private void setAdminGroupMessage(AdminGroupMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 18;
  }

  private void clearFrom() {

    from_ = getDefaultInstance().getFrom();
  }

  /**
   * <pre>
   *头像群
   * </pre>
   * <code>.AvatarGroupMessage avatarGroupMessage = 53;</code>
   */
  @Override
  public boolean hasAvatarGroupMessage() {
    return messageBodyCase_ == 53;
  }

  @Override
  public String getSMsgId() {
    return sMsgId_;
  }

  /**
   * <pre>
   *邀请入群回执
   * </pre>
   * <code>.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
   */
  @Override
  public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
    if (messageBodyCase_ == 19) {
      return (InviteJoinRepGroupMessage) messageBody_;
    }
    return InviteJoinRepGroupMessage.getDefaultInstance();
  }

}
