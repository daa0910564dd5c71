/*
 * A process-wide singleton that holds the host app's notification, HTTP-exception and
 * group-info-update callbacks, plus a thread-safe string cache. Each getter returns null until its
 * matching setter has run.
 */
package com.zenberex.jimsdk.jetim;

import com.zenberex.jimsdk.http.OnHttpExceptionCallback;
import com.zenberex.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.zenberex.jimsdk.jetim.callback.interfaces.UpdateGroupInfoCallback;

import java.util.concurrent.ConcurrentHashMap;

public class IMCenter {
    public static volatile IMCenter instance;
    public NotificationCallback notificationCallback;
    public OnHttpExceptionCallback httpExceptionCallback;
    public UpdateGroupInfoCallback updateGroupInfoCallback;

    /**
     * ConcurrentHashMap allows concurrent reads and writes but rejects null keys and null values.
     */
    public ConcurrentHashMap<String, String> stringCache = new ConcurrentHashMap<>();

    public void setUpdateGroupInfoCallback(UpdateGroupInfoCallback updateGroupInfoCallback) {
        this.updateGroupInfoCallback = updateGroupInfoCallback;
    }

    /**
     * Double-checked locking: because the field is volatile, the unsynchronized first check sees a
     * fully constructed instance. The synchronized second check keeps two threads from both
     * creating one.
     */
    public static IMCenter getInstance() {
        if (instance == null) {
            synchronized (IMCenter.class) {
                if (instance == null) {
                    instance = new IMCenter();
                }
            }
        }
        return instance;
    }

    public OnHttpExceptionCallback getHttpExceptionCallback() {
        return httpExceptionCallback;
    }

    public NotificationCallback getNotificationCallback() {
        return notificationCallback;
    }

    public void setHttpExceptionCallback(OnHttpExceptionCallback httpExceptionCallback) {
        this.httpExceptionCallback = httpExceptionCallback;
    }

    public void setNotificationCallback(NotificationCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
    }

    public UpdateGroupInfoCallback getUpdateGroupInfoCallback() {
        return updateGroupInfoCallback;
    }
}
