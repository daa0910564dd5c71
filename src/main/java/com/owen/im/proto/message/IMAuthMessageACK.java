package com.owen.im.proto.message;

import java.io.IOException;
import java.io.InputStream;

public final class IMAuthMessageACK extends
        com.google.protobuf.GeneratedMessageLite<
                IMAuthMessageACK, IMAuthMessageACK.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.IMAuthMessageACK)
        IMAuthMessageACKOrBuilder {
    private IMAuthMessageACK() {
        msgId_ = "";
        userId_ = "";
        message_ = "";
        ackMsgId_ = "";
        sessionId_ = "";
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;

    /**
     * <code>string msg_id = 1;</code>
     *
     * @return The msgId.
     */
    @Override
    public String getMsgId() {
        return msgId_;
    }

    /**
     * <code>string msg_id = 1;</code>
     *
     * @return The bytes for msgId.
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <code>string msg_id = 1;</code>
     *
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
     *
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_;

    /**
     * <code>string user_id = 2;</code>
     *
     * @return The userId.
     */
    @Override
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string user_id = 2;</code>
     *
     * @return The bytes for userId.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    /**
     * <code>string user_id = 2;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();
        userId_ = value;
    }

    /**
     * <code>string user_id = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string user_id = 2;</code>
     *
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int CODE_FIELD_NUMBER = 3;
    private long code_;

    /**
     * <code>int64 code = 3;</code>
     *
     * @return The code.
     */
    @Override
    public long getCode() {
        return code_;
    }

    /**
     * <code>int64 code = 3;</code>
     *
     * @param value The code to set.
     */
    private void setCode(long value) {

        code_ = value;
    }

    /**
     * <code>int64 code = 3;</code>
     */
    private void clearCode() {

        code_ = 0L;
    }

    public static final int MESSAGE_FIELD_NUMBER = 4;
    private String message_;

    /**
     * <code>string message = 4;</code>
     *
     * @return The message.
     */
    @Override
    public String getMessage() {
        return message_;
    }

    /**
     * <code>string message = 4;</code>
     *
     * @return The bytes for message.
     */
    @Override
    public com.google.protobuf.ByteString
    getMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }

    /**
     * <code>string message = 4;</code>
     *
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
     *
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static final int ACK_MSG_ID_FIELD_NUMBER = 5;
    private String ackMsgId_;

    /**
     * <code>string ack_msg_id = 5;</code>
     *
     * @return The ackMsgId.
     */
    @Override
    public String getAckMsgId() {
        return ackMsgId_;
    }

    /**
     * <code>string ack_msg_id = 5;</code>
     *
     * @return The bytes for ackMsgId.
     */
    @Override
    public com.google.protobuf.ByteString
    getAckMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ackMsgId_);
    }

    /**
     * <code>string ack_msg_id = 5;</code>
     *
     * @param value The ackMsgId to set.
     */
    private void setAckMsgId(
            String value) {
        value.getClass();
        ackMsgId_ = value;
    }

    /**
     * <code>string ack_msg_id = 5;</code>
     */
    private void clearAckMsgId() {

        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }

    /**
     * <code>string ack_msg_id = 5;</code>
     *
     * @param value The bytes for ackMsgId to set.
     */
    private void setAckMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ackMsgId_ = value.toStringUtf8();

    }

    public static final int SESSION_ID_FIELD_NUMBER = 6;
    private String sessionId_;

    /**
     * <code>string session_id = 6;</code>
     *
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
        return sessionId_;
    }

    /**
     * <code>string session_id = 6;</code>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public com.google.protobuf.ByteString
    getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }

    /**
     * <code>string session_id = 6;</code>
     *
     * @param value The sessionId to set.
     */
    private void setSessionId(
            String value) {
        value.getClass();
        sessionId_ = value;
    }

    /**
     * <code>string session_id = 6;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    /**
     * <code>string session_id = 6;</code>
     *
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static IMAuthMessageACK parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessageACK parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessageACK parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessageACK parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMAuthMessageACK parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessageACK parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessageACK parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMAuthMessageACK prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.IMAuthMessageACK}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMAuthMessageACK, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.IMAuthMessageACK)
            IMAuthMessageACKOrBuilder {
        // Construct using com.owen.im.proto.message.IMAuthMessageACK.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string msg_id = 1;</code>
         *
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }

        /**
         * <code>string msg_id = 1;</code>
         *
         * @return The bytes for msgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        /**
         * <code>string msg_id = 1;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        /**
         * <code>string msg_id = 1;</code>
         *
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
         * <code>string user_id = 2;</code>
         *
         * @return The userId.
         */
        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>string user_id = 2;</code>
         *
         * @return The bytes for userId.
         */
        @Override
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <code>string user_id = 2;</code>
         *
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string user_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string user_id = 2;</code>
         *
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>int64 code = 3;</code>
         *
         * @return The code.
         */
        @Override
        public long getCode() {
            return instance.getCode();
        }

        /**
         * <code>int64 code = 3;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(long value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int64 code = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string message = 4;</code>
         *
         * @return The message.
         */
        @Override
        public String getMessage() {
            return instance.getMessage();
        }

        /**
         * <code>string message = 4;</code>
         *
         * @return The bytes for message.
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            return instance.getMessageBytes();
        }

        /**
         * <code>string message = 4;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }

        /**
         * <code>string message = 4;</code>
         *
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMessageBytes(value);
            return this;
        }

        /**
         * <code>string ack_msg_id = 5;</code>
         *
         * @return The ackMsgId.
         */
        @Override
        public String getAckMsgId() {
            return instance.getAckMsgId();
        }

        /**
         * <code>string ack_msg_id = 5;</code>
         *
         * @return The bytes for ackMsgId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAckMsgIdBytes() {
            return instance.getAckMsgIdBytes();
        }

        /**
         * <code>string ack_msg_id = 5;</code>
         *
         * @param value The ackMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setAckMsgId(
                String value) {
            copyOnWrite();
            instance.setAckMsgId(value);
            return this;
        }

        /**
         * <code>string ack_msg_id = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAckMsgId() {
            copyOnWrite();
            instance.clearAckMsgId();
            return this;
        }

        /**
         * <code>string ack_msg_id = 5;</code>
         *
         * @param value The bytes for ackMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setAckMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAckMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string session_id = 6;</code>
         *
         * @return The sessionId.
         */
        @Override
        public String getSessionId() {
            return instance.getSessionId();
        }

        /**
         * <code>string session_id = 6;</code>
         *
         * @return The bytes for sessionId.
         */
        @Override
        public com.google.protobuf.ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }

        /**
         * <code>string session_id = 6;</code>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(
                String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        /**
         * <code>string session_id = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }

        /**
         * <code>string session_id = 6;</code>
         *
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }
        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.IMAuthMessageACK)
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMAuthMessageACK();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "userId_",
                        "code_",
                        "message_",
                        "ackMsgId_",
                        "sessionId_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IMAuthMessageACK> parser = PARSER;
                if (parser == null) {
                    synchronized (IMAuthMessageACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMAuthMessageACK>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.IMAuthMessageACK)
    private static final IMAuthMessageACK DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IMAuthMessageACK();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                IMAuthMessageACK.class, DEFAULT_INSTANCE);
    }

    public static IMAuthMessageACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMAuthMessageACK> PARSER;

    public static com.google.protobuf.Parser<IMAuthMessageACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
