package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class TransferOwnerMessage extends
        GeneratedMessageLite<TransferOwnerMessage,
        TransferOwnerMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.TransferOwnerMessage)
        TransferOwnerMessageOrBuilder {
    private TransferOwnerMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        reason_ = "";
        oldUid_ = "";
        oldNick_ = "";
        informUid_ = emptyProtobufList();
    }
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;
    /**
     * <pre>
     * 新群主的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
        return uid_;
    }
    /**
     * <pre>
     * 新群主的uid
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
     * 新群主的uid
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
     * 新群主的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     * 新群主的uid
     * </pre>
     *
     * <code>string uid = 1;</code>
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
     * 新群主的昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public String getNick() {
        return nick_;
    }
    /**
     * <pre>
     * 新群主的昵称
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
     * 新群主的昵称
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
     * 新群主的昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     * 新群主的昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;
    /**
     * <pre>
     * 转让群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    public String getGid() {
        return gid_;
    }
    /**
     * <pre>
     * 转让群id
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
     * 转让群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <pre>
     * 转让群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <pre>
     * 转让群id
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 4;
    private String reason_;
    /**
     * <pre>
     * 转让原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    public String getReason() {
        return reason_;
    }
    /**
     * <pre>
     * 转让原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     * 转让原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }
    /**
     * <pre>
     * 转让原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     * 转让原因
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReasonBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static final int OLD_UID_FIELD_NUMBER = 5;
    private String oldUid_;
    /**
     * <pre>
     * 转让前的群主uid
     * </pre>
     *
     * <code>string old_uid = 5;</code>
     */
    @Override
    public String getOldUid() {
        return oldUid_;
    }
    /**
     * <pre>
     * 转让前的群主uid
     * </pre>
     *
     * <code>string old_uid = 5;</code>
     */
    public ByteString
    getOldUidBytes() {
        return ByteString.copyFromUtf8(oldUid_);
    }
    /**
     * <pre>
     * 转让前的群主uid
     * </pre>
     *
     * <code>string old_uid = 5;</code>
     */
    private void setOldUid(
            String value) {
        value.getClass();

        oldUid_ = value;
    }
    /**
     * <pre>
     * 转让前的群主uid
     * </pre>
     *
     * <code>string old_uid = 5;</code>
     */
    private void clearOldUid() {

        oldUid_ = getDefaultInstance().getOldUid();
    }
    /**
     * <pre>
     * 转让前的群主uid
     * </pre>
     *
     * <code>string old_uid = 5;</code>
     */
    private void setOldUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        oldUid_ = value.toStringUtf8();

    }

    public static final int OLD_NICK_FIELD_NUMBER = 6;
    private String oldNick_;
    /**
     * <pre>
     * 转让前的群主昵称
     * </pre>
     *
     * <code>string old_nick = 6;</code>
     */
    public String getOldNick() {
        return oldNick_;
    }
    /**
     * <pre>
     * 转让前的群主昵称
     * </pre>
     *
     * <code>string old_nick = 6;</code>
     */
    public ByteString
    getOldNickBytes() {
        return ByteString.copyFromUtf8(oldNick_);
    }
    /**
     * <pre>
     * 转让前的群主昵称
     * </pre>
     *
     * <code>string old_nick = 6;</code>
     */
    private void setOldNick(
            String value) {
        value.getClass();

        oldNick_ = value;
    }
    /**
     * <pre>
     * 转让前的群主昵称
     * </pre>
     *
     * <code>string old_nick = 6;</code>
     */
    private void clearOldNick() {

        oldNick_ = getDefaultInstance().getOldNick();
    }
    /**
     * <pre>
     * 转让前的群主昵称
     * </pre>
     *
     * <code>string old_nick = 6;</code>
     */
    private void setOldNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        oldNick_ = value.toStringUtf8();

    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 7;
    private int informSwitch_;
    /**
     * <pre>
     * 通知开关
     * </pre>
     *
     * <code>int32 inform_switch = 7;</code>
     */
    public int getInformSwitch() {
        return informSwitch_;
    }
    /**
     * <pre>
     * 通知开关
     * </pre>
     *
     * <code>int32 inform_switch = 7;</code>
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }
    /**
     * <pre>
     * 通知开关
     * </pre>
     *
     * <code>int32 inform_switch = 7;</code>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 8;
    private Internal.ProtobufList<String> informUid_;
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    @Override
    public List<String>
    getInformUidList() {
        return informUid_;
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    public int getInformUidCount() {
        return informUid_.size();
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    public String getInformUid(int index) {
        return informUid_.get(index);
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    public ByteString
    getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(
                informUid_.get(index));
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    private void setInformUid(
            int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(
                values, informUid_);
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 通知列表
     * </pre>
     *
     * <code>repeated string inform_uid = 8;</code>
     */
    private void addInformUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static TransferOwnerMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TransferOwnerMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferOwnerMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TransferOwnerMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferOwnerMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TransferOwnerMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferOwnerMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TransferOwnerMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransferOwnerMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TransferOwnerMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransferOwnerMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TransferOwnerMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TransferOwnerMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.TransferOwnerMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TransferOwnerMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.TransferOwnerMessage)
            TransferOwnerMessageOrBuilder {
        // Construct using com.owen.im.proto.message.TransferOwnerMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 新群主的uid
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         * 新群主的uid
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
         * 新群主的uid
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
         * 新群主的uid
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
         * 新群主的uid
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
         * 新群主的昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <pre>
         * 新群主的昵称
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
         * 新群主的昵称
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
         * 新群主的昵称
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
         * 新群主的昵称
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
         * 转让群id
         * </pre>
         *
         * <code>string gid = 3;</code>
         */
        public String getGid() {
            return instance.getGid();
        }
        /**
         * <pre>
         * 转让群id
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
         * 转让群id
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
         * 转让群id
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
         * 转让群id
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
         * 转让原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public String getReason() {
            return instance.getReason();
        }
        /**
         * <pre>
         * 转让原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }
        /**
         * <pre>
         * 转让原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <pre>
         * 转让原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <pre>
         * 转让原因
         * </pre>
         *
         * <code>string reason = 4;</code>
         */
        public Builder setReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        /**
         * <pre>
         * 转让前的群主uid
         * </pre>
         *
         * <code>string old_uid = 5;</code>
         */
        public String getOldUid() {
            return instance.getOldUid();
        }
        /**
         * <pre>
         * 转让前的群主uid
         * </pre>
         *
         * <code>string old_uid = 5;</code>
         */
        public ByteString
        getOldUidBytes() {
            return instance.getOldUidBytes();
        }
        /**
         * <pre>
         * 转让前的群主uid
         * </pre>
         *
         * <code>string old_uid = 5;</code>
         */
        public Builder setOldUid(
                String value) {
            copyOnWrite();
            instance.setOldUid(value);
            return this;
        }
        /**
         * <pre>
         * 转让前的群主uid
         * </pre>
         *
         * <code>string old_uid = 5;</code>
         */
        public Builder clearOldUid() {
            copyOnWrite();
            instance.clearOldUid();
            return this;
        }
        /**
         * <pre>
         * 转让前的群主uid
         * </pre>
         *
         * <code>string old_uid = 5;</code>
         */
        public Builder setOldUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOldUidBytes(value);
            return this;
        }

        /**
         * <pre>
         * 转让前的群主昵称
         * </pre>
         *
         * <code>string old_nick = 6;</code>
         */
        public String getOldNick() {
            return instance.getOldNick();
        }
        /**
         * <pre>
         * 转让前的群主昵称
         * </pre>
         *
         * <code>string old_nick = 6;</code>
         */
        public ByteString
        getOldNickBytes() {
            return instance.getOldNickBytes();
        }
        /**
         * <pre>
         * 转让前的群主昵称
         * </pre>
         *
         * <code>string old_nick = 6;</code>
         */
        public Builder setOldNick(
                String value) {
            copyOnWrite();
            instance.setOldNick(value);
            return this;
        }
        /**
         * <pre>
         * 转让前的群主昵称
         * </pre>
         *
         * <code>string old_nick = 6;</code>
         */
        public Builder clearOldNick() {
            copyOnWrite();
            instance.clearOldNick();
            return this;
        }
        /**
         * <pre>
         * 转让前的群主昵称
         * </pre>
         *
         * <code>string old_nick = 6;</code>
         */
        public Builder setOldNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOldNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 通知开关
         * </pre>
         *
         * <code>int32 inform_switch = 7;</code>
         */
        public int getInformSwitch() {
            return instance.getInformSwitch();
        }
        /**
         * <pre>
         * 通知开关
         * </pre>
         *
         * <code>int32 inform_switch = 7;</code>
         */
        public Builder setInformSwitch(int value) {
            copyOnWrite();
            instance.setInformSwitch(value);
            return this;
        }
        /**
         * <pre>
         * 通知开关
         * </pre>
         *
         * <code>int32 inform_switch = 7;</code>
         */
        public Builder clearInformSwitch() {
            copyOnWrite();
            instance.clearInformSwitch();
            return this;
        }

        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public List<String>
        getInformUidList() {
            return Collections.unmodifiableList(
                    instance.getInformUidList());
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public int getInformUidCount() {
            return instance.getInformUidCount();
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public String getInformUid(int index) {
            return instance.getInformUid(index);
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public ByteString
        getInformUidBytes(int index) {
            return instance.getInformUidBytes(index);
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public Builder setInformUid(
                int index, String value) {
            copyOnWrite();
            instance.setInformUid(index, value);
            return this;
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public Builder addInformUid(
                String value) {
            copyOnWrite();
            instance.addInformUid(value);
            return this;
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public Builder addAllInformUid(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllInformUid(values);
            return this;
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public Builder clearInformUid() {
            copyOnWrite();
            instance.clearInformUid();
            return this;
        }
        /**
         * <pre>
         * 通知列表
         * </pre>
         *
         * <code>repeated string inform_uid = 8;</code>
         */
        public Builder addInformUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.addInformUidBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.TransferOwnerMessage)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TransferOwnerMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "gid_",
                        "reason_",
                        "oldUid_",
                        "oldNick_",
                        "informSwitch_",
                        "informUid_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TransferOwnerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TransferOwnerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TransferOwnerMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.TransferOwnerMessage)
    private static final TransferOwnerMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TransferOwnerMessage();
        GeneratedMessageLite.registerDefaultInstance(
                TransferOwnerMessage.class, DEFAULT_INSTANCE);
    }

    public static TransferOwnerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TransferOwnerMessage> PARSER;

    public static Parser<TransferOwnerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
