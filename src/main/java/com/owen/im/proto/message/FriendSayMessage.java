package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * 好友之间的私聊消息
 */
public final class FriendSayMessage extends
        GeneratedMessageLite<FriendSayMessage, FriendSayMessage.Builder> implements
        FriendSayMessageOrBuilder {
    private FriendSayMessage() {
        uId_ = "";
        uIcon_ = "";
        uNick_ = "";
        fId_ = "";
        fIcon_ = "";
        fNick_ = "";
        content_ = "";
    }

    public static final int U_ID_FIELD_NUMBER = 1;
    private String uId_;

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string uId = 1;</code>
     */
    public java.lang.String getUId() {
        return uId_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string uId = 1;</code>
     */
    public com.google.protobuf.ByteString getUIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uId_);
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string uId = 1;</code>
     */
    private void setUId(
            java.lang.String value) {
        value.getClass();

        uId_ = value;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string uId = 1;</code>
     */
    private void clearUId() {

        uId_ = getDefaultInstance().getUId();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string uId = 1;</code>
     */
    private void setUIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uId_ = value.toStringUtf8();

    }

    public static final int U_ICON_FIELD_NUMBER = 2;
    private String uIcon_;

    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string uIcon = 2;</code>
     */
    public java.lang.String getUIcon() {
        return uIcon_;
    }

    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string uIcon = 2;</code>
     */
    public com.google.protobuf.ByteString getUIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uIcon_);
    }

    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string uIcon = 2;</code>
     */
    private void setUIcon(
            java.lang.String value) {
        value.getClass();

        uIcon_ = value;
    }

    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string uIcon = 2;</code>
     */
    private void clearUIcon() {

        uIcon_ = getDefaultInstance().getUIcon();
    }

    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>string uIcon = 2;</code>
     */
    private void setUIconBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uIcon_ = value.toStringUtf8();

    }

    public static final int U_NICK_FIELD_NUMBER = 3;
    private String uNick_;

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string uNick = 3;</code>
     */
    public java.lang.String getUNick() {
        return uNick_;
    }

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string uNick = 3;</code>
     */
    public com.google.protobuf.ByteString getUNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uNick_);
    }

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string uNick = 3;</code>
     */
    private void setUNick(
            java.lang.String value) {
        value.getClass();

        uNick_ = value;
    }

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string uNick = 3;</code>
     */
    private void clearUNick() {

        uNick_ = getDefaultInstance().getUNick();
    }

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>string uNick = 3;</code>
     */
    private void setUNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uNick_ = value.toStringUtf8();

    }

    public static final int F_ID_FIELD_NUMBER = 4;
    private String fId_;

    /**
     * <pre>
     * 好友Id
     * </pre>
     *
     * <code>string fId = 4;</code>
     */
    public java.lang.String getFId() {
        return fId_;
    }

    /**
     * <pre>
     * 好友Id
     * </pre>
     *
     * <code>string fId = 4;</code>
     */
    public com.google.protobuf.ByteString getFIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fId_);
    }

    /**
     * <pre>
     * 好友Id
     * </pre>
     *
     * <code>string fId = 4;</code>
     */
    private void setFId(
            java.lang.String value) {
        value.getClass();

        fId_ = value;
    }

    /**
     * <pre>
     * 好友Id
     * </pre>
     *
     * <code>string fId = 4;</code>
     */
    private void clearFId() {

        fId_ = getDefaultInstance().getFId();
    }

    /**
     * <pre>
     * 好友Id
     * </pre>
     *
     * <code>string fId = 4;</code>
     */
    private void setFIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fId_ = value.toStringUtf8();

    }

    public static final int F_ICON_FIELD_NUMBER = 5;
    private String fIcon_;

    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string fIcon = 5;</code>
     */
    public java.lang.String getFIcon() {
        return fIcon_;
    }

    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string fIcon = 5;</code>
     */
    public com.google.protobuf.ByteString getFIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fIcon_);
    }

    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string fIcon = 5;</code>
     */
    private void setFIcon(
            java.lang.String value) {
        value.getClass();

        fIcon_ = value;
    }

    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string fIcon = 5;</code>
     */
    private void clearFIcon() {

        fIcon_ = getDefaultInstance().getFIcon();
    }

    /**
     * <pre>
     * 好友头像
     * </pre>
     *
     * <code>string fIcon = 5;</code>
     */
    private void setFIconBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fIcon_ = value.toStringUtf8();

    }

    public static final int F_NICK_FIELD_NUMBER = 6;
    private String fNick_;

    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string fNick = 6;</code>
     */
    public java.lang.String getFNick() {
        return fNick_;
    }

    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string fNick = 6;</code>
     */
    public com.google.protobuf.ByteString getFNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fNick_);
    }

    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string fNick = 6;</code>
     */
    private void setFNick(
            java.lang.String value) {
        value.getClass();

        fNick_ = value;
    }

    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string fNick = 6;</code>
     */
    private void clearFNick() {

        fNick_ = getDefaultInstance().getFNick();
    }

    /**
     * <pre>
     * 好友昵称
     * </pre>
     *
     * <code>string fNick = 6;</code>
     */
    private void setFNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fNick_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 7;
    private String content_;

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    public java.lang.String getContent() {
        return content_;
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    public com.google.protobuf.ByteString getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    private void setContent(
            java.lang.String value) {
        value.getClass();

        content_ = value;
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 7;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     */
    public int getStatus() {
        return status_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 status = 8;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static FriendSayMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FriendSayMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FriendSayMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static FriendSayMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FriendSayMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendSayMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendSayMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FriendSayMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendSayMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 好友之间的私聊消息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FriendSayMessage, Builder> implements
            FriendSayMessageOrBuilder {
        // Construct using com.owen.im.proto.message.FriendSayMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string uId = 1;</code>
         */
        @Override
        public java.lang.String getUId() {
            return instance.getUId();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string uId = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString getUIdBytes() {
            return instance.getUIdBytes();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string uId = 1;</code>
         */
        public Builder setUId(
                java.lang.String value) {
            copyOnWrite();
            instance.setUId(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string uId = 1;</code>
         */
        public Builder clearUId() {
            copyOnWrite();
            instance.clearUId();
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string uId = 1;</code>
         */
        public Builder setUIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string uIcon = 2;</code>
         */
        @Override
        public java.lang.String getUIcon() {
            return instance.getUIcon();
        }

        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string uIcon = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString getUIconBytes() {
            return instance.getUIconBytes();
        }

        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string uIcon = 2;</code>
         */
        public Builder setUIcon(
                java.lang.String value) {
            copyOnWrite();
            instance.setUIcon(value);
            return this;
        }

        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string uIcon = 2;</code>
         */
        public Builder clearUIcon() {
            copyOnWrite();
            instance.clearUIcon();
            return this;
        }

        /**
         * <pre>
         * 用户头像
         * </pre>
         *
         * <code>string uIcon = 2;</code>
         */
        public Builder setUIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUIconBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string uNick = 3;</code>
         */
        @Override
        public java.lang.String getUNick() {
            return instance.getUNick();
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string uNick = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString getUNickBytes() {
            return instance.getUNickBytes();
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string uNick = 3;</code>
         */
        public Builder setUNick(
                java.lang.String value) {
            copyOnWrite();
            instance.setUNick(value);
            return this;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string uNick = 3;</code>
         */
        public Builder clearUNick() {
            copyOnWrite();
            instance.clearUNick();
            return this;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         *
         * <code>string uNick = 3;</code>
         */
        public Builder setUNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 好友Id
         * </pre>
         *
         * <code>string fId = 4;</code>
         */
        @Override
        public java.lang.String getFId() {
            return instance.getFId();
        }

        /**
         * <pre>
         * 好友Id
         * </pre>
         *
         * <code>string fId = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString getFIdBytes() {
            return instance.getFIdBytes();
        }

        /**
         * <pre>
         * 好友Id
         * </pre>
         *
         * <code>string fId = 4;</code>
         */
        public Builder setFId(
                java.lang.String value) {
            copyOnWrite();
            instance.setFId(value);
            return this;
        }

        /**
         * <pre>
         * 好友Id
         * </pre>
         *
         * <code>string fId = 4;</code>
         */
        public Builder clearFId() {
            copyOnWrite();
            instance.clearFId();
            return this;
        }

        /**
         * <pre>
         * 好友Id
         * </pre>
         *
         * <code>string fId = 4;</code>
         */
        public Builder setFIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string fIcon = 5;</code>
         */
        @Override
        public java.lang.String getFIcon() {
            return instance.getFIcon();
        }

        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string fIcon = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString getFIconBytes() {
            return instance.getFIconBytes();
        }

        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string fIcon = 5;</code>
         */
        public Builder setFIcon(
                java.lang.String value) {
            copyOnWrite();
            instance.setFIcon(value);
            return this;
        }

        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string fIcon = 5;</code>
         */
        public Builder clearFIcon() {
            copyOnWrite();
            instance.clearFIcon();
            return this;
        }

        /**
         * <pre>
         * 好友头像
         * </pre>
         *
         * <code>string fIcon = 5;</code>
         */
        public Builder setFIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFIconBytes(value);
            return this;
        }

        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string fNick = 6;</code>
         */
        @Override
        public java.lang.String getFNick() {
            return instance.getFNick();
        }

        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string fNick = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString getFNickBytes() {
            return instance.getFNickBytes();
        }

        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string fNick = 6;</code>
         */
        public Builder setFNick(
                java.lang.String value) {
            copyOnWrite();
            instance.setFNick(value);
            return this;
        }

        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string fNick = 6;</code>
         */
        public Builder clearFNick() {
            copyOnWrite();
            instance.clearFNick();
            return this;
        }

        /**
         * <pre>
         * 好友昵称
         * </pre>
         *
         * <code>string fNick = 6;</code>
         */
        public Builder setFNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        @Override
        public java.lang.String getContent() {
            return instance.getContent();
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public Builder setContent(
                java.lang.String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 status = 8;</code>
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 status = 8;</code>
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 status = 8;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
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
                return new FriendSayMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // field names are looked up by reflection, in field number order
                java.lang.Object[] objects = new java.lang.Object[] {
                        "uId_",
                        "uIcon_",
                        "uNick_",
                        "fId_",
                        "fIcon_",
                        "fNick_",
                        "content_",
                        "status_",
                };
                java.lang.String info =
                        "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (FriendSayMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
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


    private static final FriendSayMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FriendSayMessage();
        GeneratedMessageLite.registerDefaultInstance(FriendSayMessage.class, DEFAULT_INSTANCE);
    }

    public static FriendSayMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FriendSayMessage> PARSER;

    public static Parser<FriendSayMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
