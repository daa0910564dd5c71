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

public final class TextMessage extends GeneratedMessageLite<TextMessage, TextMessage.Builder> implements TextMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    public static final int EXT_FIELD_NUMBER = 2;
    private static volatile Parser<TextMessage> PARSER = null;
    public static final int TRANSLATE_FIELD_NUMBER = 3;
    private String content_ = "";
    private String ext_ = "";
    private String translate_ = "";

    private TextMessage() {
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TextMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TextMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TextMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TextMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TextMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TextMessage parseFrom(InputStream inputStream) throws IOException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TextMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TextMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TextMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TextMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (TextMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TextMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<TextMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void setExt(String value) {
        if (value != null) {
            this.ext_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ext_ = byteString.toStringUtf8();
    }

    private void setTranslate(String value) {
        if (value != null) {
            this.translate_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTranslate() {
        this.translate_ = getDefaultInstance().getTranslate();
    }

    private void setTranslateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.translate_ = byteString.toStringUtf8();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TextMessage textMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(textMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TextMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"content_", "ext_", "translate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TextMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TextMessage.class) {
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
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    @Override
    public String getExt() {
        return this.ext_;
    }

    @Override
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    @Override
    public String getTranslate() {
        return this.translate_;
    }

    @Override
    public ByteString getTranslateBytes() {
        return ByteString.copyFromUtf8(this.translate_);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TextMessage, Builder> implements TextMessageOrBuilder {
        private Builder() {
            super(TextMessage.DEFAULT_INSTANCE);
        }

        @Override
        public String getContent() {
            return ((TextMessage) this.instance).getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return ((TextMessage) this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((TextMessage) this.instance).setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((TextMessage) this.instance).clearContent();
            return this;
        }

        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            ((TextMessage) this.instance).setContentBytes(byteString);
            return this;
        }

        @Override
        public String getExt() {
            return ((TextMessage) this.instance).getExt();
        }

        @Override
        public ByteString getExtBytes() {
            return ((TextMessage) this.instance).getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((TextMessage) this.instance).setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((TextMessage) this.instance).clearExt();
            return this;
        }

        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((TextMessage) this.instance).setExtBytes(byteString);
            return this;
        }

        @Override
        public String getTranslate() {
            return ((TextMessage) this.instance).getTranslate();
        }

        @Override
        public ByteString getTranslateBytes() {
            return ((TextMessage) this.instance).getTranslateBytes();
        }

        public Builder setTranslate(String value) {
            copyOnWrite();
            ((TextMessage) this.instance).setTranslate(value);
            return this;
        }

        public Builder clearTranslate() {
            copyOnWrite();
            ((TextMessage) this.instance).clearTranslate();
            return this;
        }

        public Builder setTranslateBytes(ByteString byteString) {
            copyOnWrite();
            ((TextMessage) this.instance).setTranslateBytes(byteString);
            return this;
        }
    }
}
