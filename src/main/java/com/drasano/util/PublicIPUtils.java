/*
 * Finds the device's public outbound IP by querying three plain-text lookup services in parallel
 * and returning the first non-empty answer in list order. fetchPublicIp submits one task per URL,
 * each calling fetchIpFromUrl on a shared pool. A lazily created instance owns that pool; shutdown
 * stops it and clears the instance so that the next getInstance builds a fresh one.
 */
package com.drasano.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Describe: 获取出口IP
 */
public class PublicIPUtils {
    public static PublicIPUtils instance;
    public ExecutorService executor;
    public static final List<String> ipApiUrls = new ArrayList<String>() {{
        add("https://ipinfo.io/ip");               // IP.INFO
        add("https://checkip.amazonaws.com");     // AWS
        add("https://api.ip.sb/ip");             // IP.SB
    }};

    public PublicIPUtils() {
        // One thread per URL, so every lookup runs at the same time.
        executor = Executors.newFixedThreadPool(ipApiUrls.size());
    }

    /**
     * 单独执行一个 IP 获取任务
     */
    public final String fetchIpFromUrl(String urlStr) {
        try {
            URL url = new URL(urlStr);
            // NO_PROXY bypasses any configured proxy, so the services see the device's own route
            // rather than a proxy's address.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            try {
                // Only the first line of the body is returned; an empty body gives null, which
                // fetchPublicIp treats like a failure.
                return reader.readLine();
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取出口IP
     *
     * @return 第一个有效的出口IP，全部失败时返回空字符串
     */
    public String fetchPublicIp() throws InterruptedException, ExecutionException {
        List<Callable<String>> tasks = new ArrayList<>();
        for (String url : ipApiUrls) {
            tasks.add(() -> fetchIpTask(url));
        }
        // invokeAll returns only after every task has finished, so the loop below reads results
        // that are already complete.
        List<Future<String>> futures = executor.invokeAll(tasks);

        // 只要拿到第一个有效结果，就取消其余任务并返回结果
        for (Future<String> future : futures) {
            try {
                // A null or empty answer falls through to the next URL; e.g. if ipinfo.io fails
                // and the AWS service answers, the AWS result is returned.
                String ip = future.get(3, TimeUnit.SECONDS);
                if (ip != null && !ip.isEmpty()) {
                    cancelOtherFutures(futures, future);
                    return ip;
                }
            } catch (TimeoutException | ExecutionException e) {
                // 当前请求超时或失败，继续尝试下一个
                e.printStackTrace();
            }
        }

        // 所有请求都未成功
        return "";
    }

    /**
     * 取消其余 Future
     */
    public final void cancelOtherFutures(List<Future<String>> futures, Future<String> current) {
        for (Future<String> f : futures) {
            if (f != current) f.cancel(true);
        }
    }


    public void shutdown() {
        executor.shutdownNow();
        // Clearing the static reference lets getInstance build a new pool, because a shut-down
        // executor accepts no more tasks.
        instance = null;
    }

    public static synchronized PublicIPUtils getInstance() {
        if (instance == null) {
            instance = new PublicIPUtils();
        }
        return instance;
    }

    public final String fetchIpTask(String url) throws Exception {
        return fetchIpFromUrl(url);
    }
}
