/*
 * A signal, with no arguments, to refresh locally stored messages.
 */
package com.owen.im.internal.listener;

public interface RefreshLocalMsgListener {
    void onRefresh();
}
