/*
 * Wraps a shared NetworkQualityDetectionService: it filters a server list down to TCP endpoints,
 * keeps per-server quality records, picks the best server, and decides when the IM server list or
 * the navigation nodes should be refreshed. startDetection must run first. It stores the filtered
 * list, rebuilds the quality records, sets the active flag and the timestamps, and then hands the
 * list to the service; until then the queries return null or false. The quality list object comes
 * from the service's getServerMetrics and is cleared and refilled here. Refresh decisions combine
 * elapsed time, network type, the current server's score and latency trend, and timeout and
 * failure counters fed by the record* methods.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dradario.network.entity.IMServerListEntity;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 网络质量检测器实现类
 * 
 * 基于NetworkQualityDetectionService的适配器实现
 * 提供统一的网络质量检测接口
 */
public class NetworkQualityDetectorImpl implements NetworkQualityDetector {

    private static final String TAG = "NetWork->NetworkQualityDetectorImpl";
    
    // 刷新时间间隔配置（毫秒）
    private static final long MAX_CONNECTION_DURATION = 2 * 60 * 60 * 1000; // 2小时
    /**
     * The multiplication runs in int before widening to long; 1,800,000 ms is well inside int
     * range, as is the 7,200,000 ms of the two-hour limit.
     */
    private static final long PERIODIC_REFRESH_INTERVAL = 30 * 60 * 1000; // 30分钟
    private static final long MAX_CACHE_DURATION = 60 * 60 * 1000; // 1小时
    
    // 服务状态变化触发参数
    private static final int CONSECUTIVE_FAILURES_COUNT = 3; // 连续失败次数
    /**
     * Compared with >=, so the third recorded timeout without a success in between triggers a
     * refresh.
     */
    private static final int CONNECTION_TIMEOUT_COUNT = 3; // 连接超时次数
    
    // 网络质量变化触发参数
    public static final long MAX_ACCEPTABLE_LATENCY = 600; // 最大可接受延迟(ms)
    /**
     * Also returned as the score when there is no current server; the value is not below itself,
     * so the low-score counter is reset instead of incremented.
     */
    private static final int QUALITY_SCORE_THRESHOLD = 70; // 质量分数阈值
    /**
     * Counts calls to shouldRefreshIMServerList that reach the quality check with a low score, not
     * individual measurements.
     */
    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5; // 连续低质量次数阈值
    /**
     * The latency rise must be strictly greater than this, so a jump of exactly 1000 ms does not
     * fire.
     */
    private static final long LATENCY_SPIKE_THRESHOLD = 1000; // 延迟突增阈值(ms)
    private static final int QUALITY_IMPROVEMENT_THRESHOLD = 20; // 质量改善阈值

    private final Context mContext;
    /**
     * Obtained from the service's static getInstance, which also receives this detector; queries,
     * pause/resume and triggers are delegated to it.
     */
    private final NetworkQualityDetectionService mDetectionService;
    
    // 检测状态管理
    private final AtomicBoolean mIsDetectionActive;
    /**
     * Stored here and forwarded to the service in setDetectionListener.
     */
    private NetworkQualityDetector.NetworkQualityListener mListener;
    
    // 服务器相关数据
    private final List<ServerQualityData> mServerQualityData;
    private IMServerListEntity mAllServers; // 保存所有检测过的服务器列表
    /**
     * Set by checkForBetterServer and updateCurrentServer and cleared by stopDetection; while it
     * is null, latency reads as 0 and the score as the threshold.
     */
    private IMServerListEntity.IMServerEndpoint mCurrentServer; // 当前使用的服务器
    
    // 刷新时间管理
    private final AtomicLong mConnectionStartTime;
    /**
     * Moved forward each time the 30-minute trigger fires, so the periodic refresh fires at most
     * once per interval.
     */
    private final AtomicLong mLastRefreshTime;
    
    // 服务器状态跟踪
    private int mConsecutiveHighLatencyCount; // 连续低质量次数
    private int mConnectionTimeoutCount; // 连接超时次数
    private int mConsecutiveFailuresCount; // 连续失败次数
    /**
     * Zero means no baseline yet, and the latency-spike check is skipped until a non-zero latency
     * has been recorded.
     */
    private long mLastLatencyCheck; // 上次检查时的延迟
    
    // 网络状态跟踪
    private String mLastNetworkType; // 上次网络类型

    /**
     * The service must be obtained before the quality list, because the list is taken from it.
     */
    public NetworkQualityDetectorImpl(Context context) {
        mContext = context;
        
        // 获取共享的检测服务实例
        mDetectionService = NetworkQualityDetectionService.getInstance(context, this);
        
        // 初始化状态管理参数
        mIsDetectionActive = new AtomicBoolean(false);
        
        // 初始化时间管理
        mConnectionStartTime = new AtomicLong(0);
        mLastRefreshTime = new AtomicLong(0);
        
        // 初始化服务器数据
        mServerQualityData = mDetectionService.getServerMetrics();
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        mLastLatencyCheck = 0;
        
        // 初始化网络状态
        initializeNetworkState();
    }

    @Override
    public void startDetection(IMServerListEntity serverList) {
        // A null or empty list leaves every existing state untouched, including the active flag
        // and any earlier server list.
        if (serverList == null || serverList.getImServers() == null || serverList.getImServers().isEmpty()) {
            Logger.warn(TAG, "startDetection: 启动网络质量检测 - 服务器列表为空");
            return;
        }

        // 过滤出只支持TCP协议的服务器
        List<IMServerListEntity.IMServerEndpoint> tcpServers = new ArrayList<>();
        // Null endpoints and endpoints with no protocols are dropped; only those whose protocols
        // contain "tcp" are kept.
        for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
            if (server != null && server.getProtocols() != null && server.getProtocols().contains("tcp")) {
                tcpServers.add(server);
            }
        }

        if (tcpServers.isEmpty()) {
            Logger.warn(TAG, "startDetection: 启动网络质量检测 - 过滤后无TCP协议服务器");
            return;
        }

        // Only the server entries are copied into the new entity; nothing else from the given list
        // object is carried over.
        IMServerListEntity filteredServerList = new IMServerListEntity();
        filteredServerList.setImServers(tcpServers);
        
        // mAllServers must be assigned before initializeServerQualityData, which reads it to build
        // the records.
        mAllServers = filteredServerList; // 保存所有检测过的服务器列表
        initializeServerQualityData();
        mIsDetectionActive.set(true);
        // Both timestamps start now, so the two-hour and 30-minute triggers are measured from this
        // call.
        mConnectionStartTime.set(System.currentTimeMillis());
        mLastRefreshTime.set(System.currentTimeMillis());
        
        // 启动底层检测服务
        mDetectionService.startDetection(filteredServerList);
        
        Logger.info(TAG, "startDetection: 启动网络质量检测 - 服务器数量: " + filteredServerList.getImServers().size());
    }

    /**
     * 停止网络质量检测
     */
    @Override
    public void stopDetection() {
        // The flag is cleared first so the queries return null or false at once.
        // mLastLatencyCheck, mLastNetworkType, the server list and the records are left as they
        // are.
        mIsDetectionActive.set(false);
        mDetectionService.stopDetection();
        
        // 重置状态
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        mCurrentServer = null;
        
        Logger.info(TAG, "stopDetection: 停止网络质量检测");
    }

    /**
     * 获取最佳可用服务器
     */
    @Override
    public IMServerListEntity.IMServerEndpoint getBestAvailableServer() {
        // Among connected records the highest score wins, and equal scores go to the lower
        // latency. For example, A (score 80, 120 ms) and B (score 80, 90 ms) yield B. bestScore
        // starts at -1, so any connected record beats the initial state.
        if (!mIsDetectionActive.get() || mAllServers == null) {
            Logger.e(TAG, "getBestAvailableServer: 检测器未运行或无服务器列表");
            return null;
        }

        if (mServerQualityData.isEmpty()) {
            Logger.e(TAG, "getBestAvailableServer: 无质量数据");
            return null;
        }
        
        IMServerListEntity.IMServerEndpoint bestServer = null;
        int bestScore = -1;
        long bestLatency = Long.MAX_VALUE;
        
        for (ServerQualityData quality : mServerQualityData) {
            if (!quality.isConnected()) {
                continue;
            }
            
            int score = quality.calculateQualityScore();
            long latency = quality.getLatency();
            
            if (score > bestScore || (score == bestScore && latency < bestLatency)) {
                // The endpoint is looked up again on each improvement; if the winning record's id
                // is missing from mAllServers, the result is null even though a record exists.
                bestServer = findServerById(quality.getServerId());
                bestScore = score;
                bestLatency = latency;
            }
        }
        
        if (bestServer != null) {
            Logger.e(TAG, "getBestAvailableServer: 找到最佳服务器 - " + bestServer.getServerId() + 
                     ", 质量评分: " + bestScore + ", 延迟: " + bestLatency + "ms");
        } else {
            Logger.e(TAG, "getBestAvailableServer: 未找到可用的最佳服务器");
        }
        
        return bestServer;
    }

    /**
     * 更新服务器质量数据
     */
    public void updateServerQuality(String serverId, long latency, boolean connected) {
        // Ids with no record are ignored silently, so only servers that were active at
        // startDetection can be updated.
        ServerQualityData qualityData = findServerQualityData(serverId);
        if (qualityData != null) {
            qualityData.updateQuality(latency, connected);
            Logger.e(TAG, "updateServerQuality: 更新服务器质量 - " + serverId + ", 延迟: " + latency + "ms, 连通: " + connected);
        }
    }

    /**
     * 获取最佳可用质量数据
     */
    @Override
    public ServerQualityData getBestAvailableQualityData() {
        // Same ranking as getBestAvailableServer, but it returns the record itself and does not
        // need mAllServers.
        if (!mIsDetectionActive.get()) {
            Logger.e(TAG, "getBestAvailableQualityData: 检测器未运行");
            return null;
        }
        
        if (mServerQualityData.isEmpty()) {
            Logger.e(TAG, "getBestAvailableQualityData: 无质量数据");
            return null;
        }
        
        ServerQualityData bestQuality = null;
        int bestScore = -1;
        long bestLatency = Long.MAX_VALUE;
        
        for (ServerQualityData quality : mServerQualityData) {
            if (!quality.isConnected()) {
                continue;
            }
            
            int score = quality.calculateQualityScore();
            long latency = quality.getLatency();
            
            if (score > bestScore || (score == bestScore && latency < bestLatency)) {
                bestScore = score;
                bestLatency = latency;
                bestQuality = quality;
            }
        }
        
        if (bestQuality != null) {
            Logger.e(TAG, "getBestAvailableQualityData: 找到最佳质量数据 - " + bestQuality.getServerId() + 
                     ", 质量评分: " + bestScore + ", 延迟: " + bestLatency + "ms");
        } else {
            Logger.e(TAG, "getBestAvailableQualityData: 未找到可用的最佳质量数据");
        }
        
        return bestQuality;
    }

    /**
     * 检查是否有比当前服务器更优的服务器
     * 有则更新当前服务器并返回，否则返回null
     */
    @Override
    public IMServerListEntity.IMServerEndpoint checkForBetterServer() {
        if (!mIsDetectionActive.get() || mAllServers == null) {
            return null;
        }

        // Uses the service's own ranking, not this class's getBestAvailableServer.
        IMServerListEntity.IMServerEndpoint bestServer = mDetectionService.getBestAvailableServer();
        if (bestServer == null) {
            Logger.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
            return null;
        }

        // 尚无当前服务器时只记录，不视为切换
        if (mCurrentServer == null) {
            mCurrentServer = bestServer;
            Logger.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
            return null;
        }

        // Compared by server id: a different endpoint object with the same id does not count as a
        // better server.
        if (!bestServer.getServerId().equals(mCurrentServer.getServerId())) {
            mCurrentServer = bestServer;
            Logger.info(TAG, "checkForBetterServer: 发现更优服务器 - " + bestServer.getServerId());
            return bestServer;
        }

        Logger.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
        return null;
    }

    /**
     * 检查是否需要刷新IM服务器列表
     */
    @Override
    public boolean shouldRefreshIMServerList() {
        // The checks run in this order and stop at the first hit. Each one has side effects
        // (timestamp reset, network type update, counter and latency baseline updates), so the
        // later checks skip their bookkeeping on that call. For example, when the time trigger
        // fires, the low-score counter is not advanced.
        if (!mIsDetectionActive.get()) {
            return false;
        }
        
        // 1. 基于时间条件的刷新策略
        if (shouldRefreshByTime()) {
            Logger.info(TAG, "shouldRefreshIMServerList: 时间条件触发 - 需要刷新IM服务器列表");
            return true;
        }
        
        // 2. 基于网络变化条件的刷新策略
        if (shouldRefreshByNetworkChange()) {
            Logger.info(TAG, "shouldRefreshIMServerList: 网络变化条件触发 - 需要刷新IM服务器列表");
            return true;
        }
        
        // 3. 基于网络质量变化条件的刷新策略
        if (shouldRefreshByQualityDegradation()) {
            Logger.info(TAG, "shouldRefreshIMServerList: 质量下降条件触发 - 需要刷新IM服务器列表");
            return true;
        }
        
        // 4. 基于服务状态变化条件的刷新策略
        if (shouldRefreshByServerStatus()) {
            Logger.info(TAG, "shouldRefreshIMServerList: 服务器状态条件触发 - 需要刷新IM服务器列表");
            return true;
        }
        
        return false;
    }

    /**
     * 检查是否需要刷新导航节点
     * 
     * 基于ServerQualityData的isConnected字段判断所有服务器是否不可达
     */
    @Override
    public boolean shouldRefreshNavigationNodes() {
        // Only the unreachable check can currently return true, since the manual and app-state
        // checks always return false.
        if (!mIsDetectionActive.get()) {
            return false;
        }
        
        // 1. 检查所有服务器是否不可达（使用isConnected字段）
        if (shouldRefreshByAllServersUnreachable()) {
            Logger.info(TAG, "shouldRefreshNavigationNodes: 所有服务器不可达 - 需要重新HTTPDNS竞速");
            return true;
        }
        
        // 2. 检查手动触发条件
        if (shouldRefreshByManualTrigger()) {
            Logger.info(TAG, "shouldRefreshNavigationNodes: 手动触发 - 需要重新HTTPDNS竞速");
            return true;
        }
        
        // 3. 检查应用状态变化条件
        if (shouldRefreshByAppStateChange()) {
            Logger.info(TAG, "shouldRefreshNavigationNodes: 应用状态变化 - 需要重新HTTPDNS竞速");
            return true;
        }
        
        return false;
    }

    /**
     * 检查是否有可用结果
     */
    @Override
    public boolean hasAvailableResults() {
        // Returns true as soon as any record is connected, without ranking.
        if (!mIsDetectionActive.get()) {
            return false;
        }
        
        if (mServerQualityData.isEmpty()) {
            return false;
        }

        for (ServerQualityData quality : mServerQualityData) {
            if (quality.isConnected()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setDetectionListener(NetworkQualityDetector.NetworkQualityListener listener) {
        mListener = listener;
        // 将监听器传递给底层服务
        mDetectionService.setDetectionListener(listener);
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 初始化服务器质量数据
     */
    private void initializeServerQualityData() {
        // Only non-null active endpoints get a record, so inactive servers never take part in
        // ranking or updates.
        mServerQualityData.clear();
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                if (server != null && server.isActive()) {
                    ServerQualityData qualityData = new ServerQualityData(server);
                    mServerQualityData.add(qualityData);
                }
            }
        }
        Logger.e(TAG, "initializeServerQualityData: 初始化了 " + mServerQualityData.size() + " 个服务器质量数据");
    }

    /**
     * 查找服务器质量数据
     */
    private ServerQualityData findServerQualityData(String serverId) {
        // Linear scan returning the first record whose id matches; a null id never matches.
        for (ServerQualityData quality : mServerQualityData) {
            if (quality.getServerId().equals(serverId)) {
                return quality;
            }
        }
        return null;
    }

    /**
     * Null entries are skipped; the first endpoint with a matching id wins.
     */
    private IMServerListEntity.IMServerEndpoint findServerById(String serverId) {
        if (mAllServers == null || mAllServers.getImServers() == null) {
            return null;
        }
        
        for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
            if (server != null && server.getServerId().equals(serverId)) {
                return server;
            }
        }
        return null;
    }

    private int calculateBaseQualityScore(IMServerListEntity.IMServerEndpoint server) {
        // Weight is pulled halfway toward 50 and load is subtracted in tenths, then the result is
        // clamped to 0..100. Example: weight 80, load 200 gives 50 + 30/2 = 65, then 65 - 20 = 45.
        // Integer division truncates, so weight 49 gives 50 + (-1)/2 = 50.
        int score = 50 + (server.getWeight() - 50) / 2;
        
        // 根据负载调整
        if (server.getLoad() > 0) {
            score -= server.getLoad() / 10;
        }
        
        return Math.max(0, Math.min(100, score));
    }

    private int calculateServerQualityScore(IMServerListEntity.IMServerEndpoint server) {
        ServerQualityData quality = findServerQualityData(server.getServerId());
        if (quality != null) {
            return quality.calculateQualityScore();
        }
        return calculateBaseQualityScore(server);
    }

    /**
     * Feeds the unreachable check with every active endpoint in the stored list.
     */
    private List<IMServerListEntity.IMServerEndpoint> getAvailableServers() {
        List<IMServerListEntity.IMServerEndpoint> availableServers = new ArrayList<>();
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                if (server.isActive()) {
                    availableServers.add(server);
                }
            }
        }
        return availableServers;
    }

    /**
     * 所有可用服务器均不可达时触发刷新
     */
    private boolean shouldRefreshByAllServersUnreachable() {
        // Only active servers that have a record and are not connected are counted, so one active
        // server without a record keeps this false. With no active servers, 0 >= 0 holds and the
        // result is true.
        List<IMServerListEntity.IMServerEndpoint> availableServers = getAvailableServers();
        int unreachableCount = 0;
        for (IMServerListEntity.IMServerEndpoint server : availableServers) {
            ServerQualityData quality = findServerQualityData(server.getServerId());
            if (quality != null && !quality.isConnected()) {
                unreachableCount++;
            }
        }
        return unreachableCount >= availableServers.size();
    }

    // ==================== 基于时间条件的刷新策略 ====================
    
    /**
     * 基于时间条件的刷新策略
     */
    private boolean shouldRefreshByTime() {
        // The two-hour check is tested first and never resets mConnectionStartTime, so once it
        // passes it fires on every call until startDetection runs again.
        long currentTime = System.currentTimeMillis();
        
        // 2小时强制刷新
        if (mConnectionStartTime.get() > 0 && 
            (currentTime - mConnectionStartTime.get()) > MAX_CONNECTION_DURATION) {
            return true;
        }
        
        // 30分钟定时刷新
        if (mLastRefreshTime.get() > 0 && 
            (currentTime - mLastRefreshTime.get()) > PERIODIC_REFRESH_INTERVAL) {
            // Example: started at T and called at T+31 min, this fires and the timestamp becomes
            // T+31 min; a call at T+40 min then returns false.
            mLastRefreshTime.set(currentTime); // 重置时间戳
            return true;
        }
        
        return false;
    }
    
    // ==================== 基于网络变化条件的刷新策略 ====================
    
    /**
     * 基于网络变化条件的刷新策略
     */
    private boolean shouldRefreshByNetworkChange() {
        // With no active network the type reads as "UNKNOWN", so losing or regaining connectivity
        // counts as a change. The new type is stored, so one switch fires only once.
        String currentNetworkType = getCurrentNetworkType();
        
        // 检测网络类型变化
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            return true;
        }
        
        return false;
    }
    
    // ==================== 基于状态变化条件的刷新策略 ====================
    
    /**
     * 基于服务状态变化条件的刷新策略
     * 连接超时或连续失败达到3次时触发刷新
     */
    private boolean shouldRefreshByServerStatus() {
        // 连接超时次数达到阈值
        if (mConnectionTimeoutCount >= CONNECTION_TIMEOUT_COUNT) {
            // Only the counter that fired is reset; if both counters had reached their limit, the
            // failure check fires on the next call.
            mConnectionTimeoutCount = 0; // 重置计数器
            return true;
        }
        
        // 连续失败次数达到阈值
        if (mConsecutiveFailuresCount >= CONSECUTIVE_FAILURES_COUNT) {
            mConsecutiveFailuresCount = 0; // 重置计数器
            return true;
        }
        
        return false;
    }
    
    /**
     * 基于网络质量条件的刷新策略
     * 质量分数连续5次低于70、或两次检测间延迟增加>1000ms时触发刷新
     */
    private boolean shouldRefreshByQualityDegradation() {
        // 1. 质量分数低于阈值(70分)连续达到5次时，触发刷新
        if (getCurrentServerQualityScore() < QUALITY_SCORE_THRESHOLD) {
            // Example: scores 65, 60, 68, 69 and 50 on five calls make the fifth call fire and
            // reset the counter; any score of 70 or more in between resets it to zero.
            mConsecutiveHighLatencyCount++;
            if (mConsecutiveHighLatencyCount >= CONSECUTIVE_HIGH_LATENCY_COUNT) {
                // Returning here skips the latency-spike check and leaves the latency baseline
                // unchanged for this call.
                mConsecutiveHighLatencyCount = 0; // 重置计数器
                return true;
            }
        } else {
            mConsecutiveHighLatencyCount = 0; // 重置计数器
        }
        
        // 2. 延迟突增情况下，2次检测间延迟增加>1000ms时，触发刷新
        if (mLastLatencyCheck > 0 && getCurrentServerLatency() - mLastLatencyCheck > LATENCY_SPIKE_THRESHOLD) {
            // Example: a baseline of 200 ms and a current latency of 1300 ms differ by 1100 >
            // 1000, so this fires, and 1300 becomes the new baseline.
            mLastLatencyCheck = getCurrentServerLatency();
            return true;
        }
        // The baseline is refreshed on every call that reaches here, so the spike is measured
        // between two consecutive checks, not against a long-term value.
        mLastLatencyCheck = getCurrentServerLatency();
        
        return false;
    }
    
    
    /**
     * 基于应用状态变化条件的刷新策略
     * 应用状态变化由外部调用triggerAppStateChange处理，此处不触发
     */
    private boolean shouldRefreshByAppStateChange() {
        // Always false; app-state refreshes go through triggerAppStateChange to the service
        // instead.
        return false;
    }
    
    /**
     * 基于手动触发条件的刷新策略
     * 手动刷新由外部调用triggerManualRefresh处理，此处不触发
     */
    private boolean shouldRefreshByManualTrigger() {
        // Always false; manual refreshes go through triggerManualRefresh to the service instead.
        return false;
    }
    
    // ==================== 状态跟踪方法 ====================
    
    /**
     * 记录连接超时
     */
    public void recordConnectionTimeout() {
        // Cleared by recordConnectionSuccess, by stopDetection, or when
        // shouldRefreshByServerStatus fires on it.
        mConnectionTimeoutCount++;
        Logger.info(TAG, "recordConnectionTimeout: 记录连接超时 - 次数: " + mConnectionTimeoutCount);
    }
    
    /**
     * 记录连接失败
     */
    public void recordConnectionFailure() {
        // A success in between resets this counter, which is what makes the failures consecutive.
        mConsecutiveFailuresCount++;
        Logger.info(TAG, "recordConnectionFailure: 记录连接失败 - 次数: " + mConsecutiveFailuresCount);
    }
    
    /**
     * 记录连接成功
     */
    public void recordConnectionSuccess() {
        // 重置失败计数器
        mConsecutiveFailuresCount = 0;
        // A success also clears the timeout count, so timeouts must happen without an intervening
        // success to reach the threshold.
        mConnectionTimeoutCount = 0;
        Logger.info(TAG, "recordConnectionSuccess: 记录连接成功 - 重置失败计数");
    }
    
    /**
     * 更新当前服务器信息
     */
    public void updateCurrentServer(IMServerListEntity.IMServerEndpoint server) {
        Logger.e(TAG, "updateCurrentServer: 外部更新当前服务器 - " + (server != null ? server.getServerId() : "null"));
        // Null is accepted and makes the latency and score checks fall back to 0 and the
        // threshold.
        mCurrentServer = server;
        // 更新底层检测服务中的当前服务器
        mDetectionService.updateCurrentServer(server);
    }

    // ==================== 工具方法 ====================
    
    /**
     * 获取当前网络类型
     */
    private String getCurrentNetworkType() {
        // Returns the active network's type name, or "UNKNOWN" when there is no manager, no active
        // network, or an exception.
        try {
            ConnectivityManager cm = (ConnectivityManager) 
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    return activeNetwork.getTypeName();
                }
            }
        } catch (Exception e) {
            Logger.warn(TAG, "getCurrentNetworkType: 获取网络类型失败 - " + e.getMessage());
        }
        
        return "UNKNOWN";
    }
    
    /**
     * 获取当前服务器延迟
     */
    private long getCurrentServerLatency() {
        if (mCurrentServer == null) {
            return 0;
        }
        
        ServerQualityData quality = findServerQualityData(mCurrentServer.getServerId());
        // The measured latency in the record is preferred over the endpoint's own latency value;
        // with no current server 0 is returned, which keeps the spike check from firing.
        return quality != null ? quality.getLatency() : mCurrentServer.getLatency();
    }
    
    /**
     * 获取当前服务器质量分数
     */
    private int getCurrentServerQualityScore() {
        if (mCurrentServer == null) {
            return QUALITY_SCORE_THRESHOLD;
        }
        
        ServerQualityData quality = findServerQualityData(mCurrentServer.getServerId());
        // Falls back to the weight-and-load score when the current server has no record, for
        // example when it was inactive at startDetection.
        return quality != null ? quality.calculateQualityScore() : calculateBaseQualityScore(mCurrentServer);
    }
    
    /**
     * 初始化网络状态
     */
    private void initializeNetworkState() {
        // Seeding the type here means the first shouldRefreshByNetworkChange compares against a
        // real value instead of null and does not fire by default.
        mLastNetworkType = getCurrentNetworkType();
    }
    
    /**
     * 获取网络质量统计信息
     */
    public String getNetworkQualityStatistics() {
        // Returns the service's statistics, not the local counters kept by this class.
        return mDetectionService.getNetworkQualityStatistics();
    }

    /**
     * 获取本检测器内部的网络质量统计信息
     */
    private String getInternalNetworkQualityStatistics() {
        if (!mIsDetectionActive.get()) {
            return "网络质量检测未启动";
        }
        
        StringBuilder stats = new StringBuilder();
        stats.append("网络质量检测统计信息:\n");
        stats.append("当前服务器: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "未知").append("\n");
        // Duration in whole seconds since startDetection, truncated by integer division.
        stats.append("连接时长: ").append((System.currentTimeMillis() - mConnectionStartTime.get()) / 1000).append("秒\n");
        stats.append("连续高延迟次数: ").append(mConsecutiveHighLatencyCount).append("\n");
        stats.append("连接超时次数: ").append(mConnectionTimeoutCount).append("\n");
        stats.append("连续失败次数: ").append(mConsecutiveFailuresCount).append("\n");
        stats.append("网络类型: ").append(mLastNetworkType).append("\n");
        
        return stats.toString();
    }

    /**
     * 触发应用状态变化
     */
    public void triggerAppStateChange() {
        Logger.e(TAG, "triggerAppStateChange: 外部触发应用状态变化");
        
        // Requires a connected active network; otherwise it returns without reaching the service.
        if (!isNetworkAvailable()) {
            Logger.e(TAG, "triggerAppStateChange: 无网络连接，无法执行检测");
            return;
        }
        
        // 直接调用底层检测服务的刷新方法
        mDetectionService.triggerAppStateChange();
    }
    
    /**
     * 触发手动刷新
     */
    public void triggerManualRefresh() {
        Logger.e(TAG, "triggerManualRefresh: 外部触发手动刷新");
        
        // Same connectivity precondition as triggerAppStateChange.
        if (!isNetworkAvailable()) {
            Logger.e(TAG, "triggerManualRefresh: 无网络连接，无法执行检测");
            return;
        }
        
        // 直接调用底层检测服务的刷新方法
        mDetectionService.triggerManualRefresh();
    }
    
    /**
     * 触发网络变化检测
     */
    public void triggerNetworkChange() {
        Logger.e(TAG, "triggerNetworkChange: 外部触发网络变化");
        
        // 更新网络状态并触发检测
        String currentNetworkType = getCurrentNetworkType();
        // Storing the new type here means the next shouldRefreshByNetworkChange will not see this
        // same change again.
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            Logger.e(TAG, "triggerNetworkChange: 网络类型已变化 - " + currentNetworkType);
        }
        
        // 触发底层检测服务的网络变化处理
        mDetectionService.triggerNetworkChange();
    }
    
    /**
     * 暂停网络质量检测
     */
    public void pauseDetection() {
        Logger.e(TAG, "pauseDetection: 暂停网络质量检测");
        // The active flag is not touched, so the queries here keep returning results while the
        // service is paused.
        mDetectionService.pauseDetection();
    }
    
    /**
     * 恢复网络质量检测
     */
    public void resumeDetection() {
        Logger.e(TAG, "resumeDetection: 恢复网络质量检测");
        // Only the service is resumed; local counters and timestamps continue from where they
        // were.
        mDetectionService.resumeDetection();
    }
    
    /**
     * 检查网络状态
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) 
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Requires both an active network and isConnected; any exception is logged and
                // yields false.
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception e) {
            Logger.warn(TAG, "isNetworkAvailable: 检查网络状态失败 - " + e.getMessage());
        }
        
        return false;
    }
}
