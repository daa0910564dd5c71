package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * 邀请加入群聊
 */
public final class InviteJoinRepGroupMessage extends
        com.google.protobuf.GeneratedMessageLite<
                InviteJoinRepGroupMessage, InviteJoinRepGroupMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.InviteJoinRepGroupMessage)
        InviteJoinRepGroupMessageOrBuilder {
    private InviteJoinRepGroupMessage() {
        uid_ = "";
        nick_ = "";
        inviteUid_ = emptyProtobufList();
        gid_ = "";
        gName_ = "";
        reason_ = "";
        gHeader_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @Override
    public String getUid() {
        return uid_;
    }

    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }

    /**
     * <pre>
     * uid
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
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    /**
     * <pre>
     * 发送者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @Override
    public String getNick() {
        return nick_;
    }

    /**
     * <pre>
     * 发送者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }

    /**
     * <pre>
     * 发送者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * <pre>
     * 发送者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <pre>
     * 发送者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int INVITE_UID_FIELD_NUMBER = 3;
    private Internal.ProtobufList<UserInfo> inviteUid_;

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    @Override
    public List<UserInfo> getInviteUidList() {
        return inviteUid_;
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    public List<? extends UserInfoOrBuilder>
    getInviteUidOrBuilderList() {
        return inviteUid_;
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    @Override
    public int getInviteUidCount() {
        return inviteUid_.size();
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    @Override
    public UserInfo getInviteUid(int index) {
        return inviteUid_.get(index);
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    public UserInfoOrBuilder getInviteUidOrBuilder(
            int index) {
        return inviteUid_.get(index);
    }

    private void ensureInviteUidIsMutable() {
        Internal.ProtobufList<UserInfo> tmp = inviteUid_;
        if (!tmp.isModifiable()) {
            inviteUid_ =
                    mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    private void setInviteUid(
            int index, UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        inviteUid_.set(index, value);
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    private void addInviteUid(UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        inviteUid_.add(value);
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    private void addInviteUid(
            int index, UserInfo value) {
        value.getClass();
        ensureInviteUidIsMutable();
        inviteUid_.add(index, value);
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    private void addAllInviteUid(
            Iterable<? extends UserInfo> values) {
        ensureInviteUidIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, inviteUid_);
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    private void clearInviteUid() {
        inviteUid_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 被邀请加群用户id数组
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
     */
    private void removeInviteUid(int index) {
        ensureInviteUidIsMutable();
        inviteUid_.remove(index);
    }

    public static final int GID_FIELD_NUMBER = 4;
    private String gid_;

    /**
     * <pre>
     * 群聊id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    @Override
    public String getGid() {
        return gid_;
    }

    /**
     * <pre>
     * 群聊id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getGidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }

    /**
     * <pre>
     * 群聊id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <pre>
     * 群聊id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <pre>
     * 群聊id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    private void setGidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int G_NAME_FIELD_NUMBER = 5;
    private String gName_;

    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    @Override
    public String getGName() {
        return gName_;
    }

    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getGNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gName_);
    }

    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    private void setGName(
            String value) {
        value.getClass();

        gName_ = value;
    }

    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    private void clearGName() {

        gName_ = getDefaultInstance().getGName();
    }

    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    private void setGNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gName_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 6;
    private String reason_;

    /**
     * <pre>
     * 请求加群原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    @Override
    public String getReason() {
        return reason_;
    }

    /**
     * <pre>
     * 请求加群原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }

    /**
     * <pre>
     * 请求加群原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }

    /**
     * <pre>
     * 请求加群原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }

    /**
     * <pre>
     * 请求加群原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    private void setReasonBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static final int G_HEADER_FIELD_NUMBER = 7;
    private String gHeader_;

    /**
     * <pre>
     * 群头像
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    @Override
    public String getGHeader() {
        return gHeader_;
    }

    /**
     * <pre>
     * 群头像
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getGHeaderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gHeader_);
    }

    /**
     * <pre>
     * 群头像
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    private void setGHeader(
            String value) {
        value.getClass();

        gHeader_ = value;
    }

    /**
     * <pre>
     * 群头像
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    private void clearGHeader() {

        gHeader_ = getDefaultInstance().getGHeader();
    }

    /**
     * <pre>
     * 群头像
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    private void setGHeaderBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gHeader_ = value.toStringUtf8();

    }

    public static InviteJoinRepGroupMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinRepGroupMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinRepGroupMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinRepGroupMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinRepGroupMessage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinRepGroupMessage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinRepGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinRepGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteJoinRepGroupMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.InviteJoinRepGroupMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    InviteJoinRepGroupMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.InviteJoinRepGroupMessage)
            InviteJoinRepGroupMessageOrBuilder {
        // Construct using com.owen.im.proto.message.InviteJoinRepGroupMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * uid
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }

        /**
         * <pre>
         * uid
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <pre>
         * uid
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
         * <pre>
         * uid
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
         * <pre>
         * uid
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }


        /**
         * <pre>
         * 发送者昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <pre>
         * 发送者昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <pre>
         * 发送者昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        /**
         * <pre>
         * 发送者昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        /**
         * <pre>
         * 发送者昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder setNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }


        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        @Override
        public List<UserInfo> getInviteUidList() {
            return Collections.unmodifiableList(
                    instance.getInviteUidList());
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        @Override
        public int getInviteUidCount() {
            return instance.getInviteUidCount();
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        @Override
        public UserInfo getInviteUid(int index) {
            return instance.getInviteUid(index);
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder setInviteUid(
                int index, UserInfo value) {
            copyOnWrite();
            instance.setInviteUid(index, value);
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder setInviteUid(
                int index, UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setInviteUid(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder addInviteUid(UserInfo value) {
            copyOnWrite();
            instance.addInviteUid(value);
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder addInviteUid(
                int index, UserInfo value) {
            copyOnWrite();
            instance.addInviteUid(index, value);
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder addInviteUid(
                UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addInviteUid(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder addInviteUid(
                int index, UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addInviteUid(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder addAllInviteUid(
                Iterable<? extends UserInfo> values) {
            copyOnWrite();
            instance.addAllInviteUid(values);
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder clearInviteUid() {
            copyOnWrite();
            instance.clearInviteUid();
            return this;
        }

        /**
         * <pre>
         * 被邀请加群用户id数组
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 3;</code>
         */
        public Builder removeInviteUid(int index) {
            copyOnWrite();
            instance.removeInviteUid(index);
            return this;
        }


        /**
         * <pre>
         * 群聊id
         * </pre>
         *
         * <code>string gid = 4;</code>
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <pre>
         * 群聊id
         * </pre>
         *
         * <code>string gid = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <pre>
         * 群聊id
         * </pre>
         *
         * <code>string gid = 4;</code>
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <pre>
         * 群聊id
         * </pre>
         *
         * <code>string gid = 4;</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <pre>
         * 群聊id
         * </pre>
         *
         * <code>string gid = 4;</code>
         */
        public Builder setGidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }


        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string g_name = 5;</code>
         */
        @Override
        public String getGName() {
            return instance.getGName();
        }

        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string g_name = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getGNameBytes() {
            return instance.getGNameBytes();
        }

        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string g_name = 5;</code>
         */
        public Builder setGName(
                String value) {
            copyOnWrite();
            instance.setGName(value);
            return this;
        }

        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string g_name = 5;</code>
         */
        public Builder clearGName() {
            copyOnWrite();
            instance.clearGName();
            return this;
        }

        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string g_name = 5;</code>
         */
        public Builder setGNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGNameBytes(value);
            return this;
        }


        /**
         * <pre>
         * 请求加群原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         */
        @Override
        public String getReason() {
            return instance.getReason();
        }

        /**
         * <pre>
         * 请求加群原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }

        /**
         * <pre>
         * 请求加群原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        /**
         * <pre>
         * 请求加群原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * <pre>
         * 请求加群原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         */
        public Builder setReasonBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }


        /**
         * <pre>
         * 群头像
         * </pre>
         *
         * <code>string g_header = 7;</code>
         */
        @Override
        public String getGHeader() {
            return instance.getGHeader();
        }

        /**
         * <pre>
         * 群头像
         * </pre>
         *
         * <code>string g_header = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getGHeaderBytes() {
            return instance.getGHeaderBytes();
        }

        /**
         * <pre>
         * 群头像
         * </pre>
         *
         * <code>string g_header = 7;</code>
         */
        public Builder setGHeader(
                String value) {
            copyOnWrite();
            instance.setGHeader(value);
            return this;
        }

        /**
         * <pre>
         * 群头像
         * </pre>
         *
         * <code>string g_header = 7;</code>
         */
        public Builder clearGHeader() {
            copyOnWrite();
            instance.clearGHeader();
            return this;
        }

        /**
         * <pre>
         * 群头像
         * </pre>
         *
         * <code>string g_header = 7;</code>
         */
        public Builder setGHeaderBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGHeaderBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.InviteJoinRepGroupMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinRepGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "inviteUid_",
                        UserInfo.class,
                        "gid_",
                        "gName_",
                        "reason_",
                        "gHeader_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<InviteJoinRepGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinRepGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InviteJoinRepGroupMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.InviteJoinRepGroupMessage)
    private static final InviteJoinRepGroupMessage DEFAULT_INSTANCE;

    static {
        InviteJoinRepGroupMessage defaultInstance = new InviteJoinRepGroupMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InviteJoinRepGroupMessage.class, defaultInstance);
    }

    public static InviteJoinRepGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InviteJoinRepGroupMessage> PARSER;

    public static com.google.protobuf.Parser<InviteJoinRepGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
