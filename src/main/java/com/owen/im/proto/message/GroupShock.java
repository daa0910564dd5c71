package com.owen.im.proto.message;

/**
 * 群震动 类似抖抖
 *
 * Protobuf type {@code com.owen.im.proto.message.GroupShock}
 */
public  final class GroupShock extends
        com.google.protobuf.GeneratedMessageLite<
                GroupShock, GroupShock.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.GroupShock)
        GroupShockOrBuilder {
    private GroupShock() {
        bubbleMessage_ = "";
        topMessage_ = "";
        groupName_ = "";
        ownerName_ = "";
        groupId_ = "";
    }
    public static final int BUBBLE_MESSAGE_FIELD_NUMBER = 1;
    private java.lang.String bubbleMessage_;
    /**
     * <pre>
     *群震动冒泡消息
     * </pre>
     *
     * <code>string bubble_message = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getBubbleMessage() {
        return bubbleMessage_;
    }
    /**
     * <pre>
     *群震动冒泡消息
     * </pre>
     *
     * <code>string bubble_message = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getBubbleMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(bubbleMessage_);
    }
    /**
     * <pre>
     *群震动冒泡消息
     * </pre>
     *
     * <code>string bubble_message = 1;</code>
     */
    private void setBubbleMessage(
            java.lang.String value) {
        value.getClass();

        bubbleMessage_ = value;
    }
    /**
     * <pre>
     *群震动冒泡消息
     * </pre>
     *
     * <code>string bubble_message = 1;</code>
     */
    private void clearBubbleMessage() {

        bubbleMessage_ = getDefaultInstance().getBubbleMessage();
    }
    /**
     * <pre>
     *群震动冒泡消息
     * </pre>
     *
     * <code>string bubble_message = 1;</code>
     */
    private void setBubbleMessageBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        bubbleMessage_ = value.toStringUtf8();

    }

    public static final int TOP_MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String topMessage_;
    /**
     * <pre>
     *顶部消息
     * </pre>
     *
     * <code>string top_message = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTopMessage() {
        return topMessage_;
    }
    /**
     * <pre>
     *顶部消息
     * </pre>
     *
     * <code>string top_message = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTopMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(topMessage_);
    }
    /**
     * <pre>
     *顶部消息
     * </pre>
     *
     * <code>string top_message = 2;</code>
     */
    private void setTopMessage(
            java.lang.String value) {
        value.getClass();

        topMessage_ = value;
    }
    /**
     * <pre>
     *顶部消息
     * </pre>
     *
     * <code>string top_message = 2;</code>
     */
    private void clearTopMessage() {

        topMessage_ = getDefaultInstance().getTopMessage();
    }
    /**
     * <pre>
     *顶部消息
     * </pre>
     *
     * <code>string top_message = 2;</code>
     */
    private void setTopMessageBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        topMessage_ = value.toStringUtf8();

    }

    public static final int GROUP_NAME_FIELD_NUMBER = 3;
    private java.lang.String groupName_;
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string group_name = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getGroupName() {
        return groupName_;
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string group_name = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getGroupNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupName_);
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string group_name = 3;</code>
     */
    private void setGroupName(
            java.lang.String value) {
        value.getClass();

        groupName_ = value;
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string group_name = 3;</code>
     */
    private void clearGroupName() {

        groupName_ = getDefaultInstance().getGroupName();
    }
    /**
     * <pre>
     * 群名称
     * </pre>
     *
     * <code>string group_name = 3;</code>
     */
    private void setGroupNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        groupName_ = value.toStringUtf8();

    }

    public static final int OWNER_NAME_FIELD_NUMBER = 4;
    private java.lang.String ownerName_;
    /**
     * <pre>
     * 群主名称
     * </pre>
     *
     * <code>string owner_name = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getOwnerName() {
        return ownerName_;
    }
    /**
     * <pre>
     * 群主名称
     * </pre>
     *
     * <code>string owner_name = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOwnerNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ownerName_);
    }
    /**
     * <pre>
     * 群主名称
     * </pre>
     *
     * <code>string owner_name = 4;</code>
     */
    private void setOwnerName(
            java.lang.String value) {
        value.getClass();

        ownerName_ = value;
    }
    /**
     * <pre>
     * 群主名称
     * </pre>
     *
     * <code>string owner_name = 4;</code>
     */
    private void clearOwnerName() {

        ownerName_ = getDefaultInstance().getOwnerName();
    }
    /**
     * <pre>
     * 群主名称
     * </pre>
     *
     * <code>string owner_name = 4;</code>
     */
    private void setOwnerNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ownerName_ = value.toStringUtf8();

    }

    public static final int GROUP_ID_FIELD_NUMBER = 5;
    private java.lang.String groupId_;
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string group_id = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getGroupId() {
        return groupId_;
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string group_id = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string group_id = 5;</code>
     */
    private void setGroupId(
            java.lang.String value) {
        value.getClass();

        groupId_ = value;
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string group_id = 5;</code>
     */
    private void clearGroupId() {

        groupId_ = getDefaultInstance().getGroupId();
    }
    /**
     * <pre>
     * 群ID
     * </pre>
     *
     * <code>string group_id = 5;</code>
     */
    private void setGroupIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();

    }

    public static com.owen.im.proto.message.GroupShock parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupShock parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.GroupShock parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.GroupShock parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.GroupShock prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *群震动
     *类似抖抖
     * </pre>
     *
     * Protobuf type {@code com.owen.im.proto.message.GroupShock}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.owen.im.proto.message.GroupShock, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.GroupShock)
            com.owen.im.proto.message.GroupShockOrBuilder {
        // Construct using com.owen.im.proto.message.GroupShock.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *群震动冒泡消息
         * </pre>
         *
         * <code>string bubble_message = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getBubbleMessage() {
            return instance.getBubbleMessage();
        }
        /**
         * <pre>
         *群震动冒泡消息
         * </pre>
         *
         * <code>string bubble_message = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getBubbleMessageBytes() {
            return instance.getBubbleMessageBytes();
        }
        /**
         * <pre>
         *群震动冒泡消息
         * </pre>
         *
         * <code>string bubble_message = 1;</code>
         */
        public Builder setBubbleMessage(
                java.lang.String value) {
            copyOnWrite();
            instance.setBubbleMessage(value);
            return this;
        }
        /**
         * <pre>
         *群震动冒泡消息
         * </pre>
         *
         * <code>string bubble_message = 1;</code>
         */
        public Builder clearBubbleMessage() {
            copyOnWrite();
            instance.clearBubbleMessage();
            return this;
        }
        /**
         * <pre>
         *群震动冒泡消息
         * </pre>
         *
         * <code>string bubble_message = 1;</code>
         */
        public Builder setBubbleMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBubbleMessageBytes(value);
            return this;
        }

        /**
         * <pre>
         *顶部消息
         * </pre>
         *
         * <code>string top_message = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getTopMessage() {
            return instance.getTopMessage();
        }
        /**
         * <pre>
         *顶部消息
         * </pre>
         *
         * <code>string top_message = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTopMessageBytes() {
            return instance.getTopMessageBytes();
        }
        /**
         * <pre>
         *顶部消息
         * </pre>
         *
         * <code>string top_message = 2;</code>
         */
        public Builder setTopMessage(
                java.lang.String value) {
            copyOnWrite();
            instance.setTopMessage(value);
            return this;
        }
        /**
         * <pre>
         *顶部消息
         * </pre>
         *
         * <code>string top_message = 2;</code>
         */
        public Builder clearTopMessage() {
            copyOnWrite();
            instance.clearTopMessage();
            return this;
        }
        /**
         * <pre>
         *顶部消息
         * </pre>
         *
         * <code>string top_message = 2;</code>
         */
        public Builder setTopMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTopMessageBytes(value);
            return this;
        }

        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string group_name = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getGroupName() {
            return instance.getGroupName();
        }
        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string group_name = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGroupNameBytes() {
            return instance.getGroupNameBytes();
        }
        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string group_name = 3;</code>
         */
        public Builder setGroupName(
                java.lang.String value) {
            copyOnWrite();
            instance.setGroupName(value);
            return this;
        }
        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string group_name = 3;</code>
         */
        public Builder clearGroupName() {
            copyOnWrite();
            instance.clearGroupName();
            return this;
        }
        /**
         * <pre>
         * 群名称
         * </pre>
         *
         * <code>string group_name = 3;</code>
         */
        public Builder setGroupNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGroupNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 群主名称
         * </pre>
         *
         * <code>string owner_name = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getOwnerName() {
            return instance.getOwnerName();
        }
        /**
         * <pre>
         * 群主名称
         * </pre>
         *
         * <code>string owner_name = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOwnerNameBytes() {
            return instance.getOwnerNameBytes();
        }
        /**
         * <pre>
         * 群主名称
         * </pre>
         *
         * <code>string owner_name = 4;</code>
         */
        public Builder setOwnerName(
                java.lang.String value) {
            copyOnWrite();
            instance.setOwnerName(value);
            return this;
        }
        /**
         * <pre>
         * 群主名称
         * </pre>
         *
         * <code>string owner_name = 4;</code>
         */
        public Builder clearOwnerName() {
            copyOnWrite();
            instance.clearOwnerName();
            return this;
        }
        /**
         * <pre>
         * 群主名称
         * </pre>
         *
         * <code>string owner_name = 4;</code>
         */
        public Builder setOwnerNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOwnerNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 5;</code>
         */
        @java.lang.Override
        public java.lang.String getGroupId() {
            return instance.getGroupId();
        }
        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }
        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 5;</code>
         */
        public Builder setGroupId(
                java.lang.String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 5;</code>
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }
        /**
         * <pre>
         * 群ID
         * </pre>
         *
         * <code>string group_id = 5;</code>
         */
        public Builder setGroupIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.GroupShock)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.owen.im.proto.message.GroupShock();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bubbleMessage_",
                        "topMessage_",
                        "groupName_",
                        "ownerName_",
                        "groupId_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.owen.im.proto.message.GroupShock> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.GroupShock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.GroupShock>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.GroupShock)
    private static final com.owen.im.proto.message.GroupShock DEFAULT_INSTANCE;
    static {
        GroupShock defaultInstance = new GroupShock();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GroupShock.class, defaultInstance);
    }

    public static com.owen.im.proto.message.GroupShock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.owen.im.proto.message.GroupShock> PARSER;

    public static com.google.protobuf.Parser<com.owen.im.proto.message.GroupShock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
