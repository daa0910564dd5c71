package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AtMessage extends GeneratedMessageLite<AtMessage, AtMessage.Builder> implements AtMessageOrBuilder {
    public static final int AT_INFO_FIELD_NUMBER = 2;
    public static final int CONTENT_FIELD_NUMBER = 1;
    private static final AtMessage DEFAULT_INSTANCE = new AtMessage();
    public static final int EXT_FIELD_NUMBER = 3;
    private static volatile Parser<AtMessage> PARSER = null;
    public static final int TRANSLATE_FIELD_NUMBER = 4;
    private Internal.ProtobufList<AtInfo> atInfo_ = GeneratedMessageLite.emptyProtobufList();
    private String content_ = "";
    private String ext_ = "";
    private String translate_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AtMessage, Builder> implements AtMessageOrBuilder {
        private Builder() {
            super(AtMessage.DEFAULT_INSTANCE);
        }

        @Override
        public String getContent() {
            return ((AtMessage) this.instance).getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return ((AtMessage) this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((AtMessage) this.instance).setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((AtMessage) this.instance).clearContent();
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((AtMessage) this.instance).setContentBytes(value);
            return this;
        }

        @Override
        public List<AtInfo> getAtInfoList() {
            return Collections.unmodifiableList(((AtMessage) this.instance).getAtInfoList());
        }

        @Override
        public int getAtInfoCount() {
            return ((AtMessage) this.instance).getAtInfoCount();
        }

        @Override
        public AtInfo getAtInfo(int index) {
            return ((AtMessage) this.instance).getAtInfo(index);
        }

        public Builder setAtInfo(int index, AtInfo value) {
            copyOnWrite();
            ((AtMessage) this.instance).setAtInfo(index, value);
            return this;
        }

        public Builder setAtInfo(int index, AtInfo.Builder builderForValue) {
            copyOnWrite();
            ((AtMessage) this.instance).setAtInfo(index, (AtInfo) builderForValue.build());
            return this;
        }

        public Builder addAtInfo(AtInfo value) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo(value);
            return this;
        }

        public Builder addAtInfo(int index, AtInfo value) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo(index, value);
            return this;
        }

        public Builder addAtInfo(AtInfo.Builder builderForValue) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo((AtInfo) builderForValue.build());
            return this;
        }

        public Builder addAtInfo(int index, AtInfo.Builder builderForValue) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo(index, (AtInfo) builderForValue.build());
            return this;
        }

        public Builder addAllAtInfo(Iterable<? extends AtInfo> values) {
            copyOnWrite();
            ((AtMessage) this.instance).addAllAtInfo(values);
            return this;
        }

        public Builder clearAtInfo() {
            copyOnWrite();
            ((AtMessage) this.instance).clearAtInfo();
            return this;
        }

        public Builder removeAtInfo(int index) {
            copyOnWrite();
            ((AtMessage) this.instance).removeAtInfo(index);
            return this;
        }

        @Override
        public String getExt() {
            return ((AtMessage) this.instance).getExt();
        }

        @Override
        public ByteString getExtBytes() {
            return ((AtMessage) this.instance).getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((AtMessage) this.instance).setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((AtMessage) this.instance).clearExt();
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((AtMessage) this.instance).setExtBytes(value);
            return this;
        }

        @Override
        public String getTranslate() {
            return ((AtMessage) this.instance).getTranslate();
        }

        @Override
        public ByteString getTranslateBytes() {
            return ((AtMessage) this.instance).getTranslateBytes();
        }

        public Builder setTranslate(String value) {
            copyOnWrite();
            ((AtMessage) this.instance).setTranslate(value);
            return this;
        }

        public Builder clearTranslate() {
            copyOnWrite();
            ((AtMessage) this.instance).clearTranslate();
            return this;
        }

        public Builder setTranslateBytes(ByteString value) {
            copyOnWrite();
            ((AtMessage) this.instance).setTranslateBytes(value);
            return this;
        }
    }

    private AtMessage() {
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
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

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    @Override
    public List<AtInfo> getAtInfoList() {
        return this.atInfo_;
    }

    public List<? extends AtInfoOrBuilder> getAtInfoOrBuilderList() {
        return this.atInfo_;
    }

    @Override
    public int getAtInfoCount() {
        return this.atInfo_.size();
    }

    @Override
    public AtInfo getAtInfo(int index) {
        return (AtInfo) this.atInfo_.get(index);
    }

    public AtInfoOrBuilder getAtInfoOrBuilder(int index) {
        return (AtInfoOrBuilder) this.atInfo_.get(index);
    }

    private void ensureAtInfoIsMutable() {
        if (!this.atInfo_.isModifiable()) {
            this.atInfo_ = GeneratedMessageLite.mutableCopy(this.atInfo_);
        }
    }

    private void setAtInfo(int index, AtInfo value) {
        if (value != null) {
            ensureAtInfoIsMutable();
            this.atInfo_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAtInfo(AtInfo value) {
        if (value != null) {
            ensureAtInfoIsMutable();
            this.atInfo_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAtInfo(int index, AtInfo value) {
        if (value != null) {
            ensureAtInfoIsMutable();
            this.atInfo_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllAtInfo(Iterable<? extends AtInfo> values) {
        ensureAtInfoIsMutable();
        AbstractMessageLite.addAll(values, this.atInfo_);
    }

    private void clearAtInfo() {
        this.atInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeAtInfo(int index) {
        ensureAtInfoIsMutable();
        this.atInfo_.remove(index);
    }

    @Override
    public String getExt() {
        return this.ext_;
    }

    @Override
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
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

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    @Override
    public String getTranslate() {
        return this.translate_;
    }

    @Override
    public ByteString getTranslateBytes() {
        return ByteString.copyFromUtf8(this.translate_);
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

    private void setTranslateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.translate_ = value.toStringUtf8();
    }

    public static AtMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(InputStream input) throws IOException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (AtMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AtMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseFrom(CodedInputStream input) throws IOException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AtMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AtMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AtMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002\u001b\u0003Ȉ\u0004Ȉ", new Object[]{"content_", "atInfo_", AtInfo.class, "ext_", "translate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AtMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AtMessage.class) {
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

    public static AtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AtMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AtMessage.class, DEFAULT_INSTANCE);
    }
}
