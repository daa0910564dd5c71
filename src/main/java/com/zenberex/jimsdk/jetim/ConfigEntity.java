/*
 * Holds the IM client's connection, account, cache, notification and logging settings in public
 * fields with chainable setters, plus a nested Options block of notification toggles. Two methods
 * reach into other parts of the SDK. clearCache initializes the message cache at cacheRoot/userId,
 * sets the notification ringtone, passes pushToken to the IM core under "deviceUuid" and then runs
 * clearTempMessages. clearTempMessages gives every temporarily stored message send status -1,
 * removes its fp from send-timeout tracking and empties the temp table. cacheRoot, userId, context
 * and notificationUri therefore need their final values before clearCache is called.
 */
package com.zenberex.jimsdk.jetim;

import android.content.Context;
import android.net.Uri;

import com.owen.im.OIM;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.MessageTempEntity;
import com.zenberex.jimsdk.utils.NotificationUtil;

import java.util.Collections;
import java.util.List;

public class ConfigEntity {

    public String packageName = "";
    public String serverHost = "";
    public String accountId = "";
    public String appVersion = "";
    public String userAgent;
    //最大重试次数
    public int maxRetryCount = 5;
    public int connectTimeout = 20000;
    public int readTimeout = 45000;
    public boolean autoReconnect = true;
    //心跳时间间隔
    public int heartbeatSeconds = 5;
    public int reconnectDelay = 3000;
    public boolean debugMode = false;
    public int requestTimeout = 10000;
    public boolean useTls = false;
    public Context context;
    public String token;
    public String userId;
    /**
     * Passed to the IM core under the key "deviceUuid" by clearCache; it defaults to "" rather
     * than null.
     */
    public String pushToken = "";
    public String deviceId;
    /**
     * Joined with userId by getCachePath; it has no default, so an unset root produces a path that
     * starts with the text "null".
     */
    public String cacheRoot;
    public boolean enableCache;
    public String[] tags;
    public boolean enableLog;
    //是否开启通知
    public boolean enableNotification;
    //消息提示音地址
    public Uri notificationUri;
    public int logLevel = 2;
    /** Notification, sound and vibration switches of the user's settings. */
    public final Options options = new Options();

    public Options getOptions() {
        return options;
    }

    public ConfigEntity setContext(Context context) {
        this.context = context;
        return this;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public String getUserId() {
        return userId;
    }

    public Context getContext() {
        return context;
    }

    public ConfigEntity setTags(String[] tags) {
        this.tags = tags;
        return this;
    }

    public ConfigEntity setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
        return this;
    }

    public ConfigEntity setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public ConfigEntity setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * Never returns null: an unset user agent becomes an empty string.
     */
    public String getUserAgent() {
        return this.userAgent == null ? "" : this.userAgent;
    }

    public ConfigEntity setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public ConfigEntity setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ConfigEntity setToken(String token) {
        this.token = token;
        return this;
    }

    public void clearTempMessages() {
        List<MessageTempEntity> all = DbManager.getInstance().getMessageTempManager().getAll();
        // A null list skips the per-message step, but the table is still cleared below.
        if (all != null) {
            for (MessageTempEntity entity : all) {
                OIM.getInstance().getMessageManager().updateSendStatus(entity.getChatId(), entity.getFp(), -1);
                OIM.getInstance().imCore.getClient().getSendTimeoutManager().remove(entity.getFp());
            }
        }
        // Runs after the loop, so every row is still readable while its send status is updated.
        DbManager.getInstance().getMessageTempManager().clearAll();
    }

    public void clearCache() {
        // getCachePath is read here, so userId and cacheRoot must already hold the current
        // account's values; with userId "42" and cacheRoot "/data/im" the cache lives at
        // "/data/im/42".
        MessageCacheUtil.init(getContext(), getCachePath());
        NotificationUtil.getInstance().setRingtoneUri(getContext(), getNotificationUri());
        // Wraps pushToken in an immutable one-entry map under "deviceUuid".
        OIM.getInstance().imCore.applyUserOptions(Collections.singletonMap("deviceUuid", pushToken));
        clearTempMessages();
    }

    public ConfigEntity setCacheRoot(String cacheRoot) {
        this.cacheRoot = cacheRoot;
        return this;
    }

    public String getToken() {
        return token;
    }

    public String getCachePath() {
        // Java string concatenation prints a null field as "null", so cacheRoot "/c" with no
        // userId gives "/c/null".
        return cacheRoot + "/" + userId;
    }

    public ConfigEntity setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ConfigEntity setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    public Uri getNotificationUri() {
        return notificationUri;
    }

    public ConfigEntity setEnableNotification(boolean enableNotification) {
        this.enableNotification = enableNotification;
        return this;
    }

    public boolean isEnableNotification() {
        return enableNotification;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /** Whether notifications, their sound and their vibration are on (all on until set). */
    public static class Options {
        /**
         * volatile, so a toggle written on one thread is seen by readers on another thread without
         * locking.
         */
        private volatile boolean notify = true;
        private volatile boolean voice = true;
        private volatile boolean shock = true;

        /**
         * Reports the flag written by setOpenNotify.
         */
        public boolean isNotificationEnabled() {
            return notify;
        }

        /**
         * Reports the flag written by setOpenVoice.
         */
        public boolean getNotificationSound() {
            return voice;
        }

        /**
         * Reports the flag written by setOpenShock.
         */
        public boolean getNotificationVibrate() {
            return shock;
        }

        public void setOpenNotify(boolean open) {
            notify = open;
        }

        public void setOpenVoice(boolean open) {
            voice = open;
        }

        public void setOpenShock(boolean open) {
            shock = open;
        }
    }
}
