package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf-lite message with one oneof, messageBody. messageBodyCase_ and messageBody_ always
 * change together, so each has/get/clear method decides only by comparing messageBodyCase_ with
 * that member's field number.
 */
/**
 * Immutable-style message whose body is a single oneof: messageBody_ holds at most one body object
 * and messageBodyCase_ names which one, so setting any body replaces whatever body was there
 * before.
 */
/**
 * Message type whose content changes only through Builder; code holding a built instance can read
 * it without guarding against later edits, because each change goes through a builder copy first.
 */
/**
 * A protobuf lite message. Changes go through Builder, which writes into its own instance and
 * copies it first when needed.
 */
/**
 * Protobuf type {@code IMServerMessage}
 */
/**
 * 服务器消息
 */
public final class IMServerMessage extends
        GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {
  /**
   * This is the shared prototype that parsing, builders and the clear methods read from. Merges
   * compare body members against their own types' default instances by reference.
   */
    /**
     * Shared empty prototype, used for builders, parsing and field defaults. Mutators are private
     * so this instance stays empty.
     */
  /**
   * Shared empty prototype built when the class loads: strings are "", the body case is 0 and the
   * body is null. The parser and the parseFrom methods start from it.
   */
    /**
     * Shared empty message. Every builder starts from it, and it must stay unchanged because all
     * readers of the default see the same object.
     */
  private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();
  /**
   * The oneof case holds the field number of whichever messageBody member is active, and 0 means
   * none is set. For example, calling setJoinReqGroupMessage and then setNameGroupMessage moves
   * the case from 9 to 17, after which getJoinReqGroupMessage returns the default instance.
   */
    // Field number of the messageBody member that is set; 0 when none is set.
  /**
   * Oneof field number of the body held in messageBody_, with 0 meaning no body. These are field
   * numbers, not ServerMsgType values: CreateGroupMessage is case 8 here but wire value 200 in the
   * enum.
   */
  private int messageBodyCase_ = 0;
  /**
   * This holds the active oneof member, and its runtime type must match messageBodyCase_ because
   * the getters cast it without checking. It is null only while the case is 0, since every setter
   * and merge rejects null.
   */
    /**
     * Holds the object for the member named by messageBodyCase_, and null when that case is 0.
     * Each getter casts it only after checking the case, so a wrong cast cannot happen.
     */
  /**
   * Holds the current body. Its runtime type must match messageBodyCase_; every getter casts it
   * unchecked once the case matches, so the two fields must always change together.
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
  private String icon_ = "";
  /**
   * Starts as "" and is never null, because setFrom rejects null through getClass.
   */
  private String from_ = "";
  private String nick_ = "";
    private long sendTime_;
    private String toSource_ = "";
    private static volatile Parser<IMServerMessage> PARSER;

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

    private void clearCreateGroupMessage() {
        if (messageBodyCase_ == 8) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void mergeChatMessageError(ChatMessageError value) {
        value.getClass();
        if (messageBodyCase_ == 47
                && messageBody_ != ChatMessageError.getDefaultInstance()) {
            messageBody_ = ChatMessageError.newBuilder(
                    (ChatMessageError) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 47;
    }

    private void clearFriendMessage() {
        if (messageBodyCase_ == 39) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 10
                && messageBody_ != JoinConfirmGroupMessage.getDefaultInstance()) {
            messageBody_ = JoinConfirmGroupMessage.newBuilder(
                    (JoinConfirmGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 10;
    }

    @java.lang.Override
    public CustomEvent getCustomEvent() {
        if (messageBodyCase_ == 48) {
            return (CustomEvent) messageBody_;
        }
        return CustomEvent.getDefaultInstance();
    }

    @java.lang.Override
    public boolean hasUpdateMsgReads() {
        return messageBodyCase_ == 54;
    }

    @java.lang.Override
    public OutGroupMessage getOutGroupMessage() {
        if (messageBodyCase_ == 11) {
            return (OutGroupMessage) messageBody_;
        }
        return OutGroupMessage.getDefaultInstance();
    }

    private void clearUpdateMsgReads() {
        if (messageBodyCase_ == 54) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearGroupAllForbidMessage() {
        if (messageBodyCase_ == 70) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearJoinReqGroupMessage() {
        if (messageBodyCase_ == 9) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearUserOperationStatus() {
        if (messageBodyCase_ == 66) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearGroupStatusMessage() {
        if (messageBodyCase_ == 15) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    @java.lang.Override
    public boolean hasChatMessage() {
        return messageBodyCase_ == 42;
    }

    @java.lang.Override
    public boolean hasGroupStatusMessage() {
        return messageBodyCase_ == 15;
    }

    private void mergeKickGroupMessage(KickGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 12
                && messageBody_ != KickGroupMessage.getDefaultInstance()) {
            messageBody_ = KickGroupMessage.newBuilder(
                    (KickGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 12;
    }

    private void setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 19;
    }

    @java.lang.Override
    public FriendConfirmMessage getFriendConfirmMessage() {
        if (messageBodyCase_ == 25) {
            return (FriendConfirmMessage) messageBody_;
        }
        return FriendConfirmMessage.getDefaultInstance();
    }

    private void setFriendLineStatus(FriendLineStatus value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 40;
    }

    private void mergeGroupShockMessage(GroupShockMessage value) {
        value.getClass();
        if (messageBodyCase_ == 46
                && messageBody_ != GroupShockMessage.getDefaultInstance()) {
            messageBody_ = GroupShockMessage.newBuilder(
                    (GroupShockMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 46;
    }

    private void setFriendDelMessage(FriendDelMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 26;
    }

    @java.lang.Override
    public TransferOwnerMessage getTransferOwnerMessage() {
        if (messageBodyCase_ == 14) {
            return (TransferOwnerMessage) messageBody_;
        }
        return TransferOwnerMessage.getDefaultInstance();
    }

    public static IMServerMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setDelGroupMessage(DelGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 13;
    }

    private void setGroupStatusMessage(GroupStatusMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 15;
    }

    @java.lang.Override
    public ServerChatMessage getServerChatMessage() {
        if (messageBodyCase_ == 32) {
            return (ServerChatMessage) messageBody_;
        }
        return ServerChatMessage.getDefaultInstance();
    }

    private void setCustomEvent(CustomEvent value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 48;
    }

    private void mergeDelGroupMessage(DelGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 13
                && messageBody_ != DelGroupMessage.getDefaultInstance()) {
            messageBody_ = DelGroupMessage.newBuilder(
                    (DelGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 13;
    }

    private void clearScheduleDeleteMessage() {
        if (messageBodyCase_ == 55) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    @java.lang.Override
    public UserForcedOffline getUserForcedOffline() {
        if (messageBodyCase_ == 29) {
            return (UserForcedOffline) messageBody_;
        }
        return UserForcedOffline.getDefaultInstance();
    }

    @java.lang.Override
    public MessageBodyCase
    getMessageBodyCase() {
        return MessageBodyCase.forNumber(
                messageBodyCase_);
    }

    @java.lang.Override
    public String getNick() {
        return nick_;
    }

    @java.lang.Override
    public boolean hasSignInReminderMessage() {
        return messageBodyCase_ == 62;
    }

    @java.lang.Override
    public ServerMsgType getSMsgType() {
        ServerMsgType result = ServerMsgType.forNumber(sMsgType_);
        return result == null ? ServerMsgType.UNRECOGNIZED : result;
    }

    private void setIcon(
            String value) {
        value.getClass();

        icon_ = value;
    }

    private void setToSourceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        toSource_ = value.toStringUtf8();
    }

    @java.lang.Override
    public boolean hasNoticeMessage() {
        return messageBodyCase_ == 28;
    }

    @java.lang.Override
    public boolean hasInviteConfirmGroupMessage() {
        return messageBodyCase_ == 20;
    }

    private void setSignInReminderMessage(SignInReminderMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 62;
    }

    @java.lang.Override
    public boolean hasReceiveRedPacketMessage() {
        return messageBodyCase_ == 69;
    }

    private void setRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 31;
    }

    private void setUserAccountClose(UserAccountClose value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 57;
    }

    @java.lang.Override
    public boolean hasInviteJoinGroupBlackFriendMessage() {
        return messageBodyCase_ == 65;
    }

    public static IMServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDelMsgMessage(DelMsgMessage value) {
        value.getClass();
        if (messageBodyCase_ == 36
                && messageBody_ != DelMsgMessage.getDefaultInstance()) {
            messageBody_ = DelMsgMessage.newBuilder(
                    (DelMsgMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 36;
    }

    private void mergeNoticeMessage(NoticeMessage value) {
        value.getClass();
        if (messageBodyCase_ == 28
                && messageBody_ != NoticeMessage.getDefaultInstance()) {
            messageBody_ = NoticeMessage.newBuilder(
                    (NoticeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 28;
    }

    @java.lang.Override
    public NoticeMessage getNoticeMessage() {
        if (messageBodyCase_ == 28) {
            return (NoticeMessage) messageBody_;
        }
        return NoticeMessage.getDefaultInstance();
    }

    private void clearNameGroupMessage() {
        if (messageBodyCase_ == 17) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    @java.lang.Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMServerMessage();
            }
            case NEW_BUILDER: {
                return new IMServerMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "messageBody_",
                        "messageBodyCase_",
                        "from_",
                        "nick_",
                        "icon_",
                        "to_",
                        "sMsgType_",
                        "sendTime_",
                        "sMsgId_",
                        CreateGroupMessage.class,
                        JoinReqGroupMessage.class,
                        JoinConfirmGroupMessage.class,
                        OutGroupMessage.class,
                        KickGroupMessage.class,
                        DelGroupMessage.class,
                        TransferOwnerMessage.class,
                        GroupStatusMessage.class,
                        NoticeGroupMessage.class,
                        NameGroupMessage.class,
                        AdminGroupMessage.class,
                        InviteJoinRepGroupMessage.class,
                        InviteConfirmGroupMessage.class,
                        GroupTipChatMessage.class,
                        GroupCloseSearchUserMessage.class,
                        FriendInviteMessage.class,
                        FriendConfirmMessage.class,
                        FriendDelMessage.class,
                        FriendSayMessage.class,
                        NoticeMessage.class,
                        UserForcedOffline.class,
                        SynchroMessage.class,
                        RegisterWelcomeMessage.class,
                        ServerChatMessage.class,
                        "toSource_",
                        DelGroupNotice.class,
                        UserPcLineStatus.class,
                        DelMsgMessage.class,
                        SnapchatMessage.class,
                        GroupSingleForbidMessage.class,
                        FriendMessage.class,
                        FriendLineStatus.class,
                        IMChatMessage.class,
                        ReCallNoticeMessage.class,
                        GroupShockMessage.class,
                        ChatMessageError.class,
                        CustomEvent.class,
                        MsgHaveReadMessage.class,
                        FriendBlackMessage.class,
                        InviteJoinGroupNoFriendMessage.class,
                        AvatarGroupMessage.class,
                        UpdateMsgReads.class,
                        ScheduleDeleteMessage.class,
                        GroupHairMessage.class,
                        UserAccountClose.class,
                        CheckUserAuthority.class,
                        SystemBannedMessage.class,
                        UserGroupsEventMessage.class,
                        UserGroupUserEventMessage.class,
                        SignInReminderMessage.class,
                        UserTranslateConfigUploadMessage.class,
                        "toChannel_",
                        InviteJoinGroupBlackFriendMessage.class,
                        UserOperationStatus.class,
                        DialogReadTagChangeEventMessage.class,
                        PaymentNoticeMessage.class,
                        ReceiveRedPacketMessage.class,
                        GroupAllForbidMessage.class,
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000A\u0001\u0000\u0001FA\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\f\u0006\u0002\u0007\u0208\b<\u0000\t<\u0000\n" +
                                "<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000" +
                                "\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000" +
                                "\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001d<" +
                                "\u0000\u001e<\u0000\u001f<\u0000 <\u0000!\u0208\"<\u0000#<\u0000$<\u0000" +
                                "%<\u0000&<\u0000'<\u0000(<\u0000*<\u0000+<\u0000.<\u0000/<\u00000<\u00002" +
                                "<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<\u00009<\u0000:<\u0000;" +
                                "<\u0000<<\u0000=<\u0000><\u0000?<\u0000@\u0208A<\u0000B<\u0000C<\u0000D<" +
                                "\u0000E<\u0000F<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IMServerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMServerMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private void mergeFriendLineStatus(FriendLineStatus value) {
        value.getClass();
        if (messageBodyCase_ == 40
                && messageBody_ != FriendLineStatus.getDefaultInstance()) {
            messageBody_ = FriendLineStatus.newBuilder(
                    (FriendLineStatus) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 40;
    }

    private void clearFriendDelMessage() {
        if (messageBodyCase_ == 26) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void setUserOperationStatus(UserOperationStatus value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 66;
    }

    private void setUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 35;
    }

    private void mergeFriendDelMessage(FriendDelMessage value) {
        value.getClass();
        if (messageBodyCase_ == 26
                && messageBody_ != FriendDelMessage.getDefaultInstance()) {
            messageBody_ = FriendDelMessage.newBuilder(
                    (FriendDelMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 26;
    }

    @java.lang.Override
    public boolean hasSynchroMessage() {
        return messageBodyCase_ == 30;
    }

    private void setFriendInviteMessage(FriendInviteMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 24;
    }

    @java.lang.Override
    public FriendDelMessage getFriendDelMessage() {
        if (messageBodyCase_ == 26) {
            return (FriendDelMessage) messageBody_;
        }
        return FriendDelMessage.getDefaultInstance();
    }

    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }

    @java.lang.Override
    public boolean hasUserGroupsEventMessage() {
        return messageBodyCase_ == 60;
    }

    private void setToChannelBytes(
            com.google.protobuf.ByteString value) {

        checkByteStringIsUtf8(value);

        toChannel_ = value.toStringUtf8();
    }

    @java.lang.Override
    public boolean hasGroupSingleForbidMessage() {
        return messageBodyCase_ == 38;
    }

    @java.lang.Override
    public boolean hasGroupCloseSearchUserMessage() {
        return messageBodyCase_ == 22;
    }

    @java.lang.Override
    public ReCallNoticeMessage getReCallNoticeMessage() {
        if (messageBodyCase_ == 43) {
            return (ReCallNoticeMessage) messageBody_;
        }
        return ReCallNoticeMessage.getDefaultInstance();
    }

    private void setUserGroupsEventMessage(
            UserGroupsEventMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 60;
    }

    @java.lang.Override
    public boolean hasUserOperationStatus() {
        return messageBodyCase_ == 66;
    }

    @java.lang.Override
    public DelGroupMessage getDelGroupMessage() {
        if (messageBodyCase_ == 13) {
            return (DelGroupMessage) messageBody_;
        }
        return DelGroupMessage.getDefaultInstance();
    }

    @java.lang.Override
    public NoticeGroupMessage getNoticeGroupMessage() {
        if (messageBodyCase_ == 16) {
            return (NoticeGroupMessage) messageBody_;
        }
        return NoticeGroupMessage.getDefaultInstance();
    }

    private void setSystemBannedMessage(SystemBannedMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 59;
    }

    private void mergeInviteJoinRepGroupMessage(
            InviteJoinRepGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 19
                && messageBody_ != InviteJoinRepGroupMessage.getDefaultInstance()) {
            messageBody_ = InviteJoinRepGroupMessage.newBuilder(
                    (InviteJoinRepGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 19;
    }

    @java.lang.Override
    public boolean hasRegisterWelcomeMessage() {
        return messageBodyCase_ == 31;
    }

    @java.lang.Override
    public ByteString getToChannelBytes() {
        return ByteString.copyFromUtf8(toChannel_);
    }

    @java.lang.Override
    public boolean hasUserTranslateConfigUploadMessage() {
        return messageBodyCase_ == 63;
    }

    private void setNick(String value) {
        value.getClass();

        nick_ = value;
    }

    @java.lang.Override
    public FriendBlackMessage getFriendBlackMessage() {
        if (messageBodyCase_ == 51) {
            return (FriendBlackMessage) messageBody_;
        }
        return FriendBlackMessage.getDefaultInstance();
    }

    @java.lang.Override
    public boolean hasDelGroupNotice() {
        return messageBodyCase_ == 34;
    }

    private void clearChatMessage() {
        if (messageBodyCase_ == 42) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    @java.lang.Override
    public boolean hasFriendDelMessage() {
        return messageBodyCase_ == 26;
    }

    @java.lang.Override
    public boolean hasDelMsgMessage() {
        return messageBodyCase_ == 36;
    }

    private void clearFriendConfirmMessage() {
        if (messageBodyCase_ == 25) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

  /**
   * Protobuf enum {@code ServerMsgType}
   */
  public enum ServerMsgType
      implements Internal.EnumLite {
    /**
     * <pre>
     * 通知
     * </pre>
     *
     * <code>NoticeMessage = 0;</code>
     */
    NoticeMessage(0),
    /**
     * <pre>
     *注册欢迎语
     * </pre>
     *
     * <code>RegisterWelcomeMessage = 1;</code>
     */
    RegisterWelcomeMessage(1),
    /**
     * <pre>
     * 同步消息
     * </pre>
     *
     * <code>SynchroMessage = 2;</code>
     */
    SynchroMessage(2),
    /**
     * <pre>
     * 聊天消息
     * </pre>
     *
     * <code>ChatMessage = 3;</code>
     */
    ChatMessage(3),
    /**
     * <pre>
     * 删除消息
     * </pre>
     *
     * <code>DelMsgMessage = 4;</code>
     */
    DelMsgMessage(4),
    /**
     * <pre>
     * 权限变更
     * </pre>
     *
     * <code>AuthorityMessage = 5;</code>
     */
    AuthorityMessage(5),
    /**
     * <pre>
     * 更新敏感词字库
     * </pre>
     *
     * <code>UpdateSensitiveWordMessage = 6;</code>
     */
    UpdateSensitiveWordMessage(6),
    /**
     * <pre>
     *更新用户自动翻译配置
     * </pre>
     *
     * <code>UserTranslateConfigUploadMessage = 7;</code>
     */
    UserTranslateConfigUploadMessage(7),
    /**
     * <pre>
     * 角色变更
     * </pre>
     *
     * <code>RoleChangeMessage = 8;</code>
     */
    RoleChangeMessage(8),
    /**
     * <pre>
     * 好友邀请
     * </pre>
     *
     * <code>FriendInviteMessage = 101;</code>
     */
    FriendInviteMessage(101),
    /**
     * <pre>
     * 好友确认
     * </pre>
     *
     * <code>FriendConfirmMessage = 102;</code>
     */
    FriendConfirmMessage(102),
    /**
     * <pre>
     * 删除好友
     * </pre>
     *
     * <code>FriendDelMessage = 103;</code>
     */
    FriendDelMessage(103),
    /**
     * <code>FriendSayMessage = 104;</code>
     */
    FriendSayMessage(104),
    /**
     * <pre>
     * 弹窗
     * </pre>
     *
     * <code>NullFriendMessage = 105;</code>
     */
    NullFriendMessage(105),
    /**
     * <pre>
     * 添加黑名单
     * </pre>
     *
     * <code>BlackFriendMessage = 106;</code>
     */
    BlackFriendMessage(106),
    /**
     * <pre>
     *创建群
     * </pre>
     *
     * <code>CreateGroupMessage = 200;</code>
     */
    CreateGroupMessage(200),
    /**
     * <pre>
     * 申请进群
     * </pre>
     *
     * <code>JoinReqGroupMessage = 201;</code>
     */
    JoinReqGroupMessage(201),
    /**
     * <pre>
     * 进群确认
     * </pre>
     *
     * <code>JoinConfirmGroupMessage = 202;</code>
     */
    JoinConfirmGroupMessage(202),
    /**
     * <pre>
     * 退群
     * </pre>
     *
     * <code>OutGroupMessage = 203;</code>
     */
    OutGroupMessage(203),
    /**
     * <pre>
     * 踢人
     * </pre>
     *
     * <code>KickGroupMessage = 204;</code>
     */
    KickGroupMessage(204),
    /**
     * <pre>
     * 删除群
     * </pre>
     *
     * <code>DelGroupMessage = 205;</code>
     */
    DelGroupMessage(205),
    /**
     * <pre>
     * 转让群主
     * </pre>
     *
     * <code>TransferOwnerMessage = 206;</code>
     */
    TransferOwnerMessage(206),
    /**
     * <pre>
     * 封群
     * </pre>
     *
     * <code>EstoppelGroupMessage = 207;</code>
     */
    EstoppelGroupMessage(207),
    /**
     * <pre>
     * 群公告
     * </pre>
     *
     * <code>NoticeGroupMessage = 208;</code>
     */
    NoticeGroupMessage(208),
    /**
     * <pre>
     * 禁言的锁群
     * </pre>
     *
     * <code>LockAndNoGroupMessage = 209;</code>
     */
    LockAndNoGroupMessage(209),
    /**
     * <pre>
     * 群名
     * </pre>
     *
     * <code>NameGroupMessage = 210;</code>
     */
    NameGroupMessage(210),
    /**
     * <pre>
     * 群管理员
     * </pre>
     *
     * <code>AdminGroupMessage = 211;</code>
     */
    AdminGroupMessage(211),
    /**
     * <pre>
     * 群禁言（单个人）
     * </pre>
     *
     * <code>NoChatGroupMessage = 212;</code>
     */
    NoChatGroupMessage(212),
    /**
     * <pre>
     * 入群验证
     * </pre>
     *
     * <code>JoinVerifyGroupMessage = 213;</code>
     */
    JoinVerifyGroupMessage(213),
    /**
     * <pre>
     * 邀请响应
     * </pre>
     *
     * <code>InviteJoinRepGroupMessage = 214;</code>
     */
    InviteJoinRepGroupMessage(214),
    /**
     * <pre>
     * 被邀请者确认
     * </pre>
     *
     * <code>InviteConfirmGroupMessage = 215;</code>
     */
    InviteConfirmGroupMessage(215),
    /**
     * <pre>
     * 群成员上下限制
     * </pre>
     *
     * <code>MemberNoGroupMessage = 216;</code>
     */
    MemberNoGroupMessage(216),
    /**
     * <pre>
     * 发消息权限
     * </pre>
     *
     * <code>NullGroupMessage = 217;</code>
     */
    NullGroupMessage(217),
    /**
     * <pre>
     * 群组 群主 管理员 普通群员 的 禁言设置
     * </pre>
     *
     * <code>GroupNoChatMessage = 218;</code>
     */
    GroupNoChatMessage(218),
    /**
     * <pre>
     * 删除群公告
     * </pre>
     *
     * <code>DelGroupNotice = 219;</code>
     */
    DelGroupNotice(219),
    /**
     * <pre>
     * 阅后即焚提示
     * </pre>
     *
     * <code>SnapchatMessage = 220;</code>
     */
    SnapchatMessage(220),
    /**
     * <pre>
     * 设置单个群成员禁言
     * </pre>
     *
     * <code>GroupSingleForbidMessage = 221;</code>
     */
    GroupSingleForbidMessage(221),
    /**
     * <pre>
     * 设置全部成员禁言
     * </pre>
     *
     * <code>MemberGroupForbidMessage = 222;</code>
     */
    MemberGroupForbidMessage(222),
    /**
     * <pre>
     * 双向删除消息
     * </pre>
     *
     * <code>BilateralDelMessage = 224;</code>
     */
    BilateralDelMessage(224),
    /**
     * <pre>
     * 撤回消息消息
     * </pre>
     *
     * <code>ReCallNoticeMessage = 225;</code>
     */
    ReCallNoticeMessage(225),
    /**
     * <pre>
     * 显示没入群记录
     * </pre>
     *
     * <code>ShowGroupMemberMessage = 226;</code>
     */
    ShowGroupMemberMessage(226),
    /**
     * <pre>
     * 设置群禁止群内震动
     * </pre>
     *
     * <code>GroupShockMessage = 229;</code>
     */
    GroupShockMessage(229),
    /**
     * <pre>
     * 邀请入群不用是好友
     * </pre>
     *
     * <code>InviteJoinGroupNoFriendMessage = 230;</code>
     */
    InviteJoinGroupNoFriendMessage(230),
    /**
     * <pre>
     * 更换群头像推送
     * </pre>
     *
     * <code>AvatarGroupMessage = 231;</code>
     */
    AvatarGroupMessage(231),
    /**
     * <pre>
     * 定时删除
     * </pre>
     *
     * <code>ScheduleDeleteMessage = 232;</code>
     */
    ScheduleDeleteMessage(232),
    /**
     * <pre>
     * 群推送消息
     * </pre>
     *
     * <code>GroupHairMessage = 233;</code>
     */
    GroupHairMessage(233),
    /**
     * <pre>
     * 判断群组是否允许网络电话
     * </pre>
     *
     * <code>GroupIsAllowNetCallMessage = 234;</code>
     */
    GroupIsAllowNetCallMessage(234),
    /**
     * <pre>
     * 签到提醒
     * </pre>
     *
     * <code>SignInReminderMessage = 235;</code>
     */
    SignInReminderMessage(235),
    /**
     * <pre>
     * 入群页面弹窗
     * </pre>
     *
     * <code>GroupMessageInform = 236;</code>
     */
    GroupMessageInform(236),
    /**
     * <pre>
     * 拉黑状态下发送邀请信息
     * </pre>
     *
     * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
     */
    InviteJoinGroupBlackFriendMessage(237),
    /**
     * <pre>
     * 是否显示历史消息页面
     * </pre>
     *
     * <code>IsShowHistoryMessage = 238;</code>
     */
    IsShowHistoryMessage(238),
    /**
     * <pre>
     *更新群通知  推送给adminSystem
     * </pre>
     *
     * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
     */
    UpdateGroupInformStatusForAdminSystem(239),
    /**
     * <pre>
     *更新群聊关闭搜索用户状态
     * </pre>
     *
     * <code>GroupCloseSearchUserMessage = 240;</code>
     */
    GroupCloseSearchUserMessage(240),
    /**
     * <pre>
     * 用户异地登陆
     * </pre>
     *
     * <code>UserForcedOffline = 500;</code>
     */
    UserForcedOffline(500),
    /**
     * <pre>
     * 用户上线状态
     * </pre>
     *
     * <code>UserPcLineStatus = 501;</code>
     */
    UserPcLineStatus(501),
    /**
     * <pre>
     * 好友上线状态
     * </pre>
     *
     * <code>FriendLineStatus = 502;</code>
     */
    FriendLineStatus(502),
    /**
     * <pre>
     * 消息推送异常
     * </pre>
     *
     * <code>ChatMessageError = 503;</code>
     */
    ChatMessageError(503),
    /**
     * <pre>
     * 自定义事件
     * </pre>
     *
     * <code>CustomEvent = 504;</code>
     */
    CustomEvent(504),
    /**
     * <pre>
     * 消息已读消息推送
     * </pre>
     *
     * <code>MsgHaveReadMessage = 505;</code>
     */
    MsgHaveReadMessage(505),
    /**
     * <pre>
     * 批量更新消息已读
     * </pre>
     *
     * <code>UpdateMsgReads = 506;</code>
     */
    UpdateMsgReads(506),
    /**
     * <pre>
     * 用户注销
     * </pre>
     *
     * <code>UserAccountClose = 507;</code>
     */
    UserAccountClose(507),
    /**
     * <pre>
     *  系统封禁通知
     * </pre>
     *
     * <code>SystemBan = 508;</code>
     */
    SystemBan(508),
    /**
     * <pre>
     * 用户多端群事件通知
     * </pre>
     *
     * <code>UserGroupsEventMessage = 509;</code>
     */
    UserGroupsEventMessage(509),
    /**
     * <pre>
     * 用户多端好友事件通知
     * </pre>
     *
     * <code>UserGroupUserEventMessage = 510;</code>
     */
    UserGroupUserEventMessage(510),
    /**
     * <pre>
     * 用户操作状态
     * </pre>
     *
     * <code>UserOperationStatus = 511;</code>
     */
    UserOperationStatus(511),
    /**
     * <pre>
     * 会话阅读通知
     * </pre>
     *
     * <code>DialogReadTagChangeEventMessage = 512;</code>
     */
    DialogReadTagChangeEventMessage(512),
    /**
     * <code>PaymentNoticeMessage = 513;</code>
     */
    PaymentNoticeMessage(513),
    /**
     * <pre>
     * 接收到红包通知
     * </pre>
     *
     * <code>ReceiveRedPacketMessage = 514;</code>
     */
    ReceiveRedPacketMessage(514),
    /**
     * <pre>
     * 群禁止发送消息
     * </pre>
     *
     * <code>GroupAllForbidMessage = 515;</code>
     */
    GroupAllForbidMessage(515),
    /**
     * Stands in for any wire number this enum does not list. It has no number of its own: the -1
     * is never returned by getNumber and never matched by forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These constants must equal the numbers passed to the matching entries above and the case
     * labels in forNumber; if one changes without the others, lookups and switch statements fall
     * out of step.
     */
    public static final int AdminGroupMessage_VALUE = 211;
    public static final int AuthorityMessage_VALUE = 5;
    public static final int AvatarGroupMessage_VALUE = 231;
    public static final int BilateralDelMessage_VALUE = 224;
    public static final int BlackFriendMessage_VALUE = 106;
    public static final int ChatMessageError_VALUE = 503;
    public static final int ChatMessage_VALUE = 3;
    public static final int CreateGroupMessage_VALUE = 200;
    public static final int CustomEvent_VALUE = 504;
    public static final int DelGroupMessage_VALUE = 205;
    public static final int DelGroupNotice_VALUE = 219;
    public static final int DelMsgMessage_VALUE = 4;
    public static final int DialogReadTagChangeEventMessage_VALUE = 512;
    public static final int EstoppelGroupMessage_VALUE = 207;
    public static final int FriendConfirmMessage_VALUE = 102;
    public static final int FriendDelMessage_VALUE = 103;
    public static final int FriendInviteMessage_VALUE = 101;
    public static final int FriendLineStatus_VALUE = 502;
    public static final int FriendSayMessage_VALUE = 104;
    public static final int GroupAllForbidMessage_VALUE = 515;
    public static final int GroupCloseSearchUserMessage_VALUE = 240;
    public static final int GroupHairMessage_VALUE = 233;
    public static final int GroupIsAllowNetCallMessage_VALUE = 234;
    public static final int GroupMessageInform_VALUE = 236;
    public static final int GroupNoChatMessage_VALUE = 218;
    public static final int GroupShockMessage_VALUE = 229;
    public static final int GroupSingleForbidMessage_VALUE = 221;
    public static final int InviteConfirmGroupMessage_VALUE = 215;
    public static final int InviteJoinGroupBlackFriendMessage_VALUE = 237;
    public static final int InviteJoinGroupNoFriendMessage_VALUE = 230;
    public static final int InviteJoinRepGroupMessage_VALUE = 214;
    public static final int IsShowHistoryMessage_VALUE = 238;
    public static final int JoinConfirmGroupMessage_VALUE = 202;
    public static final int JoinReqGroupMessage_VALUE = 201;
    public static final int JoinVerifyGroupMessage_VALUE = 213;
    public static final int KickGroupMessage_VALUE = 204;
    public static final int LockAndNoGroupMessage_VALUE = 209;
    public static final int MemberGroupForbidMessage_VALUE = 222;
    public static final int MemberNoGroupMessage_VALUE = 216;
    public static final int MsgHaveReadMessage_VALUE = 505;
    public static final int NameGroupMessage_VALUE = 210;
    public static final int NoChatGroupMessage_VALUE = 212;
    public static final int NoticeGroupMessage_VALUE = 208;
    public static final int NoticeMessage_VALUE = 0;
    public static final int NullFriendMessage_VALUE = 105;
    public static final int NullGroupMessage_VALUE = 217;
    public static final int OutGroupMessage_VALUE = 203;
    public static final int PaymentNoticeMessage_VALUE = 513;
    public static final int ReCallNoticeMessage_VALUE = 225;
    public static final int ReceiveRedPacketMessage_VALUE = 514;
    public static final int RegisterWelcomeMessage_VALUE = 1;
    public static final int RoleChangeMessage_VALUE = 8;
    public static final int ScheduleDeleteMessage_VALUE = 232;
    public static final int ShowGroupMemberMessage_VALUE = 226;
    public static final int SignInReminderMessage_VALUE = 235;
    public static final int SnapchatMessage_VALUE = 220;
    public static final int SynchroMessage_VALUE = 2;
    public static final int SystemBan_VALUE = 508;
    public static final int TransferOwnerMessage_VALUE = 206;
    public static final int UpdateGroupInformStatusForAdminSystem_VALUE = 239;
    public static final int UpdateMsgReads_VALUE = 506;
    public static final int UpdateSensitiveWordMessage_VALUE = 6;
    public static final int UserAccountClose_VALUE = 507;
    public static final int UserForcedOffline_VALUE = 500;
    public static final int UserGroupUserEventMessage_VALUE = 510;
    public static final int UserGroupsEventMessage_VALUE = 509;
    public static final int UserOperationStatus_VALUE = 511;
    public static final int UserPcLineStatus_VALUE = 501;
    public static final int UserTranslateConfigUploadMessage_VALUE = 7;

    private final int value;

    @Override
    public final int getNumber() {
      // A message read with an unknown number yields UNRECOGNIZED, and asking it for its number
      // throws instead of returning -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServerMsgType valueOf(int value) {
      // Same lookup as forNumber, including null for unknown numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ServerMsgType forNumber(int value) {
      // Maps only the listed wire numbers, which come in blocks: 0 to 8, 101 to 106, 200 to 240
      // and 500 to 515. Numbers inside a block that have no entry, such as 223, 227 and 228, are
      // unknown in the same way as 9 or 1000.
      switch (value) {
        case 0: return NoticeMessage;
        case 1: return RegisterWelcomeMessage;
        case 2: return SynchroMessage;
        case 3: return ChatMessage;
        case 4: return DelMsgMessage;
        case 5: return AuthorityMessage;
        case 6: return UpdateSensitiveWordMessage;
        case 7: return UserTranslateConfigUploadMessage;
        case 8: return RoleChangeMessage;
        case 101: return FriendInviteMessage;
        case 102: return FriendConfirmMessage;
        case 103: return FriendDelMessage;
        case 104: return FriendSayMessage;
        case 105: return NullFriendMessage;
        case 106: return BlackFriendMessage;
        case 200: return CreateGroupMessage;
        case 201: return JoinReqGroupMessage;
        case 202: return JoinConfirmGroupMessage;
        case 203: return OutGroupMessage;
        case 204: return KickGroupMessage;
        case 205: return DelGroupMessage;
        case 206: return TransferOwnerMessage;
        case 207: return EstoppelGroupMessage;
        case 208: return NoticeGroupMessage;
        case 209: return LockAndNoGroupMessage;
        case 210: return NameGroupMessage;
        case 211: return AdminGroupMessage;
        case 212: return NoChatGroupMessage;
        case 213: return JoinVerifyGroupMessage;
        case 214: return InviteJoinRepGroupMessage;
        case 215: return InviteConfirmGroupMessage;
        case 216: return MemberNoGroupMessage;
        case 217: return NullGroupMessage;
        case 218: return GroupNoChatMessage;
        case 219: return DelGroupNotice;
        case 220: return SnapchatMessage;
        case 221: return GroupSingleForbidMessage;
        case 222: return MemberGroupForbidMessage;
        case 224: return BilateralDelMessage;
        case 225: return ReCallNoticeMessage;
        case 226: return ShowGroupMemberMessage;
        case 229: return GroupShockMessage;
        case 230: return InviteJoinGroupNoFriendMessage;
        case 231: return AvatarGroupMessage;
        case 232: return ScheduleDeleteMessage;
        case 233: return GroupHairMessage;
        case 234: return GroupIsAllowNetCallMessage;
        case 235: return SignInReminderMessage;
        case 236: return GroupMessageInform;
        case 237: return InviteJoinGroupBlackFriendMessage;
        case 238: return IsShowHistoryMessage;
        case 239: return UpdateGroupInformStatusForAdminSystem;
        case 240: return GroupCloseSearchUserMessage;
        case 500: return UserForcedOffline;
        case 501: return UserPcLineStatus;
        case 502: return FriendLineStatus;
        case 503: return ChatMessageError;
        case 504: return CustomEvent;
        case 505: return MsgHaveReadMessage;
        case 506: return UpdateMsgReads;
        case 507: return UserAccountClose;
        case 508: return SystemBan;
        case 509: return UserGroupsEventMessage;
        case 510: return UserGroupUserEventMessage;
        case 511: return UserOperationStatus;
        case 512: return DialogReadTagChangeEventMessage;
        case 513: return PaymentNoticeMessage;
        case 514: return ReceiveRedPacketMessage;
        case 515: return GroupAllForbidMessage;
        // Unknown numbers give null here, not UNRECOGNIZED, so callers must check for null
        // themselves; forNumber(223) and forNumber(-1) both return null.
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ServerMsgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table the protobuf runtime uses to turn wire numbers into entries. It delegates to
     * forNumber, so it sees the same gaps and the same null results.
     */
    private static final Internal.EnumLiteMap<
        ServerMsgType> internalValueMap =
          new Internal.EnumLiteMap<ServerMsgType>() {
            @Override
            public ServerMsgType findValueByNumber(int number) {
              return ServerMsgType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return ServerMsgTypeVerifier.INSTANCE;
    }

    /**
     * Stateless singleton with a private constructor; the runtime uses it to decide whether a
     * parsed number is a known entry of this enum.
     */
    public static final class ServerMsgTypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new ServerMsgTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              // A number counts as in range only when forNumber knows it. Gap values such as 223,
              // and -1, report false, so they fall outside the known entries.
              return ServerMsgType.forNumber(number) != null;
            }

            private ServerMsgTypeVerifier() {
            }
          }

    /**
     * Each entry stores its wire number once; getNumber reads it back for every entry except
     * UNRECOGNIZED.
     */
    private ServerMsgType(int value) {
      this.value = value;
    }
  }

  @Override
  public CreateGroupMessage getCreateGroupMessage() {
    // Never returns null. When another body or no body is held, the shared default instance comes
    // back, so callers need the matching has method to tell absent from empty.
    if (messageBodyCase_ == 8) {
       return (CreateGroupMessage) messageBody_;
    }
    return CreateGroupMessage.getDefaultInstance();
  }

  @Override
  public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
    if (messageBodyCase_ == 10) {
       return (JoinConfirmGroupMessage) messageBody_;
    }
    return JoinConfirmGroupMessage.getDefaultInstance();
  }

  private void setKickGroupMessage(KickGroupMessage value) {
    // Calling getClass makes a null argument throw NullPointerException before any field changes,
    // so a failed set leaves the previous body in place.
    value.getClass();
  messageBody_ = value;
    // Set and merge never check the current case first, so any earlier body of another type is
    // discarded here.
    messageBodyCase_ = 12;
  }

  private void clearDelGroupMessage() {
    // Clears only when this case is the one held. If another body is set, the call does nothing
    // rather than wiping that other body.
    if (messageBodyCase_ == 13) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void mergeTransferOwnerMessage(TransferOwnerMessage value) {
    value.getClass();
  // A merge folds fields into an existing body only when that body is of the same case and is not
  // the shared default instance. The comparison is by reference, so an equal but separate empty
  // body still takes the merge path.
  if (messageBodyCase_ == 14 &&
        messageBody_ != TransferOwnerMessage.getDefaultInstance()) {
      // buildPartial builds the merged result without checking that required fields are set.
      // Values set in the incoming message override the held ones, and repeated fields are
      // appended.
      messageBody_ = TransferOwnerMessage.newBuilder((TransferOwnerMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      // If another case was held, or the held body was the default instance, the incoming value
      // simply replaces it and the old body is dropped.
      messageBody_ = value;
    }
    messageBodyCase_ = 14;
  }

  private void mergeAdminGroupMessage(AdminGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 18 &&
        messageBody_ != AdminGroupMessage.getDefaultInstance()) {
      messageBody_ = AdminGroupMessage.newBuilder((AdminGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 18;
  }

  private void setNoticeGroupMessage(NoticeGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 16;
  }

  @Override
  public NameGroupMessage getNameGroupMessage() {
    if (messageBodyCase_ == 17) {
       return (NameGroupMessage) messageBody_;
    }
    return NameGroupMessage.getDefaultInstance();
  }

  private void setFriendSayMessage(FriendSayMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 27;
  }

  /**
   * Parsing is delegated to the default instance's parser, so parsed messages start from the same
   * empty state: body case 0 and strings "".
   */
  public static Parser<IMServerMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setFriendMessage(FriendMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 39;
  }

  public static IMServerMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException when the buffer does not hold a well-formed message.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private void clearSnapchatMessage() {
    if (messageBodyCase_ == 37) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setChatMessage(IMChatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 42;
  }

  private void mergeChatMessage(IMChatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 42 &&
        messageBody_ != IMChatMessage.getDefaultInstance()) {
      messageBody_ = IMChatMessage.newBuilder((IMChatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 42;
  }

  /**
   * True only while case 43 is held. Setting any other body turns this false without clearing
   * anything explicitly.
   */
  @Override
  public boolean hasReCallNoticeMessage() {
    return messageBodyCase_ == 43;
  }

  @Override
  public boolean hasUserPcLineStatus() {
    return messageBodyCase_ == 35;
  }

  private void setDelGroupNotice(DelGroupNotice value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 34;
  }

  private void clearGroupShockMessage() {
    if (messageBodyCase_ == 46) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public MsgHaveReadMessage getMsgHaveReadMessage() {
    if (messageBodyCase_ == 50) {
       return (MsgHaveReadMessage) messageBody_;
    }
    return MsgHaveReadMessage.getDefaultInstance();
  }

  private void setAvatarGroupMessage(AvatarGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 53;
  }

  private void clearAvatarGroupMessage() {
    if (messageBodyCase_ == 53) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public UpdateMsgReads getUpdateMsgReads() {
    if (messageBodyCase_ == 54) {
       return (UpdateMsgReads) messageBody_;
    }
    return UpdateMsgReads.getDefaultInstance();
  }

  @Override
  public boolean hasScheduleDeleteMessage() {
    return messageBodyCase_ == 55;
  }

  @Override
  public boolean hasGroupHairMessage() {
    return messageBodyCase_ == 56;
  }

  @Override
  public GroupHairMessage getGroupHairMessage() {
    if (messageBodyCase_ == 56) {
       return (GroupHairMessage) messageBody_;
    }
    return GroupHairMessage.getDefaultInstance();
  }

  private void setGroupHairMessage(GroupHairMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 56;
  }

  @Override
  public UserAccountClose getUserAccountClose() {
    if (messageBodyCase_ == 57) {
       return (UserAccountClose) messageBody_;
    }
    return UserAccountClose.getDefaultInstance();
  }

  @Override
  public boolean hasCheckUserAuthority() {
    return messageBodyCase_ == 58;
  }

  private void setCheckUserAuthority(CheckUserAuthority value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 58;
  }

  private void setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 63;
  }

  private void clearInviteJoinGroupBlackFriendMessage() {
    if (messageBodyCase_ == 65) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @Override
  public boolean hasGroupAllForbidMessage() {
    return messageBodyCase_ == 70;
  }

  /**
   * The constructor is private, so instances can only be created inside this class, starting with
   * DEFAULT_INSTANCE. Every new instance starts with body case 0 and strings set to "".
   */
  private IMServerMessage() {
  }

  /**
   * Resets both fields together so no later getter can see a case number paired with a body of a
   * different type.
   */
  private void clearMessageBody() {
    messageBodyCase_ = 0;
    messageBody_ = null;
  }
  private void setFrom(
      String value) {
    value.getClass();

    from_ = value;
  }
  private void setSMsgIdBytes(
      ByteString value) {
    // Rejects bytes that are not valid UTF-8 by throwing before the assignment, so sMsgId_ keeps
    // its old value on failure.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();
  }
  @Override
  public ByteString getToSourceBytes() {
    // Encodes the string again on every call and returns a new ByteString; for toSource_ still at
    // "" the result is empty.
    return ByteString.copyFromUtf8(toSource_);
  }

    public enum MessageBodyCase {
        CREATEGROUPMESSAGE(8),
        JOINREQGROUPMESSAGE(9),
        JOINCONFIRMGROUPMESSAGE(10),
        OUTGROUPMESSAGE(11),
        KICKGROUPMESSAGE(12),
        DELGROUPMESSAGE(13),
        TRANSFEROWNERMESSAGE(14),
        GROUPSTATUSMESSAGE(15),
        NOTICEGROUPMESSAGE(16),
        NAMEGROUPMESSAGE(17),
        ADMINGROUPMESSAGE(18),
        INVITEJOINREPGROUPMESSAGE(19),
        INVITECONFIRMGROUPMESSAGE(20),
        GROUPTIPCHATMESSAGE(21),
        GROUPCLOSESEARCHUSERMESSAGE(22),
        FRIENDINVITEMESSAGE(24),
        FRIENDCONFIRMMESSAGE(25),
        FRIENDDELMESSAGE(26),
        FRIENDSAYMESSAGE(27),
        NOTICEMESSAGE(28),
        USERFORCEDOFFLINE(29),
        SYNCHROMESSAGE(30),
        REGISTERWELCOMEMESSAGE(31),
        SERVERCHATMESSAGE(32),
        DELGROUPNOTICE(34),
        USERPCLINESTATUS(35),
        DELMSGMESSAGE(36),
        SNAPCHATMESSAGE(37),
        GROUPSINGLEFORBIDMESSAGE(38),
        FRIENDMESSAGE(39),
        FRIENDLINESTATUS(40),
        CHATMESSAGE(42),
        RECALLNOTICEMESSAGE(43),
        GROUPSHOCKMESSAGE(46),
        CHATMESSAGEERROR(47),
        CUSTOMEVENT(48),
        MSGHAVEREADMESSAGE(50),
        FRIENDBLACKMESSAGE(51),
        INVITEJOINGROUPNOFRIENDMESSAGE(52),
        AVATARGROUPMESSAGE(53),
        UPDATEMSGREADS(54),
        SCHEDULEDELETEMESSAGE(55),
        GROUPHAIRMESSAGE(56),
        USERACCOUNTCLOSE(57),
        CHECKUSERAUTHORITY(58),
        SYSTEMBANNEDMESSAGE(59),
        USERGROUPSEVENTMESSAGE(60),
        USERGROUPUSEREVENTMESSAGE(61),
        SIGNINREMINDERMESSAGE(62),
        USERTRANSLATECONFIGUPLOADMESSAGE(63),
        INVITEJOINGROUPBLACKFRIENDMESSAGE(65),
        USEROPERATIONSTATUS(66),
        DIALOGREADTAGCHANGEEVENTMESSAGE(67),
        PAYMENTNOTICEMESSAGE(68),
        RECEIVEREDPACKETMESSAGE(69),
        GROUPALLFORBIDMESSAGE(70),
        MESSAGEBODY_NOT_SET(0);
        private final int value;

        private MessageBodyCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static MessageBodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static MessageBodyCase forNumber(int value) {
            switch (value) {
                case 8:
                    return CREATEGROUPMESSAGE;
                case 9:
                    return JOINREQGROUPMESSAGE;
                case 10:
                    return JOINCONFIRMGROUPMESSAGE;
                case 11:
                    return OUTGROUPMESSAGE;
                case 12:
                    return KICKGROUPMESSAGE;
                case 13:
                    return DELGROUPMESSAGE;
                case 14:
                    return TRANSFEROWNERMESSAGE;
                case 15:
                    return GROUPSTATUSMESSAGE;
                case 16:
                    return NOTICEGROUPMESSAGE;
                case 17:
                    return NAMEGROUPMESSAGE;
                case 18:
                    return ADMINGROUPMESSAGE;
                case 19:
                    return INVITEJOINREPGROUPMESSAGE;
                case 20:
                    return INVITECONFIRMGROUPMESSAGE;
                case 21:
                    return GROUPTIPCHATMESSAGE;
                case 22:
                    return GROUPCLOSESEARCHUSERMESSAGE;
                case 24:
                    return FRIENDINVITEMESSAGE;
                case 25:
                    return FRIENDCONFIRMMESSAGE;
                case 26:
                    return FRIENDDELMESSAGE;
                case 27:
                    return FRIENDSAYMESSAGE;
                case 28:
                    return NOTICEMESSAGE;
                case 29:
                    return USERFORCEDOFFLINE;
                case 30:
                    return SYNCHROMESSAGE;
                case 31:
                    return REGISTERWELCOMEMESSAGE;
                case 32:
                    return SERVERCHATMESSAGE;
                case 34:
                    return DELGROUPNOTICE;
                case 35:
                    return USERPCLINESTATUS;
                case 36:
                    return DELMSGMESSAGE;
                case 37:
                    return SNAPCHATMESSAGE;
                case 38:
                    return GROUPSINGLEFORBIDMESSAGE;
                case 39:
                    return FRIENDMESSAGE;
                case 40:
                    return FRIENDLINESTATUS;
                case 42:
                    return CHATMESSAGE;
                case 43:
                    return RECALLNOTICEMESSAGE;
                case 46:
                    return GROUPSHOCKMESSAGE;
                case 47:
                    return CHATMESSAGEERROR;
                case 48:
                    return CUSTOMEVENT;
                case 50:
                    return MSGHAVEREADMESSAGE;
                case 51:
                    return FRIENDBLACKMESSAGE;
                case 52:
                    return INVITEJOINGROUPNOFRIENDMESSAGE;
                case 53:
                    return AVATARGROUPMESSAGE;
                case 54:
                    return UPDATEMSGREADS;
                case 55:
                    return SCHEDULEDELETEMESSAGE;
                case 56:
                    return GROUPHAIRMESSAGE;
                case 57:
                    return USERACCOUNTCLOSE;
                case 58:
                    return CHECKUSERAUTHORITY;
                case 59:
                    return SYSTEMBANNEDMESSAGE;
                case 60:
                    return USERGROUPSEVENTMESSAGE;
                case 61:
                    return USERGROUPUSEREVENTMESSAGE;
                case 62:
                    return SIGNINREMINDERMESSAGE;
                case 63:
                    return USERTRANSLATECONFIGUPLOADMESSAGE;
                case 65:
                    return INVITEJOINGROUPBLACKFRIENDMESSAGE;
                case 66:
                    return USEROPERATIONSTATUS;
                case 67:
                    return DIALOGREADTAGCHANGEEVENTMESSAGE;
                case 68:
                    return PAYMENTNOTICEMESSAGE;
                case 69:
                    return RECEIVEREDPACKETMESSAGE;
                case 70:
                    return GROUPALLFORBIDMESSAGE;
                case 0:
                    return MESSAGEBODY_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    private void clearChatMessageError() {
        if (messageBodyCase_ == 47) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearCustomEvent() {
        if (messageBodyCase_ == 48) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearDelGroupNotice() {
        if (messageBodyCase_ == 34) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearDialogReadTagChangeEventMessage() {
        if (messageBodyCase_ == 67) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearGroupTipChatMessage() {
        if (messageBodyCase_ == 21) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearInviteConfirmGroupMessage() {
        if (messageBodyCase_ == 20) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearMsgHaveReadMessage() {
        if (messageBodyCase_ == 50) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearOutGroupMessage() {
        if (messageBodyCase_ == 11) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearReceiveRedPacketMessage() {
        if (messageBodyCase_ == 69) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearUserAccountClose() {
        if (messageBodyCase_ == 57) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void clearUserGroupUserEventMessage() {
        if (messageBodyCase_ == 61) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    @Override
    public AvatarGroupMessage getAvatarGroupMessage() {
        if (messageBodyCase_ == 53) {
            return (AvatarGroupMessage) messageBody_;
        }
        return AvatarGroupMessage.getDefaultInstance();
    }

    @Override
    public DelGroupNotice getDelGroupNotice() {
        if (messageBodyCase_ == 34) {
            return (DelGroupNotice) messageBody_;
        }
        return DelGroupNotice.getDefaultInstance();
    }

    @Override
    public FriendInviteMessage getFriendInviteMessage() {
        if (messageBodyCase_ == 24) {
            return (FriendInviteMessage) messageBody_;
        }
        return FriendInviteMessage.getDefaultInstance();
    }

    @Override
    public FriendLineStatus getFriendLineStatus() {
        if (messageBodyCase_ == 40) {
            return (FriendLineStatus) messageBody_;
        }
        return FriendLineStatus.getDefaultInstance();
    }

    @Override
    public ReceiveRedPacketMessage getReceiveRedPacketMessage() {
        if (messageBodyCase_ == 69) {
            return (ReceiveRedPacketMessage) messageBody_;
        }
        return ReceiveRedPacketMessage.getDefaultInstance();
    }

    @Override
    public boolean hasFriendBlackMessage() {
        return messageBodyCase_ == 51;
    }

    @Override
    public boolean hasNameGroupMessage() {
        return messageBodyCase_ == 17;
    }

    @Override
    public boolean hasOutGroupMessage() {
        return messageBodyCase_ == 11;
    }

    @Override
    public boolean hasSnapchatMessage() {
        return messageBodyCase_ == 37;
    }

    @Override
    public boolean hasTransferOwnerMessage() {
        return messageBodyCase_ == 14;
    }

    private void mergeCustomEvent(CustomEvent value) {
        value.getClass();
        if (messageBodyCase_ == 48
                && messageBody_ != CustomEvent.getDefaultInstance()) {
            messageBody_ = CustomEvent.newBuilder(
                    (CustomEvent) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 48;
    }

    private void mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
        value.getClass();
        if (messageBodyCase_ == 67
                && messageBody_ != DialogReadTagChangeEventMessage.getDefaultInstance()) {
            messageBody_ = DialogReadTagChangeEventMessage.newBuilder(
                    (DialogReadTagChangeEventMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 67;
    }

    private void mergeFriendBlackMessage(FriendBlackMessage value) {
        value.getClass();
        if (messageBodyCase_ == 51
                && messageBody_ != FriendBlackMessage.getDefaultInstance()) {
            messageBody_ = FriendBlackMessage.newBuilder(
                    (FriendBlackMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 51;
    }

    private void mergeFriendMessage(FriendMessage value) {
        value.getClass();
        if (messageBodyCase_ == 39
                && messageBody_ != FriendMessage.getDefaultInstance()) {
            messageBody_ = FriendMessage.newBuilder(
                    (FriendMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 39;
    }

    private void mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 9
                && messageBody_ != JoinReqGroupMessage.getDefaultInstance()) {
            messageBody_ = JoinReqGroupMessage.newBuilder(
                    (JoinReqGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 9;
    }

    private void mergeNameGroupMessage(NameGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 17
                && messageBody_ != NameGroupMessage.getDefaultInstance()) {
            messageBody_ = NameGroupMessage.newBuilder(
                    (NameGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 17;
    }

    private void mergeRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
        if (messageBodyCase_ == 31
                && messageBody_ != RegisterWelcomeMessage.getDefaultInstance()) {
            messageBody_ = RegisterWelcomeMessage.newBuilder(
                    (RegisterWelcomeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 31;
    }

    private void mergeUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
        if (messageBodyCase_ == 54
                && messageBody_ != UpdateMsgReads.getDefaultInstance()) {
            messageBody_ = UpdateMsgReads.newBuilder(
                    (UpdateMsgReads) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 54;
    }

    private void mergeUserGroupUserEventMessage(UserGroupUserEventMessage value) {
        value.getClass();
        if (messageBodyCase_ == 61
                && messageBody_ != UserGroupUserEventMessage.getDefaultInstance()) {
            messageBody_ = UserGroupUserEventMessage.newBuilder(
                    (UserGroupUserEventMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 61;
    }

    private void mergeUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
        if (messageBodyCase_ == 35
                && messageBody_ != UserPcLineStatus.getDefaultInstance()) {
            messageBody_ = UserPcLineStatus.newBuilder(
                    (UserPcLineStatus) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 35;
    }

    private void mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
        value.getClass();
        if (messageBodyCase_ == 63
                && messageBody_ != UserTranslateConfigUploadMessage.getDefaultInstance()) {
            messageBody_ = UserTranslateConfigUploadMessage.newBuilder(
                    (UserTranslateConfigUploadMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 63;
    }

    private void setChatMessageError(ChatMessageError value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 47;
    }

    private void setCreateGroupMessage(CreateGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 8;
    }

    private void setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 67;
    }

    private void setFriendBlackMessage(FriendBlackMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 51;
    }

    private void setGroupAllForbidMessage(GroupAllForbidMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 70;
    }

    private void setInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 20;
    }

    private void setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 65;
    }

    private void setMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 50;
    }

    private void setScheduleDeleteMessage(ScheduleDeleteMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 55;
    }

    private void setServerChatMessage(ServerChatMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 32;
    }

	/**
	 * Builder keeps one message in the inherited field instance and forwards every accessor to it.
	 * Mutators call copyOnWrite() before touching instance; readers never do. Keep that split when
	 * adding methods.
	 */

    /**
     * Builder that forwards every accessor to the wrapped message, copying it before each change.
     */

    /**
     * Mutable builder for IMServerMessage. Each setter, merger and clearer edits the wrapped
     * instance and returns this, so calls can be chained. Getters and has-methods read that same
     * instance, so they reflect edits made before build().
     */

    public static final class Builder extends GeneratedMessageLite.Builder<IMServerMessage, IMServerMessage.Builder> implements IMServerMessageOrBuilder {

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

        @Override
        public ChatMessageError getChatMessageError() {
            return instance.getChatMessageError();
        }

        @Override
        public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
            return instance.getInviteJoinGroupNoFriendMessage();
        }

        @Override
        public boolean hasDialogReadTagChangeEventMessage() {
            return instance.hasDialogReadTagChangeEventMessage();
        }

        @Override
        public boolean hasMsgHaveReadMessage() {
            return instance.hasMsgHaveReadMessage();
        }

        @Override
        public ByteString getToBytes() {
            return instance.getToBytes();
        }

        @Override
        public boolean hasUserForcedOffline() {
            return instance.hasUserForcedOffline();
        }

        @Override
        public ByteString getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }

        @Override
        public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
            return instance.getInviteJoinRepGroupMessage();
        }

        @Override
        public long getSendTime() {
            return instance.getSendTime();
        }

        @Override
        public SynchroMessage getSynchroMessage() {
            return instance.getSynchroMessage();
        }

        @Override
        public InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
            return instance.getInviteConfirmGroupMessage();
        }

        @Override
        public String getToSource() {
            return instance.getToSource();
        }

        @Override
        public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
            return instance.getInviteJoinGroupBlackFriendMessage();
        }

        @Override
        public FriendMessage getFriendMessage() {
            return instance.getFriendMessage();
        }

        @Override
        public ScheduleDeleteMessage getScheduleDeleteMessage() {
            return instance.getScheduleDeleteMessage();
        }

        @Override
        public GroupStatusMessage getGroupStatusMessage() {
            return instance.getGroupStatusMessage();
        }

        @Override
        public boolean hasUpdateMsgReads() {
            return instance.hasUpdateMsgReads();
        }

        @Override
        public FriendConfirmMessage getFriendConfirmMessage() {
            return instance.getFriendConfirmMessage();
        }

        @Override
        public FriendDelMessage getFriendDelMessage() {
            return instance.getFriendDelMessage();
        }

        @Override
        public boolean hasUserGroupsEventMessage() {
            return instance.hasUserGroupsEventMessage();
        }

        @Override
        public boolean hasGroupCloseSearchUserMessage() {
            return instance.hasGroupCloseSearchUserMessage();
        }

        @Override
        public DelGroupMessage getDelGroupMessage() {
            return instance.getDelGroupMessage();
        }

        @Override
        public boolean hasRegisterWelcomeMessage() {
            return instance.hasRegisterWelcomeMessage();
        }

        @Override
        public boolean hasScheduleDeleteMessage() {
            return instance.hasScheduleDeleteMessage();
        }

        @Override
        public boolean hasCheckUserAuthority() {
            return instance.hasCheckUserAuthority();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IMServerMessage.class, DEFAULT_INSTANCE);
    }
}
