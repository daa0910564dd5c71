package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.owen.im.proto.message.IMChatMessageList}
 */
public  final class IMChatMessageList extends
        GeneratedMessageLite<IMChatMessageList, IMChatMessageList.Builder> implements
        IMChatMessageListOrBuilder {
    private IMChatMessageList() {
        iMChatMessage_ = emptyProtobufList();
        toMessage_ = emptyProtobufList();
        source_ = "";
    }

    public static final int IMCHATMESSAGE_FIELD_NUMBER = 1;
  private Internal.ProtobufList<com.owen.im.proto.message.IMChatMessage> iMChatMessage_;
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  @java.lang.Override
  public List<com.owen.im.proto.message.IMChatMessage> getIMChatMessageList() {
    return iMChatMessage_;
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  public List<? extends com.owen.im.proto.message.IMChatMessageOrBuilder> 
      getIMChatMessageOrBuilderList() {
    return iMChatMessage_;
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  @java.lang.Override
  public int getIMChatMessageCount() {
    return iMChatMessage_.size();
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.IMChatMessage getIMChatMessage(int index) {
    return iMChatMessage_.get(index);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  public com.owen.im.proto.message.IMChatMessageOrBuilder getIMChatMessageOrBuilder(
      int index) {
    return iMChatMessage_.get(index);
  }
  private void ensureIMChatMessageIsMutable() {
    Internal.ProtobufList<com.owen.im.proto.message.IMChatMessage> tmp = iMChatMessage_;
    if (!tmp.isModifiable()) {
      iMChatMessage_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  private void setIMChatMessage(
      int index, com.owen.im.proto.message.IMChatMessage value) {
    value.getClass();
  ensureIMChatMessageIsMutable();
    iMChatMessage_.set(index, value);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  private void addIMChatMessage(com.owen.im.proto.message.IMChatMessage value) {
    value.getClass();
  ensureIMChatMessageIsMutable();
    iMChatMessage_.add(value);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  private void addIMChatMessage(
      int index, com.owen.im.proto.message.IMChatMessage value) {
    value.getClass();
  ensureIMChatMessageIsMutable();
    iMChatMessage_.add(index, value);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  private void addAllIMChatMessage(
      Iterable<? extends com.owen.im.proto.message.IMChatMessage> values) {
    ensureIMChatMessageIsMutable();
    AbstractMessageLite.addAll(
        values, iMChatMessage_);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  private void clearIMChatMessage() {
    iMChatMessage_ = emptyProtobufList();
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
   */
  private void removeIMChatMessage(int index) {
    ensureIMChatMessageIsMutable();
    iMChatMessage_.remove(index);
  }

  public static final int TO_MESSAGE_FIELD_NUMBER = 2;
  private Internal.ProtobufList<com.owen.im.proto.message.ToMessage> toMessage_;
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  @java.lang.Override
  public List<com.owen.im.proto.message.ToMessage> getToMessageList() {
    return toMessage_;
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  public List<? extends com.owen.im.proto.message.ToMessageOrBuilder> 
      getToMessageOrBuilderList() {
    return toMessage_;
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  @java.lang.Override
  public int getToMessageCount() {
    return toMessage_.size();
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.ToMessage getToMessage(int index) {
    return toMessage_.get(index);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  public com.owen.im.proto.message.ToMessageOrBuilder getToMessageOrBuilder(
      int index) {
    return toMessage_.get(index);
  }
  private void ensureToMessageIsMutable() {
    Internal.ProtobufList<com.owen.im.proto.message.ToMessage> tmp = toMessage_;
    if (!tmp.isModifiable()) {
      toMessage_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  private void setToMessage(
      int index, com.owen.im.proto.message.ToMessage value) {
    value.getClass();
  ensureToMessageIsMutable();
    toMessage_.set(index, value);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  private void addToMessage(com.owen.im.proto.message.ToMessage value) {
    value.getClass();
  ensureToMessageIsMutable();
    toMessage_.add(value);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  private void addToMessage(
      int index, com.owen.im.proto.message.ToMessage value) {
    value.getClass();
  ensureToMessageIsMutable();
    toMessage_.add(index, value);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  private void addAllToMessage(
      Iterable<? extends com.owen.im.proto.message.ToMessage> values) {
    ensureToMessageIsMutable();
    AbstractMessageLite.addAll(
        values, toMessage_);
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  private void clearToMessage() {
    toMessage_ = emptyProtobufList();
  }
  /**
   * <pre>
   *聊天信息
   * </pre>
   *
   * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
   */
  private void removeToMessage(int index) {
    ensureToMessageIsMutable();
    toMessage_.remove(index);
  }

  public static final int SOURCE_FIELD_NUMBER = 3;
  private String source_;
  /**
   * <pre>
   *聊天信息的来源
   * </pre>
   *
   * <code>string source = 3;</code>
   */
  @java.lang.Override
  public String getSource() {
    return source_;
  }
  /**
   * <pre>
   *聊天信息的来源
   * </pre>
   *
   * <code>string source = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getSourceBytes() {
    return ByteString.copyFromUtf8(source_);
  }
  /**
   * <pre>
   *聊天信息的来源
   * </pre>
   *
   * <code>string source = 3;</code>
   */
  private void setSource(
      String value) {
    value.getClass();
  
    source_ = value;
  }
  /**
   * <pre>
   *聊天信息的来源
   * </pre>
   *
   * <code>string source = 3;</code>
   */
  private void clearSource() {
    
    source_ = getDefaultInstance().getSource();
  }
  /**
   * <pre>
   *聊天信息的来源
   * </pre>
   *
   * <code>string source = 3;</code>
   */
  private void setSourceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();
    
  }

  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.IMChatMessageList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.IMChatMessageList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.IMChatMessageList}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.owen.im.proto.message.IMChatMessageList, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.IMChatMessageList)
      com.owen.im.proto.message.IMChatMessageListOrBuilder {
    // Construct using com.owen.im.proto.message.IMChatMessageList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    @java.lang.Override
    public List<com.owen.im.proto.message.IMChatMessage> getIMChatMessageList() {
      return java.util.Collections.unmodifiableList(
          instance.getIMChatMessageList());
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    @java.lang.Override
    public int getIMChatMessageCount() {
      return instance.getIMChatMessageCount();
    }/**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.IMChatMessage getIMChatMessage(int index) {
      return instance.getIMChatMessage(index);
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder setIMChatMessage(
        int index, com.owen.im.proto.message.IMChatMessage value) {
      copyOnWrite();
      instance.setIMChatMessage(index, value);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder setIMChatMessage(
        int index, com.owen.im.proto.message.IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setIMChatMessage(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(com.owen.im.proto.message.IMChatMessage value) {
      copyOnWrite();
      instance.addIMChatMessage(value);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(
        int index, com.owen.im.proto.message.IMChatMessage value) {
      copyOnWrite();
      instance.addIMChatMessage(index, value);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(
        com.owen.im.proto.message.IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addIMChatMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(
        int index, com.owen.im.proto.message.IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addIMChatMessage(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder addAllIMChatMessage(
        Iterable<? extends com.owen.im.proto.message.IMChatMessage> values) {
      copyOnWrite();
      instance.addAllIMChatMessage(values);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder clearIMChatMessage() {
      copyOnWrite();
      instance.clearIMChatMessage();
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.IMChatMessage iMChatMessage = 1;</code>
     */
    public Builder removeIMChatMessage(int index) {
      copyOnWrite();
      instance.removeIMChatMessage(index);
      return this;
    }


    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    @java.lang.Override
    public List<com.owen.im.proto.message.ToMessage> getToMessageList() {
      return java.util.Collections.unmodifiableList(
          instance.getToMessageList());
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    @java.lang.Override
    public int getToMessageCount() {
      return instance.getToMessageCount();
    }/**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.ToMessage getToMessage(int index) {
      return instance.getToMessage(index);
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder setToMessage(
        int index, com.owen.im.proto.message.ToMessage value) {
      copyOnWrite();
      instance.setToMessage(index, value);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder setToMessage(
        int index, com.owen.im.proto.message.ToMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setToMessage(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(com.owen.im.proto.message.ToMessage value) {
      copyOnWrite();
      instance.addToMessage(value);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(
        int index, com.owen.im.proto.message.ToMessage value) {
      copyOnWrite();
      instance.addToMessage(index, value);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(
        com.owen.im.proto.message.ToMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addToMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(
        int index, com.owen.im.proto.message.ToMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addToMessage(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder addAllToMessage(
        Iterable<? extends com.owen.im.proto.message.ToMessage> values) {
      copyOnWrite();
      instance.addAllToMessage(values);
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder clearToMessage() {
      copyOnWrite();
      instance.clearToMessage();
      return this;
    }
    /**
     * <pre>
     *聊天信息
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.ToMessage toMessage = 2;</code>
     */
    public Builder removeToMessage(int index) {
      copyOnWrite();
      instance.removeToMessage(index);
      return this;
    }


    /**
     * <pre>
     *聊天信息的来源
     * </pre>
     *
     * <code>string source = 3;</code>
     */
    @java.lang.Override
    public String getSource() {
      return instance.getSource();
    }
    /**
     * <pre>
     *聊天信息的来源
     * </pre>
     *
     * <code>string source = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <pre>
     *聊天信息的来源
     * </pre>
     *
     * <code>string source = 3;</code>
     */
    public Builder setSource(
        String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <pre>
     *聊天信息的来源
     * </pre>
     *
     * <code>string source = 3;</code>
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    /**
     * <pre>
     *聊天信息的来源
     * </pre>
     *
     * <code>string source = 3;</code>
     */
    public Builder setSourceBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.IMChatMessageList)
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.IMChatMessageList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "iMChatMessage_",
            com.owen.im.proto.message.IMChatMessage.class,
            "toMessage_",
            com.owen.im.proto.message.ToMessage.class,
            "source_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002" +
              "\u001b\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.IMChatMessageList> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.IMChatMessageList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.IMChatMessageList>(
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


  // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.IMChatMessageList)
  private static final com.owen.im.proto.message.IMChatMessageList DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new IMChatMessageList();
    GeneratedMessageLite.registerDefaultInstance(
      IMChatMessageList.class, DEFAULT_INSTANCE);
  }

  public static com.owen.im.proto.message.IMChatMessageList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IMChatMessageList> PARSER;

  public static com.google.protobuf.Parser<IMChatMessageList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
