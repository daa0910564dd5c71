package com.owen.im.internal.connect.core.handler;

import com.owen.im.encrypt.MessageEncryptionService;
import com.owen.im.encrypt.MessageProtocolHeader;

import java.util.Arrays;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

/**
 * Cuts the incoming bytes into AES frames (MessageProtocolHeader with the first bytes of the AES
 * key as magic, trailing scramble skipped) and passes each frame's decrypted body on. A frame that
 * has not fully arrived waits in the cumulation for the rest.
 */
public class AesEncryptedFrameHandler extends ByteToMessageDecoder {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        byte[] aesKey = ctx.channel().attr(ECDHKeyExchangeHandler.AES_KEY).get();
        if (aesKey == null) {
            return;
        }
        MessageProtocolHeader header = MessageProtocolHeader.read(in, Arrays.copyOf(aesKey, MessageProtocolHeader.DEFAULT_MAGIC));
        if (header != null) {
            out.add(MessageEncryptionService.decrypt(Unpooled.wrappedBuffer(header.getBody()), aesKey));
        }
    }
}
