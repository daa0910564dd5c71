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

/**
 * FriendDelMessage.
 * 好友删除消息.
 */
public final class FriendDelMessage extends
    GeneratedMessageLite<FriendDelMessage, FriendDelMessage.Builder> implements
    FriendDelMessageOrBuilder {
  private FriendDelMessage() {
    uid_ = "";
    fUid_ = "";
    reason_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * .
   *操作人Id.
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public String getUid() {
    return uid_;
  }
  /**
   * .
   *操作人Id.
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public ByteString
      getUidBytes() {
    return ByteString.copyFromUtf8(uid_);
  }
  /**
   * .
   *操作人Id.
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUid(
      String value) {
    value.getClass();

    uid_ = value;
  }
  /**
   * .
   *操作人Id.
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }
  /**
   * .
   *操作人Id.
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    uid_ = value.toStringUtf8();
  }

  public static final int F_UID_FIELD_NUMBER = 2;
  private String fUid_;
  /**
   * .
   *好友Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  public String getFUid() {
    return fUid_;
  }
  /**
   * .
   *好友Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  public ByteString
      getFUidBytes() {
    return ByteString.copyFromUtf8(fUid_);
  }
  /**
   * .
   *好友Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  private void setFUid(
      String value) {
    value.getClass();

    fUid_ = value;
  }
  /**
   * .
   *好友Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  private void clearFUid() {

    fUid_ = getDefaultInstance().getFUid();
  }
  /**
   * .
   *好友Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  private void setFUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    fUid_ = value.toStringUtf8();
  }

  public static final int REASON_FIELD_NUMBER = 3;
  private String reason_;
  /**
   * .
   *原因.
   * </pre>
   *
   * <code>string reason = 3;</code>
   */
  public String getReason() {
    return reason_;
  }
  /**
   * .
   *原因.
   * </pre>
   *
   * <code>string reason = 3;</code>
   */
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * .
   *原因.
   * </pre>
   *
   * <code>string reason = 3;</code>
   */
  private void setReason(
      String value) {
    value.getClass();

    reason_ = value;
  }
  /**
   * .
   *原因.
   * </pre>
   *
   * <code>string reason = 3;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * .
   *原因.
   * </pre>
   *
   * <code>string reason = 3;</code>
   */
  private void setReasonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    reason_ = value.toStringUtf8();
  }

  public static FriendDelMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendDelMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendDelMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendDelMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendDelMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FriendDelMessage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FriendDelMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FriendDelMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * FriendDelMessage.
   * 好友删除消息.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FriendDelMessage, Builder> implements
      FriendDelMessageOrBuilder {
    // Construct using com.owen.im.proto.message.FriendDelMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * .
     *操作人Id.
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUid(
        String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * .
     *操作人Id.
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
      return instance.getUid();
    }
    /**
     * .
     *操作人Id.
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * .
     *操作人Id.
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }
    /**
     * .
     *操作人Id.
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * .
     *好友Id.
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     */
    public Builder setFUid(
        String value) {
      copyOnWrite();
      instance.setFUid(value);
      return this;
    }
    /**
     * .
     *好友Id.
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     */
    public String getFUid() {
      return instance.getFUid();
    }
    /**
     * .
     *好友Id.
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     */
    public ByteString
        getFUidBytes() {
      return instance.getFUidBytes();
    }
    /**
     * .
     *好友Id.
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     */
    public Builder setFUidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFUidBytes(value);
      return this;
    }
    /**
     * .
     *好友Id.
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     */
    public Builder clearFUid() {
      copyOnWrite();
      instance.clearFUid();
      return this;
    }

    /**
     * .
     *原因.
     * </pre>
     *
     * <code>string reason = 3;</code>
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * .
     *原因.
     * </pre>
     *
     * <code>string reason = 3;</code>
     */
    public String getReason() {
      return instance.getReason();
    }
    /**
     * .
     *原因.
     * </pre>
     *
     * <code>string reason = 3;</code>
     */
    public ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * .
     *原因.
     * </pre>
     *
     * <code>string reason = 3;</code>
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }
    /**
     * .
     *原因.
     * </pre>
     *
     * <code>string reason = 3;</code>
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FriendDelMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "fUid_",
            "reason_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FriendDelMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FriendDelMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FriendDelMessage>(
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


  private static final FriendDelMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new FriendDelMessage();
    GeneratedMessageLite.registerDefaultInstance(
      FriendDelMessage.class, DEFAULT_INSTANCE);
  }

  public static FriendDelMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FriendDelMessage> PARSER;

  public static com.google.protobuf.Parser<FriendDelMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
