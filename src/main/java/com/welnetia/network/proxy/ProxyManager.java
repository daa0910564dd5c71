/*
 * Keeps one process-wide proxy choice (none, HTTP or SOCKS5) in private SharedPreferences, with a
 * separate stored entry for each proxy type, and applies it to HttpURLConnection, OkHttp and
 * Netty. updateConfig writes one type's entry, and switchTo makes a stored type active by loading
 * it into the in-memory fields that every factory method reads. When the active host is empty or
 * the port falls outside 1–65535, or building the proxied object throws, the factories return
 * objects that fail when a connection is attempted instead of connecting directly. Usernames and
 * passwords are stored Base64-encoded and decoded on load.
 */
package com.welnetia.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyConnectException;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

/**
 * Singleton reached through getInstance; the public mutators are synchronized on the instance,
 * while the factory methods read the active fields without taking that lock.
 */
public class ProxyManager {
    private static final String TAG = "ProxyManager";
    private static final String PREFS_NAME = "proxy_settings";
    private static final String KEY_CURRENT_TYPE = "current_type";

    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";

    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";

    /**
     * Assigned only inside the synchronized getInstance, so a single instance is built per
     * process.
     */
    private static volatile ProxyManager instance;

    private final SharedPreferences preferences;
    /**
     * Built once as SOCKS5 with an empty host and port 0 and handed out unchanged by
     * getInnerConfig; passed as is to the config overload of getOkHttpClientWithProxy, port 0
     * fails the validity check and yields the blocking client.
     */
    private final ProxyConfig innerProxy;

    public enum ProxyType {
        NONE,
        HTTP,
        SOCKS5
    }

    /**
     * Active state read by every factory method; switchTo and updateConfig keep it in step with
     * the stored entry for proxyType, and it holds decoded plain-text credentials.
     */
    private ProxyType proxyType = ProxyType.NONE;
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;

    private ProxyManager(Context context) {
        // Replaces the JVM-wide default java.net.Authenticator as soon as the singleton is
        // created, which affects every URL connection in the process.
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);

        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        this.innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        loadCurrentConfig();
    }

    /**
     * Uses the application context from Utils.getApp, so no Activity context is kept alive by the
     * singleton.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            Context appContext = Utils.getApp().getApplicationContext();
            instance = new ProxyManager(appContext);
        }
        return instance;
    }

    // 加载当前使用的代理配置
    private void loadCurrentConfig() {
        String typeStr = preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name());
        // valueOf throws IllegalArgumentException for a stored string that is not exactly one of
        // the enum names, and that exception escapes the constructor and getInstance.
        this.proxyType = ProxyType.valueOf(typeStr);
        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    // 根据类型加载指定的代理配置
    private void loadConfig(ProxyType type) {
        String hostKey, portKey, userKey, pwdKey;

        if (type == ProxyType.HTTP) {
            hostKey = KEY_HTTP_HOST;
            portKey = KEY_HTTP_PORT;
            userKey = KEY_HTTP_USER;
            pwdKey = KEY_HTTP_PWD;
        } else {  // SOCKS5
            hostKey = KEY_SOCKS_HOST;
            portKey = KEY_SOCKS_PORT;
            userKey = KEY_SOCKS_USER;
            pwdKey = KEY_SOCKS_PWD;
        }

        // Host and port default to "" and 0, while the credentials default to null; decrypt passes
        // null through, so a missing username or password stays null and leaves proxy
        // authentication off in the factories.
        this.proxyHost = preferences.getString(hostKey, "" );
        this.proxyPort = preferences.getInt(portKey, 0 );
        this.proxyUsername = decrypt(preferences.getString(userKey,null));
        this.proxyPassword = decrypt(preferences.getString(pwdKey, null));
    }

    // 更新指定类型的代理配置
    @SuppressLint("ApplySharedPref")
    public synchronized void updateConfig(ProxyType type, String host, int port,
                             String username, String password) {
        // Only stores the entry for the given type; it never changes proxyType, so making HTTP
        // active takes updateConfig(HTTP, ...) followed by switchTo(HTTP), because switchTo
        // refuses a type that hasConfig rejects.
        Log.d(TAG, "Updated config for: " + type);
        // NONE or null switches to no proxy. Stored entries for both types are left as they are.
        if (type == null || type == ProxyType.NONE) {
            switchTo(ProxyType.NONE);
            return;
        }

        // Any type other than HTTP is written to the SOCKS keys.
        SharedPreferences.Editor editor = preferences.edit();
        if (type == ProxyType.HTTP) {
            editor.putString(KEY_HTTP_HOST, host)
                    .putInt(KEY_HTTP_PORT, port)
                    .putString(KEY_HTTP_USER, encrypt(username))
                    .putString(KEY_HTTP_PWD, encrypt(password));
        } else {
            editor.putString(KEY_SOCKS_HOST, host)
                    .putInt(KEY_SOCKS_PORT, port)
                    .putString(KEY_SOCKS_USER, encrypt(username))
                    .putString(KEY_SOCKS_PWD, encrypt(password));
        }

        // 立即提交确保写入
        editor.commit();

        // The in-memory copy is refreshed only when the edited type is the active one; editing the
        // inactive type changes storage alone until switchTo loads it.
        if (type == proxyType) {
            this.proxyHost = host;
            this.proxyPort = port;
            this.proxyUsername = username;
            this.proxyPassword = password;
        }
    }

    // 清除当前配置
    private void clearConfig() {
        // Reset for NONE so that the getters and log descriptions show no leftover host or
        // credentials.
        this.proxyHost = null;
        this.proxyPort = 0;
        this.proxyUsername = null;
        this.proxyPassword = null;
    }

    // 切换代理类型
    public synchronized void switchTo(ProxyType type) {
        // Runs before any change, so the log shows the configuration that was active before the
        // switch.
        Log.d(TAG, "Switched to: " + getCurrentConfigDesc());
        if (type == null) {
            type = ProxyType.NONE;
        }

        // 如果不是切换到NONE，且该类型没有配置，则不允许切换
        if (type != ProxyType.NONE && !hasConfig(type)) {
            Log.d(TAG, "Cannot switch to unConfigured type: " + type);
            return;
        }

        // Reached only for NONE or for a type whose stored host is non-empty and whose port is
        // above 0; a refused switch leaves both memory and storage as they were.
        this.proxyType = type;

        // 加载新配置
        if (type != ProxyType.NONE) {
            loadConfig(type);
        } else {
            clearConfig();
        }

        // 保存当前使用的类型
        saveCurrentConfig();
    }

    // 检查指定类型是否有配置
    public boolean hasConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return false;
        }

        // Everything other than HTTP maps to the SOCKS keys, matching loadConfig and updateConfig.
        String hostKey = type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT;

        String host = preferences.getString(hostKey, null);
        int port = preferences.getInt(portKey, 0);

        // Checks only for a non-empty host and a positive port, so a stored port of 70000 passes
        // here but later fails isProxyConfigInvalid, and the factories then hand out blocking
        // objects.
        return host != null && !host.isEmpty() && port > 0;
    }

    public ProxyConfig getInnerConfig() {
        return innerProxy;
    }

    // 获取当前配置
    public ProxyConfig getCurrentConfig() {
        // Returns a fresh snapshot with nulls replaced by "", so callers cannot tell a missing
        // credential from an empty one and cannot change the active fields through it.
        return new ProxyConfig(
                proxyType,
                proxyHost != null ? proxyHost : "",
                proxyPort,
                proxyUsername != null ? proxyUsername : "",
                proxyPassword != null ? proxyPassword : ""
        );
    }

    // 获取指定类型的配置
    public ProxyConfig getConfig(ProxyType type) {
        // Reads straight from storage regardless of which type is active, so it can show an entry
        // that switchTo would still refuse.
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }

        String hostKey, portKey, userKey, pwdKey;

        if (type == ProxyType.HTTP) {
            hostKey = KEY_HTTP_HOST;
            portKey = KEY_HTTP_PORT;
            userKey = KEY_HTTP_USER;
            pwdKey = KEY_HTTP_PWD;
        } else {  // SOCKS5
            hostKey = KEY_SOCKS_HOST;
            portKey = KEY_SOCKS_PORT;
            userKey = KEY_SOCKS_USER;
            pwdKey = KEY_SOCKS_PWD;
        }

        // Defaults here are "" rather than null, which differs from loadConfig where missing
        // credentials stay null.
        return new ProxyConfig(
                type,
                preferences.getString(hostKey, ""),
                preferences.getInt(portKey, 0),
                decrypt(preferences.getString(userKey, "")),
                decrypt(preferences.getString(pwdKey, ""))
        );
    }

    // 保存当前配置类型
    private void saveCurrentConfig() {
        // Uses asynchronous apply, unlike the commit in updateConfig, so a process killed right
        // after switchTo can lose the new type.
        preferences.edit().putString(KEY_CURRENT_TYPE, proxyType.name()).apply();
    }

    // 简单编码（Base64）
    private String encrypt(String value) {
        // Reversible Base64 with NO_WRAP so the stored value has no line breaks; getBytes uses the
        // platform default charset, and decrypt relies on the same default.
        return value != null ? Base64.encodeToString(value.getBytes(), Base64.NO_WRAP) : null;
    }

    // 简单解码（Base64）
    private String decrypt(String value) {
        return value != null ? new String(Base64.decode(value, Base64.NO_WRAP)) : null;
    }

    /**
     * 获取带有代理配置的HttpURLConnection
     * @param urlString 目标URL地址
     * @return 配置好的HttpURLConnection实例
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String urlString) {
        try {
            // A null URL throws here and is handled by the catch below, which goes on to build a
            // failing connection.
            Objects.requireNonNull(urlString, "URL cannot be null");
            URL url = new URL(urlString);

            // 无代理时直接返回常规连接
            if (proxyType == ProxyType.NONE) {
                // The NONE path returns before the validity check, so a leftover host or port has
                // no effect.
                return (HttpURLConnection) url.openConnection();
            }

            // 检测无效配置
            if (isProxyConfigInvalid()) {
                Log.w(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc());
                // Returned instead of a direct connection, so a broken configuration blocks
                // traffic rather than bypassing the proxy.
                return createFailingHttpURLConnection(urlString);
            }

            // Both HTTP and SOCKS5 map onto the JDK proxy types; only the HTTP branch below adds
            // credentials to the request.
            Proxy.Type type = (proxyType == ProxyType.HTTP) ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;

            InetSocketAddress proxyAddress = new InetSocketAddress(proxyHost, proxyPort);

            // 创建代理连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(
                    new Proxy(type, proxyAddress)
            );

            // 添加认证
            if (proxyType == ProxyType.HTTP && proxyUsername != null && proxyPassword != null) {
                // Builds a preemptive Basic header from "user:password", e.g. "a:b" is sent as
                // "Basic YTpi", so the proxy does not need to challenge first.
                String authString = proxyUsername + ":" + proxyPassword;
                String authHeader = "Basic " + Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP);
                conn.setRequestProperty("Proxy-Authorization", authHeader);
            }
            return conn;
        } catch (Exception e) {
            // Any failure, including a malformed URL, ends here and the caller still receives a
            // connection object that throws on use.
            Log.e(TAG, "Failed to create proxied HttpURLConnection for URL: " + urlString, e);
            // 创建失败时返回特殊连接
            return createFailingHttpURLConnection(urlString);
        }
    }

    /**
     * 创建一个在实际发起请求时会失败的连接
     */
    private HttpURLConnection createFailingHttpURLConnection(String urlString) {
        try {
            // Anonymous subclass whose connect, getInputStream and getOutputStream always throw
            // IOException; when even new URL fails, for example for a null or malformed string,
            // the catch falls back to DummyFailingConnection, which has no URL.
            return new HttpURLConnection(new URL(urlString)) {
                @Override
                public void disconnect() {
                    // 空实现
                }

                @Override
                public boolean usingProxy() {
                    return true; // 伪装成使用代理的连接
                }

                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public OutputStream getOutputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }
            };
        } catch (Exception e) {
            // 极端情况：创建失败时返回一个空连接
            return new DummyFailingConnection();
        }
    }

    private void applyProxySettings() {
        try {
            // 禁用之前的Authenticator
            java.net.Authenticator.setDefault(null);

            // 只有在有效代理配置时才启用认证
            if (proxyType != ProxyType.NONE && proxyUsername != null && proxyPassword != null) {
                java.net.Authenticator.setDefault(new java.net.Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        // 仅在有效代理状态下提供认证
                        if (proxyType != ProxyType.NONE) {
                            return new PasswordAuthentication(
                                    proxyUsername,
                                    proxyPassword.toCharArray()
                            );
                        }
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting Authenticator: " + e.getMessage());
        }
    }

    public InputStream getProxiedInputStream(String urlString) {
        try {
            // With no proxy, this opens the URL's default connection directly.
            if (proxyType == ProxyType.NONE) {
                return new URL(urlString).openStream();
            }

            // 直接使用HttpURLConnection获取输入流
            return getHttpURLConnectionWithProxy(urlString).getInputStream();
        } catch (Exception e) {
            Log.e(TAG, "Get proxied InputStream failed for URL: " + urlString, e);
            // Callers get null both for setup errors and for the IOException that the failing
            // connection throws from getInputStream, so they must check for null.
            return null;
        }
    }

    // 辅助方法：检查代理配置是否无效
    private boolean isProxyConfigInvalid() {
        // Valid ports are 1–65535 inclusive; an empty or null host is always invalid.
        return TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535;
    }

    // 检查指定代理配置是否无效
    private boolean isProxyConfigInvalid(ProxyConfig config) {
        // Same rule applied to an explicit config, with a null config counted as invalid.
        return config == null || TextUtils.isEmpty(config.host) || config.port <= 0 || config.port > 65535;
    }

    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client) {
        try {
            // 如果没有配置代理，返回普通客户端
            if (proxyType == ProxyType.NONE) {
                // With no proxy the caller's own client comes back untouched rather than a copy.
                return client != null ? client : new OkHttpClient();
            }

            // 检查无效代理配置
            if (isProxyConfigInvalid()) {
                Log.w(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc());
                // Keeps the caller's client settings but blocks every call, so requests are not
                // sent without the proxy.
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            // 创建代理对象
            Proxy proxy = new Proxy(
                    proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyHost, proxyPort)
            );

            // 创建或复制客户端
            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() : new OkHttpClient.Builder();

            // 应用代理
            builder.proxy(proxy);

            // 添加代理认证
            if (proxyUsername != null && proxyPassword != null) {
                // The authenticator is invoked by OkHttp only after a proxy challenge, and it
                // reads the credentials at that moment, so later updateConfig calls on the active
                // type change the credentials of clients already built; the proxy address itself
                // is fixed here.
                builder.proxyAuthenticator((route, response) -> {
                    String user;
                    String pwd;
                    // Locks on the manager to read username and password as a pair while
                    // updateConfig may be writing them.
                    synchronized (ProxyManager.this) {
                        user = proxyUsername;
                        pwd = proxyPassword;
                    }
                    // Returning null tells OkHttp to give up and pass the challenge response to
                    // the caller instead of retrying.
                    if (user == null || pwd == null) {
                        return null;
                    }
                    String credential = Credentials.basic(user, pwd);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }

            return builder.build();

        } catch (Exception e) {
            Log.e(TAG, "Failed to create OkHttpClient with proxy", e);
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    // 使用指定的代理配置创建OkHttpClient
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client, ProxyConfig config) {
        // Works only from the given config and ignores the stored state; credentials are captured
        // once at build time.
        try {
            // 未指定代理时返回普通客户端
            if (config == null || config.type == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }

            // 检查无效代理配置
            if (isProxyConfigInvalid(config)) {
                // Logs the given config rather than the active one, with the password masked.
                Log.w(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc(config));
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            Proxy proxy = new Proxy(
                    config.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(config.host, config.port)
            );

            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() : new OkHttpClient.Builder();

            builder.proxy(proxy);

            // 添加代理认证，失败时放弃认证
            if (config.username != null && config.password != null) {
                // Empty strings are not rejected here, so a config from getCurrentConfig with no
                // credentials still sends a Basic header for ":".
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        String credential = Credentials.basic(config.username, config.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        return null;
                    }
                });
            }

            return builder.build();

        } catch (Exception e) {
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    // 创建会连接失败的OkHttpClient
    private OkHttpClient createFailingOkHttpClient(OkHttpClient baseClient, String reason) {
        // newBuilder keeps the base client's timeouts, interceptors and pool, so only reaching the
        // network changes.
        OkHttpClient.Builder builder = baseClient != null ?
                baseClient.newBuilder() : new OkHttpClient.Builder();

        // 添加拦截器阻止请求
        builder.addInterceptor(chain -> {
            // Added as an application interceptor, so every call fails before any connection;
            // execute throws this IOException and enqueue reports it through onFailure.
            throw new IOException("Network access blocked due to invalid proxy settings: " + reason);
        });

        return builder.build();
    }

    // 辅助方法1：获取当前配置描述（用于日志）
    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        // The NONE check comes first, so the other fields are not formatted in that case.
        if (proxyType == ProxyType.NONE) return "No Proxy";
        // The username appears in clear and a null one prints as "null"; the password only appears
        // as a mask or null.
        return String.format("%s %s:%d %s %s",
                proxyType.name(), proxyHost, proxyPort, proxyUsername,
                proxyPassword != null ? "******" : null);
    }

    // 获取指定配置的描述（用于日志）
    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig config) {
        // Expects a non-null config; the only caller reaches this after its own null check.
        if (config.type == ProxyType.NONE) return "No Proxy";
        return String.format("%s %s:%d %s %s",
                config.type.name(), config.host, config.port, config.username,
                config.password != null ? "******" : null);
    }

    /**
     * Fallback used when no URL can be built; passing null to the superclass leaves getURL
     * returning null, and every I/O method throws.
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        public DummyFailingConnection() {
            super(null);
            connected = false;
        }

        @Override
        public void disconnect() {
            // 空实现
        }

        @Override
        public boolean usingProxy() {
            return true;
        }

        @Override
        public void connect() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }



    /**
     * 配置 Netty 的代理处理器 (最简版本)
     * 只设置代理并让客户端处理所有通信
     *
     * @param pipeline Netty 通道的 ChannelPipeline
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        // A null pipeline is ignored silently and no handler is added.
        if (pipeline == null){
            return;
        }
        try {
            // NONE has no case here, so nothing is added and the channel connects directly.
            switch (proxyType) {
                case HTTP:
                    if (isProxyConfigInvalid()) {
                        Log.w(TAG, "Invalid HTTP proxy configuration: " + getCurrentConfigDesc());
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }
                    InetSocketAddress httpProxy = new InetSocketAddress(proxyHost, proxyPort);
                    // Credentials are used only when both are non-null; otherwise the handler
                    // connects without authentication.
                    HttpProxyHandler handler = (proxyUsername != null && proxyPassword != null)
                            ? new HttpProxyHandler(httpProxy, proxyUsername, proxyPassword)
                            : new HttpProxyHandler(httpProxy);
                    // The proxy handler goes at the head of the pipeline, nearest the transport,
                    // so it takes the outbound connect, dials the proxy and finishes the handshake
                    // before other handlers' traffic is sent.
                    pipeline.addFirst("http_proxy", handler);
                    break;
                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        Log.w(TAG, "Invalid SOCKS5 proxy configuration: " + getCurrentConfigDesc());
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }
                    InetSocketAddress socksProxy = new InetSocketAddress(proxyHost, proxyPort);
                    Socks5ProxyHandler socks5Handler = (proxyUsername != null && proxyPassword != null)
                            ? new Socks5ProxyHandler(socksProxy, proxyUsername, proxyPassword)
                            : new Socks5ProxyHandler(socksProxy);
                    pipeline.addFirst("socks5_proxy", socks5Handler);
                    break;
            }
        }catch (Exception e){
            // Entered, for example, when this runs twice on one pipeline: the second addFirst with
            // the same name throws, and the blocking handler is then added under "failed_proxy",
            // so that channel fails to connect.
            Log.e(TAG, "configureNettyProxy->"+e.getMessage());
            if (pipeline != null) {
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
        // NONE 类型不添加任何代理处理器
    }

    /**
     * 添加使连接失败的处理器
     */
    private void addFailingHandler(ChannelPipeline pipeline, String name) {
        // Placed at the head so that it receives the connect before the transport does.
        pipeline.addFirst(
                name,
                new ChannelOutboundHandlerAdapter() {
                    // Fails the promise without calling ctx.connect, so no socket is opened and
                    // the caller's connect future completes with ProxyConnectException.
                    @Override
                    public void connect(
                            ChannelHandlerContext ctx,
                            SocketAddress remoteAddress,
                            SocketAddress localAddress,
                            ChannelPromise promise) {
                        // 强制使连接失败
                        promise.setFailure(
                                new ProxyConnectException(
                                        "Proxy connection failed due to invalid configuration"));
                    }
                });
    }

}
