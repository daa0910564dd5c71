/*
 * Queues AsyncCalls and runs them on a lazily created thread pool, capped at maxRequests running
 * calls. enqueue adds a call to readyCalls and promotes. promoteCalls moves ready calls to
 * runningCalls under the lock and starts them outside it. When a call completes, finishCall
 * removes it, promotes again, and runs idleCallback once nothing is left running.
 */
package com.zenberex.base.oss.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadDispatcher {
    /**
     * This cap is checked against runningCalls before each ready call is promoted.
     */
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    public Runnable idleCallback;
    public ExecutorService executorService;
    public final Deque<RealBaseUploader.AsyncCall> readyCalls = new ArrayDeque<>();
    public final Deque<RealBaseUploader.AsyncCall> runningCalls = new ArrayDeque<>();
    public final Deque<RealBaseUploader> runningUploaders = new ArrayDeque<>();

    public final ThreadFactory threadFactory(final String name, final boolean daemon) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return UploadDispatcher.newThread(name, daemon, runnable);
            }
        };
    }

    public static Thread newThread(String name, boolean daemon, Runnable runnable) {
        Thread result = new Thread(runnable, name);
        result.setDaemon(daemon);
        return result;
    }

    /**
     * 分发并执行任务
     */
    public void enqueue(RealBaseUploader.AsyncCall call) {
        synchronized (this) {
            readyCalls.add(call);
        }
        promoteCalls();
    }

    public final void finish(Deque<RealBaseUploader.AsyncCall> calls, RealBaseUploader.AsyncCall call) {
        Runnable idleCallback;
        synchronized (this) {
            // Finishing a call twice, or one that was never promoted, throws AssertionError
            // instead of silently skewing the running count.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            idleCallback = this.idleCallback;
        }

        // Finishing frees a slot, so waiting calls are promoted first. idleCallback runs only if
        // nothing is running afterwards.
        boolean isRunning = promoteCalls();
        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    /**
     * readyCalls中的任务移到runningCalls中执行
     */
    public final boolean promoteCalls() {
        List<RealBaseUploader.AsyncCall> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            for (Iterator<RealBaseUploader.AsyncCall> i = readyCalls.iterator(); i.hasNext(); ) {
                RealBaseUploader.AsyncCall asyncCall = i.next();

                // For example, with 64 calls running and 3 ready, the loop stops at the first
                // ready call and all 3 stay queued in their order.
                if (runningCalls.size() >= maxRequests) break; // 运行的大于最大，不管

                i.remove();

                executableCalls.add(asyncCall);
                runningCalls.add(asyncCall);
            }
            // Counted under the lock and includes the calls promoted just now, so finish treats
            // the dispatcher as idle only when truly nothing is running.
            isRunning = runningCount() > 0;
        }

        // The calls are started after leaving the synchronized block, so executor submission and
        // any failure callback run without holding the dispatcher lock.
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            RealBaseUploader.AsyncCall asyncCall = executableCalls.get(i);
            // 开始执行
            asyncCall.executeOn(getExecutorService());
        }

        return isRunning;
    }

    public void finishCall(RealBaseUploader.AsyncCall asyncCall) {
        finish(runningCalls, asyncCall);
    }

    public synchronized int runningCount() {
        return runningCalls.size() + runningUploaders.size();
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // Zero core threads, an unbounded maximum and a SynchronousQueue mean each task gets
            // an idle or new thread, so only maxRequests limits concurrency. Idle threads exit
            // after 60 seconds, and all threads are non-daemon.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), threadFactory("Uploader Dispatcher", false));
        }

        return executorService;
    }

}
