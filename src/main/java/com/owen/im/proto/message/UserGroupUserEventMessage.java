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

public final class UserGroupUserEventMessage extends
					GeneratedMessageLite<com.owen.im.proto.message.UserGroupUserEventMessage, com.owen.im.proto.message.UserGroupUserEventMessage.Builder> implements UserGroupUserEventMessageOrBuilder {


  private UserGroupUserEventMessage() {
    uguUserUid_ = "";
    uguUgUuid_ = "";
  }

  public static final int UGUUGUUID_FIELD_NUMBER = 2;

  private String uguUgUuid_;

  public String getUguUgUuid() {
      return uguUgUuid_;
  }

  public ByteString getUguUgUuidBytes() {
      return ByteString.copyFromUtf8(uguUgUuid_);
  }

  private void setUguUgUuid(String uguUgUuid) {
      uguUgUuid.getClass();
      this.uguUgUuid_ = uguUgUuid;
  }

  private void setUguUgUuidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.uguUgUuid_ = value.toStringUtf8();
  }

  private void clearUguUgUuid() {
      uguUgUuid_ = getDefaultInstance().getUguUgUuid();
  }

  public static final int UGUUSERUID_FIELD_NUMBER = 1;

  private String uguUserUid_;

  public String getUguUserUid() {
      return uguUserUid_;
  }

  public ByteString getUguUserUidBytes() {
      return ByteString.copyFromUtf8(uguUserUid_);
  }

  private void setUguUserUid(String uguUserUid) {
      uguUserUid.getClass();
      this.uguUserUid_ = uguUserUid;
  }

  private void setUguUserUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.uguUserUid_ = value.toStringUtf8();
  }

  private void clearUguUserUid() {
      uguUserUid_ = getDefaultInstance().getUguUserUid();
  }

  public static final int OPERATE_FIELD_NUMBER = 3;

  private int operate_;

  public int getOperate() {
      return operate_;
  }

  private void setOperate(int value) {
      this.operate_ = value;
  }

  private void clearOperate() {
      operate_ = 0;
  }

  public static final int OPERATEDATETIME_FIELD_NUMBER = 4;

  private long operateDateTime_;

  public long getOperateDateTime() {
      return operateDateTime_;
  }

  private void setOperateDateTime(long value) {
      this.operateDateTime_ = value;
  }

  private void clearOperateDateTime() {
      operateDateTime_ = 0L;
  }

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(ByteBuffer data)
					throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(ByteBuffer data,
																					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(ByteString data)
					throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(ByteString data,
																					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(byte[] data,
																					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(InputStream input)
					throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(InputStream input,
																					ExtensionRegistryLite extensionRegistry)
					throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseDelimitedFrom(InputStream input)
					throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseDelimitedFrom(
					InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(CodedInputStream input)
					throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(CodedInputStream input,
																					ExtensionRegistryLite extensionRegistry)
					throws IOException {
			return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

  public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(com.owen.im.proto.message.UserGroupUserEventMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  com.owen.im.proto.message.UserGroupUserEventMessage, Builder> implements UserGroupUserEventMessageOrBuilder {
      // Construct using newBuilder()
      private Builder() {
          super(DEFAULT_INSTANCE);
      }

      public String getUguUgUuid() {
          return instance.getUguUgUuid();
      }

      public ByteString getUguUgUuidBytes() {
          return instance.getUguUgUuidBytes();
      }

      public Builder setUguUgUuid(
              String value) {
          copyOnWrite();
          instance.setUguUgUuid(value);
          return this;
      }

      public Builder setUguUgUuidBytes(ByteString value) {
          copyOnWrite();
          instance.setUguUgUuidBytes(value);
          return this;
      }

      public Builder clearUguUgUuid() {
          copyOnWrite();
          instance.clearUguUgUuid();
          return this;
      }

      public String getUguUserUid() {
          return instance.getUguUserUid();
      }

      public ByteString getUguUserUidBytes() {
          return instance.getUguUserUidBytes();
      }

      public Builder setUguUserUid(
              String value) {
          copyOnWrite();
          instance.setUguUserUid(value);
          return this;
      }

      public Builder setUguUserUidBytes(ByteString value) {
          copyOnWrite();
          instance.setUguUserUidBytes(value);
          return this;
      }

      public Builder clearUguUserUid() {
          copyOnWrite();
          instance.clearUguUserUid();
          return this;
      }

      public int getOperate() {
          return instance.getOperate();
      }

      public Builder setOperate(int value) {
          copyOnWrite();
          instance.setOperate(value);
          return this;
      }

      public Builder clearOperate() {
          copyOnWrite();
          instance.clearOperate();
          return this;
      }

      public long getOperateDateTime() {
          return instance.getOperateDateTime();
      }

      public Builder setOperateDateTime(long value) {
          copyOnWrite();
          instance.setOperateDateTime(value);
          return this;
      }

      public Builder clearOperateDateTime() {
          copyOnWrite();
          instance.clearOperateDateTime();
          return this;
      }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
      switch (method) {
          case NEW_MUTABLE_INSTANCE: {
              return new com.owen.im.proto.message.UserGroupUserEventMessage();
          }
          case NEW_BUILDER: {
              return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[]{
                      "uguUserUid_",
                      "uguUgUuid_",
                      "operate_",
                      "operateDateTime_",
              };
              String info =
                      "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                              + "\u0003\u0004\u0004\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
              Parser<com.owen.im.proto.message.UserGroupUserEventMessage> parser = PARSER;
              if (parser == null) {
                  synchronized (com.owen.im.proto.message.UserGroupUserEventMessage.class) {
                      parser = PARSER;
                      if (parser == null) {
                          PARSER =
                                  parser = new DefaultInstanceBasedParser(com.owen.im.proto.message.UserGroupUserEventMessage.DEFAULT_INSTANCE);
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


    private static final com.owen.im.proto.message.UserGroupUserEventMessage DEFAULT_INSTANCE;
  static {
      DEFAULT_INSTANCE = new com.owen.im.proto.message.UserGroupUserEventMessage();
      GeneratedMessageLite.registerDefaultInstance(com.owen.im.proto.message.UserGroupUserEventMessage.class, DEFAULT_INSTANCE);
  }

  public static com.owen.im.proto.message.UserGroupUserEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.owen.im.proto.message.UserGroupUserEventMessage> PARSER;

  public static Parser<com.owen.im.proto.message.UserGroupUserEventMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }
}
