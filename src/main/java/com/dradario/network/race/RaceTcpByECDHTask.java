/*
 * Tests one IM server address as a race entrant by connecting with Netty and completing an ECDH
 * key exchange. execute parses the address, makes a new P-256 key pair and a one-thread event
 * loop, then blocks on a latch. The channel handler or the connect listener releases that latch
 * with either a shared secret or an error. The result carries only the URL; the secret serves just
 * to show the exchange finished. cancel closes the channel and shuts the loop from another thread,
 * and execute shuts the loop in its finally block.
 */
package com.dradario.network.race;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.timeout.ReadTimeoutHandler;

/**
 * TCP竞速任务：连接IM服务器并完成一次ECDH密钥交换，交换成功才算该地址可用。
 * <p>
 * 握手帧：4字节大端长度 + X.509编码的EC公钥（secp256r1）；客户端先发，服务端以同样格式回复自己的公钥。
 * 连接按 ProxyManager 当前的代理设置建立。
 */
public class RaceTcpByECDHTask extends BaseRaceTask<RaceTcpResultEntity> {

    public final String appId;
    public final String url;
    /**
     * Set on the Netty thread in channelActive and read by cancel, hence volatile; it stays null
     * until the connection is up.
     */
    public volatile Channel channel;
    /**
     * Created on each execute call and shut down at its end; one thread serves the single channel.
     */
    public volatile EventLoopGroup eventLoopGroup;

    public RaceTcpByECDHTask(String appId, String url, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.appId = appId;
        this.url = url;
    }

    @Override
    public RaceTcpResultEntity execute() throws Exception {
        // Outcomes pass from the event-loop thread to the thread in execute through these
        // references, and the latch makes execute wait for the first one.
        final AtomicReference<Throwable> errorRef = new AtomicReference<>();
        final AtomicReference<byte[]> secretRef = new AtomicReference<>();
        // Count of one: several callbacks may count down (channelRead0, then channelInactive after
        // ctx.close), but only the first release matters and later countDown calls do nothing.
        final CountDownLatch latch = new CountDownLatch(1);
        try {
            Utils.HostPortInfo hostPortInfo;
            try {
                hostPortInfo = Utils.parseHostPort(url);
            } catch (IllegalArgumentException e) {
                // A bad address fails at stage "20" before any key or event loop is created.
                throw updateConnectError("20", "EcdhRace failed, " + e.getMessage() + ", url= " + url);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // The server's reply key has to be on the same curve for doPhase to accept it.
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            final KeyPair keyPair = generator.generateKeyPair();

            eventLoopGroup = new NioEventLoopGroup(1);
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(eventLoopGroup)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            // Called before the other handlers are appended, so whatever it adds
                            // sits ahead of the framing.
                            ProxyManager.getInstance().configureNettyProxy(ch.pipeline());
                            ch.pipeline().addLast(new ReadTimeoutHandler(10, TimeUnit.SECONDS));
                            // Frames of at most 64 KiB with a 4-byte length at offset 0 and no
                            // adjustment; the 4 length bytes are stripped, so channelRead0
                            // receives only the key bytes.
                            ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(64 * 1024, 0, 4, 0, 4));
                            // Prepends a 4-byte length to each write, e.g. a 91-byte encoded key
                            // goes out as 95 bytes.
                            ch.pipeline().addLast(new LengthFieldPrepender(4));
                            ch.pipeline().addLast(new SimpleChannelInboundHandler<ByteBuf>() {
                                @Override
                                public void channelActive(ChannelHandlerContext ctx) {
                                    // The channel is recorded only once connected, so a cancel
                                    // before this point cannot close it and depends on the loop
                                    // shutdown alone.
                                    channel = ctx.channel();
                                    ctx.writeAndFlush(Unpooled.wrappedBuffer(keyPair.getPublic().getEncoded()));
                                }

                                @Override
                                protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg) throws Exception {
                                    PublicKey serverKey = KeyFactory.getInstance("EC")
                                            .generatePublic(new X509EncodedKeySpec(ByteBufUtil.getBytes(msg)));
                                    KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                                    agreement.init(keyPair.getPrivate());
                                    agreement.doPhase(serverKey, true);
                                    // The secret is stored before close, so channelInactive, which
                                    // the close triggers, sees it and records no error.
                                    secretRef.set(agreement.generateSecret());
                                    ctx.close();
                                    latch.countDown();
                                }

                                @Override
                                public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                    errorRef.set(cause);
                                    ctx.close();
                                    latch.countDown();
                                }

                                @Override
                                public void channelInactive(ChannelHandlerContext ctx) {
                                    if (secretRef.get() == null) {
                                        // compareAndSet keeps an earlier, more specific error,
                                        // such as one stored by exceptionCaught or the connect
                                        // listener.
                                        errorRef.compareAndSet(null, new IllegalStateException("connection closed before key exchange"));
                                    }
                                    latch.countDown();
                                }
                            });
                        }
                    });
            // Only a failed connect releases the latch here; a successful one continues through
            // channelActive and the reply.
            bootstrap.connect(hostPortInfo.getHost(), hostPortInfo.getPort()).addListener(future -> {
                if (!future.isSuccess()) {
                    errorRef.set(future.cause());
                    latch.countDown();
                }
            });
            // A single 10 s budget for the whole exchange, so a slow connect followed by a slow
            // reply can hit this limit before either Netty timeout fires.
            if (!latch.await(10, TimeUnit.SECONDS)) {
                throw updateConnectError("20", "EcdhRace failed, timed out, url= " + url);
            }
            if (secretRef.get() == null) {
                // No secret after release means an error path ran; its stored cause, possibly
                // null, goes into the message.
                throw updateConnectError("20", "EcdhRace failed, url= " + url + ", e= " + errorRef.get());
            }
            Logger.info(TAG, "EcdhRace success, url= " + url);
            RaceTcpResultEntity result = new RaceTcpResultEntity();
            result.setUrl(url);
            return result;
        } catch (InterruptedException e) {
            // Restores the interrupt flag; this is the only failure here that passes false to
            // updateConnectError.
            Thread.currentThread().interrupt();
            throw updateConnectError("20", "EcdhRace failed, cancelled, url= " + url, false);
        } finally {
            // Starts the loop shutdown on success, failure and timeout alike.
            shutdownEventLoop();
        }
    }

    private void shutdownEventLoop() {
        if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
            // A zero quiet period and a 100 ms timeout, so the shutdown does not wait for further
            // tasks.
            eventLoopGroup.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void cancel() {
        // The close is skipped if the channel never became active; the loop shutdown below still
        // follows.
        if (channel != null && channel.isActive()) {
            channel.close();
        }
        shutdownEventLoop();
    }

    @Override
    public String getTag() {
        return url;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // TCP race failures go to the TCP list of the shared connect-error entity.
        return connectError.getTcpFailure();
    }
}
