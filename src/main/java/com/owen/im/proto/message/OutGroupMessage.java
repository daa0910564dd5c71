package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code OutGroupMessage}
 */
public final class OutGroupMessage extends
        GeneratedMessageLite<OutGroupMessage,
                OutGroupMessage.Builder> implements
        OutGroupMessageOrBuilder {
    private OutGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        reason_ = "";
        informUid_ = emptyProtobufList();
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <code>string uid = 1;</code>
     */
    @java.lang.Override
    public String getUid() {
        return uid_;
    }

    /**
     * <code>string uid = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }

    /**
     * <code>string uid = 1;</code>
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
     */
    @java.lang.Override
    public String getNick() {
        return nick_;
    }

    /**
     * <code>string nick = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }

    /**
     * <code>string nick = 2;</code>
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
     */
    @java.lang.Override
    public String getGid() {
        return gid_;
    }

    /**
     * <code>string gid = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getGidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }

    /**
     * <code>string gid = 3;</code>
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
     */
    private void setGidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 4;
    private String reason_;

    /**
     * <code>string reason = 4;</code>
     */
    @java.lang.Override
    public String getReason() {
        return reason_;
    }

    /**
     * <code>string reason = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReasonBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }

    /**
     * <code>string reason = 4;</code>
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }

    /**
     * <code>string reason = 4;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }

    /**
     * <code>string reason = 4;</code>
     */
    private void setReasonBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private int type_;

    /**
     * <code>int32 type = 5;</code>
     */
    @java.lang.Override
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 5;</code>
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 5;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 6;
    private int informSwitch_;

    /**
     * <code>int32 inform_switch = 6;</code>
     */
    @java.lang.Override
    public int getInformSwitch() {
        return informSwitch_;
    }

    /**
     * <code>int32 inform_switch = 6;</code>
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }

    /**
     * <code>int32 inform_switch = 6;</code>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 7;
    private Internal.ProtobufList<String> informUid_;

    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    @java.lang.Override
    public List<String>
    getInformUidList() {
        return informUid_;
    }

    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    @java.lang.Override
    public int getInformUidCount() {
        return informUid_.size();
    }
    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    @java.lang.Override
    public String getInformUid(int index) {
        return informUid_.get(index);
    }
    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInformUidBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    private void setInformUid(
            int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }
    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }
    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, informUid_);
    }
    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }
    /**
     * <code>repeated string inform_uid = 7;</code>
     */
    private void addInformUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static OutGroupMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OutGroupMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutGroupMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OutGroupMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutGroupMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OutGroupMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OutGroupMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OutGroupMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OutGroupMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OutGroupMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OutGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OutGroupMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OutGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OutGroupMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OutGroupMessage, Builder> implements
            OutGroupMessageOrBuilder {
        // Construct using OutGroupMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string uid = 1;</code>
         */
        @java.lang.Override
        public String getUid() {
            return instance.getUid();
        }

        /**
         * <code>string uid = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <code>string uid = 1;</code>
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>string uid = 1;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <code>string uid = 1;</code>
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         */
        @java.lang.Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <code>string nick = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <code>string nick = 2;</code>
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <code>string nick = 2;</code>
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <code>string nick = 2;</code>
         */
        public Builder setNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <code>string gid = 3;</code>
         */
        @java.lang.Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <code>string gid = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <code>string gid = 3;</code>
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }
        /**
         * <code>string gid = 3;</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <code>string gid = 3;</code>
         */
        public Builder setGidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <code>string reason = 4;</code>
         */
        @java.lang.Override
        public String getReason() {
            return instance.getReason();
        }

        /**
         * <code>string reason = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }

        /**
         * <code>string reason = 4;</code>
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <code>string reason = 4;</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <code>string reason = 4;</code>
         */
        public Builder setReasonBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        /**
         * <code>int32 type = 5;</code>
         */
        @java.lang.Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 5;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>int32 type = 5;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>int32 inform_switch = 6;</code>
         */
        @java.lang.Override
        public int getInformSwitch() {
            return instance.getInformSwitch();
        }

        /**
         * <code>int32 inform_switch = 6;</code>
         */
        public Builder setInformSwitch(int value) {
            copyOnWrite();
            instance.setInformSwitch(value);
            return this;
        }
        /**
         * <code>int32 inform_switch = 6;</code>
         */
        public Builder clearInformSwitch() {
            copyOnWrite();
            instance.clearInformSwitch();
            return this;
        }

        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        @java.lang.Override
        public List<String>
        getInformUidList() {
            return Collections.unmodifiableList(
                    instance.getInformUidList());
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        @java.lang.Override
        public int getInformUidCount() {
            return instance.getInformUidCount();
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        @java.lang.Override
        public String getInformUid(int index) {
            return instance.getInformUid(index);
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInformUidBytes(int index) {
            return instance.getInformUidBytes(index);
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        public Builder setInformUid(
                int index, String value) {
            copyOnWrite();
            instance.setInformUid(index, value);
            return this;
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        public Builder addInformUid(
                String value) {
            copyOnWrite();
            instance.addInformUid(value);
            return this;
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        public Builder addAllInformUid(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllInformUid(values);
            return this;
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        public Builder clearInformUid() {
            copyOnWrite();
            instance.clearInformUid();
            return this;
        }
        /**
         * <code>repeated string inform_uid = 7;</code>
         */
        public Builder addInformUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addInformUidBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OutGroupMessage();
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
                        "type_",
                        "informSwitch_",
                        "informUid_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OutGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OutGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OutGroupMessage>(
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

    private static final OutGroupMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new OutGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(
                OutGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static OutGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OutGroupMessage> PARSER;

    public static com.google.protobuf.Parser<OutGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
