package com.owen.im.internal.connect.core.handler;

import com.owen.im.logger.SDKLogger;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import javax.crypto.KeyAgreement;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.util.AttributeKey;

/**
 * The key exchange that opens every IM connection, the same on both ends. As soon as the channel
 * is active each side sends one frame {@code [int32 big-endian length][X.509 DER EC public key,
 * secp256r1]}; when the other side's key has arrived, the ECDH secret is agreed and the AES key
 * (SHA-256 of the secret) is stored on the channel. The handler then leaves the pipeline, so what
 * follows reaches the AES frame decoder, and fires {@link #KEY_READY} down the pipeline.
 */
public class ECDHKeyExchangeHandler extends ByteToMessageDecoder {
    public static final AttributeKey<byte[]> AES_KEY = AttributeKey.valueOf("aesKey");
    public static final Object KEY_READY = "KEY_READY";

    private KeyPair keyPair;

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        keyPair = generator.generateKeyPair();
        byte[] publicKey = keyPair.getPublic().getEncoded();
        ctx.writeAndFlush(ctx.alloc().buffer(4 + publicKey.length).writeInt(publicKey.length).writeBytes(publicKey));
        super.channelActive(ctx);
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        if (in.readableBytes() < 4 || in.readableBytes() < 4 + in.getInt(in.readerIndex())) {
            return;
        }
        byte[] peerKey = new byte[in.readInt()];
        in.readBytes(peerKey);
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(keyPair.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerKey)), true);
        ctx.channel().attr(AES_KEY).set(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()));
        SDKLogger.i("密钥交换完成，通道id：" + ctx.channel().id());
        ctx.fireUserEventTriggered(KEY_READY);
        ctx.pipeline().remove(this);
    }
}
