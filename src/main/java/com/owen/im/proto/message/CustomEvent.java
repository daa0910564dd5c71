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

public final class CustomEvent extends GeneratedMessageLite<CustomEvent, CustomEvent.Builder>
        implements CustomEventOrBuilder {

    private CustomEvent() {
    }

    private int type_;
    public static final int TYPE_FIELD_NUMBER = 2;

    public int getType() {
        return this.type_;
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_ = "";

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String content) {
        content.getClass();
        this.content_ = content;
    }

 
    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.content_ = bytes.toStringUtf8();
    }
    
    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_ = "";

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String ext) {
        ext.getClass();
        this.ext_ = ext;
    }

 
    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.ext_ = bytes.toStringUtf8();
    }
    

    private void setType(int type) {
        this.type_ = type;
    }

 
    private void clearType() {
        this.type_ = 0;
    }

    
    public static final int C_TYPE_FIELD_NUMBER = 4;
    private int cType_;

    @Override
    public int getCTypeValue() {
        return this.cType_;
    }

    @Override
    public ChatType getCType() {
        ChatType type = ChatType.forNumber(this.cType_);
        return type == null ? ChatType.UNRECOGNIZED : type;
    }

    private void setCTypeValue(int value) {
        this.cType_ = value;
    }
    
    private void setCType(ChatType type) {
        this.cType_ = type.getNumber();
    }

 
    private void clearCType() {
        this.cType_ = 0;
    }


    public static CustomEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomEvent parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomEvent parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomEvent parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomEvent.Builder newBuilder() {
        return (CustomEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CustomEvent.Builder newBuilder(CustomEvent prototype) {
        return (CustomEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CustomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CustomEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final CustomEvent DEFAULT_INSTANCE = new CustomEvent();

    static {
        GeneratedMessageLite.registerDefaultInstance(CustomEvent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomEvent, CustomEvent.Builder>
            implements CustomEventOrBuilder {

        private Builder() {
            super(CustomEvent.DEFAULT_INSTANCE);
        }

        public int getType() {
            return ((CustomEvent) this.instance).getType();
        }

        public CustomEvent.Builder setType(int value) {
            this.copyOnWrite();
            ((CustomEvent) this.instance).setType(value);
            return this;
        }

        public CustomEvent.Builder clearType() {
            this.copyOnWrite();
            ((CustomEvent) this.instance).clearType();
            return this;
        }

        public String getContent() {
            return ((CustomEvent) this.instance).getContent();
        }
        
        public ByteString getContentBytes() {
            return ((CustomEvent) this.instance).getContentBytes();
        }

        
        public CustomEvent.Builder setContent(String value) {
            this.copyOnWrite();
            ((CustomEvent) this.instance).setContent(value);
            return this;
        }
        
        public CustomEvent.Builder clearContent() {
            this.copyOnWrite();
            ((CustomEvent) this.instance).clearContent();
            return this;
        }
        
        public CustomEvent.Builder setContentBytes(ByteString value) {
            this.copyOnWrite();
            ((CustomEvent) this.instance).setContentBytes(value);
            return this;
        }
        
        public String getExt() {
            return ((CustomEvent) this.instance).getExt();
        }
        
        public ByteString getExtBytes() {
            return ((CustomEvent) this.instance).getExtBytes();
        }
  
        public CustomEvent.Builder setExt(String value) {
            this.copyOnWrite();
            ((CustomEvent) this.instance).setExt(value);
            return this;
        }
        
        public CustomEvent.Builder clearExt() {
            this.copyOnWrite();
            ((CustomEvent) this.instance).clearExt();
            return this;
        }
        
        public CustomEvent.Builder setExtBytes(ByteString value) {
            this.copyOnWrite();
            ((CustomEvent) this.instance).setExtBytes(value);
            return this;
        }
        
        public int getCTypeValue() {
            return ((CustomEvent) this.instance).getCTypeValue();
        }
        public ChatType getCType() {
            return ((CustomEvent) this.instance).getCType();
        }

        public CustomEvent.Builder setCTypeValue(int value) {
            this.copyOnWrite();
            ((CustomEvent) this.instance).setCTypeValue(value);
            return this;
        }
        
        public CustomEvent.Builder setCType(ChatType value) {
            this.copyOnWrite();
            ((CustomEvent) this.instance).setCType(value);
            return this;
        }
        
        public CustomEvent.Builder clearCType() {
            this.copyOnWrite();
            ((CustomEvent) this.instance).clearCType();
            return this;
        }
        
    }

    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomEvent();
            case NEW_BUILDER:
                return new CustomEvent.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"content_","type_","ext_","cType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CustomEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private static volatile Parser<CustomEvent> PARSER;

}
