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

public final class CustomMessage extends GeneratedMessageLite<CustomMessage, CustomMessage.Builder> implements CustomMessageOrBuilder {

    private CustomMessage() {
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <pre>
     * 自定義消息類型
     * </pre>
     *
     * <code>int32 type = 2;</code>
     * @return The type.
     */
    public int getType() {
        return this.type_;
    }

    /**
     * <pre>
     * 自定義消息類型
     * </pre>
     *
     * <code>int32 type = 2;</code>
     * @param type The type to set.
     */
    private void setType(int type) {
        this.type_ = type;
    }

    /**
     * <pre>
     * 自定義消息類型
     * </pre>
     *
     * <code>int32 type = 2;</code>
     */
    private void clearType() {
        this.type_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_ = "";
    /**
     * <pre>
     * 自定義消息內容
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The content.
     */
    public String getContent() {
        return this.content_;
    }

    /**
     * <pre>
     * 自定義消息內容
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    /**
     * <pre>
     * 自定義消息內容
     * </pre>
     *
     * <code>string content = 1;</code>
     * @param content The content to set.
     */
    private void setContent(String content) {
        content.getClass();
        this.content_ = content;
    }

    /**
     * <pre>
     * 自定義消息內容
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    /**
     * <pre>
     * 自定義消息內容
     * </pre>
     *
     * <code>string content = 1;</code>
     * @param bytes The bytes for content to set.
     */
    private void setContentBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.content_ = bytes.toStringUtf8();
    }
    
    
    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_ = "";
    /**
     * <pre>
     * 拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The ext.
     */
    public String getExt() {
        return this.ext_;
    }

    /**
     * <pre>
     * 拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The bytes for ext.
     */
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    /**
     * <pre>
     * 拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @param ext The ext to set.
     */
    private void setExt(String ext) {
        ext.getClass();
        this.ext_ = ext;
    }

    /**
     * <pre>
     * 拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    /**
     * <pre>
     * 拓展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @param bytes The bytes for ext to set.
     */
    private void setExtBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.ext_ = bytes.toStringUtf8();
    }

    public static CustomMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomMessage.Builder newBuilder() {
        return (CustomMessage.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static CustomMessage.Builder newBuilder(CustomMessage prototype) {
        return (CustomMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CustomMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CustomMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final CustomMessage DEFAULT_INSTANCE = new CustomMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(CustomMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomMessage, CustomMessage.Builder> implements CustomMessageOrBuilder {
        private Builder() {
            super(CustomMessage.DEFAULT_INSTANCE);
        }

        public int getType() {
            return ((CustomMessage)this.instance).getType();
        }

        public CustomMessage.Builder setType(int value) {
            this.copyOnWrite();
            ((CustomMessage)this.instance).setType(value);
            return this;
        }

        public CustomMessage.Builder clearType() {
            this.copyOnWrite();
            ((CustomMessage)this.instance).clearType();
            return this;
        }

        public String getContent() {
            return ((CustomMessage)this.instance).getContent();
        }

        public ByteString getContentBytes() {
            return ((CustomMessage)this.instance).getContentBytes();
        }

        public CustomMessage.Builder setContent(String value) {
            this.copyOnWrite();
            ((CustomMessage)this.instance).setContent(value);
            return this;
        }

        public CustomMessage.Builder clearContent() {
            this.copyOnWrite();
            ((CustomMessage)this.instance).clearContent();
            return this;
        }

        public CustomMessage.Builder setContentBytes(ByteString value) {
            this.copyOnWrite();
            ((CustomMessage)this.instance).setContentBytes(value);
            return this;
        }
        
        
        public String getExt() {
            return ((CustomMessage)this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((CustomMessage)this.instance).getExtBytes();
        }

        public CustomMessage.Builder setExt(String value) {
            this.copyOnWrite();
            ((CustomMessage)this.instance).setExt(value);
            return this;
        }

        public CustomMessage.Builder clearExt() {
            this.copyOnWrite();
            ((CustomMessage)this.instance).clearExt();
            return this;
        }

        public CustomMessage.Builder setExtBytes(ByteString value) {
            this.copyOnWrite();
            ((CustomMessage)this.instance).setExtBytes(value);
            return this;
        }
    }

    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomMessage();
            case NEW_BUILDER:
                return new CustomMessage.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"content_", "type_", "ext_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(CustomMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser<CustomMessage> PARSER;

}
