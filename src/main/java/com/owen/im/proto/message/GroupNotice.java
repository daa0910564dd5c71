package com.owen.im.proto.message;

/**
 * 群公告
 *
 * Protobuf type {@code com.owen.im.proto.message.GroupNotice}
 */
public  final class GroupNotice extends
        com.google.protobuf.GeneratedMessageLite<
                GroupNotice, GroupNotice.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.GroupNotice)
        GroupNoticeOrBuilder {
    private GroupNotice() {
        content_ = "";
        noticeId_ = "";
        ext_ = "";
        transContent_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 1;
    private java.lang.String content_;
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getContent() {
        return content_;
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    private void setContent(
            java.lang.String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *消息内容
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int NOTICE_ID_FIELD_NUMBER = 2;
    private java.lang.String noticeId_;
    /**
     * <pre>
     *公告 ID
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getNoticeId() {
        return noticeId_;
    }
    /**
     * <pre>
     *公告 ID
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNoticeIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(noticeId_);
    }
    /**
     * <pre>
     *公告 ID
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     */
    private void setNoticeId(
            java.lang.String value) {
        value.getClass();

        noticeId_ = value;
    }
    /**
     * <pre>
     *公告 ID
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     */
    private void clearNoticeId() {

        noticeId_ = getDefaultInstance().getNoticeId();
    }
    /**
     * <pre>
     *公告 ID
     * </pre>
     *
     * <code>string notice_id = 2;</code>
     */
    private void setNoticeIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        noticeId_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 3;
    private java.lang.String ext_;
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getExt() {
        return ext_;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void setExt(
            java.lang.String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int TRANS_CONTENT_FIELD_NUMBER = 4;
    private java.lang.String transContent_;
    /**
     * <pre>
     * 转译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getTransContent() {
        return transContent_;
    }
    /**
     * <pre>
     * 转译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTransContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(transContent_);
    }
    /**
     * <pre>
     * 转译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     */
    private void setTransContent(
            java.lang.String value) {
        value.getClass();

        transContent_ = value;
    }
    /**
     * <pre>
     * 转译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     */
    private void clearTransContent() {

        transContent_ = getDefaultInstance().getTransContent();
    }
    /**
     * <pre>
     * 转译内容
     * </pre>
     *
     * <code>string trans_content = 4;</code>
     */
    private void setTransContentBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        transContent_ = value.toStringUtf8();

    }

    public static com.owen.im.proto.message.GroupNotice parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupNotice parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.GroupNotice parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.GroupNotice parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.GroupNotice prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *群公告
     * </pre>
     *
     * Protobuf type {@code com.owen.im.proto.message.GroupNotice}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.owen.im.proto.message.GroupNotice, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.GroupNotice)
            com.owen.im.proto.message.GroupNoticeOrBuilder {
        // Construct using com.owen.im.proto.message.GroupNotice.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *消息内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         *消息内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         *消息内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        public Builder setContent(
                java.lang.String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         *消息内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         *消息内容
         * </pre>
         *
         * <code>string content = 1;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *公告 ID
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getNoticeId() {
            return instance.getNoticeId();
        }
        /**
         * <pre>
         *公告 ID
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNoticeIdBytes() {
            return instance.getNoticeIdBytes();
        }
        /**
         * <pre>
         *公告 ID
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         */
        public Builder setNoticeId(
                java.lang.String value) {
            copyOnWrite();
            instance.setNoticeId(value);
            return this;
        }
        /**
         * <pre>
         *公告 ID
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         */
        public Builder clearNoticeId() {
            copyOnWrite();
            instance.clearNoticeId();
            return this;
        }
        /**
         * <pre>
         *公告 ID
         * </pre>
         *
         * <code>string notice_id = 2;</code>
         */
        public Builder setNoticeIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNoticeIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public Builder setExt(
                java.lang.String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         *扩展字段
         * </pre>
         *
         * <code>string ext = 3;</code>
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         * 转译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getTransContent() {
            return instance.getTransContent();
        }
        /**
         * <pre>
         * 转译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTransContentBytes() {
            return instance.getTransContentBytes();
        }
        /**
         * <pre>
         * 转译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         */
        public Builder setTransContent(
                java.lang.String value) {
            copyOnWrite();
            instance.setTransContent(value);
            return this;
        }
        /**
         * <pre>
         * 转译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         */
        public Builder clearTransContent() {
            copyOnWrite();
            instance.clearTransContent();
            return this;
        }
        /**
         * <pre>
         * 转译内容
         * </pre>
         *
         * <code>string trans_content = 4;</code>
         */
        public Builder setTransContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTransContentBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.GroupNotice)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.owen.im.proto.message.GroupNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "content_",
                        "noticeId_",
                        "ext_",
                        "transContent_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.owen.im.proto.message.GroupNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.GroupNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.GroupNotice>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.GroupNotice)
    private static final com.owen.im.proto.message.GroupNotice DEFAULT_INSTANCE;
    static {
        GroupNotice defaultInstance = new GroupNotice();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GroupNotice.class, defaultInstance);
    }

    public static com.owen.im.proto.message.GroupNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.owen.im.proto.message.GroupNotice> PARSER;

    public static com.google.protobuf.Parser<com.owen.im.proto.message.GroupNotice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
