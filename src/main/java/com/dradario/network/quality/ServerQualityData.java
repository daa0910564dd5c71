/*
 * Tracks one server endpoint's latest latency, reachability and success/failure streaks, and turns
 * them into a 0–100 score. The constructor takes its starting latency from the endpoint and starts
 * as not connected. Each probe result goes through updateQuality, which resets the opposite
 * streak, and calculateQualityScore reads that state, so the score reflects only the updates made
 * so far.
 */
package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

/**
 * 服务器质量监控数据类
 * 记录服务器的连通性和延迟信息
 */
public class ServerQualityData {

    private final String serverId;
    private final String ip;
    private final int port;
    private long latency; // 延迟（毫秒）
    private boolean connected; // 连通性
    private long lastUpdateTime; // 最后更新时间
    private int consecutiveFailures; // 连续失败次数
    private int consecutiveSuccesses; // 连续成功次数

    public ServerQualityData(IMServerListEntity.IMServerEndpoint endpoint) {
        this.serverId = endpoint.getServerId();
        this.ip = endpoint.getIp();
        this.port = endpoint.getPort();
        this.latency = endpoint.getLatency();
        // Starts as unreachable, so calculateQualityScore returns 0 until updateQuality reports a
        // connection.
        this.connected = false;
        this.lastUpdateTime = System.currentTimeMillis();
        this.consecutiveFailures = 0;
        this.consecutiveSuccesses = 0;
    }

    // Getters
    public String getServerId() {
        return serverId;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public long getLatency() {
        return latency;
    }

    public boolean isConnected() {
        return connected;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getConsecutiveFailures() {
        return consecutiveFailures;
    }

    public int getConsecutiveSuccesses() {
        return consecutiveSuccesses;
    }

    /**
     * 更新质量数据
     * @param latency 新的延迟
     * @param connected 是否连通
     */
    public void updateQuality(long latency, boolean connected) {
        this.latency = latency;
        this.connected = connected;
        // The timestamp is refreshed on every update, whether it succeeded or failed.
        this.lastUpdateTime = System.currentTimeMillis();

        // The streaks are mutually exclusive: one counter is zeroed on every update, so at most
        // one of them is nonzero.
        if (connected) {
            this.consecutiveSuccesses++;
            this.consecutiveFailures = 0;
        } else {
            this.consecutiveFailures++;
            this.consecutiveSuccesses = 0;
        }
    }

    /**
     * 计算质量评分（0-100，越高越好）
     * 基于延迟和连通性综合计算
     */
    public int calculateQualityScore() {
        if (!connected) {
            return 0; // 未连通视为最差
        }

        int score = 100;

        // 基于延迟扣分（延迟越高分越低）
        if (latency > NetworkQualityDetectorImpl.MAX_ACCEPTABLE_LATENCY) {
            // Integer division truncates: if latency exceeds the threshold by 155 ms, 15 points
            // are removed.
            score -= (int) ((latency - NetworkQualityDetectorImpl.MAX_ACCEPTABLE_LATENCY) / 10); // 每10ms扣1分
        }

        // 基于连续失败次数扣分
        if (consecutiveFailures > 0) {
            score -= consecutiveFailures * 5; // 每次连续失败扣5分
        }

        // 基于连续成功次数加分（奖励稳定性）
        if (consecutiveSuccesses > 3) {
            // The bonus starts at the fourth success: 5 successes add 2, and 13 or more add the
            // full 10.
            score += Math.min(10, consecutiveSuccesses - 3); // 最多加10分
        }

        // 确保分数在0-100范围内
        return Math.max(0, Math.min(100, score));
    }
}
