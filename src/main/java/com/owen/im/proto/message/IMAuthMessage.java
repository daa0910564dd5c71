package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMAuthMessage extends
        GeneratedMessageLite<
                IMAuthMessage, IMAuthMessage.Builder> implements
        IMAuthMessageOrBuilder {
    private IMAuthMessage() {
        msgId_ = "";
        userId_ = "";
        token_ = "";
        loginIp_ = "";
        deviceType_ = "";
        deviceUuid_ = "";
        orgName_ = "";
        platform_ = "";
        versionNumber_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    /**
     * <code>string msgId = 1;</code>
     * @return The msgId.
     */
    @Override
    public String getMsgId() {
        return msgId_;
    }
    /**
     * <code>string msgId = 1;</code>
     * @return The bytes for msgId.
     */
    @Override
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <code>string msgId = 1;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <code>string msgId = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <code>string msgId = 1;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_;
    /**
     * <code>string userId = 2;</code>
     * @return The userId.
     */
    @Override
    public String getUserId() {
        return userId_;
    }
    /**
     * <code>string userId = 2;</code>
     * @return The bytes for userId.
     */
    @Override
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 2;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <code>string userId = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 2;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_;
    /**
     * <code>string token = 3;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
        return token_;
    }
    /**
     * <code>string token = 3;</code>
     * @return The bytes for token.
     */
    @Override
    public ByteString
    getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>string token = 3;</code>
     * @param value The token to set.
     */
    private void setToken(
            String value) {
        value.getClass();

        token_ = value;
    }
    /**
     * <code>string token = 3;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>string token = 3;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int LOGIN_IP_FIELD_NUMBER = 4;
    private String loginIp_;
    /**
     * <code>string loginIp = 4;</code>
     * @return The loginIp.
     */
    @Override
    public String getLoginIp() {
        return loginIp_;
    }
    /**
     * <code>string loginIp = 4;</code>
     * @return The bytes for loginIp.
     */
    @Override
    public ByteString
    getLoginIpBytes() {
        return ByteString.copyFromUtf8(loginIp_);
    }
    /**
     * <code>string loginIp = 4;</code>
     * @param value The loginIp to set.
     */
    private void setLoginIp(
            String value) {
        value.getClass();

        loginIp_ = value;
    }
    /**
     * <code>string loginIp = 4;</code>
     */
    private void clearLoginIp() {

        loginIp_ = getDefaultInstance().getLoginIp();
    }
    /**
     * <code>string loginIp = 4;</code>
     * @param value The bytes for loginIp to set.
     */
    private void setLoginIpBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        loginIp_ = value.toStringUtf8();

    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
    private String deviceType_;
    /**
     * <code>string deviceType = 5;</code>
     * @return The deviceType.
     */
    @Override
    public String getDeviceType() {
        return deviceType_;
    }
    /**
     * <code>string deviceType = 5;</code>
     * @return The bytes for deviceType.
     */
    @Override
    public ByteString
    getDeviceTypeBytes() {
        return ByteString.copyFromUtf8(deviceType_);
    }
    /**
     * <code>string deviceType = 5;</code>
     * @param value The deviceType to set.
     */
    private void setDeviceType(
            String value) {
        value.getClass();

        deviceType_ = value;
    }
    /**
     * <code>string deviceType = 5;</code>
     */
    private void clearDeviceType() {

        deviceType_ = getDefaultInstance().getDeviceType();
    }
    /**
     * <code>string deviceType = 5;</code>
     * @param value The bytes for deviceType to set.
     */
    private void setDeviceTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceType_ = value.toStringUtf8();

    }

    public static final int DEVICE_UUID_FIELD_NUMBER = 6;
    private String deviceUuid_;
    /**
     * <code>string deviceUuid = 6;</code>
     * @return The deviceUuid.
     */
    @Override
    public String getDeviceUuid() {
        return deviceUuid_;
    }
    /**
     * <code>string deviceUuid = 6;</code>
     * @return The bytes for deviceUuid.
     */
    @Override
    public ByteString
    getDeviceUuidBytes() {
        return ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * <code>string deviceUuid = 6;</code>
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
            String value) {
        value.getClass();

        deviceUuid_ = value;
    }
    /**
     * <code>string deviceUuid = 6;</code>
     */
    private void clearDeviceUuid() {

        deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    /**
     * <code>string deviceUuid = 6;</code>
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceUuid_ = value.toStringUtf8();

    }

    public static final int ORG_NAME_FIELD_NUMBER = 7;
    private String orgName_;
    /**
     * <code>string orgName = 7;</code>
     * @return The orgName.
     */
    @Override
    public String getOrgName() {
        return orgName_;
    }
    /**
     * <code>string orgName = 7;</code>
     * @return The bytes for orgName.
     */
    @Override
    public ByteString
    getOrgNameBytes() {
        return ByteString.copyFromUtf8(orgName_);
    }
    /**
     * <code>string orgName = 7;</code>
     * @param value The orgName to set.
     */
    private void setOrgName(
            String value) {
        value.getClass();

        orgName_ = value;
    }
    /**
     * <code>string orgName = 7;</code>
     */
    private void clearOrgName() {

        orgName_ = getDefaultInstance().getOrgName();
    }
    /**
     * <code>string orgName = 7;</code>
     * @param value The bytes for orgName to set.
     */
    private void setOrgNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        orgName_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 8;
    private String platform_;
    /**
     * <code>string platform = 8;</code>
     * @return The platform.
     */
    @Override
    public String getPlatform() {
        return platform_;
    }
    /**
     * <code>string platform = 8;</code>
     * @return The bytes for platform.
     */
    @Override
    public ByteString
    getPlatformBytes() {
        return ByteString.copyFromUtf8(platform_);
    }
    /**
     * <code>string platform = 8;</code>
     * @param value The platform to set.
     */
    private void setPlatform(
            String value) {
        value.getClass();

        platform_ = value;
    }
    /**
     * <code>string platform = 8;</code>
     */
    private void clearPlatform() {

        platform_ = getDefaultInstance().getPlatform();
    }
    /**
     * <code>string platform = 8;</code>
     * @param value The bytes for platform to set.
     */
    private void setPlatformBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        platform_ = value.toStringUtf8();

    }

    public static final int VERSION_NUMBER_FIELD_NUMBER = 9;
    private String versionNumber_;
    /**
     * <code>string versionNumber = 9;</code>
     * @return The versionNumber.
     */
    @Override
    public String getVersionNumber() {
        return versionNumber_;
    }
    /**
     * <code>string versionNumber = 9;</code>
     * @return The bytes for versionNumber.
     */
    @Override
    public ByteString
    getVersionNumberBytes() {
        return ByteString.copyFromUtf8(versionNumber_);
    }
    /**
     * <code>string versionNumber = 9;</code>
     * @param value The versionNumber to set.
     */
    private void setVersionNumber(
            String value) {
        value.getClass();

        versionNumber_ = value;
    }
    /**
     * <code>string versionNumber = 9;</code>
     */
    private void clearVersionNumber() {

        versionNumber_ = getDefaultInstance().getVersionNumber();
    }
    /**
     * <code>string versionNumber = 9;</code>
     * @param value The bytes for versionNumber to set.
     */
    private void setVersionNumberBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        versionNumber_ = value.toStringUtf8();

    }

    public static IMAuthMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMAuthMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IMAuthMessage, Builder> implements
            IMAuthMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string msgId = 1;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }
        /**
         * <code>string msgId = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }
        /**
         * <code>string msgId = 1;</code>
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }
        /**
         * <code>string msgId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * <code>string msgId = 1;</code>
         * @param value The bytes for msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string userId = 2;</code>
         * @return The userId.
         */
        @Override
        public String getUserId() {
            return instance.getUserId();
        }
        /**
         * <code>string userId = 2;</code>
         * @return The bytes for userId.
         */
        @Override
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * <code>string userId = 2;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <code>string userId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <code>string userId = 2;</code>
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>string token = 3;</code>
         * @return The token.
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <code>string token = 3;</code>
         * @return The bytes for token.
         */
        @Override
        public ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <code>string token = 3;</code>
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <code>string token = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <code>string token = 3;</code>
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <code>string loginIp = 4;</code>
         * @return The loginIp.
         */
        @Override
        public String getLoginIp() {
            return instance.getLoginIp();
        }
        /**
         * <code>string loginIp = 4;</code>
         * @return The bytes for loginIp.
         */
        @Override
        public ByteString
        getLoginIpBytes() {
            return instance.getLoginIpBytes();
        }
        /**
         * <code>string loginIp = 4;</code>
         * @param value The loginIp to set.
         * @return This builder for chaining.
         */
        public Builder setLoginIp(
                String value) {
            copyOnWrite();
            instance.setLoginIp(value);
            return this;
        }
        /**
         * <code>string loginIp = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearLoginIp() {
            copyOnWrite();
            instance.clearLoginIp();
            return this;
        }
        /**
         * <code>string loginIp = 4;</code>
         * @param value The bytes for loginIp to set.
         * @return This builder for chaining.
         */
        public Builder setLoginIpBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLoginIpBytes(value);
            return this;
        }

        /**
         * <code>string deviceType = 5;</code>
         * @return The deviceType.
         */
        @Override
        public String getDeviceType() {
            return instance.getDeviceType();
        }
        /**
         * <code>string deviceType = 5;</code>
         * @return The bytes for deviceType.
         */
        @Override
        public ByteString
        getDeviceTypeBytes() {
            return instance.getDeviceTypeBytes();
        }
        /**
         * <code>string deviceType = 5;</code>
         * @param value The deviceType to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceType(
                String value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }
        /**
         * <code>string deviceType = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceType() {
            copyOnWrite();
            instance.clearDeviceType();
            return this;
        }
        /**
         * <code>string deviceType = 5;</code>
         * @param value The bytes for deviceType to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeviceTypeBytes(value);
            return this;
        }

        /**
         * <code>string deviceUuid = 6;</code>
         * @return The deviceUuid.
         */
        @Override
        public String getDeviceUuid() {
            return instance.getDeviceUuid();
        }
        /**
         * <code>string deviceUuid = 6;</code>
         * @return The bytes for deviceUuid.
         */
        @Override
        public ByteString
        getDeviceUuidBytes() {
            return instance.getDeviceUuidBytes();
        }
        /**
         * <code>string deviceUuid = 6;</code>
         * @param value The deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuid(
                String value) {
            copyOnWrite();
            instance.setDeviceUuid(value);
            return this;
        }
        /**
         * <code>string deviceUuid = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceUuid() {
            copyOnWrite();
            instance.clearDeviceUuid();
            return this;
        }
        /**
         * <code>string deviceUuid = 6;</code>
         * @param value The bytes for deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeviceUuidBytes(value);
            return this;
        }

        /**
         * <code>string orgName = 7;</code>
         * @return The orgName.
         */
        @Override
        public String getOrgName() {
            return instance.getOrgName();
        }
        /**
         * <code>string orgName = 7;</code>
         * @return The bytes for orgName.
         */
        @Override
        public ByteString
        getOrgNameBytes() {
            return instance.getOrgNameBytes();
        }
        /**
         * <code>string orgName = 7;</code>
         * @param value The orgName to set.
         * @return This builder for chaining.
         */
        public Builder setOrgName(
                String value) {
            copyOnWrite();
            instance.setOrgName(value);
            return this;
        }
        /**
         * <code>string orgName = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrgName() {
            copyOnWrite();
            instance.clearOrgName();
            return this;
        }
        /**
         * <code>string orgName = 7;</code>
         * @param value The bytes for orgName to set.
         * @return This builder for chaining.
         */
        public Builder setOrgNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOrgNameBytes(value);
            return this;
        }

        /**
         * <code>string platform = 8;</code>
         * @return The platform.
         */
        @Override
        public String getPlatform() {
            return instance.getPlatform();
        }
        /**
         * <code>string platform = 8;</code>
         * @return The bytes for platform.
         */
        @Override
        public ByteString
        getPlatformBytes() {
            return instance.getPlatformBytes();
        }
        /**
         * <code>string platform = 8;</code>
         * @param value The platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatform(
                String value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        /**
         * <code>string platform = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }
        /**
         * <code>string platform = 8;</code>
         * @param value The bytes for platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatformBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPlatformBytes(value);
            return this;
        }

        /**
         * <code>string versionNumber = 9;</code>
         * @return The versionNumber.
         */
        @Override
        public String getVersionNumber() {
            return instance.getVersionNumber();
        }
        /**
         * <code>string versionNumber = 9;</code>
         * @return The bytes for versionNumber.
         */
        @Override
        public ByteString
        getVersionNumberBytes() {
            return instance.getVersionNumberBytes();
        }
        /**
         * <code>string versionNumber = 9;</code>
         * @param value The versionNumber to set.
         * @return This builder for chaining.
         */
        public Builder setVersionNumber(
                String value) {
            copyOnWrite();
            instance.setVersionNumber(value);
            return this;
        }
        /**
         * <code>string versionNumber = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersionNumber() {
            copyOnWrite();
            instance.clearVersionNumber();
            return this;
        }
        /**
         * <code>string versionNumber = 9;</code>
         * @param value The bytes for versionNumber to set.
         * @return This builder for chaining.
         */
        public Builder setVersionNumberBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVersionNumberBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMAuthMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "msgId_",
                        "userId_",
                        "token_",
                        "loginIp_",
                        "deviceType_",
                        "deviceUuid_",
                        "orgName_",
                        "platform_",
                        "versionNumber_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMAuthMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMAuthMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMAuthMessage>(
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


    private static final IMAuthMessage DEFAULT_INSTANCE;
    static {
        IMAuthMessage defaultInstance = new IMAuthMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                IMAuthMessage.class, defaultInstance);
    }
    public static IMAuthMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMAuthMessage> PARSER;
    public static Parser<IMAuthMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
