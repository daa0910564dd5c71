/*
 * Holds the state of one SDK instance, which every manager reaches through the same object. The
 * database manager is created with this core, and the IM client is set later and read back for
 * connection state, server address and timeouts. Token, user id and the login flag are volatile
 * for reads from other threads. Options merge into a map, and extras become default request
 * headers on TcpHttpClient. Without a client, the connection state falls back to 2 and the server
 * address to "".
 */
package com.owen.im.internal.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state one SDK instance shares between its managers: context, credentials, the server
 * nodes, the IM client, the local database and the callbacks the parsers report to.
 */
public class IMCore {
    /**
     * The version getSdkVersion reports.
     */
    public static final String SDK_VERSION = "1.0.0";

    private Context context;
    private ImClient imClient;
    /**
     * One database manager per core, handed this core at construction.
     */
    private final DBManager dbManager = new DBManager(this);
    private Handler mainHandler;
    /**
     * Token and user id start as "" rather than null.
     */
    private volatile String token = "";
    private volatile String userId = "";
    private volatile boolean loggedIn;
    /**
     * setNodes swaps the reference; getServers hands out this same list, not a copy.
     */
    private List<NodeInfo> nodes = new ArrayList<>();
    /**
     * Merged across calls; a later value for the same key replaces the earlier one.
     */
    private final Map<String, String> userOptions = new HashMap<>();
    private UserInfo userInfo;
    private IEventCallback eventCallback;
    private IEventCallback.ConversationEventCallback conversationEventCallback;

    /**
     * The current user's profile as shown to the other side of a chat.
     */
    public static class UserInfo {
        private String realName;
        private String nickName;
        private String avatar;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;

        public String getRealName() {
            return realName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUserConfig(UserConfig userConfig) {
        // Options are applied before extras.
        applyUserOptions(userConfig.getUserOptions());
        applyUserExtras(userConfig.getUserExtras());
    }

    public void applyUserOptions(Map<String, String> options) {
        if (options != null) userOptions.putAll(options);
    }

    /**
     * Extras travel as default headers of every request made over the IM connection.
     */
    public void applyUserExtras(Map<String, String> extras) {
        if (extras == null) return;
        for (Map.Entry<String, String> e : extras.entrySet()) {
            // Added through a static call on TcpHttpClient, so the header is not tied to this
            // core.
            TcpHttpClient.addDefaultHeader(e.getKey(), e.getValue());
        }
    }

    public String getUserOption(String key) {
        String value = userOptions.get(key);
        // A missing key reads as "", never null.
        return value == null ? "" : value;
    }

    public void setImClient(ImClient imClient) {
        this.imClient = imClient;
    }

    public ImClient getClient() {
        return imClient;
    }

    /**
     * Returns the same client as getClient.
     */
    public ImClient getConnection() {
        return imClient;
    }

    public DBManager getDbManager() {
        return dbManager;
    }

    /**
     * Returns the same manager as getDbManager.
     */
    public DBManager getDatabase() {
        return dbManager;
    }

    /**
     * Synchronized so concurrent first calls create one main-looper Handler and share it.
     */
    public synchronized Handler getMainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public List<NodeInfo> getServers() {
        return nodes;
    }

    public void setNodes(List<NodeInfo> nodes) {
        this.nodes = nodes;
    }

    public void setEventCallback(IEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public IEventCallback getEventCallback() {
        return eventCallback;
    }

    public void setConversationEventCallback(IEventCallback.ConversationEventCallback callback) {
        this.conversationEventCallback = callback;
    }

    public IEventCallback.ConversationEventCallback getConversationNotifier() {
        return conversationEventCallback;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getServerAddress() {
        // "" until a client is set.
        return imClient == null ? "" : imClient.getCurrentServer();
    }

    public void setConnectTimeout(int millis) {
        // Ignored when no client is set; it changes only the current client's config.
        if (imClient != null) imClient.getConfig().setConnectTimeout(millis);
    }

    public int getConnectionState() {
        // Without a client this reports 2; isConnected treats only 1 as connected.
        return imClient == null ? 2 : imClient.getState();
    }

    public boolean isConnected() {
        return getConnectionState() == 1;
    }
}
