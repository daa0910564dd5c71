package com.zenberex.jimsdk.dynamic.callback;

import com.dradario.network.entity.ConnectConfigEntity;

/** Told the connect config (IM and HTTP nodes) that IDNodeCache fetched; override if needed. */
public interface RefreshNodeCallback {
    default void onRefreshed(ConnectConfigEntity config) {
    }
}
