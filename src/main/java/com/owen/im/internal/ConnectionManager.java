package com.owen.im.internal;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the socket connection and forwards connection events to the
 * registered listeners on the main handler.
 */
public class ConnectionManager {

    public ConversationManager conversationManager;
    public List<ConnectListener> listeners = new ArrayList<>();
    /**
     * Last type seen by onStatusChanged; stays 0 until the first status event arrives.
     */
    public int status = 0;
    public IMCore imCore;
    public ImClient.IConnectListener connectListener = new ImClient.IConnectListener() {
        @Override
        public void onError(int code, String msg) {
            for (ConnectListener listener : listeners) {
                // Delivery is queued on the main handler, so listeners run after this method
                // returns and never on the caller's thread.
                imCore.getMainHandler().post(() -> listener.onError(code, msg));
            }
        }

        @Override
        public void onStatusChanged(int type) {
            // Stored before listeners are posted, so getStatus already returns the new type before
            // any listener runs.
            status = type;
            // Status 1 triggers a conversation sync for a logged-in user.
            if (1 == type) {
                // A type 1 event while logged out, or with no conversationManager, only updates
                // status and notifies.
                if (imCore.isLoggedIn()) {
                    if (conversationManager != null) {
                        conversationManager.syncConversations();
                    }
                }
            }

            // The listeners are read when the status is delivered on the main thread (a copy: one may
            // remove itself), so one added there meanwhile hears it: the chats tab's, set up after the
            // main screen's connect. A 1 the link has left since (the last session's link come back
            // just before the new main screen's connect2) is not told; the link's next 1 is.
            imCore.getMainHandler().post(() -> {
                if (type == 1 && status != 1) return;
                for (ConnectListener listener : new ArrayList<>(listeners)) {
                    listener.onStatusChanged(type);
                }
            });
        }
    };

    /**
     * Registers connectListener with the client, so connection events reach this manager from
     * construction on.
     */
    public ConnectionManager(IMCore imCore, ConversationManager conversationManager) {
        this.imCore = imCore;
        this.conversationManager = conversationManager;
        //监听连接状态事件
        this.imCore.getClient().setConnectListener(connectListener);
    }

    /**
     * A null or empty list is ignored and keeps the current nodes. Each URL becomes one NodeInfo
     * with 0 as its second argument, in list order.
     */
    public void setNodes(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        List<NodeInfo> nodes = new ArrayList<>();
        for (int index = 0; index < urls.size(); index++) {
            nodes.add(new NodeInfo(urls.get(index), 0));
        }
        imCore.setNodes(nodes);
    }


    /**
     * Stores the credentials, opens the local database and authenticates
     * the client.
     *
     * @param username user identifier
     * @param token    authentication token
     */
    public void login(String username, String token) {
        // Username is checked before token. Both null and "" are rejected.
        if (TextUtils.isEmpty(username)) {
            throw new IllegalArgumentException("userId is null");
        } else if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("token is null");
        }
        // Credentials and the logged-in flag must be set before openDatabase, which reads
        // getUserId() and skips opening when it is empty.
        imCore.setToken(token);
        imCore.setUserId(username);
        imCore.setLoggedIn(true);
        openDatabase();
        // Authentication starts only after the database open was attempted.
        imCore.getClient().authenticate();
    }


    public void connect2(List<String> nodeEntities) {
        // Only null is rejected here. An empty list is passed on as an empty node set, unlike
        // setNodes, which ignores it.
        if (nodeEntities == null) {
            throw new IllegalArgumentException("servers is null or empty");
        }
        List<NodeInfo> nodes = new ArrayList<>();
        for (int index = 0; index < nodeEntities.size(); index++) {
            nodes.add(new NodeInfo(nodeEntities.get(index), 0));
        }
        imCore.setNodes(nodes);
        imCore.getClient().connect();
    }

    /**
     * Clears the stored credentials, closes the local database and logs the
     * client out.
     */
    public void logout() {
        // Credentials are cleared before the database closes and before the client logs out.
        imCore.setToken("");
        imCore.setUserId("");
        imCore.setLoggedIn(false);
        TcpHttpClient.cleanupInvalidBindings();
        closeDatabase();

        imCore.getClient().logout();
        imCore.getClient().setEnabled(false);
    }

    public int getStatus() {
        return status;
    }

    public void setChannel(int channel) {
        imCore.getClient().setChannel(channel);
    }

    /**
     * Replaces only the token. The user ID and logged-in flag stay unchanged.
     */
    public void refreshToken(String token) {
        imCore.setToken(token);
        imCore.getClient().authenticate();
    }

    /**
     * Opens the local database when a user session is available but the
     * database is not yet open.
     */
    public final void openDatabase(){
        // Does nothing when the database is already open. A failed open is only logged, and no
        // error reaches the caller.
        if(!imCore.getDbManager().isOpen()){
            String username = imCore.getUserId();
            // Ensure a non-empty username exists before attempting to open the database.
            if(!TextUtils.isEmpty(username)){
                boolean result = imCore.getDbManager().open(imCore.getContext(), username);
                if (result) {
                    SDKLogger.i("open db success");
                } else {
                    SDKLogger.e("open db fail");
                }
            }
        }
    }

    public final void closeDatabase(){
        imCore.getDbManager().close();
    }

    public void close2() {
        imCore.getClient().close();
    }

    public void addListener(ConnectListener listener) {
        listeners.add(listener);
    }

    /**
     * Asks the client directly, unlike getStatus, which returns the cached event type.
     */
    public int getState() {
        return imCore.getClient().getState();
    }

    public void removeListener(ConnectListener listener) {
        listeners.remove(listener);
    }

    public String getCurrentServer() {
        return imCore.getClient().getCurrentServer();
    }
}
