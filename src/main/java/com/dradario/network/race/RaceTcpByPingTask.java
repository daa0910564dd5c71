/*
 * Checks whether the host in url answers InetAddress.isReachable, as one competitor in a race, and
 * returns a result carrying url on success. execute parses the address and resolves the host on
 * the calling thread. It then runs the reachability probe on its own single-thread executor and
 * waits up to 10 seconds for it. Every failure path is reported through updateConnectError with
 * code "20". cancel may run on another thread, so execute stores connectFuture and executor in
 * volatile fields where cancel can find them to cancel or shut down.
 */
package com.dradario.network.race;

import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RaceTcpByPingTask extends BaseRaceTask<RaceTcpResultEntity> {
    public String url;
    /**
     * Volatile because cancel writes it from another thread while execute and the probe read it at
     * three checkpoints: before the executor exists, at the start of the probe, and after the
     * wait.
     */
    public volatile boolean cancelled;
    public volatile ExecutorService executor;
    public volatile Future<Boolean> connectFuture;

    @Override
    public RaceTcpResultEntity execute() throws Exception {
        try {
            Utils.HostPortInfo hostPortInfo;
            try {
                hostPortInfo = Utils.parseHostPort(url);
            } catch (Exception e) {
                throw updateConnectError("20", "IcmpRace failed, " + e.getMessage() + ", url= " + url);
            }
            String host = hostPortInfo.getHost();
            Logger.e(TAG, "IcmpRace start, url= " + url);
            if (cancelled) {
                throw updateConnectError("20", "IcmpRace failed, task cancelled, url= " + url, false);
            }
            // A fresh executor for each run; the finally block shuts it down, and cancel may call
            // shutdownNow on it at the same time.
            executor = Executors.newSingleThreadExecutor();
            // Resolution runs before pingStartTime is taken, so the reported rtt excludes it, and
            // the 10-second wait below does not bound it.
            InetAddress address = InetAddress.getByName(host);
            // 记录ping开始时间
            long pingStartTime = System.currentTimeMillis();
            connectFuture = executor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    if (cancelled) {
                        return false;
                    }
                    // 设置超时时间为10秒
                    return address.isReachable(10000);
                }
            });
            // 加上10秒超时
            boolean reachable = connectFuture.get(10, TimeUnit.SECONDS);
            // 计算ping耗时
            long pingElapsedTime = System.currentTimeMillis() - pingStartTime;
            // A cancel that arrived during the wait still overrides the probe's answer, so a late
            // reachable result is discarded.
            if (cancelled) {
                throw updateConnectError("20", "IcmpRace failed, task cancelled, url= " + url, false);
            }
            // rtt is the wall time from just before submit until get returns, e.g. start at 1000
            // ms and return at 1230 ms logs rtt=230ms, so it includes executor scheduling as well
            // as the probe.
            if (!reachable) {
                throw updateConnectError("20", "IcmpRace failed, host unreachable, url= " + url + ", rtt= " + pingElapsedTime + "ms");
            }
            Logger.e(TAG, "IcmpRace success, url= " + url + ", rtt= " + pingElapsedTime + "ms");
            RaceTcpResultEntity result = new RaceTcpResultEntity();
            result.setUrl(url);
            return result;
        } catch (TimeoutException e) {
            throw updateConnectError("20", "IcmpRace failed, ping timeout, url= " + url + ", e= " + e);
        } catch (CancellationException e) {
            // Raised by get when cancel has called connectFuture.cancel(true); reported with the
            // extra false argument, like the other cancellation paths.
            throw updateConnectError("20", "IcmpRace failed, task cancelled, url= " + url, false);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // An interrupt inside the probe, for instance from shutdownNow in cancel, arrives
            // wrapped here; the calling thread's interrupt flag is set again before reporting.
            if (cause instanceof InterruptedException) {
                Thread.currentThread().interrupt();
                throw updateConnectError("20", "IcmpRace failed, task interrupted, url= " + url + ", e= " + cause, false);
            }
            throw updateConnectError("20", "IcmpRace failed, execution exception, url= " + url + ", e= " + cause);
        } catch (Exception e) {
            throw updateConnectError("20", "IcmpRace failed, exception occurred, url= " + url + ", e= " + e);
        } finally {
            // The null check covers failures that happen before the executor is created, and
            // isShutdown skips an executor that cancel already stopped.
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
            }
        }
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getTag() {
        return url;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getTcpFailure();
    }

    @Override
    public void cancel() {
        // The flag is set first so execute discards the result even when the future has already
        // completed and there is nothing left to interrupt.
        cancelled = true;
        Logger.e(TAG, "IcmpRace cancelled, url= " + url);
        if (connectFuture != null && !connectFuture.isDone()) {
            // 中断正在执行的Future任务
            connectFuture.cancel(true);
        }
        if (executor != null && !executor.isShutdown()) {
            // 立即中断所有线程
            executor.shutdownNow();
        }
    }

    protected RaceTcpByPingTask() {
        super(0, null);
    }
}
