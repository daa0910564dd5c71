package com.owen.im.internal.listener;

/**
 * Connection events of the IM connection: status 0 connecting, 1 connected, 2 disconnected; errors
 * carry the server's code (401 for a refused token, the forced-offline type otherwise).
 */
public interface ConnectListener {
    void onError(int code, String msg);

    void onStatusChanged(int status);
}
