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
 * <pre>
 *群通知，邀请被拉黑的好友入群
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage}
 */
public  final class InviteJoinGroupBlackFriendMessage extends
        GeneratedMessageLite<InviteJoinGroupBlackFriendMessage,
                InviteJoinGroupBlackFriendMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage)
        InviteJoinGroupBlackFriendMessageOrBuilder {
    private InviteJoinGroupBlackFriendMessage() {
        uid_ = "";
        nick_ = "";
        operateUid_ = "";
        operateNick_ = "";
        gid_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
        return uid_;
    }
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    @Override
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     * 拉入
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    @Override
    public String getNick() {
        return nick_;
    }
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    @Override
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <pre>
     * 拉入
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     *拉入
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    private String operateUid_;
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     * @return The operateUid.
     */
    @Override
    public String getOperateUid() {
        return operateUid_;
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     * @return The bytes for operateUid.
     */
    @Override
    public ByteString
    getOperateUidBytes() {
        return ByteString.copyFromUtf8(operateUid_);
    }
    /**
     * <pre>
     * 操作人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     * @param value The operateUid to set.
     */
    private void setOperateUid(
            String value) {
        value.getClass();

        operateUid_ = value;
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    private void clearOperateUid() {

        operateUid_ = getDefaultInstance().getOperateUid();
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     * @param value The bytes for operateUid to set.
     */
    private void setOperateUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateUid_ = value.toStringUtf8();

    }

    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    private String operateNick_;
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     * @return The operateNick.
     */
    @Override
    public String getOperateNick() {
        return operateNick_;
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     * @return The bytes for operateNick.
     */
    @Override
    public ByteString
    getOperateNickBytes() {
        return ByteString.copyFromUtf8(operateNick_);
    }
    /**
     * <pre>
     * 操作人
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     * @param value The operateNick to set.
     */
    private void setOperateNick(
            String value) {
        value.getClass();

        operateNick_ = value;
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    private void clearOperateNick() {

        operateNick_ = getDefaultInstance().getOperateNick();
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     * @param value The bytes for operateNick to set.
     */
    private void setOperateNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateNick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 5;
    private String gid_;
    /**
     * <pre>
     *gid
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }
    /**
     * <pre>
     *gid
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @return The bytes for gid.
     */
    @Override
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <pre>
     * gid
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <pre>
     *gid
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <pre>
     *gid
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InviteJoinGroupBlackFriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InviteJoinGroupBlackFriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *群通知，邀请被拉黑的好友入群
     * </pre>
     *
     * Protobuf type {@code com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InviteJoinGroupBlackFriendMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage)
            InviteJoinGroupBlackFriendMessageOrBuilder {
        // Construct using com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *拉入
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return The uid.
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *拉入
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return The bytes for uid.
         */
        @Override
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <pre>
         * 拉入
         * </pre>
         *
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
         * <pre>
         *拉入
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <pre>
         *拉入
         * </pre>
         *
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
         * <pre>
         *拉入
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <pre>
         *拉入
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @return The bytes for nick.
         */
        @Override
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <pre>
         * 拉入
         * </pre>
         *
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
         * <pre>
         *拉入
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <pre>
         *拉入
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }


        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         * @return The operateUid.
         */
        @Override
        public String getOperateUid() {
            return instance.getOperateUid();
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         * @return The bytes for operateUid.
         */
        @Override
        public ByteString
        getOperateUidBytes() {
            return instance.getOperateUidBytes();
        }
        /**
         * <pre>
         * 操作人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         * @param value The operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUid(
                String value) {
            copyOnWrite();
            instance.setOperateUid(value);
            return this;
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperateUid() {
            copyOnWrite();
            instance.clearOperateUid();
            return this;
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         * @param value The bytes for operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateUidBytes(value);
            return this;
        }


        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         * @return The operateNick.
         */
        @Override
        public String getOperateNick() {
            return instance.getOperateNick();
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         * @return The bytes for operateNick.
         */
        @Override
        public ByteString
        getOperateNickBytes() {
            return instance.getOperateNickBytes();
        }
        /**
         * <pre>
         * 操作人
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         * @param value The operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNick(
                String value) {
            copyOnWrite();
            instance.setOperateNick(value);
            return this;
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperateNick() {
            copyOnWrite();
            instance.clearOperateNick();
            return this;
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         * @param value The bytes for operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateNickBytes(value);
            return this;
        }


        /**
         * <pre>
         *gid
         * </pre>
         *
         * <code>string gid = 5;</code>
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }
        /**
         * <pre>
         *gid
         * </pre>
         *
         * <code>string gid = 5;</code>
         * @return The bytes for gid.
         */
        @Override
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }
        /**
         * <pre>
         * gid
         * </pre>
         *
         * <code>string gid = 5;</code>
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
         * <pre>
         *gid
         * </pre>
         *
         * <code>string gid = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <pre>
         *gid
         * </pre>
         *
         * <code>string gid = 5;</code>
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinGroupBlackFriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "operateUid_",
                        "operateNick_",
                        "gid_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
                                "\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InviteJoinGroupBlackFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinGroupBlackFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InviteJoinGroupBlackFriendMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage)
    private static final InviteJoinGroupBlackFriendMessage DEFAULT_INSTANCE;
    static {
        InviteJoinGroupBlackFriendMessage defaultInstance = new InviteJoinGroupBlackFriendMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InviteJoinGroupBlackFriendMessage.class, defaultInstance);
    }

    public static InviteJoinGroupBlackFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InviteJoinGroupBlackFriendMessage> PARSER;

    public static Parser<InviteJoinGroupBlackFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
