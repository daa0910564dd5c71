/*
 * Encrypts the outgoing stream frame by frame with the AES key agreed for the channel.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.encrypt.MessageEncryptionService;

import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

/**
 * Wraps each outgoing (length-prefixed protobuf) buffer into one AES frame.
 */
public class AesEncryptionHandler extends MessageToMessageEncoder<ByteBuf> {

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        // The key is looked up on every write, so each connection uses the key its own exchange
        // stored.
        out.add(MessageEncryptionService.encrypt(ctx, msg, ctx.channel().attr(ECDHKeyExchangeHandler.AES_KEY).get()));
    }
}
