package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.RedPacketMessage}
 */
public final class RedPacketMessage extends
        com.google.protobuf.GeneratedMessageLite<
                RedPacketMessage, RedPacketMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.RedPacketMessage)
        RedPacketMessageOrBuilder {
    private RedPacketMessage() {
        sendUserId_ = "";
        sendUserName_ = "";
        redPacketRemark_ = "";
        exclusiveUserId_ = "";
        exclusiveUserName_ = "";
        redPacketId_ = "";
    }
    public static final int SEND_USER_ID_FIELD_NUMBER = 1;
    private String sendUserId_;
    /**
     * <code>string send_user_id = 1;</code>
     * @return The sendUserId.
     */
    @Override
    public String getSendUserId() {
        return sendUserId_;
    }
    /**
     * <code>string send_user_id = 1;</code>
     * @return The bytes for sendUserId.
     */
    @Override
    public com.google.protobuf.ByteString
    getSendUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sendUserId_);
    }
    /**
     * <code>string send_user_id = 1;</code>
     * @param value The sendUserId to set.
     */
    private void setSendUserId(
            String value) {
        value.getClass();
        sendUserId_ = value;
    }
    /**
     * <code>string send_user_id = 1;</code>
     */
    private void clearSendUserId() {
        sendUserId_ = getDefaultInstance().getSendUserId();
    }
    /**
     * <code>string send_user_id = 1;</code>
     * @param value The bytes for sendUserId to set.
     */
    private void setSendUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sendUserId_ = value.toStringUtf8();
    }

    public static final int SEND_USER_NAME_FIELD_NUMBER = 2;
    private String sendUserName_;
    /**
     * <code>string send_user_name = 2;</code>
     * @return The sendUserName.
     */
    @Override
    public String getSendUserName() {
        return sendUserName_;
    }
    /**
     * <code>string send_user_name = 2;</code>
     * @return The bytes for sendUserName.
     */
    @Override
    public com.google.protobuf.ByteString
    getSendUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sendUserName_);
    }
    /**
     * <code>string send_user_name = 2;</code>
     * @param value The sendUserName to set.
     */
    private void setSendUserName(
            String value) {
        value.getClass();
        sendUserName_ = value;
    }
    /**
     * <code>string send_user_name = 2;</code>
     */
    private void clearSendUserName() {
        sendUserName_ = getDefaultInstance().getSendUserName();
    }
    /**
     * <code>string send_user_name = 2;</code>
     * @param value The bytes for sendUserName to set.
     */
    private void setSendUserNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sendUserName_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <code>int32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }
    /**
     * <code>int32 type = 3;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <code>int32 type = 3;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int RED_PACKET_REMARK_FIELD_NUMBER = 4;
    private String redPacketRemark_;
    /**
     * <code>string red_packet_remark = 4;</code>
     * @return The redPacketRemark.
     */
    @Override
    public String getRedPacketRemark() {
        return redPacketRemark_;
    }
    /**
     * <code>string red_packet_remark = 4;</code>
     * @return The bytes for redPacketRemark.
     */
    @Override
    public com.google.protobuf.ByteString
    getRedPacketRemarkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(redPacketRemark_);
    }
    /**
     * <code>string red_packet_remark = 4;</code>
     * @param value The redPacketRemark to set.
     */
    private void setRedPacketRemark(
            String value) {
        value.getClass();
        redPacketRemark_ = value;
    }
    /**
     * <code>string red_packet_remark = 4;</code>
     */
    private void clearRedPacketRemark() {
        redPacketRemark_ = getDefaultInstance().getRedPacketRemark();
    }
    /**
     * <code>string red_packet_remark = 4;</code>
     * @param value The bytes for redPacketRemark to set.
     */
    private void setRedPacketRemarkBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        redPacketRemark_ = value.toStringUtf8();
    }

    public static final int EXCLUSIVE_USER_ID_FIELD_NUMBER = 5;
    private String exclusiveUserId_;
    /**
     * <code>string exclusive_user_id = 5;</code>
     * @return The exclusiveUserId.
     */
    @Override
    public String getExclusiveUserId() {
        return exclusiveUserId_;
    }
    /**
     * <code>string exclusive_user_id = 5;</code>
     * @return The bytes for exclusiveUserId.
     */
    @Override
    public com.google.protobuf.ByteString
    getExclusiveUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserId_);
    }
    /**
     * <code>string exclusive_user_id = 5;</code>
     * @param value The exclusiveUserId to set.
     */
    private void setExclusiveUserId(
            String value) {
        value.getClass();
        exclusiveUserId_ = value;
    }
    /**
     * <code>string exclusive_user_id = 5;</code>
     */
    private void clearExclusiveUserId() {
        exclusiveUserId_ = getDefaultInstance().getExclusiveUserId();
    }
    /**
     * <code>string exclusive_user_id = 5;</code>
     * @param value The bytes for exclusiveUserId to set.
     */
    private void setExclusiveUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        exclusiveUserId_ = value.toStringUtf8();
    }

    public static final int EXCLUSIVE_USER_NAME_FIELD_NUMBER = 6;
    private String exclusiveUserName_;
    /**
     * <code>string exclusive_user_name = 6;</code>
     * @return The exclusiveUserName.
     */
    @Override
    public String getExclusiveUserName() {
        return exclusiveUserName_;
    }
    /**
     * <code>string exclusive_user_name = 6;</code>
     * @return The bytes for exclusiveUserName.
     */
    @Override
    public com.google.protobuf.ByteString
    getExclusiveUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserName_);
    }
    /**
     * <code>string exclusive_user_name = 6;</code>
     * @param value The exclusiveUserName to set.
     */
    private void setExclusiveUserName(
            String value) {
        value.getClass();
        exclusiveUserName_ = value;
    }
    /**
     * <code>string exclusive_user_name = 6;</code>
     */
    private void clearExclusiveUserName() {
        exclusiveUserName_ = getDefaultInstance().getExclusiveUserName();
    }
    /**
     * <code>string exclusive_user_name = 6;</code>
     * @param value The bytes for exclusiveUserName to set.
     */
    private void setExclusiveUserNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        exclusiveUserName_ = value.toStringUtf8();
    }

    public static final int RED_PACKET_ID_FIELD_NUMBER = 7;
    private String redPacketId_;
    /**
     * <code>string red_packet_id = 7;</code>
     * @return The redPacketId.
     */
    @Override
    public String getRedPacketId() {
        return redPacketId_;
    }
    /**
     * <code>string red_packet_id = 7;</code>
     * @return The bytes for redPacketId.
     */
    @Override
    public com.google.protobuf.ByteString
    getRedPacketIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(redPacketId_);
    }
    /**
     * <code>string red_packet_id = 7;</code>
     * @param value The redPacketId to set.
     */
    private void setRedPacketId(
            String value) {
        value.getClass();
        redPacketId_ = value;
    }
    /**
     * <code>string red_packet_id = 7;</code>
     */
    private void clearRedPacketId() {
        redPacketId_ = getDefaultInstance().getRedPacketId();
    }
    /**
     * <code>string red_packet_id = 7;</code>
     * @param value The bytes for redPacketId to set.
     */
    private void setRedPacketIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        redPacketId_ = value.toStringUtf8();
    }

    public static RedPacketMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RedPacketMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RedPacketMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.RedPacketMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RedPacketMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.RedPacketMessage)
            RedPacketMessageOrBuilder {
        // Construct using com.owen.im.proto.message.RedPacketMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string send_user_id = 1;</code>
         * @return The sendUserId.
         */
        @Override
        public String getSendUserId() {
            return instance.getSendUserId();
        }
        /**
         * <code>string send_user_id = 1;</code>
         * @return The bytes for sendUserId.
         */
        @Override
        public com.google.protobuf.ByteString
        getSendUserIdBytes() {
            return instance.getSendUserIdBytes();
        }
        /**
         * <code>string send_user_id = 1;</code>
         * @param value The sendUserId to set.
         * @return This builder for chaining.
         */
        public Builder setSendUserId(
                String value) {
            copyOnWrite();
            instance.setSendUserId(value);
            return this;
        }
        /**
         * <code>string send_user_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSendUserId() {
            copyOnWrite();
            instance.clearSendUserId();
            return this;
        }
        /**
         * <code>string send_user_id = 1;</code>
         * @param value The bytes for sendUserId to set.
         * @return This builder for chaining.
         */
        public Builder setSendUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSendUserIdBytes(value);
            return this;
        }

        /**
         * <code>string send_user_name = 2;</code>
         * @return The sendUserName.
         */
        @Override
        public String getSendUserName() {
            return instance.getSendUserName();
        }
        /**
         * <code>string send_user_name = 2;</code>
         * @return The bytes for sendUserName.
         */
        @Override
        public com.google.protobuf.ByteString
        getSendUserNameBytes() {
            return instance.getSendUserNameBytes();
        }
        /**
         * <code>string send_user_name = 2;</code>
         * @param value The sendUserName to set.
         * @return This builder for chaining.
         */
        public Builder setSendUserName(
                String value) {
            copyOnWrite();
            instance.setSendUserName(value);
            return this;
        }
        /**
         * <code>string send_user_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSendUserName() {
            copyOnWrite();
            instance.clearSendUserName();
            return this;
        }
        /**
         * <code>string send_user_name = 2;</code>
         * @param value The bytes for sendUserName to set.
         * @return This builder for chaining.
         */
        public Builder setSendUserNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSendUserNameBytes(value);
            return this;
        }

        /**
         * <code>int32 type = 3;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>int32 type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string red_packet_remark = 4;</code>
         * @return The redPacketRemark.
         */
        @Override
        public String getRedPacketRemark() {
            return instance.getRedPacketRemark();
        }
        /**
         * <code>string red_packet_remark = 4;</code>
         * @return The bytes for redPacketRemark.
         */
        @Override
        public com.google.protobuf.ByteString
        getRedPacketRemarkBytes() {
            return instance.getRedPacketRemarkBytes();
        }
        /**
         * <code>string red_packet_remark = 4;</code>
         * @param value The redPacketRemark to set.
         * @return This builder for chaining.
         */
        public Builder setRedPacketRemark(
                String value) {
            copyOnWrite();
            instance.setRedPacketRemark(value);
            return this;
        }
        /**
         * <code>string red_packet_remark = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearRedPacketRemark() {
            copyOnWrite();
            instance.clearRedPacketRemark();
            return this;
        }
        /**
         * <code>string red_packet_remark = 4;</code>
         * @param value The bytes for redPacketRemark to set.
         * @return This builder for chaining.
         */
        public Builder setRedPacketRemarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRedPacketRemarkBytes(value);
            return this;
        }

        /**
         * <code>string exclusive_user_id = 5;</code>
         * @return The exclusiveUserId.
         */
        @Override
        public String getExclusiveUserId() {
            return instance.getExclusiveUserId();
        }
        /**
         * <code>string exclusive_user_id = 5;</code>
         * @return The bytes for exclusiveUserId.
         */
        @Override
        public com.google.protobuf.ByteString
        getExclusiveUserIdBytes() {
            return instance.getExclusiveUserIdBytes();
        }
        /**
         * <code>string exclusive_user_id = 5;</code>
         * @param value The exclusiveUserId to set.
         * @return This builder for chaining.
         */
        public Builder setExclusiveUserId(
                String value) {
            copyOnWrite();
            instance.setExclusiveUserId(value);
            return this;
        }
        /**
         * <code>string exclusive_user_id = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearExclusiveUserId() {
            copyOnWrite();
            instance.clearExclusiveUserId();
            return this;
        }
        /**
         * <code>string exclusive_user_id = 5;</code>
         * @param value The bytes for exclusiveUserId to set.
         * @return This builder for chaining.
         */
        public Builder setExclusiveUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExclusiveUserIdBytes(value);
            return this;
        }

        /**
         * <code>string exclusive_user_name = 6;</code>
         * @return The exclusiveUserName.
         */
        @Override
        public String getExclusiveUserName() {
            return instance.getExclusiveUserName();
        }
        /**
         * <code>string exclusive_user_name = 6;</code>
         * @return The bytes for exclusiveUserName.
         */
        @Override
        public com.google.protobuf.ByteString
        getExclusiveUserNameBytes() {
            return instance.getExclusiveUserNameBytes();
        }
        /**
         * <code>string exclusive_user_name = 6;</code>
         * @param value The exclusiveUserName to set.
         * @return This builder for chaining.
         */
        public Builder setExclusiveUserName(
                String value) {
            copyOnWrite();
            instance.setExclusiveUserName(value);
            return this;
        }
        /**
         * <code>string exclusive_user_name = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearExclusiveUserName() {
            copyOnWrite();
            instance.clearExclusiveUserName();
            return this;
        }
        /**
         * <code>string exclusive_user_name = 6;</code>
         * @param value The bytes for exclusiveUserName to set.
         * @return This builder for chaining.
         */
        public Builder setExclusiveUserNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExclusiveUserNameBytes(value);
            return this;
        }

        /**
         * <code>string red_packet_id = 7;</code>
         * @return The redPacketId.
         */
        @Override
        public String getRedPacketId() {
            return instance.getRedPacketId();
        }
        /**
         * <code>string red_packet_id = 7;</code>
         * @return The bytes for redPacketId.
         */
        @Override
        public com.google.protobuf.ByteString
        getRedPacketIdBytes() {
            return instance.getRedPacketIdBytes();
        }
        /**
         * <code>string red_packet_id = 7;</code>
         * @param value The redPacketId to set.
         * @return This builder for chaining.
         */
        public Builder setRedPacketId(
                String value) {
            copyOnWrite();
            instance.setRedPacketId(value);
            return this;
        }
        /**
         * <code>string red_packet_id = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearRedPacketId() {
            copyOnWrite();
            instance.clearRedPacketId();
            return this;
        }
        /**
         * <code>string red_packet_id = 7;</code>
         * @param value The bytes for redPacketId to set.
         * @return This builder for chaining.
         */
        public Builder setRedPacketIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRedPacketIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.RedPacketMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RedPacketMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "sendUserId_",
                        "sendUserName_",
                        "type_",
                        "redPacketRemark_",
                        "exclusiveUserId_",
                        "exclusiveUserName_",
                        "redPacketId_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RedPacketMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RedPacketMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RedPacketMessage>(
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.RedPacketMessage)
    private static final RedPacketMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new RedPacketMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RedPacketMessage.class, DEFAULT_INSTANCE);
    }

    public static RedPacketMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RedPacketMessage> PARSER;

    public static com.google.protobuf.Parser<RedPacketMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
