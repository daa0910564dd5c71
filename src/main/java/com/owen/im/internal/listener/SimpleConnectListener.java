package com.owen.im.internal.listener;

/**
 * A ConnectListener with empty callbacks, to override only the ones needed.
 */
public abstract class SimpleConnectListener implements ConnectListener {
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onStatusChanged(int status) {
    }
}
