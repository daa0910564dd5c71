package com.zenberex.base.utils;

import android.util.ArrayMap;

import com.blankj.utilcode.util.NotificationUtils;
import com.zenberex.jimsdk.jetim.IMCenter;
import com.zenberex.jimsdk.jetim.callback.interfaces.NotificationCallback;

import java.util.ArrayList;
import java.util.List;

public class NotificationManager {

    // 维护通知tag与id的映射，每个 tag 对应一个或多个 id
    // 结构：一个通知tag对应一个或多个通知id
    public final ArrayMap<String, List<Integer>> notificationIdsByTag = new ArrayMap<>();

    /**
     * 添加通知 ID
     *
     * @param pid 通知 pid
     * @param notificationId 通知 ID
     */
    public synchronized void addNotificationId(String pid, int notificationId) {
        if(pid==null){
            return;
        }
        // 获取当前 tag 的所有 ID 列表
        List<Integer> ids = notificationIdsByTag.get(pid);
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // 添加新的 ID 到列表中
        ids.add(notificationId);
        // 将更新后的列表存入 map
        notificationIdsByTag.put(pid, ids);
    }

    public static volatile NotificationManager instance;
    public static NotificationManager getInstance() {
        if (instance == null) {
            synchronized (NotificationManager.class) {
                if (instance == null) {
                    instance = new NotificationManager();
                }
            }
        }
        return instance;
    }

    public void triggerCallback(){
        NotificationCallback notificationCallback = IMCenter.getInstance().getNotificationCallback();
        if(notificationCallback!=null){
            notificationCallback.onClear();
        }
    }

    public synchronized void cancelNotifications(String pid) {
        if(pid==null){
            return;
        }
        // 根据 pid 获取关联的所有通知 ID
        List<Integer> ids = notificationIdsByTag.get(pid);
        if (ids == null) {
            return; // 没有对应的通知 ID
        }
        // 取消所有与 pid 关联的通知
        for (int notificationId : ids) {
            NotificationUtils.cancel(pid, notificationId);
        }
        // 移除该 pid 的通知 ID 列表
        notificationIdsByTag.remove(pid);
    }

    public synchronized void cancelAllNotifications() {
        // 取消所有的通知
        NotificationUtils.cancelAll();
        // 清空所有 ID 列表
        notificationIdsByTag.clear();
    }
}
