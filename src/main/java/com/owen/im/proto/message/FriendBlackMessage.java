package com.owen.im.proto.message;

public final class FriendBlackMessage extends com.google.protobuf.GeneratedMessageLite<FriendBlackMessage, FriendBlackMessage.Builder> implements com.owen.im.proto.message.FriendBlackMessageOrBuilder {
  private FriendBlackMessage() {
    fUid_ = "";
    msgId_ = "";
    sMsgId_ = "";
    reason_ = "";
  }
  public static final int F_UID_FIELD_NUMBER = 1;
  private java.lang.String fUid_;
  @java.lang.Override
  public java.lang.String getFUid() {
    return fUid_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fUid_);
  }
  private void setFUid(
      java.lang.String value) {
    value.getClass();
  
    fUid_ = value;
  }
  private void clearFUid() {
    
    fUid_ = getDefaultInstance().getFUid();
  }
  private void setFUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fUid_ = value.toStringUtf8();
  }

  public static final int MSG_ID_FIELD_NUMBER = 2;
  private java.lang.String msgId_;
  @java.lang.Override
  public java.lang.String getMsgId() {
    return msgId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
  }
  private void setMsgId(
      java.lang.String value) {
    value.getClass();
  
    msgId_ = value;
  }
  private void clearMsgId() {
    
    msgId_ = getDefaultInstance().getMsgId();
  }
  private void setMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    msgId_ = value.toStringUtf8();
  }

  public static final int S_MSG_ID_FIELD_NUMBER = 3;
  private java.lang.String sMsgId_;
  @java.lang.Override
  public java.lang.String getSMsgId() {
    return sMsgId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSMsgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
  }
  private void setSMsgId(
      java.lang.String value) {
    value.getClass();
  
    sMsgId_ = value;
  }
  private void clearSMsgId() {
    
    sMsgId_ = getDefaultInstance().getSMsgId();
  }
  private void setSMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();
  }

  public static final int REASON_FIELD_NUMBER = 4;
  private java.lang.String reason_;
  @java.lang.Override
  public java.lang.String getReason() {
    return reason_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reason_);
  }
  private void setReason(
      java.lang.String value) {
    value.getClass();
  
    reason_ = value;
  }
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  private void setReasonBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 5;
  private int type_;
  @java.lang.Override
  public int getType() {
    return type_;
  }
  private void setType(int value) {
    type_ = value;
  }
  private void clearType() {
    
    type_ = 0;
  }

  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.FriendBlackMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.FriendBlackMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.owen.im.proto.message.FriendBlackMessage, Builder> implements
      com.owen.im.proto.message.FriendBlackMessageOrBuilder {
    // Construct using newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string f_uid = 1;</code>
     * @return The fUid.
     */
    @java.lang.Override
    public java.lang.String getFUid() {
      return instance.getFUid();
    }
    /**
     * <code>string f_uid = 1;</code>
     * @return The bytes for fUid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFUidBytes() {
      return instance.getFUidBytes();
    }
    /**
     * <code>string f_uid = 1;</code>
     * @param value The fUid to set.
     * @return This builder for chaining.
     */
    public Builder setFUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setFUid(value);
      return this;
    }
    /**
     * <code>string f_uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFUid() {
      copyOnWrite();
      instance.clearFUid();
      return this;
    }
    /**
     * <code>string f_uid = 1;</code>
     * @param value The bytes for fUid to set.
     * @return This builder for chaining.
     */
    public Builder setFUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFUidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     * @return The msgId.
     */
    @java.lang.Override
    public java.lang.String getMsgId() {
      return instance.getMsgId();
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     * @return The bytes for msgId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgIdBytes() {
      return instance.getMsgIdBytes();
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     * @param value The msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMsgId(value);
      return this;
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsgId() {
      copyOnWrite();
      instance.clearMsgId();
      return this;
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string msg_id = 2;</code>
     * @param value The bytes for msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgIdBytes(value);
      return this;
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The sMsgId.
     */
    @java.lang.Override
    public java.lang.String getSMsgId() {
      return instance.getSMsgId();
    }
    /**
     * <code>string s_msg_id = 3;</code>
     * @return The bytes for sMsgId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSMsgIdBytes() {
      return instance.getSMsgIdBytes();
    }
    /**
     * <code>string s_msg_id = 3;</code>
     * @param value The sMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSMsgId(value);
      return this;
    }
    /**
     * <code>string s_msg_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSMsgId() {
      copyOnWrite();
      instance.clearSMsgId();
      return this;
    }
    /**
     * <code>string s_msg_id = 3;</code>
     * @param value The bytes for sMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMsgIdBytes(value);
      return this;
    }

    /**
     * <code>string reason = 4;</code>
     * @return The reason.
     */
    @java.lang.Override
    public java.lang.String getReason() {
      return instance.getReason();
    }
    /**
     * <code>string reason = 4;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <code>string reason = 4;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <code>string reason = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <code>string reason = 4;</code>
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <code>int32 type = 5;</code>
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
      return instance.getType();
    }
    /**
     * <code>int32 type = 5;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>int32 type = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.FriendBlackMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "fUid_",
            "msgId_",
            "sMsgId_",
            "reason_",
            "type_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.FriendBlackMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.FriendBlackMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.FriendBlackMessage>(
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


  private static final com.owen.im.proto.message.FriendBlackMessage DEFAULT_INSTANCE;
  static {
    FriendBlackMessage defaultInstance = new FriendBlackMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FriendBlackMessage.class, defaultInstance);
  }

  public static com.owen.im.proto.message.FriendBlackMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FriendBlackMessage> PARSER;

  public static com.google.protobuf.Parser<FriendBlackMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
