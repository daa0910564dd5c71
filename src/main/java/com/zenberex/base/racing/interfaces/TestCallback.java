package com.zenberex.base.racing.interfaces;

/**
 * Result of a proxy test (EnterpriseTestManager), on the main thread.
 */
public interface TestCallback {
    void onResult(boolean success, String errorInfo);
}
