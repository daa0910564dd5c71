/*
 * Checks whether a URL can be fetched through a given proxy. The request runs on a shared IO pool,
 * and the result is posted to the main thread. A run succeeds only when the response is successful
 * and its body is non-empty; any exception or other status reports false. SOCKS5 settings are put
 * on the worker thread's ThreadLocalAuthenticator and cleared in finally, so a pooled thread does
 * not carry them into later tasks.
 */
package com.zenberex.base.racing.test;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.proxy.ThreadLocalAuthenticator;
import com.zenberex.base.racing.interfaces.TestCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EnterpriseTestManager {

    /**
     * volatile, so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    public volatile static EnterpriseTestManager instance;


    public void testProxy(ProxyConfig proxyConfig, String url, TestCallback callback) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    if (proxyConfig != null && proxyConfig.type == ProxyManager.ProxyType.SOCKS5) {
                        ThreadLocalAuthenticator.setThreadProxyConfig(proxyConfig);
                    }
                    // Each test builds a fresh client with 10-second read, write and connect
                    // timeouts and lets ProxyManager derive the proxied client from it.
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                    builder.readTimeout(10000, TimeUnit.MILLISECONDS);
                    builder.writeTimeout(10000, TimeUnit.MILLISECONDS);
                    builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
                    OkHttpClient clientWithProxy = ProxyManager.getInstance().getOkHttpClientWithProxy(builder.build(), proxyConfig);
                    Request.Builder rb = new Request.Builder();
                    rb.url(url);
                    rb.get();
                    Response response = clientWithProxy.newCall(rb.build()).execute();
                    // Only a successful status with a non-empty body sets success. string()
                    // consumes the body on this branch, and the other branch closes the response
                    // itself.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String string = body.string();
                        if (!TextUtils.isEmpty(string)) {
                            success = true;
                        }
                    } else {
                        response.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ThreadLocalAuthenticator.clearThreadProxyConfig();
                }
                // Copied into an effectively final local so the lambda can capture it.
                boolean finalSuccess = success;
                ThreadUtils.getMainHandler().post(() -> notifyCallback(callback, finalSuccess));
            }

            // Always sends an empty message; a null callback is skipped.
            private void notifyCallback(TestCallback callback, boolean b) {
                if (callback != null) {
                    callback.onResult(b, "");
                }
            }
        });
    }

    public static EnterpriseTestManager getInstance() {
        if (instance == null) {
            synchronized (EnterpriseTestManager.class) {
                if (instance == null) {
                    instance = new EnterpriseTestManager();
                }
            }
        }
        return instance;
    }
}
