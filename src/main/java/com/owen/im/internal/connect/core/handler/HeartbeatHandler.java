/*
 * Reacts to Netty idle-state events and pong replies: reader idleness starts a reconnect, writer
 * idleness sends a ping, and pongs are dropped here so later handlers never see them.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Sends a ping when nothing was written for a heartbeat interval, reconnects when nothing was read
 * for the heartbeat timeout, and takes the pongs out of the stream.
 */
public class HeartbeatHandler extends ChannelInboundHandlerAdapter {
    private final ImClient client;

    public HeartbeatHandler(ImClient client) {
        this.client = client;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Other user events are passed on so later handlers still receive them.
        if (!(evt instanceof IdleStateEvent)) {
            super.userEventTriggered(ctx, evt);
            return;
        }
        IdleState state = ((IdleStateEvent) evt).state();
        if (state == IdleState.READER_IDLE) {
            SDKLogger.e("心跳超时，准备重连");
            client.reconnect(false);
        } else if (state == IdleState.WRITER_IDLE) {
            // Passes false for trackTimeout, since a ping is answered by a pong, which this
            // handler swallows, and not by a chat ACK.
            client.sendMessage(IMMessage.newBuilder()
                    .setDataType(IMMessage.DataType.IMPingMessage)
                    .setPingMessage(client.buildPingMessage())
                    .build(), false);
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof IMMessage && ((IMMessage) msg).getDataType() == IMMessage.DataType.IMPongMessage) {
            return;
        }
        ctx.fireChannelRead(msg);
    }
}
