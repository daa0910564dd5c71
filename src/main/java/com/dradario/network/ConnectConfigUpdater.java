/*
 * Runs a background refresh of the connect configuration for one appId and region pair, retrying
 * with capped backoff until a refresh succeeds, retries run out, or the pair changes. The updater
 * holds the current pair and the pending task. Each FreshConfigTask keeps its own copy of the pair
 * plus a reference back to the updater, and compares the two before every attempt. Clearing or
 * changing the updater's pair therefore ends a running task at its next loop turn.
 */
package com.dradario.network;

import com.drasano.Logger;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Connect 配置更新管理器
 *
 * <p>用于管理 Connect 配置的刷新任务
 *
 */
public class ConnectConfigUpdater {

    public final String logTag = "NetWork->ConnectConfigUpdater";

    /**
     * One worker thread, so submitted refresh tasks run one after another and never in parallel.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Future<?> updateTask;

    public String appId;

    public String region;

    /**
     * cancel(true) interrupts a task that is sleeping between retries. Nulling the pair stops a
     * task that is mid-attempt at its next pair check, because its own values no longer match.
     */
    public synchronized void stopConnectConfigUpdate() {
        Logger.debug(logTag,"stopConnectConfigUpdate");
        if (updateTask != null) {
            updateTask.cancel(true);
        }
        updateTask = null;
        appId = null;
        region = null;
    }

    public class FreshConfigTask implements Runnable {

        public String appId;

        public String region;

        public ConnectConfigUpdater updater;

        public int retryCount = 0;

        public long firstFailureTime = 0L;

        @Override
        public void run() {

            while (!Thread.currentThread().isInterrupted()) {
                Logger.debug(logTag,"FreshConfigTask keep running, appId=" + appId + ", region=" + region + ", retryCount=" + retryCount + ", firstFailureTime=" + firstFailureTime);
                // Objects.equals lets null values compare without a NullPointerException. Any
                // mismatch with the updater's current pair ends the task without another attempt.
                if (!Objects.equals(this.appId, updater.appId)
                        || !Objects.equals(this.region, updater.region)) {
                    Logger.debug(logTag,"FreshConfigTask break, task changed"
                            + ", appId=" + this.appId + ", currentAppId=" + updater.appId
                            + ", region=" + this.region + ", currentRegion=" + updater.region);
                    break;
                }

                try {

                    // A non-null result is success and ends the task. Both a null result and a
                    // thrown exception fall through to recordFailure.
                    if (ConnectConfigManager
                            .getInstance()
                            .freshConnectConfig(
                                    this.appId,
                                    this.region,
                                    true
                            ) != null) {

                        Logger.debug(logTag,"FreshConfigTask break, success"
                                + ", appId=" + this.appId
                                + ", region=" + this.region
                                + ", retryCount=" + retryCount);

                        return;
                    }

                    // 未异常，但刷新失败
                    recordFailure();

                } catch (Exception e) {

                    Logger.warn(logTag,
                            "FreshConfigTask exception"
                                    + ", appId=" + this.appId
                                    + ", e=" + e);

                    recordFailure();
                }

                if (!shouldRetry()) {
                    Logger.debug(logTag,"FreshConfigTask break, should not retry"
                            + ", appId=" + this.appId
                            + ", region=" + this.region
                            + ", retryCount=" + retryCount
                            + ", firstFailureTime=" + firstFailureTime);
                    return;
                }

                try {
                    Thread.sleep(getRetryDelay());
                } catch (InterruptedException e) {
                    // Thread.sleep clears the interrupt flag when it throws, so the flag is set
                    // again to keep the cancellation visible.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        /**
         * 判断失败后是否允许继续重试
         */
        public final boolean shouldRetry() {

            // 第一次失败，立即允许重试
            if (retryCount == 0) {
                return true;
            }

            // Within five minutes, failures one and two leave retryCount at 1 and 2, which are
            // below 3, so the task retries. The third failure makes it 3 and the task returns.
            // After more than five minutes since the first failure, the counters reset and another
            // attempt is allowed.
            long now = System.currentTimeMillis();
            long elapsed = now - firstFailureTime;

            // 超过 5 分钟，重置重试状态
            if (elapsed > TimeUnit.MINUTES.toMillis(5)) {
                retryCount = 0;
                firstFailureTime = 0;
                return true;
            }

            // 最多 3 次重试
            return retryCount < 3;
        }

        /**
         * 记录一次失败
         */
        public final void recordFailure() {
            retryCount++;
            if (retryCount == 1) {
                // Only the first failure stamps the time, so shouldRetry measures elapsed time
                // from the start of the run of failures.
                firstFailureTime = System.currentTimeMillis();
            }
        }


        /**
         * 获取重试延迟时间（毫秒），指数退避
         */
        public final long getRetryDelay() {
            // retryCount values 1, 2 and 3 give 1000, 2000 and 4000 ms, and larger counts are held
            // at 4000.
            long delay = 1000L * (1L << (retryCount - 1));
            return Math.min(delay, 4000L);
        }
    }
}
