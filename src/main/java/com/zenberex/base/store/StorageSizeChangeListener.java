package com.zenberex.base.store;

/**
 * Told when the free space of the device's storage drops to DeviceStorageManager's threshold.
 */
public interface StorageSizeChangeListener {
    void onSizeChanged(long availableSize);
}
