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

public final class GroupShockMessage extends GeneratedMessageLite<GroupShockMessage, GroupShockMessage.Builder> implements GroupShockMessageOrBuilder {
   private static final GroupShockMessage DEFAULT_INSTANCE = new GroupShockMessage();
   public static final int EXT_FIELD_NUMBER = 7;
   public static final int GROUP_ID_FIELD_NUMBER = 1;
   private static volatile Parser<GroupShockMessage> PARSER;
   public static final int SHOCK_ID_FIELD_NUMBER = 5;
   public static final int SHOCK_NICK_FIELD_NUMBER = 6;
   public static final int STATUS_FIELD_NUMBER = 4;
   public static final int USER_ID_FIELD_NUMBER = 2;
   public static final int USER_NICK_FIELD_NUMBER = 3;
   private boolean status_;
   private String groupId_ = "";
   private String userId_ = "";
   private String userNick_ = "";
   private String shockId_ = "";
   private String shockNick_ = "";
   private String ext_ = "";

   // Makes the default instance known to the protobuf runtime.
   static {
      GeneratedMessageLite.registerDefaultInstance(GroupShockMessage.class, DEFAULT_INSTANCE);
   }

   private GroupShockMessage() {
   }

   private void clearExt() {
      this.ext_ = getDefaultInstance().getExt();
   }

   private void clearGroupId() {
      this.groupId_ = getDefaultInstance().getGroupId();
   }

   private void clearShockId() {
      this.shockId_ = getDefaultInstance().getShockId();
   }

   private void clearShockNick() {
      this.shockNick_ = getDefaultInstance().getShockNick();
   }

   private void clearStatus() {
      this.status_ = false;
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   private void clearUserNick() {
      this.userNick_ = getDefaultInstance().getUserNick();
   }

   public static GroupShockMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GroupShockMessage.Builder newBuilder() {
      return (GroupShockMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GroupShockMessage.Builder newBuilder(GroupShockMessage prototype) {
      return (GroupShockMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GroupShockMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupShockMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GroupShockMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupShockMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(CodedInputStream input) throws IOException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupShockMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(InputStream input) throws IOException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupShockMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupShockMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupShockMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupShockMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GroupShockMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GroupShockMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setExt(String value) {
      if (value != null) {
         this.ext_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setExtBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.ext_ = value.toStringUtf8();
   }

   private void setGroupId(String value) {
      if (value != null) {
         this.groupId_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setGroupIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.groupId_ = value.toStringUtf8();
   }

   private void setShockId(String value) {
      if (value != null) {
         this.shockId_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setShockIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.shockId_ = value.toStringUtf8();
   }

   private void setShockNick(String value) {
      if (value != null) {
         this.shockNick_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setShockNickBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.shockNick_ = value.toStringUtf8();
   }

   private void setStatus(boolean value) {
      this.status_ = value;
   }

   private void setUserId(String value) {
      if (value != null) {
         this.userId_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setUserIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   private void setUserNick(String value) {
      if (value != null) {
         this.userNick_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setUserNickBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.userNick_ = value.toStringUtf8();
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GroupShockMessage();
      case NEW_BUILDER:
         return new GroupShockMessage.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"groupId_", "userId_", "userNick_", "status_", "shockId_", "shockNick_", "ext_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007\u0005Ȉ\u0006Ȉ\u0007Ȉ", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(GroupShockMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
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

   public String getExt() {
      return this.ext_;
   }

   public ByteString getExtBytes() {
      return ByteString.copyFromUtf8(this.ext_);
   }

   public String getGroupId() {
      return this.groupId_;
   }

   public ByteString getGroupIdBytes() {
      return ByteString.copyFromUtf8(this.groupId_);
   }

   public String getShockId() {
      return this.shockId_;
   }

   public ByteString getShockIdBytes() {
      return ByteString.copyFromUtf8(this.shockId_);
   }

   public String getShockNick() {
      return this.shockNick_;
   }

   public ByteString getShockNickBytes() {
      return ByteString.copyFromUtf8(this.shockNick_);
   }

   public boolean getStatus() {
      return this.status_;
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   public String getUserNick() {
      return this.userNick_;
   }

   public ByteString getUserNickBytes() {
      return ByteString.copyFromUtf8(this.userNick_);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupShockMessage, GroupShockMessage.Builder> implements GroupShockMessageOrBuilder {
      private Builder() {
         super(GroupShockMessage.DEFAULT_INSTANCE);
      }

      public GroupShockMessage.Builder clearExt() {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).clearExt();
         return this;
      }

      public GroupShockMessage.Builder clearGroupId() {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).clearGroupId();
         return this;
      }

      public GroupShockMessage.Builder clearShockId() {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).clearShockId();
         return this;
      }

      public GroupShockMessage.Builder clearShockNick() {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).clearShockNick();
         return this;
      }

      public GroupShockMessage.Builder clearStatus() {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).clearStatus();
         return this;
      }

      public GroupShockMessage.Builder clearUserId() {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).clearUserId();
         return this;
      }

      public GroupShockMessage.Builder clearUserNick() {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).clearUserNick();
         return this;
      }

      public String getExt() {
         return ((GroupShockMessage)this.instance).getExt();
      }

      public ByteString getExtBytes() {
         return ((GroupShockMessage)this.instance).getExtBytes();
      }

      public String getGroupId() {
         return ((GroupShockMessage)this.instance).getGroupId();
      }

      public ByteString getGroupIdBytes() {
         return ((GroupShockMessage)this.instance).getGroupIdBytes();
      }

      public String getShockId() {
         return ((GroupShockMessage)this.instance).getShockId();
      }

      public ByteString getShockIdBytes() {
         return ((GroupShockMessage)this.instance).getShockIdBytes();
      }

      public String getShockNick() {
         return ((GroupShockMessage)this.instance).getShockNick();
      }

      public ByteString getShockNickBytes() {
         return ((GroupShockMessage)this.instance).getShockNickBytes();
      }

      public boolean getStatus() {
         return ((GroupShockMessage)this.instance).getStatus();
      }

      public String getUserId() {
         return ((GroupShockMessage)this.instance).getUserId();
      }

      public ByteString getUserIdBytes() {
         return ((GroupShockMessage)this.instance).getUserIdBytes();
      }

      public String getUserNick() {
         return ((GroupShockMessage)this.instance).getUserNick();
      }

      public ByteString getUserNickBytes() {
         return ((GroupShockMessage)this.instance).getUserNickBytes();
      }

      public GroupShockMessage.Builder setExt(String value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setExt(value);
         return this;
      }

      public GroupShockMessage.Builder setExtBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setExtBytes(value);
         return this;
      }

      public GroupShockMessage.Builder setGroupId(String value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setGroupId(value);
         return this;
      }

      public GroupShockMessage.Builder setGroupIdBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setGroupIdBytes(value);
         return this;
      }

      public GroupShockMessage.Builder setShockId(String value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setShockId(value);
         return this;
      }

      public GroupShockMessage.Builder setShockIdBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setShockIdBytes(value);
         return this;
      }

      public GroupShockMessage.Builder setShockNick(String value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setShockNick(value);
         return this;
      }

      public GroupShockMessage.Builder setShockNickBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setShockNickBytes(value);
         return this;
      }

      public GroupShockMessage.Builder setStatus(boolean value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setStatus(value);
         return this;
      }

      public GroupShockMessage.Builder setUserId(String value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setUserId(value);
         return this;
      }

      public GroupShockMessage.Builder setUserIdBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setUserIdBytes(value);
         return this;
      }

      public GroupShockMessage.Builder setUserNick(String value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setUserNick(value);
         return this;
      }

      public GroupShockMessage.Builder setUserNickBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupShockMessage)this.instance).setUserNickBytes(value);
         return this;
      }
   }
}
