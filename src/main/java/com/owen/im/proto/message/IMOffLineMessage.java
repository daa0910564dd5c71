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

// Java 消息结构
public final class IMOffLineMessage extends
        GeneratedMessageLite<IMOffLineMessage, IMOffLineMessage.Builder> implements
        IMOffLineMessageOrBuilder {
    private IMOffLineMessage() {
        msgId_ = "";
        userId_ = "";
        source_ = "";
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
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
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
            ByteString value) {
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
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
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
            ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int SOURCE_FIELD_NUMBER = 3;
    private String source_;

    /**
     * <code>string source = 3;</code>
     *
     * @return The source.
     */
    @Override
    public String getSource() {
        return source_;
    }

    /**
     * <code>string source = 3;</code>
     *
     * @return The bytes for source.
     */
    @Override
    public ByteString
    getSourceBytes() {
        return ByteString.copyFromUtf8(source_);
    }

    /**
     * <code>string source = 3;</code>
     *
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
     *
     * @param value The bytes for source to set.
     */
    private void setSourceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static IMOffLineMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMOffLineMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMOffLineMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMOffLineMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMOffLineMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @SuppressWarnings("unused")
    public static IMOffLineMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @SuppressWarnings("unused")
    public static IMOffLineMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMOffLineMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMOffLineMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMOffLineMessage message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }


    // 消息的具体内容
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IMOffLineMessage, Builder>
            implements
            IMOffLineMessageOrBuilder {
        // Construct using com.owen.im.proto.message.IMOffLineMessage.newBuilder()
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
        public ByteString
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
                ByteString value) {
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
        public ByteString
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
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>string source = 3;</code>
         *
         * @return The source.
         */
        @Override
        public String getSource() {
            return instance.getSource();
        }

        /**
         * <code>string source = 3;</code>
         *
         * @return The bytes for source.
         */
        @Override
        public ByteString
        getSourceBytes() {
            return instance.getSourceBytes();
        }

        /**
         * <code>string source = 3;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        /**
         * <code>string source = 3;</code>
         *
         * @param value The bytes for source to set.
         * @return This builder for chaining.
         */
        public Builder setSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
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
                return new IMOffLineMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "userId_",
                        "source_",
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
                Parser<IMOffLineMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMOffLineMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMOffLineMessage>(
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

    private static final IMOffLineMessage DEFAULT_INSTANCE;
    private static volatile Parser<IMOffLineMessage> PARSER;

    static {
        IMOffLineMessage defaultInstance = new IMOffLineMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                IMOffLineMessage.class, defaultInstance);
    }

    public static IMOffLineMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMOffLineMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
