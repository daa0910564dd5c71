package com.zenberex.base.racing.interfaces;

import com.zenberex.jimsdk.model.BootInfo;

/**
 * Result of a direct connect by server address (DirectManager), on the main thread.
 */
public interface DirectCallback {
    /**
     * bootInfo carries the config (null when it could not be fetched) and the TCP addresses.
     */
    void onResult(BootInfo bootInfo);
}
