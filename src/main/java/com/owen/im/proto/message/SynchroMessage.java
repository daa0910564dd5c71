package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SynchroMessage extends GeneratedMessageLite<SynchroMessage, SynchroMessage.Builder>
        implements SynchroMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_ = "";
    public static final int C_TYPE_FIELD_NUMBER = 3;
    private int cType_;
    public static final int CONTENT_EXT_FIELD_NUMBER = 8;
    private String contentExt_ = "";
    public static final int EXT_FIELD_NUMBER = 7;
    private String ext_ = "";
    public static final int SESSION_ID_FIELD_NUMBER = 4;
    private String sessionId_ = "";
    public static final int SEX_FIELD_NUMBER = 5;
    private int sex_;
    public static final int STATUS_FIELD_NUMBER = 2;
    private boolean status_;
    public static final int SYNCHRO_TYPE_FIELD_NUMBER = 6;
    private int synchroType_;

    private SynchroMessage() {
    }

    private static final SynchroMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SynchroMessage();
        GeneratedMessageLite.registerDefaultInstance(SynchroMessage.class, DEFAULT_INSTANCE);
    }

    public static SynchroMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SynchroMessage> PARSER;

    public static Parser<SynchroMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<SynchroMessage, Builder>
            implements SynchroMessageOrBuilder {
        // Construct using com.owen.im.proto.message.SynchroMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.ChatType c_type = 3;</code>
         *
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }

        /**
         * <code>.ChatType c_type = 3;</code>
         *
         * @return The enum numeric value on the wire for cType.
         */
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }

        /**
         * <code>.ChatType c_type = 3;</code>
         *
         * @return The cType.
         */
        @Override
        public ChatType getCType() {
            return instance.getCType();
        }

        /**
         * <code>.ChatType c_type = 3;</code>
         *
         * @param value The cType to set.
         * @return This builder for chaining.
         */
        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }

        /**
         * <code>.ChatType c_type = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * <code>string session_id = 4;</code>
         *
         * @return The sessionId.
         */
        @Override
        public String getSessionId() {
            return instance.getSessionId();
        }

        /**
         * <code>string session_id = 4;</code>
         *
         * @return The bytes for sessionId.
         */
        @Override
        public ByteString getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }

        /**
         * <code>string session_id = 4;</code>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        /**
         * <code>string session_id = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }

        /**
         * <code>string session_id = 4;</code>
         *
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 性别枚举类型
         * </pre>
         *
         * <code>.SexType sex = 5;</code>
         *
         * @param value The enum numeric value on the wire for sex to set.
         * @return This builder for chaining.
         */
        public Builder setSexValue(int value) {
            copyOnWrite();
            instance.setSexValue(value);
            return this;
        }

        /**
         * <pre>
         * 性别枚举类型
         * </pre>
         *
         * <code>.SexType sex = 5;</code>
         *
         * @return The enum numeric value on the wire for sex.
         */
        public int getSexValue() {
            return instance.getSexValue();
        }

        /**
         * <pre>
         * 性别枚举类型
         * </pre>
         *
         * <code>.SexType sex = 5;</code>
         *
         * @return The sex.
         */
        @Override
        public SexType getSex() {
            return instance.getSex();
        }

        /**
         * <pre>
         * 性别枚举类型
         * </pre>
         *
         * <code>.SexType sex = 5;</code>
         *
         * @param value The sex to set.
         * @return This builder for chaining.
         */
        public Builder setSex(SexType value) {
            copyOnWrite();
            instance.setSex(value);
            return this;
        }

        /**
         * <pre>
         * 性别枚举类型
         * </pre>
         *
         * <code>.SexType sex = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSex() {
            copyOnWrite();
            instance.clearSex();
            return this;
        }

        /**
         * <code>.SynchroType synchro_type = 6;</code>
         *
         * @param value The enum numeric value on the wire for synchroType to set.
         * @return This builder for chaining.
         */
        public Builder setSynchroTypeValue(int value) {
            copyOnWrite();
            instance.setSynchroTypeValue(value);
            return this;
        }

        /**
         * <code>.SynchroType synchro_type = 6;</code>
         *
         * @return The enum numeric value on the wire for synchroType.
         */
        public int getSynchroTypeValue() {
            return instance.getSynchroTypeValue();
        }

        /**
         * <code>.SynchroType synchro_type = 6;</code>
         *
         * @return The synchroType.
         */
        @Override
        public SynchroType getSynchroType() {
            return instance.getSynchroType();
        }

        /**
         * <code>.SynchroType synchro_type = 6;</code>
         *
         * @param value The synchroType to set.
         * @return This builder for chaining.
         */
        public Builder setSynchroType(SynchroType value) {
            copyOnWrite();
            instance.setSynchroType(value);
            return this;
        }

        /**
         * <code>.SynchroType synchro_type = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSynchroType() {
            copyOnWrite();
            instance.clearSynchroType();
            return this;
        }

        /**
         * <code>string ext = 7;</code>
         *
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <code>string ext = 7;</code>
         *
         * @return The bytes for ext.
         */
        @Override
        public ByteString getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <code>string ext = 7;</code>
         *
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <code>string ext = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <code>string ext = 7;</code>
         *
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <code>string content_ext = 8;</code>
         *
         * @return The contentExt.
         */
        public String getContentExt() {
            return instance.getContentExt();
        }

        /**
         * <code>string content_ext = 8;</code>
         *
         * @return The bytes for contentExt.
         */
        public ByteString getContentExtBytes() {
            return instance.getContentExtBytes();
        }

        /**
         * <code>string content_ext = 8;</code>
         *
         * @param value The contentExt to set.
         * @return This builder for chaining.
         */
        public Builder setContentExt(String value) {
            copyOnWrite();
            instance.setContentExt(value);
            return this;
        }

        /**
         * <code>string content_ext = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContentExt() {
            copyOnWrite();
            instance.clearContentExt();
            return this;
        }

        /**
         * <code>string content_ext = 8;</code>
         *
         * @param value The bytes for contentExt to set.
         * @return This builder for chaining.
         */
        public Builder setContentExtBytes(ByteString value) {
            copyOnWrite();
            instance.setContentExtBytes(value);
            return this;
        }

        /**
         * <code>string content = 1;</code>
         *
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }

        /**
         * <code>string content = 1;</code>
         *
         * @return The bytes for content.
         */
        @Override
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <code>string content = 1;</code>
         *
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <code>string content = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <code>string content = 1;</code>
         *
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>bool status = 2;</code>
         *
         * @return The status.
         */
        @Override
        public boolean getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>bool status = 2;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(boolean value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>bool status = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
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
                return new SynchroMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "status_",
                        "cType_",
                        "sessionId_",
                        "sex_",
                        "synchroType_",
                        "ext_",
                        "contentExt_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002\u0007\u0003\f\u0004Ȉ" +
                                "\u0005\f\u0006\f\u0007Ȉ\bȈ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SynchroMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SynchroMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<SynchroMessage>(
                                                    DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * <code>string content = 1;</code>
     *
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }

    /**
     * <code>string content = 1;</code>
     *
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * <code>string content = 1;</code>
     *
     * @param value The content to set.
     */
    private void setContent(String value) {
        value.getClass();
        content_ = value;
    }

    /**
     * <code>string content = 1;</code>
     */
    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }

    /**
     * <code>string content = 1;</code>
     *
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    /**
     * <code>bool status = 2;</code>
     *
     * @return The status.
     */
    @Override
    public boolean getStatus() {
        return status_;
    }

    /**
     * <code>bool status = 2;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(boolean value) {
        status_ = value;
    }

    /**
     * <code>bool status = 2;</code>
     */
    private void clearStatus() {
        status_ = false;
    }

    /**
     * <code>.ChatType c_type = 3;</code>
     *
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }

    /**
     * <code>.ChatType c_type = 3;</code>
     *
     * @return The cType.
     */
    @Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    /**
     * <code>.ChatType c_type = 3;</code>
     *
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }

    /**
     * <code>.ChatType c_type = 3;</code>
     *
     * @param value The cType to set.
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();
    }

    /**
     * <code>.ChatType c_type = 3;</code>
     */
    private void clearCType() {
        cType_ = 0;
    }

    /**
     * <code>string session_id = 4;</code>
     *
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
        return sessionId_;
    }

    /**
     * <code>string session_id = 4;</code>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public ByteString
    getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    /**
     * <code>string session_id = 4;</code>
     *
     * @param value The sessionId to set.
     */
    private void setSessionId(String value) {
        value.getClass();
        sessionId_ = value;
    }

    /**
     * <code>string session_id = 4;</code>
     */
    private void clearSessionId() {
        sessionId_ = getDefaultInstance().getSessionId();
    }

    /**
     * <code>string session_id = 4;</code>
     *
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 性别枚举类型
     * </pre>
     *
     * <code>.SexType sex = 5;</code>
     *
     * @return The enum numeric value on the wire for sex.
     */
    @Override
    public int getSexValue() {
        return sex_;
    }

    /**
     * <pre>
     * 性别枚举类型
     * </pre>
     *
     * <code>.SexType sex = 5;</code>
     *
     * @return The sex.
     */
    @Override
    public SexType getSex() {
        SexType result = SexType.forNumber(sex_);
        return result == null ? SexType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 性别枚举类型
     * </pre>
     *
     * <code>.SexType sex = 5;</code>
     *
     * @param value The enum numeric value on the wire for sex to set.
     */
    private void setSexValue(int value) {
        sex_ = value;
    }

    /**
     * <pre>
     * 性别枚举类型
     * </pre>
     *
     * <code>.SexType sex = 5;</code>
     *
     * @param value The sex to set.
     */
    private void setSex(SexType value) {
        sex_ = value.getNumber();
    }

    /**
     * <pre>
     * 性别枚举类型
     * </pre>
     *
     * <code>.SexType sex = 5;</code>
     */
    private void clearSex() {
        sex_ = 0;
    }

    /**
     * <code>.SynchroType synchro_type = 6;</code>
     *
     * @return The enum numeric value on the wire for synchroType.
     */
    @Override
    public int getSynchroTypeValue() {
        return synchroType_;
    }

    /**
     * <code>.SynchroType synchro_type = 6;</code>
     *
     * @return The synchroType.
     */
    @Override
    public SynchroType getSynchroType() {
        SynchroType result = SynchroType.forNumber(synchroType_);
        return result == null ? SynchroType.UNRECOGNIZED : result;
    }

    /**
     * <code>.SynchroType synchro_type = 6;</code>
     *
     * @param value The enum numeric value on the wire for synchroType to set.
     */
    private void setSynchroTypeValue(int value) {
        synchroType_ = value;
    }

    /**
     * <code>.SynchroType synchro_type = 6;</code>
     *
     * @param value The synchroType to set.
     */
    private void setSynchroType(SynchroType value) {
        synchroType_ = value.getNumber();
    }

    /**
     * <code>.SynchroType synchro_type = 6;</code>
     */
    private void clearSynchroType() {
        synchroType_ = 0;
    }

    /**
     * <code>string ext = 7;</code>
     *
     * @return The ext.
     */
    @Override
    public String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 7;</code>
     *
     * @return The bytes for ext.
     */
    @Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 7;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(String value) {
        value.getClass();
        ext_ = value;
    }

    /**
     * <code>string ext = 7;</code>
     */
    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <code>string ext = 7;</code>
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    /**
     * <code>string content_ext = 8;</code>
     *
     * @return The contentExt.
     */
    @Override
    public String getContentExt() {
        return contentExt_;
    }

    /**
     * <code>string content_ext = 8;</code>
     *
     * @return The bytes for contentExt.
     */
    @Override
    public ByteString
    getContentExtBytes() {
        return ByteString.copyFromUtf8(contentExt_);
    }

    /**
     * <code>string content_ext = 8;</code>
     *
     * @param value The contentExt to set.
     */
    private void setContentExt(
            String value) {
        value.getClass();
        contentExt_ = value;
    }

    /**
     * <code>string content_ext = 8;</code>
     */
    private void clearContentExt() {
        contentExt_ = getDefaultInstance().getContentExt();
    }

    /**
     * <code>string content_ext = 8;</code>
     *
     * @param value The bytes for contentExt to set.
     */
    private void setContentExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        contentExt_ = value.toStringUtf8();
    }

    public static SynchroMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SynchroMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SynchroMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SynchroMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SynchroMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SynchroMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SynchroMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SynchroMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SynchroMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SynchroMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SynchroMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SynchroMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SynchroMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
