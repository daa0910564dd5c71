package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class RequestMessage extends
        GeneratedMessageLite<RequestMessage, RequestMessage.Builder> implements RequestMessageOrBuilder {
    private RequestMessage() {
        this.headers_ = MapFieldLite.emptyMapField();
        this.path_ = "";
        this.method_ = "";
        this.body_ = "";
        this.bytesBody_ = ByteString.EMPTY;
        this.requestId_ = "";
    }

    public static final int PATH_FIELD_NUMBER = 1;
    private String path_;

    @Override
    public String getPath() {
        return this.path_;
    }

    @Override
    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(path_);
    }

    private void setPath(String value) {
        value.getClass();
        this.path_ = value;
    }

    private void clearPath() {
        this.path_ = getDefaultInstance().getPath();
    }

    private void setPathBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.path_ = value.toStringUtf8();
    }

    public static final int METHOD_FIELD_NUMBER = 2;
    private String method_;

    @Override
    public String getMethod() {
        return this.method_;
    }

    @Override
    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(method_);
    }

    private void setMethod(String value) {
        value.getClass();
        this.method_ = value;
    }

    private void clearMethod() {
        this.method_ = getDefaultInstance().getMethod();
    }

    private void setMethodBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.method_ = value.toStringUtf8();
    }

    public static final int BODY_FIELD_NUMBER = 3;
    private String body_;

    @Override
    public String getBody() {
        return this.body_;
    }

    @Override
    public ByteString getBodyBytes() {
        return ByteString.copyFromUtf8(body_);
    }

    private void setBody(String value) {
        value.getClass();
        this.body_ = value;
    }

    private void clearBody() {
        this.body_ = getDefaultInstance().getBody();
    }

    private void setBodyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.body_ = value.toStringUtf8();
    }

    public static final int BYTESBODY_FIELD_NUMBER = 4;
    private ByteString bytesBody_;

    @Override
    public ByteString getBytesBody() {
        return this.bytesBody_;
    }

    private void setBytesBody(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bytesBody_ = value;
    }

    private void clearBytesBody() {
        this.bytesBody_ = getDefaultInstance().getBytesBody();
    }

    public static final int HEADERS_FIELD_NUMBER = 5;
    public static final class HeadersDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");

        private HeadersDefaultEntryHolder() {}
    }
    private MapFieldLite<String, String> headers_;

    private MapFieldLite<String, String> internalGetHeaders() {
        return headers_;
    }

    private MapFieldLite<String, String> internalGetMutableHeaders() {
        if (!headers_.isMutable()) {
            headers_ = headers_.mutableCopy();
        }
        return headers_;
    }

    @Override
    public int getHeadersCount() {
        return internalGetHeaders().size();
    }

    @Override
    public boolean containsHeaders(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetHeaders().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getHeaders() {
        return getHeadersMap();
    }

    @Override
    public Map<String, String> getHeadersMap() {
        return Collections.unmodifiableMap(
                internalGetHeaders());
    }

    @Override
    public String getHeadersOrDefault(
            String key,
            String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        MapFieldLite<String, String> map =
                internalGetHeaders();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getHeadersOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        MapFieldLite<String, String> map =
                internalGetHeaders();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String> getMutableHeadersMap() {
        return internalGetMutableHeaders();
    }

    public static final int REQUEST_ID_FIELD_NUMBER = 6;
    private String requestId_;

    @Override
    public String getRequestId() {
        return requestId_;
    }

    @Override
    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(requestId_);
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setRequestIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    public static RequestMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestMessage parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RequestMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RequestMessage, Builder> implements
            RequestMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getPath() {
            return instance.getPath();
        }

        @Override
        public ByteString getPathBytes() {
            return instance.getPathBytes();
        }

        public Builder setPath(String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }

        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }

        public Builder setPathBytes(ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }

        @Override
        public String getMethod() {
            return instance.getMethod();
        }

        @Override
        public ByteString getMethodBytes() {
            return instance.getMethodBytes();
        }

        public Builder setMethod(String value) {
            copyOnWrite();
            instance.setMethod(value);
            return this;
        }

        public Builder clearMethod() {
            copyOnWrite();
            instance.clearMethod();
            return this;
        }

        public Builder setMethodBytes(ByteString value) {
            copyOnWrite();
            instance.setMethodBytes(value);
            return this;
        }

        @Override
        public String getBody() {
            return instance.getBody();
        }

        @Override
        public ByteString getBodyBytes() {
            return instance.getBodyBytes();
        }

        public Builder setBody(String value) {
            copyOnWrite();
            instance.setBody(value);
            return this;
        }

        public Builder clearBody() {
            copyOnWrite();
            instance.clearBody();
            return this;
        }

        public Builder setBodyBytes(ByteString value) {
            copyOnWrite();
            instance.setBodyBytes(value);
            return this;
        }

        @Override
        public ByteString getBytesBody() {
            return instance.getBytesBody();
        }

        public Builder setBytesBody(ByteString value) {
            copyOnWrite();
            instance.setBytesBody(value);
            return this;
        }

        public Builder clearBytesBody() {
            copyOnWrite();
            instance.clearBytesBody();
            return this;
        }

        @Override
        public int getHeadersCount() {
            return instance.getHeadersMap().size();
        }

        @Override
        public boolean containsHeaders(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getHeadersMap().containsKey(key);
        }

        public Builder clearHeaders() {
            copyOnWrite();
            instance.getMutableHeadersMap().clear();
            return this;
        }

        public Builder removeHeaders(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableHeadersMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<String, String> getHeaders() {
            return getHeadersMap();
        }

        @Override
        public Map<String, String> getHeadersMap() {
            return Collections.unmodifiableMap(
                    instance.getHeadersMap());
        }

        @Override
        public String getHeadersOrDefault(
                String key,
                String defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map = instance.getHeadersMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getHeadersOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map = instance.getHeadersMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putHeaders(
                String key,
                String value) {
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableHeadersMap().put(key, value);
            return this;
        }

        public Builder putAllHeaders(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutableHeadersMap().putAll(values);
            return this;
        }

        @Override
        public String getRequestId() {
            return instance.getRequestId();
        }

        @Override
        public ByteString getRequestIdBytes() {
            return instance.getRequestIdBytes();
        }

        public Builder setRequestId(String value) {
            copyOnWrite();
            instance.setRequestId(value);
            return this;
        }

        public Builder clearRequestId() {
            copyOnWrite();
            instance.clearRequestId();
            return this;
        }

        public Builder setRequestIdBytes(ByteString value) {
            copyOnWrite();
            instance.setRequestIdBytes(value);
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
                return new RequestMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "path_",
                        "method_",
                        "body_",
                        "bytesBody_",
                        "headers_",
                        HeadersDefaultEntryHolder.defaultEntry,
                        "requestId_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001" +
                                "\u0208\u0002\u0208\u0003\u0208\u0004\n\u00052\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RequestMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RequestMessage>(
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

    private static final RequestMessage DEFAULT_INSTANCE;
    static {
        RequestMessage defaultInstance = new RequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RequestMessage.class, defaultInstance);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RequestMessage> PARSER;

    public static Parser<RequestMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
