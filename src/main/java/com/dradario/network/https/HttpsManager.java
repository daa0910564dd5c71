/*
 * Sets up TLS for HTTP clients. initRemoteCertificate builds a TLS context from the platform's
 * default trust store. It installs that context's socket factory as the default for each
 * HttpsURLConnection opened afterwards. ignoreOkHttpHttpsVerify instead gives a passed-in OkHttp
 * builder its own context and a hostname verifier that always returns true.
 */
package com.dradario.network.https;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * HTTPS 设置：连接前加载证书信任配置；非直连时可跳过证书校验。
 */
public class HttpsManager {

    private static volatile HttpsManager instance;
    private SSLContext sslContext;

    public static HttpsManager getInstance() {
        if (instance == null) {
            synchronized (HttpsManager.class) {
                if (instance == null) {
                    instance = new HttpsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载系统信任的证书并作为 HttpsURLConnection 的默认配置，只加载一次
     */
    public synchronized void initRemoteCertificate() throws Exception {
        if (sslContext != null) {
            return;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted CAs.
        factory.init((KeyStore) null);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        // Stored last, so if any step above throws, sslContext stays null and the next call
        // retries. synchronized keeps two threads from loading it twice.
        sslContext = context;
    }

    /**
     * 让 OkHttp 接受任意证书与主机名
     */
    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustAll}, null);
            builder.sslSocketFactory(context.getSocketFactory(), trustAll);
            builder.hostnameVerifier((hostname, session) -> true);
        } catch (Exception e) {
            // Checked failures from SSLContext setup are rethrown unchecked, so callers need no
            // try block.
            throw new IllegalStateException(e);
        }
    }
}
