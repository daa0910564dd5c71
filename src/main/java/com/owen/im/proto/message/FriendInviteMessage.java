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
 * FriendInviteMessage.
 * 好友请求消息.
 */
public final class FriendInviteMessage extends
    GeneratedMessageLite<FriendInviteMessage, FriendInviteMessage.Builder> implements
    FriendInviteMessageOrBuilder {
  private FriendInviteMessage() {
    uid_ = "";
    fUid_ = "";
    fNick_ = "";
    fHeader_ = "";
    reason_ = "";
    hashKey_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private String uid_;
  /**
   * .
   *邀请人Id.
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public String getUid() {
    return uid_;
  }
  /**
   * .
   *邀请人Id.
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
   *邀请人Id.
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
   *邀请人Id.
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }
  /**
   * .
   *邀请人Id.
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
   *被邀请人Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  public String getFUid() {
    return fUid_;
  }
  /**
   * .
   *被邀请人Id.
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
   *被邀请人Id.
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
   *被邀请人Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  private void clearFUid() {

    fUid_ = getDefaultInstance().getFUid();
  }
  /**
   * .
   *被邀请人Id.
   * </pre>
   *
   * <code>string f_uid = 2;</code>
   */
  private void setFUidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    fUid_ = value.toStringUtf8();
  }

  public static final int F_NICK_FIELD_NUMBER = 3;
  private String fNick_;
  /**
   * .
   *被邀请人昵称.
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   */
  public String getFNick() {
    return fNick_;
  }
  /**
   * .
   *被邀请人昵称.
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   */
  public ByteString
      getFNickBytes() {
    return ByteString.copyFromUtf8(fNick_);
  }
  /**
   * .
   *被邀请人昵称.
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   */
  private void setFNick(
      String value) {
    value.getClass();

    fNick_ = value;
  }
  /**
   * .
   *被邀请人昵称.
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   */
  private void clearFNick() {

    fNick_ = getDefaultInstance().getFNick();
  }
  /**
   * .
   *被邀请人昵称.
   * </pre>
   *
   * <code>string f_nick = 3;</code>
   */
  private void setFNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    fNick_ = value.toStringUtf8();
  }

  public static final int F_HEADER_FIELD_NUMBER = 4;
  private String fHeader_;
  /**
   * .
   *被邀请人头像.
   * </pre>
   *
   * <code>string f_header = 4;</code>
   */
  public String getFHeader() {
    return fHeader_;
  }
  /**
   * .
   *被邀请人头像.
   * </pre>
   *
   * <code>string f_header = 4;</code>
   */
  public ByteString
      getFHeaderBytes() {
    return ByteString.copyFromUtf8(fHeader_);
  }
  /**
   * .
   *被邀请人头像.
   * </pre>
   *
   * <code>string f_header = 4;</code>
   */
  private void setFHeader(
      String value) {
    value.getClass();

    fHeader_ = value;
  }
  /**
   * .
   *被邀请人头像.
   * </pre>
   *
   * <code>string f_header = 4;</code>
   */
  private void clearFHeader() {

    fHeader_ = getDefaultInstance().getFHeader();
  }
  /**
   * .
   *被邀请人头像.
   * </pre>
   *
   * <code>string f_header = 4;</code>
   */
  private void setFHeaderBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    fHeader_ = value.toStringUtf8();
  }

  public static final int REASON_FIELD_NUMBER = 5;
  private String reason_;
  /**
   * .
   *备注
   * </pre>
   *
   * <code>string reason = 5;</code>
   */
  public String getReason() {
    return reason_;
  }
  /**
   * .
   *备注
   * </pre>
   *
   * <code>string reason = 5;</code>
   */
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * .
   *备注
   * </pre>
   *
   * <code>string reason = 5;</code>
   */
  private void setReason(
      String value) {
    value.getClass();

    reason_ = value;
  }
  /**
   * .
   *备注
   * </pre>
   *
   * <code>string reason = 5;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * .
   *备注
   * </pre>
   *
   * <code>string reason = 5;</code>
   */
  private void setReasonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    reason_ = value.toStringUtf8();
  }

  public static final int HASH_KEY_FIELD_NUMBER = 6;
  private String hashKey_;
  /**
   * .
   *hashKey.
   * </pre>
   *
   * <code>string hashKey = 6;</code>
   */
  public String getHashKey() {
    return hashKey_;
  }
  /**
   * .
   *hashKey.
   * </pre>
   *
   * <code>string hashKey = 6;</code>
   */
  public ByteString
      getHashKeyBytes() {
    return ByteString.copyFromUtf8(hashKey_);
  }
  /**
   * .
   *hashKey.
   * </pre>
   *
   * <code>string hashKey = 6;</code>
   */
  private void setHashKey(
      String value) {
    value.getClass();

    hashKey_ = value;
  }
  /**
   * .
   *hashKey.
   * </pre>
   *
   * <code>string hashKey = 6;</code>
   */
  private void clearHashKey() {

    hashKey_ = getDefaultInstance().getHashKey();
  }
  /**
   * .
   *hashKey.
   * </pre>
   *
   * <code>string hashKey = 6;</code>
   */
  private void setHashKeyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    hashKey_ = value.toStringUtf8();
  }

  public static FriendInviteMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendInviteMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendInviteMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FriendInviteMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendInviteMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendInviteMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendInviteMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendInviteMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendInviteMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendInviteMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FriendInviteMessage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FriendInviteMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FriendInviteMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * FriendInviteMessage.
   * 好友请求消息.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FriendInviteMessage, Builder> implements
      FriendInviteMessageOrBuilder {
    // Construct using com.owen.im.proto.message.FriendInviteMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * .
     *邀请人Id.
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
     *邀请人Id.
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
      return instance.getUid();
    }
    /**
     * .
     *邀请人Id.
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
     *邀请人Id.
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
     *邀请人Id.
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
     *被邀请人Id.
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
     *被邀请人Id.
     * </pre>
     *
     * <code>string f_uid = 2;</code>
     */
    public String getFUid() {
      return instance.getFUid();
    }
    /**
     * .
     *被邀请人Id.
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
     *被邀请人Id.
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
     *被邀请人Id.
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
     *被邀请人昵称.
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     */
    public Builder setFNick(
        String value) {
      copyOnWrite();
      instance.setFNick(value);
      return this;
    }
    /**
     * .
     *被邀请人昵称.
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     */
    public String getFNick() {
      return instance.getFNick();
    }
    /**
     * .
     *被邀请人昵称.
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     */
    public ByteString
        getFNickBytes() {
      return instance.getFNickBytes();
    }
    /**
     * .
     *被邀请人昵称.
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     */
    public Builder setFNickBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFNickBytes(value);
      return this;
    }
    /**
     * .
     *被邀请人昵称.
     * </pre>
     *
     * <code>string f_nick = 3;</code>
     */
    public Builder clearFNick() {
      copyOnWrite();
      instance.clearFNick();
      return this;
    }

    /**
     * .
     *被邀请人头像.
     * </pre>
     *
     * <code>string f_header = 4;</code>
     */
    public Builder setFHeader(
        String value) {
      copyOnWrite();
      instance.setFHeader(value);
      return this;
    }
    /**
     * .
     *被邀请人头像.
     * </pre>
     *
     * <code>string f_header = 4;</code>
     */
    public String getFHeader() {
      return instance.getFHeader();
    }
    /**
     * .
     *被邀请人头像.
     * </pre>
     *
     * <code>string f_header = 4;</code>
     */
    public ByteString
        getFHeaderBytes() {
      return instance.getFHeaderBytes();
    }
    /**
     * .
     *被邀请人头像.
     * </pre>
     *
     * <code>string f_header = 4;</code>
     */
    public Builder setFHeaderBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFHeaderBytes(value);
      return this;
    }
    /**
     * .
     *被邀请人头像.
     * </pre>
     *
     * <code>string f_header = 4;</code>
     */
    public Builder clearFHeader() {
      copyOnWrite();
      instance.clearFHeader();
      return this;
    }

    /**
     * .
     *备注
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * .
     *备注
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    public String getReason() {
      return instance.getReason();
    }
    /**
     * .
     *备注
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    public ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * .
     *备注
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }
    /**
     * .
     *备注
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }

    /**
     * .
     *hashKey.
     * </pre>
     *
     * <code>string hashKey = 6;</code>
     */
    public Builder setHashKey(
        String value) {
      copyOnWrite();
      instance.setHashKey(value);
      return this;
    }
    /**
     * .
     *hashKey.
     * </pre>
     *
     * <code>string hashKey = 6;</code>
     */
    public String getHashKey() {
      return instance.getHashKey();
    }
    /**
     * .
     *hashKey.
     * </pre>
     *
     * <code>string hashKey = 6;</code>
     */
    public ByteString
        getHashKeyBytes() {
      return instance.getHashKeyBytes();
    }
    /**
     * .
     *hashKey.
     * </pre>
     *
     * <code>string hashKey = 6;</code>
     */
    public Builder setHashKeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHashKeyBytes(value);
      return this;
    }
    /**
     * .
     *hashKey.
     * </pre>
     *
     * <code>string hashKey = 6;</code>
     */
    public Builder clearHashKey() {
      copyOnWrite();
      instance.clearHashKey();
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
        return new FriendInviteMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "fUid_",
            "fNick_",
            "fHeader_",
            "reason_",
            "hashKey_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FriendInviteMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FriendInviteMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FriendInviteMessage>(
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


  private static final FriendInviteMessage DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new FriendInviteMessage();
    GeneratedMessageLite.registerDefaultInstance(
      FriendInviteMessage.class, DEFAULT_INSTANCE);
  }

  public static FriendInviteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FriendInviteMessage> PARSER;

  public static com.google.protobuf.Parser<FriendInviteMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
