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

public final class FriendLineStatus
        extends GeneratedMessageLite<FriendLineStatus, FriendLineStatus.Builder>
        implements FriendLineStatusOrBuilder {
    public static final int EXT_FIELD_NUMBER = 5;
    public static final int FRIENDID_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int USERID_FIELD_NUMBER = 2;
    private static final FriendLineStatus DEFAULT_INSTANCE;
    private static volatile Parser<FriendLineStatus> PARSER;
    private String ext_;
    private String friendId_;
    private String source_;
    private int status_;
    private String userId_;

    static {
        FriendLineStatus friendLineStatus = new FriendLineStatus();
        DEFAULT_INSTANCE = friendLineStatus;
        GeneratedMessageLite.registerDefaultInstance(FriendLineStatus.class, friendLineStatus);
    }

    private FriendLineStatus() {
        this.friendId_ = "";
        this.userId_ = "";
        this.source_ = "";
        this.ext_ = "";
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearFriendId() {
        this.friendId_ = getDefaultInstance().getFriendId();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static FriendLineStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendLineStatus friendLineStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(friendLineStatus);
    }

    public static FriendLineStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendLineStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FriendLineStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FriendLineStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FriendLineStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FriendLineStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FriendLineStatus parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FriendLineStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FriendLineStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FriendLineStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FriendLineStatus parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FriendLineStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<FriendLineStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExt(String str) {
        str.getClass();
        this.ext_ = str;
    }

    private void setExtBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.ext_ = byteString.toStringUtf8();
    }

    private void setFriendId(String str) {
        str.getClass();
        this.friendId_ = str;
    }

    private void setFriendIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.friendId_ = byteString.toStringUtf8();
    }

    private void setSource(String str) {
        str.getClass();
        this.source_ = str;
    }

    private void setSourceBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.source_ = byteString.toStringUtf8();
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendLineStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208", new Object[]{"friendId_", "userId_", "status_", "source_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FriendLineStatus.class) {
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

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public String getFriendId() {
        return this.friendId_;
    }

    public ByteString getFriendIdBytes() {
        return ByteString.copyFromUtf8(this.friendId_);
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public int getStatus() {
        return this.status_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendLineStatus, Builder> implements FriendLineStatusOrBuilder {
        private Builder() {
            super(FriendLineStatus.DEFAULT_INSTANCE);
        }

        public Builder clearExt() {
            copyOnWrite();
            ((FriendLineStatus) this.instance).clearExt();
            return this;
        }

        public Builder clearFriendId() {
            copyOnWrite();
            ((FriendLineStatus) this.instance).clearFriendId();
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((FriendLineStatus) this.instance).clearSource();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((FriendLineStatus) this.instance).clearStatus();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((FriendLineStatus) this.instance).clearUserId();
            return this;
        }

        public String getExt() {
            return ((FriendLineStatus) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((FriendLineStatus) this.instance).getExtBytes();
        }

        public String getFriendId() {
            return ((FriendLineStatus) this.instance).getFriendId();
        }

        public ByteString getFriendIdBytes() {
            return ((FriendLineStatus) this.instance).getFriendIdBytes();
        }

        public String getSource() {
            return ((FriendLineStatus) this.instance).getSource();
        }

        public ByteString getSourceBytes() {
            return ((FriendLineStatus) this.instance).getSourceBytes();
        }

        public int getStatus() {
            return ((FriendLineStatus) this.instance).getStatus();
        }

        public String getUserId() {
            return ((FriendLineStatus) this.instance).getUserId();
        }

        public ByteString getUserIdBytes() {
            return ((FriendLineStatus) this.instance).getUserIdBytes();
        }

        public Builder setExt(String str) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setExt(str);
            return this;
        }

        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setExtBytes(byteString);
            return this;
        }

        public Builder setFriendId(String str) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setFriendId(str);
            return this;
        }

        public Builder setFriendIdBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setFriendIdBytes(byteString);
            return this;
        }

        public Builder setSource(String str) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setSource(str);
            return this;
        }

        public Builder setSourceBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setSourceBytes(byteString);
            return this;
        }

        public Builder setStatus(int i) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setStatus(i);
            return this;
        }

        public Builder setUserId(String str) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setUserId(str);
            return this;
        }

        public Builder setUserIdBytes(ByteString byteString) {
            copyOnWrite();
            ((FriendLineStatus) this.instance).setUserIdBytes(byteString);
            return this;
        }
    }
}
