package cn.zenberex.im;

/**
 * Build flags of the app that App reads.
 */
public final class BuildConfig {
    /** Debug build: local search on, log upload in debug mode. */
    public static final boolean IS_DEBUG = false;
}
