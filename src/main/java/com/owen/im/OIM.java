/*
 * Holds one process-wide SDK object that ties a shared IMCore to a TCP client and a set of
 * managers, and hands them out through getters. A caller gets the object with getInstance and may
 * call configure, setServerUrl or setHttpClient. It then calls init or initWithDefaultConfig,
 * which fills in missing configs, builds the client and every manager around the same IMCore, and
 * registers that core with the message factory and the TCP HTTP client. Manager fields stay null
 * until init runs, so getters called earlier return null.
 */
package com.owen.im;

import android.content.Context;

import com.owen.im.internal.ConnectionManager;
import com.owen.im.internal.ConversationManager;
import com.owen.im.internal.GroupInfoManager;
import com.owen.im.internal.GroupMemberManager;
import com.owen.im.internal.MessageManager;
import com.owen.im.internal.RoleConfigManager;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.request.IExceptionHandler;
import com.owen.im.internal.connect.http.request.TcpHttpClient;

import okhttp3.OkHttpClient;

public class OIM {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile OIM instance;
    /**
     * Created with the object and never replaced, so configure, init and the setters below all act
     * on the one core that every manager receives.
     */
    public final IMCore imCore = new IMCore();
    public ConversationManager conversationManager;
    public MessageManager messageManager;
    public ConnectionManager connectionManager;
    public GroupMemberManager groupMemberManager;
    public GroupInfoManager groupInfoManager;
    public RoleConfigManager roleConfigManager;
    public IExceptionHandler exceptionHandler;

    /**
     * Can be called before or after init; a null config is replaced by a default-built UserConfig,
     * and options and extras are applied only after the config is stored on the core.
     */
    public void configure(UserConfig config) {
        if (config == null) config = new UserConfig.Builder().build();
        imCore.setUserConfig(config);

        imCore.applyUserOptions(config.getUserOptions());
        imCore.applyUserExtras(config.getUserExtras());
    }

    public void init(Context context, OIMConfig config, IExceptionHandler exceptionHandler) {

        if (context == null) throw new IllegalArgumentException("context is null");
        if (config == null) throw new IllegalArgumentException("config is null");

        // A missing internal config falls back to a timeout of 30 * 1000 = 30000 ms; the default
        // is written back into the caller's OIMConfig.
        if (config.getInternalConfig() == null) {
            config.setInternalConfig(new InternalConfig.Builder().setTimeout(30 * 1000).build());
        }

        if (config.getUserConfig() == null) {
            config.setUserConfig(new UserConfig.Builder().build());
        }

        // The user config and context go onto the core before the client and managers are built
        // around that same core.
        imCore.setUserConfig(OIMConfig.extractUserConfig(config));
        imCore.setContext(context);

        // Never null at this point because of the fallback above; the client is built first and
        // then stored in the core.
        TcpImClientImpl client = new TcpImClientImpl(config.getInternalConfig(), imCore);
        imCore.setImClient(client);

        conversationManager = new ConversationManager(imCore);
        // ConnectionManager takes the conversation manager, and MessageManager takes the group
        // member manager, so each dependency is built before the manager that uses it.
        connectionManager = new ConnectionManager(imCore, conversationManager);

        groupMemberManager = new GroupMemberManager(imCore);
        messageManager = new MessageManager(imCore, groupMemberManager);

        groupInfoManager = new GroupInfoManager(imCore);
        roleConfigManager = new RoleConfigManager(imCore);

        // These are static registrations, so they affect the whole process; calling init again
        // rebinds them to the same final core.
        IMMessageFactory.init(imCore);
        TcpHttpClient.setIMCore(imCore);

        // Stored without a null check, so getExceptionHandler may return null.
        this.exceptionHandler = exceptionHandler;
    }

    public void setHttpClient(OkHttpClient customClient) {
        HttpClient.setOkHttpClient(customClient);
    }

    /**
     * Sets the same base URL on both HTTP clients and switches HttpClient to TCP mode, so every
     * call here turns TCP on.
     */
    public void setServerUrl(String url) {
        HttpClient.setBaseUrl(url);
        TcpHttpClient.setBaseUrl(url);
        //启用TCP
        HttpClient.setUseTcp(true);
    }

    public String getSdkVersion() {
        return imCore.getSdkVersion();
    }

    public void setConnectTimeout(int millis) {
        imCore.setConnectTimeout(millis);
    }

    public void setToken(String token) {
        imCore.setToken(token);
    }

    public String getUserId() {
        return imCore.getUserId();
    }

    public String getServerAddress() {
        return imCore.getServerAddress();
    }

    public int getConnectionState() {
        return imCore.getConnectionState();
    }

    public boolean isConnected() {
        return imCore.isConnected();
    }

    /**
     * The built OIMConfig has both configs null, so init applies the 30-second internal config and
     * a default user config.
     */
    public void initWithDefaultConfig(Context context, IExceptionHandler exceptionHandler) {
        init(context, new OIMConfig.Builder().build(), exceptionHandler);
    }

    /**
     * The unsynchronized check skips locking once the object exists; the second check inside the
     * lock stops two racing threads from each creating one.
     */
    public static OIM getInstance() {
        if (instance == null) {
            synchronized (OIM.class) {
                if (instance == null) {
                    instance = new OIM();
                }
            }
        }

        return instance;
    }

    public MessageManager getMessageManager() {
        return messageManager;
    }

    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public GroupMemberManager getGroupMemberManager() {
        return groupMemberManager;
    }

    public GroupInfoManager getGroupInfoManager() {
        return groupInfoManager;
    }

    public RoleConfigManager getRoleConfigManager() {
        return roleConfigManager;
    }

    /**
     * Carries both configs into init, which writes defaults back through the setters when a field
     * is null.
     */
    public static class OIMConfig {
        public InternalConfig internalConfig;
        public UserConfig userConfig;

        /**
         * The Builder's fields are public and assigned directly; this constructor copies both
         * references as they are, including nulls.
         */
        public OIMConfig(Builder builder) {
            internalConfig = Builder.takeInternalConfig(builder);
            userConfig = Builder.takeUserConfig(builder);
        }

        public static UserConfig extractUserConfig(OIMConfig config) {
            return config.userConfig;
        }

        public void setUserConfig(UserConfig userConfig) {
            this.userConfig = userConfig;
        }

        public void setInternalConfig(InternalConfig internalConfig) {
            this.internalConfig = internalConfig;
        }

        public InternalConfig getInternalConfig() {
            return internalConfig;
        }

        public UserConfig getUserConfig() {
            return userConfig;
        }

        public static class Builder {

            public InternalConfig internalConfig;
            public UserConfig userConfig;

            public static UserConfig takeUserConfig(Builder builder) {
                return builder.userConfig;
            }

            public static InternalConfig takeInternalConfig(Builder builder) {
                return builder.internalConfig;
            }


            public OIMConfig build() {
                return new OIMConfig(this);
            }
        }
    }
}
