package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.nio.ByteBuffer;

/**
 * Immutable-style message whose body is a single oneof: messageBody_ holds at most one body object
 * and messageBodyCase_ names which one, so setting any body replaces whatever body was there
 * before.
 */
public final class IMServerMessage extends GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements IMServerMessageOrBuilder{

  /**
   * Shared empty prototype built when the class loads: strings are "", the body case is 0 and the
   * body is null. The parser and the parseFrom methods start from it.
   */
  private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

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
   * Holds the current body. Its runtime type must match messageBodyCase_; every getter casts it
   * unchecked once the case matches, so the two fields must always change together.
   */
  private Object messageBody_;
  /**
   * Oneof field number of the body held in messageBody_, with 0 meaning no body. These are field
   * numbers, not ServerMsgType values: CreateGroupMessage is case 8 here but wire value 200 in the
   * enum.
   */
  private int messageBodyCase_ = 0;

  /**
   * Resets both fields together so no later getter can see a case number paired with a body of a
   * different type.
   */
  private void clearMessageBody() {
    messageBodyCase_ = 0;
    messageBody_ = null;
  }

  /**
   * Starts as "" and is never null, because setFrom rejects null through getClass.
   */
  private String from_ = "";
  private void setFrom(
      String value) {
    value.getClass();
  
    from_ = value;
  }

  private String sMsgId_ = "";
  private void setSMsgIdBytes(
      ByteString value) {
    // Rejects bytes that are not valid UTF-8 by throwing before the assignment, so sMsgId_ keeps
    // its old value on failure.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();
  }

  private String toSource_ = "";
  @Override
  public ByteString getToSourceBytes() {
    // Encodes the string again on every call and returns a new ByteString; for toSource_ still at
    // "" the result is empty.
    return ByteString.copyFromUtf8(toSource_);
  }

}
