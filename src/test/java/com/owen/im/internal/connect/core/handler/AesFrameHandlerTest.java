/*
 * Runs AesEncryptionHandler and AesEncryptedFrameHandler in Netty EmbeddedChannels that share a
 * random 32-byte key, set on the ECDHKeyExchangeHandler.AES_KEY channel attribute. Outbound text
 * is encrypted by one channel and fed to the other's inbound side. The decoder is given a frame
 * cut in two, two frames in one buffer, and a frame with one bit flipped. It is expected to wait
 * for the whole frame, split joined frames in order, and throw DecoderException on altered data.
 */
package com.owen.im.internal.connect.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DecoderException;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * The AES frames of the IM connection as the pipeline handles them: encrypted with a random
 * scramble behind each, cut apart again however the bytes arrive.
 */
public class AesFrameHandlerTest {
    /**
     * 32 bytes is an AES-256 key size; JUnit makes a new instance per test, so each test gets its
     * own key.
     */
    private final byte[] key = new byte[32];

    {
        new SecureRandom().nextBytes(key);
    }

    @Test
    public void aFrameSplitInTwoIsDecodedOnceItIsWhole() {
        ByteBuf frame = encrypt("split");
        EmbeddedChannel in = channel(new AesEncryptedFrameHandler());

        // Only the first 40 bytes; readRetainedSlice advances frame, so the next write delivers
        // exactly the rest.
        in.writeInbound(frame.readRetainedSlice(40));
        assertNull(in.readInbound());
        in.writeInbound(frame);
        assertEquals("split", text(in.readInbound()));
    }

    @Test
    public void twoFramesJoinedAreDecodedAsTwo() {
        EmbeddedChannel in = channel(new AesEncryptedFrameHandler());

        in.writeInbound(Unpooled.wrappedBuffer(encrypt("first"), encrypt("second")));
        assertEquals("first", text(in.readInbound()));
        assertEquals("second", text(in.readInbound()));
    }

    @Test
    public void aFrameChangedOnTheWayIsRefused() {
        ByteBuf frame = encrypt("tampered");
        // Flips the lowest bit of the byte 60 past the reader index, so the frame must be longer
        // than 60 bytes.
        frame.setByte(frame.readerIndex() + 60, frame.getByte(frame.readerIndex() + 60) ^ 1);
        EmbeddedChannel in = channel(new AesEncryptedFrameHandler());

        assertThrows(DecoderException.class, () -> in.writeInbound(frame));
    }

    private EmbeddedChannel channel(io.netty.channel.ChannelHandler handler) {
        EmbeddedChannel channel = new EmbeddedChannel();
        // The key is set before the handler joins the pipeline, so it is there from the first
        // event on.
        channel.attr(ECDHKeyExchangeHandler.AES_KEY).set(key);
        channel.pipeline().addLast(handler);
        return channel;
    }

    private ByteBuf encrypt(String text) {
        EmbeddedChannel out = channel(new AesEncryptionHandler());
        out.writeOutbound(Unpooled.copiedBuffer(text, StandardCharsets.UTF_8));
        // The encrypted frame as the pipeline emitted it.
        return out.readOutbound();
    }

    private static String text(Object decrypted) {
        return ((ByteBuf) decrypted).toString(StandardCharsets.UTF_8);
    }
}
