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

/**
 * <pre>
 * System notice: title, text and images.
 * </pre>
 */
public final class NoticeMessage extends GeneratedMessageLite<NoticeMessage, NoticeMessage.Builder> implements NoticeMessageOrBuilder {
    private static final NoticeMessage DEFAULT_INSTANCE;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int NOTICE_FIELD_NUMBER = 2;
    public static final int IMAGES_FIELD_NUMBER = 3;
    private static volatile Parser<NoticeMessage> PARSER;
    private String title_;
    private String notice_;
    private String images_;

    public static final class Builder extends GeneratedMessageLite.Builder<NoticeMessage, Builder> implements NoticeMessageOrBuilder {
        private Builder() {
            super(NoticeMessage.DEFAULT_INSTANCE);
        }

        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        @Override
        public String getNotice() {
            return instance.getNotice();
        }

        @Override
        public ByteString getNoticeBytes() {
            return instance.getNoticeBytes();
        }

        public Builder setNotice(String value) {
            copyOnWrite();
            instance.setNotice(value);
            return this;
        }

        public Builder clearNotice() {
            copyOnWrite();
            instance.clearNotice();
            return this;
        }

        public Builder setNoticeBytes(ByteString value) {
            copyOnWrite();
            instance.setNoticeBytes(value);
            return this;
        }

        @Override
        public String getImages() {
            return instance.getImages();
        }

        @Override
        public ByteString getImagesBytes() {
            return instance.getImagesBytes();
        }

        public Builder setImages(String value) {
            copyOnWrite();
            instance.setImages(value);
            return this;
        }

        public Builder clearImages() {
            copyOnWrite();
            instance.clearImages();
            return this;
        }

        public Builder setImagesBytes(ByteString value) {
            copyOnWrite();
            instance.setImagesBytes(value);
            return this;
        }
    }

    private NoticeMessage() {
        this.title_ = "";
        this.notice_ = "";
        this.images_ = "";
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    @Override
    public String getNotice() {
        return this.notice_;
    }

    @Override
    public ByteString getNoticeBytes() {
        return ByteString.copyFromUtf8(this.notice_);
    }

    private void setNotice(String value) {
        value.getClass();
        this.notice_ = value;
    }

    private void clearNotice() {
        this.notice_ = getDefaultInstance().getNotice();
    }

    private void setNoticeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.notice_ = value.toStringUtf8();
    }

    @Override
    public String getImages() {
        return this.images_;
    }

    @Override
    public ByteString getImagesBytes() {
        return ByteString.copyFromUtf8(this.images_);
    }

    private void setImages(String value) {
        value.getClass();
        this.images_ = value;
    }

    private void clearImages() {
        this.images_ = getDefaultInstance().getImages();
    }

    private void setImagesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.images_ = value.toStringUtf8();
    }

    public static NoticeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoticeMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoticeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoticeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoticeMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoticeMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NoticeMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoticeMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoticeMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NoticeMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NoticeMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"title_", "notice_", "images_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NoticeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NoticeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NoticeMessage>(DEFAULT_INSTANCE);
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

    public static NoticeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NoticeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        NoticeMessage defaultInstance = new NoticeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NoticeMessage.class, defaultInstance);
    }
}
