/*
 * Wraps one string field, gid, as a protobuf-lite message that keeps its value as decoded text and
 * re-encodes it to UTF-8 bytes on demand. Every static parseFrom and parseDelimitedFrom overload
 * hands the input to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype. The Builder
 * edits a private instance through the private mutators below, calling copyOnWrite first so that
 * messages it already built stay unchanged. The lite runtime reaches this type through
 * dynamicMethod to get new instances, builders, the field layout and the shared parser, and each
 * of these relies on the static block having set DEFAULT_INSTANCE.
 */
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
 * Protobuf type {@code GroupTipChatMessage}
 */
public final class GroupTipChatMessage extends
        GeneratedMessageLite<GroupTipChatMessage, GroupTipChatMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:GroupTipChatMessage)
        GroupTipChatMessageOrBuilder {
    /**
     * gid_ starts as the empty string, so getGid never returns null, even on the default instance.
     */
    private GroupTipChatMessage() {
        gid_ = "";
    }

    public static final int GID_FIELD_NUMBER = 1;
    /**
     * Only decoded text is kept here; no byte form is cached alongside it.
     */
    private String gid_;

    @Override
    public String getGid() {
        return gid_;
    }

    @Override
    public ByteString getGidBytes() {
        // Each call encodes afresh, so for a gid of "g1" every call returns a new two-byte
        // ByteString.
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <code>string gid = 1;</code>
     *
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        // Null is rejected here rather than stored, which keeps the no-null rule that getGid and
        // serialization depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        gid_ = value;
    }

    /**
     * <code>string gid = 1;</code>
     */
    private void clearGid() {

        // The default instance's gid_ is the empty string set in the constructor, so clearing
        // restores "".
        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <code>string gid = 1;</code>
     *
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        // Malformed UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException before the
        // assignment, so gid_ keeps its old value.
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    public static GroupTipChatMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Malformed input ends in InvalidProtocolBufferException instead of a partly filled
        // message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupTipChatMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupTipChatMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupTipChatMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GroupTipChatMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream; at end of stream before any byte it returns null.
     */
    public static GroupTipChatMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupTipChatMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupTipChatMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GroupTipChatMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so gid reads as "" until it is set.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupTipChatMessage prototype) {
        // The new builder starts from a merge of the prototype's fields, so later setter calls
        // never change the prototype itself.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GroupTipChatMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupTipChatMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:GroupTipChatMessage)
            GroupTipChatMessageOrBuilder {
        // Construct using com.owen.im.proto.message.GroupTipChatMessage.newBuilder()
        private Builder() {
            // The builder's working instance comes from the default instance's
            // NEW_MUTABLE_INSTANCE case in dynamicMethod.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string gid = 1;</code>
         *
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <code>string gid = 1;</code>
         *
         * @return The bytes for gid.
         */
        @Override
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <code>string gid = 1;</code>
         *
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            // copyOnWrite gives the builder a fresh private instance if build() already handed the
            // current one out; without it this setter would change a message a caller still holds.
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <code>string gid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            // clearGid needs the same copy step as the setters, since clearing also writes the
            // instance.
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <code>string gid = 1;</code>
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

        // @@protoc_insertion_point(builder_scope:GroupTipChatMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime chooses the operation; each case returns a different kind of object, which
        // is why the result is typed Object.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupTipChatMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The names in objects must match the declared field names and follow the order the
            // info string uses, because the runtime finds fields by these names; renaming gid_
            // without updating this entry breaks parsing and serialization.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "gid_",
                };
                String info =
                        "\0\001\0\0\001\001\001\000\000\000\001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the volatile PARSER field makes racing threads build at
            // most one parser and all see the same one.
            case GET_PARSER: {
                Parser<GroupTipChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupTipChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupTipChatMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports every instance as initialized, so build and parse never fail an
                // initialization check for this type.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is memoized, since the status above is a constant.
                return null;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GroupTipChatMessage)
    private static final GroupTipChatMessage DEFAULT_INSTANCE;

    static {
        // Runs once when the class loads; the parse methods, newBuilder and getDefaultInstance all
        // read DEFAULT_INSTANCE, so it has to be set here first.
        GroupTipChatMessage defaultInstance = new GroupTipChatMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the lite runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(
                GroupTipChatMessage.class, defaultInstance);
    }

    public static GroupTipChatMessage
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<GroupTipChatMessage>
            PARSER;
}
