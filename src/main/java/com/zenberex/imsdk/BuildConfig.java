package com.zenberex.imsdk;

/**
 * Build flags of the IM SDK module that HttpEngine and ServerComplainApi read.
 */
public final class BuildConfig {
    /** A debug build: HttpEngine's client then ignores any system proxy. */
    public static final boolean DEBUG = true;
    /** When set, ServerComplainApi's client ignores any system proxy. */
    public static final boolean DISABLE_PROXY = false;
}
