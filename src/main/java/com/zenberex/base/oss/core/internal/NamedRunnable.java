/*
 * Renames the running thread for the span of execute and restores the old name afterwards, even
 * when execute throws. Any exception comes out wrapped in a RuntimeException.
 */
package com.zenberex.base.oss.core.internal;

import java.util.Locale;

/**
 * A task that runs under its own thread name.
 */
public abstract class NamedRunnable implements Runnable {
    protected final String threadName;

    public NamedRunnable(String format, Object... args) {
        // Formatted with Locale.US so numbers in the name do not change with the device locale.
        this.threadName = String.format(Locale.US, format, args);
    }

    @Override
    public void run() {
        String name = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            Thread.currentThread().setName(name);
        }
    }

    public abstract void execute() throws Exception;
}
