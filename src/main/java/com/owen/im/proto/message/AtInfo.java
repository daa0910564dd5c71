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

public final class AtInfo extends GeneratedMessageLite<AtInfo, AtInfo.Builder> implements AtInfoOrBuilder {
    private static final AtInfo DEFAULT_INSTANCE;
    public static final int U_ID_FIELD_NUMBER = 1;
    public static final int U_NICK_FIELD_NUMBER = 2;
    private static volatile Parser<AtInfo> PARSER;
    private String uId_;
    private String uNick_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AtInfo, Builder> implements AtInfoOrBuilder {
        private Builder() {
            super(AtInfo.DEFAULT_INSTANCE);
        }

        @Override
        public String getUId() {
            return ((AtInfo) this.instance).getUId();
        }

        @Override
        public ByteString getUIdBytes() {
            return ((AtInfo) this.instance).getUIdBytes();
        }

        public Builder setUId(String value) {
            copyOnWrite();
            ((AtInfo) this.instance).setUId(value);
            return this;
        }

        public Builder clearUId() {
            copyOnWrite();
            ((AtInfo) this.instance).clearUId();
            return this;
        }

        public Builder setUIdBytes(ByteString value) {
            copyOnWrite();
            ((AtInfo) this.instance).setUIdBytes(value);
            return this;
        }

        @Override
        public String getUNick() {
            return ((AtInfo) this.instance).getUNick();
        }

        @Override
        public ByteString getUNickBytes() {
            return ((AtInfo) this.instance).getUNickBytes();
        }

        public Builder setUNick(String value) {
            copyOnWrite();
            ((AtInfo) this.instance).setUNick(value);
            return this;
        }

        public Builder clearUNick() {
            copyOnWrite();
            ((AtInfo) this.instance).clearUNick();
            return this;
        }

        public Builder setUNickBytes(ByteString value) {
            copyOnWrite();
            ((AtInfo) this.instance).setUNickBytes(value);
            return this;
        }
    }

    private AtInfo() {
        this.uId_ = "";
        this.uNick_ = "";
    }

    @Override
    public String getUId() {
        return this.uId_;
    }

    @Override
    public ByteString getUIdBytes() {
        return ByteString.copyFromUtf8(this.uId_);
    }

    private void setUId(String value) {
        if (value != null) {
            this.uId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUId() {
        this.uId_ = getDefaultInstance().getUId();
    }

    private void setUIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uId_ = value.toStringUtf8();
    }

    @Override
    public String getUNick() {
        return this.uNick_;
    }

    @Override
    public ByteString getUNickBytes() {
        return ByteString.copyFromUtf8(this.uNick_);
    }

    private void setUNick(String value) {
        if (value != null) {
            this.uNick_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUNick() {
        this.uNick_ = getDefaultInstance().getUNick();
    }

    private void setUNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.uNick_ = value.toStringUtf8();
    }

    public static AtInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtInfo parseFrom(InputStream input) throws IOException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (AtInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AtInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AtInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtInfo parseFrom(CodedInputStream input) throws IOException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AtInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AtInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AtInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"uId_", "uNick_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AtInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AtInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AtInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AtInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        AtInfo defaultInstance = new AtInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AtInfo.class, defaultInstance);
    }
}
