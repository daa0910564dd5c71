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
 * 用户群组状态自定义消息
 * </pre>
 *
 * Protobuf type {@code GroupStatusMessage}
 */
public final class GroupStatusMessage extends
        GeneratedMessageLite<GroupStatusMessage, GroupStatusMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:GroupStatusMessage)
        GroupStatusMessageOrBuilder {
    private GroupStatusMessage() {
        // Strings start as "" rather than null so every getter returns a non-null value; status_
        // and type_ rely on Java's default of 0.
        uid_ = "";
        nick_ = "";
        gid_ = "";
        reason_ = "";
    }

    /**
     * Wire field number. Changing it makes data encoded with the old number unreadable to this
     * class and the reverse; the same holds for the other field number constants.
     */
    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    @Override
    public String getUid() {
        return uid_;
    }

    @Override
    public ByteString getUidBytes() {
        // Encodes uid_ to UTF-8 on every call and returns a new ByteString each time, so callers
        // in a loop should keep the result.
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <pre>
     * 群成员UID
     * </pre>
     *
     * <code>string uid = 1;</code>
     *
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        // Mutates this instance in place and is reached only through the Builder after
        // copyOnWrite. Null is rejected with NullPointerException; the empty string is accepted
        // and is the same as the cleared state.
        if (value == null) {
            throw new NullPointerException();
        }

        uid_ = value;
    }

    /**
     * <pre>
     * 群成员UID
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        // Resets to the default instance's value, which is "" from the private constructor.
        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <pre>
     * 群成员UID
     * </pre>
     *
     * <code>string uid = 1;</code>
     *
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            ByteString value) {
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
        // anything is stored, so uid_ keeps its old value on failure.
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    @Override
    public String getNick() {
        return nick_;
    }

    @Override
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * <pre>
     * 群昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     *
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        // Same rule as setUid: null throws, and the empty string is allowed.
        if (value == null) {
            throw new NullPointerException();
        }

        nick_ = value;
    }

    /**
     * <pre>
     * 群昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <pre>
     * 群昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     *
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            ByteString value) {
        // Same UTF-8 check as setUidBytes; nick_ keeps its old value if the check fails.
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;

    @Override
    public String getGid() {
        return gid_;
    }

    @Override
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <pre>
     * 群gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     *
     * @param value The gid to set.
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
     * 群gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <pre>
     * 群gid
     * </pre>
     *
     * <code>string gid = 3;</code>
     *
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    /**
     * There is no has-method for this int32, so a status of 0 cannot be told apart from one never
     * set. No range check is applied, and negative values are stored as given.
     */
    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;

    /**
     * <code>int32 status = 4;</code>
     *
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * <code>int32 status = 4;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <code>int32 status = 4;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 5;
    private String reason_;

    @Override
    public String getReason() {
        return reason_;
    }

    @Override
    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }

    /**
     * <pre>
     * 原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     *
     * @param value The reason to set.
     */
    private void setReason(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        reason_ = value;
    }

    /**
     * <pre>
     * 原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }

    /**
     * <pre>
     * 原因
     * </pre>
     *
     * <code>string reason = 5;</code>
     *
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();
    }

    /**
     * Behaves like status_: 0 is both the default and the cleared value, with no presence tracking
     * and no range check.
     */
    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;

    /**
     * <code>int32 type = 6;</code>
     *
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 6;</code>
     *
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 6;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    /**
     * Every parseFrom overload throws InvalidProtocolBufferException on malformed or truncated
     * input. Fields absent from the input come back as "" or 0, and fields this class does not
     * know are not an error.
     */
    public static GroupStatusMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupStatusMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can share one stream. Returns null
     * instead of throwing when the stream is already at its end.
     */
    public static GroupStatusMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupStatusMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GroupStatusMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupStatusMessage prototype) {
        // The builder starts from the prototype's field values; later builder changes do not alter
        // the prototype.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 用户群组状态自定义消息
     * </pre>
     *
     * Protobuf type {@code GroupStatusMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupStatusMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:GroupStatusMessage)
            GroupStatusMessageOrBuilder {
        // Construct using com.owen.im.proto.message.GroupStatusMessage.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE; the first mutation copies it through copyOnWrite, so
            // the shared default is never modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 群成员UID
         * </pre>
         *
         * <code>string uid = 1;</code>
         *
         * @return The uid.
         */
        @Override
        public String getUid() {
            // Reads the builder's current state, including changes not yet built.
            return instance.getUid();
        }

        /**
         * <pre>
         * 群成员UID
         * </pre>
         *
         * <code>string uid = 1;</code>
         *
         * @return The bytes for uid.
         */
        @Override
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <pre>
         * 群成员UID
         * </pre>
         *
         * <code>string uid = 1;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            // copyOnWrite must come before the mutation: it copies the instance if build() has
            // already handed it out, so messages built earlier stay unchanged. Every setter and
            // clear method below follows the same order.
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <pre>
         * 群成员UID
         * </pre>
         *
         * <code>string uid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 群成员UID
         * </pre>
         *
         * <code>string uid = 1;</code>
         *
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
         * 群昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         *
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <pre>
         * 群昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         *
         * @return The bytes for nick.
         */
        @Override
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <pre>
         * 群昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         *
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
         * 群昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        /**
         * <pre>
         * 群昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         *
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
         * 群gid
         * </pre>
         *
         * <code>string gid = 3;</code>
         *
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <pre>
         * 群gid
         * </pre>
         *
         * <code>string gid = 3;</code>
         *
         * @return The bytes for gid.
         */
        @Override
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <pre>
         * 群gid
         * </pre>
         *
         * <code>string gid = 3;</code>
         *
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
         * 群gid
         * </pre>
         *
         * <code>string gid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <pre>
         * 群gid
         * </pre>
         *
         * <code>string gid = 3;</code>
         *
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 4;</code>
         *
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>int32 status = 4;</code>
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
         * <code>int32 status = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         *
         * @return The reason.
         */
        @Override
        public String getReason() {
            return instance.getReason();
        }

        /**
         * <pre>
         * 原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         *
         * @return The bytes for reason.
         */
        @Override
        public ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }

        /**
         * <pre>
         * 原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         *
         * @param value The reason to set.
         * @return This builder for chaining.
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        /**
         * <pre>
         * 原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * <pre>
         * 原因
         * </pre>
         *
         * <code>string reason = 5;</code>
         *
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        /**
         * <code>int32 type = 6;</code>
         *
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 6;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>int32 type = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GroupStatusMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Hook through which the protobuf runtime obtains new instances, builders, schema info and
        // the parser for this type.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupStatusMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The names must equal the field declarations of this class and keep this order.
                // The runtime looks the fields up reflectively by name and pairs them with the
                // info string below by position, so renaming or reordering a field here alone
                // breaks parsing and serialization at runtime.
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "status_",
                        "reason_",
                        "type_",
                };
                // Schema descriptor read by the protobuf runtime. Change it only together with the
                // objects array above and the field number constants, or encoding and decoding
                // stop matching the fields.
                String info =
                        "\0\006\0\0\001\006\006\0\0\0\001\u0208\002\u0208\003\u0208\004\004\005\u0208" +
                                "\006\004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once into a local, and the
                // second read under the class lock ensures only one parser is ever published even
                // when threads race here.
                Parser<GroupStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupStatusMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // No field is required, so every instance counts as initialized and the memoized
                // value is fixed at 1.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing to store, because the answer above never changes.
                return null;
            }
        }
        // Any other runtime request is not supported by this type.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GroupStatusMessage)
    private static final GroupStatusMessage DEFAULT_INSTANCE;

    static {
        // Registered under this class so the runtime can find the default instance by type; every
        // parse and newBuilder call uses it.
        GroupStatusMessage defaultInstance = new GroupStatusMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupStatusMessage.class, defaultInstance);
    }

    public static GroupStatusMessage
    getDefaultInstance() {
        // Shared instance with all strings "" and both ints 0. The clear methods take their values
        // from it.
        return DEFAULT_INSTANCE;
    }

    /**
     * Created on first use in GET_PARSER. Volatile so that a parser published by one thread is
     * seen fully constructed by the others.
     */
    private static volatile Parser<GroupStatusMessage>
            PARSER;
}
