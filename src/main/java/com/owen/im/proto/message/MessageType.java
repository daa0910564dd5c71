package com.owen.im.proto.message;

/**
 * Protobuf enum {@code MessageType}
 */
public enum MessageType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *文本消息
   * </pre>
   *
   * <code>Text = 0;</code>
   */
  Text(0),
  /**
   * <pre>
   *图片消息
   * </pre>
   *
   * <code>Image = 1;</code>
   */
  Image(1),
  /**
   * <pre>
   *语音消息
   * </pre>
   *
   * <code>Audio = 2;</code>
   */
  Audio(2),
  /**
   * <pre>
   *视频消息
   * </pre>
   *
   * <code>Video = 3;</code>
   */
  Video(3),
  /**
   * UNRECOGNIZED is never returned by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *文本消息
   * </pre>
   *
   * <code>Text = 0;</code>
   */
  public static final int Text_VALUE = 0;
  /**
   * <pre>
   *图片消息
   * </pre>
   *
   * <code>Image = 1;</code>
   */
  public static final int Image_VALUE = 1;
  /**
   * <pre>
   *语音消息
   * </pre>
   *
   * <code>Audio = 2;</code>
   */
  public static final int Audio_VALUE = 2;
  /**
   * <pre>
   *视频消息
   * </pre>
   *
   * <code>Video = 3;</code>
   */
  public static final int Video_VALUE = 3;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED carries -1 only as a placeholder with no wire number, so asking for its number
    // throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MessageType valueOf(int value) {
    return forNumber(value);
  }

  public static MessageType forNumber(int value) {
    switch (value) {
      case 0: return Text;
      case 1: return Image;
      case 2: return Audio;
      case 3: return Video;
      // Any number outside 0 to 3 gives null, never UNRECOGNIZED, so callers must check for null
      // before using the result.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
          @Override
          public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MessageTypeVerifier.INSTANCE;
  }

  public static final class MessageTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageTypeVerifier();
    private MessageTypeVerifier() {}
    @Override
    public boolean isInRange(int number) {
      // A number is in range only when forNumber maps it to a constant: 3 passes, while 4 and -1
      // fail.
      return MessageType.forNumber(number) != null;
    }
  };

  private final int value;

  private MessageType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:MessageType)
}
