package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.CardMessage}
 */
public  final class CardMessage extends
        com.google.protobuf.GeneratedMessageLite<
                CardMessage, CardMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:com.owen.im.proto.message.CardMessage)
        CardMessageOrBuilder {
    private CardMessage() {
        url_ = "";
        name_ = "";
        userId_ = "";
        headPicUrl_ = "";
        nickName_ = "";
        userName_ = "";
        ext_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;
    /**
     * <pre>
     *   卡片地址
     * </pre>
     *
     * <code>optional string url = 1;</code>
     */

    public java.lang.String getUrl() {
        return url_;
    }
    /**
     * <pre>
     *   卡片地址
     * </pre>
     *
     * <code>optional string url = 1;</code>
     */
    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     *   卡片地址
     * </pre>
     *
     * <code>optional string url = 1;</code>
     */
    private void setUrl(
            java.lang.String value) {
        value.getClass();

        url_ = value;
    }
    /**
     * <pre>
     *   卡片地址
     * </pre>
     *
     * <code>optional string url = 1;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     *   卡片地址
     * </pre>
     *
     * <code>optional string url = 1;</code>
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>optional string name = 2;</code>
     */

    public java.lang.String getName() {
        return name_;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setName(
            java.lang.String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int USERID_FIELD_NUMBER = 3;
    private java.lang.String userId_;
    /**
     * <code>optional string userId = 3;</code>
     */

    public java.lang.String getUserId() {
        return userId_;
    }
    /**
     * <code>optional string userId = 3;</code>
     */
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>optional string userId = 3;</code>
     */
    private void setUserId(
            java.lang.String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <code>optional string userId = 3;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>optional string userId = 3;</code>
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int HEADPICURL_FIELD_NUMBER = 4;
    private java.lang.String headPicUrl_;
    /**
     * <code>optional string headPicUrl = 4;</code>
     */

    public java.lang.String getHeadPicUrl() {
        return headPicUrl_;
    }
    /**
     * <code>optional string headPicUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
    getHeadPicUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(headPicUrl_);
    }
    /**
     * <code>optional string headPicUrl = 4;</code>
     */
    private void setHeadPicUrl(
            java.lang.String value) {
        value.getClass();

        headPicUrl_ = value;
    }
    /**
     * <code>optional string headPicUrl = 4;</code>
     */
    private void clearHeadPicUrl() {

        headPicUrl_ = getDefaultInstance().getHeadPicUrl();
    }
    /**
     * <code>optional string headPicUrl = 4;</code>
     */
    private void setHeadPicUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        headPicUrl_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 5;
    private java.lang.String nickName_;
    /**
     * <code>optional string nickName = 5;</code>
     */

    public java.lang.String getNickName() {
        return nickName_;
    }
    /**
     * <code>optional string nickName = 5;</code>
     */
    public com.google.protobuf.ByteString
    getNickNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>optional string nickName = 5;</code>
     */
    private void setNickName(
            java.lang.String value) {
        value.getClass();

        nickName_ = value;
    }
    /**
     * <code>optional string nickName = 5;</code>
     */
    private void clearNickName() {

        nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>optional string nickName = 5;</code>
     */
    private void setNickNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        nickName_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 6;
    private java.lang.String userName_;
    /**
     * <code>optional string userName = 6;</code>
     */

    public java.lang.String getUserName() {
        return userName_;
    }
    /**
     * <code>optional string userName = 6;</code>
     */
    public com.google.protobuf.ByteString
    getUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }
    /**
     * <code>optional string userName = 6;</code>
     */
    private void setUserName(
            java.lang.String value) {
        value.getClass();

        userName_ = value;
    }
    /**
     * <code>optional string userName = 6;</code>
     */
    private void clearUserName() {

        userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <code>optional string userName = 6;</code>
     */
    private void setUserNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 7;
    private java.lang.String ext_;
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>optional string ext = 7;</code>
     */

    public java.lang.String getExt() {
        return ext_;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>optional string ext = 7;</code>
     */
    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>optional string ext = 7;</code>
     */
    private void setExt(
            java.lang.String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>optional string ext = 7;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>optional string ext = 7;</code>
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static com.owen.im.proto.message.CardMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.CardMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.CardMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.CardMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.CardMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.CardMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.owen.im.proto.message.CardMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.CardMessage)
            com.owen.im.proto.message.CardMessageOrBuilder {
        // Construct using com.owen.im.proto.message.CardMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *   卡片地址
         * </pre>
         *
         * <code>optional string url = 1;</code>
         */
        public java.lang.String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         *   卡片地址
         * </pre>
         *
         * <code>optional string url = 1;</code>
         */
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         *   卡片地址
         * </pre>
         *
         * <code>optional string url = 1;</code>
         */
        public Builder setUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         *   卡片地址
         * </pre>
         *
         * <code>optional string url = 1;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         *   卡片地址
         * </pre>
         *
         * <code>optional string url = 1;</code>
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>optional string name = 2;</code>
         */
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>optional string userId = 3;</code>
         */
        public java.lang.String getUserId() {
            return instance.getUserId();
        }
        /**
         * <code>optional string userId = 3;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * <code>optional string userId = 3;</code>
         */
        public Builder setUserId(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <code>optional string userId = 3;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <code>optional string userId = 3;</code>
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>optional string headPicUrl = 4;</code>
         */
        public java.lang.String getHeadPicUrl() {
            return instance.getHeadPicUrl();
        }
        /**
         * <code>optional string headPicUrl = 4;</code>
         */
        public com.google.protobuf.ByteString
        getHeadPicUrlBytes() {
            return instance.getHeadPicUrlBytes();
        }
        /**
         * <code>optional string headPicUrl = 4;</code>
         */
        public Builder setHeadPicUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setHeadPicUrl(value);
            return this;
        }
        /**
         * <code>optional string headPicUrl = 4;</code>
         */
        public Builder clearHeadPicUrl() {
            copyOnWrite();
            instance.clearHeadPicUrl();
            return this;
        }
        /**
         * <code>optional string headPicUrl = 4;</code>
         */
        public Builder setHeadPicUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHeadPicUrlBytes(value);
            return this;
        }

        /**
         * <code>optional string nickName = 5;</code>
         */
        public java.lang.String getNickName() {
            return instance.getNickName();
        }
        /**
         * <code>optional string nickName = 5;</code>
         */
        public com.google.protobuf.ByteString
        getNickNameBytes() {
            return instance.getNickNameBytes();
        }
        /**
         * <code>optional string nickName = 5;</code>
         */
        public Builder setNickName(
                java.lang.String value) {
            copyOnWrite();
            instance.setNickName(value);
            return this;
        }
        /**
         * <code>optional string nickName = 5;</code>
         */
        public Builder clearNickName() {
            copyOnWrite();
            instance.clearNickName();
            return this;
        }
        /**
         * <code>optional string nickName = 5;</code>
         */
        public Builder setNickNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickNameBytes(value);
            return this;
        }

        /**
         * <code>optional string userName = 6;</code>
         */
        public java.lang.String getUserName() {
            return instance.getUserName();
        }
        /**
         * <code>optional string userName = 6;</code>
         */
        public com.google.protobuf.ByteString
        getUserNameBytes() {
            return instance.getUserNameBytes();
        }
        /**
         * <code>optional string userName = 6;</code>
         */
        public Builder setUserName(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }
        /**
         * <code>optional string userName = 6;</code>
         */
        public Builder clearUserName() {
            copyOnWrite();
            instance.clearUserName();
            return this;
        }
        /**
         * <code>optional string userName = 6;</code>
         */
        public Builder setUserNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>optional string ext = 7;</code>
         */
        public java.lang.String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>optional string ext = 7;</code>
         */
        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>optional string ext = 7;</code>
         */
        public Builder setExt(
                java.lang.String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>optional string ext = 7;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>optional string ext = 7;</code>
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.CardMessage)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.owen.im.proto.message.CardMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "url_",
                        "name_",
                        "userId_",
                        "headPicUrl_",
                        "nickName_",
                        "userName_",
                        "ext_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.owen.im.proto.message.CardMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.CardMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.CardMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.CardMessage)
    private static final com.owen.im.proto.message.CardMessage DEFAULT_INSTANCE;
    static {
        CardMessage defaultInstance = new CardMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CardMessage.class, defaultInstance);
    }

    public static com.owen.im.proto.message.CardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.owen.im.proto.message.CardMessage> PARSER;

    public static com.google.protobuf.Parser<com.owen.im.proto.message.CardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
