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

/**
 * 私聊设置翻译配置同步到服务器
 *
 */
public final class UserTranslateConfigUploadMessage extends
        GeneratedMessageLite<UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder> implements
        UserTranslateConfigUploadMessageOrBuilder {
    private UserTranslateConfigUploadMessage() {
        dialogId_ = "";
        channel_ = "";
        targetLang_ = "";
        channelName_ = "";
        targetLangName_ = "";
        receiveChannel_ = "";
        receiveTargetLang_ = "";
        receiveChannelName_ = "";
        receiveTargetLangName_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    /**
     * <pre>
     *设置翻译的channel
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public long getId() {
        return id_;
    }

    /**
     * <pre>
     *设置翻译的channel
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {
        id_ = value;
    }

    /**
     * <pre>
     *设置翻译的channel
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    private long level_;

    /**
     * <code>int64 level = 2;</code>
     */
    public long getLevel() {
        return level_;
    }

    /**
     * <code>int64 level = 2;</code>
     */
    private void setLevel(long value) {

        level_ = value;
    }

    /**
     * <code>int64 level = 2;</code>
     */
    private void clearLevel() {

        level_ = 0L;
    }

    public static final int TRANSLATE_SWITCH_FIELD_NUMBER = 3;
    private long translateSwitch_;

    /**
     * <pre>
     *是否开启翻译
     * </pre>
     *
     * <code>int64 translate_switch = 3;</code>
     */
    public long getTranslateSwitch() {
        return translateSwitch_;
    }

    /**
     * <pre>
     *是否开启翻译
     * </pre>
     *
     * <code>int64 translate_switch = 3;</code>
     */
    private void setTranslateSwitch(long value) {

        translateSwitch_ = value;
    }

    /**
     * <pre>
     *是否开启翻译
     * </pre>
     *
     * <code>int64 translate_switch = 3;</code>
     */
    private void clearTranslateSwitch() {

        translateSwitch_ = 0L;
    }

    public static final int DIALOGID_FIELD_NUMBER = 4;
    private String dialogId_;

    /**
     * <pre>
     *私聊 id
     * </pre>
     *
     * <code>string dialogId = 4;</code>
     */
    public String getDialogId() {
        return dialogId_;
    }

    /**
     * <pre>
     *私聊 id
     * </pre>
     *
     * <code>string dialogId = 4;</code>
     */
    public ByteString getDialogIdBytes() {
        return ByteString.copyFromUtf8(dialogId_);
    }

    /**
     * <pre>
     *私聊 id
     * </pre>
     *
     * <code>string dialogId = 4;</code>
     */
    private void setDialogId(String value) {
        value.getClass();

        dialogId_ = value;
    }

    /**
     * <pre>
     *私聊 id
     * </pre>
     *
     * <code>string dialogId = 4;</code>
     */
    private void clearDialogId() {

        dialogId_ = getDefaultInstance().getDialogId();
    }

    /**
     * <pre>
     *私聊 id
     * </pre>
     *
     * <code>string dialogId = 4;</code>
     */
    private void setDialogIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        dialogId_ = value.toStringUtf8();

    }

    public static final int CHANNEL_FIELD_NUMBER = 5;
    private String channel_;

    /**
     * <pre>
     *original 原始语言
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    public String getChannel() {
        return channel_;
    }

    /**
     * <pre>
     *original 原始语言
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(channel_);
    }

    /**
     * <pre>
     *original 原始语言
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    private void setChannel(String value) {
        value.getClass();

        channel_ = value;
    }

    /**
     * <pre>
     *original 原始语言
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    private void clearChannel() {

        channel_ = getDefaultInstance().getChannel();
    }

    /**
     * <pre>
     *original 原始语言
     * </pre>
     *
     * <code>string channel = 5;</code>
     */
    private void setChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        channel_ = value.toStringUtf8();

    }

    public static final int TARGETLANG_FIELD_NUMBER = 6;
    private String targetLang_;

    /**
     * <pre>
     *target 目标语言
     * </pre>
     *
     * <code>string targetLang = 6;</code>
     */
    public String getTargetLang() {
        return targetLang_;
    }

    /**
     * <pre>
     *target 目标语言
     * </pre>
     *
     * <code>string targetLang = 6;</code>
     */
    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(targetLang_);
    }

    /**
     * <pre>
     *target 目标语言
     * </pre>
     *
     * <code>string targetLang = 6;</code>
     */
    private void setTargetLang(String value) {
        value.getClass();

        targetLang_ = value;
    }

    /**
     * <pre>
     *target 目标语言
     * </pre>
     *
     * <code>string targetLang = 6;</code>
     */
    private void clearTargetLang() {

        targetLang_ = getDefaultInstance().getTargetLang();
    }

    /**
     * <pre>
     *target 目标语言
     * </pre>
     *
     * <code>string targetLang = 6;</code>
     */
    private void setTargetLangBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        targetLang_ = value.toStringUtf8();

    }

    public static final int CHANNELNAME_FIELD_NUMBER = 7;
    private String channelName_;

    /**
     * <pre>
     *   originalName 原始语言名称
     * </pre>
     *
     * <code>string channelName = 7;</code>
     */
    public String getChannelName() {
        return channelName_;
    }

    /**
     * <pre>
     *   originalName 原始语言名称
     * </pre>
     *
     * <code>string channelName = 7;</code>
     */
    public ByteString getChannelNameBytes() {
        return ByteString.copyFromUtf8(channelName_);
    }

    /**
     * <pre>
     *   originalName 原始语言名称
     * </pre>
     *
     * <code>string channelName = 7;</code>
     */
    private void setChannelName(String value) {
        value.getClass();

        channelName_ = value;
    }

    /**
     * <pre>
     *   originalName 原始语言名称
     * </pre>
     *
     * <code>string channelName = 7;</code>
     */
    private void clearChannelName() {

        channelName_ = getDefaultInstance().getChannelName();
    }

    /**
     * <pre>
     *   originalName 原始语言名称
     * </pre>
     *
     * <code>string channelName = 7;</code>
     */
    private void setChannelNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        channelName_ = value.toStringUtf8();

    }

    public static final int TARGETLANGNAME_FIELD_NUMBER = 8;
    private String targetLangName_;

    /**
     * <pre>
     *targetName 目标语言名称
     * </pre>
     *
     * <code>string targetLangName = 8;</code>
     */
    public String getTargetLangName() {
        return targetLangName_;
    }

    /**
     * <pre>
     *targetName 目标语言名称
     * </pre>
     *
     * <code>string targetLangName = 8;</code>
     */
    public ByteString getTargetLangNameBytes() {
        return ByteString.copyFromUtf8(targetLangName_);
    }

    /**
     * <pre>
     *targetName 目标语言名称
     * </pre>
     *
     * <code>string targetLangName = 8;</code>
     */
    private void setTargetLangName(String value) {
        value.getClass();

        targetLangName_ = value;
    }

    /**
     * <pre>
     *targetName 目标语言名称
     * </pre>
     *
     * <code>string targetLangName = 8;</code>
     */
    private void clearTargetLangName() {

        targetLangName_ = getDefaultInstance().getTargetLangName();
    }

    /**
     * <pre>
     *targetName 目标语言名称
     * </pre>
     *
     * <code>string targetLangName = 8;</code>
     */
    private void setTargetLangNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        targetLangName_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TRANSLATE_SWITCH_FIELD_NUMBER = 9;
    private long receiveTranslateSwitch_;

    /**
     * <pre>
     *是否开启翻译
     * </pre>
     *
     * <code>int64 receive_translate_switch = 9;</code>
     */
    public long getReceiveTranslateSwitch() {
        return receiveTranslateSwitch_;
    }

    /**
     * <pre>
     *是否开启翻译
     * </pre>
     *
     * <code>int64 receive_translate_switch = 9;</code>
     */
    private void setReceiveTranslateSwitch(long value) {

        receiveTranslateSwitch_ = value;
    }

    /**
     * <pre>
     *是否开启翻译
     * </pre>
     *
     * <code>int64 receive_translate_switch = 9;</code>
     */
    private void clearReceiveTranslateSwitch() {

        receiveTranslateSwitch_ = 0L;
    }

    public static final int RECEIVE_CHANNEL_FIELD_NUMBER = 10;
    private String receiveChannel_;

    /**
     * <pre>
     *originalName 原语言（转译前语言）
     * </pre>
     *
     * <code>string receive_channel = 10;</code>
     */
    public String getReceiveChannel() {
        return receiveChannel_;
    }

    /**
     * <pre>
     *originalName 原语言（转译前语言）
     * </pre>
     *
     * <code>string receive_channel = 10;</code>
     */
    public ByteString getReceiveChannelBytes() {
        return ByteString.copyFromUtf8(receiveChannel_);
    }

    /**
     * <pre>
     *originalName 原语言（转译前语言）
     * </pre>
     *
     * <code>string receive_channel = 10;</code>
     */
    private void setReceiveChannel(String value) {
        value.getClass();

        receiveChannel_ = value;
    }

    /**
     * <pre>
     *originalName 原语言（转译前语言）
     * </pre>
     *
     * <code>string receive_channel = 10;</code>
     */
    private void clearReceiveChannel() {

        receiveChannel_ = getDefaultInstance().getReceiveChannel();
    }

    /**
     * <pre>
     *originalName 原语言（转译前语言）
     * </pre>
     *
     * <code>string receive_channel = 10;</code>
     */
    private void setReceiveChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        receiveChannel_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TARGET_LANG_FIELD_NUMBER = 11;
    private String receiveTargetLang_;

    /**
     * <pre>
     *targetName 目标语言（转译后语言）
     * </pre>
     *
     * <code>string receive_target_lang = 11;</code>
     */
    public String getReceiveTargetLang() {
        return receiveTargetLang_;
    }

    /**
     * <pre>
     *targetName 目标语言（转译后语言）
     * </pre>
     *
     * <code>string receive_target_lang = 11;</code>
     */
    public ByteString getReceiveTargetLangBytes() {
        return ByteString.copyFromUtf8(receiveTargetLang_);
    }

    /**
     * <pre>
     *targetName 目标语言（转译后语言）
     * </pre>
     *
     * <code>string receive_target_lang = 11;</code>
     */
    private void setReceiveTargetLang(String value) {
        value.getClass();

        receiveTargetLang_ = value;
    }

    /**
     * <pre>
     *targetName 目标语言（转译后语言）
     * </pre>
     *
     * <code>string receive_target_lang = 11;</code>
     */
    private void clearReceiveTargetLang() {

        receiveTargetLang_ = getDefaultInstance().getReceiveTargetLang();
    }

    /**
     * <pre>
     *targetName 目标语言（转译后语言）
     * </pre>
     *
     * <code>string receive_target_lang = 11;</code>
     */
    private void setReceiveTargetLangBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        receiveTargetLang_ = value.toStringUtf8();

    }

    public static final int RECEIVE_CHANNEL_NAME_FIELD_NUMBER = 12;
    private String receiveChannelName_;

    /**
     * <pre>
     *originalName 原语言名称
     * </pre>
     *
     * <code>string receive_channel_name = 12;</code>
     */
    public String getReceiveChannelName() {
        return receiveChannelName_;
    }

    /**
     * <pre>
     *originalName 原语言名称
     * </pre>
     *
     * <code>string receive_channel_name = 12;</code>
     */
    public ByteString getReceiveChannelNameBytes() {
        return ByteString.copyFromUtf8(receiveChannelName_);
    }

    /**
     * <pre>
     *originalName 原语言名称
     * </pre>
     *
     * <code>string receive_channel_name = 12;</code>
     */
    private void setReceiveChannelName(String value) {
        value.getClass();

        receiveChannelName_ = value;
    }

    /**
     * <pre>
     *originalName 原语言名称
     * </pre>
     *
     * <code>string receive_channel_name = 12;</code>
     */
    private void clearReceiveChannelName() {

        receiveChannelName_ = getDefaultInstance().getReceiveChannelName();
    }

    /**
     * <pre>
     *originalName 原语言名称
     * </pre>
     *
     * <code>string receive_channel_name = 12;</code>
     */
    private void setReceiveChannelNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        receiveChannelName_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TARGET_LANG_NAME_FIELD_NUMBER = 13;
    private String receiveTargetLangName_;

    /**
     * <pre>
     *   targetName 目标语言名称
     * </pre>
     *
     * <code>string receive_target_lang_name = 13;</code>
     */
    public String getReceiveTargetLangName() {
        return receiveTargetLangName_;
    }

    /**
     * <pre>
     *   targetName 目标语言名称
     * </pre>
     *
     * <code>string receive_target_lang_name = 13;</code>
     */
    public ByteString getReceiveTargetLangNameBytes() {
        return ByteString.copyFromUtf8(receiveTargetLangName_);
    }

    /**
     * <pre>
     *   targetName 目标语言名称
     * </pre>
     *
     * <code>string receive_target_lang_name = 13;</code>
     */
    private void setReceiveTargetLangName(String value) {
        value.getClass();

        receiveTargetLangName_ = value;
    }

    /**
     * <pre>
     *   targetName 目标语言名称
     * </pre>
     *
     * <code>string receive_target_lang_name = 13;</code>
     */
    private void clearReceiveTargetLangName() {

        receiveTargetLangName_ = getDefaultInstance().getReceiveTargetLangName();
    }

    /**
     * <pre>
     *   targetName 目标语言名称
     * </pre>
     *
     * <code>string receive_target_lang_name = 13;</code>
     */
    private void setReceiveTargetLangNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        receiveTargetLangName_ = value.toStringUtf8();

    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input,
                                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserTranslateConfigUploadMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *私聊设置翻译配置同步到服务器
     * </pre>
     *
     * Protobuf type {@code com.owen.im.proto.message.UserTranslateConfigUploadMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserTranslateConfigUploadMessage, Builder>
            implements UserTranslateConfigUploadMessageOrBuilder {
        // Construct using com.owen.im.proto.message.UserTranslateConfigUploadMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *设置翻译的channel
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * <pre>
         *设置翻译的channel
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         *设置翻译的channel
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>int64 level = 2;</code>
         */
        @Override
        public long getLevel() {
            return instance.getLevel();
        }

        /**
         * <code>int64 level = 2;</code>
         */
        public Builder setLevel(long value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }

        /**
         * <code>int64 level = 2;</code>
         */
        public Builder clearLevel() {
            copyOnWrite();
            instance.clearLevel();
            return this;
        }

        /**
         * <pre>
         *是否开启翻译
         * </pre>
         *
         * <code>int64 translate_switch = 3;</code>
         */
        @Override
        public long getTranslateSwitch() {
            return instance.getTranslateSwitch();
        }

        /**
         * <pre>
         *是否开启翻译
         * </pre>
         *
         * <code>int64 translate_switch = 3;</code>
         */
        public Builder setTranslateSwitch(long value) {
            copyOnWrite();
            instance.setTranslateSwitch(value);
            return this;
        }

        /**
         * <pre>
         *是否开启翻译
         * </pre>
         *
         * <code>int64 translate_switch = 3;</code>
         */
        public Builder clearTranslateSwitch() {
            copyOnWrite();
            instance.clearTranslateSwitch();
            return this;
        }

        /**
         * <pre>
         *私聊 id
         * </pre>
         *
         * <code>string dialogId = 4;</code>
         */
        @Override
        public String getDialogId() {
            return instance.getDialogId();
        }

        /**
         * <pre>
         *私聊 id
         * </pre>
         *
         * <code>string dialogId = 4;</code>
         */
        @Override
        public ByteString getDialogIdBytes() {
            return instance.getDialogIdBytes();
        }

        /**
         * <pre>
         *私聊 id
         * </pre>
         *
         * <code>string dialogId = 4;</code>
         */
        public Builder setDialogId(String value) {
            copyOnWrite();
            instance.setDialogId(value);
            return this;
        }

        /**
         * <pre>
         *私聊 id
         * </pre>
         *
         * <code>string dialogId = 4;</code>
         */
        public Builder clearDialogId() {
            copyOnWrite();
            instance.clearDialogId();
            return this;
        }

        /**
         * <pre>
         *私聊 id
         * </pre>
         *
         * <code>string dialogId = 4;</code>
         */
        public Builder setDialogIdBytes(ByteString value) {
            copyOnWrite();
            instance.setDialogIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *original 原始语言
         * </pre>
         *
         * <code>string channel = 5;</code>
         */
        @Override
        public String getChannel() {
            return instance.getChannel();
        }

        /**
         * <pre>
         *original 原始语言
         * </pre>
         *
         * <code>string channel = 5;</code>
         */
        @Override
        public ByteString getChannelBytes() {
            return instance.getChannelBytes();
        }

        /**
         * <pre>
         *original 原始语言
         * </pre>
         *
         * <code>string channel = 5;</code>
         */
        public Builder setChannel(String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        /**
         * <pre>
         *original 原始语言
         * </pre>
         *
         * <code>string channel = 5;</code>
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <pre>
         *original 原始语言
         * </pre>
         *
         * <code>string channel = 5;</code>
         */
        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }

        /**
         * <pre>
         *target 目标语言
         * </pre>
         *
         * <code>string targetLang = 6;</code>
         */
        @Override
        public String getTargetLang() {
            return instance.getTargetLang();
        }

        /**
         * <pre>
         *target 目标语言
         * </pre>
         *
         * <code>string targetLang = 6;</code>
         */
        @Override
        public ByteString getTargetLangBytes() {
            return instance.getTargetLangBytes();
        }

        /**
         * <pre>
         *target 目标语言
         * </pre>
         *
         * <code>string targetLang = 6;</code>
         */
        public Builder setTargetLang(String value) {
            copyOnWrite();
            instance.setTargetLang(value);
            return this;
        }

        /**
         * <pre>
         *target 目标语言
         * </pre>
         *
         * <code>string targetLang = 6;</code>
         */
        public Builder clearTargetLang() {
            copyOnWrite();
            instance.clearTargetLang();
            return this;
        }

        /**
         * <pre>
         *target 目标语言
         * </pre>
         *
         * <code>string targetLang = 6;</code>
         */
        public Builder setTargetLangBytes(ByteString value) {
            copyOnWrite();
            instance.setTargetLangBytes(value);
            return this;
        }

        /**
         * <pre>
         *   originalName 原始语言名称
         * </pre>
         *
         * <code>string channelName = 7;</code>
         */
        @Override
        public String getChannelName() {
            return instance.getChannelName();
        }

        /**
         * <pre>
         *   originalName 原始语言名称
         * </pre>
         *
         * <code>string channelName = 7;</code>
         */
        @Override
        public ByteString getChannelNameBytes() {
            return instance.getChannelNameBytes();
        }

        /**
         * <pre>
         *   originalName 原始语言名称
         * </pre>
         *
         * <code>string channelName = 7;</code>
         */
        public Builder setChannelName(String value) {
            copyOnWrite();
            instance.setChannelName(value);
            return this;
        }

        /**
         * <pre>
         *   originalName 原始语言名称
         * </pre>
         *
         * <code>string channelName = 7;</code>
         */
        public Builder clearChannelName() {
            copyOnWrite();
            instance.clearChannelName();
            return this;
        }

        /**
         * <pre>
         *   originalName 原始语言名称
         * </pre>
         *
         * <code>string channelName = 7;</code>
         */
        public Builder setChannelNameBytes(ByteString value) {
            copyOnWrite();
            instance.setChannelNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *targetName 目标语言名称
         * </pre>
         *
         * <code>string targetLangName = 8;</code>
         */
        @Override
        public String getTargetLangName() {
            return instance.getTargetLangName();
        }

        /**
         * <pre>
         *targetName 目标语言名称
         * </pre>
         *
         * <code>string targetLangName = 8;</code>
         */
        @Override
        public ByteString getTargetLangNameBytes() {
            return instance.getTargetLangNameBytes();
        }

        /**
         * <pre>
         *targetName 目标语言名称
         * </pre>
         *
         * <code>string targetLangName = 8;</code>
         */
        public Builder setTargetLangName(String value) {
            copyOnWrite();
            instance.setTargetLangName(value);
            return this;
        }

        /**
         * <pre>
         *targetName 目标语言名称
         * </pre>
         *
         * <code>string targetLangName = 8;</code>
         */
        public Builder clearTargetLangName() {
            copyOnWrite();
            instance.clearTargetLangName();
            return this;
        }

        /**
         * <pre>
         *targetName 目标语言名称
         * </pre>
         *
         * <code>string targetLangName = 8;</code>
         */
        public Builder setTargetLangNameBytes(ByteString value) {
            copyOnWrite();
            instance.setTargetLangNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否开启翻译
         * </pre>
         *
         * <code>int64 receive_translate_switch = 9;</code>
         */
        @Override
        public long getReceiveTranslateSwitch() {
            return instance.getReceiveTranslateSwitch();
        }

        /**
         * <pre>
         *是否开启翻译
         * </pre>
         *
         * <code>int64 receive_translate_switch = 9;</code>
         */
        public Builder setReceiveTranslateSwitch(long value) {
            copyOnWrite();
            instance.setReceiveTranslateSwitch(value);
            return this;
        }

        /**
         * <pre>
         *是否开启翻译
         * </pre>
         *
         * <code>int64 receive_translate_switch = 9;</code>
         */
        public Builder clearReceiveTranslateSwitch() {
            copyOnWrite();
            instance.clearReceiveTranslateSwitch();
            return this;
        }

        /**
         * <pre>
         *originalName 原语言（转译前语言）
         * </pre>
         *
         * <code>string receive_channel = 10;</code>
         */
        @Override
        public String getReceiveChannel() {
            return instance.getReceiveChannel();
        }

        /**
         * <pre>
         *originalName 原语言（转译前语言）
         * </pre>
         *
         * <code>string receive_channel = 10;</code>
         */
        @Override
        public ByteString getReceiveChannelBytes() {
            return instance.getReceiveChannelBytes();
        }

        /**
         * <pre>
         *originalName 原语言（转译前语言）
         * </pre>
         *
         * <code>string receive_channel = 10;</code>
         */
        public Builder setReceiveChannel(String value) {
            copyOnWrite();
            instance.setReceiveChannel(value);
            return this;
        }

        /**
         * <pre>
         *originalName 原语言（转译前语言）
         * </pre>
         *
         * <code>string receive_channel = 10;</code>
         */
        public Builder clearReceiveChannel() {
            copyOnWrite();
            instance.clearReceiveChannel();
            return this;
        }

        /**
         * <pre>
         *originalName 原语言（转译前语言）
         * </pre>
         *
         * <code>string receive_channel = 10;</code>
         */
        public Builder setReceiveChannelBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelBytes(value);
            return this;
        }

        /**
         * <pre>
         *targetName 目标语言（转译后语言）
         * </pre>
         *
         * <code>string receive_target_lang = 11;</code>
         */
        @Override
        public String getReceiveTargetLang() {
            return instance.getReceiveTargetLang();
        }

        /**
         * <pre>
         *targetName 目标语言（转译后语言）
         * </pre>
         *
         * <code>string receive_target_lang = 11;</code>
         */
        @Override
        public ByteString getReceiveTargetLangBytes() {
            return instance.getReceiveTargetLangBytes();
        }

        /**
         * <pre>
         *targetName 目标语言（转译后语言）
         * </pre>
         *
         * <code>string receive_target_lang = 11;</code>
         */
        public Builder setReceiveTargetLang(String value) {
            copyOnWrite();
            instance.setReceiveTargetLang(value);
            return this;
        }

        /**
         * <pre>
         *targetName 目标语言（转译后语言）
         * </pre>
         *
         * <code>string receive_target_lang = 11;</code>
         */
        public Builder clearReceiveTargetLang() {
            copyOnWrite();
            instance.clearReceiveTargetLang();
            return this;
        }

        /**
         * <pre>
         *targetName 目标语言（转译后语言）
         * </pre>
         *
         * <code>string receive_target_lang = 11;</code>
         */
        public Builder setReceiveTargetLangBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangBytes(value);
            return this;
        }

        /**
         * <pre>
         *originalName 原语言名称
         * </pre>
         *
         * <code>string receive_channel_name = 12;</code>
         */
        @Override
        public String getReceiveChannelName() {
            return instance.getReceiveChannelName();
        }

        /**
         * <pre>
         *originalName 原语言名称
         * </pre>
         *
         * <code>string receive_channel_name = 12;</code>
         */
        @Override
        public ByteString getReceiveChannelNameBytes() {
            return instance.getReceiveChannelNameBytes();
        }

        /**
         * <pre>
         *originalName 原语言名称
         * </pre>
         *
         * <code>string receive_channel_name = 12;</code>
         */
        public Builder setReceiveChannelName(String value) {
            copyOnWrite();
            instance.setReceiveChannelName(value);
            return this;
        }

        /**
         * <pre>
         *originalName 原语言名称
         * </pre>
         *
         * <code>string receive_channel_name = 12;</code>
         */
        public Builder clearReceiveChannelName() {
            copyOnWrite();
            instance.clearReceiveChannelName();
            return this;
        }

        /**
         * <pre>
         *originalName 原语言名称
         * </pre>
         *
         * <code>string receive_channel_name = 12;</code>
         */
        public Builder setReceiveChannelNameBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *   targetName 目标语言名称
         * </pre>
         *
         * <code>string receive_target_lang_name = 13;</code>
         */
        @Override
        public String getReceiveTargetLangName() {
            return instance.getReceiveTargetLangName();
        }

        /**
         * <pre>
         *   targetName 目标语言名称
         * </pre>
         *
         * <code>string receive_target_lang_name = 13;</code>
         */
        @Override
        public ByteString getReceiveTargetLangNameBytes() {
            return instance.getReceiveTargetLangNameBytes();
        }

        /**
         * <pre>
         *   targetName 目标语言名称
         * </pre>
         *
         * <code>string receive_target_lang_name = 13;</code>
         */
        public Builder setReceiveTargetLangName(String value) {
            copyOnWrite();
            instance.setReceiveTargetLangName(value);
            return this;
        }

        /**
         * <pre>
         *   targetName 目标语言名称
         * </pre>
         *
         * <code>string receive_target_lang_name = 13;</code>
         */
        public Builder clearReceiveTargetLangName() {
            copyOnWrite();
            instance.clearReceiveTargetLangName();
            return this;
        }

        /**
         * <pre>
         *   targetName 目标语言名称
         * </pre>
         *
         * <code>string receive_target_lang_name = 13;</code>
         */
        public Builder setReceiveTargetLangNameBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangNameBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.UserTranslateConfigUploadMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserTranslateConfigUploadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "level_",
                        "translateSwitch_",
                        "dialogId_",
                        "channel_",
                        "targetLang_",
                        "channelName_",
                        "targetLangName_",
                        "receiveTranslateSwitch_",
                        "receiveChannel_",
                        "receiveTargetLang_",
                        "receiveChannelName_",
                        "receiveTargetLangName_",
                };
                String info = "\u0000\r\0\0\u0001\r\r\0\0\0\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0002\n\u0208\u000b\u0208\f\u0208\r\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserTranslateConfigUploadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTranslateConfigUploadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserTranslateConfigUploadMessage>(DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.UserTranslateConfigUploadMessage)
    private static final UserTranslateConfigUploadMessage DEFAULT_INSTANCE;

    static {
        UserTranslateConfigUploadMessage defaultInstance = new UserTranslateConfigUploadMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserTranslateConfigUploadMessage.class, defaultInstance);
    }

    public static UserTranslateConfigUploadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserTranslateConfigUploadMessage> PARSER;

    public static com.google.protobuf.Parser<UserTranslateConfigUploadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
