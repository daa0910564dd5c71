/*
 * Read-only accessors for a sync message: content, a boolean status, session id, ext and
 * contentExt strings, plus chat, sex and synchro types.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SynchroMessageOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    boolean getStatus();

    /**
     * Each enum field has a Value getter that returns its raw number beside the typed getter.
     */
    int getCTypeValue();

    ChatType getCType();

    String getSessionId();

    ByteString getSessionIdBytes();

    int getSexValue();

    SexType getSex();

    int getSynchroTypeValue();

    SynchroType getSynchroType();

    String getExt();

    ByteString getExtBytes();

    String getContentExt();

    ByteString getContentExtBytes();
}
