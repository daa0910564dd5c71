/*
 * Runs every race task in parallel on a fixed pool sized to the CPU count and returns the first
 * successful result. The constructor sorts tasks by descending priority and backs the pool with a
 * priority queue, so once all threads are busy the queued tasks start highest priority first.
 * executeRace wraps each task in a PriorityFuture whose runnable shares a winner flag, a result
 * reference, a metrics map, a failure list and a one-count latch. The first success or the final
 * failure opens the latch, or else the timeout ends the wait. All futures are then cancelled and
 * the pool shut down, so an instance runs one race.
 */
package com.dradario.network.race.base;

import com.dradario.network.exception.RaceException;
import com.dradario.network.proxy.ThreadLocalAuthenticator;
import com.drasano.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 通用赛马执行器 (赛马机制核心实现)
 */
public class RaceExecutor<T> {

    // 核心字段
    private final String tag; // 日志标签
    /**
     * Its size is also the failure count that releases the latch when every task has failed.
     */
    private final List<RaceTask<T>> tasks; // 按优先级降序排序的任务列表
    private final ExecutorService priorityThreadPool; // 优先级线程池
    private final long timeout; // 全局超时时间
    private final TimeUnit timeUnit; // 时间单位
    /**
     * Caller-supplied list that updateConnectError appends to under its own lock; it is separate
     * from the per-race list returned in the result.
     */
    private final List<RaceFailure> raceFailures;
    /**
     * Keyed by task tag and written when each runnable starts, so a repeated tag overwrites the
     * earlier entry.
     */
    private final Map<String, Long> taskStartTimes = new ConcurrentHashMap<>(); // 记录任务开始时间

    /**
     * 优先级FutureTask 包装任务以携带优先级信息
     *
     * @param <T> 任务结果类型
     */
    public static class PriorityFuture<T> extends FutureTask<Void> {
        /**
         * Kept so that the pool's comparator can read getPriority from a queued future.
         */
        final RaceTask<T> task;

        public PriorityFuture(Runnable runnable, Void result, RaceTask<T> task) {
            super(runnable, result);
            this.task = task;
        }
    }

    /**
     * 构造函数
     */
    public RaceExecutor(
            String tag,          // 日志标签
            List<RaceTask<T>> tasks, // 原始任务列表 (内部会排序)
            long timeout,       // 全局超时时间
            TimeUnit unit,      // 时间单位
            List<RaceFailure> raceFailures
    ) {
        this.tag = "NetWork->" + tag;

        // 1. 按照优先级降序排列任务 (数值越大优先级越高)
        this.tasks = tasks.stream()
                .sorted((t1, t2) -> Integer.compare(t2.getPriority(), t1.getPriority()))
                .collect(Collectors.toList());

        // 2. 创建优先级线程池
        final int cpuCount = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are both the processor count with zero keep-alive, so the pool
        // never grows past it. The queue's initial capacity is the task count, so an empty task
        // list makes PriorityBlockingQueue throw IllegalArgumentException here. Its comparator
        // casts every queued Runnable to PriorityFuture, so only PriorityFutures may be run on
        // this pool.
        this.priorityThreadPool = new ThreadPoolExecutor(
                cpuCount, // 核心线程数 (CPU核数)
                cpuCount, // 最大线程数
                0L, TimeUnit.MILLISECONDS, // 空闲线程存活时间
                new PriorityBlockingQueue<>(tasks.size(),
                        (r1, r2) -> {
                            // 比较优先级 (数值越大优先级越高)
                            PriorityFuture task1 = (PriorityFuture) r1;
                            PriorityFuture task2 = (PriorityFuture) r2;
                            // The arguments are reversed so that higher priorities reach the head
                            // of the queue. For example, r1 at priority 5 and r2 at priority 2
                            // give compare(2, 5) = -1, so the 5-task is taken first.
                            return Integer.compare(task2.task.getPriority(), task1.task.getPriority());
                        }
                )
        );

        // 3. 保存配置
        this.timeout = timeout;
        this.timeUnit = unit;
        this.raceFailures = raceFailures;
    }

    /**
     * Reached only from the thread that won the compareAndSet. It asks every other task to stop
     * through its own cancel method, before executeRace interrupts the futures.
     */
    private void cancelOtherTasks(RaceTask<T> winner) {
        tasks.forEach(task -> cancelIfDifferent(task, winner));
    }

    /**
     * Identity comparison: the winner is the same object as in the sorted list, so only that entry
     * is skipped.
     */
    private void cancelIfDifferent(RaceTask task, RaceTask winner) {
        if (task != winner) {
            task.cancel();
        }
    }

    /**
     * RaceExceptions are skipped because BaseRaceTask.updateConnectError logs them when it creates
     * them. Any other exception is logged and added to the caller's raceFailures under a lock on
     * that list.
     */
    private void updateConnectError(String task, Exception e) {
        if (e instanceof RaceException) {
            return;
        }
        Logger.error(tag, e.getMessage());
        final RaceFailure failure = new RaceFailure(task, e);
        synchronized (raceFailures) {
            raceFailures.add(failure);
        }
    }

    /**
     * Builds the runnable that times one task, reports success or failure into the shared race
     * state, and decides whether to release the waiting thread.
     */
    private static PriorityFuture createPriorityFuture(RaceExecutor executor,
                                                       Map<? super String, ? super TaskMetrics> successMetrics,
                                                       AtomicBoolean hasWinner,
                                                       AtomicReference fastestResult,
                                                       CountDownLatch allCancelledLatch,
                                                       List<? super RaceFailure> raceFailures,
                                                       RaceTask task) {
        // 创建优先级任务
        Runnable runnable = () -> {
            final long startTime = System.currentTimeMillis();
            executor.taskStartTimes.put(task.getTag(), startTime);
            try {
                // 执行任务逻辑
                final Object result = task.execute();

                // Wall-clock milliseconds from when the runnable began, so time spent waiting in
                // the pool queue is not counted.
                final long cost = System.currentTimeMillis() - startTime;
                successMetrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, true));
                // CAS确保只有第一个成功的任务胜出
                if (hasWinner.compareAndSet(false, true)) {
                    // Only the compareAndSet winner writes the result; later successes still
                    // record metrics but leave the result untouched.
                    fastestResult.set(result);
                    // Other tasks are asked to stop before the latch opens, so this happens before
                    // executeRace cancels the futures.
                    executor.cancelOtherTasks(task);
                    // 标记完成
                    allCancelledLatch.countDown(); // 通知主线程
                }
            } catch (Exception e) {
                ThreadLocalAuthenticator.clearThreadProxyConfig();
                // 记录失败
                long cost = System.currentTimeMillis() - startTime;
                successMetrics.put(task.getTag(), new TaskMetrics(task.getTag(), cost, false));
                // Every exception goes into the per-race list, and updateConnectError below also
                // copies those that are not RaceExceptions into the caller's list.
                raceFailures.add(new RaceFailure(task.getTag(), e));
                executor.updateConnectError(task.getTag(), e);
                // 所有任务都失败时释放主线程
                if (raceFailures.size() == executor.tasks.size()) {
                    // Opens when the failure count equals the task count. For example, with three
                    // tasks the third failure releases the waiting thread at once instead of after
                    // the timeout.
                    allCancelledLatch.countDown();
                }
            }
        };
        // The null result is fine because the runnable reports through the shared references, not
        // through the future's value.
        return new PriorityFuture(runnable, null, task);
    }

    /**
     * 强制取消Future
     */
    private static void cancelFuture(PriorityFuture future) {
        // Interrupts the thread of a task that is still running; a future that has already
        // completed is unaffected.
        future.cancel(true);
    }

    /**
     * 执行赛马 (核心方法)
     */
    public EnhancedRaceResult<T> executeRace() {
        // Per-race state that all runnables share. A repeated call would build fresh state but hit
        // a pool that is already shut down.
        final AtomicReference<T> fastestResult = new AtomicReference<>();
        final AtomicBoolean hasWinner = new AtomicBoolean(false);
        // Synchronized because runnables on several pool threads append to it, and they also read
        // its size.
        final List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        final Map<String, TaskMetrics> successMetrics = new ConcurrentHashMap<>();
        // A count of one, so the first countDown opens it and any later call has no effect.
        final CountDownLatch allCancelledLatch = new CountDownLatch(1);

        // 1. 将任务转换为PriorityFuture，且按优先级顺序排队
        List<PriorityFuture> futures = tasks.stream()
                .map(task -> createPriorityFuture(
                                this,
                                successMetrics,
                                hasWinner,
                                fastestResult,
                                allCancelledLatch,
                                failures,
                                task
                        )
                )
                .collect(Collectors.toList());

        // 2. 使用优先级线程池执行任务，按优先级顺序，但是是并行执行，且是可取消的
        futures.forEach(priorityThreadPool::execute);

        // 3. 等待结果或超时
        try {
            // False when neither a winner nor an all-failed outcome came within the timeout. Tasks
            // still running are stopped by the finally block, not by the timeout itself.
            final boolean completedInTime = allCancelledLatch.await(timeout, timeUnit);
            if (!completedInTime) {
                // 记录全局超时错误
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls through, so the method still returns whatever
            // result exists so far.
            Thread.currentThread().interrupt(); // 设置中断状态
        } finally {
            // 4. 确保所有任务被取消
            futures.forEach(RaceExecutor::cancelFuture);
            // Also discards queued futures that never started. Any later execute on this pool is
            // rejected.
            priorityThreadPool.shutdownNow(); // 关闭线程池
        }

        // 5. 构建返回结果
        return new EnhancedRaceResult(
                fastestResult.get(), // 最佳结果
                failures, // 失败记录
                new ArrayList<>(successMetrics.values()) // 任务耗时列表
        );
    }
}
