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

public final class FriendMessage
        extends GeneratedMessageLite<FriendMessage, FriendMessage.Builder>
        implements FriendMessageOrBuilder {
    public static final int F_UID_FIELD_NUMBER = 1;
    public static final int MSG_ID_FIELD_NUMBER = 2;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    private static final FriendMessage DEFAULT_INSTANCE;
    private static volatile Parser<FriendMessage> PARSER;
    private String fUid_;
    private String msgId_;
    private String reason_;
    private String sMsgId_;

    static {
        FriendMessage friendMessage = new FriendMessage();
        DEFAULT_INSTANCE = friendMessage;
        GeneratedMessageLite.registerDefaultInstance(FriendMessage.class, friendMessage);
    }

    private FriendMessage() {
        this.fUid_ = "";
        this.msgId_ = "";
        this.sMsgId_ = "";
        this.reason_ = "";
    }

    private void clearFUid() {
        this.fUid_ = getDefaultInstance().getFUid();
    }

    private void clearMsgId() {
        this.msgId_ = getDefaultInstance().getMsgId();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    public static FriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendMessage friendMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(friendMessage);
    }

    public static FriendMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FriendMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FriendMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FriendMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FriendMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FriendMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FriendMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FriendMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FriendMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FriendMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<FriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFUid(String str) {
        str.getClass();
        this.fUid_ = str;
    }

    private void setFUidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.fUid_ = byteString.toStringUtf8();
    }

    private void setMsgId(String str) {
        str.getClass();
        this.msgId_ = str;
    }

    private void setMsgIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.msgId_ = byteString.toStringUtf8();
    }

    private void setReason(String str) {
        str.getClass();
        this.reason_ = str;
    }

    private void setReasonBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    private void setSMsgId(String str) {
        str.getClass();
        this.sMsgId_ = str;
    }

    private void setSMsgIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sMsgId_ = byteString.toStringUtf8();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"fUid_", "msgId_", "sMsgId_", "reason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public String getFUid() {
        return this.fUid_;
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(this.fUid_);
    }

    public String getMsgId() {
        return this.msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(this.msgId_);
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendMessage, Builder> implements FriendMessageOrBuilder {
        private Builder() {
            super(FriendMessage.DEFAULT_INSTANCE);
        }

        public Builder clearFUid() {
            copyOnWrite();
            ((FriendMessage) this.instance).clearFUid();
            return this;
        }

        public Builder clearMsgId() {
            copyOnWrite();
            ((FriendMessage) this.instance).clearMsgId();
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            ((FriendMessage) this.instance).clearReason();
            return this;
        }

        public Builder clearSMsgId() {
            copyOnWrite();
            ((FriendMessage) this.instance).clearSMsgId();
            return this;
        }

        public String getFUid() {
            return ((FriendMessage) this.instance).getFUid();
        }

        public ByteString getFUidBytes() {
            return ((FriendMessage) this.instance).getFUidBytes();
        }

        public String getMsgId() {
            return ((FriendMessage) this.instance).getMsgId();
        }

        public ByteString getMsgIdBytes() {
            return ((FriendMessage) this.instance).getMsgIdBytes();
        }

        public String getReason() {
            return ((FriendMessage) this.instance).getReason();
        }

        public ByteString getReasonBytes() {
            return ((FriendMessage) this.instance).getReasonBytes();
        }

        public String getSMsgId() {
            return ((FriendMessage) this.instance).getSMsgId();
        }

        public ByteString getSMsgIdBytes() {
            return ((FriendMessage) this.instance).getSMsgIdBytes();
        }

        public Builder setFUid(String str) {
            copyOnWrite();
            ((FriendMessage) this.instance).setFUid(str);
            return this;
        }

        public Builder setFUidBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendMessage) this.instance).setFUidBytes(byteString);
            return this;
        }

        public Builder setMsgId(String str) {
            copyOnWrite();
            ((FriendMessage) this.instance).setMsgId(str);
            return this;
        }

        public Builder setMsgIdBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendMessage) this.instance).setMsgIdBytes(byteString);
            return this;
        }

        public Builder setReason(String str) {
            copyOnWrite();
            ((FriendMessage) this.instance).setReason(str);
            return this;
        }

        public Builder setReasonBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendMessage) this.instance).setReasonBytes(byteString);
            return this;
        }

        public Builder setSMsgId(String str) {
            copyOnWrite();
            ((FriendMessage) this.instance).setSMsgId(str);
            return this;
        }

        public Builder setSMsgIdBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendMessage) this.instance).setSMsgIdBytes(byteString);
            return this;
        }
    }
}
