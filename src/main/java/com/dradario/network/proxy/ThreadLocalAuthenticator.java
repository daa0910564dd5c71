/*
 * Supplies proxy credentials per thread. A caller stores a ProxyConfig with setThreadProxyConfig
 * before a request and removes it with clearThreadProxyConfig afterwards, and
 * getPasswordAuthentication reads whatever the asking thread stored.
 */
package com.dradario.network.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * 进程默认的 Authenticator：SOCKS 代理握手时，按当前线程设置的代理配置给出用户名和密码。
 * 每个线程的配置互不影响，竞速、测试等并行请求可各用各的代理。
 */
public class ThreadLocalAuthenticator extends Authenticator {

    public static final ThreadLocalAuthenticator INSTANCE = new ThreadLocalAuthenticator();

    /**
     * One slot per thread; a thread that never set a config, or has cleared it, reads null.
     */
    private static final ThreadLocal<ProxyConfig> THREAD_PROXY_CONFIG = new ThreadLocal<>();

    private ThreadLocalAuthenticator() {
    }

    public static void setThreadProxyConfig(ProxyConfig config) {
        THREAD_PROXY_CONFIG.set(config);
    }

    public static void clearThreadProxyConfig() {
        THREAD_PROXY_CONFIG.remove();
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        ProxyConfig config = THREAD_PROXY_CONFIG.get();
        // No credentials are given when nothing is set, when either field is null or when the
        // username is empty; an empty password still passes.
        if (config == null || config.username == null || config.password == null || config.username.isEmpty()) {
            return null;
        }
        return new PasswordAuthentication(config.username, config.password.toCharArray());
    }
}
