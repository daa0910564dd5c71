package com.zenberex.jimsdk.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.dradario.network.ConnectConfigManager;
import com.zenberex.jimsdk.dynamic.callback.RefreshNodeCallback;
import com.zenberex.jimsdk.manager.ThreadManager;
import com.zenberex.jimsdk.utils.SpManager;

/**
 * The server nodes of the enterprise id the user joined: refreshNodes fetches its connect config
 * again off the main thread (ConnectConfigManager keeps it cached per id).
 */
public final class IDNodeCache {
    private static volatile IDNodeCache instance;

    private IDNodeCache() {
    }

    public static void init(Context context) {
        instance = new IDNodeCache();
    }

    public static IDNodeCache getInstance() {
        return instance;
    }

    /** Nothing happens before an enterprise id is stored. */
    public void refreshNodes(RefreshNodeCallback callback) {
        String appId = SpManager.getInstance().getEnterpriseId();
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        ThreadManager.getInstance().execute(() -> callback.onRefreshed(ConnectConfigManager.getInstance().fetchConfigAutoRegion(appId, false)));
    }
}
