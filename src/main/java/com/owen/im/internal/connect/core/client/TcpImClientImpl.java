/*
 * Keeps one Netty TCP connection from an Android client to an IM server alive. connect() tears
 * down any previous state and hands a ConnectRunnable to the executor, which repeats single
 * connect attempts, with growing waits between them, until a channel opens or the client is
 * closed. The closed flag, the connecting guard and the volatile channel are shared between caller
 * threads, the executor thread and Netty callbacks; connecting keeps a second connect loop from
 * starting while one runs. Each attempt picks its address from network quality results, or else
 * from a racing cache, and builds a fresh Bootstrap and event loop group. Afterwards,
 * onConnectionLost() reports the connection and sends auth, setAppStatus() either restarts the
 * loop or installs the idle and heartbeat handlers, and sendMessage() writes protobuf IMMessages
 * and reports failures to the send listener.
 */
package com.owen.im.internal.connect.core.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.dradario.network.IMServerListManager;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.quality.NetworkQualityDetector;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.internal.connect.core.handler.AesEncryptedFrameHandler;
import com.owen.im.internal.connect.core.handler.AesEncryptionHandler;
import com.owen.im.internal.connect.core.handler.ECDHKeyExchangeHandler;
import com.owen.im.internal.connect.core.handler.HeartbeatHandler;
import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.internal.connect.core.handler.TCPReadHandler;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.internal.connect.core.manager.UnreadMessageManager;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.internal.tool.MessageFactory;
import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.net.listener.util.NetworkUtils;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;
import com.owen.im.proto.message.ResponseMessage;
import com.owen.im.racing.RacingCache;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.internal.StringUtil;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Description:基于Netty的TCP长连接客户端
 */
public class TcpImClientImpl implements ImClient {
    /**
     * Supplies the backoff count, the cyclic-backoff choice, the connect timeout, the heartbeat
     * interval and the heartbeat timeout count; addHeartbeatHandler and getMaxReconnectCount fall
     * back to 30000 ms and 3 when it is null.
     */
    private InternalConfig config;
    private IMCore imCore;
    /**
     * 是否已经调用{@link #close()}，如果已经调用了，则不会进行断线重连。
     */
    private volatile boolean closed = false;
    /**
     * True from the moment reconnect() passes its locked check until the ConnectRunnable's run()
     * ends or close() runs, so any reconnect() in between returns without starting another loop.
     */
    private AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * 连接的ip
     */
    private String serverIp = null;
    /**
     * 连接的port
     */
    private int serverPort = -1;
    private Bootstrap bootstrap;
    /**
     * Written by the connect thread and read by senders and Netty handlers, hence volatile; null
     * means no usable connection, and sendMessage and addHeartbeatHandler refuse to work then.
     */
    private volatile Channel channel;
    private IConnectListener connectListener;
    private ISendMessageListener sendListener;
    private IDispatcher dispatcher;
    private ExecutorServiceFactory executorFactory;
    private SendMessageTimeoutManager sendTimeoutManager;
    private UnreadMessageManager unreadManager;
    private AuthMessageManager authManager;
    /**
     * Set true by every reconnect() call, even one that returns early, and otherwise changed only
     * through setNeedReconnect(); setAppStatus() reads it to choose between restarting the connect
     * loop and reinstalling the heartbeat handlers.
     */
    private boolean needReconnect = false;
    /**
     * Only stored and logged; the log line in setAppStatus treats -1 as the app being in the
     * background.
     */
    private int appStatus = 0;

    // 连接状态
    private static final int CONNECTING = 0;            // 正在连接
    private static final int CONNECTED = 1;             // 已连接
    private static final int DIS_CONNECTED = 2;         // 连接断开
    /**
     * Starts as DIS_CONNECTED and changes only through setConnectState(), which ignores repeated
     * values so listeners hear each change once.
     */
    private int connectState = DIS_CONNECTED;

    /**
     * Executors are started here and released again by close(); the send timeout manager is given
     * a reference to this client.
     */
    public TcpImClientImpl(InternalConfig config, IMCore imCore) {
        this.config = config;
        this.imCore = imCore;
        this.executorFactory = new ExecutorServiceFactory();
        this.executorFactory.initExecutors();
        this.sendTimeoutManager = new SendMessageTimeoutManager(this);
        this.unreadManager = new UnreadMessageManager();
        this.authManager = new AuthMessageManager();
    }

    @Override
    public void connect() {
        SDKLogger.i("初始化首次连接-------------");
        // Order matters: close() first tears down any live channel and event loop group and marks
        // the client closed, then closed is cleared so that reconnect(true) is not turned away by
        // its own closed check.
        NetworkManager.getInstance().register(this);
        close();
        closed = false;
        reconnect(true);
    }

    /**
     * @param isHandShakeConnection 是否是第一次握手连接
     */
    @Override
    public void reconnect(boolean isHandShakeConnection) {
        // Recorded before the early returns, so a later setAppStatus() still sees that a reconnect
        // was asked for even if this call started nothing.
        needReconnect = true;
        if (closed) {
            return;
        }
        // Fast unlocked check; the same tests are repeated inside the lock because two threads can
        // both pass here before either sets connecting.
        if (connecting.get()) {
            return;
        }

        synchronized (this) {
            if (closed || connecting.get()) {
                return;
            }
            connecting.set(true);

            // 更新连接状态为"正在连接"
            setConnectState(CONNECTING);

            // 关闭上次的连接
            closeChannel();

            // The blocking connect loop runs on the executor, so reconnect() returns at once; the
            // old channel is already closed by now, so sends fail fast until a new one exists.
            executorFactory.execute(new ConnectRunnable(isHandShakeConnection));
        }
    }

    /**
     * One connect loop; retryCount lives in this instance, so every reconnect() that gets through
     * starts counting attempts from 1 again.
     */
    private class ConnectRunnable implements Runnable {
        private final boolean initial;
        private final int maxRetryDelay;
        private int retryCount;

        ConnectRunnable(boolean initial) {
            this.initial = initial;
            // 最大重连间隔（毫秒）：2^(max-1) 秒
            this.maxRetryDelay = (int) (Math.pow(2, config.getMaxBackoffCount() - 1) * 1000);
        }

        @Override
        public void run() {
            // For a non-initial reconnect the listener is told DIS_CONNECTED here, right after
            // reconnect() reported CONNECTING.
            if (!initial) {
                setConnectState(DIS_CONNECTED);
            }
            try {
                // Any group left from earlier is shut down and dropped before the first attempt;
                // reconnectOnce does the same again before each attempt.
                shutdownOldGroup();
                sleepFor(200);

                if (config.isCyclicBackoffEnabled()) {
                    retryWithBackoff();
                } else {
                    retryWithCappedDelay();
                }
            } finally {
                // Cleared in finally so that both an exception and a loop ended by close() let the
                // next reconnect() start a new loop.
                connecting.set(false);
            }
        }

        /**
         * 未关闭时一直重连，无网络时等待网络恢复，每次失败后按退避时间等待
         */
        private void retryWithBackoff() {
            // Without network the loop polls every 2000 ms and does not count an attempt, so
            // retryCount and the delays grow only with real tries.
            while (!closed) {
                if (!isNetworkAvailable()) {
                    SDKLogger.i("尝试重连，当前没有网络，继续检测网络----》");
                    sleepFor(2000);
                    continue;
                }
                // 重连次数累加
                long reconnectDelay = calcBackoffDelay(++retryCount);
                SDKLogger.i(String.format("正在进行第『" + retryCount + "』次连接，当前重连延时时长为『" + reconnectDelay + "ms』"));
                int code = reconnectOnce();
                if (code == CONNECTED) {
                    setConnectState(code);
                    break;
                }
                // 连接失败，等待后重试
                setConnectState(DIS_CONNECTED);
                // The delay is computed before the attempt but used only after it fails; the loop
                // ends only on success or once closed is true.
                sleepFor(reconnectDelay);
            }
        }

        /**
         * 前 max 轮按退避时间间隔重连；第 max 轮后统一按 2^(max-1) 秒间隔重连
         */
        private void retryWithCappedDelay() {
            while (!closed) {
                if (!isNetworkAvailable()) {
                    SDKLogger.i("尝试重连，当前没有网络，继续检测网络----》");
                    sleepFor(2000);
                    continue;
                }
                // Same cyclic value as in retryWithBackoff; only the wait chosen after a failure
                // differs.
                long delay = calcBackoffDelay(++retryCount);

                SDKLogger.i(String.format("正在进行第『" + retryCount + "』次连接，当前重连延时时长为『" + delay + "ms』"));
                int code = reconnectOnce();
                if (code == CONNECTED) {
                    setConnectState(code);
                    break;
                }
                setConnectState(DIS_CONNECTED);
                // Example with max 5: attempts 1 to 5 wait 1000, 2000, 4000, 8000 and 500 ms, and
                // attempts 6 onward all wait maxRetryDelay, 16000 ms.
                if (retryCount <= config.getMaxBackoffCount()) {
                    sleepFor(delay);
                } else {
                    sleepFor(maxRetryDelay);
                }
            }
        }

        /**
         * 计算第 n 次重连的退避时间（毫秒）：2^(n % max - 1) 秒
         */
        private long calcBackoffDelay(int n) {
            // The exponent is n modulo the configured count, minus one, so it cycles: whenever n
            // is a multiple of the count it is -1, giving 500 ms, and otherwise it is at most
            // count - 2.
            return (int) (Math.pow(2, n % config.getMaxBackoffCount() - 1) * 1000);
        }

        /**
         * @return 1=连接成功(CONNECTED)，2=连接失败(DIS_CONNECTED)
         */
        private int reconnectOnce() {
            // Returns DIS_CONNECTED without touching Netty once closed; the caller's loop then
            // ends on its own closed check.
            if (closed) {
                return DIS_CONNECTED;
            }
            try {
                // Each attempt discards the previous group and bootstrap, so every try starts with
                // a fresh NioEventLoopGroup; bootstrap is nulled in finally so a shutdown error
                // still leaves no stale reference.
                if (bootstrap != null) {
                    bootstrap.group().shutdownGracefully();
                }
            } finally {
                bootstrap = null;
            }
            initBootstrap();
            return attemptConnect();
        }

        /** @return 1=连接成功，2=连接失败 */
        private int attemptConnect() {
            // A missing or empty server list counts as a failed attempt, so the loop keeps
            // retrying at its backoff pace until servers appear or close() is called.
            if (imCore == null || imCore.getServers() == null || imCore.getServers().isEmpty()) {
                SDKLogger.i("连接失败，失败原因，servers is null or servers is empty");
                return DIS_CONNECTED;
            }
            // Closed and network are checked again because either may have changed since the
            // loop's own check.
            if (closed || !isNetworkAvailable()) {
                return DIS_CONNECTED;
            }
            try {
                connectToServer();
                // connectToServer reports failure by leaving channel null rather than by throwing,
                // so a non-null channel is the success test.
                if (channel != null) {
                    SDKLogger.i("连接成功，通道id：" + channel.id());
                    return CONNECTED;
                }
            } catch (Exception e) {
                SDKLogger.e("连接服务器失败，失败原因：" + e.toString());
            }
            return DIS_CONNECTED;
        }

        private void connectToServer() {
            // Covers a failed initBootstrap(); if it fails again, bootstrap.connect below throws
            // inside the try and the attempt ends with channel null.
            if (bootstrap == null) {
                initBootstrap();
            }
            String best = getBestConnectionAddress();
            // The address must be "host:port" text; for example "host:9000" gives serverIp "host"
            // and serverPort 9000, and both keep these values after a failed attempt for logging
            // and getCurrentServer().
            String[] hostAndPort = best.split(":");
            try {
                serverIp = hostAndPort[0];
                serverPort = Integer.parseInt(hostAndPort[1]);
                SDKLogger.i(String.format("当前netty连接的ip:%s，port:%s", serverIp, serverPort));
                // sync() blocks this executor thread until the connect succeeds or fails, bounded
                // by the connect timeout set in initBootstrap; a failure is rethrown into the
                // catch below.
                channel = bootstrap.connect(serverIp, serverPort).sync().channel();
                SDKLogger.i("通道id==" + channel.id());
            } catch (Exception e) {
                try {
                    // This 500 ms pause comes on top of the backoff wait the retry loop applies
                    // after the failure.
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                SDKLogger.e(String.format("连接Server(ip[%s], port[%s])失败,失败原因：%s", serverIp, serverPort, e.getMessage()));
                channel = null;
            }
        }

        private void shutdownOldGroup() {
            // Skipped when closed, because close() shuts the group down itself.
            if (!closed && bootstrap != null) {
                bootstrap.group().shutdownGracefully();
                bootstrap = null;
            }
        }

        private void sleepFor(long ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the retry loops do not
                // test interruption and keep going on their closed check.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Prefers the network quality detector's best endpoint when it has results; if the detector is
     * missing, has no results or returns no endpoint, it races imCore's server list instead. Both
     * paths must return "host:port" text for connectToServer to split.
     */
    private String getBestConnectionAddress() {
        NetworkQualityDetector networkDetector = IMServerListManager.getInstance().getNetworkQualityDetector();
        if (networkDetector != null && networkDetector.hasAvailableResults()) {
            IMServerListEntity.IMServerEndpoint best = networkDetector.getBestAvailableServer();
            if (best != null) {
                SDKLogger.i("getBestConnectionAddress 获取最优连接地址-使用网络监测结果: " + best.getTcpUrl());
                return best.getTcpUrl();
            }
            SDKLogger.i("getBestConnectionAddress: 获取最优连接地址-网络探测服务暂无有效结果，使用原有的竞速机制");
        } else {
            SDKLogger.i("getBestConnectionAddress: 获取最优连接地址-网络探测服务未运行或暂无有效结果，使用原有的竞速机制");
        }
        // 兜底：使用原有的竞速机制
        return RacingCache.getInstance().startRacing(imCore.getServers());
    }

    /**
     * Synchronized on the client, the same lock reconnect() and addHeartbeatHandler() use. Each
     * call creates a new 4-thread NioEventLoopGroup, so callers shut the previous one down first;
     * the configured connect timeout bounds each blocking connect. On any throwable the new group
     * is shut down and bootstrap is left null, which connectToServer retries once and otherwise
     * treats as a failed attempt.
     */
    private synchronized void initBootstrap() {
        EventLoopGroup group = null;
        try {
            int workerThreadNum = 4;
            group = new NioEventLoopGroup(workerThreadNum);
            bootstrap = new Bootstrap();
            bootstrap.group(group);
            bootstrap.channel(NioSocketChannel.class);

            // TCP层面的心跳
            bootstrap.option(ChannelOption.SO_KEEPALIVE, true);

            // 设置连接超时时长
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, config.getConnectTimeout());
            // 设置用于接收数据的Buffer大小
            bootstrap.option(ChannelOption.SO_RCVBUF, 512 * 1024);
            //自动读取数据
            bootstrap.option(ChannelOption.AUTO_READ, true);
            //允许地址重用
            bootstrap.option(ChannelOption.SO_REUSEADDR, true);
            //用于处理可用连接的队列的容量
            bootstrap.option(ChannelOption.SO_BACKLOG, 256);
            // 不延时，立即发送 
            bootstrap.option(ChannelOption.TCP_NODELAY, true);

            // closeChannel() and addHeartbeatHandler() find pipeline handlers by their simple
            // class names.
            bootstrap.handler(new TCPChannelInitializerHandler(this));
        } catch (Throwable t) {
            SDKLogger.e("初始化Netty Bootstrap失败：" + t.getMessage());
            if (null != group) {
                group.shutdownGracefully();
            }
            bootstrap = null;
        }
    }

    /**
     * 校验是否网络已经连接
     *
     * @return
     */
    private boolean isNetworkAvailable() {
        // On API 23 and later a network counts only if Android has validated it; with no
        // capabilities for the active network it falls back to the legacy NetworkInfo test, which
        // accepts any connected network.
        ConnectivityManager connectivityManager = (ConnectivityManager) imCore.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        // 兜底兼容老版本
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    @Override
    public void close() {
        SDKLogger.i("关闭长连接");
        // A second call only logs. Teardown goes channel, then event loop group, then executors,
        // each in its own try so one failure does not stop the rest; the finally clears
        // connecting, channel and bootstrap so connect() can later rebuild from scratch.
        if (closed) {
            return;
        }

        closed = true;

        try {
            // 关闭channel
            closeChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (bootstrap != null) {
                EventLoopGroup group = bootstrap.group();
                group.shutdownGracefully();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (executorFactory != null) {
                executorFactory.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            connecting.set(false);
            channel = null;
            bootstrap = null;
        }
    }

    @Override
    public void sendMessage(IMMessage message, boolean trackTimeout) {
        // A null message, or one without a data type, is reported to the send listener, with the
        // message possibly null, and is not sent.
        if (message == null || message.getDataType() == null) {
            SDKLogger.i("发送消息失败，消息为空");
            if (sendListener != null) {
                sendListener.onSendFailed(message, new SendErrorException("Failed to send the message because the message was empty"));
            }
            return;
        }

        // The channel is null between closeChannel() in reconnect() and a successful attempt, and
        // after close().
        if (channel == null) {
            SDKLogger.i("发送消息失败，channel为空, message.dateType= " + message.getDataTypeValue());
            if (sendListener != null) {
                sendListener.onSendFailed(message, new SendErrorException("Failed to send the message because the channel was empty and the tcp connection was disconnected"));
            }
            return;
        }

        // Only messages whose chat message has an id are tracked for send timeouts, and only when
        // the caller asks; type value 13 is never tracked, and sendAuthMessage passes false.
        if (!StringUtil.isNullOrEmpty(message.getChatMessage().getMsgId())) {
            if (trackTimeout && message.getChatMessage().getMTypeValue() != 13) {
                sendTimeoutManager.add(message);
            }
        }

        try {
            // writeAndFlush is asynchronous, so a failed write reaches the listener later from the
            // Netty event loop; the catch below covers exceptions thrown while queuing the write.
            channel.writeAndFlush(message).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    if (!future.isSuccess()) {
                        Throwable t = future.cause();
                        String reason = t != null ? t.getMessage() : "未知错误";
                        SDKLogger.e("writeAndFlush 发送消息失败, 失败原因: " + reason + " 发送的消息id: " + message.getChatMessage().getMsgId());
                        if (sendListener != null) {
                            sendListener.onSendFailed(message, new SendErrorException("TcpImClientImpl writeAndFlush not success, cause= " + reason));
                        }
                    }
                }
            });
        } catch (Exception e) {
            SDKLogger.i("发送消息失败，reason: " + e.getMessage() + "，message.dateType= " + message.getDataTypeValue());
            if (sendListener != null) {
                sendListener.onSendFailed(message, e);
            }
        }
    }

    /**
     * 关闭Channel
     * <p/>
     */
    private void closeChannel() {
        // Handlers are removed by name before the channel closes; removeHandler skips names not
        // present, so a partly built pipeline is handled. The finally closes the channel, shuts
        // down its event loop and nulls the field even if a removal threw.
        try {
            if (channel != null) {
                try {
                    removeHandler(HeartbeatHandler.class.getSimpleName());
                    removeHandler(TCPReadHandler.class.getSimpleName());
                    removeHandler(IdleStateHandler.class.getSimpleName());
                    removeHandler(ProtobufVarint32FrameDecoder.class.getSimpleName());
                    removeHandler(ProtobufDecoder.class.getSimpleName());
                    removeHandler(ProtobufVarint32LengthFieldPrepender.class.getSimpleName());
                    removeHandler(ProtobufEncoder.class.getSimpleName());
                    removeHandler(AesEncryptionHandler.class.getSimpleName());
                    removeHandler(AesEncryptedFrameHandler.class.getSimpleName());
                    removeHandler(ECDHKeyExchangeHandler.class.getSimpleName());
                } finally {
                    try {
                        channel.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        channel.eventLoop().shutdownGracefully();
                    } catch (Exception ignored) {
                    }
                    channel = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.i("关闭channel出错，reason:" + e.getMessage());
        }
    }

    /**
     * 设置连接状态
     */
    private void setConnectState(final int state) {
        // Repeated states are ignored. CONNECTING is forwarded to the listener; CONNECTED is only
        // logged, as the listener hears CONNECTED from onConnectionLost(); any other value is
        // reported as DIS_CONNECTED.
        if (connectState == state) {
            return;
        }

        connectState = state;
        switch (connectState) {
            case CONNECTING: {
                SDKLogger.i("ims连接中...");
                // 更新连接状态
                if (null != connectListener) {
                    connectListener.onStatusChanged(state);
                }
                break;
            }

            case CONNECTED: {
                SDKLogger.i(String.format("ims连接成功，host『%s』, port『%s』", serverIp, serverPort));
                SDKLogger.e("重连---ims连接成功-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                break;
            }

            default: {
                SDKLogger.e("ims连接失败");
                SDKLogger.e("重连---ims连接失败-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                if (null != connectListener) {
                    connectListener.onStatusChanged(DIS_CONNECTED);
                }
                break;
            }
        }
    }

    /**
     * 发送auth消息
     */
    @Override
    public void sendAuthMessage() {
        // If MessageFactory yields no auth message, the heartbeat handlers are installed anyway
        // and nothing is sent; otherwise the message is kept in authManager, wrapped with the
        // IMAuthMessage data type and sent without timeout tracking.
        IMAuthMessage authMessage = buildAuthMessage();
        if (authMessage == null) {
            SDKLogger.e("请应用层构建auth消息！");
            addHeartbeatHandler();
            return;
        }
        authManager.setAuthMessage(authMessage);
        // 包装成一个 IMMessage 对象
        IMMessage authimMessage = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(authMessage)
                .build();
        SDKLogger.i("发送auth消息 time = " + System.currentTimeMillis());
        // 发送 IMMessage 到目标 Channel
        sendMessage(authimMessage, false);
    }

    public IMAuthMessage buildAuthMessage() {
        return MessageFactory.createAuthMessage(imCore);
    }

    @Override
    public IMPingMessage buildPingMessage() {
        return MessageFactory.createPingMessage(imCore);
    }

    @Override
    public void onResponse(ResponseMessage res) {
        TcpHttpClient.dispatchResponse(res);
    }

    @Override
    public void onReady() {
    }

    /**
     * 通知已连接，并发送auth消息
     */
    @Override
    public void onConnectionLost() {
        // This is where the listener hears CONNECTED, since setConnectState(CONNECTED) does not
        // notify it.
        if (null != connectListener) {
            connectListener.onStatusChanged(CONNECTED);
        }
        sendAuthMessage();
    }

    @Override
    public void setNeedReconnect(boolean need) {
        needReconnect = need;
    }

    @Override
    public void setAppStatus(int status) {
        // Every call acts: with needReconnect set it restarts the connect loop, which does nothing
        // if one is running or the client is closed; otherwise it rebuilds the idle and heartbeat
        // handlers on the current channel.
        appStatus = status;
        SDKLogger.i(String.format("setAppStatus, 是否已断开连接：%s,当前应用是否处于后台：%s，是否需要重连：%s",
                closed, appStatus == -1, needReconnect));
        if (needReconnect) {
            SDKLogger.i(String.format("连接已断开，准备重连。。。。。。"));
            reconnect(false);
        } else {
            addHeartbeatHandler();
        }
    }

    @Override
    public void addHeartbeatHandler() {
        // Only these checks run under the client lock; the pipeline edits below are outside it,
        // and any exception they throw is logged by the catch.
        synchronized (this) {
            if (channel == null) {
                SDKLogger.e("Channel is null, cannot add heartbeat handler.");
                return;
            }

            if (!channel.isActive()) {
                SDKLogger.e("Channel is not active, cannot add heartbeat handler.");
                return;
            }

            if (channel.pipeline() == null) {
                SDKLogger.e("Channel pipeline is null, cannot add heartbeat handler.");

                return;
            }
        }

        try {
            // The old idle handler is removed first so repeated calls replace it; Netty rejects
            // adding a second handler under a name already in the pipeline.
            if (channel.pipeline().get(IdleStateHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(IdleStateHandler.class.getSimpleName());
            }

            // Values are milliseconds: with interval 30000 and timeout count 3 the reader idle
            // time is 90000 ms and the writer idle time 30000 ms, with all-idle off; the handler
            // goes first in the pipeline.
            int readerIdleTimeSeconds = config == null ? 30000 : config.getHeartbeatInterval();
            // IdleStateHandler
            channel.pipeline().addFirst(IdleStateHandler.class.getSimpleName(),
                    new IdleStateHandler(getMaxReconnectCount() * readerIdleTimeSeconds, readerIdleTimeSeconds, 0, TimeUnit.MILLISECONDS));

            // heart
            if (channel.pipeline().get(HeartbeatHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(HeartbeatHandler.class.getSimpleName());
            }

            // HeartbeatHandler is placed just before TCPReadHandler so inbound events reach it
            // first; if TCPReadHandler is absent the heartbeat handler stays removed.
            if (channel.pipeline().get(TCPReadHandler.class.getSimpleName()) != null) {
                channel.pipeline().addBefore(TCPReadHandler.class.getSimpleName(),
                        HeartbeatHandler.class.getSimpleName(),
                        new HeartbeatHandler(this));
            }

        } catch (Exception e) {
            SDKLogger.e("添加心跳消息管理handler失败，reason：" + e.getMessage());
        }
    }

    /**
     * Multiplies the heartbeat interval into the reader idle time; 3 when there is no config.
     */
    private int getMaxReconnectCount() {
        return config != null ? config.getHeartbeatTimeoutCount() : 3;
    }

    /**
     * 移除指定的handler
     */
    private void removeHandler(String handlerName) {
        // Called only while channel is non-null; errors are logged and swallowed so closeChannel
        // goes on with the next name.
        try {
            if (channel.pipeline().get(handlerName) != null) {
                channel.pipeline().remove(handlerName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.e("移除handler失败，handlerName=" + handlerName);
        }
    }

    /**
     * Sends the auth message when the key exchange is done; until then onConnectionLost() sends it.
     * A closed client connects again, and authenticates once connected.
     */
    @Override
    public void authenticate() {
        if (closed) {
            connect();
            return;
        }
        // The field is read once into a local so all checks test the same channel instance.
        Channel ch = channel;
        if (ch != null && ch.isActive() && ch.attr(ECDHKeyExchangeHandler.AES_KEY).get() != null) {
            sendAuthMessage();
        }
    }

    @Override
    public void logout() {
        close();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only flips closed: disabling stops connect loops at their next closed check and makes
        // reconnect() return early, but leaves an open channel and the executors in place;
        // enabling does not connect by itself.
        closed = !enabled;
    }

    /**
     * The app's channel goes to the server as the auth message's platform.
     */
    @Override
    public void setChannel(int channel) {
        // The int parameter shadows the channel field; it is passed as text under the "platform"
        // key in imCore's user options.
        imCore.applyUserOptions(Collections.singletonMap("platform", String.valueOf(channel)));
    }

    @Override
    public int getState() {
        return connectState;
    }

    @Override
    public String getCurrentServer() {
        // Empty until the first connect attempt sets serverIp; after that it is the last address
        // tried, such as "host:9000", even if that attempt failed.
        return serverIp == null ? "" : serverIp + ":" + serverPort;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void setConnectListener(IConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public IConnectListener getConnectListener() {
        return this.connectListener;
    }

    @Override
    public void setSendListener(ISendMessageListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public ISendMessageListener getSendListener() {
        return this.sendListener;
    }

    @Override
    public void setDispatcher(IDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public IDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public String getServerIp() {
        return serverIp;
    }

    @Override
    public int getServerPort() {
        return serverPort;
    }

    @Override
    public ExecutorServiceFactory getExecutorFactory() {
        return this.executorFactory;
    }

    @Override
    public IMCore getIMCore() {
        return this.imCore;
    }

    @Override
    public InternalConfig getConfig() {
        return config;
    }

    @Override
    public SendMessageTimeoutManager getSendTimeoutManager() {
        return sendTimeoutManager;
    }

    @Override
    public UnreadMessageManager getUnreadManager() {
        return unreadManager;
    }

    @Override
    public AuthMessageManager getAuthManager() {
        return authManager;
    }

}
