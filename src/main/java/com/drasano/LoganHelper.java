package com.drasano;

import android.content.Context;
import android.text.TextUtils;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.dradario.network.util.DeviceIdUtil;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's log file, kept by Logan: lines are written per day, flushed, and a day's file is
 * uploaded to the log server whose address the navigation config gives (updateUploadUrl).
 */
public class LoganHelper {

    public interface OnPublishListener {
        void onSuccess(String dateName);

        void onFailure(String errorMsg);
    }

    /**
     * Logan's settings for this app: ids sent with each upload, and the tag put on each line.
     */
    public static class Config {
        private final Context context;
        private String appId;
        private String userId;
        private String deviceId;
        private String tag = "";

        Config(Context context) {
            this.context = context;
        }

        public Config setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Config setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Config setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Config setTag(String tag) {
            this.tag = tag == null ? "" : tag;
            return this;
        }

        /**
         * Starts Logan with its cache in cachePath and its day files in path.
         */
        public void init(boolean debug, String cachePath, String path) {
            byte[] key = "0123456789012345".getBytes(StandardCharsets.UTF_8);
            Logan.init(new LoganConfig.Builder()
                    .setCachePath(cachePath)
                    .setPath(path)
                    .setEncryptKey16(key)
                    .setEncryptIV16(key)
                    .build());
            getInstance().config = this;
        }
    }

    private static final int TYPE_LOG = 1;
    private static volatile LoganHelper instance;
    private static volatile String uploadUrl = "";

    private final Logger logger = new Logger();
    private Config config;
    private String userName = "";
    private String userUid = "";
    private String publicIp = "";

    public static LoganHelper getInstance() {
        if (instance == null) {
            synchronized (LoganHelper.class) {
                if (instance == null) {
                    instance = new LoganHelper();
                }
            }
        }
        return instance;
    }

    public static Config builder(Context context) {
        return new Config(context);
    }

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(com.blankj.utilcode.util.Utils.getApp());
    }

    /**
     * Where publish and upload send the day files.
     */
    public static void updateUploadUrl(String url) {
        uploadUrl = url == null ? "" : url;
    }

    public Config getConfig() {
        if (config == null) {
            config = new Config(null);
        }
        return config;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setUser(String userName, String userUid) {
        this.userName = userName;
        this.userUid = userUid;
    }

    public void setPublicIp(String ip) {
        this.publicIp = ip;
    }

    public void log(String tag, String msg) {
        write(tag, msg);
    }

    /**
     * One line: time, the config's tag, user, public IP, then the caller's tag and text.
     */
    public void write(String tag, String msg) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
        Logan.w(String.format("%s [%s] [%s %s] [%s] %s: %s", time, getConfig().tag, userName, userUid, publicIp, tag, msg), TYPE_LOG);
    }

    public void writeLog(String tag, String msg) {
        write(tag, msg);
    }

    public void flush() {
        Logan.f();
    }

    /**
     * Day ("yyyy-MM-dd") → size in bytes of each log file kept.
     */
    public HashMap<String, Long> getLogFiles() {
        Map<String, Long> files = Logan.getAllFilesInfo();
        return files == null ? new HashMap<>() : new HashMap<>(files);
    }

    /**
     * Uploads the file of the given day.
     */
    public void publish(String date, OnPublishListener listener) {
        send(uploadUrl, date, listener);
    }

    /**
     * Uploads today's file.
     */
    public void publishRecently(OnPublishListener listener) {
        send(uploadUrl, today(), listener);
    }

    /**
     * Uploads a day's file to url; an empty url or date means the configured address and today.
     */
    public void upload(String url, String date) {
        send(TextUtils.isEmpty(url) ? uploadUrl : url, TextUtils.isEmpty(date) ? today() : date, null);
    }

    private void send(String url, String date, OnPublishListener listener) {
        if (TextUtils.isEmpty(url)) {
            if (listener != null) listener.onFailure("no upload url");
            return;
        }
        flush();
        Config c = getConfig();
        Logan.s(url, date, c.appId, c.userId, c.deviceId, "", "", (statusCode, data) -> {
            if (listener == null) return;
            if (statusCode == 200) {
                listener.onSuccess(date);
            } else {
                listener.onFailure("upload failed, status= " + statusCode);
            }
        });
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }
}
