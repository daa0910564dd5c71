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
 * Protobuf type {@code UserPcLineStatus}
 */
public final class UserPcLineStatus extends
        GeneratedMessageLite<UserPcLineStatus, UserPcLineStatus.Builder> implements
        // @@protoc_insertion_point(message_implements:UserPcLineStatus)
        UserPcLineStatusOrBuilder {
    private UserPcLineStatus() {
        uid_ = "";
        source_ = "";
        ext_ = "";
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
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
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
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }
    /**
     * <code>int32 status = 2;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>int32 status = 2;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int SOURCE_FIELD_NUMBER = 3;
    private String source_;
    /**
     * <code>string source = 3;</code>
     * @return The source.
     */
    @Override
    public String getSource() {
        return source_;
    }
    /**
     * <code>string source = 3;</code>
     * @return The bytes for source.
     */
    @Override
    public ByteString
    getSourceBytes() {
        return ByteString.copyFromUtf8(source_);
    }
    /**
     * <code>string source = 3;</code>
     * @param value The source to set.
     */
    private void setSource(
            String value) {
        value.getClass();

        source_ = value;
    }
    /**
     * <code>string source = 3;</code>
     */
    private void clearSource() {

        source_ = getDefaultInstance().getSource();
    }
    /**
     * <code>string source = 3;</code>
     * @param value The bytes for source to set.
     */
    private void setSourceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 4;
    private String ext_;
    /**
     * <code>string ext = 4;</code>
     * @return The ext.
     */
    @Override
    public String getExt() {
        return ext_;
    }
    /**
     * <code>string ext = 4;</code>
     * @return The bytes for ext.
     */
    @Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <code>string ext = 4;</code>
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
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static UserPcLineStatus parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserPcLineStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPcLineStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserPcLineStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPcLineStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserPcLineStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPcLineStatus parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserPcLineStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserPcLineStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserPcLineStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserPcLineStatus parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserPcLineStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserPcLineStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserPcLineStatus}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserPcLineStatus, Builder> implements
            // @@protoc_insertion_point(builder_implements:UserPcLineStatus)
            UserPcLineStatusOrBuilder {
        // Construct using UserPcLineStatus.newBuilder()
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
        public ByteString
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
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 2;</code>
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>int32 status = 2;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>string source = 3;</code>
         * @return The source.
         */
        @Override
        public String getSource() {
            return instance.getSource();
        }
        /**
         * <code>string source = 3;</code>
         * @return The bytes for source.
         */
        @Override
        public ByteString
        getSourceBytes() {
            return instance.getSourceBytes();
        }
        /**
         * <code>string source = 3;</code>
         * @param value The source to set.
         * @return This builder for chaining.
         */
        public Builder setSource(
                String value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }
        /**
         * <code>string source = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }
        /**
         * <code>string source = 3;</code>
         * @param value The bytes for source to set.
         * @return This builder for chaining.
         */
        public Builder setSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        /**
         * <code>string ext = 4;</code>
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <code>string ext = 4;</code>
         * @return The bytes for ext.
         */
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <code>string ext = 4;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <code>string ext = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <code>string ext = 4;</code>
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:UserPcLineStatus)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserPcLineStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "status_",
                        "source_",
                        "ext_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004" +
                                "\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserPcLineStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPcLineStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserPcLineStatus>(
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


    // @@protoc_insertion_point(class_scope:UserPcLineStatus)
    private static final UserPcLineStatus DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new UserPcLineStatus();
        GeneratedMessageLite.registerDefaultInstance(
                UserPcLineStatus.class, DEFAULT_INSTANCE);
    }

    public static UserPcLineStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserPcLineStatus> PARSER;

    public static Parser<UserPcLineStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
