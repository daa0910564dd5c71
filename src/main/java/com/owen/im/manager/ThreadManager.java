package com.owen.im.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's thread pools: conversation tasks run one after another on their own thread, the rest
 * on the shared pools.
 */
public class ThreadManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final ExecutorService PRIMARY = Executors.newFixedThreadPool(4);
    private static final ExecutorService SECONDARY = Executors.newFixedThreadPool(4);
    private static final ExecutorService CONVERSATION = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getPrimaryPool() {
        return PRIMARY;
    }

    public static ExecutorService getSecondaryPool() {
        return SECONDARY;
    }

    public static ExecutorService getConversationExecutor() {
        return CONVERSATION;
    }
}
