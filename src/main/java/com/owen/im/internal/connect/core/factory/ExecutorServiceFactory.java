package com.owen.im.internal.connect.core.factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The thread the client's connect attempts run on; made again after destroy().
 */
public class ExecutorServiceFactory {
    private ExecutorService bossPool;

    public synchronized void initExecutors() {
        bossPool = Executors.newSingleThreadExecutor(r -> new Thread(r, "im-connect"));
    }

    public synchronized void execute(Runnable runnable) {
        if (bossPool == null || bossPool.isShutdown()) {
            initExecutors();
        }
        bossPool.execute(runnable);
    }

    /**
     * Returns once the running attempt has ended (interrupted until it does): the client is closed
     * meanwhile, so it leaves its loop instead of going on beside the attempt of the next connect().
     */
    public synchronized void destroy() {
        if (bossPool != null) {
            try {
                do bossPool.shutdownNow(); while (!bossPool.awaitTermination(20, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            bossPool = null;
        }
    }
}
