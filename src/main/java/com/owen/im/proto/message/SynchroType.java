package com.owen.im.proto.message;

/**
 * Protobuf enum {@code SynchroType}
 */
public enum SynchroType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UserHeader = 0;</code>
     */
    UserHeader(0),
    /**
     * <code>UserNick = 1;</code>
     */
    UserNick(1),
    /**
     * <code>UserUuid = 2;</code>
     */
    UserUuid(2),
    /**
     * <code>UserSex = 3;</code>
     */
    UserSex(3),
    /**
     * <code>UserSign = 4;</code>
     */
    UserSign(4),
    /**
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    NewMsgNoticeStatus(5),
    /**
     * <code>VoiceStatus = 6;</code>
     */
    VoiceStatus(6),
    /**
     * <code>ShockStatus = 7;</code>
     */
    ShockStatus(7),
    /**
     * <code>SessionTop = 8;</code>
     */
    SessionTop(8),
    /**
     * <code>SessionUnTop = 9;</code>
     */
    SessionUnTop(9),
    /**
     * <code>SessionDel = 10;</code>
     */
    SessionDel(10),
    /**
     * <code>SessionRead = 11;</code>
     */
    SessionRead(11),
    /**
     * <code>SessionUnread = 12;</code>
     */
    SessionUnread(12),
    /**
     * <code>FriendRemarks = 13;</code>
     */
    FriendRemarks(13),
    /**
     * <code>FriendBlacklist = 14;</code>
     */
    FriendBlacklist(14),
    /**
     * <code>GroupMemberNick = 15;</code>
     */
    GroupMemberNick(15),
    /**
     * <code>ChatMessageFree = 16;</code>
     */
    ChatMessageFree(16),
    /**
     * <code>StickersUpdate = 17;</code>
     */
    StickersUpdate(17),
    /**
     * <code>AllReadMessage = 18;</code>
     */
    AllReadMessage(18),
    /**
     * <code>GroupCloseSearchUser = 19;</code>
     */
    GroupCloseSearchUser(19),
    /**
     * Sentinel for wire numbers that match no constant. SynchroMessage.getSynchroType returns it
     * when forNumber yields null. Its -1 is never handed out, because getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UserHeader = 0;</code>
     */
    public static final int UserHeader_VALUE = 0;
    /**
     * <code>UserNick = 1;</code>
     */
    public static final int UserNick_VALUE = 1;
    /**
     * <code>UserUuid = 2;</code>
     */
    public static final int UserUuid_VALUE = 2;
    /**
     * <code>UserSex = 3;</code>
     */
    public static final int UserSex_VALUE = 3;
    /**
     * <code>UserSign = 4;</code>
     */
    public static final int UserSign_VALUE = 4;
    /**
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    public static final int NewMsgNoticeStatus_VALUE = 5;
    /**
     * <code>VoiceStatus = 6;</code>
     */
    public static final int VoiceStatus_VALUE = 6;
    /**
     * <code>ShockStatus = 7;</code>
     */
    public static final int ShockStatus_VALUE = 7;
    /**
     * <code>SessionTop = 8;</code>
     */
    public static final int SessionTop_VALUE = 8;
    /**
     * <code>SessionUnTop = 9;</code>
     */
    public static final int SessionUnTop_VALUE = 9;
    /**
     * <code>SessionDel = 10;</code>
     */
    public static final int SessionDel_VALUE = 10;
    /**
     * <code>SessionRead = 11;</code>
     */
    public static final int SessionRead_VALUE = 11;
    /**
     * <code>SessionUnread = 12;</code>
     */
    public static final int SessionUnread_VALUE = 12;
    /**
     * <code>FriendRemarks = 13;</code>
     */
    public static final int FriendRemarks_VALUE = 13;
    /**
     * <code>FriendBlacklist = 14;</code>
     */
    public static final int FriendBlacklist_VALUE = 14;
    /**
     * <code>GroupMemberNick = 15;</code>
     */
    public static final int GroupMemberNick_VALUE = 15;
    /**
     * <code>ChatMessageFree = 16;</code>
     */
    public static final int ChatMessageFree_VALUE = 16;
    /**
     * <code>StickersUpdate = 17;</code>
     */
    public static final int StickersUpdate_VALUE = 17;
    /**
     * <code>AllReadMessage = 18;</code>
     */
    public static final int AllReadMessage_VALUE = 18;
    /**
     * <code>GroupCloseSearchUser = 19;</code>
     */
    public static final int GroupCloseSearchUser_VALUE = 19;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws for it.
        // SynchroMessage.setSynchroType(UNRECOGNIZED) therefore fails, and a raw unknown number
        // can only be kept through setSynchroTypeValue.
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
    public static SynchroType valueOf(int value) {
        // Kept only as an alias and behaves exactly like forNumber, null result included.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SynchroType forNumber(int value) {
        // Each constant needs its own case here. A constant added above without one would map to
        // null and read back from messages as UNRECOGNIZED.
        switch (value) {
            case 0:
                return UserHeader;
            case 1:
                return UserNick;
            case 2:
                return UserUuid;
            case 3:
                return UserSex;
            case 4:
                return UserSign;
            case 5:
                return NewMsgNoticeStatus;
            case 6:
                return VoiceStatus;
            case 7:
                return ShockStatus;
            case 8:
                return SessionTop;
            case 9:
                return SessionUnTop;
            case 10:
                return SessionDel;
            case 11:
                return SessionRead;
            case 12:
                return SessionUnread;
            case 13:
                return FriendRemarks;
            case 14:
                return FriendBlacklist;
            case 15:
                return GroupMemberNick;
            case 16:
                return ChatMessageFree;
            case 17:
                return StickersUpdate;
            case 18:
                return AllReadMessage;
            case 19:
                return GroupCloseSearchUser;
            // Any number outside 0 to 19 returns null here, including -1, so UNRECOGNIZED is never
            // produced by this lookup. Callers must handle null themselves. For example,
            // forNumber(20) is null, while getSynchroType on a message holding 20 gives
            // UNRECOGNIZED.
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SynchroType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            SynchroType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SynchroType>() {
                @Override
                public SynchroType findValueByNumber(int number) {
                    // Delegates to forNumber, so the map returns null for unknown numbers instead
                    // of UNRECOGNIZED.
                    return SynchroType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return SynchroTypeVerifier.INSTANCE;
    }

    public static final class SynchroTypeVerifier
            implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new SynchroTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True only for 0 to 19, the same set forNumber accepts. Both checks stay in step
            // because this one delegates.
            return SynchroType.forNumber(number) != null;
        }

        private SynchroTypeVerifier() {
        }
    }

    /**
     * This is the wire number written for the constant. It equals the matching *_VALUE constant
     * and the case label in forNumber.
     */
    private final int value;

    /**
     * Constants are the only instances, so identity comparison as in getNumber is reliable.
     */
    private SynchroType(int value) {
        this.value = value;
    }
}
