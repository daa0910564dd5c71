/*
 * Read access to the outer envelope: a data type code and eleven nested messages, from chat and
 * auth messages and their acknowledgements to ping, pong, offline, server, request and response
 * messages, each with a has and a get accessor.
 */
package com.owen.im.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IMMessageOrBuilder extends MessageLiteOrBuilder {
    IMMessage.DataBodyCase getDataBodyCase();

    /**
     * Raw number behind getDataType; the type code and getDataBodyCase are separate values, and
     * nothing in this interface ties one to the other.
     */
    int getDataTypeValue();

    IMMessage.DataType getDataType();

    boolean hasChatMessage();

    IMChatMessage getChatMessage();

    boolean hasChatMessageAck();

    IMChatMessageACK getChatMessageAck();

    boolean hasChatMessageToACK();

    IMChatMessageToACK getChatMessageToACK();

    boolean hasAuthMessage();

    IMAuthMessage getAuthMessage();

    boolean hasAuthMessageAck();

    IMAuthMessageACK getAuthMessageAck();

    boolean hasPingMessage();

    IMPingMessage getPingMessage();

    boolean hasPongMessage();

    IMPongMessage getPongMessage();

    boolean hasOffLineMessage();

    IMOffLineMessage getOffLineMessage();

    boolean hasServerMessage();

    IMServerMessage getServerMessage();

    boolean hasRequestMessage();

    RequestMessage getRequestMessage();

    boolean hasResponseMessage();

    ResponseMessage getResponseMessage();
}
