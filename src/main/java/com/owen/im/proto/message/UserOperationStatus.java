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

public final class UserOperationStatus extends com.google.protobuf.GeneratedMessageLite<
        UserOperationStatus, UserOperationStatus.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.UserOperationStatus)
        UserOperationStatusOrBuilder {
    private UserOperationStatus() {
        userId_ = "";
        operationType_ = "";
        ext_ = "";
    }

    public static final int USERID_FIELD_NUMBER = 1;
    private String userId_;

    /**
     * <code>string userId = 1;</code>
     *
     * @return The userId.
     */
    @Override
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string userId = 1;</code>
     *
     * @return The bytes for userId.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }

    /**
     * <code>string userId = 1;</code>
     *
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }

    /**
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string userId = 1;</code>
     *
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int OPERATIONTYPE_FIELD_NUMBER = 2;
    private String operationType_;

    /**
     * <code>string operationType = 2;</code>
     *
     * @return The operationType.
     */
    @Override
    public String getOperationType() {
        return operationType_;
    }

    /**
     * <code>string operationType = 2;</code>
     *
     * @return The bytes for operationType.
     */
    @Override
    public com.google.protobuf.ByteString
    getOperationTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(operationType_);
    }

    /**
     * <code>string operationType = 2;</code>
     *
     * @param value The operationType to set.
     */
    private void setOperationType(
            String value) {
        value.getClass();

        operationType_ = value;
    }

    /**
     * <code>string operationType = 2;</code>
     */
    private void clearOperationType() {

        operationType_ = getDefaultInstance().getOperationType();
    }

    /**
     * <code>string operationType = 2;</code>
     *
     * @param value The bytes for operationType to set.
     */
    private void setOperationTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        operationType_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;

    /**
     * <code>int32 status = 3;</code>
     *
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * <code>int32 status = 3;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <code>int32 status = 3;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 4;
    private String ext_;

    /**
     * <code>string ext = 4;</code>
     *
     * @return The ext.
     */
    @Override
    public String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 4;</code>
     *
     * @return The bytes for ext.
     */
    @Override
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 4;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * <code>string ext = 4;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <code>string ext = 4;</code>
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static UserOperationStatus parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserOperationStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserOperationStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserOperationStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserOperationStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserOperationStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserOperationStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserOperationStatus parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserOperationStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.owen.im.proto.message.UserOperationStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.UserOperationStatus}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserOperationStatus, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.UserOperationStatus)
            UserOperationStatusOrBuilder {
        // Construct using com.owen.im.proto.message.UserOperationStatus.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string userId = 1;</code>
         *
         * @return The userId.
         */
        @Override
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>string userId = 1;</code>
         *
         * @return The bytes for userId.
         */
        @Override
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <code>string userId = 1;</code>
         *
         * @param value The userId to set.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string userId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string userId = 1;</code>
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
         * <code>string operationType = 2;</code>
         *
         * @return The operationType.
         */
        @Override
        public String getOperationType() {
            return instance.getOperationType();
        }

        /**
         * <code>string operationType = 2;</code>
         *
         * @return The bytes for operationType.
         */
        @Override
        public com.google.protobuf.ByteString
        getOperationTypeBytes() {
            return instance.getOperationTypeBytes();
        }

        /**
         * <code>string operationType = 2;</code>
         *
         * @param value The operationType to set.
         */
        public Builder setOperationType(
                String value) {
            copyOnWrite();
            instance.setOperationType(value);
            return this;
        }

        /**
         * <code>string operationType = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOperationType() {
            copyOnWrite();
            instance.clearOperationType();
            return this;
        }

        /**
         * <code>string operationType = 2;</code>
         *
         * @param value The bytes for operationType to set.
         * @return This builder for chaining.
         */
        public Builder setOperationTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOperationTypeBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 3;</code>
         *
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>int32 status = 3;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>int32 status = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>string ext = 4;</code>
         *
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <code>string ext = 4;</code>
         *
         * @return The bytes for ext.
         */
        @Override
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <code>string ext = 4;</code>
         *
         * @param value The ext to set.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <code>string ext = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <code>string ext = 4;</code>
         *
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.UserOperationStatus)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserOperationStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userId_",
                        "operationType_",
                        "status_",
                        "ext_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserOperationStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (UserOperationStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private static final UserOperationStatus DEFAULT_INSTANCE;
    private static volatile Parser<UserOperationStatus> PARSER;

    static {
        DEFAULT_INSTANCE = new UserOperationStatus();
        GeneratedMessageLite.registerDefaultInstance(
                UserOperationStatus.class, DEFAULT_INSTANCE);
    }

    public static UserOperationStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserOperationStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
