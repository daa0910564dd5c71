package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class IMServerMessage extends
        com.google.protobuf.GeneratedMessageLite<
                IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {
    private static volatile Parser<IMServerMessage> PARSER;
    private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();
    private int messageBodyCase_ = 0;
    private java.lang.Object messageBody_;
    private String nick_ = "";
    private String icon_ = "";
    private int sMsgType_;
    private String toSource_ = "";
    private String toChannel_ = "";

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
}
