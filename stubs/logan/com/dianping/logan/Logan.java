package com.dianping.logan;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Logan (com.dianping.logan, Meituan's native log library), which no registry serves.
 * Lines written with w are held in memory and appended on f (or once 100 are held) to the day's
 * file under the configured path, named yyyy-MM-dd, one JSON object a line ({"c": text, "f": type,
 * "l": time, "n": thread}), as plain text; files older than the configured days are removed at init.
 * s uploads a day's file to a URL.
 */
public class Logan {
    private static final int FLUSH_AT = 100;
    private static LoganConfig config;
    private static final List<String> pending = new ArrayList<>();

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
        File dir = new File(config.path);
        dir.mkdirs();
        long dayMillis = 24 * 3600 * 1000L;
        long cutoff = System.currentTimeMillis() - config.day * dayMillis;
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            try {
                // a day's file goes once that whole day lies before the cutoff
                if (day().parse(file.getName()).getTime() + dayMillis < cutoff) file.delete();
            } catch (ParseException ignored) {
                // not a log file
            }
        }
    }

    /** Ignored until init has run, as Logan does. */
    public static synchronized void w(String log, int type) {
        if (config == null) return;
        try {
            pending.add(new JSONObject().put("c", log).put("f", type).put("l", System.currentTimeMillis())
                    .put("n", Thread.currentThread().getName()).toString());
        } catch (JSONException e) {
            return;
        }
        if (pending.size() >= FLUSH_AT) f();
    }

    /** Writes the lines held so far to today's file. */
    public static synchronized void f() {
        if (config == null || pending.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        for (String line : pending) sb.append(line).append('\n');
        try (OutputStream out = new FileOutputStream(new File(config.path, day().format(System.currentTimeMillis())), true)) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            pending.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Date (yyyy-MM-dd) → size in bytes of each day's file. */
    public static synchronized Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        File[] files = config == null ? null : new File(config.path).listFiles();
        for (File file : files == null ? new File[0] : files) {
            info.put(file.getName(), file.length());
        }
        return info;
    }

    /**
     * Sends the file of the given day (yyyy-MM-dd) by POST to url on a thread of its own, with the
     * ids as headers, and reports the HTTP status and answer.
     */
    public static void s(String url, String date, String appId, String unionId, String deviceId,
                         String buildVersion, String appVersion, SendLogCallback callback) {
        f();
        File file = config == null ? null : new File(config.path, date);
        new Thread(() -> {
            int status = -1;
            byte[] answer = null;
            try {
                if (file != null && file.exists()) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "binary/octet-stream");
                    connection.setRequestProperty("fileDate", date);
                    connection.setRequestProperty("appId", appId);
                    connection.setRequestProperty("unionId", unionId);
                    connection.setRequestProperty("deviceId", deviceId);
                    connection.setRequestProperty("buildVersion", buildVersion);
                    connection.setRequestProperty("appVersion", appVersion);
                    connection.setRequestProperty("platform", "1");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(Files.readAllBytes(file.toPath()));
                    }
                    status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    if (in != null) {
                        try (InputStream body = in) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = body.read(buf)) > 0; ) bytes.write(buf, 0, n);
                        }
                    }
                    answer = bytes.toByteArray();
                }
            } catch (IOException e) {
                status = -1;
            }
            if (callback != null) callback.onLogSendCompleted(status, answer);
        }, "logan-upload").start();
    }

    private static SimpleDateFormat day() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
