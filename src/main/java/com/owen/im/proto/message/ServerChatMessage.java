package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 聊天消息
 * </pre>
 */
public final class ServerChatMessage extends
    GeneratedMessageLite<ServerChatMessage, ServerChatMessage.Builder> implements
    ServerChatMessageOrBuilder {

  private ServerChatMessage() {
    fromUid_ = "";
    fromNick_ = "";
    fromIcon_ = "";
    toUid_ = "";
    content_ = "";
  }

  /**
   * <pre>
   * 消息类型
   * </pre>
   *
   * Protobuf enum {@code MessageType}
   */
  public enum MessageType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TextMessage = 0;</code>
     */
    TextMessage(0),
    /**
     * <code>ImageMessage = 1;</code>
     */
    ImageMessage(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TextMessage = 0;</code>
     */
    public static final int TextMessage_VALUE = 0;
    /**
     * <code>ImageMessage = 1;</code>
     */
    public static final int ImageMessage_VALUE = 1;


    public final int getNumber() {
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
        case 0: return TextMessage;
        case 1: return ImageMessage;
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
            @java.lang.Override
            public boolean isInRange(int number) {
              return MessageType.forNumber(number) != null;
            }

            private MessageTypeVerifier() {}
          };

    private final int value;

    private MessageType(int value) {
      this.value = value;
    }
  }

  public static final int FROM_UID_FIELD_NUMBER = 1;
  private java.lang.String fromUid_;
  /**
   * <pre>
   * 消息方ID
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  @java.lang.Override
  public String getFromUid() {
    return fromUid_;
  }
  /**
   * <pre>
   * 消息方ID
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  @java.lang.Override
  public ByteString getFromUidBytes() {
    return ByteString.copyFromUtf8(fromUid_);
  }
  /**
   * <pre>
   * 消息方ID
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  private void setFromUid(
      java.lang.String value) {
    value.getClass();
  
    fromUid_ = value;
  }
  /**
   * <pre>
   * 消息方ID
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  private void clearFromUid() {
    
    fromUid_ = getDefaultInstance().getFromUid();
  }
  /**
   * <pre>
   * 消息方ID
   * </pre>
   *
   * <code>string from_uid = 1;</code>
   */
  private void setFromUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    fromUid_ = value.toStringUtf8();
  }

  public static final int FROM_NICK_FIELD_NUMBER = 2;
  private java.lang.String fromNick_;
  /**
   * <pre>
   * 消息方昵称
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
   @java.lang.Override
   public String getFromNick() {
    return fromNick_;
  }
  /**
   * <pre>
   * 消息方昵称
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  @java.lang.Override
   public ByteString getFromNickBytes() {
    return ByteString.copyFromUtf8(fromNick_);
  }
  /**
   * <pre>
   * 消息方昵称
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  private void setFromNick(
      java.lang.String value) {
    value.getClass();
  
    fromNick_ = value;
  }
  /**
   * <pre>
   * 消息方昵称
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  private void clearFromNick() {
    
    fromNick_ = getDefaultInstance().getFromNick();
  }
  /**
   * <pre>
   * 消息方昵称
   * </pre>
   *
   * <code>string from_nick = 2;</code>
   */
  private void setFromNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    fromNick_ = value.toStringUtf8();
  }

  public static final int FROM_ICON_FIELD_NUMBER = 3;
  private java.lang.String fromIcon_;
  /**
   * <pre>
   * 消息方头像
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  @java.lang.Override
  public String getFromIcon() {
    return fromIcon_;
  }
  /**
   * <pre>
   * 消息方头像
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  @java.lang.Override
  public ByteString getFromIconBytes() {
    return ByteString.copyFromUtf8(fromIcon_);
  }
  /**
   * <pre>
   * 消息方头像
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  private void setFromIcon(
      java.lang.String value) {
    value.getClass();
  
    fromIcon_ = value;
  }
  /**
   * <pre>
   * 消息方头像
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  private void clearFromIcon() {
    
    fromIcon_ = getDefaultInstance().getFromIcon();
  }
  /**
   * <pre>
   * 消息方头像
   * </pre>
   *
   * <code>string from_icon = 3;</code>
   */
  private void setFromIconBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    fromIcon_ = value.toStringUtf8();
  }

  public static final int TO_UID_FIELD_NUMBER = 4;
  private java.lang.String toUid_;
  /**
   * <pre>
   * 接收方ID
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  @java.lang.Override
  public String getToUid() {
    return toUid_;
  }
  /**
   * <pre>
   * 接收方ID
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  @java.lang.Override
  public ByteString getToUidBytes() {
    return ByteString.copyFromUtf8(toUid_);
  }
  /**
   * <pre>
   * 接收方ID
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  private void setToUid(
      java.lang.String value) {
    value.getClass();
  
    toUid_ = value;
  }
  /**
   * <pre>
   * 接收方ID
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  private void clearToUid() {
    
    toUid_ = getDefaultInstance().getToUid();
  }
  /**
   * <pre>
   * 接收方ID
   * </pre>
   *
   * <code>string to_uid = 4;</code>
   */
  private void setToUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    toUid_ = value.toStringUtf8();
  }

  public static final int CONTENT_FIELD_NUMBER = 5;
  private java.lang.String content_;
  /**
   * <pre>
   * 消息内容
   * </pre>
   *
   * <code>string content = 5;</code>
   */
  @java.lang.Override
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   * 消息内容
   * </pre>
   *
   * <code>string content = 5;</code>
   */
  @java.lang.Override
  public ByteString getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   * 消息内容
   * </pre>
   *
   * <code>string content = 5;</code>
   */
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <pre>
   * 消息内容
   * </pre>
   *
   * <code>string content = 5;</code>
   */
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   * 消息内容
   * </pre>
   *
   * <code>string content = 5;</code>
   */
  private void setContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }

  public static final int C_TYPE_FIELD_NUMBER = 6;
  private int cType_;
  /**
   * <pre>
   * 消息类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  @java.lang.Override
  public int getCTypeValue() {
    return cType_;
  }
  /**
   * <pre>
   * 消息类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  @java.lang.Override
  public ChatType getCType() {
    ChatType result = ChatType.forNumber(cType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 消息类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  private void setCTypeValue(int value) {
      cType_ = value;
  }
  /**
   * <pre>
   * 消息类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  private void setCType(ChatType value) {
    cType_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 消息类型
   * </pre>
   *
   * <code>.ChatType c_type = 6;</code>
   */
  private void clearCType() {
    
    cType_ = 0;
  }

  public static final int M_TYPE_FIELD_NUMBER = 7;
  private int mType_;
  /**
   * <pre>
   * 消息发送类型
   * </pre>
   *
   * <code>.MessageType m_type = 7;</code>
   */
  @java.lang.Override
  public int getMTypeValue() {
    return mType_;
  }
  /**
   * <pre>
   * 消息发送类型
   * </pre>
   *
   * <code>.MessageType m_type = 7;</code>
   */
  @java.lang.Override
  public MessageType getMType() {
    MessageType result = MessageType.forNumber(mType_);
    return result == null ? MessageType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 消息发送类型
   * </pre>
   *
   * <code>.MessageType m_type = 7;</code>
   */
  private void setMTypeValue(int value) {
      mType_ = value;
  }
  /**
   * <pre>
   * 消息发送类型
   * </pre>
   *
   * <code>.MessageType m_type = 7;</code>
   */
  private void setMType(MessageType value) {
    mType_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 消息发送类型
   * </pre>
   *
   * <code>.MessageType m_type = 7;</code>
   */
  private void clearMType() {
    
    mType_ = 0;
  }

  public static final int WIDTH_FIELD_NUMBER = 8;
  private int width_;
  /**
   * <pre>
   * 图片宽度
   * </pre>
   *
   * <code>int32 width = 8;</code>
   */
  @java.lang.Override
  public int getWidth() {
    return width_;
  }
  /**
   * <pre>
   * 图片宽度
   * </pre>
   *
   * <code>int32 width = 8;</code>
   */
  private void setWidth(int value) {
    
    width_ = value;
  }
  /**
   * <pre>
   * 图片宽度
   * </pre>
   *
   * <code>int32 width = 8;</code>
   */
  private void clearWidth() {
    
    width_ = 0;
  }

  public static final int HIGH_FIELD_NUMBER = 9;
  private int high_;
  /**
   * <pre>
   * 图片高度
   * </pre>
   *
   * <code>int32 high = 9;</code>
   */
  @java.lang.Override
  public int getHigh() {
    return high_;
  }
  /**
   * <pre>
   * 图片高度
   * </pre>
   *
   * <code>int32 high = 9;</code>
   */
  private void setHigh(int value) {
    
    high_ = value;
  }
  /**
   * <pre>
   * 图片高度
   * </pre>
   *
   * <code>int32 high = 9;</code>
   */
  private void clearHigh() {
    
    high_ = 0;
  }

  public static ServerChatMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerChatMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerChatMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerChatMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerChatMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerChatMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerChatMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerChatMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerChatMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerChatMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServerChatMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 聊天消息
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ServerChatMessage, Builder> implements
      ServerChatMessageOrBuilder {
    // Construct using com.owen.im.proto.message.ServerChatMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 消息方ID
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getFromUid() {
      return instance.getFromUid();
    }
    /**
     * <pre>
     * 消息方ID
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getFromUidBytes() {
      return instance.getFromUidBytes();
    }
    /**
     * <pre>
     * 消息方ID
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public Builder setFromUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromUid(value);
      return this;
    }
    /**
     * <pre>
     * 消息方ID
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public Builder clearFromUid() {
      copyOnWrite();
      instance.clearFromUid();
      return this;
    }
    /**
     * <pre>
     * 消息方ID
     * </pre>
     *
     * <code>string from_uid = 1;</code>
     */
    public Builder setFromUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFromUidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 消息方昵称
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getFromNick() {
      return instance.getFromNick();
    }
    /**
     * <pre>
     * 消息方昵称
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getFromNickBytes() {
      return instance.getFromNickBytes();
    }
    /**
     * <pre>
     * 消息方昵称
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public Builder setFromNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromNick(value);
      return this;
    }
    /**
     * <pre>
     * 消息方昵称
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public Builder clearFromNick() {
      copyOnWrite();
      instance.clearFromNick();
      return this;
    }
    /**
     * <pre>
     * 消息方昵称
     * </pre>
     *
     * <code>string from_nick = 2;</code>
     */
    public Builder setFromNickBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFromNickBytes(value);
      return this;
    }

    /**
     * <pre>
     * 消息方头像
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getFromIcon() {
      return instance.getFromIcon();
    }
    /**
     * <pre>
     * 消息方头像
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getFromIconBytes() {
      return instance.getFromIconBytes();
    }
    /**
     * <pre>
     * 消息方头像
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public Builder setFromIcon(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromIcon(value);
      return this;
    }
    /**
     * <pre>
     * 消息方头像
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public Builder clearFromIcon() {
      copyOnWrite();
      instance.clearFromIcon();
      return this;
    }
    /**
     * <pre>
     * 消息方头像
     * </pre>
     *
     * <code>string from_icon = 3;</code>
     */
    public Builder setFromIconBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFromIconBytes(value);
      return this;
    }

    /**
     * <pre>
     * 接收方ID
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getToUid() {
      return instance.getToUid();
    }
    /**
     * <pre>
     * 接收方ID
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getToUidBytes() {
      return instance.getToUidBytes();
    }
    /**
     * <pre>
     * 接收方ID
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public Builder setToUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setToUid(value);
      return this;
    }
    /**
     * <pre>
     * 接收方ID
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public Builder clearToUid() {
      copyOnWrite();
      instance.clearToUid();
      return this;
    }
    /**
     * <pre>
     * 接收方ID
     * </pre>
     *
     * <code>string to_uid = 4;</code>
     */
    public Builder setToUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setToUidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 5;</code>
     */
    @java.lang.Override
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 5;</code>
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 5;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>string content = 5;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    @java.lang.Override
    public int getCTypeValue() {
      return instance.getCTypeValue();
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    public Builder setCTypeValue(int value) {
      copyOnWrite();
      instance.setCTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    @java.lang.Override
    public ChatType getCType() {
      return instance.getCType();
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    public Builder setCType(ChatType value) {
      copyOnWrite();
      instance.setCType(value);
      return this;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>.ChatType c_type = 6;</code>
     */
    public Builder clearCType() {
      copyOnWrite();
      instance.clearCType();
      return this;
    }

    /**
     * <pre>
     * 消息发送类型
     * </pre>
     *
     * <code>.MessageType m_type = 7;</code>
     */
    @java.lang.Override
    public int getMTypeValue() {
      return instance.getMTypeValue();
    }
    /**
     * <pre>
     * 消息发送类型
     * </pre>
     *
     * <code>.MessageType m_type = 7;</code>
     */
    public Builder setMTypeValue(int value) {
      copyOnWrite();
      instance.setMTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * 消息发送类型
     * </pre>
     *
     * <code>.MessageType m_type = 7;</code>
     */
    @java.lang.Override
    public MessageType getMType() {
      return instance.getMType();
    }
    /**
     * <pre>
     * 消息发送类型
     * </pre>
     *
     * <code>.MessageType m_type = 7;</code>
     */
    public Builder setMType(MessageType value) {
      copyOnWrite();
      instance.setMType(value);
      return this;
    }
    /**
     * <pre>
     * 消息发送类型
     * </pre>
     *
     * <code>.MessageType m_type = 7;</code>
     */
    public Builder clearMType() {
      copyOnWrite();
      instance.clearMType();
      return this;
    }

    /**
     * <pre>
     * 图片宽度
     * </pre>
     *
     * <code>int32 width = 8;</code>
     */
    @java.lang.Override
    public int getWidth() {
      return instance.getWidth();
    }
    /**
     * <pre>
     * 图片宽度
     * </pre>
     *
     * <code>int32 width = 8;</code>
     */
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    /**
     * <pre>
     * 图片宽度
     * </pre>
     *
     * <code>int32 width = 8;</code>
     */
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    /**
     * <pre>
     * 图片高度
     * </pre>
     *
     * <code>int32 high = 9;</code>
     */
    @java.lang.Override
    public int getHigh() {
      return instance.getHigh();
    }
    /**
     * <pre>
     * 图片高度
     * </pre>
     *
     * <code>int32 high = 9;</code>
     */
    public Builder setHigh(int value) {
      copyOnWrite();
      instance.setHigh(value);
      return this;
    }
    /**
     * <pre>
     * 图片高度
     * </pre>
     *
     * <code>int32 high = 9;</code>
     */
    public Builder clearHigh() {
      copyOnWrite();
      instance.clearHigh();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServerChatMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "fromUid_",
            "fromNick_",
            "fromIcon_",
            "toUid_",
            "content_",
            "cType_",
            "mType_",
            "width_",
            "high_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ" +
              "\u0005Ȉ\u0006\f\u0007\f\b\u0004\t\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ServerChatMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ServerChatMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ServerChatMessage>(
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


  private static final ServerChatMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ServerChatMessage();
    GeneratedMessageLite.registerDefaultInstance(
      ServerChatMessage.class, DEFAULT_INSTANCE);
  }

  public static ServerChatMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ServerChatMessage> PARSER;

  public static com.google.protobuf.Parser<ServerChatMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
