/*
 * Checks how MessageProtocolHeader frames bodies in a Netty ByteBuf under an 8-byte magic. read is
 * expected to skip bytes that come before a frame and to return frames in the order they were
 * written. While a frame is incomplete, it should return null and leave the reader index where it
 * was.
 */
package com.owen.im.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.Test;

public class MessageProtocolHeaderTest {
    private static final byte[] MAGIC = {1, 2, 3, 4, 5, 6, 7, 8};

    @Test
    public void joinedFramesWithScrambleAndLeadingGarbageReadBackInOrder() {
        ByteBuf buf = Unpooled.buffer();
        // Three stray bytes ahead of the first frame, which read must skip.
        buf.writeBytes(new byte[]{9, 9, 9});
        MessageProtocolHeader.create(MAGIC, "first".getBytes()).write(buf);
        MessageProtocolHeader.create(MAGIC, "second".getBytes()).write(buf);

        assertArrayEquals("first".getBytes(), MessageProtocolHeader.read(buf, MAGIC).getBody());
        assertArrayEquals("second".getBytes(), MessageProtocolHeader.read(buf, MAGIC).getBody());
    }

    @Test
    public void partialFrameWaitsForTheRestWithoutConsumingIt() {
        ByteBuf whole = Unpooled.buffer();
        MessageProtocolHeader.build(MAGIC, "payload".getBytes(), new byte[0]).write(whole);
        ByteBuf buf = Unpooled.buffer();
        // Copies all but the last 3 bytes of the frame; this also advances whole's reader index,
        // so whole then holds exactly the missing 3.
        buf.writeBytes(whole, whole.readableBytes() - 3);

        assertNull(MessageProtocolHeader.read(buf, MAGIC));
        // A reader index still at 0 shows that the partial frame was left unconsumed.
        assertEquals(0, buf.readerIndex());
        // Appends the remaining 3 bytes, which completes the frame.
        buf.writeBytes(whole);
        assertArrayEquals("payload".getBytes(), MessageProtocolHeader.read(buf, MAGIC).getBody());
    }
}
