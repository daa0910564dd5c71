/*
 * Read-only accessors for a user's translation settings for one dialog: long id, level and
 * translate switch, plus channel and target language codes and their names.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserTranslateConfigUploadMessageOrBuilder extends MessageLiteOrBuilder {
    long getId();

    long getLevel();

    long getTranslateSwitch();

    String getDialogId();

    ByteString getDialogIdBytes();

    String getChannel();

    ByteString getChannelBytes();

    String getTargetLang();

    ByteString getTargetLangBytes();

    String getChannelName();

    ByteString getChannelNameBytes();

    String getTargetLangName();

    ByteString getTargetLangNameBytes();

    /**
     * The receive fields repeat the set above with their own switch, channel, target language and
     * names, kept apart from the send-side values.
     */
    long getReceiveTranslateSwitch();

    String getReceiveChannel();

    ByteString getReceiveChannelBytes();

    String getReceiveTargetLang();

    ByteString getReceiveTargetLangBytes();

    String getReceiveChannelName();

    ByteString getReceiveChannelNameBytes();

    String getReceiveTargetLangName();

    ByteString getReceiveTargetLangNameBytes();
}
