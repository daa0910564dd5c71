package com.zenberex.base.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The system's low-storage broadcast (before Android 8.1, where it is still sent): the free space
 * is measured and, under the threshold, the listener told.
 */
public class StorageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction())) {
            DeviceStorageManager.getInstance().checkAvailableSize();
        }
    }
}
