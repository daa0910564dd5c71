/*
 * Tests, using Netty, whether a TCP connection can be opened to the host and port parsed from url,
 * as one competitor in a race. execute builds its own NioEventLoopGroup and Bootstrap, starts the
 * connect, then blocks on a latch. The event loop releases that latch on the first of three
 * signals: the channel becoming active (success), a pipeline exception, or a failed connect
 * future. Each error signal stores its cause in errorRef before counting down, so the caller can
 * read it once await returns. The group is shut down in finally on every path, and cancel may
 * close the channel and shut the group down from another thread.
 */
package com.dradario.network.race;

import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.concurrent.Future;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class RaceTcpTask extends BaseRaceTask<RaceTcpResultEntity> {
    public String url;
    /**
     * Set by channelActive on the event loop thread and read by cancel on another thread, hence
     * volatile.
     */
    public volatile Channel channel;
    public volatile EventLoopGroup eventLoopGroup;

    @Override
    public RaceTcpResultEntity execute() throws Exception {
        // Shared between the event loop thread and the caller; the count of 1 is released by
        // whichever of channelActive, exceptionCaught or a failed connect comes first.
        final AtomicReference<Throwable> errorRef = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        // Declared before the try so the InterruptedException handler can cancel a connect that is
        // still pending.
        Future<Void> future = null;
        try {
            Utils.HostPortInfo hostPortInfo;
            try {
                hostPortInfo = Utils.parseHostPort(url);
            } catch (IllegalArgumentException e) {
                throw updateConnectError("20", "TcpRace failed, " + e.getMessage() + ", url= " + url);
            }
            String host = hostPortInfo.getHost();
            int port = hostPortInfo.getPort();
            // A new group for each execute call; it owns the threads for this one attempt and is
            // released by shutdownEventLoop.
            eventLoopGroup = new NioEventLoopGroup();
            Bootstrap bootstrap = new Bootstrap();
            // The Netty connect timeout and the caller's latch wait are both 10 seconds, so a
            // hanging connect may end either through a failed future or through the await timing
            // out.
            bootstrap.group(eventLoopGroup)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            // After 10 seconds without inbound data this handler raises a read
                            // timeout, which reaches exceptionCaught below.
                            ch.pipeline().addLast(new ReadTimeoutHandler(10, TimeUnit.SECONDS));
                            ch.pipeline().addLast(new SimpleChannelInboundHandler<Object>() {
                                @Override
                                protected void channelRead0(ChannelHandlerContext ctx, Object msg) {

                                }

                                @Override
                                public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                    // The cause is stored before countDown so the waiting thread
                                    // sees it once await returns; with a count of one, only the
                                    // first signal wakes the caller.
                                    errorRef.set(cause);
                                    latch.countDown();
                                }

                                @Override
                                public void channelActive(ChannelHandlerContext ctx) {
                                    // Success only needs the connection to be established; the
                                    // channel is recorded for cancel and closed at once since no
                                    // data is exchanged.
                                    RaceTcpTask.this.channel = ctx.channel();
                                    ctx.close();
                                    latch.countDown(); // 成功建立连接，通知主线程
                                    ctx.close();
                                }
                            });
                        }
                    });
            // 发起连接
            future = bootstrap.connect(host, port);
            // Only failed connects are handled here; a successful one is signalled by
            // channelActive instead.
            future.addListener(f -> {
                if (!f.isSuccess()) {
                    errorRef.set(f.cause());
                    latch.countDown();
                }
            });
            // 等待连接完成或超时
            boolean success = latch.await(10, TimeUnit.SECONDS);
            // No signal arrived in 10 seconds: the pending connect is cancelled without
            // interrupting the event loop and the attempt is reported as a timeout.
            if (!success) {
                // 超时处理
                future.cancel(false);
                throw updateConnectError("20", "TcpRace failed, connection timed out, url= " + url);
            }
            // The latch was released by an error signal rather than channelActive, e.g. a refused
            // connection whose cause the listener stored.
            if (errorRef.get() != null) {
                throw updateConnectError("20", "TcpRace failed, connection failed, url= " + url + ", e= " + errorRef.get());
            }
            Logger.e(TAG, "TcpRace success, url= " + url);
            RaceTcpResultEntity result = new RaceTcpResultEntity();
            result.setUrl(url);
            return result;
        } catch (InterruptedException e) {
            // Restores the interrupt status that await consumed, cancels a connect still pending,
            // and reports with the extra false argument as the other cancellation paths do.
            Thread.currentThread().interrupt();
            if (future != null) {
                future.cancel(false);
            }
            throw updateConnectError("20", "TcpRace failed, connection cancel, url= " + url + ", e= " + e, false);
        } catch (Exception e) {
            throw updateConnectError("20", "TcpRace failed, connection is throw exception, url= " + url + ", e= " + e);
        } finally {
            shutdownEventLoop();
        }
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getTcpFailure();
    }

    @Override
    public String getTag() {
        return url;
    }

    private void shutdownEventLoop() {
        if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
            // A quiet period of 0 and a limit of 100 ms ask the group to stop almost at once; the
            // isShutdown guard lets both finally and cancel call this.
            eventLoopGroup.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void cancel() {
        // Only an active channel is closed; the event loop shutdown that follows also runs when no
        // channel was ever recorded.
        if (channel != null && channel.isActive()) {
            channel.close();
        }
        shutdownEventLoop();
    }

    protected RaceTcpTask() {
        super(0, null);
    }
}
