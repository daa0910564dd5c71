/*
 * Holds one immutable set of proxy settings; all five fields are final and are set only through
 * the constructor.
 */
package com.dradario.network.proxy;

/**
 * 一组代理设置：类型、地址、端口和认证信息
 */
public class ProxyConfig {
    public final ProxyManager.ProxyType type;
    public final String host;
    public final int port;
    public final String username;
    public final String password;

    public ProxyConfig(ProxyManager.ProxyType type, String host, int port, String username, String password) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        // Leaves the password out of the text, while a null username prints as 'null'.
        return "ProxyConfig{type=" + type + ", host='" + host + "', port=" + port + ", username='" + username + "'}";
    }
}
