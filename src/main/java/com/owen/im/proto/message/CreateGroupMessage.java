package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CreateGroupMessage extends
        GeneratedMessageLite<CreateGroupMessage,
                CreateGroupMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.CreateGroupMessage)
        CreateGroupMessageOrBuilder {
    private CreateGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gName_ = "";
        gHeader_ = "";
        inviteUid_ = emptyProtobufList();
    }
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;
    /**
     * <pre>
     *发起人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
        return uid_;
    }
    /**
     * <pre>
     *发起人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     *发起人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uid_ = value;
    }
    /**
     * <pre>
     *发起人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     *发起人uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public String getNick() {
        return nick_;
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNick(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nick_ = value;
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNickBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;
    /**
     * <pre>
     * 群组id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    public String getGid() {
        return gid_;
    }
    /**
     * <pre>
     * 群组id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <pre>
     * 群组id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        gid_ = value;
    }
    /**
     * <pre>
     * 群组id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <pre>
     * 群组id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    public static final int G_NAME_FIELD_NUMBER = 4;
    private String gName_;
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    public String getGName() {
        return gName_;
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    public ByteString
    getGNameBytes() {
        return ByteString.copyFromUtf8(gName_);
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    private void setGName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        gName_ = value;
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    private void clearGName() {

        gName_ = getDefaultInstance().getGName();
    }
    /**
     * <pre>
     *群名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     */
    private void setGNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        gName_ = value.toStringUtf8();
    }

    public static final int G_HEADER_FIELD_NUMBER = 5;
    private String gHeader_;
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    public String getGHeader() {
        return gHeader_;
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    public ByteString
    getGHeaderBytes() {
        return ByteString.copyFromUtf8(gHeader_);
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    private void setGHeader(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        gHeader_ = value;
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    private void clearGHeader() {

        gHeader_ = getDefaultInstance().getGHeader();
    }
    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     */
    private void setGHeaderBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        gHeader_ = value.toStringUtf8();
    }

    public static final int INVITE_UID_FIELD_NUMBER = 6;
    private Internal.ProtobufList<UserInfo> inviteUid_;
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    public List<UserInfo> getInviteUidList() {
        return inviteUid_;
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    public List<? extends UserInfoOrBuilder>
    getInviteUidOrBuilderList() {
        return inviteUid_;
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    public int getInviteUidCount() {
        return inviteUid_.size();
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    public UserInfo getInviteUid(int index) {
        return inviteUid_.get(index);
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    public UserInfoOrBuilder getInviteUidOrBuilder(
            int index) {
        return inviteUid_.get(index);
    }
    private void ensureInviteUidIsMutable() {
        Internal.ProtobufList<UserInfo> tmp = inviteUid_;
        if (!tmp.isModifiable()) {
            inviteUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    private void setInviteUid(
            int index, UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteUidIsMutable();
        inviteUid_.set(index, value);
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    private void addInviteUid(UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteUidIsMutable();
        inviteUid_.add(value);
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    private void addInviteUid(
            int index, UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInviteUidIsMutable();
        inviteUid_.add(index, value);
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    private void addAllInviteUid(
            Iterable<? extends UserInfo> values) {
        ensureInviteUidIsMutable();
        AbstractMessageLite.addAll(
                values, inviteUid_);
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    private void clearInviteUid() {
        inviteUid_ = emptyProtobufList();
    }
    /**
     * <pre>
     *初始化邀请uid列表
     * </pre>
     *
     * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
     */
    private void removeInviteUid(int index) {
        ensureInviteUidIsMutable();
        inviteUid_.remove(index);
    }

    public static final int GROUP_INFO_FIELD_NUMBER = 7;
    private GroupInfo groupInfo_;
    /**
     * <pre>
     * 群信息
     * </pre>
     *
     * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
     */
    public boolean hasGroupInfo() {
        return groupInfo_ != null;
    }
    /**
     * <pre>
     * 群信息
     * </pre>
     *
     * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
     */
    public GroupInfo getGroupInfo() {
        return groupInfo_ == null ? GroupInfo.getDefaultInstance() : groupInfo_;
    }
    /**
     * <pre>
     * 群信息
     * </pre>
     *
     * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
     */
    private void setGroupInfo(GroupInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        groupInfo_ = value;

    }
    /**
     * <pre>
     * 群信息
     * </pre>
     *
     * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
     */
    private void clearGroupInfo() {
        groupInfo_ = null;
    }

    /**
     * <pre>
     * 群信息
     * </pre>
     *
     * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
     */
    private void mergeGroupInfo(GroupInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (groupInfo_ != null &&
                groupInfo_ != GroupInfo.getDefaultInstance()) {
            groupInfo_ =
                    GroupInfo.newBuilder(groupInfo_).mergeFrom(value).buildPartial();
        } else {
            groupInfo_ = value;
        }

    }

    public static final int ISSILENCE_FIELD_NUMBER = 8;
    private boolean isSilence_;
    /**
     * <pre>
     *群是否全员禁言
     * </pre>
     *
     * <code>bool isSilence = 8;</code>
     */
    public boolean getIsSilence() {
        return isSilence_;
    }
    /**
     * <pre>
     *群是否全员禁言
     * </pre>
     *
     * <code>bool isSilence = 8;</code>
     */
    private void setIsSilence(boolean value) {

        isSilence_ = value;
    }
    /**
     * <pre>
     *群是否全员禁言
     * </pre>
     *
     * <code>bool isSilence = 8;</code>
     */
    private void clearIsSilence() {

        isSilence_ = false;
    }

    public static CreateGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateGroupMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CreateGroupMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.CreateGroupMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CreateGroupMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.CreateGroupMessage)
            CreateGroupMessageOrBuilder {
        // Construct using com.owen.im.proto.message.CreateGroupMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *发起人uid
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *发起人uid
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <pre>
         *发起人uid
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
         *发起人uid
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
         *发起人uid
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
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <pre>
         *昵称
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
         *昵称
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
         *昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 群组id
         * </pre>
         *
         * <code>string gid = 3;</code>
         */
        public String getGid() {
            return instance.getGid();
        }
        /**
         * <pre>
         * 群组id
         * </pre>
         *
         * <code>string gid = 3;</code>
         */
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }
        /**
         * <pre>
         * 群组id
         * </pre>
         *
         * <code>string gid = 3;</code>
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }
        /**
         * <pre>
         * 群组id
         * </pre>
         *
         * <code>string gid = 3;</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <pre>
         * 群组id
         * </pre>
         *
         * <code>string gid = 3;</code>
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <pre>
         *群名称
         * </pre>
         *
         * <code>string g_name = 4;</code>
         */
        public String getGName() {
            return instance.getGName();
        }
        /**
         * <pre>
         *群名称
         * </pre>
         *
         * <code>string g_name = 4;</code>
         */
        public ByteString
        getGNameBytes() {
            return instance.getGNameBytes();
        }
        /**
         * <pre>
         *群名称
         * </pre>
         *
         * <code>string g_name = 4;</code>
         */
        public Builder setGName(
                String value) {
            copyOnWrite();
            instance.setGName(value);
            return this;
        }
        /**
         * <pre>
         *群名称
         * </pre>
         *
         * <code>string g_name = 4;</code>
         */
        public Builder clearGName() {
            copyOnWrite();
            instance.clearGName();
            return this;
        }
        /**
         * <pre>
         *群名称
         * </pre>
         *
         * <code>string g_name = 4;</code>
         */
        public Builder setGNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *群头像
         * </pre>
         *
         * <code>string g_header = 5;</code>
         */
        public String getGHeader() {
            return instance.getGHeader();
        }
        /**
         * <pre>
         *群头像
         * </pre>
         *
         * <code>string g_header = 5;</code>
         */
        public ByteString
        getGHeaderBytes() {
            return instance.getGHeaderBytes();
        }
        /**
         * <pre>
         *群头像
         * </pre>
         *
         * <code>string g_header = 5;</code>
         */
        public Builder setGHeader(
                String value) {
            copyOnWrite();
            instance.setGHeader(value);
            return this;
        }
        /**
         * <pre>
         *群头像
         * </pre>
         *
         * <code>string g_header = 5;</code>
         */
        public Builder clearGHeader() {
            copyOnWrite();
            instance.clearGHeader();
            return this;
        }
        /**
         * <pre>
         *群头像
         * </pre>
         *
         * <code>string g_header = 5;</code>
         */
        public Builder setGHeaderBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGHeaderBytes(value);
            return this;
        }

        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public List<UserInfo> getInviteUidList() {
            return Collections.unmodifiableList(
                    instance.getInviteUidList());
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public int getInviteUidCount() {
            return instance.getInviteUidCount();
        }/**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public UserInfo getInviteUid(int index) {
            return instance.getInviteUid(index);
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public Builder setInviteUid(
                int index, UserInfo value) {
            copyOnWrite();
            instance.setInviteUid(index, value);
            return this;
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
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
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public Builder addInviteUid(UserInfo value) {
            copyOnWrite();
            instance.addInviteUid(value);
            return this;
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public Builder addInviteUid(
                int index, UserInfo value) {
            copyOnWrite();
            instance.addInviteUid(index, value);
            return this;
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public Builder addInviteUid(
                UserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addInviteUid(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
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
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public Builder addAllInviteUid(
                Iterable<? extends UserInfo> values) {
            copyOnWrite();
            instance.addAllInviteUid(values);
            return this;
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public Builder clearInviteUid() {
            copyOnWrite();
            instance.clearInviteUid();
            return this;
        }
        /**
         * <pre>
         *初始化邀请uid列表
         * </pre>
         *
         * <code>repeated .com.owen.im.proto.message.UserInfo invite_uid = 6;</code>
         */
        public Builder removeInviteUid(int index) {
            copyOnWrite();
            instance.removeInviteUid(index);
            return this;
        }

        /**
         * <pre>
         * 群信息
         * </pre>
         *
         * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
         */
        public boolean hasGroupInfo() {
            return instance.hasGroupInfo();
        }
        /**
         * <pre>
         * 群信息
         * </pre>
         *
         * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
         */
        public GroupInfo getGroupInfo() {
            return instance.getGroupInfo();
        }
        /**
         * <pre>
         * 群信息
         * </pre>
         *
         * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
         */
        public Builder setGroupInfo(GroupInfo value) {
            copyOnWrite();
            instance.setGroupInfo(value);
            return this;
        }
        /**
         * <pre>
         * 群信息
         * </pre>
         *
         * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
         */
        public Builder setGroupInfo(
                GroupInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupInfo(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 群信息
         * </pre>
         *
         * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
         */
        public Builder mergeGroupInfo(GroupInfo value) {
            copyOnWrite();
            instance.mergeGroupInfo(value);
            return this;
        }
        /**
         * <pre>
         * 群信息
         * </pre>
         *
         * <code>.com.owen.im.proto.message.GroupInfo group_info = 7;</code>
         */
        public Builder clearGroupInfo() {
            copyOnWrite();
            instance.clearGroupInfo();
            return this;
        }

        /**
         * <pre>
         *群是否全员禁言
         * </pre>
         *
         * <code>bool isSilence = 8;</code>
         */
        public boolean getIsSilence() {
            return instance.getIsSilence();
        }
        /**
         * <pre>
         *群是否全员禁言
         * </pre>
         *
         * <code>bool isSilence = 8;</code>
         */
        public Builder setIsSilence(boolean value) {
            copyOnWrite();
            instance.setIsSilence(value);
            return this;
        }
        /**
         * <pre>
         *群是否全员禁言
         * </pre>
         *
         * <code>bool isSilence = 8;</code>
         */
        public Builder clearIsSilence() {
            copyOnWrite();
            instance.clearIsSilence();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.CreateGroupMessage)
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateGroupMessage();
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
                        "gHeader_",
                        "inviteUid_",
                        UserInfo.class,
                        "groupInfo_",
                        "isSilence_",
                };
                String info =
                        "\0\b\0\0\u0001\b\b\0\u0001\0\u0001" +
                                "\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b\u0007\t" +
                                "\b\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CreateGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CreateGroupMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.CreateGroupMessage)
    private static final CreateGroupMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new CreateGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(
                CreateGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static CreateGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CreateGroupMessage> PARSER;

    public static com.google.protobuf.Parser<CreateGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
