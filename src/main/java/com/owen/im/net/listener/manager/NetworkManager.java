/*
 * Fans one default-network callback, registered by the first init, out to every registered IM
 * client, asking each one that is not closed and not in state 1 to reconnect.
 */
package com.owen.im.net.listener.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the device's network; when a network comes back, the registered IM clients that lost
 * their connection reconnect at once instead of waiting out their backoff.
 */
public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    /**
     * Copy-on-write, so the callback can loop over it while register adds from another thread;
     * registering the same client twice keeps one entry.
     */
    private final Set<ImClient> clients = new CopyOnWriteArraySet<>();
    private Context context;

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // Later calls return here, even with another context, so the callback is registered only
        // once.
        if (this.context != null) return;
        this.context = context.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                SDKLogger.i("网络已恢复");
                for (ImClient client : clients) {
                    if (!client.isClosed() && client.getState() != 1) {
                        client.reconnect(false);
                    }
                }
            }
        });
    }

    /**
     * Null until init has run.
     */
    public Context getContext() {
        return context;
    }

    public void register(ImClient client) {
        clients.add(client);
    }
}
