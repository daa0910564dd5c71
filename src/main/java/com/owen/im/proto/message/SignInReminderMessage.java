package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code SignInReminderMessage}
 */
public final class SignInReminderMessage extends
        GeneratedMessageLite<SignInReminderMessage, SignInReminderMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:SignInReminderMessage)
        SignInReminderMessageOrBuilder {
    private SignInReminderMessage() {
        body_ = "";
    }

    public static final int BODY_FIELD_NUMBER = 1;
    private java.lang.String body_;

    /**
     * <pre>
     * 提示内容
     * </pre>
     *
     * <code>string body = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getBody() {
        return body_;
    }

    /**
     * <pre>
     * 提示内容
     * </pre>
     *
     * <code>string body = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getBodyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(body_);
    }

    /**
     * <pre>
     * 提示内容
     * </pre>
     *
     * <code>string body = 1;</code>
     */
    private void setBody(
            java.lang.String value) {
        value.getClass();

        body_ = value;
    }

    /**
     * <pre>
     * 提示内容
     * </pre>
     *
     * <code>string body = 1;</code>
     */
    private void clearBody() {

        body_ = getDefaultInstance().getBody();
    }

    /**
     * <pre>
     * 提示内容
     * </pre>
     *
     * <code>string body = 1;</code>
     */
    private void setBodyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        body_ = value.toStringUtf8();

    }

    public static SignInReminderMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SignInReminderMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SignInReminderMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SignInReminderMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SignInReminderMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignInReminderMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SignInReminderMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignInReminderMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SignInReminderMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SignInReminderMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SignInReminderMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SignInReminderMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:SignInReminderMessage)
            SignInReminderMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 提示内容
         * </pre>
         *
         * <code>string body = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getBody() {
            return instance.getBody();
        }

        /**
         * <pre>
         * 提示内容
         * </pre>
         *
         * <code>string body = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getBodyBytes() {
            return instance.getBodyBytes();
        }

        /**
         * <pre>
         * 提示内容
         * </pre>
         *
         * <code>string body = 1;</code>
         */
        public Builder setBody(
                java.lang.String value) {
            copyOnWrite();
            instance.setBody(value);
            return this;
        }

        /**
         * <pre>
         * 提示内容
         * </pre>
         *
         * <code>string body = 1;</code>
         */
        public Builder clearBody() {
            copyOnWrite();
            instance.clearBody();
            return this;
        }

        /**
         * <pre>
         * 提示内容
         * </pre>
         *
         * <code>string body = 1;</code>
         */
        public Builder setBodyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBodyBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:SignInReminderMessage)
    }

    private static volatile com.google.protobuf.Parser<SignInReminderMessage> PARSER;

    public static com.google.protobuf.Parser<SignInReminderMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SignInReminderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final SignInReminderMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SignInReminderMessage();
        registerDefaultInstance(SignInReminderMessage.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SignInReminderMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "body_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SignInReminderMessage> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (SignInReminderMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SignInReminderMessage>(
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

    // @@protoc_insertion_point(class_scope:SignInReminderMessage)
}
