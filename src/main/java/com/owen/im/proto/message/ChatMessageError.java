package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChatMessageError extends
        GeneratedMessageLite<ChatMessageError, ChatMessageError.Builder> implements
        // @@protoc_insertion_point(message_implements:ChatMessageError)
        ChatMessageErrorOrBuilder {
  private ChatMessageError() {
    msgId_ = "";
    code_ = "";
    message_ = "";
  }
  public static final int MSG_ID_FIELD_NUMBER = 1;
  private String msgId_;
  /**
   * <code>string msg_id = 1;</code>
   * @return The msgId.
   */
  @java.lang.Override
  public String getMsgId() {
    return msgId_;
  }
  /**
   * <code>string msg_id = 1;</code>
   * @return The bytes for msgId.
   */
  @java.lang.Override
  public ByteString
      getMsgIdBytes() {
    return ByteString.copyFromUtf8(msgId_);
  }
  /**
   * <code>string msg_id = 1;</code>
   * @param value The msgId to set.
   */
  private void setMsgId(
      String value) {
    value.getClass();
  msgId_ = value;
  }
  /**
   * <code>string msg_id = 1;</code>
   */
  private void clearMsgId() {

    msgId_ = getDefaultInstance().getMsgId();
  }
  /**
   * <code>string msg_id = 1;</code>
   * @param value The bytes for msgId to set.
   */
  private void setMsgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    msgId_ = value.toStringUtf8();

  }

  public static final int CHAT_TYPE_FIELD_NUMBER = 2;
  private int chatType_;
  /**
   * <code>.ChatType chat_type = 2;</code>
   * @return The enum numeric value on the wire for chatType.
   */
  @java.lang.Override
  public int getChatTypeValue() {
    return chatType_;
  }
  /**
   * <code>.ChatType chat_type = 2;</code>
   * @return The chatType.
   */
  @java.lang.Override
  public ChatType getChatType() {
    ChatType result = ChatType.forNumber(chatType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <code>.ChatType chat_type = 2;</code>
   * @param value The enum numeric value on the wire for chatType to set.
   */
  private void setChatTypeValue(int value) {
      chatType_ = value;
  }
  /**
   * <code>.ChatType chat_type = 2;</code>
   * @param value The chatType to set.
   */
  private void setChatType(ChatType value) {
    chatType_ = value.getNumber();

  }
  /**
   * <code>.ChatType chat_type = 2;</code>
   */
  private void clearChatType() {

    chatType_ = 0;
  }

  public static final int CODE_FIELD_NUMBER = 3;
  private String code_;
  /**
   * <code>string code = 3;</code>
   * @return The code.
   */
  @java.lang.Override
  public String getCode() {
    return code_;
  }
  /**
   * <code>string code = 3;</code>
   * @return The bytes for code.
   */
  @java.lang.Override
  public ByteString
      getCodeBytes() {
    return ByteString.copyFromUtf8(code_);
  }
  /**
   * <code>string code = 3;</code>
   * @param value The code to set.
   */
  private void setCode(
      String value) {
    value.getClass();
  code_ = value;
  }
  /**
   * <code>string code = 3;</code>
   */
  private void clearCode() {

    code_ = getDefaultInstance().getCode();
  }
  /**
   * <code>string code = 3;</code>
   * @param value The bytes for code to set.
   */
  private void setCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();

  }

  public static final int MESSAGE_FIELD_NUMBER = 4;
  private String message_;
  /**
   * <code>string message = 4;</code>
   * @return The message.
   */
  @java.lang.Override
  public String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 4;</code>
   * @return The bytes for message.
   */
  @java.lang.Override
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 4;</code>
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    value.getClass();
  message_ = value;
  }
  /**
   * <code>string message = 4;</code>
   */
  private void clearMessage() {

    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 4;</code>
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();

  }

  public static ChatMessageError parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChatMessageError parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChatMessageError parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChatMessageError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChatMessageError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChatMessageError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChatMessageError parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChatMessageError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ChatMessageError parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChatMessageError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChatMessageError parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChatMessageError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChatMessageError prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChatMessageError, Builder> implements
      // @@protoc_insertion_point(builder_implements:ChatMessageError)
      ChatMessageErrorOrBuilder {
    // Construct using com.owen.im.proto.message.ChatMessageError.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string msg_id = 1;</code>
     * @return The msgId.
     */
    @java.lang.Override
    public String getMsgId() {
      return instance.getMsgId();
    }
    /**
     * <code>string msg_id = 1;</code>
     * @return The bytes for msgId.
     */
    @java.lang.Override
    public ByteString
        getMsgIdBytes() {
      return instance.getMsgIdBytes();
    }
    /**
     * <code>string msg_id = 1;</code>
     * @param value The msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgId(
        String value) {
      copyOnWrite();
      instance.setMsgId(value);
      return this;
    }
    /**
     * <code>string msg_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsgId() {
      copyOnWrite();
      instance.clearMsgId();
      return this;
    }
    /**
     * <code>string msg_id = 1;</code>
     * @param value The bytes for msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgIdBytes(value);
      return this;
    }

    /**
     * <code>.ChatType chat_type = 2;</code>
     * @return The enum numeric value on the wire for chatType.
     */
    @java.lang.Override
    public int getChatTypeValue() {
      return instance.getChatTypeValue();
    }
    /**
     * <code>.ChatType chat_type = 2;</code>
     * @param value The enum numeric value on the wire for chatType to set.
     * @return This builder for chaining.
     */
    public Builder setChatTypeValue(int value) {
      copyOnWrite();
      instance.setChatTypeValue(value);
      return this;
    }
    /**
     * <code>.ChatType chat_type = 2;</code>
     * @return The chatType.
     */
    @java.lang.Override
    public ChatType getChatType() {
      return instance.getChatType();
    }
    /**
     * <code>.ChatType chat_type = 2;</code>
     * @param value The chatType to set.
     * @return This builder for chaining.
     */
    public Builder setChatType(ChatType value) {
      copyOnWrite();
      instance.setChatType(value);
      return this;
    }
    /**
     * <code>.ChatType chat_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearChatType() {
      copyOnWrite();
      instance.clearChatType();
      return this;
    }

    /**
     * <code>string code = 3;</code>
     * @return The code.
     */
    @java.lang.Override
    public String getCode() {
      return instance.getCode();
    }
    /**
     * <code>string code = 3;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public ByteString
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    /**
     * <code>string code = 3;</code>
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(
        String value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>string code = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    /**
     * <code>string code = 3;</code>
     * @param value The bytes for code to set.
     * @return This builder for chaining.
     */
    public Builder setCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }

    /**
     * <code>string message = 4;</code>
     * @return The message.
     */
    @java.lang.Override
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>string message = 4;</code>
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>string message = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>string message = 4;</code>
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ChatMessageError)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatMessageError();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msgId_",
            "chatType_",
            "code_",
            "message_",
          };
          String info =
              "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\f\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChatMessageError> parser = PARSER;
        if (parser == null) {
          synchronized (ChatMessageError.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChatMessageError>(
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


  // @@protoc_insertion_point(class_scope:ChatMessageError)
  private static final ChatMessageError DEFAULT_INSTANCE;
  static {
    ChatMessageError defaultInstance = new ChatMessageError();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChatMessageError.class, defaultInstance);
  }

  public static ChatMessageError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChatMessageError> PARSER;

  public static com.google.protobuf.Parser<ChatMessageError> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
