package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code JoinConfirmGroupMessage}
 */
public  final class JoinConfirmGroupMessage extends
        GeneratedMessageLite<JoinConfirmGroupMessage, JoinConfirmGroupMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:JoinConfirmGroupMessage)
        JoinConfirmGroupMessageOrBuilder {
    private JoinConfirmGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gName_ = "";
        reason_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;
    /**
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
        return uid_;
    }
    /**
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    @Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();
        uid_ = value;
    }
    /**
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 1;</code>
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;
    /**
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    @Override
    public String getNick() {
        return nick_;
    }
    /**
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    @Override
    public com.google.protobuf.ByteString
    getNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>string nick = 2;</code>
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();
        nick_ = value;
    }
    /**
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;
    /**
     * <code>string gid = 3;</code>
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }
    /**
     * <code>string gid = 3;</code>
     * @return The bytes for gid.
     */
    @Override
    public com.google.protobuf.ByteString
    getGidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }
    /**
     * <code>string gid = 3;</code>
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();
        gid_ = value;
    }
    /**
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <code>string gid = 3;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int G_NAME_FIELD_NUMBER = 4;
    private String gName_;
    /**
     * <code>string g_name = 4;</code>
     * @return The gName.
     */
    @Override
    public String getGName() {
        return gName_;
    }
    /**
     * <code>string g_name = 4;</code>
     * @return The bytes for gName.
     */
    @Override
    public com.google.protobuf.ByteString
    getGNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gName_);
    }
    /**
     * <code>string g_name = 4;</code>
     * @param value The gName to set.
     */
    private void setGName(
            String value) {
        value.getClass();
        gName_ = value;
    }
    /**
     * <code>string g_name = 4;</code>
     */
    private void clearGName() {

        gName_ = getDefaultInstance().getGName();
    }
    /**
     * <code>string g_name = 4;</code>
     * @param value The bytes for gName to set.
     */
    private void setGNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gName_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;
    /**
     * <code>int32 status = 5;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 5;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>int32 status = 5;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 6;
    private String reason_;
    /**
     * <code>string reason = 6;</code>
     * @return The reason.
     */
    @Override
    public String getReason() {
        return reason_;
    }
    /**
     * <code>string reason = 6;</code>
     * @return The bytes for reason.
     */
    @Override
    public com.google.protobuf.ByteString
    getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }
    /**
     * <code>string reason = 6;</code>
     * @param value The reason to set.
     */
    private void setReason(
            String value) {
        value.getClass();
        reason_ = value;
    }
    /**
     * <code>string reason = 6;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <code>string reason = 6;</code>
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static JoinConfirmGroupMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static JoinConfirmGroupMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JoinConfirmGroupMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static JoinConfirmGroupMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JoinConfirmGroupMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static JoinConfirmGroupMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static JoinConfirmGroupMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static JoinConfirmGroupMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JoinConfirmGroupMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static JoinConfirmGroupMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static JoinConfirmGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static JoinConfirmGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(JoinConfirmGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code JoinConfirmGroupMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    JoinConfirmGroupMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:JoinConfirmGroupMessage)
            JoinConfirmGroupMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uid = 1;</code>
         * @return The uid.
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <code>string uid = 1;</code>
         * @return The bytes for uid.
         */
        @Override
        public com.google.protobuf.ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <code>string uid = 1;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>string uid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <code>string uid = 1;</code>
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <code>string nick = 2;</code>
         * @return The bytes for nick.
         */
        @Override
        public com.google.protobuf.ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <code>string nick = 2;</code>
         * @param value The nick to set.
         * @return This builder for chaining.
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <code>string nick = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <code>string nick = 2;</code>
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <code>string gid = 3;</code>
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }
        /**
         * <code>string gid = 3;</code>
         * @return The bytes for gid.
         */
        @Override
        public com.google.protobuf.ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }
        /**
         * <code>string gid = 3;</code>
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }
        /**
         * <code>string gid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <code>string gid = 3;</code>
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <code>string g_name = 4;</code>
         * @return The gName.
         */
        @Override
        public String getGName() {
            return instance.getGName();
        }
        /**
         * <code>string g_name = 4;</code>
         * @return The bytes for gName.
         */
        @Override
        public com.google.protobuf.ByteString
        getGNameBytes() {
            return instance.getGNameBytes();
        }
        /**
         * <code>string g_name = 4;</code>
         * @param value The gName to set.
         * @return This builder for chaining.
         */
        public Builder setGName(
                String value) {
            copyOnWrite();
            instance.setGName(value);
            return this;
        }
        /**
         * <code>string g_name = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearGName() {
            copyOnWrite();
            instance.clearGName();
            return this;
        }
        /**
         * <code>string g_name = 4;</code>
         * @param value The bytes for gName to set.
         * @return This builder for chaining.
         */
        public Builder setGNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGNameBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 5;</code>
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>int32 status = 5;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>string reason = 6;</code>
         * @return The reason.
         */
        @Override
        public String getReason() {
            return instance.getReason();
        }
        /**
         * <code>string reason = 6;</code>
         * @return The bytes for reason.
         */
        @Override
        public com.google.protobuf.ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }
        /**
         * <code>string reason = 6;</code>
         * @param value The reason to set.
         * @return This builder for chaining.
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <code>string reason = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <code>string reason = 6;</code>
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:JoinConfirmGroupMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new JoinConfirmGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "gid_",
                        "gName_",
                        "status_",
                        "reason_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<JoinConfirmGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (JoinConfirmGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<JoinConfirmGroupMessage>(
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


    // @@protoc_insertion_point(class_scope:JoinConfirmGroupMessage)
    private static final JoinConfirmGroupMessage DEFAULT_INSTANCE;
    static {
        JoinConfirmGroupMessage defaultInstance = new JoinConfirmGroupMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                JoinConfirmGroupMessage.class, defaultInstance);
    }

    public static JoinConfirmGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JoinConfirmGroupMessage> PARSER;

    public static com.google.protobuf.Parser<JoinConfirmGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
