package com.owen.im.proto.message;

/**
 * Protobuf enum {@code ChatType}
 */
public enum ChatType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * 单聊
   *
   * <code>SingleChat = 0;</code>
   */
  SingleChat(0),
  /**
   * 群聊
   *
   * <code>GroupChat = 1;</code>
   */
  GroupChat(1),
  /**
   * 开放群聊
   *
   * <code>OpenChat = 2;</code>
   */
  OpenChat(2),
  /**
   * <code>GroupHair = 3;</code>
   */
  GroupHair(3),
  /**
   * 系统通告
   *
   * <code>SystemNotice = 4;</code>
   */
  SystemNotice(4),
  /**
   * <code>ServerChat = 5;</code>
   */
  ServerChat(5),
  /**
   * <code>NetCallChat = 6;</code>
   */
  NetCallChat(6),
  /**
   * Stands for wire numbers with no constant here; forNumber never returns it, and
   * ChatMessageError.getChatType maps its null to this.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * 单聊
   *
   * <code>SingleChat = 0;</code>
   */
  public static final int SingleChat_VALUE = 0;
  /**
   * 群聊
   *
   * <code>GroupChat = 1;</code>
   */
  public static final int GroupChat_VALUE = 1;
  /**
   * 开放群聊
   *
   * <code>OpenChat = 2;</code>
   */
  public static final int OpenChat_VALUE = 2;
  /**
   * <code>GroupHair = 3;</code>
   */
  public static final int GroupHair_VALUE = 3;
  /**
   * 系统通告
   *
   * <code>SystemNotice = 4;</code>
   */
  public static final int SystemNotice_VALUE = 4;
  /**
   * <code>ServerChat = 5;</code>
   */
  public static final int ServerChat_VALUE = 5;
  /**
   * <code>NetCallChat = 6;</code>
   */
  public static final int NetCallChat_VALUE = 6;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED carries no real number, so this throws for it; ChatMessageError.setChatType
    // fails on it too, while setChatTypeValue still takes any raw int.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ChatType valueOf(int value) {
    return forNumber(value);
  }

  public static ChatType forNumber(int value) {
    switch (value) {
      case 0: return SingleChat;
      case 1: return GroupChat;
      case 2: return OpenChat;
      case 3: return GroupHair;
      case 4: return SystemNotice;
      case 5: return ServerChat;
      case 6: return NetCallChat;
      // Any number outside 0..6, including -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ChatType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ChatType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ChatType>() {
          @java.lang.Override
          public ChatType findValueByNumber(int number) {
            // Delegates to forNumber so lookups by number agree with the verifier.
            return ChatType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ChatTypeVerifier.INSTANCE;
  }

  public static final class ChatTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ChatTypeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber knows, so a new constant needs only a new case
            // there.
            return ChatType.forNumber(number) != null;
          }

          private ChatTypeVerifier() {}
        };

  private final int value;

  private ChatType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:ChatType)
}
