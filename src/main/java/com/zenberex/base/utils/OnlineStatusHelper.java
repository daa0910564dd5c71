/*
 * Tracks which user ids are online and tells registered callbacks about each change. updateStatus
 * edits the list only when a user's state really flips, and only then posts dispatchStatus to the
 * UI thread. dispatchStatus calls every callback in registration order. getInstance builds the
 * single shared instance with double-checked locking on a volatile field.
 */
package com.zenberex.base.utils;

import com.blankj.utilcode.util.ThreadUtils;
import com.zenberex.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;

import java.util.ArrayList;
import java.util.List;

//在线状态管理
public class OnlineStatusHelper {
    public static volatile OnlineStatusHelper instance;

    public static OnlineStatusHelper getInstance() {
        // 第一次检查
        if (instance == null) {
            synchronized (OnlineStatusHelper.class) {
                // 第二次检查
                if (instance == null) {
                    instance = new OnlineStatusHelper();
                }
            }
        }
        return instance;
    }

    // 维护在线用户的UserID集合
    public final List<String> onlineUsers = new ArrayList<>();

    // 存储回调的列表（用于注册和通知回调）
    public final List<OnlineStatusCallback> callbacks = new ArrayList<>();

    // 设置在线状态
    public void setOnlineStatus(boolean isOnline, String uuid) {
        updateStatus(isOnline, uuid, true); // 默认 notifyUI 为 true
    }

    // 更新状态的方法
    public void updateStatus(boolean isOnline, String uuid, boolean notifyUI) {
        if (isOnline) {
            // Duplicates are skipped, so repeated online reports for the same id notify callbacks
            // once until it goes offline.
            if (!onlineUsers.contains(uuid)) {
                onlineUsers.add(uuid);
                if (notifyUI) {
                    notifyOnUiThread(true, uuid);
                }
            }
        } else {
            // remove returns false for an id that was not listed, so offline reports for unknown
            // users notify no one.
            if (onlineUsers.remove(uuid)) {
                if (notifyUI) {
                    notifyOnUiThread(false, uuid);
                }
            }
        }
    }

    // 获取判断用户是否在线
    public boolean isOnline(String uuid) {
        return onlineUsers.contains(uuid);
    }

    // 添加回调
    public void addCallback(OnlineStatusCallback callback) {
        // Registering the same callback twice is ignored, so it is called only once per change.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    // 移除回调
    public void removeCallback(OnlineStatusCallback callback) {
        callbacks.remove(callback);
    }

    // UI 线程通知回调
    public final void notifyOnUiThread(boolean isOnline, String uuid) {
        ThreadUtils.runOnUiThread(() -> dispatchStatus(isOnline, uuid));
    }

    // 统一回调执行方法
    public final void dispatchStatus(boolean isOnline, String uuid) {

        // 遍历所有 OnlineStatusCallback 实例并调用回调方法
        for (OnlineStatusCallback callback : callbacks) {
            callback.onOnlineStatusChanged(isOnline, uuid);
        }
    }
}
