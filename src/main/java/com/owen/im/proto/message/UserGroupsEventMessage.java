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

public final class UserGroupsEventMessage extends
					GeneratedMessageLite<com.owen.im.proto.message.UserGroupsEventMessage, com.owen.im.proto.message.UserGroupsEventMessage.Builder> implements UserGroupsEventMessageOrBuilder {


  private UserGroupsEventMessage() {
    ugUuid_ = "";
    ugName_ = "";
  }

  public static final int UGUUID_FIELD_NUMBER = 1;

  private String ugUuid_;

  public String getUgUuid() {
    return ugUuid_;
  }

  public ByteString getUgUuidBytes() {
    return ByteString.copyFromUtf8(ugUuid_);
  }

  private void setUgUuid(String ugUuid) {
    ugUuid.getClass();
    this.ugUuid_ = ugUuid;
  }

  private void setUgUuidBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.ugUuid_ = value.toStringUtf8();
  }

  private void clearUgUuid() {
    ugUuid_ = getDefaultInstance().getUgUuid();
  }

  public static final int UGNAME_FIELD_NUMBER = 2;

  private String ugName_;

  public String getUgName() {
    return ugName_;
  }

  public ByteString getUgNameBytes() {
    return ByteString.copyFromUtf8(ugName_);
  }

  private void setUgName(String ugName) {
    ugName.getClass();
    this.ugName_ = ugName;
  }

  private void setUgNameBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.ugName_ = value.toStringUtf8();
  }

  private void clearUgName() {
    ugName_ = getDefaultInstance().getUgName();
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

  public static final int UGORDER_FIELD_NUMBER = 5;

  private int ugOrder_;

  public int getUgOrder() {
    return ugOrder_;
  }

  private void setUgOrder(int value) {
    this.ugOrder_ = value;
  }

  private void clearUgOrder() {
    ugOrder_ = 0;
  }

  public static final int UGTYPE_FIELD_NUMBER = 6;

  private int ugType_;

  public int getUgType() {
    return ugType_;
  }

  private void setUgType(int value) {
    this.ugType_ = value;
  }

  private void clearUgType() {
    ugType_ = 0;
  }

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(ByteBuffer data)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(ByteBuffer data,
																					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(ByteString data)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(ByteString data,
																					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(byte[] data,
																					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(InputStream input)
					throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(InputStream input,
																					ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseDelimitedFrom(InputStream input)
					throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseDelimitedFrom(
					InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(CodedInputStream input)
					throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(CodedInputStream input,
																					ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

  public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(com.owen.im.proto.message.UserGroupsEventMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  com.owen.im.proto.message.UserGroupsEventMessage, Builder> implements UserGroupsEventMessageOrBuilder {
      // Construct using newBuilder()
      private Builder() {
          super(DEFAULT_INSTANCE);
      }

      public String getUgUuid() {
          return instance.getUgUuid();
      }

      public ByteString getUgUuidBytes() {
          return instance.getUgUuidBytes();
      }

      public Builder setUgUuid(
              String value) {
          copyOnWrite();
          instance.setUgUuid(value);
          return this;
      }

      public Builder setUgUuidBytes(ByteString value) {
          copyOnWrite();
          instance.setUgUuidBytes(value);
          return this;
      }

      public Builder clearUgUuid() {
          copyOnWrite();
          instance.clearUgUuid();
          return this;
      }

      public String getUgName() {
          return instance.getUgName();
      }

      public ByteString getUgNameBytes() {
          return instance.getUgNameBytes();
      }

      public Builder setUgName(
              String value) {
          copyOnWrite();
          instance.setUgName(value);
          return this;
      }

      public Builder setUgNameBytes(ByteString value) {
          copyOnWrite();
          instance.setUgNameBytes(value);
          return this;
      }

      public Builder clearUgName() {
          copyOnWrite();
          instance.clearUgName();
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

      public int getUgOrder() {
          return instance.getUgOrder();
      }

      public Builder setUgOrder(int value) {
          copyOnWrite();
          instance.setUgOrder(value);
          return this;
      }

      public Builder clearUgOrder() {
          copyOnWrite();
          instance.clearUgOrder();
          return this;
      }

      public int getUgType() {
          return instance.getUgType();
      }

      public Builder setUgType(int value) {
          copyOnWrite();
          instance.setUgType(value);
          return this;
      }

      public Builder clearUgType() {
          copyOnWrite();
          instance.clearUgType();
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
              return new com.owen.im.proto.message.UserGroupsEventMessage();
          }
          case NEW_BUILDER: {
              return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[]{
                      "ugUuid_",
                      "ugName_",
                      "operate_",
                      "operateDateTime_",
                      "ugOrder_",
                      "ugType_",
              };
              String info =
                      "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                              + "\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
              Parser<com.owen.im.proto.message.UserGroupsEventMessage> parser = PARSER;
              if (parser == null) {
                  synchronized (com.owen.im.proto.message.UserGroupsEventMessage.class) {
                      parser = PARSER;
                      if (parser == null) {
                          PARSER =
                                  parser = new DefaultInstanceBasedParser(com.owen.im.proto.message.UserGroupsEventMessage.DEFAULT_INSTANCE);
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

  private static final com.owen.im.proto.message.UserGroupsEventMessage DEFAULT_INSTANCE;
  static {
      DEFAULT_INSTANCE = new com.owen.im.proto.message.UserGroupsEventMessage();
      GeneratedMessageLite.registerDefaultInstance(com.owen.im.proto.message.UserGroupsEventMessage.class, DEFAULT_INSTANCE);
  }

  public static com.owen.im.proto.message.UserGroupsEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.owen.im.proto.message.UserGroupsEventMessage> PARSER;

  public static Parser<com.owen.im.proto.message.UserGroupsEventMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }
}
