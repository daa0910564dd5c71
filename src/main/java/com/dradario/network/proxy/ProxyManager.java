/*
 * Keeps one active proxy choice (none, HTTP or SOCKS5) plus separate stored HTTP and SOCKS5
 * entries in app-private SharedPreferences, with user names and passwords held Base64-encoded. The
 * singleton reads the saved type when it is built. switchTo and updateConfig change the stored
 * entries and the in-memory fields that the factory methods read. Those methods route an
 * HttpURLConnection, an OkHttpClient or a Netty pipeline through the active proxy, or through a
 * given ProxyConfig, and add Basic credentials when both user name and password are non-null. When
 * the active host is empty or its port is outside 1..65535, they return objects that fail with an
 * I/O error on use rather than connecting directly.
 */
package com.dradario.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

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
 * ProxyManager - Unified Network Proxy Management Center
 * 
 * Features:
 * - Support HTTP/SOCKS5 proxies and an inner proxy config
 * - Unified configuration management and persistence
 * - Support for OkHttp, HttpURLConnection and Netty
 * - Strict fallback on invalid configuration
 */
public class ProxyManager {

    private static final String TAG = "ProxyManager";

    /**
     * NONE means direct connections. HTTP and SOCKS5 each read and write their own set of
     * preference keys below.
     */
    public enum ProxyType {
        NONE, HTTP, SOCKS5
    }

    /**
     * Volatile so that the unsynchronized-looking null check inside getInstance sees a fully
     * constructed object once it is set.
     */
    private static volatile ProxyManager instance;

    private static final String PREFS_NAME = "proxy_settings";
    private static final String KEY_CURRENT_TYPE = "current_type";

    /**
     * Each type has its own host, port, user and password keys, so saving one type never
     * overwrites the other. User and password values are stored Base64-encoded through encode.
     */
    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";

    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";

    private final SharedPreferences preferences;

    // Current active proxy configuration
    private ProxyType proxyType = ProxyType.NONE;
    /**
     * Copy of the stored entry for proxyType. The fields are null or 0 after a switch to NONE, and
     * every factory method reads them directly.
     */
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;
    /**
     * Fixed SOCKS5 entry with an empty host and port 0, built once and returned unchanged by
     * getInnerConfig. Passed as it is to the two-argument getOkHttpClientWithProxy, it fails
     * isProxyConfigInvalid because of port 0 and yields a blocking client.
     */
    private final ProxyConfig innerProxy;


    /**
     * Installs the default authenticator before any config is read, then restores the saved
     * selection. Preferences are opened from the context passed in by getInstance, which is the
     * application context.
     */
    private ProxyManager(Context context) {
        // Initialize thread-local authenticator
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        loadCurrentConfig();
    }

    /**
     * Creates the single instance on first use, taking the context from Utils.getApp(). Every
     * later call returns that same object.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            synchronized (ProxyManager.class) {
                if (instance == null) {
                    Context appContext = Utils.getApp().getApplicationContext();
                    instance = new ProxyManager(appContext);
                }
            }
        }
        return instance;
    }

    // Load current active proxy config from preferences
    private void loadCurrentConfig() {
        // valueOf throws for a string that is not a constant name. The only writer,
        // saveCurrentConfig, always stores name(), so a missing key falls back to NONE.
        String typeStr = preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name());
        proxyType = ProxyType.valueOf(typeStr);
        // For NONE the host, user and password fields stay null and the port stays 0.
        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    // Load config for specific type into current config
    private void loadConfig(ProxyType type) {
        // Any type other than HTTP reads the SOCKS keys. Callers pass only HTTP or SOCKS5 here.
        String hostKey, portKey, userKey, pwdKey;

        if (type == ProxyType.HTTP) {
            hostKey = KEY_HTTP_HOST;
            portKey = KEY_HTTP_PORT;
            userKey = KEY_HTTP_USER;
            pwdKey = KEY_HTTP_PWD;
        } else {
            hostKey = KEY_SOCKS_HOST;
            portKey = KEY_SOCKS_PORT;
            userKey = KEY_SOCKS_USER;
            pwdKey = KEY_SOCKS_PWD;
        }

        proxyHost = preferences.getString(hostKey, "");
        proxyPort = preferences.getInt(portKey, 0);
        // A missing user or password stays null, because decode maps null to null. That null later
        // turns off every credential branch.
        proxyUsername = decode(preferences.getString(userKey, null));
        proxyPassword = decode(preferences.getString(pwdKey, null));
    }

    /**
     * Switch proxy to specific type
     * Note: proxy type should configured before use it
     */
    public void switchTo(ProxyType type) {
        StringBuilder debugInfo = new StringBuilder().append("Switched to: ").append(getCurrentConfigDesc());
        if (type == null) {
            type = ProxyType.NONE;
        }

        // NONE can always be selected. Any other type needs a stored non-empty host and a port
        // above 0. Otherwise the method returns and leaves the active type, fields and preferences
        // as they were.
        if (type == ProxyType.NONE) {

        } else if (!hasConfig(type)) {
            debugInfo.append("Cannot switch to unConfigured type: ").append(type);
            return;
        }

        this.proxyType = type;
        if (type != ProxyType.NONE) {
            // Loads the stored entry, so the fields come from preferences, not from any earlier
            // in-memory values.
            loadConfig(type);
        } else {
            clearConfig();
        }

        // Persists only the type name, and asynchronously through apply. Host, port and
        // credentials are written only by updateConfig.
        saveCurrentConfig();
    }

    // Save current active config type
    private void saveCurrentConfig() {
        preferences.edit().putString(KEY_CURRENT_TYPE, proxyType.name()).apply();
    }

    // Check if config exists for specific type
    public boolean hasConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            // hasConfig only checks that the stored host is non-empty and the port is above 0.
            return false; // NONE type is always considered unConfigured
        }
        String hostKey = (type == ProxyType.HTTP) ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = (type == ProxyType.HTTP) ? KEY_HTTP_PORT : KEY_SOCKS_PORT;

        String host = preferences.getString(hostKey, null);
        int port = preferences.getInt(portKey, 0);

        // The upper port bound is not checked here. For example, a stored port of 70000 passes,
        // switchTo accepts it, and then isProxyConfigInvalid makes every factory method return a
        // blocking object.
        return host != null && !host.isEmpty() && port > 0;
    }

    // Update config for specific type
    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port, String username, String password) {
        // No host or port checks are done, so invalid values are stored as given and may later
        // make hasConfig return false.
        StringBuilder debugInfo = new StringBuilder().append("Updated config for: ").append(type);
        // A null or NONE type switches to no proxy. Stored entries for both types are left as
        // they are.
        if (type == null || type == ProxyType.NONE) {
            switchTo(ProxyType.NONE);
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();

        // Every type other than HTTP, which here can only be SOCKS5, writes the SOCKS keys.
        if (type == ProxyType.HTTP) {
            editor.putString(KEY_HTTP_HOST, host)
                    .putInt(KEY_HTTP_PORT, port)
                    .putString(KEY_HTTP_USER, encode(username))
                    .putString(KEY_HTTP_PWD, encode(password));
        } else {
            editor.putString(KEY_SOCKS_HOST, host)
                    .putInt(KEY_SOCKS_PORT, port)
                    .putString(KEY_SOCKS_USER, encode(username))
                    .putString(KEY_SOCKS_PWD, encode(password));
        }

        // Commit changes synchronously
        editor.commit();

        // need to keep consistency if updated type is the current type
        if (type == this.proxyType) {
            // Only the active type's fields are refreshed, using the plain values so they match
            // what loadConfig would decode. Updating the inactive type does not switch to it, and
            // updating while NONE is active does not activate anything.
            this.proxyHost = host;
            this.proxyPort = port;
            this.proxyUsername = username;
            this.proxyPassword = password;
        }
    }

    // Get config for specific type
    public ProxyConfig getConfig(ProxyType type) {
        // Reads the stored entry for any type, whether or not it is active. A null or NONE type
        // gets a placeholder entry with port 0.
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }

        String hostKey = (type == ProxyType.HTTP) ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = (type == ProxyType.HTTP) ? KEY_HTTP_PORT : KEY_SOCKS_PORT;
        String userKey = (type == ProxyType.HTTP) ? KEY_HTTP_USER : KEY_SOCKS_USER;
        String pwdKey = (type == ProxyType.HTTP) ? KEY_HTTP_PWD : KEY_SOCKS_PWD;

        String host = preferences.getString(hostKey, "");
        int port = preferences.getInt(portKey, 0);
        // The default here is an empty string, so a missing user or password decodes to "" instead
        // of the null that loadConfig yields.
        String username = decode(preferences.getString(userKey, ""));
        String password = decode(preferences.getString(pwdKey, ""));

        return new ProxyConfig(type, host, port, username, password);
    }

    /**
     * Null fields become empty strings in the snapshot, and a new object is built on every call.
     */
    public ProxyConfig getCurrentConfig() {
        // Return a snapshot of the current config
        return new ProxyConfig(this.proxyType, proxyHost != null ? proxyHost : "", proxyPort,
                proxyUsername != null ? proxyUsername : "", proxyPassword != null ? proxyPassword : "");
    }

    public ProxyConfig getInnerConfig() {
        // Returns the same instance on every call.
        return innerProxy;
    }

    // Get debug description of current config
    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (proxyType == ProxyType.NONE) {
            return "No Proxy";
        }
        // %d formats the int port. User and password appear as the fields hold them, including
        // null.
        return String.format("%s %s:%d %s %s", proxyType.name(), proxyHost, proxyPort, proxyUsername, proxyPassword);
    }

    // Get debug description of specific config
    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig config) {
        if (config.type == ProxyType.NONE) {
            return "No Proxy";
        }
        return String.format("%s %s:%d %s %s", config.type.name(), config.host, config.port, config.username,
                config.password);
    }

    // Clear current config
    private void clearConfig() {
        // Called only on a switch to NONE, so no stale host is left behind for the factory
        // methods.
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    // Apply proxy credentials to the system-wide Java authenticator
    private void applyProxySettings() {
        try {
            // Clears any default authenticator first, including the one the constructor installed,
            // so without credentials none is left in place.
            Authenticator.setDefault(null);

            if (proxyType != ProxyType.NONE && proxyUsername != null && proxyPassword != null) {
                // The anonymous authenticator reads proxyType and the credential fields when it is
                // asked, not when it is created, so later switches change what it returns.
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        // check proxyType first to avoid unnecessary authentication
                        if (proxyType != ProxyType.NONE) {
                            return new PasswordAuthentication(proxyUsername, proxyPassword.toCharArray());
                        }
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    // Check if current proxy config is valid
    private boolean isProxyConfigInvalid() {
        // Example: host "h" with port 1080 is valid; an empty host, port 0 or port 65536 is
        // invalid.
        return TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535;
    }

    // Check if specific proxy config is valid
    private boolean isProxyConfigInvalid(ProxyConfig config) {
        return config == null || TextUtils.isEmpty(config.host) || config.port <= 0 || config.port > 65535;
    }


    // HttpURLConnection
    public HttpURLConnection getHttpURLConnectionWithProxy(String urlString) {
        // Any exception, such as a null or malformed URL, ends in a failing connection. For a URL
        // that cannot be parsed, the factory falls through to DummyFailingConnection.
        try {
            Objects.requireNonNull(urlString, "URL cannot be null");
            URL url = new URL(urlString);

            // NONE opens a direct connection with no proxy object.
            if (proxyType == ProxyType.NONE) {
                return (HttpURLConnection) url.openConnection();
            }

            if (isProxyConfigInvalid()) {
                StringBuilder debugInfo = new StringBuilder().append("Invalid proxy configuration: ").append(getCurrentConfigDesc());
                return createFailingHttpURLConnection(urlString);
            }

            // SOCKS5 maps to the JDK's generic SOCKS proxy type.
            Proxy.Type javaProxyType = (proxyType == ProxyType.HTTP) ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(javaProxyType, new InetSocketAddress(proxyHost, proxyPort));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(proxy);

            // Only HTTP proxies get a preset Proxy-Authorization header, built as Base64 of
            // "user:password" using the platform default charset.
            if (proxyType == ProxyType.HTTP && proxyUsername != null && proxyPassword != null) {
                String auth = proxyUsername + ":" + proxyPassword;
                String encodedAuth = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
                conn.setRequestProperty("Proxy-Authorization", "Basic " + encodedAuth);
            }

            return conn;
        } catch (Exception e) {
            StringBuilder debugInfo = new StringBuilder().append("Failed to create proxied HttpURLConnection for URL: ").append(urlString);
            return createFailingHttpURLConnection(urlString);
        }
    }

    // OkHttp (current config)
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient baseClient) {
        try {
            if (proxyType == ProxyType.NONE) {
                // NONE returns the caller's client object itself, not a copy, or a fresh default
                // client when none is given.
                return baseClient != null ? baseClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid()) {
                StringBuilder debugInfo = new StringBuilder().append("Invalid proxy configuration: ").append(getCurrentConfigDesc());
                return createFailingOkHttpClient(baseClient, "Invalid proxy configuration");
            }

            Proxy.Type okProxyType = (proxyType == ProxyType.HTTP) ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(okProxyType, new InetSocketAddress(proxyHost, proxyPort));

            // newBuilder keeps the base client's settings and interceptors, and only the proxy and
            // authenticator are changed.
            OkHttpClient.Builder builder = baseClient != null ? baseClient.newBuilder() : new OkHttpClient.Builder();
            builder.proxy(proxy);

            if (proxyUsername != null && proxyPassword != null) {
                // The lambda uses the credentials captured when the client is built, so they stay
                // paired with the proxy address, which is also fixed at build time.
                final String user = proxyUsername;
                final String pwd = proxyPassword;
                builder.proxyAuthenticator((route, response) -> {
                    String credential = Credentials.basic(user, pwd);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }

            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(baseClient, "Proxy setup failed: " + e.getMessage());
        }
    }

    // OkHttp (given config)
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient baseClient, ProxyConfig proxyConfig) {
        try {
            // Works only from the given config and never reads or changes the manager's active
            // fields.
            if (proxyConfig == null || proxyConfig.type == ProxyType.NONE) {
                return baseClient != null ? baseClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid(proxyConfig)) {
                StringBuilder debugInfo = new StringBuilder().append("Invalid proxy configuration: ").append(getCurrentConfigDesc(proxyConfig));
                return createFailingOkHttpClient(baseClient, "Invalid proxy configuration");
            }

            Proxy.Type okProxyType = (proxyConfig.type == ProxyType.HTTP) ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(okProxyType, new InetSocketAddress(proxyConfig.host, proxyConfig.port));

            OkHttpClient.Builder builder = baseClient != null ? baseClient.newBuilder() : new OkHttpClient.Builder();
            builder.proxy(proxy);

            if (proxyConfig.username != null && proxyConfig.password != null) {
                // This lambda reads proxyConfig's fields each time a proxy asks for
                // authentication, not when the client is built.
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        String credential = Credentials.basic(proxyConfig.username, proxyConfig.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        return null; // If building the credentials fails, give up on authentication
                    }
                });
            }

            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(baseClient, "Proxy setup failed: " + e.getMessage());
        }
    }

    // Netty (current config)
    public void configureNettyProxy(ChannelPipeline pipeline) {
        // NONE matches no case, so the pipeline is left unchanged.
        if (pipeline == null) return;

        try {
            switch (proxyType) {
                case HTTP:
                    if (isProxyConfigInvalid()) {
                        StringBuilder debugInfo = new StringBuilder().append("Invalid HTTP proxy configuration: ").append(getCurrentConfigDesc());
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }
                    InetSocketAddress httpAddress = new InetSocketAddress(proxyHost, proxyPort);
                    HttpProxyHandler httpHandler = (proxyUsername != null && proxyPassword != null) ? new HttpProxyHandler(httpAddress, proxyUsername, proxyPassword) : new HttpProxyHandler(httpAddress);
                    // Placed at the head so it sits next to the transport, after every other
                    // outbound handler. addFirst rejects a name already in the pipeline, so a
                    // second call on the same pipeline throws and the catch below adds a failing
                    // handler instead.
                    pipeline.addFirst("http_proxy", httpHandler);
                    break;
                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        StringBuilder debugInfo = new StringBuilder().append("Invalid SOCKS5 proxy configuration: ").append(getCurrentConfigDesc());
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }
                    InetSocketAddress socksAddress = new InetSocketAddress(proxyHost, proxyPort);
                    Socks5ProxyHandler socksHandler = (proxyUsername != null && proxyPassword != null) ? new Socks5ProxyHandler(socksAddress, proxyUsername, proxyPassword) : new Socks5ProxyHandler(socksAddress);
                    pipeline.addFirst("socks5_proxy", socksHandler);
                    break;
            }
        } catch (Exception e) {
            if (pipeline != null) {
                // Under the name "failed_proxy", so any setup error blocks connecting rather than
                // allowing a direct connection.
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }

    // HTTP input stream
    public InputStream getProxiedInputStream(String urlString) {
        try {
            if (proxyType == ProxyType.NONE) {
                // NONE bypasses the connection factory and opens the URL directly.
                return new URL(urlString).openStream();
            }
            // With a blocked or failed proxy this gets a failing connection, whose getInputStream
            // throws. The catch then turns that into a null return, so callers see null for any
            // failure.
            HttpURLConnection conn = getHttpURLConnectionWithProxy(urlString);
            return conn.getInputStream();
        } catch (Exception e) {
            StringBuilder debugInfo = new StringBuilder().append("Get proxied InputStream failed for URL: ").append(urlString);
            return null;
        }
    }


    // Encode stored credentials with Base64
    private String encode(String data) {
        // decode(encode(x)) returns x, and null maps to null. Both directions use the platform
        // default charset, so they must stay paired.
        return data != null ? Base64.encodeToString(data.getBytes(), Base64.NO_WRAP) : null;
    }

    private String decode(String encodedData) {
        // Uses the platform default charset, matching encode. Malformed stored text makes
        // Base64.decode throw, and no catch is placed around it by loadConfig, the constructor or
        // switchTo.
        return encodedData != null ? new String(Base64.decode(encodedData, Base64.NO_WRAP)) : null;
    }

    // Create failing IOException-based HttpURLConnection
    private HttpURLConnection createFailingHttpURLConnection(String urlString) {
        // The anonymous subclass overrides connect and both stream getters to throw, and
        // usingProxy reports true.
        try {
            URL url = new URL(urlString);
            return new HttpURLConnection(url) {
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

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return true;
                }
            };
        } catch (Exception e) {
            // Reached when the URL is null or cannot be parsed; the returned connection has no
            // URL.
            return new DummyFailingConnection();
        }
    }

    // Create failing OkHttpClient that always throws IOException
    private OkHttpClient createFailingOkHttpClient(OkHttpClient baseClient, String reason) {
        // Keeps the base client's configuration. The added application interceptor runs after any
        // interceptors the base client already has and throws for every call, with the reason in
        // its message.
        OkHttpClient.Builder builder = baseClient != null ? baseClient.newBuilder() : new OkHttpClient.Builder();

        builder.addInterceptor(chain -> {
            throw new IOException("Network access blocked due to invalid proxy settings: " + reason);
        });

        return builder.build();
    }

    // Create failing Netty handler
    private void addFailingHandler(ChannelPipeline pipeline, String handlerName) {
        // Fails the connect promise without calling ctx.connect, so the connect request never
        // reaches the transport and no socket is opened.
        ChannelOutboundHandlerAdapter failingHandler = new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress,
                                SocketAddress localAddress, ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException(
                        "Proxy connection failed due to invalid configuration"
                ));
            }
        };

        pipeline.addFirst(handlerName, failingHandler);
    }

    // Dummy failing HttpURLConnection
    public static class DummyFailingConnection extends HttpURLConnection {
        public DummyFailingConnection() {
            // A null URL is passed on, so getURL on this object returns null.
            super(null);
            this.connected = false;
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

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return true;
        }
    }
}
