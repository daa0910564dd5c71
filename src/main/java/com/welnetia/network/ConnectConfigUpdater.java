/*
 * Retries the connection-config refresh for one id at a time on a single background thread.
 * startConnectConfigUpdate stores the target id and OSS result under this object's lock and
 * submits a FreshConfigTask. Each round, the task reads both values under the same lock and calls
 * ConnectConfigManager.freshConnectConfig with isErrorRefresh set to true, so its failures do not
 * submit further updates. A request for a new id cancels the running task, while a repeat of the
 * running id is ignored. The task ends on success, on interrupt, when the id changes, or when
 * shouldRetry refuses.
 */
package com.welnetia.network;

import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.drasano.Logger;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 这是一个模块内请求类配置的后台轮询更新器，用于在后台持续尝试更新请求类配置.
 */
public class ConnectConfigUpdater {


    /**
     * 后台线程池
     */
    public final ExecutorService executor;
    /**
     * task执行状态
     */
    public Future<?> updateFuture;
    /**
     * 当前任务id
     */
    public String currentId;
    /**
     * oss竞速返回的结果, 用于启动后台更新
     */
    public RaceOssResultEntity ossConfig;
    public final String logTag;

    public ConnectConfigUpdater() {
        logTag = "NetWork->ConnectConfigUpdater";
        // With a single thread, a task submitted after a cancel waits until the old task's current
        // refresh call returns.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 启动后台配置刷新更新器
     *
     * @param id        信息ID
     * @param ossConfig oss竞速结果
     */
    public synchronized void startConnectConfigUpdate(String id, RaceOssResultEntity ossConfig) {
        Logger.c("NetWork->ConnectConfigUpdater", "startConnectConfigUpdate, id= " + id + ", currentId= " + currentId);
        // Same id with a live task: the call is dropped, and the stored ossConfig keeps its
        // earlier value.
        if (Objects.equals(this.currentId, id)) {
            if (updateFuture != null && !updateFuture.isDone()) {
                Logger.c("NetWork->ConnectConfigUpdater", "startConnectConfigUpdate failed, pre feature is running");
                return;
            }
        }

        // For a different id, cancel(true) interrupts the old task. Even if the interrupt is
        // missed, the task sees that currentId has changed on its next round and returns.
        if (!Objects.equals(this.currentId, id) && updateFuture != null && !updateFuture.isDone()) {
            Logger.c("NetWork->ConnectConfigUpdater", "startConnectConfigUpdate, pre feature is running, cancel it");
            updateFuture.cancel(true);
        }

        // A repeat of the same id whose task has finished also falls through here and starts a
        // fresh task with the new ossConfig.
        this.currentId = id;
        this.ossConfig = ossConfig;
        updateFuture = executor.submit(new FreshConfigTask(id));
    }

    /**
     * 后台配置更新Task
     */
    public class FreshConfigTask implements Runnable {
        public final String taskId;
        /**
         * Counts failures in the current window and is reset by shouldRetry once the window
         * expires.
         */
        public int retryCount = 0;
        public long firstFailureTime = 0;

        public FreshConfigTask(String id) {
            this.taskId = id;
        }

        @Override
        public void run() {
            // The interrupt flag is checked only between rounds, before each refresh attempt.
            while (!Thread.currentThread().isInterrupted()) {
                // 如果id发生变化，则停止当前任务
                Logger.c(logTag, "FreshConfigTask keep running, id= " + taskId + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                RaceOssResultEntity config;
                synchronized (ConnectConfigUpdater.this) {
                    if (!Objects.equals(taskId, currentId)) {
                        Logger.c(logTag, "FreshConfigTask break, id changed, id= " + taskId + ", currentId= " + currentId + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                        return;
                    }
                    // Copied while holding the lock, then used outside it, so the long refresh
                    // does not block startConnectConfigUpdate.
                    config = ossConfig;
                }

                try {
                    ConnectConfigEntity params = ConnectConfigManager.getInstance().freshConnectConfig(taskId, config, true);
                    if (params != null) {
                        Logger.c(logTag, "FreshConfigTask break, success, id= " + taskId + ", currentId= " + currentId + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                        return;
                    }
                    recordFailure();
                } catch (Exception e) {
                    // Any exception, including ConnectException from a failed race, counts as one
                    // failure, and the loop continues.
                    recordFailure();
                }

                if (!shouldRetry()) {
                    Logger.c(logTag, "FreshConfigTask break, should not retry, id= " + taskId + ", currentId= " + currentId + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                    return;
                }
            }
        }

        /**
         * 判断是否应该继续重试
         *
         * @return true: 继续重试, false: 不再重试
         */
        public final boolean shouldRetry() {
            if (retryCount == 0) {
                return true;
            }

            // Example: failures at 0, 1 and 2 minutes leave retryCount at 3 and stop the task.
            // Failures at 0, 2 and 6 minutes pass this check on the third failure, so the counters
            // reset and retrying continues, with the next failure starting a new window.
            if (System.currentTimeMillis() - firstFailureTime > TimeUnit.MINUTES.toMillis(5)) {
                retryCount = 0;
                firstFailureTime = 0;
                return true;
            }

            return retryCount < 3;
        }

        public final void recordFailure() {
            retryCount++;
            // Only the first failure of a window records the time, so the five minutes run from
            // that failure.
            if (retryCount == 1) {
                firstFailureTime = System.currentTimeMillis();
            }
        }
    }
}
