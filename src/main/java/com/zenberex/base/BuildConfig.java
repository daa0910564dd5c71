package com.zenberex.base;

/**
 * Build flags of the base module that BaseApplication reads.
 */
public final class BuildConfig {
    /** Errors are reported to the crash service (Sentry). */
    public static final boolean ERROR_REPORT_ENABLED = true;
    /** Uncaught crashes are collected (Sentry's Android integration). */
    public static final boolean CRASH_COLLECT_ENABLED = false;
}
