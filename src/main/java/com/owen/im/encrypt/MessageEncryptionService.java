/*
 * Turns a plaintext ByteBuf into an encrypted, framed ByteBuf and turns an encrypted payload back
 * into plaintext. encrypt reads every readable byte and encrypts it with AES-CBC under a fresh IV.
 * It then computes an HMAC-SHA256 over the ciphertext with the same key, packs IV, HMAC and
 * ciphertext with EncryptedMessageWrapper, and frames the result with MessageProtocolHeader, using
 * the key's first 8 bytes as the magic. decrypt takes bare wrapper bytes, not a framed message,
 * checks format and HMAC before decrypting, and returns an unpooled buffer over the plaintext.
 */
package com.owen.im.encrypt;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

public class MessageEncryptionService {

    /**
     * 从ByteBuf中读取加密数据并解密
     *
     * @param byteBuf    包含加密数据
     * @param aesKey     密钥
     * @return 解密后的ByteBuf
     * @throws Exception 解密失败异常
     */
    public static ByteBuf decrypt(ByteBuf byteBuf, byte[] aesKey) throws Exception {
        // The input is released only when the key is missing; for every other failure in decrypt,
        // releasing it is left to the caller.
        if (aesKey == null) {
            releaseQuietly(byteBuf);
            throw new IllegalStateException("AES密钥未准备好");
        }

        if (byteBuf == null || byteBuf.readableBytes() < 12) { // 三个4字节长度字段
            throw new IllegalArgumentException("加密数据无效或长度不足");
        }

        try {

            // 3. 读取数据内容
            final int dataLength = byteBuf.readableBytes();
            final byte[] dataBytes = new byte[dataLength];
            // Consumes all readable bytes and advances the input's reader index; the input is not
            // released here.
            byteBuf.readBytes(dataBytes);

            // 4. 解析加密包装器
            EncryptedMessageWrapper wrapper = EncryptedMessageWrapper.parse(dataBytes);
            if (!wrapper.isValid()) {
                throw new SecurityException("加密消息包装格式无效");
            }
            // 5. 验证HMAC
            if (!AesEncryptionManager.verifyHmac(wrapper.getCipherText(), aesKey, wrapper.getHmac())) {
                throw new SecurityException("HMAC验证失败");
            }
            // 6. AES解密

            byte[] decryptedBytes = AesEncryptionManager.aesDecrypt(
                    wrapper.getCipherText(),
                    aesKey,
                    wrapper.getIv()
            );
            new StringBuilder().append("消息解密完成，加密长度: ").append(dataLength)
                    .append(", 解密后长度: ").append(decryptedBytes.length);
            // 7. 返回解密后的ByteBuf
            ByteBuf output = Unpooled.wrappedBuffer(decryptedBytes);

            return output;

        } catch (Exception e) {
            new StringBuilder().append("消息解密失败: ").append(e.getMessage());
            // Every failure inside the try, including the SecurityExceptions above, is rethrown as
            // a plain Exception with the original as cause.
            throw new Exception("Failed to decrypt ByteBuf", e);

        }
    }



    /**
     * 安静地释放ByteBuf
     */
    public static void releaseQuietly(ByteBuf byteBuf) {
        if (byteBuf != null && byteBuf.refCnt() > 0) {
            byteBuf.release();
        }
    }


    public static ByteBuf encrypt( ChannelHandlerContext ctx,ByteBuf byteBuf,byte[] aesKey) throws Exception {
        if (aesKey == null) {
            releaseQuietly(byteBuf);
            throw new IllegalStateException("AES密钥未准备好");
        }

        if (byteBuf == null) {
            throw new IllegalArgumentException("ByteBuf不能为空");
        }

        try {
            // 2. 从ByteBuf中读取数据
            final int dataLength = byteBuf.readableBytes();
            final byte[] plainBytes = new byte[dataLength];

            // Reads all readable bytes; on success the input is left for the caller to release.
            byteBuf.readBytes(plainBytes);

            // 3. 生成随机IV
            byte[] iv = AesEncryptionManager.generateIv();

            // 4. AES加密
            byte[] encryptedBytes = AesEncryptionManager.aesEncrypt(plainBytes, aesKey, iv);

            // 6. 计算HMAC
            byte[] needMactBytes = AesEncryptionManager.hmacSha256(encryptedBytes, aesKey);

            // 7. 创建加密包装器
            EncryptedMessageWrapper wrapper = new EncryptedMessageWrapper(
                    encryptedBytes,
                    iv,
                    needMactBytes
            );

            byte[] wrapperBytes = wrapper.toBytes();

            //获取前DEFAULT_MAGIC个字节作为魔数
            byte[] magic=new byte[MessageProtocolHeader.DEFAULT_MAGIC];
            // The magic is the key's first DEFAULT_MAGIC (8) bytes, so MessageProtocolHeader.read
            // on the receiving side must be given the same 8 bytes to find this frame.
            System.arraycopy(aesKey,0,magic,0,magic.length);

            // 8. 创建新的协议头 (使用原始密钥的前8字节作为魔数)
            MessageProtocolHeader aesHeader = MessageProtocolHeader.create(
                    magic,
                    wrapperBytes
            );
            new StringBuilder().append("创建AES加密消息协议头: ").append(aesHeader);
            // 9. 创建新的ByteBuf
            ByteBuf outputBuf = ctx.alloc().buffer(aesHeader.getBodyLength() + 12 + aesHeader.getScramble().length);

            aesHeader.write(outputBuf);

            return outputBuf;

        } catch (Exception e) {
            // On failure the input buffer is released before rethrowing.
            releaseQuietly(byteBuf);
            new StringBuilder().append("ByteBuf加密失败: ").append(e.getMessage());
            throw new Exception("Failed to encrypt ByteBuf", e);

        }

    }
}
