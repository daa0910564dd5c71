/*
 * Watches free device storage and reports to one listener whenever it is at or below 50 MiB. On
 * Android O and above, init creates a DetectionHandler; once setSizeChangeListener runs, it checks
 * at once and then every interval by reposting message 5000. Below O it registers a broadcast
 * receiver for the system's storage low and ok actions instead. init must be called before
 * setSizeChangeListener. release clears the listener, unregisters the receiver and removes pending
 * checks.
 */
package com.zenberex.base.store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class DeviceStorageManager {
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; notifyIfBelowThreshold fires at or below this value.
     */
    public long lowStorageThreshold = 50 * 1024 * 1024;
    //十分钟进行一次检测
    public long checkIntervalMillis = 600000L;

    public static DeviceStorageManager instance;
    public StorageReceiver storageReceiver;
    public StorageSizeChangeListener sizeChangeListener;
    public Context context;
    public Handler handler;

    /**
     * Each message 5000 runs a check and posts the next one, forming a loop that continues until
     * removeMessages(5000) in release.
     */
    public static class DetectionHandler extends Handler {
        public long intervalMillis;

        public DetectionHandler(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 5000) {
                // Goes through the singleton, so it checks whichever instance getInstance returns.
                DeviceStorageManager.getInstance().checkAvailableSize();
                sendEmptyMessageDelayed(5000, intervalMillis);
            }
        }
    }

    public DeviceStorageManager init(Context context) {
        this.context = context;
        // Only one of handler and storageReceiver is set, depending on the API level; the other
        // stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            handler = new DetectionHandler(checkIntervalMillis);
        } else {
            storageReceiver = new StorageReceiver();
        }
        return this;
    }

    public void setSizeChangeListener(StorageSizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Checks once immediately, then the periodic loop starts after one interval; each call
            // posts another delayed message.
            checkAvailableSize();
            handler.sendEmptyMessageDelayed(5000, checkIntervalMillis);
        } else {
            IntentFilter lowSpaceFilter = new IntentFilter();
            lowSpaceFilter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            lowSpaceFilter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
            // Below O the receiver listens for the system's storage low and ok broadcasts until
            // release unregisters it.
            context.registerReceiver(storageReceiver, lowSpaceFilter);
        }
    }

    public void checkAvailableSize() {
        // The free size arrives through a callback and is passed on to the threshold check.
        AvailableSizeUtil.getAvailableSize(context, aLong -> notifyIfBelowThreshold(aLong));
    }

    public void release() {
        sizeChangeListener = null;
        if (storageReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when release runs before setSizeChangeListener, so that case
            // is ignored.
            try {
                context.unregisterReceiver(storageReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (handler != null) {
            // Removing message 5000 ends the periodic check loop.
            handler.removeMessages(5000);
        }
    }

    /**
     * Lazily creates the shared instance; init must still be called on it before use.
     */
    public static DeviceStorageManager getInstance() {
        if (instance == null) {
            synchronized (DeviceStorageManager.class) {
                if (instance == null) {
                    instance = new DeviceStorageManager();
                }
            }
        }
        return instance;
    }

    public final void notifyIfBelowThreshold(long currentSize) {
        // Reports on every check at or below the threshold, not only on crossing it; for example,
        // 40 MiB free calls the listener every ten minutes.
        if (currentSize <= lowStorageThreshold) {
            if (sizeChangeListener != null) {
                sizeChangeListener.onSizeChanged(currentSize);
            }
        }
    }


}
