package com.owen.im.internal.connect.core.factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    public synchronized void destroy() {
        if (bossPool != null) {
            bossPool.shutdownNow();
            bossPool = null;
        }
    }
}
