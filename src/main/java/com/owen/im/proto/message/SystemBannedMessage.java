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

public final class SystemBannedMessage extends GeneratedMessageLite<SystemBannedMessage, SystemBannedMessage.Builder> implements SystemBannedMessageOrBuilder {
    public static final int BANNED_TYPE_FIELD_NUMBER = 1;
    public static final int OPERATOR_TYPE_FIELD_NUMBER = 3;
    private static final SystemBannedMessage DEFAULT_INSTANCE = new SystemBannedMessage();
    public static final int TARGET_ID_FIELD_NUMBER = 2;
    private static volatile Parser<SystemBannedMessage> PARSER;
    private int bannedType_;
    private int operatorType_;
    private String targetId_ = "";

    private SystemBannedMessage() {
    }

    public static SystemBannedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SystemBannedMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SystemBannedMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SystemBannedMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SystemBannedMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SystemBannedMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SystemBannedMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SystemBannedMessage parseFrom(InputStream inputStream) throws IOException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SystemBannedMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SystemBannedMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SystemBannedMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SystemBannedMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static SystemBannedMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SystemBannedMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SystemBannedMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SystemBannedMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<SystemBannedMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBannedType(int value) {
        this.bannedType_ = value;
    }

    private void clearBannedType() {
        this.bannedType_ = 0;
    }

    private void setTargetId(String value) {
        if (value != null) {
            this.targetId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTargetId() {
        this.targetId_ = getDefaultInstance().getTargetId();
    }

    private void setTargetIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.targetId_ = byteString.toStringUtf8();
    }

    private void setOperatorType(int value) {
        this.operatorType_ = value;
    }

    private void clearOperatorType() {
        this.operatorType_ = 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SystemBannedMessage systemBannedMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(systemBannedMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SystemBannedMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u0004", new Object[]{"bannedType_", "targetId_", "operatorType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SystemBannedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SystemBannedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getBannedType() {
        return this.bannedType_;
    }

    @Override
    public String getTargetId() {
        return this.targetId_;
    }

    @Override
    public ByteString getTargetIdBytes() {
        return ByteString.copyFromUtf8(this.targetId_);
    }

    @Override
    public int getOperatorType() {
        return this.operatorType_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SystemBannedMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SystemBannedMessage, Builder> implements SystemBannedMessageOrBuilder {
        private Builder() {
            super(SystemBannedMessage.DEFAULT_INSTANCE);
        }

        @Override
        public int getBannedType() {
            return ((SystemBannedMessage) this.instance).getBannedType();
        }

        public Builder setBannedType(int value) {
            copyOnWrite();
            ((SystemBannedMessage) this.instance).setBannedType(value);
            return this;
        }

        public Builder clearBannedType() {
            copyOnWrite();
            ((SystemBannedMessage) this.instance).clearBannedType();
            return this;
        }

        @Override
        public String getTargetId() {
            return ((SystemBannedMessage) this.instance).getTargetId();
        }

        @Override
        public ByteString getTargetIdBytes() {
            return ((SystemBannedMessage) this.instance).getTargetIdBytes();
        }

        public Builder setTargetId(String value) {
            copyOnWrite();
            ((SystemBannedMessage) this.instance).setTargetId(value);
            return this;
        }

        public Builder clearTargetId() {
            copyOnWrite();
            ((SystemBannedMessage) this.instance).clearTargetId();
            return this;
        }

        public Builder setTargetIdBytes(ByteString byteString) {
            copyOnWrite();
            ((SystemBannedMessage) this.instance).setTargetIdBytes(byteString);
            return this;
        }

        @Override
        public int getOperatorType() {
            return ((SystemBannedMessage) this.instance).getOperatorType();
        }

        public Builder setOperatorType(int value) {
            copyOnWrite();
            ((SystemBannedMessage) this.instance).setOperatorType(value);
            return this;
        }

        public Builder clearOperatorType() {
            copyOnWrite();
            ((SystemBannedMessage) this.instance).clearOperatorType();
            return this;
        }
    }
}
