/*
 * Frames a byte body for a stream as an 8-byte magic, a 4-byte big-endian body length, the body,
 * and 0 to 256 random trailing bytes. It also reads such frames back out of a ByteBuf that may
 * hold partial data or junk. read returns null and restores the reader index whenever a full frame
 * is not yet available, so a caller can retry after more bytes arrive. The trailing bytes carry no
 * length, so read skips them by searching up to 4096 bytes ahead for the next magic. create and
 * build choose and check the parts, and Builder only assigns fields.
 */
package com.owen.im.encrypt;

import io.netty.buffer.ByteBuf;

import java.security.SecureRandom;
import java.util.Arrays;

public final class MessageProtocolHeader {
    /**
     * Magic size in bytes; matchesMagicAt and indexOfMagic also require the expected magic to be
     * exactly this long.
     */
    public static final int  DEFAULT_MAGIC =8;
    private static final int  DEFAULT_BODY_LENGTH =4;
    /**
     * 12 bytes, magic plus length: the least input read will look at.
     */
    private static final int  DEFAULT_HEADER_LENGTH = DEFAULT_MAGIC + DEFAULT_BODY_LENGTH;

    public int bodyLength;              // 4
    public byte[] body;                    //N 实际数据
    public static final SecureRandom random = new SecureRandom();

    public byte[] magic;
    public byte[] scramble;

    // 静态工厂方法
    public static MessageProtocolHeader create(byte[] magic,byte[] body) {
        byte[] scrambleBytes = generateScramble();
        // 调用内部构造方法来初始化所有字段
        return build(
                magic,
                body,
                scrambleBytes
        );
    }

    // 校验参数并构造协议头
    public static MessageProtocolHeader build(
            byte[] magic,
            byte[] body,
            byte[] scramble
    ) {
        // A null magic or body is rejected and a null scramble becomes empty; the magic's length
        // is not checked, and bodyLength comes from body.length, so the two always agree.
        if(magic==null) throw new IllegalArgumentException("magic 必须大于 0");
        if(body==null)   throw new IllegalArgumentException("消息体不能为空");
        if(scramble  == null) scramble = new byte[0];
        return builder()
                .setMagic(magic)
                .setBodyLength(body.length)
                .setBody(body)
                .setScramble(scramble)
                .build();

    }

    public static Builder builder() {
        return new Builder();
    }

    public int getScrambleLength() {
        return scramble != null ? scramble.length : 0;
    }

    // 写入到ByteBuf

    public void write(ByteBuf buffer) {
        // Writes magic, length, body, then scramble; no scramble length is written, so a reader
        // can only find the end of the scramble by locating the next magic.
        buffer.writeBytes(magic);
        buffer.writeInt(bodyLength);
        if (body != null) {
            buffer.writeBytes(body);
        }
        if (scramble != null && scramble.length > 0) {
            buffer.writeBytes(scramble);
        }

            new StringBuilder().append("写入新协议头: 总长度=")
                    .append(DEFAULT_HEADER_LENGTH + bodyLength + (scramble != null ? scramble.length : 0))
                    .append(", magic=").append(magic.length)
                    .append(" , magicData=").append(toHex(magic))
                    .append(", BodyLength=").append(bodyLength)
                    .append(", scrambleLength=").append(scramble != null ? scramble.length : 0);

    }


    /**
     * Compares the 8 bytes at absolute index start without moving the reader index. Example: with
     * readerIndex 10, 20 bytes readable and start 25, only 10+20-25 = 5 bytes remain, so it
     * returns false.
     */
    public static boolean matchesMagicAt(ByteBuf buf, int start, byte[] magicBytes) {
        if (buf.readableBytes() < DEFAULT_MAGIC || magicBytes == null || magicBytes.length != DEFAULT_MAGIC) {
            return false;
        }
        if (buf.readableBytes() + buf.readerIndex() - start < DEFAULT_MAGIC) {
            return false;
        }
        for (int j = 0; j < DEFAULT_MAGIC; j++) {
            if ((buf.getByte(start + j) & 0xFF) != (magicBytes[j] & 0xFF)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A linear scan from absolute fromIndex, bounded by the buffer's end and by fromIndex +
     * maxSearchLength; a match must fit inside that bound. Example: readerIndex 0, 30 bytes
     * readable, fromIndex 0 and maxSearchLength 20 try start positions 0 to 12.
     */
    public static int indexOfMagic(ByteBuf buf, int fromIndex, int maxSearchLength, byte[] magicBytes) {
        if (magicBytes == null || magicBytes.length != DEFAULT_MAGIC) {
            return -1;
        }
        int bufEnd = buf.readerIndex() + buf.readableBytes();
        int endIndex = Math.min(bufEnd, fromIndex + maxSearchLength);
        for (int i = fromIndex; i + DEFAULT_MAGIC <= endIndex; i++) {
            boolean ok = true;
            for (int j = 0; j < DEFAULT_MAGIC; j++) {
                if ((buf.getByte(i + j) & 0xFF) != (magicBytes[j] & 0xFF)) { ok = false; break; }
            }
            if (ok) return i;
        }
        return -1;
    }
    // 从ByteBuf读取协议头
    // 使用可变的magic来解析
    public static MessageProtocolHeader read(ByteBuf buffer, byte[] magicBytes) {
        // Fewer than 12 readable bytes cannot hold magic and length, so it waits for more data.
        if (buffer.readableBytes() < DEFAULT_HEADER_LENGTH) {
            return null;
        }

        // The mark lets each early return rewind to where this call began, leaving the buffer
        // unchanged for a retry.
        buffer.markReaderIndex();
        try {
            // 帧同步（自同步）：若当前位置不是魔数，就在窗口内搜索魔数并跳过垃圾字节
            int start = buffer.readerIndex();
            if (!matchesMagicAt(buffer, start, magicBytes)) {
                // Only the first 4096 bytes are searched for a resync point; if none is found the
                // reader index is restored and the same bytes are searched again on the next call.
                int searchLen = Math.min(buffer.readableBytes(), 4096);
                int idx = indexOfMagic(buffer, start, searchLen, magicBytes);
                if (idx < 0) {
                    buffer.resetReaderIndex();
                    return null;
                }
                // The bytes before the magic are skipped and the mark moves to the magic, so later
                // rewinds in this call return here and not to the skipped bytes.
                buffer.readerIndex(idx);
                buffer.markReaderIndex();
            }

            // 读取DEFAULT_MAGIC并验证
            byte[] magic = new byte[DEFAULT_MAGIC];
            buffer.readBytes(magic);
            if (!Arrays.equals(magic, magicBytes)) {
                buffer.resetReaderIndex();
                return null;
            }
            new StringBuilder().append("读取到魔数: ").append(toHex(magic));
            // 读取BodyLength
            if (buffer.readableBytes() < 4) {
                buffer.resetReaderIndex();
                return null;
            }
            int bodyLength = buffer.readInt();
            // A zero or negative length rewinds and returns null, the same result as an incomplete
            // frame.
            if (bodyLength <= 0 ) {
                new StringBuilder().append("非法bodyLength: ").append(bodyLength);
                buffer.resetReaderIndex();
                return null;
            }

            new StringBuilder().append("读取到bodyLength: ").append(bodyLength);
            // A partial body rewinds to the magic so that the whole frame is read again once more
            // bytes arrive.
            if (buffer.readableBytes() < bodyLength) {
                buffer.resetReaderIndex();
                return null;
            }

            // 读取 body
            byte[] body = new byte[bodyLength];
            buffer.readBytes(body);
            /**
             *  readableBytes  剩余可读字节数
             *  readerIndex    第一个可读下标位置
             *
             */
            int scanFrom = buffer.readerIndex();
            int maxSearch = Math.min(buffer.readableBytes(), 4096);
            // Nothing follows the body, so the frame ends exactly here and no scramble is
            // consumed.
            if (maxSearch  == 0 ) {
                return builder()
                        .setMagic(magic)
                        .setBodyLength(bodyLength)
                        .setBody(body)
                        .setScramble(new byte[0])   // 不回传 scramble
                        .build();
            }

            // When the next magic is found within 4096 bytes, the reader jumps to it, skipping the
            // scramble. Otherwise the trailing bytes stay unread and the next call resyncs from
            // them. The scramble bytes are never kept, so the returned header always has an empty
            // scramble.
            int nextMagic = indexOfMagic(buffer, scanFrom, maxSearch, magicBytes);
            // todo 如果maxSearch搜索不到魔数并且后续包确实存在未读取的下个包
            byte[] scramble = new byte[0];
            if (nextMagic >= 0) {
                buffer.readerIndex(nextMagic);
            }


            return builder()
                    .setMagic(magic)
                    .setBodyLength(bodyLength)
                    .setBody(body)
                    .setScramble(scramble)
                    .build();
        }catch (Exception e){
            // Any exception also rewinds to the marked position before it propagates.
            buffer.resetReaderIndex();
            throw e;
        }

    }
    public byte[] getScramble() {
        return scramble;
    }



    @Override
    public String toString() {
        return String.format(
                "ProtocolHeader{bodyLength=%d, ScrambleLength=%d}",
                bodyLength,
                getScrambleLength()
        );
    }

    // 生成混淆字节
    public static byte[] generateScramble() {
        // nextInt(257) gives a length from 0 to 256, so each frame carries at most 256 extra
        // random bytes, well inside read's 4096-byte search window.
        byte[] scramble = new byte[random.nextInt(257)];
        random.nextBytes(scramble);
        return scramble;
    }




    public int getBodyLength() {
        return bodyLength;
    }

    public byte[] getBody() {
        return body;
    }

    // 转为十六进制字符串
    public static String toHex(byte[] bytes) {
        // Example: the bytes 0x0a and 0xff give "0a ff"; null or empty input gives "[]".
        if (bytes == null || bytes.length == 0) {
            return "[]";
        }
        StringBuilder sb = new  StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", bytes[i] & 0xFF));
            if (i < bytes.length - 1) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    // 静态Builder类
    public static class Builder {

        public int bodyLength;
        public byte[] body;
        public byte[] magic;
        public byte[] scramble;

        /**
         * Assigns references as given without checks; create and build are the paths that reject a
         * null magic or body.
         */
        public MessageProtocolHeader build() {
            MessageProtocolHeader header = new MessageProtocolHeader();
            header.magic = magic;
            header.bodyLength = bodyLength;
            header.body = body;
            header.scramble = scramble;
            return header;
        }

        public Builder setScramble(byte[] scramble) {
            this.scramble = scramble;
            return this;
        }

        public Builder setBodyLength(int bodyLength) {
            this.bodyLength = bodyLength;
            return this;
        }

        public Builder setMagic(byte[] magic) {
            this.magic = magic;
            return this;
        }

        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }
    }
}
