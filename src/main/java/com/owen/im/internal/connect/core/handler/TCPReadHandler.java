/*
 * Handles decoded IMMessages at the tail of the pipeline and drives the connection's lifecycle
 * through the client. A key-ready event queues work on the connect executor. Auth ACKs either
 * start the heartbeat and mark the client ready, or close it and report the error. Chat ACKs
 * settle pending sends, and chat messages are confirmed, then dispatched once per server id.
 * Losing the channel, including after an exception, calls reconnect(false) unless the client is
 * closed.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;

import java.util.UUID;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * The end of the pipeline: answers the key exchange with the auth message, takes the auth and chat
 * ACKs and the request responses, confirms each chat message to the server and hands the rest to
 * the client's dispatcher. A connection the server closes is reconnected.
 */
public class TCPReadHandler extends SimpleChannelInboundHandler<IMMessage> {
    /**
     * Only this code counts as a successful auth; any other code closes the client.
     */
    public static final int AUTH_SUCCESS = 200;
    private final ImClient client;

    public TCPReadHandler(ImClient client) {
        this.client = client;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt == ECDHKeyExchangeHandler.KEY_READY) {
            // Queued behind the connect attempt, which stores the channel the auth goes out on.
            client.getExecutorFactory().execute(client::onConnectionLost);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
        switch (msg.getDataType()) {
            case IMAuthMessageAck:
                onAuthAck(msg.getAuthMessageAck());
                break;
            case IMChatMessageACK:
                IMChatMessageACK ack = msg.getChatMessageAck();
                // Null when the timeout already reported the message or it was never tracked; the
                // success callback is then skipped, so a message never gets both callbacks.
                IMMessage sent = client.getSendTimeoutManager().remove(ack.getAckMsgId());
                if (sent != null && client.getSendListener() != null) {
                    client.getSendListener().onSendSuccess(sent, ack);
                }
                break;
            case ResponseMessage:
                client.onResponse(msg.getResponseMessage());
                break;
            case IMChatMessage:
                IMChatMessage chat = msg.getChatMessage();
                // Confirmation comes before the duplicate check, so a redelivered message is
                // confirmed again but not dispatched again.
                confirm(chat);
                // markReceived also returns true for a null or empty server id, so such messages
                // are always dispatched.
                if (client.getUnreadManager().markReceived(chat.getSMsgId())) {
                    dispatch(msg);
                }
                break;
            default:
                dispatch(msg);
                break;
        }
    }

    private void onAuthAck(IMAuthMessageACK ack) {
        // An ACK for an older auth message is ignored; with no auth message stored, any ACK is
        // processed.
        if (client.getAuthManager().getAuthMessage() != null
                && !client.getAuthManager().getAuthMessage().getMsgId().equals(ack.getAckMsgId())) {
            return;
        }
        if (ack.getCode() == AUTH_SUCCESS) {
            SDKLogger.i("auth成功，sessionId：" + ack.getSessionId());
            // The reconnect need is cleared and the heartbeat installed before onReady runs.
            client.setNeedReconnect(false);
            client.addHeartbeatHandler();
            client.onReady();
            return;
        }
        SDKLogger.e("auth失败，code：" + ack.getCode() + "，" + ack.getMessage());
        // The client is closed before the listener hears of the error; the ACK code is narrowed to
        // int for onError.
        client.close();
        if (client.getConnectListener() != null) {
            client.getConnectListener().onError((int) ack.getCode(), ack.getMessage());
        }
    }

    /**
     * Tells the server the message has arrived, so it is not delivered again.
     */
    private void confirm(IMChatMessage chat) {
        // Sent untracked with a fresh UUID as its own id, from the current user back to the
        // sender, carrying the original msgId and server id.
        client.sendMessage(IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessageToACK)
                .setChatMessageToACK(IMChatMessageToACK.newBuilder()
                        .setMsgId(UUID.randomUUID().toString())
                        .setAckMsgId(chat.getMsgId())
                        .setSMsgId(chat.getSMsgId())
                        .setFrom(client.getIMCore().getUserId())
                        .setTo(chat.getFrom())
                        .setCType(chat.getCType()))
                .build(), false);
    }

    private void dispatch(IMMessage msg) {
        if (client.getDispatcher() != null) {
            client.getDispatcher().dispatch(msg);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        SDKLogger.e("连接已断开，通道id：" + ctx.channel().id());
        if (!client.isClosed()) {
            client.reconnect(false);
        }
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        SDKLogger.e("连接异常：" + cause);
        // Closing makes channelInactive run, which reconnects unless the client is closed.
        ctx.close();
    }
}
