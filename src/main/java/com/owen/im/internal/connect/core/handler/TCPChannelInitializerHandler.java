/*
 * Assembles each new connection's pipeline. Inbound bytes pass key exchange, AES frame decryption,
 * varint framing and protobuf decoding before reaching the read handler. Outbound messages are
 * protobuf-encoded, length-prefixed and then AES-encrypted.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.proto.message.IMMessage;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/**
 * Builds the pipeline of a new connection. Handlers go in under their simple class names, which
 * is how the client finds and removes them.
 */
public class TCPChannelInitializerHandler extends ChannelInitializer<Channel> {
    private final ImClient client;

    public TCPChannelInitializerHandler(ImClient client) {
        this.client = client;
    }

    @Override
    protected void initChannel(Channel channel) {
        ChannelPipeline pipeline = channel.pipeline();
        // Must stay first: its key frame is written from its own context, so it reaches the socket
        // without passing the AES or protobuf encoders.
        pipeline.addLast(ECDHKeyExchangeHandler.class.getSimpleName(), new ECDHKeyExchangeHandler());
        pipeline.addLast(AesEncryptedFrameHandler.class.getSimpleName(), new AesEncryptedFrameHandler());
        // Outbound handlers run from the tail toward the head, so this encrypts what the length
        // prepender produced after ProtobufEncoder.
        pipeline.addLast(AesEncryptionHandler.class.getSimpleName(), new AesEncryptionHandler());
        pipeline.addLast(ProtobufVarint32FrameDecoder.class.getSimpleName(), new ProtobufVarint32FrameDecoder());
        pipeline.addLast(ProtobufDecoder.class.getSimpleName(), new ProtobufDecoder(IMMessage.getDefaultInstance()));
        pipeline.addLast(ProtobufVarint32LengthFieldPrepender.class.getSimpleName(), new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast(ProtobufEncoder.class.getSimpleName(), new ProtobufEncoder());
        pipeline.addLast(TCPReadHandler.class.getSimpleName(), new TCPReadHandler(client));
    }
}
