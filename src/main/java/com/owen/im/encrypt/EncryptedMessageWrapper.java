/*
 * Packs an IV, an HMAC and a ciphertext into one length-prefixed byte array and parses that array
 * back. Each field is a 4-byte big-endian length followed by its bytes, in the order IV, HMAC,
 * ciphertext, although the constructor takes the ciphertext first. parse checks every declared
 * length against the remaining data. isValid adds the rule that the IV is exactly 16 bytes and the
 * other two fields are non-empty.
 */
package com.owen.im.encrypt;

public class EncryptedMessageWrapper {
    public final byte[] iv;        // 加密使用的IV
    public final byte[] cipherText; // 加密后的数据
    public final byte[] hmac;       // HMAC校验码

    public EncryptedMessageWrapper(byte[] cipherText, byte[] iv, byte[] hmac) {
        this.iv = iv;
        this.cipherText = cipherText;
        this.hmac = hmac;
    }

    // 将对象转换为字节数组
    public byte[] toBytes() {
        // 计算总长度：iv + cipherText + hmac
        final int totalLength = 4 + iv.length + 4 + hmac.length + 4 + cipherText.length;
        // Example: a 16-byte IV, a 32-byte HMAC and a 48-byte ciphertext give 4+16+4+32+4+48 = 108
        // bytes.
        byte[] result = new byte[totalLength];
        int pos = 0;

        // 写入IV长度和IV
        writeInt(result, pos, iv.length);
        pos += 4;
        System.arraycopy(iv, 0, result, pos, iv.length);
        pos += iv.length;

        // 写入HMAC长度和HMAC
        writeInt(result, pos, hmac.length);
        pos += 4;
        System.arraycopy(hmac, 0, result, pos, hmac.length);
        pos += hmac.length;


        writeInt(result, pos, cipherText.length);
        pos += 4;
        System.arraycopy(cipherText, 0, result, pos, cipherText.length);

        return result;
    }

    /**
     * Writes value big-endian: 16 becomes the bytes 00 00 00 10 at pos through pos+3.
     */
    public final void writeInt(byte[] array, int pos, int value) {
        array[pos] = (byte) ((value >> 24) & 0xFF);
        array[pos + 1] = (byte) ((value >> 16) & 0xFF);
        array[pos + 2] = (byte) ((value >> 8) & 0xFF);
        array[pos + 3] = (byte) (value & 0xFF);
    }

    public static EncryptedMessageWrapper parse(byte[] data) throws Exception {
        // 12 bytes is the size of the three length prefixes alone, so anything shorter cannot hold
        // the format.
        if (data == null || data.length < 12) { // 最小长度检查
            throw new IllegalArgumentException("数据格式无效");
        }

        int pos = 0;

        // 读取IV及其长度
        int ivLength = readInt(data, pos);
        pos += 4;
        // Rejects a length that runs past the end. A negative length passes this check and then
        // fails when the array is allocated, and fewer than 4 bytes left before a later prefix
        // make readInt throw ArrayIndexOutOfBoundsException.
        if (pos + ivLength > data.length) {
            throw new IllegalArgumentException("IV数据不完整");
        }
        byte[] iv = new byte[ivLength];
        System.arraycopy(data, pos, iv, 0, ivLength);
        pos += ivLength;

        // 读取HMAC及其长度
        int hmacLength = readInt(data, pos);
        pos += 4;
        if (pos + hmacLength > data.length) {
            throw new IllegalArgumentException("HMAC数据不完整");
        }
        byte[] hmac = new byte[hmacLength];
        System.arraycopy(data, pos, hmac, 0, hmacLength);
        pos += hmacLength;

        // 读取加密数据及其长度
        int encryptedLength = readInt(data, pos);
        pos += 4;
        if (pos + encryptedLength > data.length) {
            throw new IllegalArgumentException("加密数据不完整");
        }
        byte[] cipherText = new byte[encryptedLength];
        System.arraycopy(data, pos, cipherText, 0, encryptedLength);


        // Any bytes after the ciphertext are ignored; the arguments follow constructor order
        // (ciphertext, IV, HMAC).
        return new EncryptedMessageWrapper( cipherText,iv,hmac);
    }

    /**
     * Reverses writeInt; masking each byte with 0xFF stops sign extension, so a byte such as 0x80
     * adds 128 rather than -128.
     */
    public static int readInt(byte[] array, int pos) {
        return ((array[pos] & 0xFF) << 24) |
                ((array[pos + 1] & 0xFF) << 16) |
                ((array[pos + 2] & 0xFF) << 8) |
                (array[pos + 3] & 0xFF);
    }

    // 验证对象是否有效
    public boolean isValid() {
        return cipherText != null && cipherText.length > 0 &&
                iv != null && iv.length == 16 &&
                hmac != null && hmac.length > 0;
    }
    public byte[] getIv() {
        return iv;
    }

    public byte[] getCipherText() {
        return cipherText;
    }

    public byte[] getHmac() {
        return hmac;
    }
}
