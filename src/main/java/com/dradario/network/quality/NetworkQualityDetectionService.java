/*
 * Runs repeated connection probes against each active IM server endpoint on a background thread,
 * keeps quality records per server, and tells a listener when the server list or navigation nodes
 * need refreshing or a better server exists. startDetection builds the records from a server list
 * and starts the cycle. performDetection posts one probe per record to the detection handler, and
 * the last probe to finish calls onDetectionCompleted, which asks the detector for decisions and
 * schedules the next round 50 seconds later. The run, pause and in-progress flags are shared
 * between public callers and the detection thread, and each pass re-checks them. Losing
 * connectivity pauses the cycle and polls until the network returns.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.IMServerListEntity.IMServerEndpoint;
import com.dradario.network.race.RaceTcpByECDHTask;
import com.drasano.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 网络质量检测服务类
 * 负责协调和管理整个网络质量检测流程，使用单例模式确保全局唯一性
 * 响应网络切换、应用状态切换等外部触发，并触发重新检测流程
 */
public class NetworkQualityDetectionService {
    
    private static final String TAG = "NetWork->NetworkQualityDetectionService";
    
    // 单例实例
    private static volatile NetworkQualityDetectionService sInstance;
    /**
     * Guards the double-checked creation in getInstance and the teardown in destroyInstance.
     */
    private static final Object sLock = new Object();
    
    // 核心组件
    private final NetworkQualityDetector mDetector;
    /**
     * Used only to obtain ConnectivityManager in isNetworkAvailable.
     */
    private final Context mContext;
    
    // 服务状态
    private final AtomicBoolean mIsRunning;
    /**
     * While set, performDetection returns at once without rescheduling, so the periodic chain
     * stops until something posts performDetection again.
     */
    private final AtomicBoolean mIsPaused;
    /**
     * Set when a round starts probing and cleared by onDetectionCompleted or a failure path. A run
     * that finds it set skips probing and just reschedules, so a new round does not start over a
     * running one.
     */
    private final AtomicBoolean mIsDetecting;
    /**
     * getNetworkQualityStatistics subtracts this start time to report uptime.
     */
    private final AtomicLong mServiceStartTime;
    private final AtomicLong mLastDetectionTime;
    
    // 检测配置
    private static final long DETECTION_INTERVAL = 50 * 1000L; // 50秒检测间隔
    private static final long LATENCY_SPIKE_THRESHOLD = 1000L; // 延迟激增阈值：1秒
    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5; // 连续高延迟次数
    /**
     * Latency above this many ms costs score in calculateServerScore; latency at or below it costs
     * nothing.
     */
    private static final long MAX_ACCEPTABLE_LATENCY = 600L; // 最大可接受延迟：600ms
    private static final int CONSECUTIVE_FAILURES_COUNT = 3; // 连续失败次数
    private static final int CONNECTION_TIMEOUT_COUNT = 3; // 连接超时次数
    private static final long SERVER_LIST_CHANGE_THRESHOLD = 5000L; // 服务器列表变化阈值：5秒
    private static final long PERIODIC_REFRESH_INTERVAL = 30 * 60 * 1000L; // 定期重新检测间隔：30分钟
    private static final long MAX_CONNECTION_DURATION = 2 * 60 * 60 * 1000L; // 最大连接时长：2小时
    
    // 异步检测成员变量
    private Handler mDetectionHandler;
    /**
     * One looper runs performDetection, every probe, completion handling and the network-recovery
     * polling, so these run one after another and never concurrently with each other.
     */
    private HandlerThread mDetectionThread;
    /**
     * Bound to the main looper so listener callbacks run on the UI thread.
     */
    private Handler mMainHandler;
    /**
     * Held as a single instance so scheduleNextDetection can remove the pending periodic run
     * before posting a new one. A fresh method reference would be a different object, and
     * removeCallbacks could not match it.
     */
    private final Runnable mPeriodicDetectionRunnable = this::performDetection;
    
    // 服务器状态跟踪
    private IMServerListEntity mCurrentServerList;
    private IMServerEndpoint mCurrentServer;
    /**
     * These three counters are reset to 0 by stopCurrentDetection and updateCurrentServerInternal,
     * and getNetworkQualityStatistics reports them.
     */
    private int mConsecutiveHighLatencyCount;
    private int mConnectionTimeoutCount;
    private int mConsecutiveFailuresCount;
    /**
     * Null until the first startDetection and again after cleanupService, so the next
     * startDetection always rebuilds the quality records.
     */
    private String mLastServerListHash;
    
    // 服务器质量数据列表
    private final List<ServerQualityData> mServerMetrics;
    
    // 检测监听器
    private NetworkQualityDetector.NetworkQualityListener mListener;
    
    // 变化检测标志
    private final AtomicBoolean mManualRefreshTriggered;
    private final AtomicBoolean mAppStateChangeTriggered;
    private final AtomicBoolean mNetworkChangeTriggered;
    
    public static NetworkQualityDetectionService getInstance() {
        // Returns null until the two-argument overload has created the instance, and again after
        // destroyInstance.
        return sInstance;
    }
    
    public static NetworkQualityDetectionService getInstance(Context context, NetworkQualityDetector detector) {
        // Double-checked locking: the unlocked read avoids taking sLock once the instance exists,
        // and volatile on sInstance publishes the fully built object. Context and detector are
        // used only on the creating call; later calls ignore them.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new NetworkQualityDetectionService(context, detector);
                    Logger.e(TAG, "getInstance: \u521b\u5efa\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1\u5355\u4f8b\u5b9e\u4f8b");
                }
            }
        }
        return sInstance;
    }
    
    /**
     * The detection thread starts here, so a looper exists as soon as the singleton does, even
     * before startDetection.
     */
    private NetworkQualityDetectionService(Context context, NetworkQualityDetector detector) {
        this.mContext = context;
        this.mDetector = detector;
        
        // 初始化服务状态
        this.mIsRunning = new AtomicBoolean(false);
        this.mIsPaused = new AtomicBoolean(false);
        this.mIsDetecting = new AtomicBoolean(false);
        this.mServiceStartTime = new AtomicLong(0);
        this.mLastDetectionTime = new AtomicLong(0);
        
        // 初始化数据结构
        this.mServerMetrics = new CopyOnWriteArrayList<>();
        
        // 初始化服务器状态跟踪
        this.mConsecutiveHighLatencyCount = 0;
        this.mConnectionTimeoutCount = 0;
        this.mConsecutiveFailuresCount = 0;
        
        // 初始化变化检测标志
        this.mManualRefreshTriggered = new AtomicBoolean(false);
        this.mAppStateChangeTriggered = new AtomicBoolean(false);
        this.mNetworkChangeTriggered = new AtomicBoolean(false);
        
        // 初始化异步检测组件
        initializeService();
    }

    /**
     * Creates a new HandlerThread and handlers bound to its looper and to the main looper.
     * startService calls this again after cleanupService has quit the thread and dropped it.
     */
    private void initializeService() {
        // 启动检测线程
        this.mDetectionThread = new HandlerThread("NetworkQualityDetection");
        mDetectionThread.start();
        this.mDetectionHandler = new Handler(mDetectionThread.getLooper());
        this.mMainHandler = new Handler(Looper.getMainLooper());
        
        Logger.e(TAG, "initializeService: \u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1\u521d\u59cb\u5316\u5b8c\u6210");
    }
    
    /**
     * 设置检测监听器
     */
    public void setDetectionListener(NetworkQualityDetector.NetworkQualityListener listener) {
        // Replaces any earlier listener. With none set, checkExitConditions still queries the
        // detector but posts nothing.
        this.mListener = listener;
    }
    
    /**
     * 开始网络质量检测
     * @param initialServerList 初始服务器列表
     */
    public void startDetection(IMServerListEntity initialServerList) {
        // A null list, a null server collection or an empty collection is rejected with no state
        // change.
        if (initialServerList == null || initialServerList.getImServers() == null || initialServerList.getImServers().isEmpty()) {
            Logger.error(TAG, "startDetection: \u670d\u52a1\u5668\u5217\u8868\u4e3a\u7a7a");
            return;
        }
        
        Logger.e(TAG, "startDetection: \u542f\u52a8\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1 - \u670d\u52a1\u5668\u6570\u91cf: " + initialServerList.getImServers().size());
        
        // 检查服务器列表是否发生变化
        String newListHash = generateServerListHash(initialServerList);
        // Example: the same servers in the same order give the same hash, which skips the rebuild
        // and keeps the accumulated quality history; reordering them changes the string and forces
        // a rebuild.
        if (!newListHash.equals(mLastServerListHash)) {
            Logger.e(TAG, "startDetection: \u68c0\u6d4b\u5230\u670d\u52a1\u5668\u5217\u8868\u53d8\u5316\uff0c\u505c\u6b62\u4e4b\u524d\u7684\u68c0\u6d4b\u5e76\u91cd\u65b0\u521d\u59cb\u5316");
            stopCurrentDetection();
            clearPreviousResults();
            mLastServerListHash = newListHash;
            
            // 重新初始化服务器指标
            initializeServerMetrics(initialServerList);
        }
        
        // 更新当前服务器列表
        this.mCurrentServerList = initialServerList;
        
        // A first start probes immediately. If the service is already running, restartDetection
        // drops queued work and the next probe waits the full 50-second interval.
        if (!mIsRunning.get()) {
            startService();
        } else {
            // 如果服务已经在运行，重新安排检测
            restartDetection();
        }
    }
    
    /**
     * 更新当前服务器
     */
    public void updateCurrentServer(IMServerEndpoint newServer) {
        // Null is ignored, so the current server and the counters keep their values.
        if (newServer == null) {
            return;
        }
        
        Logger.e(TAG, "updateCurrentServer: \u66f4\u65b0\u5f53\u524d\u670d\u52a1\u5668 - " + newServer.getServerId());
        this.mCurrentServer = newServer;
        
        // 重置状态
        updateCurrentServerInternal(newServer);
    }
    
    /**
     * 暂停网络质量检测服务
     */
    public void pauseDetection() {
        Logger.e(TAG, "pauseDetection: \u6682\u505c\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1");
        // Queued messages are not removed. Probes already queued still finish, but any
        // performDetection that runs while paused returns without rescheduling, so the cycle stays
        // idle until resumeDetection or a trigger posts a new run.
        mIsPaused.set(true);
        mIsDetecting.set(false);
    }
    
    /**
     * 恢复网络质量检测服务
     */
    public void resumeDetection() {
        Logger.e(TAG, "resumeDetection: \u6062\u590d\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1");
        mIsPaused.set(false);
        
        // 检查网络状态
        if (isNetworkAvailable()) {
            if (mDetectionHandler != null) {
                mDetectionHandler.post(this::performDetection);
            }
        } else {
            Logger.e(TAG, "resumeDetection: \u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u65e0\u6cd5\u6062\u590d\u68c0\u6d4b");
        }
    }
    
    /**
     * 停止网络质量检测服务
     */
    public void stopDetection() {
        Logger.e(TAG, "stopDetection: \u505c\u6b62\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1");
        // The flags are cleared before cleanupService, so any message that still runs on the
        // detection thread sees the service as stopped and returns.
        mIsRunning.set(false);
        mIsPaused.set(false);
        mIsDetecting.set(false);
        cleanupService();
    }
    
    /**
     * 清除之前的所有结果
     */
    private void clearPreviousResults() {
        Logger.e(TAG, "clearPreviousResults: \u6e05\u9664\u4e4b\u524d\u7684\u68c0\u6d4b\u7ed3\u679c");
        // Records and their history are discarded; startDetection refills them right after through
        // initializeServerMetrics.
        mServerMetrics.clear();
        mCurrentServer = null;
    }
    
    /**
     * 重新开始检测
     */
    private void restartDetection() {
        Logger.e(TAG, "restartDetection: \u91cd\u65b0\u5f00\u59cb\u68c0\u6d4b");
        stopCurrentDetection();
        scheduleNextDetection();
    }
    
    /**
     * 停止当前检测
     */
    private void stopCurrentDetection() {
        Logger.e(TAG, "stopCurrentDetection: \u505c\u6b62\u5f53\u524d\u68c0\u6d4b");
        if (mDetectionHandler != null) {
            // Passing null removes every queued callback and message, including pending probes,
            // periodic runs and network-recovery polling.
            mDetectionHandler.removeCallbacksAndMessages(null);
        }
        
        // The dropped probes mean onDetectionCompleted may never run for the interrupted round, so
        // the in-progress flag is cleared here instead.
        mIsDetecting.set(false);
        
        // 重置重连状态
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
    }
    
    /**
     * 生成服务器列表哈希值，用于检测变化
     */
    private String generateServerListHash(IMServerListEntity serverList) {
        if (serverList == null || serverList.getImServers() == null) {
            return "";
        }
        
        StringBuilder hashBuilder = new StringBuilder();
        for (IMServerEndpoint server : serverList.getImServers()) {
            // Null entries are skipped. Example: server id A with ip h1 and port 80 appends
            // A:h1:80; and the result is the decimal text of the whole string's hashCode, so list
            // order affects it.
            if (server != null) {
                hashBuilder.append(server.getServerId())
                          .append(":")
                          .append(server.getIp())
                          .append(":")
                          .append(server.getPort())
                          .append(";");
            }
        }
        
        return String.valueOf(hashBuilder.toString().hashCode());
    }
    
    /**
     * 更新当前服务器（内部方法）
     */
    private void updateCurrentServerInternal(IMServerEndpoint newServer) {
        // Counters restart at 0 so the new server is not judged by the previous server's history.
        this.mCurrentServer = newServer;
        
        // 重置状态计数
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
    }
    
    /**
     * 启动服务
     */
    private void startService() {
        if (mIsRunning.get()) return;
        
        mIsRunning.set(true);
        // The thread is null after cleanupService, so starting again after stopDetection rebuilds
        // the thread and both handlers.
        if (mDetectionThread == null || !mDetectionThread.isAlive()) {
            initializeService();
        }
        mServiceStartTime.set(System.currentTimeMillis());
        mLastDetectionTime.set(System.currentTimeMillis());
        
        // 立即开始第一次检测
        if (mDetectionHandler != null) {
            // The first round is posted without delay; later rounds come from
            // scheduleNextDetection.
            mDetectionHandler.post(this::performDetection);
        }
        
        Logger.e(TAG, "startService: \u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1\u5df2\u542f\u52a8");
    }
    
    /**
     * 安排下一次检测
     */
    private void scheduleNextDetection() {
        // Does nothing once stopped, which ends the cycle after stopDetection.
        if (!mIsRunning.get()) {
            return;
        }
        
        // Removing first keeps at most one periodic runnable pending, even when the empty-list,
        // busy-skip, completion and restart paths all schedule within a short span.
        mDetectionHandler.removeCallbacks(mPeriodicDetectionRunnable);
        mDetectionHandler.postDelayed(mPeriodicDetectionRunnable, DETECTION_INTERVAL);
    }
    
    /**
     * 执行重复检测过程
     */
    private void performDetection() {
        // When stopped or paused this returns without scheduling, so nothing repeats until a
        // start, resume or trigger posts again.
        if (!mIsRunning.get() || mIsPaused.get()) {
            return;
        }
        
        // 检查网络状态
        if (!isNetworkAvailable()) {
            Logger.e(TAG, "performDetection: \u65e0\u7f51\u7edc\u8fde\u63a5\uff0c\u6682\u505c\u68c0\u6d4b");
            // Marks the service paused so other queued runs also return early.
            mIsPaused.set(true);
            // 等待网络恢复，不安排下次检测
            mDetectionHandler.postDelayed(this::checkNetworkAndResume, 2000L);
            return;
        }
        
        // 检查服务器列表有效性
        if (mCurrentServerList == null || mCurrentServerList.getImServers() == null || mCurrentServerList.getImServers().isEmpty()) {
            Logger.error(TAG, "performDetection: \u670d\u52a1\u5668\u5217\u8868\u4e3a\u7a7a");
            scheduleNextDetection();
            return;
        }
        
        // 如果上次检测还在进行中，跳过本次检测
        if (mIsDetecting.get()) {
            Logger.e(TAG, "performDetection: \u68c0\u6d4b\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u8df3\u8fc7\u672c\u6b21\u68c0\u6d4b");
            scheduleNextDetection();
            return;
        }
        
        Logger.e(TAG, "performDetection: \u5f00\u59cb\u6267\u884c\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b - \u670d\u52a1\u5668\u6570\u91cf: " + mCurrentServerList.getImServers().size());
        
        try {
            mIsDetecting.set(true);
            
            // 执行ping检测
            performPingDetectionAsync();
        } catch (Exception e) {
            // Only exceptions thrown while posting the probes reach here, because each probe runs
            // later on the looper. Clearing the flag keeps later rounds from being skipped.
            Logger.error(TAG, "performDetection: \u68c0\u6d4b\u8fc7\u7a0b\u4e2d\u53d1\u751f\u5f02\u5e38 - " + e.getMessage());
            mIsDetecting.set(false);
            scheduleNextDetection();
        }
    }
    
    /**
     * 检查网络状态并恢复检测
     */
    private void checkNetworkAndResume() {
        // Keeps re-posting itself every 10 s until connectivity returns. Clearing the detection
        // handler's queue is what cancels the polling.
        if (isNetworkAvailable()) {
            Logger.e(TAG, "checkNetworkAndResume: \u7f51\u7edc\u5df2\u6062\u590d\uff0c\u7ee7\u7eed\u68c0\u6d4b");
            // Unpausing before the post lets performDetection pass its first check.
            mIsPaused.set(false);
            mDetectionHandler.post(this::performDetection);
        } else {
            Logger.e(TAG, "checkNetworkAndResume: \u7f51\u7edc\u4ecd\u672a\u6062\u590d\uff0c\u7ee7\u7eed\u7b49\u5f85");
            // 继续等待网络恢复
            mDetectionHandler.postDelayed(this::checkNetworkAndResume, 10000L);
        }
    }
    
    /**
     * 执行异步ping检测
     */
    private void performPingDetectionAsync() {
        // The records can be empty while the server list is not, because initializeServerMetrics
        // keeps only active endpoints.
        if (mServerMetrics.isEmpty()) {
            Logger.e(TAG, "performPingDetectionAsync: \u6ca1\u6709\u670d\u52a1\u5668\u9700\u8981\u68c0\u6d4b");
            mIsDetecting.set(false);
            scheduleNextDetection();
            return;
        }
        
        Logger.e(TAG, "performPingDetectionAsync: \u5f00\u59cb\u68c0\u6d4b " + mServerMetrics.size() + " \u4e2a\u670d\u52a1\u5668");
        
        // 创建原子计数器来追踪检测完成情况
        final AtomicInteger completedCount = new AtomicInteger(0);
        // The copy-on-write iterator walks a snapshot, so exactly this many probes are posted even
        // if the list is cleared meanwhile.
        final int totalServers = mServerMetrics.size();
        
        for (ServerQualityData serverData : mServerMetrics) {
            // All probes go to the same single-threaded looper, so each server waits for the
            // previous server's execute call to return.
            mDetectionHandler.post(() -> {
                // -1 marks a failed probe; a success overwrites it with the elapsed milliseconds.
                long pingResult = -1;
                boolean isConnected = false;
                
                try {
                    // 使用RaceTcpByECDHTask进行网络检测
                    ConnectErrorEntity errorEntity = new ConnectErrorEntity();
                    RaceTcpByECDHTask raceTcpTask = new RaceTcpByECDHTask("appId", serverData.getIp() + ":" + serverData.getPort(), 1, errorEntity);

                    long startTime = System.currentTimeMillis();
                    
                    // A null result from execute counts as failure, and the timing covers only the
                    // execute call.
                    if (raceTcpTask.execute() == null) {
                        Logger.e(TAG, "\u68c0\u6d4b\u5931\u8d25\uff0c\u7ed3\u679c\u4e3anull tcp=" + serverData.getIp() + ":" + serverData.getPort());
                    } else {
                        long endTime = System.currentTimeMillis();
                        // Example: a start at t=1000 and a return at t=1180 give 180 ms. A
                        // duration measured as 0 fails the pingResult > 0 test and is recorded as
                        // not connected.
                        long duration = (endTime - startTime);
                        pingResult = duration;
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "\u68c0\u6d4b\u5931\u8d25 tcp=" + serverData.getIp() + ":" + serverData.getPort() + "  e=" + e);
                }
                
                // 更新服务器质量数据
                serverData.updateQuality(pingResult, pingResult > 0);
                isConnected = pingResult > 0;
                
                Logger.e(TAG, "performPingDetectionAsync: \u68c0\u6d4b\u670d\u52a1\u5668 " + serverData.getServerId() + " \u5ef6\u8fdf: " + pingResult + "ms, \u8fde\u901a: " + isConnected);
                
                // 检查是否所有服务器都检测完成
                int currentCompleted = completedCount.incrementAndGet();
                // This runs inside the last probe on the detection thread, so the decisions and
                // the rescheduling run there too.
                if (currentCompleted >= totalServers) {
                    // 所有服务器检测完成
                    onDetectionCompleted();
                }
            });
        }
    }
    
    /**
     * 所有服务器检测完成后的处理
     */
    private void onDetectionCompleted() {
        Logger.e(TAG, "onDetectionCompleted: \u6240\u6709\u670d\u52a1\u5668\u68c0\u6d4b\u5b8c\u6210\uff0c\u5f00\u59cb\u68c0\u67e5\u8df3\u51fa\u6761\u4ef6");
        
        // Decision errors are logged; the finally block still clears the busy flag and schedules
        // the next round.
        try {
            // 检查退出和最优服务器条件
            checkExitConditions();
            
            // 更新最后检测时间
            mLastDetectionTime.set(System.currentTimeMillis());
            
        } catch (Exception e) {
            Logger.error(TAG, "onDetectionCompleted: \u68c0\u67e5\u8df3\u51fa\u6761\u4ef6\u65f6\u53d1\u751f\u5f02\u5e38 - " + e.getMessage());
        } finally {
            // 确保重置检测状态
            mIsDetecting.set(false);
            
            // 安排下一次检测
            scheduleNextDetection();
        }
    }
    
    /**
     * 检查退出条件和最优服务器条件
     */
    private void checkExitConditions() {
        // 检查是否需要重新拉取IM服务器列表
        if (mDetector.shouldRefreshIMServerList()) {
            // The checks run in priority order and the first match returns: a server-list refresh
            // outranks a navigation refresh, which outranks a server switch, so each round reports
            // at most one event.
            Logger.e(TAG, "checkExitConditions: \u89e6\u53d1\u5237\u65b0IM\u670d\u52a1\u5668\u5217\u8868\u6761\u4ef6");
            if (mListener != null) {
                // Posted to the main looper so the listener does not run on the detection thread.
                mMainHandler.post(() -> mListener.onNeedRefreshIMServerList());
            }
            return;
        }
        
        // 检查是否需要重新进行HTTPDNS竞速
        if (mDetector.shouldRefreshNavigationNodes()) {
            Logger.e(TAG, "checkExitConditions: \u89e6\u53d1\u91cd\u65b0HTTPDNS\u7ade\u901f\u6761\u4ef6");
            if (mListener != null) {
                mMainHandler.post(() -> mListener.onNeedRefreshNavigationNodes());
            }
            return;
        }
        
        // 检查是否有更优服务器
        IMServerEndpoint betterServer = mDetector.checkForBetterServer();
        // A null result reports nothing.
        if (betterServer != null) {
            Logger.e(TAG, "checkExitConditions: \u53d1\u73b0\u66f4\u4f18\u670d\u52a1\u5668 - " + betterServer.getServerId());
            if (mListener != null) {
                mMainHandler.post(() -> mListener.onBetterServerFound(betterServer));
            }
        }
    }

    /**
     * Returns the live list itself. Callers see each later update, and any change they make alters
     * what the next round probes.
     */
    public List<ServerQualityData> getServerMetrics() {
        return mServerMetrics;
    }
    /**
     * 初始化服务器质量数据
     */
    private void initializeServerMetrics(IMServerListEntity serverList) {
        // Cleared first so records from an earlier list never mix with the new one.
        mServerMetrics.clear();
        
        if (serverList != null && serverList.getImServers() != null) {
            for (IMServerEndpoint server : serverList.getImServers()) {
                // Null and inactive endpoints get no record, so they are never probed or returned
                // by getBestAvailableServer.
                if (server != null && server.isActive()) {
                    ServerQualityData data = new ServerQualityData(server);
                    mServerMetrics.add(data);
                }
            }
        }
        
        Logger.e(TAG, "initializeServerMetrics: \u521d\u59cb\u5316\u4e86 " + mServerMetrics.size() + " \u4e2a\u670d\u52a1\u5668\u8d28\u91cf\u6570\u636e");
    }
    /**
     * 根据服务器ID查找服务器
     */
    private IMServerEndpoint findServerById(String serverId) {
        if (mCurrentServerList == null || mCurrentServerList.getImServers() == null) {
            return null;
        }
        
        // The first endpoint whose id matches wins, so the returned object is the one held in
        // mCurrentServerList; no match yields null.
        for (IMServerEndpoint server : mCurrentServerList.getImServers()) {
            if (server != null && server.getServerId().equals(serverId)) {
                return server;
            }
        }
        
        return null;
    }
    
    /**
     * 获取当前最佳可用服务器
     * @return 最优的IMServerEndpoint，如果没有可用的则返回null
     */
    public IMServerEndpoint getBestAvailableServer() {
        if (!mIsRunning.get() || mServerMetrics.isEmpty()) {
            Logger.e(TAG, "getBestAvailableServer: \u670d\u52a1\u672a\u8fd0\u884c\u6216\u65e0\u8d28\u91cf\u6570\u636e");
            return null;
        }
        
        // 找到当前连通性好的服务器中评分最高的
        ServerQualityData bestServerData = null;
        // Starting at -1 lets a connected record scoring 0 still be chosen.
        int highestScore = -1;
        long lowestLatency = Long.MAX_VALUE;
        
        for (ServerQualityData metrics : mServerMetrics) {
            if (!metrics.isConnected()) {
                continue;
            }
            
            int score = calculateServerScore(metrics);
            long latency = metrics.getLatency();
            
            // A higher score wins and an equal score falls back to lower latency. Any latency up
            // to 600 ms loses no points, so ties at 100 are common. Example: A scores 90 at 300
            // ms, B scores 90 at 250 ms, C scores 85 at 100 ms, and B is chosen.
            if (score > highestScore || (score == highestScore && latency < lowestLatency)) {
                bestServerData = metrics;
                highestScore = score;
                lowestLatency = latency;
            }
        }
        
        if (bestServerData != null) {
            // 通过服务器ID找到对应的IMServerEndpoint
            IMServerEndpoint bestServer = findServerById(bestServerData.getServerId());
            if (bestServer != null) {
                Logger.e(TAG, "getBestAvailableServer: \u5f53\u524d\u6700\u4f73\u670d\u52a1\u5668 - " + bestServer.getServerId() + 
                        ", \u8d28\u91cf\u8bc4\u5206: " + highestScore + ", \u5ef6\u8fdf: " + lowestLatency + "ms");
                return bestServer;
            }
        }
        
        Logger.e(TAG, "getBestAvailableServer: \u672a\u627e\u5230\u53ef\u7528\u7684\u6700\u4f73\u670d\u52a1\u5668");
        return null;
    }
    
    /**
     * 计算服务器质量评分
     */
    private int calculateServerScore(ServerQualityData metrics) {
        if (!metrics.isConnected()) {
            return -1; // 连接失败，评分最低
        }
        
        int score = 100;
        
        // 基于延迟的评分 (延迟越低分数越高)
        if (metrics.getLatency() > MAX_ACCEPTABLE_LATENCY) {
            // Integer division drops partial 10 ms steps: 655 ms loses 5 points, and 609 ms loses
            // none.
            score -= (int) ((metrics.getLatency() - MAX_ACCEPTABLE_LATENCY) / 10); // 每10ms扣1分
        }
        
        // 基于连续失败次数的扣分
        if (metrics.getConsecutiveFailures() > 0) {
            score -= metrics.getConsecutiveFailures() * 5; // 每个失败扣5分
        }
        
        // 基于连续成功次数的加分
        if (metrics.getConsecutiveSuccesses() > 3) {
            // The bonus starts above 3 successes: 5 successes give 2 points, and 20 hit the
            // 10-point cap.
            score += Math.min(10, metrics.getConsecutiveSuccesses() - 3); // 连续成功加分，最多10分
        }
        
        // Because of the clamp, the bonus shows only after deductions have pulled the score under
        // 100. Example: 800 ms, 2 failures and 6 successes give 100 - 20 - 10 + 3 = 73.
        return Math.max(0, Math.min(100, score)); // 确保分数在0-100范围内
    }
    
    /**
     * Drops all queued work and then quits the looper. Nulling the thread makes startService
     * rebuild it, and resetting the hash makes the next startDetection rebuild the records.
     */
    private void cleanupService() {
        if (mDetectionHandler != null) {
            mDetectionHandler.removeCallbacksAndMessages(null);
        }
        if (mDetectionThread != null && mDetectionThread.isAlive()) {
            mDetectionThread.quitSafely();
        }
        mDetectionThread = null;
        mLastServerListHash = null;
        // 清理服务器质量数据
        mServerMetrics.clear();
        Logger.e(TAG, "cleanupService: \u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1\u8d44\u6e90\u5df2\u6e05\u7406");
    }
    
    /**
     * 获取网络质量统计信息
     */
    public String getNetworkQualityStatistics() {
        if (!mIsRunning.get()) {
            return "\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1\u672a\u542f\u52a8";
        }
        
        // Milliseconds since startService, reported in whole seconds.
        long runtime = System.currentTimeMillis() - mServiceStartTime.get();
        
        StringBuilder stats = new StringBuilder();
        stats.append("\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1\u7edf\u8ba1\u4fe1\u606f:\n");
        stats.append("\u670d\u52a1\u8fd0\u884c\u65f6\u957f: ").append(runtime / 1000).append("\u79d2\n");
        stats.append("\u670d\u52a1\u72b6\u6001: ").append(mIsRunning.get() ? "\u8fd0\u884c\u4e2d" : "\u5df2\u505c\u6b62").append("\n");
        stats.append("\u6682\u505c\u72b6\u6001: ").append(mIsPaused.get() ? "\u5df2\u6682\u505c" : "\u672a\u6682\u505c").append("\n");
        stats.append("\u68c0\u6d4b\u72b6\u6001: ").append(mIsDetecting.get() ? "\u68c0\u6d4b\u4e2d" : "\u7a7a\u95f2").append("\n");
        stats.append("\u7f51\u7edc\u72b6\u6001: ").append(isNetworkAvailable() ? "\u5df2\u8fde\u63a5" : "\u672a\u8fde\u63a5").append("\n");
        stats.append("\u5f53\u524d\u670d\u52a1\u5668: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "\u672a\u77e5").append("\n");
        // Counts every entry of the current list, inactive ones included, whereas the records line
        // below counts only active endpoints.
        stats.append("\u670d\u52a1\u5668\u603b\u6570: ").append(mCurrentServerList != null ? mCurrentServerList.getImServers().size() : 0).append("\n");
        stats.append("\u8fde\u7eed\u9ad8\u5ef6\u8fdf\u6b21\u6570: ").append(mConsecutiveHighLatencyCount).append("\n");
        stats.append("\u8fde\u63a5\u8d85\u65f6\u6b21\u6570: ").append(mConnectionTimeoutCount).append("\n");
        stats.append("\u8fde\u7eed\u5931\u8d25\u6b21\u6570: ").append(mConsecutiveFailuresCount).append("\n");
        stats.append("\u670d\u52a1\u5668\u8d28\u91cf\u6570\u636e: ").append(mServerMetrics.size()).append("\u4e2a\n");
        
        // 显示当前最佳服务器
        IMServerEndpoint bestServer = getBestAvailableServer();
        if (bestServer != null) {
            stats.append("\u6700\u4f73\u53ef\u7528\u670d\u52a1\u5668: ").append(bestServer.getServerId()).append("\n");
        } else {
            stats.append("\u6700\u4f73\u53ef\u7528\u670d\u52a1\u5668: \u65e0\n");
        }
        
        return stats.toString();
    }
    
    /**
     * 销毁服务实例
     */
    public static void destroyInstance() {
        // After this, getInstance() returns null and the two-argument overload builds a fresh
        // instance with a new thread.
        synchronized (sLock) {
            if (sInstance != null) {
                sInstance.stopDetection();
                sInstance = null;
                Logger.e(TAG, "destroyInstance: \u9500\u6bc1\u7f51\u7edc\u8d28\u91cf\u68c0\u6d4b\u670d\u52a1\u5355\u4f8b\u5b9e\u4f8b");
            }
        }
    }

    /**
     * 触发手动刷新，立即执行网络质量检测
     */
    public void triggerManualRefresh() {
        Logger.e(TAG, "triggerManualRefresh: \u5916\u90e8\u89e6\u53d1\u624b\u52a8\u5237\u65b0");
        
        // The flag is set even when the missing network stops the run.
        mManualRefreshTriggered.set(true);
        
        // 检查网络状态
        if (!isNetworkAvailable()) {
            Logger.e(TAG, "triggerManualRefresh: \u65e0\u7f51\u7edc\u8fde\u63a5\uff0c\u65e0\u6cd5\u6267\u884c\u68c0\u6d4b");
            return;
        }
        
        // 立即执行一次网络质量检测
        if (mDetectionHandler != null) {
            // Posted without removing the pending periodic run. If a round is still probing,
            // performDetection skips and reschedules; a paused service ignores the post.
            mDetectionHandler.post(this::performDetection);
        }
    }
    
    /**
     * 触发应用状态变化处理
     */
    public void triggerAppStateChange() {
        Logger.e(TAG, "triggerAppStateChange: \u5916\u90e8\u89e6\u53d1\u5e94\u7528\u72b6\u6001\u53d8\u5316");
        
        // Behaves like triggerManualRefresh apart from the flag it sets. It does not unpause, so a
        // paused service ignores the posted run.
        mAppStateChangeTriggered.set(true);
        
        // 检查网络状态
        if (!isNetworkAvailable()) {
            Logger.e(TAG, "triggerAppStateChange: \u65e0\u7f51\u7edc\u8fde\u63a5\uff0c\u65e0\u6cd5\u6267\u884c\u68c0\u6d4b");
            return;
        }
        
        // 立即执行一次网络质量检测
        if (mDetectionHandler != null) {
            mDetectionHandler.post(this::performDetection);
        }
    }
    
    /**
     * 触发网络变化处理
     */
    public void triggerNetworkChange() {
        Logger.e(TAG, "triggerNetworkChange: \u5916\u90e8\u89e6\u53d1\u7f51\u7edc\u53d8\u5316");
        
        mNetworkChangeTriggered.set(true);
        
        // 检查网络可用性
        if (isNetworkAvailable()) {
            Logger.e(TAG, "triggerNetworkChange: \u7f51\u7edc\u5df2\u6062\u590d\uff0c\u7ee7\u7eed\u68c0\u6d4b");
            // Unlike the other triggers, this one sets the pause flag from connectivity, so it can
            // revive a cycle that stopped when the network was lost.
            mIsPaused.set(false); // 恢复检测
            
            // 立即执行一次网络质量检测
            if (mDetectionHandler != null) {
                mDetectionHandler.post(this::performDetection);
            }
        } else {
            Logger.e(TAG, "triggerNetworkChange: \u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u6682\u505c\u68c0\u6d4b");
            // Queued runs now return early. No recovery polling starts here, so resuming depends
            // on a later trigger or on resumeDetection.
            mIsPaused.set(true); // 暂停检测
        }
    }
    
    /**
     * 检查网络是否可用
     */
    private boolean isNetworkAvailable() {
        // Any exception from the lookup counts as no network, so detection pauses instead of
        // failing.
        try {
            ConnectivityManager cm = (ConnectivityManager) 
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Needs an active network that reports connected; a null manager or no active
                // network counts as unavailable.
                return activeNetwork != null && activeNetwork.isConnected();
            }
            return false;
        } catch (Exception e) {
            Logger.error(TAG, "isNetworkAvailable: \u68c0\u67e5\u7f51\u7edc\u72b6\u6001\u5931\u8d25 - " + e.getMessage());
            return false;
        }
    }
}
